/*
 * Renders a detail sheet's phone contacts as a clickable list that sits inside an expandable
 * container. DetailSheetExpandablePhoneList puts a fixed collapsed height and a borderless surface
 * around DetailSheetPhoneList. DetailSheetPhoneList draws one PhoneItem per Phone entry and passes
 * each item's click back through the caller's listener. Two previews show the bare list and the
 * wrapped list with the same four sample numbers.
 */
package com.priletro.presentation.ui.compose.detailedsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priletro.presentation.scenes.detailedSheet.adapters.Information
import com.priletro.presentation.scenes.detailedSheet.adapters.Phone
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneContactList
import com.priletro.presentation.ui.compose.detailedsheet.contact.PhoneItem

import ui.compose.ExpandableLayout
import ui.theme.AppTheme
import ui.theme.UiKitSize
import ui.utils.textToDp

@Composable
fun DetailSheetExpandablePhoneList(
    phoneContactList: PhoneContactList,
    phoneClickListener: (Phone) -> Unit,
) {
    // Collapsed height: four items, each two h6 lines tall
    val fixedHeight = MaterialTheme.typography.h6.lineHeight.textToDp() * 2 * 4

    // The height is computed from the theme's line height, so it follows the typography: a 24 dp
    // line height, for example, gives 24 × 2 × 4 = 192 dp.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = UiKitSize.keyline_2),
        elevation = UiKitSize.keyline_0
    ) {
        // The whole PhoneContactList object is passed as key, and content display is requested
        // unconditionally.
        ExpandableLayout(
            height = fixedHeight,
            collapsedListPadding = PaddingValues(0.dp),
            needShowContent = true,
            tag = "phoneList",
            key = phoneContactList
        ) {
            DetailSheetPhoneList(phoneContactList.contacts, phoneClickListener)
        }
    }

}


@Composable
fun DetailSheetPhoneList(contacts: List<Information>, phoneClickListener: (Phone) -> Unit) {
    // An empty contacts list still produces this Column with its top padding, just with no items.
    Column(
        modifier = Modifier
            .padding(top = UiKitSize.keyline_4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (contactInformation in contacts) {
            // Used as a statement, this when needs no else branch, so any Information that is not
            // a Phone is skipped without output.
            when (contactInformation) {
                is Phone -> {
                    PhoneItem(
                        phone = contactInformation
                    ) {
                        // The lambda captures this iteration's Phone, so each item reports its own
                        // entry rather than the last one in the list.
                        phoneClickListener(contactInformation)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun DetailSheetPhoneListPreview() {
    AppTheme {
        DetailSheetPhoneList(
            contacts = listOf(
                Phone("0393939393"),
                Phone("0393939393"),
                Phone("0393939393"),
                Phone("0393939393")
            ),
            phoneClickListener = {}
        )
    }
}

/**
 * Renders the same sample data through the expandable wrapper, for comparison with the plain list
 * preview above.
 */
@Preview
@Composable
fun DetailSheetExpandablePhoneListPreview() {
    AppTheme {
        DetailSheetExpandablePhoneList(
            phoneContactList = PhoneContactList(
                listOf(
                    Phone("0393939393"),
                    Phone("0393939393"),
                    Phone("0393939393"),
                    Phone("0393939393")
                )
            ),
            phoneClickListener = {}
        )
    }
}
