/*
 * Decides whether Android permissions must be asked for, optionally shows an explanation dialog
 * first, and turns every outcome into events posted on the default EventBus. A request either ends
 * at once with a synthetic all-granted result or goes to the system with code 789. The system's
 * answer comes back through onRequestPermissionsResult. When an explanation dialog is shown, the
 * manager registers as the activity's dialog listener, and any answer to that dialog triggers the
 * real request. The listening flag is stored in the saved-state bundle so that a recreated manager
 * can still receive that answer.
 */
package fr.evromex.utils.permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.evromex.R;

import de.greenrobot.event.EventBus;

import fr.evromex.eventbus.PermissionResultEvent;
import fr.evromex.eventbus.UnknownCallPermissionResultEvent;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.ui.DialogListener;
import fr.evromex.utils.PJDialogModule;

import java.util.ArrayList;

public class PermissionsManager implements DialogListener {

    public static final String GEOLOC_PERMISSION_DIALOG_ID = "geoloc_permission_dialog_id";
    public static final String READ_PHONE_PERMISSION_DIALOG_ID = "read_phone_permission_dialog_id";
    private static final int PERMISSION_REQUEST_CODE = 789;
    private static final String SHOULD_LISTEN_KEY = "should_listen_to_dialog_event";

    protected PJBaseActivity mActivity;

    /**
     * True only while one of this manager's explanation dialogs may be waiting for an answer; it
     * decides whether the constructor registers as a dialog listener again.
     */
    private boolean listenToDialogEvent = false;

    public PermissionsManager(PJBaseActivity pActivity, Bundle savedInstanceState) {
        mActivity = pActivity;

        if (savedInstanceState != null) {
            listenToDialogEvent = savedInstanceState.getBoolean(SHOULD_LISTEN_KEY, false);
        }

        if (listenToDialogEvent) {
            mActivity.addDialogListener(this);
        }
    }

    /**
     * Check all permissions and requests unavailable
     */
    public void requestPermissionIfNecessary(@NonNull String[] permissions) {
        // Only the missing permissions are sent to the system, so for UNKNOWN_CALLS with
        // READ_CONTACTS already granted, the request holds just READ_PHONE_STATE.
        ArrayList<String> notAuthorizedPermissions = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            if (!new PermissionsUtils().hasPermission(mActivity, permission)) {
                notAuthorizedPermissions.add(permission);
            }
        }
        // Nothing is missing, so the system is not asked: the caller still receives an event, with
        // PERMISSION_GRANTED for every requested permission, in the same order.
        if (notAuthorizedPermissions.size() == 0) {
            int[] grantResults = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            postPermissionResult(permissions, grantResults);

        } else {
            String[] unauthorizedSimplePermissions = notAuthorizedPermissions.toArray(new String[notAuthorizedPermissions.size()]);

            ActivityCompat.requestPermissions(mActivity, unauthorizedSimplePermissions, PERMISSION_REQUEST_CODE);

        }
    }

    public void requestGeolocPermissionIfNecessary(boolean displayExplanation) {
        // The explanation is shown only when the caller allows it and Android reports that a
        // rationale is due; otherwise the permission is requested directly.
        if (displayExplanation && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            listenToDialogEvent = true;
            mActivity.addDialogListener(this);
            PJDialogModule.show(mActivity, new PJDialogModule.Builder().build(GEOLOC_PERMISSION_DIALOG_ID, R.string.permission_geoloc_title, R.string.permission_geoloc_message));


        } else {
            requestPermissionIfNecessary(Type.GEOLOC.getPermissions());
        }
    }

    public void requestReadPhonePermissionIfNecessary() {

        // Either permission of the UNKNOWN_CALLS pair needing a rationale is enough to show the
        // dialog before requesting both.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_PHONE_STATE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_CONTACTS)) {
            listenToDialogEvent = true;
            mActivity.addDialogListener(this);
            PJDialogModule.show(mActivity, new PJDialogModule.Builder().build(READ_PHONE_PERMISSION_DIALOG_ID, R.string.permission_read_phone_title, R.string.permission_read_phone_message));
        } else {
            requestPermissionIfNecessary(Type.UNKNOWN_CALLS.getPermissions());
        }
    }

    /**
     * Dispatch request permission result
     */
    public void onRequestPermissionsResult(@NonNull String[] permissions, int[] grantResults) {
        // An empty array, as Android delivers when the request is interrupted, is dropped, which
        // also keeps postPermissionResult from reading index 0 of an empty array.
        if (permissions.length != 0) {
            postPermissionResult(permissions, grantResults);
        }
    }

    private void postPermissionResult(@NonNull String[] permissions, int[] grantResults) {
        // The routing depends only on the first permission: phone-state or contacts results get an
        // extra UnknownCallPermissionResultEvent before the generic PermissionResultEvent that
        // every result receives.
        if(Manifest.permission.READ_PHONE_STATE.equals(permissions[0]) || Manifest.permission.READ_CONTACTS.equals(permissions[0])) {
            EventBus.getDefault().post(new UnknownCallPermissionResultEvent(permissions, grantResults));
        }
        EventBus.getDefault().post(PermissionResultEvent.create(permissions, grantResults));
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(SHOULD_LISTEN_KEY, listenToDialogEvent);
    }

    /**
     * The dialog result value is ignored, so any answer to one of the two explanation dialogs
     * leads to the system request; true tells the activity the dialog was handled here.
     */
    @Override
    public boolean handleDialogEvent(String pDialogId, int pDialogResult) {
        boolean wasMyDialog = false;
        boolean isGeolocDialog = GEOLOC_PERMISSION_DIALOG_ID.equals(pDialogId);
        boolean isReadPhoneDialog = READ_PHONE_PERMISSION_DIALOG_ID.equals(pDialogId);

        if (isGeolocDialog || isReadPhoneDialog) {
            String[] permissionsList = new String[0];
            if(isGeolocDialog){
                permissionsList = Type.GEOLOC.getPermissions();
            }
            else if(isReadPhoneDialog){
                permissionsList = Type.UNKNOWN_CALLS.getPermissions();
            }
            requestPermissionIfNecessary(permissionsList);
            wasMyDialog = true;
            // The flag is cleared and the listener removed once the dialog is answered, so a later
            // recreation does not register again.
            listenToDialogEvent = false;
            mActivity.removeDialogListener(this);
        }
        return wasMyDialog;
    }


    /**
     * Groups the permissions asked for together; each constant's array is what
     * requestPermissionIfNecessary receives.
     */
    public enum Type {
        GEOLOC(Manifest.permission.ACCESS_FINE_LOCATION),
        STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        UNKNOWN_CALLS(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);

        private String[] permissions;

        Type(String... permissions) {
            this.permissions = permissions;
        }

        public String[] getPermissions() {
            return permissions;
        }

        /**
         * Maps a single permission back to its group, with both phone-state and contacts giving
         * UNKNOWN_CALLS; any other permission gives null.
         */
        public static PermissionsManager.Type createTypeFromPermission(@NonNull final String permission) {
            PermissionsManager.Type result = null;
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                result = PermissionsManager.Type.GEOLOC;
            } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                result = PermissionsManager.Type.STORAGE;
            } else if (Manifest.permission.READ_PHONE_STATE.equals(permission) || Manifest.permission.READ_CONTACTS.equals(permission)) {
                result = PermissionsManager.Type.UNKNOWN_CALLS;
            }

            return result;
        }
    }
}
