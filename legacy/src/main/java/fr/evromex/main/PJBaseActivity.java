package fr.evromex.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;

import com.evromex.R;

import fr.evromex.core.contribution.review.ReviewIntentHandler;
import fr.evromex.interfaces.TopModuleListener;
import fr.evromex.modules.TopModule;
import fr.evromex.ui.DialogListener;
import fr.evromex.utils.PJDialogModule;
import fr.evromex.utils.PJLoadingDialog;
import fr.evromex.utils.permissions.PermissionsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base des ecrans de l'application : barre d'outils, dialogues (PJDialogModule) et chargement.
 */
public abstract class PJBaseActivity extends BaseA4SActivity implements PJDialogModule.Callback {

	/** Page affichee par l'ecran principal. */
	public enum PAGE {
		LR_LOADING, LR, LR_MAP, FD, FD_HISTORY, AMBIGUITY, WEBVIEW, ABOUT
	}

	/** Page affichee en ce moment (null tant qu'aucun module n'est affiche). */
	protected PAGE currentPage;

	private final List<DialogListener> dialogListeners = new ArrayList<DialogListener>();
	private Toolbar toolbar;
	private PermissionsManager permissionsManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		permissionsManager = new PermissionsManager(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		permissionsManager.onSaveInstanceState(outState);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		permissionsManager.onRequestPermissionsResult(permissions, grantResults);
	}

	/**
	 * The review form's result (ReviewIntentHandler's request codes): a draft saved shows its notice.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ReviewIntentHandler.create().handleActivityResult(requestCode, resultCode, this);
	}

	public PermissionsManager getPermissionsManager() {
		return permissionsManager;
	}

	/**
	 * Le layout pose, sa barre d'outils devient la barre d'action.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		initializeToolbar();
	}

	/**
	 * Installe la barre d'outils du layout (R.id.toolbar) comme barre d'action, si le layout en a
	 * une.
	 */
	protected void initializeToolbar() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
		}
	}

	public Toolbar getToolbar() {
		return toolbar;
	}

	public void setSubtitle(CharSequence subtitle) {
		if (toolbar != null) {
			toolbar.setSubtitle(subtitle);
		}
	}

	public void setSubtitle(int stringResID) {
		setSubtitle(getString(stringResID));
	}

	public void enableToolbarElevation(boolean enabled) {
		if (toolbar != null) {
			ViewCompat.setElevation(toolbar, enabled ? getResources().getDimension(R.dimen.toolbar_elevation) : 0);
		}
	}

	public void showLoading() {
		PJLoadingDialog.showLoading(this);
	}

	public void hideLoading() {
		PJLoadingDialog.hideLoading();
	}

	public void showDialog(PJDialogModule dialog) {
		PJDialogModule.show(this, dialog);
	}

	public void addDialogListener(DialogListener listener) {
		if (!dialogListeners.contains(listener)) {
			dialogListeners.add(listener);
		}
	}

	public void removeDialogListener(DialogListener listener) {
		dialogListeners.remove(listener);
	}

	@Override
	public void onDialogEvent(String id, int button) {
		handleDialogEvent(id, button);
	}

	/**
	 * Gives the event to the registered listeners, in order, until one handles it.
	 *
	 * @return true if the event was handled.
	 */
	protected boolean handleDialogEvent(String dialogId, int which) {
		for (DialogListener listener : new ArrayList<DialogListener>(dialogListeners)) {
			if (listener.handleDialogEvent(dialogId, which)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The right button of the top module was clicked: the displayed modules listening to it are
	 * told.
	 */
	public void onTopModuleRightButtonClick() {
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment fragment : fragments) {
			if (fragment instanceof TopModuleListener && fragment.isAdded()) {
				((TopModuleListener) fragment).onTopModuleRightButtonClick();
			}
		}
	}

	public void updateTopModuleRightButtonClickable(boolean isClickable) {
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment instanceof TopModule) {
				((TopModule) fragment).setRightButtonClickable(isClickable);
			}
		}
	}
}
