/*
 * Draws a short text inside a rounded, bordered badge, and previews several badges in a row to
 * compare colours and text lengths. The caller's modifier applies first, then a minimum width, the
 * fill, the border and the inner padding, so the fill and border share one shape.
 */
package ui.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize

/**
 * With the defaults the badge has a transparent fill, white text and a one-dp white border.
 */
@Composable
fun CircularTextIndicator(
	text: String,
	modifier: Modifier = Modifier,
	backgroundColor: Color = Color.Transparent,
	textColor: Color = Color.White,
	textStyle: TextStyle = MaterialTheme.typography.subtitle2,
	borderColor: Color = Color.White,
	borderWidth: Dp = 1.dp
) {
	// Background and border come before padding, so the padding sits inside the drawn outline. The
	// minimum width keeps a one-character text such as "2" no narrower than UiKitSize.keyline_13,
	// while "22:20 am" widens the badge past it.
	Box(
			modifier = modifier.widthIn(min = UiKitSize.keyline_13)
					.background(backgroundColor, shape = UiKitShape.medium)
					.border(borderWidth, borderColor, shape = UiKitShape.medium)
					.padding(horizontal = UiKitSize.keyline_0x3, vertical = 3.dp),
			contentAlignment = Alignment.Center //for text inside
	) {
		Text(text = text, color = textColor, style = textStyle)
	}
}


/**
 * Wrapping in AppTheme lets the MaterialTheme colours used below resolve to the app palette.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
@Composable fun CircularTextIndicatorPreview() {
	AppTheme {
		Row(modifier = Modifier.padding(10.dp)) {
			CircularTextIndicator(text = "22", backgroundColor = MaterialTheme.colors.primary,
				textColor = MaterialTheme.colors.onPrimary)
			Spacer(Modifier.width(0.dp))
			CircularTextIndicator(text = "2")
			Spacer(Modifier.width(0.dp))
			CircularTextIndicator(text = "22:20")
			Spacer(Modifier.width(0.dp))
			// Primary text and border on a transparent fill show the outlined variant.
			CircularTextIndicator(text = "22:20 am", textColor = MaterialTheme.colors.primary,
				borderColor = MaterialTheme.colors.primary)
			Spacer(Modifier.width(0.dp))
			CircularTextIndicator(text = "22:20 am")
			Spacer(Modifier.width(0.dp))
			CircularTextIndicator(text = "Friday")
			Spacer(Modifier.width(0.dp))
			// The border uses onSurface at half alpha, so it is fainter than the text.
			CircularTextIndicator(text = "Monday",
				textColor = MaterialTheme.colors.onSurface,
				borderColor = MaterialTheme.colors.onSurface.copy(.5f))
		}
	}
}
