/*
 * Builds the main-information card of a detail sheet, stacking the social-reason title, an actions
 * row and the address from top to bottom. Taps in the actions row become navigation requests
 * passed to the caller's navigate callback. Itinerary sends a RouteParams holding a Location, and
 * share sends a share Intent.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import android.content.Intent
import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
fun MainInformationsModule(
    siret: String?,
    title: String?,
    mainActivity: String?,
    address: Address?,
    navigate: (Any) -> Unit
) {
    // This is read during composition so the share lambda captures a plain string. It is also a
    // remember key, so a changed value rebuilds the lambda.
    val shareUrl = stringResource(R.string.share_siret_page_url)

    Card(modifier = Modifier.fillMaxWidth(), elevation = UiKitSize.keyline_1) {
        Column(
            Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Surface(
                modifier = Modifier.padding(horizontal = UiKitSize.keyline_4, vertical = 0.dp)
            ) {
                // Int.MAX_VALUE lets the title wrap over as many lines as it needs.
                SocialReasonComponent(socialReason = title, maxLines = Int.MAX_VALUE)
            }
            ActionsModule(
                onItinerary = {
                    val location: Location = Location("").apply {
                        // A missing address or location falls back to 0.0, so the route then
                        // targets latitude 0, longitude 0.
                        latitude = address?.location?.latitude ?: 0.0
                        longitude = address?.location?.longitude ?: 0.0
                    }
                    navigate(RouteParams(null, location))
                },
                onShare = remember(siret, title, shareUrl, navigate) {
                    {
                        // A null siret or title becomes an empty string here. The enclosing lambda
                        // is remembered on siret, title, shareUrl and navigate, so it is recreated
                        // only when one of them changes.
                        val share: Intent = InseeNavigationRoutes.createRouteShare(
                            siretNumber = siret.orEmpty(),
                            pageUrl = shareUrl,
                            socialReason = title.orEmpty()
                        )
                        navigate(share)
                    }
                },
                null,
                null
            )
            AddressComponent(address = address)
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0x00000000)
@Composable
fun MainInformationsModulePreview() {
    // The theme wraps no content, so the preview shows only its background.
    AppTheme {
    }
}
