package fr.evromex.wear.search;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.evromex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With no phone on the link, a search waits for the phone's answer to its ping, then says the phone can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-hdpi")
public class NoPhoneTest {

    @Test
    public void searchWithoutPhoneSaysThePhoneIsUnreachable() {
        ActivityController<WearSearchActivity> screen = WearSearchTest.speak("restaurant à lyon");
        Activity activity = screen.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_progressBar).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));

        List<String> texts = Launch.show(activity, "wear-no-phone");
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.wear_com_mobile_unreachable)));
        assertEquals(View.GONE, activity.findViewById(R.id.search_progressBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_error).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_error_back).getVisibility());

        activity.findViewById(R.id.search_error_back).performClick();
        assertTrue(activity.isFinishing());
        screen.pause();
    }
}
