/*
 * Dispatcher that asks the activity's PermissionsManager for one permission group and forwards the
 * resulting PermissionResultEvent to an optional callback. Across recreation it stores only a
 * marker in the bundle. getFromSavedInstance uses that marker to build a new dispatcher, which
 * subscribes again through the base constructor, so a result arriving after recreation still
 * reaches the new callback.
 */
package fr.evromex.utils.permissions;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.eventbus.PermissionResultEvent;
import fr.evromex.main.PJBaseActivity;

public class SimplePermissionDispatcher extends PermissionDispatcher<PermissionResultEvent>{

    public interface Callback{
        public void onPermissionResultCallback(PermissionResultEvent event);
    }

    private static final String PERMISSION_REQUESTER_KEY = "has_permission_requester";
    
    private PermissionsManager.Type permissionType;
    private Callback callback;

    public SimplePermissionDispatcher(@NonNull PJBaseActivity activity, @NonNull PermissionsManager.Type permissionType, @Nullable Callback callback) {
        super(activity);
        this.permissionType = permissionType;
        this.callback = callback;
    }

    /**
     * Used only for restoration; permissionType is not set here, since the bundle carries nothing
     * but the marker.
     */
    private SimplePermissionDispatcher(@NonNull PJBaseActivity activity, @NonNull Bundle savedInstanceState, @Nullable Callback callback) {
        super(activity);
        this.callback = callback;
        onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The saved marker is always true; its presence is what getFromSavedInstance checks.
        savedInstanceState.putBoolean(PERMISSION_REQUESTER_KEY, true);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        //Nothing to do for simple permission
    }

    @Override
    public void request() {
        getActivity().getPermissionsManager().requestPermissionIfNecessary(permissionType.getPermissions());
    }

    @Override
    public void onPermissionResultEvent(PermissionResultEvent event) {
        if(callback != null) {
            callback.onPermissionResultCallback(event);
        }
    }

    @Nullable
    public static SimplePermissionDispatcher getFromSavedInstance(@NonNull PJBaseActivity activity, @Nullable Bundle savedInstanceState, @Nullable Callback callback){
        if(savedInstanceState != null && savedInstanceState.getBoolean(PERMISSION_REQUESTER_KEY, false)){
            return new SimplePermissionDispatcher(activity, savedInstanceState, callback);
        }
        return null;
    }
}
