package fr.evromex.ui;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Calls back once the view has been laid out (non-zero dimensions): at once if it already is,
 * otherwise on the next global layout, then stops listening.
 */
public class ViewLayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

	/** Told when the view has its dimensions. */
	public interface ICallback {
		void onLayoutReady();
	}

	private final ICallback callback;
	private final View view;

	public ViewLayoutChangeListener(ICallback callback, View view) {
		this.callback = callback;
		this.view = view;
		if (view.getWidth() > 0 && view.getHeight() > 0) {
			callback.onLayoutReady();
		} else {
			view.getViewTreeObserver().addOnGlobalLayoutListener(this);
		}
	}

	@Override
	public void onGlobalLayout() {
		if (view.getWidth() > 0 && view.getHeight() > 0) {
			view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			callback.onLayoutReady();
		}
	}
}
