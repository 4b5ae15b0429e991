package ui.compose

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

private const val LINK_TAG = "link"

/**
 * An HTML fragment shown as styled text: bold, italic, underline and links keep their styles.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    htmlText: String,
    style: TextStyle = MaterialTheme.typography.body1,
) {
    val text = remember(htmlText) { convertHtmlToAnnotatedString(htmlText) }
    Text(text = text, modifier = modifier, style = style)
}

/**
 * Parses [html] and turns its bold, italic, underline and link spans into span styles; a link's
 * URL is kept as an annotation.
 */
fun convertHtmlToAnnotatedString(html: String): AnnotatedString {
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    return buildAnnotatedString {
        append(spanned.toString())
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is URLSpan -> addStringAnnotation(LINK_TAG, span.url, start, end)
            }
        }
    }
}

/**
 * Appends [text] marked as a link whose annotation is [link].
 */
fun AnnotatedString.Builder.appendLink(text: String, link: String) {
    pushStringAnnotation(LINK_TAG, link)
    append(text)
    pop()
}

/**
 * Calls [onClick] with the link at [offset], if there is one.
 */
fun AnnotatedString.onLinkClick(offset: Int, onClick: (String) -> Unit) {
    getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { onClick(it.item) }
}
