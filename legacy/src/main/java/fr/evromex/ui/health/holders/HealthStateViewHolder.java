package fr.evromex.ui.health.holders;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Common part of the health step screens: the step content, a progress wheel while the services
 * answer, and an error line.
 */
abstract class HealthStateViewHolder {

	@NonNull
	protected final ViewGroup root;
	private final ProgressBar progressBar;
	private final TextView errorView;

	HealthStateViewHolder(@NonNull View view) {
		this.root = (ViewGroup) view;
		if (root instanceof LinearLayout) {
			((LinearLayout) root).setOrientation(LinearLayout.VERTICAL);
		}
		progressBar = new ProgressBar(view.getContext());
		progressBar.setVisibility(View.GONE);
		errorView = new TextView(view.getContext());
		errorView.setVisibility(View.GONE);
		root.addView(progressBar);
		root.addView(errorView);
	}

	public void setProgressVisibility(boolean visible) {
		progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setErrorVisibility(boolean visible, String message, boolean isRetryable) {
		errorView.setText(message);
		errorView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
