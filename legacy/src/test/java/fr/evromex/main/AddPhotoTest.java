package fr.evromex.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import fr.evromex.ui.contribution.photo.PhotoFormActivity;
import fr.evromex.ui.history.NewHistoryActivity;
import fr.evromex.ui.home.HomeActivity;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;

import static fr.evromex.main.SearchScreens.idle;
import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a photo as the app offers it: a user asks the way to a pharmacy found in a
 * search, signs in; the history offers to add a photo of it (a pharmacy takes no reviews); the photo picked
 * in the gallery goes through the photo form, which has the user complete the profile, to the XML
 * services stand-in. A business sheet's photo button opens the same form.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddPhotoTest {

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
        SearchScreens.bindMapServices();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void addsAPhotoOfABusinessFromTheHistory() throws Exception {
        HomeActivity home = SearchScreens.launchHome();
        CoreActivity core = SearchScreens.search(home, "pharmacie", "Pa");
        SearchScreens.openFirstResult(core);
        // Asking the way there is an engaging action: the history then offers a contribution.
        core.findViewById(R.id.fditem_actionbar_goto).performClick();
        idle();
        Contributor.signIn();
        NavigationView menu = home.findViewById(R.id.navigation_view);
        menu.getMenu().performIdentifierAction(R.id.navigation_search_history, 0);
        idle();
        NewHistoryActivity history = SearchScreens.next(home, NewHistoryActivity.class);
        waitFor("the photo offer", () -> history.findViewById(R.id.remarketing_item) != null
                && history.findViewById(R.id.remarketing_item).isShown());
        TextView offer = history.findViewById(R.id.remarketing_item);
        assertEquals("Vous connaissez ce professionnel ? Partagez une photo.", offer.getText().toString());
        offer.performClick();

        pickInTheGallery(history);
        PhotoFormActivity form = SearchScreens.next(history, PhotoFormActivity.class);

        form.findViewById(R.id.cgu_validation_checkbox).performClick();
        form.findViewById(R.id.form_photo_valid_button).performClick();
        Contributor.completeProfileFrom(form);
        waitFor("the photo sent", () -> sentMessage() != null);
        assertEquals("Merci, votre photo a bien été envoyée.", sentMessage());
    }

    @Test
    public void sheetsPhotoButtonOpensThePhotoForm() throws Exception {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "hot", "Pa");
        SearchScreens.openFirstResult(core);
        assertEquals(View.VISIBLE, core.findViewById(R.id.fd_module_add_photo).getVisibility());
        core.findViewById(R.id.fd_module_add_photo).performClick();

        pickInTheGallery(core);
        Intent form = shadowOf(core).getNextStartedActivity();
        assertEquals(PhotoFormActivity.class.getName(), form.getComponent().getClassName());
        assertNotNull("the photo form is not in the manifest", core.getPackageManager().resolveActivity(form, 0));
    }

    /** The gallery the screen opened gives back a photo. */
    private static void pickInTheGallery(Activity screen) throws Exception {
        waitFor("the gallery", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(screen.getCacheDir(), "terrasse.jpg");
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(120, 170, 90));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    /** The message of the form's last dialog, once it shows one. */
    private static String sentMessage() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView message = dialogs.get(i).findViewById(R.id.dialog_message);
            if (message != null && dialogs.get(i).getOwnerActivity() instanceof PhotoFormActivity) {
                return message.getText().toString();
            }
        }
        return null;
    }

    /**
     * The device's media store, which Robolectric lacks: the picker's camera intent has the file it
     * writes scanned, and the store gives it a content address.
     */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return scanned;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
