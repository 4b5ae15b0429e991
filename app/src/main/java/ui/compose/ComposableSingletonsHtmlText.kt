/*
 * Holds a composable that gives HtmlText a string with one strong tag between plain words, using
 * the bare Modifier.
 */
package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsHtmlText {
    internal val strongTagHtmlText: @Composable () -> Unit = {
        HtmlText(
            modifier = Modifier,
            htmlText = "infirmier cabinet <strong>soins</strong> a domicile"
        )
    }
}
