/*
 * Builds the header of a leave-review screen, where a full-width decorative drawable lies
 * underneath a centered title and a card for the professional, all layered in one Box. The caller
 * supplies every text and the nullable image URL. The image URL, the professional label and the
 * activity label are passed on to ProLeaveReviewCardComponent. A preview renders the header inside
 * TurquoiseTheme with sample strings.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.user_content.R
import ui.theme.TurquoiseTheme
import ui.theme.UiKitSize

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LeaveReviewHeaderComponent(
    modifier: Modifier = Modifier,
    title: String,
    proLabel: String,
    activityLabel: String,
    imageUrl: String?,
) {

   // Box draws its children in order, so the column paints over the image; testTagsAsResourceId
   // exposes the "pro_banner" and "title" test tags as resource ids for UI automation.
   Box(
       modifier = modifier
           .semantics { testTagsAsResourceId = true }
           .testTag("pro_banner"),
       contentAlignment = Alignment.TopStart,
   ) {

       // FillWidth scales the drawable to the Box width and derives its height from the aspect
       // ratio; tinting with onSurface makes its color follow the active theme.
       Image(
           modifier = Modifier.fillMaxWidth(),
           painter = painterResource(id = R.drawable.header_contrib),
           contentDescription = "",
           colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
           contentScale = ContentScale.FillWidth,
           alignment = Alignment.Center
       )


       Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

           Text(
               modifier = Modifier
                   .fillMaxWidth()
                   .padding(start = UiKitSize.keyline_6, top = UiKitSize.keyline_8, end = UiKitSize.keyline_6)
                   .testTag("title"),
               text = title,
               textAlign = TextAlign.Center,
               style = MaterialTheme.typography.h4,
               color = MaterialTheme.colors.primaryVariant,
           )

           // The card gets horizontal keyline_6 padding, matching the start and end padding of the
           // title above it.
           Spacer(modifier = Modifier.height(UiKitSize.keyline_6))
           ProLeaveReviewCardComponent(
               modifier = Modifier.padding(horizontal = UiKitSize.keyline_6),
               label = proLabel,
               activityLabel = activityLabel,
               imageUrl = imageUrl
           )
       }
   }
}


@Composable
@Preview(name = "LeaveReviewHeaderPreview", showSystemUi = false, showBackground = true, device = Devices.PHONE, fontScale = 1f)
private fun LeaveReviewHeaderPreview() {
    TurquoiseTheme {
        // The modifier is left at its default, so the preview shows the header's own size.
        LeaveReviewHeaderComponent(
            title = "Laissez un avis sur .com",
            proLabel = "L'avis sera attribué au professionnel",
            imageUrl = "",
            activityLabel = "Atelier Exemple"
        )
    }
}
