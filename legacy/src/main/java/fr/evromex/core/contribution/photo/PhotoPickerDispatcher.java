/*
 * Gets storage permission, then launches the photo picker with the caller's two options, and
 * survives activity recreation through the saved-state bundle. request either reports a grant
 * itself when permission is already held, or asks the activity's permissions manager. The result
 * reaches onPermissionResultEvent, which notifies a Callback activity and then launches the picker
 * or shows the no-permission error. onSaveInstanceState marks the bundle so getFromSavedInstance
 * can rebuild a dispatcher with the same options.
 */
package fr.evromex.core.contribution.photo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.eventbus.PermissionResultEvent;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.utils.permissions.PermissionDispatcher;
import fr.evromex.utils.permissions.PermissionsManager;
import fr.evromex.utils.permissions.PermissionsUtils;

public class PhotoPickerDispatcher extends PermissionDispatcher<PermissionResultEvent> {

    private boolean takePhotoFirst;
    private boolean saveInPublicFolder;

    private static final String KEY_HAS_REQUESTER = "has_photo_picker_requester";
    private static final String KEY_TAKE_PHOTO_FIRST = "is_take_photo_first";
    private static final String KEY_SAVE_IN_PUBLIC_FOLDER = "should_save_photo_in_public_folder";

    public PhotoPickerDispatcher(PJBaseActivity context, boolean takePhotoFirst, boolean saveInPublicFolder) {
        super(context);
        this.takePhotoFirst = takePhotoFirst;
        this.saveInPublicFolder = saveInPublicFolder;
    }

    private PhotoPickerDispatcher(PJBaseActivity context, Bundle bundle) {
        super(context);
        onRestoreInstanceState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This marker lets getFromSavedInstance tell a bundle written here from any other; without
        // it no dispatcher is rebuilt.
        outState.putBoolean(KEY_HAS_REQUESTER, true);
        outState.putBoolean(KEY_TAKE_PHOTO_FIRST, takePhotoFirst);
        outState.putBoolean(KEY_SAVE_IN_PUBLIC_FOLDER, saveInPublicFolder);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Missing keys read as false, so a bundle without them restores both options as off.
        takePhotoFirst = savedInstanceState.getBoolean(KEY_TAKE_PHOTO_FIRST);
        saveInPublicFolder = savedInstanceState.getBoolean(KEY_SAVE_IN_PUBLIC_FOLDER);
    }

    @Override
    public void request() {
        if (new PermissionsUtils().hasStoragePermission()) {
            // With permission already held, the dispatcher unregisters and calls its result
            // handler directly with a granted event, without waiting for a permission result.
            unregister();
            onPermissionResultEvent(PermissionResultEvent.create(PermissionsManager.Type.STORAGE, true));
        } else {
            getActivity()
                    .getPermissionsManager()
                    .requestPermissionIfNecessary(PermissionsManager.Type.STORAGE.getPermissions());
        }
    }

    @Override
    protected void onPermissionResultEvent(PermissionResultEvent evt) {
        // Allow subscribers to stop any loading animation
        if (getActivity() instanceof Callback) {
            ((Callback) getActivity()).onPhotoPickerFinished();
        }

        PhotoPicker picker = PhotoPicker.create(getActivity());
        if (evt.isPermissionGranted()) {
            picker.launchPhotoPicker(getActivity(), takePhotoFirst, saveInPublicFolder);
        } else {
            // The snackbar is anchored to the activity's content view; the gallery flag is false,
            // but NO_PERMISSION shows the same message either way.
            picker.showError(getActivity().findViewById(android.R.id.content), false, PhotoPicker.Error.NO_PERMISSION);
        }
    }


    @Nullable
    public static PhotoPickerDispatcher getFromSavedInstance(@NonNull PJBaseActivity context, @Nullable Bundle savedInstanceState) {
        PhotoPickerDispatcher dispatcher = null;
        // Returns null for a null bundle or one without the marker, so callers must check for
        // null.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_HAS_REQUESTER, false)) {
            dispatcher = new PhotoPickerDispatcher(context, savedInstanceState);
        }
        return dispatcher;
    }

    public interface Callback {
        /**
         * Callback called when the photo picker stops
         */
        void onPhotoPickerFinished();
    }
}
