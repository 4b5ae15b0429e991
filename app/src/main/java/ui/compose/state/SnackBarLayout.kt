/*
 * Shows a message in a full-width rounded bar whose colors are the inverse of the theme surface,
 * and previews it inside the app theme.
 */
package ui.compose.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
internal fun SnackBarLayout(message: String, modifier: Modifier = Modifier) {
    // Padding comes after background, so the rounded color fills the full box and only the text is
    // inset. Swapping the order would shrink the colored area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.onSurface,
                shape = RoundedCornerShape(size = UiKitSize.keyline_2)
            )
            .padding(
                horizontal = UiKitSize.keyline_4,
                vertical = UiKitSize.keyline_3
            )
    ) {
        // The surface color on an onSurface background keeps the text readable in the inverted
        // bar.
        Text(
            text = message,
            color = MaterialTheme.colors.surface,
            style = MaterialTheme.typography.body2
        )
    }
}

@Preview
@Composable
fun PreviewSnackBarLayout() {
    AppTheme {
        // Surface paints the normal surface behind the preview, so the inverted bar shows its
        // contrast.
        Surface {
            SnackBarLayout(
                message =
                    "Connexion internet interrompue. Veuillez vérifier votre réseau et réessayer."
            )
        }
    }
}
