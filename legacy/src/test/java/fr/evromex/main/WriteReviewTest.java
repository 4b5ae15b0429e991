package fr.evromex.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import fr.evromex.models.DataManager;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static fr.evromex.main.Contributor.find;
import static fr.evromex.main.SearchScreens.idle;
import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Writing a review as the app's review link leads to it: a signed-in user follows the link, the
 * business sheet opens the review form; on sending, the app has the user complete the profile,
 * then the review goes to the XML services stand-in. Without a rating the form sends nothing. A form
 * left for another app keeps its draft, and the sheet shows the draft's notice. A sheet's "write a review" row says
 * so and opens the form.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteReviewTest {

    private XmlServices services;
    private MapServices maps;
    /** The business sheet, the review form it started (for a result) and that form. */
    private CoreActivity sheet;
    private ShadowActivity.IntentForResult started;
    private ActivityController<CreateReviewActivity> form;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
        SearchScreens.bindMapServices();
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void writesAReviewFromTheReviewLink() {
        CreateReviewActivity review = openReviewForm();
        find(review, RatingBar.class).get(0).setRating(4);
        List<EditText> fields = find(review, EditText.class);
        fields.get(0).setText("Une adresse à garder");
        fields.get(1).setText("Accueil chaleureux, cuisine de saison.");
        submit(review);

        Contributor.completeProfileFrom(review);
        waitFor("the review sent", () -> shadowOf(review).getResultCode() == Activity.RESULT_OK);
        TextView confirmation = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        assertEquals("Merci, votre avis a bien été enregistré.", confirmation.getText().toString());
    }

    /** The form's four fields say what each takes. */
    @Test
    public void theFormsFieldsAreLabelled() {
        List<String> hints = new ArrayList<>();
        for (EditText field : find(openReviewForm(), EditText.class)) {
            hints.add(String.valueOf(field.getHint()));
        }
        assertEquals(List.of("Titre de votre avis", "Racontez votre expérience", "Ce que vous avez aimé", "Ce que vous avez moins aimé"), hints);
    }

    @Test
    public void reviewWithoutRatingIsNotSent() {
        CreateReviewActivity review = openReviewForm();
        find(review, RatingBar.class).get(0).setRating(0);
        find(review, EditText.class).get(1).setText("Accueil chaleureux, cuisine de saison.");
        submit(review);

        assertFalse(review.isFinishing());
        assertNull(review.getSupportFragmentManager().findFragmentByTag("review_create_loading_fragment_tag"));
    }

    @Test
    public void draftSavedShowsItsNotice() {
        CreateReviewActivity review = openReviewForm();
        find(review, RatingBar.class).get(0).setRating(4);
        find(review, EditText.class).get(1).setText("Accueil chaleureux, cuisine de saison.");
        // The user leaves the form for another app (the draft is saved), comes back and closes it.
        form.pause().resume();
        review.onBackPressed();
        idle();
        assertEquals(CreateReviewActivity.RESULT_DRAFT_REVIEW_SAVED, shadowOf(review).getResultCode());

        shadowOf(sheet).receiveResult(started.intent, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        String notice = sheet.getString(R.string.draft_review_saved_message);
        waitFor("the draft notice", () -> Launch.texts(sheet).contains(notice));
    }

    /**
     * A review sent once the app has forgotten the business the form was opened for (the app stopped in the
     * background, the form restored) is sent, and its form closes: the draft to delete is looked up without a place.
     */
    @Test
    public void reviewSentWithoutTheCurrentPlaceClosesTheForm() {
        CreateReviewActivity review = openReviewForm();
        find(review, RatingBar.class).get(0).setRating(4);
        find(review, EditText.class).get(1).setText("Accueil chaleureux, cuisine de saison.");
        DataManager.getInstance(review).setCurrentPlace(null);
        submit(review);

        Contributor.completeProfileFrom(review);
        waitFor("the review sent", () -> shadowOf(review).getResultCode() == Activity.RESULT_OK);
    }

    /** A sheet with reviews ends with its "write a review" row, labelled, which opens the review form. */
    @Test
    public void theSheetsReviewRowIsLabelled() {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "hot", "Ly");
        SearchScreens.openFirstResult(core);
        ExpandableListView list = SearchScreens.list(core);
        waitFor("the review row", () -> {
            list.setSelection(list.getCount() - 1);
            idle();
            return list.findViewById(R.id.fd_module_add_review_label) != null;
        });
        TextView label = list.findViewById(R.id.fd_module_add_review_label);
        assertEquals("Donner mon avis", label.getText().toString());
        ((View) label.getParent()).performClick();
        assertEquals(3111, Contributor.startedForResult(core, CreateReviewActivity.class).requestCode);
    }

    /** A signed-in user follows a review link: the sheet of the business, then its review form. */
    private CreateReviewActivity openReviewForm() {
        SearchScreens.launchHome();
        Contributor.signIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.evromex.fr/avis/05000101"));
        Robolectric.buildActivity(InvaderActivity.class, link).setup();
        idle();
        Intent sheetIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoreActivity.class.getName(), sheetIntent.getComponent().getClassName());
        sheet = Robolectric.buildActivity(CoreActivity.class, sheetIntent).setup().get();

        started = Contributor.startedForResult(sheet, CreateReviewActivity.class);
        form = Robolectric.buildActivity(CreateReviewActivity.class, started.intent).setup();
        CreateReviewActivity review = form.get();
        waitFor("the form", () -> !find(review, RatingBar.class).isEmpty());
        return review;
    }

    /** The form's last button sends it. */
    private static void submit(CreateReviewActivity review) {
        List<Button> buttons = find(review, Button.class);
        buttons.get(buttons.size() - 1).performClick();
        idle();
    }
}
