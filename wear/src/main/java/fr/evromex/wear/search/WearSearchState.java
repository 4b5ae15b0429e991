/*
 * Steps of a search run, in order; each one carries the string resource that the activity shows as
 * its progress label.
 */
package fr.evromex.wear.search;

import android.content.Context;

import com.evromex.R;

public enum WearSearchState
{
	IDLE( R.string.wear_com_idle ),
	PING_MOBILE( R.string.wear_com_ping_mobile ),
	UPDATE_LOCATION( R.string.wear_com_location_update ),
	SEND_REQUEST( R.string.wear_com_send_request );

	private final int mStringResId;

	WearSearchState( int stringId ) {
		mStringResId = stringId;
	}

	public String getString( Context context ) {
		return context.getString( mStringResId );
	}
}
