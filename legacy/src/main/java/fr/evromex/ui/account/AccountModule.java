/*
 * Base class for account screen modules: tracks whether the module is resumed, attaches a soft
 * keyboard watcher while resumed when a subclass asks for one, and sends statistics tagged with
 * the last known location. Subclasses opt in by overriding getWatchKeyboardVisibility and react in
 * onKeyboardVisibilityChanged.
 */
package fr.evromex.ui.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import fr.evromex.modules.Module;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.util.SoftKeyboardVisibilityWatcher;
import fr.evromex.utils.LocationUtils;

public abstract class AccountModule extends Module implements SoftKeyboardVisibilityWatcher.KeyboardVisibilityListener {

    /**
     * Read once when the instance is built, through an overridable method, so an override must not
     * depend on subclass fields that are set later.
     */
    private boolean watchKeyboard = getWatchKeyboardVisibility();
    private SoftKeyboardVisibilityWatcher keyboardWatcher;

    /**
     * True only between onResume and onPause.
     */
    private boolean uiEnabled;

    @Override
    public void onResume() {
        super.onResume();
        uiEnabled = true;
        if (watchKeyboard) {
            startKeyboardWatcher();
        }
    }

    @Override
    public void onPause() {
        uiEnabled = false;
        if (watchKeyboard) {
            stopKeyboardWatcher();
        }
        super.onPause();
    }

    @Override
    public void setOnClickListeners(boolean enable) {
    }

    @Override
    protected void destroy() {
    }

    public boolean isUiEnabled() {
        return uiEnabled;
    }

    /**
     * The watcher is created at most once per resume. stopKeyboardWatcher detaches the listener
     * and drops the watcher, so the next resume builds a new one.
     */
    private void startKeyboardWatcher() {
        if (keyboardWatcher == null) {
            keyboardWatcher = new SoftKeyboardVisibilityWatcher(getActivity());
            keyboardWatcher.setKeyboardVisibilityListener(this);
        }
    }

    private void stopKeyboardWatcher() {
        if (keyboardWatcher != null) {
            keyboardWatcher.setKeyboardVisibilityListener(null);
            keyboardWatcher = null;
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean keyboardShown) {
    }

    protected boolean getWatchKeyboardVisibility() {
        return false;
    }

    /**
     * Sets the location context first so the stat carries the last known position; the stat name
     * is a string resource resolved through context.
     */
    public void sendStat(@NonNull Context context, @StringRes int stat) {
        PJStatHelper.setContextValueForLocation(context, LocationUtils.getInstance(context).getLastKnownPosition());
        PJStatHelper.sendStat(context.getString(stat));
    }

}
