/*
 * Compose map controls: a geolocation button whose icon, tint and accessibility text follow the
 * GPS and centring state, and a vertical zoom in/out pair styled as one pill. Both only report
 * clicks through callbacks, so the caller keeps the camera and location state.
 */
package com.priletro.presentation.ui.views.map.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priletro.presentation.R
import ui.compose.FloatingActionButton
import ui.theme.AppTheme
import ui.utils.uiKitColors

@Composable
fun LocationButton(
    modifier: Modifier = Modifier,
    isUserCentred: Boolean,
    isGpsActivated: Boolean,
    onGeolocationButtonClick: () -> Unit,
) {
    // GPS state is checked first, so with GPS off the not-activated icon shows whatever
    // isUserCentred is; for example, GPS on and not centred gives the not-centred icon.
    val icon = if (isGpsActivated) {
        if (isUserCentred) {
            R.drawable.ic_gps_activated
        } else {
            R.drawable.ic_user_not_center
        }
    } else {
        R.drawable.ic_gps_not_activated
    }
    // Tint covers the same three cases as the icon, using the alert error colour when GPS is off.
    val iconColor = if (isGpsActivated) {
        if (isUserCentred) {
            MaterialTheme.colors.primaryVariant
        } else {
            MaterialTheme.colors.onSurface
        }
    } else {
        MaterialTheme.uiKitColors.alertError
    }
    // The description depends only on GPS state, not on centring.
    FloatingActionButton(
        modifier = modifier.size(44.dp),
        resource = icon,
        contentColor = iconColor,
        onClick = onGeolocationButtonClick,
        description = stringResource(if (isGpsActivated) R.string.map_location_desc else R.string.map_location_disabled_desc),
        id = "geoloc_button",
    )
}

@Composable
fun ZoomControls(
    modifier: Modifier = Modifier,
    onZoomInButtonClick: () -> Unit,
    onZoomOutButtonClick: () -> Unit,
) {
    // IntrinsicSize.Min width keeps the column as narrow as the 44 dp buttons, so the divider
    // spans the button width instead of filling the parent.
    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are rounded here and only the bottom ones below, so the two stacked
        // buttons read as one pill split by the divider.
        FloatingActionButton(
            modifier = Modifier.size(44.dp),
            shape = RoundedCornerShape(topStartPercent = 50, topEndPercent = 50),
            resource = com.priletro.ui.R.drawable.ic_add_rounded,
            onClick = onZoomInButtonClick,
            description = stringResource(id = R.string.map_zoom_in_desc),
            id = "zoom_in_button",
        )
        Divider(
            modifier = Modifier.background(MaterialTheme.colors.surface),
            color = MaterialTheme.uiKitColors.outlined,
            thickness = 1.dp,
        )
        FloatingActionButton(
            modifier = Modifier.size(44.dp),
            shape = RoundedCornerShape(bottomEndPercent = 50, bottomStartPercent = 50),
            resource = com.priletro.ui.R.drawable.ic_remove,
            onClick = onZoomOutButtonClick,
            description = stringResource(id = R.string.map_zoom_out_desc),
            id = "zoom_out_button",
        )
    }
}

@Preview
@Composable
fun PreviewGeolocationButton() {
    AppTheme {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
        }
    }
}

@Preview
@Composable
fun ZoomButtonsPreview() {
    AppTheme {
        // Empty click handlers let the zoom pair render without a map.
        ZoomControls(onZoomInButtonClick = {}, onZoomOutButtonClick = {})
    }
}
