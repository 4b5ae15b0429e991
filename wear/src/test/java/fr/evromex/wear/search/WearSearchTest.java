package fr.evromex.wear.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;

import com.evromex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.fd.WearFDActivity;
import fr.evromex.wear.link.PhoneAndWatch;
import fr.evromex.wear.lr.WearLRActivity;
import fr.evromex.wear.model.WearDataManager;
import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A spoken search from the watch's home: the watch sends it over the device link, the phone program answers it from
 * the XML services stand-in, and the watch shows the answer.
 */
@RunWith(PhoneAndWatch.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-hdpi")
public class WearSearchTest {

    @Test
    public void phoneAnswersWithResultsThenABusinessOpens() {
        Intent results = resultsFor("restaurant à lyon");
        List<String> names = lastResultNames();
        assertTrue(names.toString(), names.contains("Bouchon des Canuts"));
        ActivityController<WearLRActivity> listScreen = Robolectric.buildActivity(WearLRActivity.class, results).setup();
        Activity list = listScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Launch.show(list, "wear-results");
        assertTrue(texts.toString(), texts.contains(names.get(0)));

        list.findViewById(R.id.bi_container_card).performClick();
        Intent business = shadowOf(list).getNextStartedActivity();
        assertEquals(WearFDActivity.class.getName(), business.getComponent().getClassName());
        listScreen.pause();
        ActivityController<WearFDActivity> cardScreen = Robolectric.buildActivity(WearFDActivity.class, business).setup();
        Activity card = cardScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        texts = Launch.show(card, "wear-business");
        assertTrue(texts.toString(), texts.contains(names.get(0)));
        cardScreen.pause();
    }

    /** A business listed without its place (no address, no location) reaches the watch with the others. */
    @Test
    public void aBusinessWithoutItsPlaceIsAnsweredToo() {
        Intent results = resultsFor("serrurier à lille");
        List<String> names = lastResultNames();
        assertTrue(names.toString(), names.contains("Serrurerie Flandre"));
        ActivityController<WearLRActivity> listScreen = Robolectric.buildActivity(WearLRActivity.class, results).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Launch.texts(listScreen.get()).contains("Serrurerie Flandre"));
        listScreen.pause();
    }

    /** A spoken "une" goes as a word: "une pizzeria à lyon" finds the pizzerias of Lyon. */
    @Test
    public void spokenArticleGoesAsAWord() {
        resultsFor("une pizzeria à lyon");
        List<String> names = lastResultNames();
        assertTrue(names.toString(), names.contains("Pizzeria Il Forno"));
    }

    @Test
    public void noResultShowsTheWatchEmptyState() {
        ActivityController<WearSearchActivity> searchScreen = speak("licorne à lyon");
        Activity search = searchScreen.get();
        View error = search.findViewById(R.id.search_error);
        long end = System.currentTimeMillis() + 60_000;
        while (error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            step();
        }
        List<String> texts = Launch.show(search, "wear-no-result");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(texts.toString(), texts.contains(search.getString(R.string.wear_nothing_found)));
        search.findViewById(R.id.search_error_back).performClick();
        assertTrue(search.isFinishing());
        searchScreen.pause();
    }

    /** The words spoken on the watch, then the results screen the phone's answer opens. */
    static Intent resultsFor(String words) {
        ActivityController<WearSearchActivity> searchScreen = speak(words);
        Intent results = awaitStarted(searchScreen.get());
        searchScreen.pause();
        assertNotNull("no results screen", results);
        assertEquals(WearLRActivity.class.getName(), results.getComponent().getClassName());
        return results;
    }

    /** The names of the businesses in the phone's last answer. */
    static List<String> lastResultNames() {
        List<String> names = new ArrayList<>();
        for (PJBlocWear bloc : WearDataManager.getInstance().getLastResult()) {
            names.add(bloc.getName());
        }
        return names;
    }

    /** Starts the watch, taps the voice header and answers the recognizer with the words; the search screen opens. */
    static ActivityController<WearSearchActivity> speak(String words) {
        Activity home = Launch.launcher();
        View list = home.findViewById(R.id.mosaic_list);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, list.getWidth() / 2f, 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, list.getWidth() / 2f, 2, 0));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult recognizer = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.intent.getAction());
        ArrayList<String> heard = new ArrayList<>();
        heard.add(words);
        shadowOf(home).receiveResult(recognizer.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));

        return searchScreen(home);
    }

    /** The search screen the home has just asked for, opened. */
    static ActivityController<WearSearchActivity> searchScreen(Activity home) {
        Intent search = shadowOf(home).getNextStartedActivity();
        while (search != null && search.getComponent() == null) {
            search = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(WearSearchActivity.class.getName(), search.getComponent().getClassName());
        return Robolectric.buildActivity(WearSearchActivity.class, search).setup();
    }

    /** The next activity the watch screen starts, waiting for the phone's answer (a minute at most). */
    static Intent awaitStarted(Activity activity) {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            step();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return started;
            }
        }
        return null;
    }

    static void step() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
