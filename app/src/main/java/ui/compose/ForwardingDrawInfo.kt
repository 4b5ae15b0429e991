/*
 * Holds the painter, alpha and color filter that ForwardingPainter passes to its draw callback.
 */
package ui.compose

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

data class ForwardingDrawInfo(
  val painter: Painter,
  val alpha: Float,
  val colorFilter: ColorFilter?
)
