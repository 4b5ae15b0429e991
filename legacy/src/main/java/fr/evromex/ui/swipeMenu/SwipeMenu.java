/*
 * Pairs a Context with the PJBloc whose swipe menu it describes.
 */
package fr.evromex.ui.swipeMenu;

import android.content.Context;

import fr.evromex.models.PJBloc;

public class SwipeMenu {
	private Context mContext;
    public PJBloc pjBloc;

	public SwipeMenu(Context context) {
		mContext = context;
	}

	public Context getContext() {
		return mContext;
	}
}
