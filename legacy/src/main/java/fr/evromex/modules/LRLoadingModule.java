package fr.evromex.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Attente de la liste de resultats (ou de la fiche) : une roue de chargement, en plein ecran si
 * "show_full_screen_key" le demande.
 */
public class LRLoadingModule extends Module {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		boolean fullScreen = getArguments() != null && getArguments().getBoolean("show_full_screen_key", false);
		FrameLayout root = new FrameLayout(getActivity());
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
		ProgressBar progressBar = new ProgressBar(getActivity());
		progressBar.setIndeterminate(true);
		root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return root;
	}

	@Override
	protected void destroy() {
		// Nothing held.
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		// Nothing clickable.
	}

	@NonNull
	@Override
	public NAME getName() {
		return NAME.LR_LOADING;
	}
}
