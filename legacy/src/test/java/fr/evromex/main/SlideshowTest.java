package fr.evromex.main;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.evromex.ui.home.HomeActivity;
import fr.evromex.utils.AppPreferencesUtils;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static fr.evromex.main.SearchScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An updated app with the slideshow switched on: the launcher shows the update's slideshow, its last page opens
 * the home, and the next start goes straight to the home.
 */
@RunWith(RobolectricTestRunner.class)
public class SlideshowTest {

    private XmlServices services;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
    }

    @After
    public void stopServices() {
        services.stop();
    }

    @Test
    public void anUpdatedAppShowsItsSlideshowOnce() {
        Application application = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putBoolean(application.getString(R.string.pref_slideshow_key), true).commit();
        AppPreferencesUtils.setIsFirstStartup(application, false);

        SlideshowActivity slideshow = SearchScreens.next(Launch.launcher(), SlideshowActivity.class);
        assertTrue(Launch.texts(slideshow).contains(application.getString(R.string.slideshow_update_swipe_title)));
        ViewPager pager = slideshow.findViewById(R.id.slideshow_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idle();
        pager.findViewWithTag(2).findViewById(R.id.slideshow_tv_text).performClick();
        idle();
        assertTrue(slideshow.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(slideshow).getNextStartedActivity().getComponent().getClassName());

        Activity launcher = Launch.launcher();
        assertEquals(HomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
