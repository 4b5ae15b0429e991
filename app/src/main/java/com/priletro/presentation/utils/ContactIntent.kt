package com.priletro.presentation.utils

import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import com.priletro.domain.utils.ImageConverter
import com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact
import com.priletro.presentation.scenes.detailedSheet.adapters.Address
import com.priletro.presentation.scenes.detailedSheet.adapters.Email
import com.priletro.presentation.scenes.detailedSheet.adapters.Phone
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneType
import com.priletro.presentation.scenes.detailedSheet.adapters.WebSite

/**
 * The contacts app's insert form, filled with the business of the sheet: its name, activity and
 * notes, its phones (faxes as fax numbers), e-mails, address, first website and picture.
 */
class ContactIntent(private val item: AddToContact, private val imageConverter: ImageConverter) {

    suspend fun getIntent(): Intent {
        val data = ArrayList<ContentValues>()
        item.infos.forEach { info ->
            when (info) {
                is Phone -> data.add(ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    put(ContactsContract.CommonDataKinds.Phone.NUMBER, info.phone)
                    put(
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        if (info.type == PhoneType.FAX) ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK
                        else ContactsContract.CommonDataKinds.Phone.TYPE_WORK
                    )
                })
                is Email -> data.add(ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    put(ContactsContract.CommonDataKinds.Email.ADDRESS, info.email)
                    put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                })
                is Address -> data.add(ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                    put(ContactsContract.CommonDataKinds.StructuredPostal.STREET, info.street)
                    put(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, info.zipCode)
                    put(ContactsContract.CommonDataKinds.StructuredPostal.CITY, info.city)
                    put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK)
                })
                is WebSite -> data.add(ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                    put(ContactsContract.CommonDataKinds.Website.URL, info.url)
                    put(ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_WORK)
                })
            }
        }
        if (item.proImage.isNotBlank()) {
            imageConverter.toArrayByte(item.proImage).takeIf { it.isNotEmpty() }?.let { photo ->
                data.add(ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                    put(ContactsContract.CommonDataKinds.Photo.PHOTO, photo)
                })
            }
        }
        return Intent(ContactsContract.Intents.Insert.ACTION).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.NAME, item.proName)
            putExtra(ContactsContract.Intents.Insert.COMPANY, item.proName)
            putExtra(ContactsContract.Intents.Insert.JOB_TITLE, item.proActivity)
            putExtra(ContactsContract.Intents.Insert.NOTES, item.proNotes)
            putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data)
        }
    }
}
