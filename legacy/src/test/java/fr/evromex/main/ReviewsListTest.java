package fr.evromex.main;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import fr.evromex.ui.contribution.review.detail.DetailedReviewActivity;
import fr.evromex.ui.util.recyclerview.PJRecyclerView;
import fr.evromex.utils.AppPreferencesUtils;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static fr.evromex.main.SearchScreens.idle;
import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A business with many reviews: a review of its sheet opens the reviews list on what the sheet loaded, the end of
 * the list loads the next pages, a sort asks them again in its order, and the list's button opens the review form.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewsListTest {

    private XmlServices services;
    private MapServices maps;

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
    public void reviewsListPagesSortsAndOpensTheReviewForm() {
        AppPreferencesUtils.setIsFirstStartup(RuntimeEnvironment.getApplication(), false);
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "hot", "Ly");
        SearchScreens.openFirstResult(core);
        assertTrue(Launch.texts(core).contains("Hôtel des Terreaux"));

        // The latest review, first of the sheet's reviews, opens the list.
        waitFor("the sheet's reviews", () -> clickRowShowing(core, "Vue sur la place"));
        DetailedReviewActivity reviews = SearchScreens.next(core, DetailedReviewActivity.class);
        PJRecyclerView list = reviews.findViewById(R.id.detailed_review_recycler_view);
        int firstPage = list.getAdapter().getItemCount();
        assertTrue(firstPage >= 5 && firstPage < 12);
        assertTrue(Launch.texts(reviews).contains("Vue sur la place"));

        // The end of the list loads the next pages, up to the 12 reviews.
        waitFor("the next pages", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 12;
        });

        // Sorted from the worst rating: the list starts again with the 1-star review.
        reviews.findViewById(R.id.detailed_review_sort_button).performClick();
        idle();
        Dialog sorts = ShadowDialog.getLatestDialog();
        sorts.getWindow().getDecorView().findViewWithTag("worst").performClick();
        waitFor("the worst reviews first", () -> {
            list.scrollToPosition(0);
            View first = list.getLayoutManager().findViewByPosition(0);
            return first != null && "Déçu".equals(((TextView) first.findViewById(R.id.detailed_review_module_review_title)).getText().toString());
        });

        // The list's button opens the review form.
        reviews.findViewById(R.id.detailed_review_create_review_button).performClick();
        idle();
        ShadowActivity.IntentForResult form = shadowOf(reviews).getNextStartedActivityForResult();
        assertEquals(CreateReviewActivity.class.getName(), form.intent.getComponent().getClassName());
        assertEquals(3111, form.requestCode);
    }

    /** Scrolls the sheet until a row shows this text, then taps that row; false if none shows it yet. */
    private static boolean clickRowShowing(CoreActivity core, String text) {
        ExpandableListView list = SearchScreens.list(core);
        for (int position = 0; position < list.getCount(); position++) {
            list.setSelection(position);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    list.getChildAt(i).performClick();
                    idle();
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
