/*
 * Draws a home-page editorial card: an image filling a rounded, clickable surface, a translucent
 * tint over it, and a headline, optional description and one or two chip buttons on top.
 * EditoAdCard stacks the image, tint and EditoAdContent in a Box; EditoAdContent lays out the text
 * and picks the theme for EditoButtons, which draws the chips. The isLightColor flag sets every
 * color: background, tint, text and outline. The lead listener fires on both a tap on the whole
 * surface and a tap on the lead chip.
 */
package com.priletro.presentation.ui.compose.edito.advertisement

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.priletro.domain.resources.models.HomeDisplayType
import com.priletro.domain.resources.models.HomeEdito
import ui.compose.ChipActionComponent
import ui.theme.AppTheme
import ui.theme.PriletroTheme
import ui.theme.UiKitColor
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.theme.appSenExtraBoldTypography

@Composable
fun EditoAdCard(edito: HomeEdito, displayType: HomeDisplayType, clickLeadListener: () -> Unit, clickTrailingListener: () -> Unit) {
  // The tint follows the tone of the card (white on light cards, dark on dark cards), while the
  // text in EditoAdContent takes the opposite color, so the two always contrast.
  val imageOverlayColor = if (edito.isLightColor) UiKitColor.white else UiKitColor.pickled_bluewood

  Surface(
    onClick = clickLeadListener
  ) {
    // Clip comes after padding, so the rounded corners cut the image and tint inside the side
    // margins, and heightIn keeps the card at least keyline_86 tall when the text is short.
    Box(
      modifier = Modifier
        .padding(
          start = UiKitSize.keyline_4,
          end = UiKitSize.keyline_4
        )
        .heightIn(min = UiKitSize.keyline_86)
        .clip(UiKitShape.medium),
      contentAlignment = Alignment.TopStart
    ) {
      val imageBackgroundColor = if (edito.isLightColor) UiKitColor.alabaster else UiKitColor.pickled_bluewood
      // Because of matchParentSize the image takes the size the text column gives the Box and
      // never grows the card; FillWidth scales it to the card width and the clip crops any extra
      // height.
      AsyncImage(
        model = edito.url,
        contentDescription = "",
        modifier = Modifier
          .matchParentSize()
          .background(color = imageBackgroundColor),
        contentScale = ContentScale.FillWidth
      )

      // Translucent overlay over the image so the text stays readable
      Canvas(
        modifier = Modifier
          .matchParentSize()
          .fillMaxWidth()
      ) {
        // Draws over the whole canvas at 20% opacity; the rounded corners come from the Box clip,
        // not from this call.
        drawRoundRect(color = imageOverlayColor.copy(alpha = 0.2f))
      }
      // Declared last, so it is drawn above the image and the tint.
      EditoAdContent(edito, displayType, clickLeadListener, clickTrailingListener)
    }
  }
}

@Composable
fun EditoAdContent(edito: HomeEdito, displayType: HomeDisplayType, clickLeadListener: () -> Unit, clickTrailingListener: () -> Unit) {
  val color = if (edito.isLightColor) UiKitColor.pickled_bluewood else UiKitColor.white

  // The larger bottom padding leaves room under the buttons, inside the image area.
  Column(
    modifier = Modifier.padding(
      start = UiKitSize.keyline_4,
      top = UiKitSize.keyline_5,
      end = UiKitSize.keyline_4,
      bottom = UiKitSize.keyline_14
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(text = edito.headline, color = color, style = appSenExtraBoldTypography.h4)
    // When description is null, no Text is added and the buttons move up under the headline.
    edito.description?.let {
      Text(
        text = it,
        color = color,
        modifier = Modifier.padding(top = UiKitSize.keyline_5),
        style = appSenExtraBoldTypography.body1
      )
    }

    // Only EDITO_AD wraps the buttons in PriletroTheme. Other display types keep the surrounding
    // theme.
    when (displayType) {
      HomeDisplayType.EDITO_AD ->
        PriletroTheme {
          EditoButtons(edito, clickLeadListener, color, clickTrailingListener)
        }
      else ->
        EditoButtons(edito, clickLeadListener, color, clickTrailingListener)
    }
  }
}

@Composable
private fun EditoButtons(edito: HomeEdito, clickLeadListener: () -> Unit, color: Color, clickTrailingListener: () -> Unit) {
  // Filling the width and then wrapping the content to the end pushes the chip to the right edge.
  // A null accessibility label gives an empty description.
  ChipActionComponent(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentWidth(Alignment.End)
      .padding(top = UiKitSize.keyline_5)
      .semantics {
        contentDescription = edito.accessibilityButtonLabel ?: ""
      },
    id = "hp_edito_ad_lead_button",
    text = edito.buttonLabel,
    onClick = { clickLeadListener() }
  )

  // The trailing chip appears only when buttonLabel2 is not null; its transparent fill and 1dp
  // border in the text color make it look outlined.
  edito.buttonLabel2?.let { trailingButtonLabel ->
    ChipActionComponent(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentWidth(Alignment.End)
        .padding(top = UiKitSize.keyline_4)
        .semantics {
          contentDescription = edito.accessibilityButtonLabelWeb ?: ""
        },
      id = "hp_edito_ad_trailing_button",
      colors = ChipDefaults.chipColors(backgroundColor = Color.Transparent, contentColor = color),
      border = BorderStroke(1.dp, color),
      onClick = { clickTrailingListener() },
      text = trailingButtonLabel
    )
  }
}

@Preview(showBackground = true)
@Composable
fun EditoAdCardPreview() {
  AppTheme {
    val edito = HomeEdito(
      headline = "Bienvenue sur ExempleApp",
      description = "L'application officielle",
      buttonLabel2 = "Hello",
      buttonLabel = "En savoir plus",
      url = "https://images.example/uploads/products/sample.jpg",
      isLightColor = true
    )
    // The first lambda is the lead listener and the trailing lambda is the trailing listener.
    EditoAdCard(edito, HomeDisplayType.EDITO_AD, {}) {}
  }
}

@Preview(showBackground = true)
@Composable
fun AutoPromoCardPreview() {
  AppTheme {
    // isLightColor is not set here, so the model's default applies.
    val edito = HomeEdito(
      headline = "Bienvenue sur ExempleApp",
      description = "L'application officielle",
      buttonLabel2 = "Hello",
      buttonLabel = "En savoir plus",
      url = "https://images.example/uploads/products/sample.jpg"
    )
    EditoAdCard(edito, HomeDisplayType.EDITO_AD, {}) {}
  }
}

@Preview(showBackground = true)
@Composable
fun EditoAdContentPreview() {
  AppTheme {
    val edito = HomeEdito(
      headline = "Bienvenue sur ExempleApp",
      description = "L'application officielle",
      buttonLabel2 = "Hello",
      buttonLabel = "En savoir plus",
      isLightColor = false
    )
    // Shows the dark-text variant alone, with no image or tint behind it.
    EditoAdContent(edito, HomeDisplayType.EDITO_AD, {}) {}
  }
}
