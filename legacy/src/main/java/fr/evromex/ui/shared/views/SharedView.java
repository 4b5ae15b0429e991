package fr.evromex.ui.shared.views;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * A view shared between two screens by a scene transition, under its transition name.
 */
public class SharedView {

	@NonNull
	private final View view;

	public SharedView(@NonNull View view) {
		this.view = view;
	}

	@NonNull
	public View getView() {
		return view;
	}

	@Nullable
	public String getTransitionName() {
		return ViewCompat.getTransitionName(view);
	}
}
