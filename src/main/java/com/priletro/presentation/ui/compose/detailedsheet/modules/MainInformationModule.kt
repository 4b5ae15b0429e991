/*
 * Renders the top block of a detail sheet as a flat, full-width card holding the title, a row of
 * actions and the address. The route and share actions do not act themselves: they build a value
 * and pass it to the caller's navigate callback, which decides what happens next. The route action
 * sends RouteParams with a Location, and the share action sends the route built by
 * InseeNavigationRoutes. Only these two actions are wired; the other action slots get null.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priletro.domain.resources.models.Address
import com.priletro.presentation.R
import com.priletro.presentation.ui.compose.core.AddressComponent
import com.priletro.presentation.ui.compose.detailedsheet.insee.InseeNavigationRoutes
import com.priletro.presentation.utils.RouteParams

import ui.compose.SocialReasonComponent
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun MainInformationModule(
    siret: String?,
    title: String?,
    address: Address?,
    navigate: (Any) -> Unit,
) {
    // Read here during composition because stringResource is composable and cannot be called
    // inside the click lambda. It is also a remember key, so the share callback is rebuilt if the
    // string changes.
    val shareUrl = stringResource(R.string.share_siret_page_url)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        elevation = UiKitSize.keyline_0
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxWidth()
        ) {
            Surface(
                modifier = Modifier.padding(
                    horizontal = UiKitSize.keyline_4
                )
            ) {
                // An Int.MAX_VALUE line limit lets a long title wrap fully instead of being cut
                // off.
                SocialReasonComponent(
                    text = title,
                    modifier = Modifier.padding(top = UiKitSize.keyline_1),
                    maxLines = Int.MAX_VALUE
                )
            }
            // The route callback is not remembered, so it is a new lambda on each recomposition.
            // The share callback is cached and rebuilt only when siret, title, shareUrl or
            // navigate change.
            ActionsModule(
                onRouteClick = {
                    // Missing coordinates fall back to 0.0
                    val destination = Location("").apply {
                        latitude = address?.location?.latitude ?: 0.0
                        longitude = address?.location?.longitude ?: 0.0
                    }
                    navigate(RouteParams(null, destination))
                },
                onShareClick = remember(siret, title, shareUrl, navigate) {
                    {
                        // A null siret or title is replaced by an empty string before the share
                        // route is built.
                        val shareIntent = InseeNavigationRoutes.createRouteShare(siret ?: "", shareUrl, title ?: "")
                        navigate(shareIntent)
                    }
                },
                onShareWhatsapp = null,
                onMoreClick = null,
                onCallClick = null
            )
            // The address is passed on as is, even when it is null.
            AddressComponent(address = address)

        }
    }
}

@Preview
@Composable
fun MainInformationModulePreview() {
    AppTheme {
        // The trailing positional {} is the navigate callback, so action clicks in the preview do
        // nothing.
        MainInformationModule(
            siret = "24340_1",
            title = "Mozilla foundation",
            address = Address(
                "55",
                "100",
                "rue temple",
                "75003",
                "Paris"
            ), {}
        )
    }
}
