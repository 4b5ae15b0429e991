package fr.evromex.ui.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates one layout into the parents it is given (not attached).
 */
public class ViewInflater {

	@NonNull
	private final LayoutInflater layoutInflater;
	@LayoutRes
	private final int layoutId;

	public ViewInflater(@NonNull Context context, @LayoutRes int layoutId) {
		this.layoutInflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
	}

	@NonNull
	public View inflate(@NonNull ViewGroup parent) {
		return layoutInflater.inflate(layoutId, parent, false);
	}
}
