/*
 * Shows a professional's name above its activity as two sibling components with no wrapping
 * layout, so the caller's container decides how they are arranged; the preview covers filled,
 * empty and null inputs.
 */
package ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ui.theme.UiKitSize

@Composable
fun MainProfessionalInfoComponent(
    name: String?,
    activity: String?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to both children, and only this first one adds keyline_1 top
    // padding on top of it.
    SocialReasonComponent(
        title = name,
        modifier = modifier.padding(
            top = UiKitSize.keyline_1,
        ),
    )
    // A null activity becomes an empty string here, while a null name is passed on unchanged.
    ActivityNameComponent(
        activity = activity ?: "",
        modifier = modifier,
    )
}

@Preview
@Composable
fun MainProfessionalInfoComponentPreview() {
    // The Column stacks each emitted pair top to bottom, because the component adds no layout of
    // its own.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MainProfessionalInfoComponent(
            name = "Brothers",
            activity = "Restaurant",


            ) //With Social Reason and Activity Name

        MainProfessionalInfoComponent(
            name = "",
            activity = "Restaurant",

            ) //Without Social Reason

        MainProfessionalInfoComponent(
            name = "Brothers",
            activity = "",

            ) //Without Activity Name

        MainProfessionalInfoComponent(
            name = null,
            activity = null,
            //Without Social Reason Neither Activity Name

        )
    }
}
