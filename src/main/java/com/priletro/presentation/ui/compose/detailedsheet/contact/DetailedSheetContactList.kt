/*
 * Draws a detail sheet's contacts as a full-width column. Each entry is matched by its subtype to
 * an address, phone or email row. Web sites are held back and drawn as one grouped row at the end.
 * The caller supplies the click callbacks, and each is called with the contact that was tapped. A
 * preview builds one contact of each kind inside the app theme.
 */
package com.priletro.presentation.ui.compose.detailedsheet.contact

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.WebSite.WebsiteType.SITE_EXTERNE
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.Address
import com.priletro.presentation.scenes.detailedSheet.adapters.ContactList
import com.priletro.presentation.scenes.detailedSheet.adapters.Email
import com.priletro.presentation.scenes.detailedSheet.adapters.Phone
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneType
import com.priletro.presentation.scenes.detailedSheet.adapters.WebSite
import ui.theme.AppTheme

@Composable
fun DetailedSheetContactList(
    contacts: ContactList,
    phoneClickListener: (Phone) -> Unit,
    emailClickListener: (Email) -> Unit,
    webSiteClickListener: (WebSite) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // An empty list leaves the column with no children.
        if (contacts.contacts.isNotEmpty()) {
            // Web sites are collected and shown together after the other contacts
            val webSites = mutableListOf<WebSite>()
            // Address, phone and email rows keep the order they have in the list. Addresses get no
            // click callback. Because the when is a statement, a contact that matches none of the
            // four branches draws nothing.
            contacts.contacts.forEach { contact ->
                when (contact) {
                    is Address -> AddressItem(contact)
                    is Phone -> PhoneItem(
                        phone = contact,
                        showDivider = true,
                        phoneClickListener = { phoneClickListener(contact) }
                    )
                    is Email -> ContactListItem(
                        text = stringResource(id = R.string.send_mail),
                        iconResource = painterResource(id = R.drawable.ic_mail),
                        showDivider = true,
                        onItemClick = { emailClickListener(contact) }
                    )
                    is WebSite -> webSites.add(contact)
                }
            }
            // The whole web site list and the outer listener go to a single row, so that row must
            // pick which site to pass when tapped.
            if (webSites.isNotEmpty()) WebSiteItem(webSites, webSiteClickListener)
        }
    }
}

@Preview(
    name = "ContactList",
    uiMode = Configuration.UI_MODE_NIGHT_MASK,
    showBackground = false
)
@Composable
fun DetailedSheetContactListPreview() {
    // The contacts below cover all four branches. The two sites both come after the address, email
    // and phone rows, so they exercise the grouping at the end.
    val address = Address(
        label = "1 rue Exemple 75000 Ville",
        distance = Distance(32, ""),
        city = "Ville",
        street = "1 Exemple",
        zipCode = "75000",
        location = Location(
            latitude = 48.823567,
            longitude = 2.324888
        )
    )
    val email = Email(email = "contact@hotel.example")
    val phone = Phone(
        "",
        "01 00 00 00 00",
        true,
        true,
        {},
        PhoneType.PHONE,
        "Tarif r\u00e9duit",
        true
    )
    val webSite1 = WebSite(
        url = "http://hotel.site.example",
        type = SITE_EXTERNE,
        name = "hotel.site.example"
    )
    val webSite2 = WebSite(
        url = "https://www.hotel.example/Page",
        type = SITE_EXTERNE,
        name = "https://www.hotel.example/Page"
    )
    // The list order is address, email, phone, site, site. It renders as the address row, the
    // email row, the phone row, then one web site row holding both sites.
    val contacts = ContactList(
        listOf(address, email, phone, webSite1, webSite2),
        true
    )
    AppTheme {
        Surface {
            // The callbacks do nothing because the preview only shows the layout.
            DetailedSheetContactList(
                contacts = contacts,
                phoneClickListener = {},
                emailClickListener = {},
                webSiteClickListener = {}
            )
        }
    }
}
