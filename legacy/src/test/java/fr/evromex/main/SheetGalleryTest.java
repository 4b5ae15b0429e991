package fr.evromex.main;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import fr.evromex.utils.AppPreferencesUtils;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static fr.evromex.main.SearchScreens.idle;
import static fr.evromex.main.SearchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A sheet's photo, tapped in its carousel, opens the gallery on that photo, drawn; a swipe moves to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetGalleryTest {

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSheetPhotoOpensTheGalleryAndASwipeShowsTheNext() {
        AppPreferencesUtils.setIsFirstStartup(RuntimeEnvironment.getApplication(), false);
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "hot", "Ly");
        SearchScreens.openFirstResult(core);
        assertTrue(Launch.texts(core).contains("Hôtel des Terreaux"));

        RecyclerView[] carousel = new RecyclerView[1];
        waitFor("the sheet's photos", () -> (carousel[0] = carousel(core)) != null && carousel[0].getChildCount() > 1);
        carousel[0].getChildAt(1).performClick();
        idle();

        ViewerActivity viewer = SearchScreens.next(core, ViewerActivity.class);
        ViewPager pager = viewer.findViewById(R.id.gallery_module_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The business's own photos say so; none is a response.
        assertTrue(Launch.texts(viewer).toString(), Launch.texts(viewer).contains("Photo du professionnel")
                && !Launch.texts(viewer).contains("Réponse du professionnel"));
        // The image loader hands its decoded photos over in batches, 200 ms apart on the device's clock.
        waitFor("the photo drawn", () -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return photoDrawn(pager);
        });

        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
    }

    /** Scrolls the sheet until its media carousel shows. */
    private static RecyclerView carousel(CoreActivity core) {
        ExpandableListView list = SearchScreens.list(core);
        for (int position = 0; position < list.getCount(); position++) {
            list.setSelection(position);
            idle();
            View carousel = list.findViewById(R.id.fd_module_richmedia_carousel);
            if (carousel != null) {
                return (RecyclerView) carousel;
            }
        }
        return null;
    }

    /** Whether a page shows the stand-in's picture (grey), decoded, in place of the placeholder. */
    private static boolean photoDrawn(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable photo = ((ImageView) pager.getChildAt(i).findViewById(R.id.rich_gallery_item_image)).getDrawable();
            if (photo instanceof BitmapDrawable && ((BitmapDrawable) photo).getBitmap().getPixel(0, 0) == Color.rgb(0x80, 0x80, 0x80)) {
                return true;
            }
        }
        return false;
    }

    /** A finger's drag from the right of the pager to its left. */
    private static void swipeLeft(ViewPager pager) {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * 0.9f;
        float to = pager.getWidth() * 0.1f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, to, y, 0));
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
