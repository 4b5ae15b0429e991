package fr.evromex.utils.contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import fr.evromex.utils.PJUtils;

/**
 * Static helpers for querying the device contact book.
 */
public class PJContact {
	
	/**
	 * Method who try to find if a given phone number is a Contact on this device.
	 * @param context
	 * @param number
	 * @return boolean true if this number exist in your ContactBook
	 */
	public static boolean contactExists(Context context, String number) {
		boolean result = false;
		if (context != null) {
			// The number is URI-encoded so characters such as '+' or spaces survive as one path
			// segment.
			Uri searchURI = Uri.withAppendedPath(
					ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(number));

			if (searchURI != null) {
				String[] queryParams = {
						ContactsContract.PhoneLookup._ID, 
						ContactsContract.PhoneLookup.NUMBER, 
						ContactsContract.PhoneLookup.DISPLAY_NAME};
				
				// The query may return null; that case is reported as "not found".
				Cursor resCursor = context.getContentResolver().query(searchURI, queryParams, null, null, null);
				if( resCursor != null){
					// True when at least one contact matches the number.
					result = resCursor.moveToFirst();
					resCursor.close();
				}
			}

		}
		PJUtils.log(PJUtils.LOG.INFO, "Find contact By phone number: " + result);
		return result;
	}
}
