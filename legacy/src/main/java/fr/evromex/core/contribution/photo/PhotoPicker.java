package fr.evromex.core.contribution.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.evromex.R;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.ui.snackbar.PJSnackbar;
import fr.evromex.utils.PhotoPickerHelper;

import java.io.File;

public class PhotoPicker {
    public enum Error {
        TOO_BIG,
        BAD_EXTENTION,
        FILE_UNEXISTENT,
        NO_PERMISSION
    }

    private static final int REQUEST_CODE_PHOTO = 1225;
    /**
     * 15 * 1024 * 1024 = 15,728,640 bytes; files of exactly this size still pass.
     */
    private static final int MAX_FILE_SIZE = 15 * 1024 * 1024; //15mb max

    private static final String[] ALLOWED_EXTENSIONS = {
            ".png", ".jpg", ".jpeg", ".gif"
    };
    @NonNull
    private Context context;
    @NonNull
    private PhotoPickerHelper helper;
    @NonNull
    private PhotoIntentHelper intentHelper;

    public static PhotoPicker create(@NonNull Context context) {
        return new PhotoPicker(context);
    }

    private PhotoPicker(@NonNull Context context) {
        this.context = context;
        helper = PhotoPickerHelper.create();
        intentHelper = PhotoIntentHelper.create(context);
    }

    /**
     * Launch the photo picker
     *  @param activity          the activity
     * @param takePhotoFirst     set to true if you want to display the take photo intent first
     * @param saveInPublicFolder set to true if you want to save the photo in a public folder
     */
    public void launchPhotoPicker(@NonNull PJBaseActivity activity, boolean takePhotoFirst, boolean saveInPublicFolder) {
        Intent intent = intentHelper.createPhotoPickerIntent(helper, takePhotoFirst, saveInPublicFolder);
        activity.startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    /**
     * @param requestCode the request code
     * @param resultCode  the result code
     * @return true if the photo picker can handle the passed request/result code.
     */
    public static boolean canHandle(int requestCode, int resultCode) {
        return requestCode == REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK;
    }

    /**
     * Handle the result of the photo picker (a gallery image or a photo taken from the camera),
     * validate the file and return its Uri
     *
     * @param data the data returned by the activity
     * @param view the view to attach a potential warning
     * @return the uri of the photo, null if it is not valid
     */
    public
    @Nullable
    Uri handlePhoto(@Nullable Intent data, @Nullable View view) {
        // A result with a data Uri is treated as a gallery pick; a null intent or a null Uri is
        // treated as a camera photo written to the public file.
        boolean isFromGallery = data != null && data.getData() != null;
        File file = getPhotoFile(data, isFromGallery);
        Uri uri = null;
        // validateFile requires a non-null file, but getPhotoFile can return null when a gallery
        // result has no Uri.
        Error error = validateFile(file);
        if (error == null) {
            if (!isFromGallery) {
                // The camera file is renamed only after it passed validation, and the renamed file
                // is the one scanned and returned.
                file = helper.renamePhotoTakenName();
                notifyGalleryOfNewPhoto(context, file);
            }
            uri = Uri.fromFile(file);
        } else if (view != null) {
            showError(view, isFromGallery, error);
        }
        return uri;
    }

    /**
     * Retrieve the file attached to the photo
     *
     * @param data          the result of the startActivityForResult
     * @param isFromGallery is the image coming from the gallery or is it taken by the user
     * @return the file attached to the image, null if none
     */
    @Nullable
    private File getPhotoFile(@Nullable Intent data, boolean isFromGallery) {
        File file = null;
        if (!isFromGallery) {
            // Camera photos are always read from the public file here, whichever folder the intent
            // was built with.
            file = helper.getPublicFile();
        } else {
            Uri uri = data.getData();
            Cursor cursor;
            // For content Uris the real path is read from the media DATA column; a missing cursor,
            // empty cursor or empty path leaves file null so the Uri path is used as a fallback.
            if (uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && (cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) != null) {
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    file = !TextUtils.isEmpty(path) ? new File(path) : null;
                }
                cursor.close();
            }

            if (uri != null && file == null) {
                file = new File(uri.getPath());
            }
        }
        return file;
    }

    /**
     * Show an error to the user
     *
     * @param view          the anchor view
     * @param isFromGallery is the image coming from the gallery or is it taken by the user
     * @param error         the error to display
     */
    public void showError(@NonNull View view, boolean isFromGallery, @NonNull Error error) {
        int errorMessageResId;
        switch (error) {
            case NO_PERMISSION:
                errorMessageResId = R.string.photo_error_no_permission;
                break;
            case FILE_UNEXISTENT:
                errorMessageResId = (isFromGallery) ? R.string.photo_error_loading : R.string.photo_error_camera;
                break;
            case BAD_EXTENTION:
                errorMessageResId = R.string.photo_error_format;
                break;
            case TOO_BIG:
                errorMessageResId = R.string.photo_error_too_big;
                break;
            default:
                errorMessageResId = R.string.photo_error_loading;
                break;
        }

        PJSnackbar.make(view, errorMessageResId, Snackbar.LENGTH_LONG)
                .show();
    }

    /**
     * Validate the image by its extension and its size
     *
     * @param file the photo file
     * @return an Error if the file is not readable, null if OK
     */
    @Nullable
    Error validateFile(@NonNull File file) {
        Error error = null;
        // Checks run in order, so only the first failing reason is reported: missing file, then
        // extension, then size.
        if (!file.exists()) {
            error = Error.FILE_UNEXISTENT;
        } else if (!hasAllowedExtension(file.getName())) {
            error = Error.BAD_EXTENTION;
        } else if (file.length() > MAX_FILE_SIZE) {
            error = Error.TOO_BIG;
        }
        return error;
    }

    /**
     * Check a file extension
     *
     * @param fileName the file name
     * @return true if the extension is allowed
     */
    @VisibleForTesting
    boolean hasAllowedExtension(@NonNull String fileName) {
        // The camera's temporary file name has no extension and is accepted as is before the
        // extension check.
        boolean allowed = "taked_pic".equals(fileName);
        if (!allowed) {
            // Lower-cased so that names such as PHOTO.JPG match the allowed extensions.
            fileName = fileName.toLowerCase();
            for (String extension : ALLOWED_EXTENSIONS) {
                if (fileName.endsWith(extension)) {
                    allowed = true;
                    break;
                }
            }
        }
        return allowed;
    }

    /**
     * @param uri the newly picked/taken photo
     * @return the bitmap scaled and rotated from the uri if needed
     */
    @Nullable
    public Bitmap extractBitmapFromUri(@Nullable Uri uri) {
        Bitmap bitmap = null;
        if (uri != null) {
            // Replaces the helper field with a new one, so later calls to handlePhoto use this
            // fresh helper.
            helper = PhotoPickerHelper.create();
            bitmap = helper.extractBitmapFromUri(uri, context);
        }
        return bitmap;
    }

    /**
     * Return the URI of the photo
     *
     * @param data    the resulting photo intent
     * @param context the context
     */
    @SuppressWarnings("unused")
    public
    @Nullable
    Uri extractUriFromIntent(@Nullable Intent data, @NonNull Context context) {
        return intentHelper.extractUriFromIntent(data, context);
    }

    /**
     * Notify the gallery that the photo has been created
     *
     * @param context   the context
     * @param imageFile the new photo file
     */
    public void notifyGalleryOfNewPhoto(@NonNull Context context, @NonNull File imageFile) {
        // Tell the media scanner about the new file so that it is immediately available to the user.
        MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null, null);
    }
}
