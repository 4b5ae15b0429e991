/*
 * Renders the body of a response-list entry that reports no results, stacked top-start in one
 * column. A yellow-pages item first shows the CqLr block, which reports clicks through the given
 * listener. Below it comes a banner ad chosen by the item's ad type. Ad types without a branch add
 * no banner, so the column may hold only the CqLr block or nothing at all.
 */
package com.priletro.presentation.ui.compose.responselist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priletro.presentation.scenes.adview.AdType
import com.priletro.presentation.scenes.localmap.listresponse.CqLrClickListener
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import com.priletro.presentation.ui.compose.admob.LrInvPdrBannerAd
import com.priletro.presentation.ui.compose.admob.LrPbPdrBannerAd
import com.priletro.presentation.ui.compose.admob.LrPdrBannerAd

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun NoResultComponent(
    item: ResponseListItem.ErrorNoItemFound,
    listener: CqLrClickListener
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Add Cq Lr
        if(item.isYellowPages)  {
            // The surface background keeps the block opaque above the list background.
            CqLrComponent(listener,modifier = Modifier.background(MaterialTheme.colors.surface))
        }
        when(item.adType) {
            // The PRO banner has no top padding and keyline_4 below it, while the INV and PB
            // banners get keyline_4 on both sides.
            AdType.PRO -> LrPdrBannerAd(modifier = Modifier.padding(top = 0.dp, bottom = UiKitSize.keyline_4))
            AdType.INV -> LrInvPdrBannerAd(Modifier.padding(vertical = UiKitSize.keyline_4))
            AdType.PB -> LrPbPdrBannerAd(Modifier.padding(vertical = UiKitSize.keyline_4))
            else -> {}
        }
    }
}

/**
 * This preview shows the system UI frame without a background fill.
 */
@Preview(
    showBackground = false,
    showSystemUi = true
)
@Composable
fun NoResultComponentPreview() {
    AppTheme {
    }
}
