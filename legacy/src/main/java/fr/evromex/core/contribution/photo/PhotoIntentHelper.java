package fr.evromex.core.contribution.photo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evromex.R;

import fr.evromex.utils.PhotoPickerHelper;

import java.io.File;
import java.util.List;

public class PhotoIntentHelper {
    private static final String IMAGE_TYPE = "image/*";
    private static final String RETURN_DATA_EXTRA = "return-data";

    @NonNull
    private Context context;

    public static PhotoIntentHelper create(@NonNull Context context) {
        return new PhotoIntentHelper(context);
    }

    private PhotoIntentHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Create a customized Intent that is used for picking a photo
     *
     * @param helper             the photo helper
     * @param takePhotoFirst     set to true if you want to display the take photo intent first
     * @param saveInPublicFolder set to true if you want to save the photo on a public folder
     */
    @SuppressWarnings("ConstantConditions")
    public Intent createPhotoPickerIntent(@NonNull PhotoPickerHelper helper, boolean takePhotoFirst, boolean saveInPublicFolder) {
        // Gallery intent limited to images through the image MIME type set below.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType(IMAGE_TYPE);

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file;
        // Public folder photos go to a shared file; app folder photos also ask the camera to
        // return the image data in the result.
        if (saveInPublicFolder) {
            file = helper.getPublicFile();
        } else {
            file = helper.getAppFile();
            takePhotoIntent.putExtra(RETURN_DATA_EXTRA, true);
        }

        // The camera writes to this file; PhotoPicker later reads the same file back from the
        // helper, so both must resolve to the same path.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));

        // Build chosser intent with initial intents
        String title = context.getString(R.string.photo_intent_chooser_title);
        Intent chooserIntent;
        // The intent passed to createChooser becomes the list body, while the other one is added
        // as initial intents shown first, which is how takePhotoFirst picks the order.
        if (takePhotoFirst) {
            chooserIntent = Intent.createChooser(photoPickerIntent, title);
            addInitialIntents(takePhotoIntent, chooserIntent);
        } else {
            chooserIntent = Intent.createChooser(takePhotoIntent, title);
            addInitialIntents(photoPickerIntent, chooserIntent);
        }

        return chooserIntent;
    }

    /**
     * Add some initials intents that will be placed at the beginning
     * of the intent
     *
     * @param shouldBeFirstIntent the intent to pass in priority
     * @param chooserIntent       the intent that should contain the listing
     */
    private void addInitialIntents(@NonNull Intent shouldBeFirstIntent, @NonNull Intent chooserIntent) {
        // One explicit intent per resolving activity is built, so each matching app appears as its
        // own entry; with no matching app the array is empty and nothing is prepended.
        List<ResolveInfo> result = context.getPackageManager().queryIntentActivities(shouldBeFirstIntent, 0);

        int size = result.size();
        Intent[] initialIntents = new Intent[size];
        for (int i = 0; i < result.size(); i++) {
            ResolveInfo ri = result.get(i);
            String packageName = ri.activityInfo.packageName;
            Intent intent = new Intent(shouldBeFirstIntent);
            intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
            initialIntents[i] = intent;
        }

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
    }

    /**
     * Return the URI of the photo
     *
     * @param data    the resulting photo intent
     * @param context the context
     */
    @SuppressWarnings("unused")
    @Nullable
    public Uri extractUriFromIntent(@Nullable Intent data, @NonNull Context context) {
        Uri uri = null;
        if (data != null) {
            uri = data.getData();
        }
        return uri;
    }
}
