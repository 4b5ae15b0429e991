package fr.evromex.core.unknowncall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.eventbus.UnknownCallPermissionResultEvent;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.ui.snackbar.PJSnackbar;
import fr.evromex.utils.permissions.PermissionDispatcher;
import fr.evromex.utils.permissions.PermissionsUtils;

/**
 * Asks for the phone-state and contacts permissions and turns the unknown-call feature on when
 * they are granted.
 */
public class UnknownCallDispatcher extends PermissionDispatcher<UnknownCallPermissionResultEvent> {

    private static final String KEY_HAS_UNKNOWN_CALL_REQUEST = "has_unknown_call_request";
    private static final String KEY_SHOW_ERROR_MESSAGE = "show_error_message";

    private boolean showErrorMessage;
    private Callback callback;

    /**
     * Default public constructor
     *
     * @param activity         Current activity
     * @param showErrorMessage Send true if you want to display a status message about activation
     * @param callback         (Optional) Callback object to be notified after feature status is found
     */
    public UnknownCallDispatcher(PJBaseActivity activity, boolean showErrorMessage, Callback callback) {
        super(activity);

        // Store parameters
        this.showErrorMessage = showErrorMessage;
        this.callback = callback;
    }

    private UnknownCallDispatcher(PJBaseActivity activity, Bundle savedInstanceState, Callback callback) {
        super(activity);

        // Store parameters
        this.callback = callback;

        // Only showErrorMessage is restored; the callback has to be supplied again because it
        // cannot be saved in a Bundle.
        onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Mark that it is us
        outState.putBoolean(KEY_HAS_UNKNOWN_CALL_REQUEST, true);

        // Store attributes
        outState.putBoolean(KEY_SHOW_ERROR_MESSAGE, showErrorMessage);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Retrieve store attributes
        showErrorMessage = savedInstanceState.getBoolean(KEY_SHOW_ERROR_MESSAGE, false);
    }

    @Override
    public void request() {
        PermissionsUtils permissionsUtils = new PermissionsUtils();
        // Both permissions must already be held to skip the system request.
        if (permissionsUtils.hasReadPhonePermission() && permissionsUtils.hasReadContactsPermission()) {
            // No need to register
            unregister();

            // Permissions are already granted, emulate permission result event
            onPermissionResultEvent(new UnknownCallPermissionResultEvent());

        } else {
            // Calls request (whether unregister exists or not is handled by PermissionsManager itself)
            getActivity().getPermissionsManager().requestReadPhonePermissionIfNecessary();
        }
    }

    @Override
    protected void onPermissionResultEvent(UnknownCallPermissionResultEvent event) {
        // Always notify current callback
        if (callback != null) {
            // The callback runs before the feature is enabled, matching the contract in Callback.
            callback.onUnknownCallRequestFinished(event);
        }

        // If permission is granted, we enabled the feature
        if (event.isPermissionGranted()) {
            ServiceLocator.create()
                    .findApplicationConfiguration().getUnknownCallManager()
                    .setFeatureEnabled(true);

            // Otherwise, show an error if requested
        } else if (showErrorMessage) {
            showPermissionError(event);
        }
    }

    /**
     * Shows a Snackbar with an adapted message to current event result
     *
     * @param event Unknown call permission result event sent by
     *              {@link fr.evromex.utils.permissions.PermissionsManager}
     */
    private void showPermissionError(UnknownCallPermissionResultEvent event) {
        // Checks from most to least specific, so the case where both permissions are missing gets
        // its own message.
        int msg = 0;
        if (!event.canReadContacts() && !event.canReadPhoneState()) {
            msg = R.string.permission_error_no_read_phone_and_contacts;
        } else if (!event.canReadPhoneState()) {
            msg = R.string.permission_error_no_read_phone;
        } else if (!event.canReadContacts()) {
            msg = R.string.permission_error_no_read_contacts;
        }

        PJSnackbar.make(getActivity(), msg, Snackbar.LENGTH_LONG)
                .show();
    }

    /* *************************************************************************
     *                    Searching for ongoing search                         *
     ************************************************************************* */

    /**
     * Get ongoing instance of {@code UnknownCallDispatcher}, if any
     *
     * @param activity           Calling activity
     * @param savedInstanceState Bundle previously saved by {@link UnknownCallDispatcher#onSaveInstanceState(Bundle)}
     * @param callback           (Optional) Callback object implemented by host activity to be notified after feature status is found
     * @return The found dispatcher, or null if none exists
     */
    @Nullable
    public static UnknownCallDispatcher getFromSavedInstance(@NonNull PJBaseActivity activity
            , @Nullable Bundle savedInstanceState, @Nullable Callback callback) {
        // Null is returned when the bundle carries no marker from onSaveInstanceState.
        if (savedInstanceState != null
                && savedInstanceState.getBoolean(KEY_HAS_UNKNOWN_CALL_REQUEST, false)) {

            return new UnknownCallDispatcher(activity, savedInstanceState, callback);

        } else {
            // Nothing found
            return null;
        }
    }


    /* *************************************************************************
     *                           Callback interface                            *
     ************************************************************************* */

    /**
     * Callback interface used by {@code UnknownCallDispatcher} to notify host activity after the permission
     * state has been found.
     *
     * @see UnknownCallDispatcher
     */
    public interface Callback {
        /**
         * Method called after permission status has been found, just before unknown call feature being
         * eventually activated
         *
         * @param event Unknown call permission result event
         */
        void onUnknownCallRequestFinished(UnknownCallPermissionResultEvent event);
    }
}
