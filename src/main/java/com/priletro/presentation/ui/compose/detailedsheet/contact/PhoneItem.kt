/*
 * Draws one phone entry for a detail sheet. The icon is picked from the phone's type and surcharge
 * flag, and the whole entry calls the caller's click listener unless the number is a fax. The
 * entry can also show a label, a marker for opposition to direct marketing, a separate see-more
 * button wired to the phone's own callback, and a trailing divider. A preview renders a sample
 * local number.
 */
package com.priletro.presentation.ui.compose.detailedsheet.contact

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.Phone
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneType

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun PhoneItem(phone: Phone, showDivider: Boolean = false, phoneClickListener: () -> Unit) {
    // The fax check comes first, so a fax that is also surcharged still shows the fax icon. Only
    // non-fax surcharged numbers get the mention icon, and everything else gets the plain phone
    // icon.
    val phoneRessource: Int = when {
        (phone.type == PhoneType.FAX) -> R.drawable.ic_fax
        phone.isSurcharged -> R.drawable.ic_call_mention_filled
        else -> R.drawable.ic_phone
    }
    // Remembering the interaction source keeps the same instance across recompositions, so an
    // in-progress press ripple isn't lost when the item redraws.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple(color = MaterialTheme.colors.primary)
    // Clicking is disabled for fax entries, so tapping a fax neither shows the ripple nor calls
    // phoneClickListener.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = phone.type != PhoneType.FAX,
                onClick = phoneClickListener,
            )
            .semantics {
                // Exposes test tags such as the one on the number text as resource ids, so UI
                // automation tools can find them.
                testTagsAsResourceId = true
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = UiKitSize.keyline_4),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes this column take whatever width the optional see-more button
            // leaves, keeping the button at the end of the row.
            Column(
                Modifier
                    .weight(1f)
                    .padding(end = UiKitSize.keyline_4),
            ) {
                // An empty label is skipped entirely rather than leaving a blank line above the
                // number.
                if (phone.label.isNotEmpty()) {
                    Text(
                        text = phone.label,
                        style = MaterialTheme.typography.h6,
                        color = MaterialTheme.colors.onSurface,
                    )
                }
                // The minimum height matches the divider's start inset, both keyline_14, so number
                // rows keep a consistent height.
                Row(modifier = Modifier.heightIn(min = UiKitSize.keyline_14), verticalAlignment = Alignment.CenterVertically) {
                    // This icon is decorative, so it has no description and accessibility services
                    // read the number text instead.
                    Icon(
                        painter = painterResource(id = phoneRessource),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = UiKitSize.keyline_4)
                            .size(UiKitSize.keyline_6),
                        tint = MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
                    )
                    Text(
                        text = phone.phone,
                        modifier = Modifier.testTag("fd_pro_phone"),
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.primaryVariant,
                    )
                    if (phone.opposeMarketingDirect) {
                        // Unlike the type icon, this marker has a description so its meaning is
                        // announced to screen readers.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_opposed_marketing),
                            contentDescription = stringResource(id = R.string.phone_number_opposemarketingdirect),
                            modifier = Modifier
                                .padding(start = UiKitSize.keyline_2)
                                .size(UiKitSize.keyline_6),
                            tint = MaterialTheme.colors.primaryVariant,
                        )
                    }
                }
            }
            if (phone.hasMore) {
                // This button uses phone.seeMoreClicked, not the row listener, so it still works
                // on fax entries.
                TextButton(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    onClick = phone.seeMoreClicked,
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.primaryVariant),
                ) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = stringResource(id = R.string.thematics_view_more),
                    )
                }
            }
        }
        if (showDivider) {
            // The caller decides when to draw the divider, for example between consecutive items.
            DividerComponent(
                modifier = Modifier.padding(start = UiKitSize.keyline_14),
            )
        }
    }
}

@Preview
@Composable
fun PhoneItemPreview() {
    AppTheme {
        // The trailing lambda is the click listener, left empty because the preview needs no
        // action.
        PhoneItem(
            phone = Phone("+33 1 00 00 00 00", "Standard", PhoneType.PHONE_LOCAL),
        ) {}
    }
}
