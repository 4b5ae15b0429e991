package ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Corner shapes of the UI kit. small, medium and large follow the keylines (4, 8 and 16 dp);
 * topLarge rounds only the top corners (bottom sheets).
 */
object UiKitShape {
    val small = RoundedCornerShape(UiKitSize.keyline_1)
    val medium = RoundedCornerShape(UiKitSize.keyline_2)
    val large = RoundedCornerShape(16.dp)
    val topLarge = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    val shape4Dp = RoundedCornerShape(4.dp)
    val shape6Dp = RoundedCornerShape(6.dp)
    val shape50percent = RoundedCornerShape(percent = 50)
}
