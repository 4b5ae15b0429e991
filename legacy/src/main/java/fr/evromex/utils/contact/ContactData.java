/*
 * Packs one contact's details into an Android "insert contact" intent for the system contacts
 * editor. The nested Builder fills a single instance field by field. getIntent then reads those
 * fields in a fixed order: name, phones, mails, faxes, postal address, note, website and photo.
 * Each piece becomes a ContentValues data row in one list, and some pieces are also added as plain
 * intent extras. The pro flag picks work or home types for every typed row.
 */
package fr.evromex.utils.contact;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evromex.R;
import com.squareup.picasso.Picasso;

import fr.evromex.utils.DateUtils;
import fr.evromex.utils.PJUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Contact data.
 */
public class ContactData {
	
	/**
	 * Builder for contact data.
	 */
	public static class Builder {

		/**
		 * The builder wraps exactly one ContactData, and every setter writes straight into it.
		 */
		private ContactData contact = new ContactData();

		/**
		 * Public constructor.
		 * @param context
		 */
		public Builder(@NonNull Context context) {
			// The context is needed later by getIntent, for the note's resource string and for the
			// Picasso photo download.
			contact.context = context;
		}

		/**
		 * Setter for pro
		 * @param isPro
		 * @return
		 */
		public Builder setPro(Boolean isPro) {
			contact.pro = isPro;
			return this;
		}

		/**
		 * Setter for full name
		 * @param fullName
		 * @return
		 */
		public Builder setFullName(String fullName) {
			contact.fullName = fullName;
			return this;
		}

		/**
		 * Setter for name
		 * @param name
		 * @return
		 */
		public Builder setName(String name) {
			contact.name = name;
			return this;
		}

		/**
		 * Setter for first name 
		 * @param fName
		 * @return
		 */
		public Builder setfName(String fName) {
			contact.firstName = fName;
			return this;
		}

		/**
		 * Setter for notes
		 * @param notes
		 * @return
		 */
		public Builder setNotes(String notes) {
			contact.notes = notes;
			return this;
		}

		/**
		 * Setter for phones
		 * @param phones
		 * @return
		 */
		public Builder setPhones(ArrayList<String> phones) {
			contact.phones = phones;
			return this;
		}

		/**
		 * Setter for faxes
		 * @param faxes
		 * @return
		 */
		public Builder setFaxes(ArrayList<String> faxes) {
			contact.faxes = faxes;
			return this;
		}

		/**
		 * Setter for mails
		 * @param mails
		 * @return
		 */
		public Builder setMails(ArrayList<String> mails) {
			contact.mails = mails;
			return this;
		}

		/**
		 * Setter for address
		 * @param address
		 * @return
		 */
		public Builder setAddress(String address) {
			contact.address = address;
			return this;
		}

		/**
		 * Setter for street
		 * @param street
		 * @return
		 */
		public Builder setStreet(String street) {
			contact.street = street;
			return this;
		}

		/**
		 * Setter for city
		 * @param city
		 * @return
		 */
		public Builder setCity(String city) {
			contact.city = city;
			return this;
		}

		/**
		 * Setter for postcode
		 * @param postcode
		 * @return
		 */
		public Builder setPostcode(String postcode) {
			contact.postcode = postcode;
			return this;
		}

		/**
		 * Setter for website
		 * @param website
		 * @return
		 */
		public Builder setWebsite(String website) {
			contact.website = website;
			return this;
		}

		/**
		 * Setter for image URL
		 * @param imageURL
		 * @return
		 */
		public Builder setImageURL(String imageURL) {
			contact.imageUrl = imageURL;
			return this;
		}

		/**
		 * Builds the contact.
		 */
		public ContactData build() {
			// Returns the wrapped instance itself rather than a new one, so setters called after
			// build still change the contact already returned.
			return contact;
		}
	}

	private String fullName;

	private String name;

	private String firstName;

	/**
	 * getIntent unboxes this flag several times, so it must be set before getIntent is called.
	 * True selects work types and the full-name path; false selects home types and the
	 * family/given name path.
	 */
	private Boolean pro;

	/**
	 * getIntent iterates phones, faxes and mails without a null check, so each must be set, even
	 * if only to an empty list; an empty list adds no rows.
	 */
	private ArrayList<String> phones;

	private ArrayList<String> faxes;

	private ArrayList<String> mails;

	/**
	 * Only a non-empty address turns on the postal part; street, city and postcode are written
	 * only under that condition.
	 */
	private String address;

	private String street;

	private String city;

	private String postcode;

	private String website;

	private String imageUrl;

	private String notes;

	private Context context;

	/**
	 * Public constructor.
	 */
	public ContactData() {
	}

	/**
	 * Create Android intent for the contact.
	 * @return The resulting intent.
	 */
	public Intent getIntent() {
		Intent intent = new Intent(Intent.ACTION_INSERT);

		intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
		// Collects every data row, which is handed over at the end as the Insert.DATA extra.
		ArrayList<ContentValues> contactData = new ArrayList<ContentValues>();

		// add name
		if (this.pro) {
			// A pro contact gets only the display-name extra from fullName, with no structured
			// name row.
			intent.putExtra(ContactsContract.Intents.Insert.NAME, fullName);
		} else {
			// The family name goes first, so name "Durand" and firstName "Anne" give the display
			// name "Durand Anne", plus a structured row holding each part separately.
			intent.putExtra(ContactsContract.Intents.Insert.NAME, name + " " + firstName);
			ContentValues name = new ContentValues();
			// The MIMETYPE constants used across this method all inherit the same data column
			// name, so the key is the same whichever class it is read from.
			name.put(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
					ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
			name.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, "" + this.name);
			name.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, "" + this.firstName);
			contactData.add(name);
		}

		// add phones
		for (String s : phones) {
			ContentValues phone = new ContentValues();
			phone.put(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
					ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
			phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, s);
			phone.put(ContactsContract.CommonDataKinds.Phone.TYPE,
					this.pro ? ContactsContract.CommonDataKinds.Phone.TYPE_WORK : ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
			contactData.add(phone);
		}

		// add mails
		for (String s : mails) {
			ContentValues mail = new ContentValues();
			mail.put(ContactsContract.CommonDataKinds.Email.MIMETYPE,
					ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
			mail.put(ContactsContract.CommonDataKinds.Email.DATA, s);
			mail.put(ContactsContract.CommonDataKinds.Email.TYPE,
					this.pro ? ContactsContract.CommonDataKinds.Email.TYPE_WORK : ContactsContract.CommonDataKinds.Email.TYPE_HOME);
			contactData.add(mail);
		}

		// add fax
		for (String s : faxes) {
			// Faxes are stored as ordinary phone rows; only the fax type constants set them apart
			// from the phone numbers added above.
			ContentValues fax = new ContentValues();
			fax.put(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
					ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
			fax.put(ContactsContract.CommonDataKinds.Phone.NUMBER, s);
			fax.put(ContactsContract.CommonDataKinds.Phone.TYPE,
					this.pro ? ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK : ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME);
			contactData.add(fax);
		}

		if (!TextUtils.isEmpty(this.address)) {
			// The whole address is sent as one postal extra, and also as a structured row built
			// from the separate street, city and postcode fields.
			intent.putExtra(ContactsContract.Intents.Insert.POSTAL, this.address);
			intent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, this.pro ? ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK
					: ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME);
			ContentValues address = new ContentValues();
			address.put(ContactsContract.CommonDataKinds.StructuredPostal.MIMETYPE,
					ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
			address.put(ContactsContract.CommonDataKinds.StructuredPostal.STREET, "" + this.street);
			address.put(ContactsContract.CommonDataKinds.StructuredPostal.CITY, "" + this.city);
			address.put(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, "" + this.postcode);
			address.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, this.pro ? ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK
					: ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME);
			contactData.add(address);
		}

		// The note row is always added. With notes "Call back" its text is "Call back", a blank
		// line, the resource string and the formatted date. With empty notes, it is just the
		// string and the date.
		ContentValues note = new ContentValues();
		note.put(ContactsContract.CommonDataKinds.Event.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE);
		note.put(ContactsContract.CommonDataKinds.Note.NOTE, (TextUtils.isEmpty(notes) ? "" : notes + "\n\n")
				+ context.getString(R.string.added_to_contacts_by_pj) + DateUtils.getFormatedDate("review-date"));
		contactData.add(note);

		// The website row is added only when a website is set.
		if (!TextUtils.isEmpty(this.website)) {
			ContentValues website = new ContentValues();
			website.put(ContactsContract.CommonDataKinds.Event.MIMETYPE,
					ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
			website.put(ContactsContract.CommonDataKinds.Website.URL, this.website);
			contactData.add(website);
		}

		if (!TextUtils.isEmpty(this.imageUrl)) {
			try {
				// Picasso's get() loads synchronously and throws if called on the main thread, so
				// getIntent must run on a background thread whenever an image URL is set.
				Bitmap bmp = Picasso.with(context).load(imageUrl).get();
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// Encodes at full JPEG quality; if compression fails, the photo row is left out.
				if (bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
					ContentValues photo = new ContentValues();
					photo.put(ContactsContract.Data.MIMETYPE,
							ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
					photo.put(ContactsContract.CommonDataKinds.Photo.PHOTO, stream.toByteArray());
					contactData.add(photo);
				}
			} catch (IOException e) {
				// A failed download is only logged, and the intent is still returned without a
				// photo.
				PJUtils.log(e.getMessage());
			}
		}

		// Extra read by the contacts editor so that it closes once the contact is saved.
		intent.putExtra("finishActivityOnSaveCompleted", true);
		intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData);

		return intent;
	}

}
