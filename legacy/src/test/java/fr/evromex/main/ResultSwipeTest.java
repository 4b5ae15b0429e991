package fr.evromex.main;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.evromex.utils.AppPreferencesUtils;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;

import static fr.evromex.main.SearchScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A result swiped to the left shows its actions, and its "call" hands the
 * business's number to the dialer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessSheetTest.OnAPhone.class)
public class ResultSwipeTest {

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
    public void aSwipedResultShowsItsActionsAndItsCallDials() {
        Application application = RuntimeEnvironment.getApplication();
        AppPreferencesUtils.setIsFirstStartup(application, false);
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "hot", "Pa");

        ExpandableListView list = SearchScreens.list(core);
        View row = null;
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            row = list.getChildAt(i).findViewById(R.id.lr_module_item_swipe) != null ? list.getChildAt(i) : null;
        }
        assertNotNull("no result in the list", row);
        View call = row.findViewById(R.id.lr_swipe_right_item_call);
        assertFalse(call.isShown());

        swipe(list, row.getTop() + row.getHeight() / 2f, list.getWidth() * 0.9f, list.getWidth() * 0.1f);
        assertTrue(call.isShown());
        assertTrue(row.findViewById(R.id.lr_swipe_right_item_goto).isShown());

        call.performClick();
        idle();
        Intent dial = shadowOf(core).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0142272381", dial.getDataString().replace(" ", ""));
    }

    /** A finger's horizontal drag across the list at this height. */
    private static void swipe(View list, float y, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, toX, y, 0));
        idle();
    }
}
