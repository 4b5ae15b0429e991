package ui.compose

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

private val DefaultOnDraw: DrawScope.(ForwardingDrawInfo) -> Unit = { info ->
  with(info) {
    // Painter.draw is internal to Compose, and the suppression allows calling it here. size is the
    // DrawScope's, so the painter fills the whole area.
    @Suppress("INVISIBLE_MEMBER") painter.run {
      draw(
        size = size,
        alpha = alpha,
        colorFilter = colorFilter
      )
    }
  }
}

/**
 * A [Painter] that forwards draw calls to [painter].
 *
 * @param onDraw:
 * Function that draws [painter] in the [DrawScope] using the given [ForwardingDrawInfo].
 * By default [painter] is drawn with the [DrawScope.size] and the given alpha and color filter.
 */
fun forwardingPainter(
  painter: Painter,
  alpha: Float = DefaultAlpha,
  colorFilter: ColorFilter? = null,
  onDraw: DrawScope.(forwardingDrawInfo: ForwardingDrawInfo) -> Unit = DefaultOnDraw
): Painter {
  return ForwardingPainter(painter, alpha, colorFilter, onDraw)
}

private class ForwardingPainter(
  private val painter: Painter,
  private var alpha: Float,
  private var colorFilter: ColorFilter?,
  private val onDraw: DrawScope.(ForwardingDrawInfo) -> Unit
) : Painter() {

  private var info = ForwardingDrawInfo(painter, alpha, colorFilter)

  override val intrinsicSize get() = painter.intrinsicSize

  override fun applyAlpha(alpha: Float): Boolean {
    this.alpha = alpha
    info = ForwardingDrawInfo(painter, alpha, colorFilter)
    return true
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    this.colorFilter = colorFilter
    info = ForwardingDrawInfo(painter, alpha, colorFilter)
    return true
  }

  override fun DrawScope.onDraw() = onDraw(info)
}
