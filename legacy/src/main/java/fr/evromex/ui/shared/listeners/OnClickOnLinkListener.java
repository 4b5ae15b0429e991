package fr.evromex.ui.shared.listeners;

import android.content.Context;

/**
 * A listener used to handle the click on Url link.
 */
public interface OnClickOnLinkListener {

	/**
	 * The onClick event
	 * @param context
	 * 		The context where the text is. Probably used to retrieve the activity context.
	 * @param url
	 * 		The url on which the click was performed.
	 * @param title
	 * 		The title associated with the URL to display better information to the user when the view
	 * 		the content of the source behind the URL.
	 */
	public void onClick(final Context context, final String url, final String title);
}
