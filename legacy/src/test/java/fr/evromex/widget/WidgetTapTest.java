package fr.evromex.widget;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.evromex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import fr.evromex.main.CoreActivity;
import fr.evromex.main.InvaderActivity;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.widget.provider.WidgetCyclicProvider;
import fr.evromex.widget.provider.WidgetEngineProvider;
import fr.evromex.widget.provider.WidgetMosaicProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A home-screen widget tap: the cyclic widget, placed by the launcher, shows its mosaic items; a tap
 * on one goes through WidgetIntentReceiver to InvaderActivity, which opens the search of that item
 * above the home.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTapTest {

    @Test
    public void tapOnAWidgetItemOpensItsSearch() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = locatedAtLunch(application);
        int widgetId = widgets.createWidget(WidgetCyclicProvider.class, R.layout.widget_cyclic_main);
        idle();
        // Its first update stores its items and asks for a redraw by an explicit broadcast, which Robolectric hands
        // to every APPWIDGET_UPDATE receiver (the mosaic, engine and history widgets draw over it): the system
        // gives it to the cyclic provider alone, as here.
        new WidgetCyclicProvider().onUpdate(application, AppWidgetManager.getInstance(application), new int[]{widgetId});
        idle();

        ViewGroup items = widgets.getViewFor(widgetId).findViewById(R.id.widget_cyclic_layout);
        assertEquals(WidgetCyclicProvider.ITEMS_NUMBER, items.getChildCount());
        items.getChildAt(0).performClick();
        idle();

        Intent tap = shadowOf(application).getNextStartedActivity();
        assertEquals(InvaderActivity.class.getName(), tap.getComponent().getClassName());
        InvaderActivity invader = Robolectric.buildActivity(InvaderActivity.class, tap).setup().get();
        idle();
        assertTrue(invader.isFinishing());

        // The search above the home (the most recent start comes first).
        Intent search = shadowOf(application).getNextStartedActivity();
        Intent home = shadowOf(application).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(CoreActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(CoreActivity.ACTION_SEARCH_LR, search.getAction());
        PJHistorySearch what = (PJHistorySearch) search.getSerializableExtra(CoreActivity.EXTRA_SEARCH_KEY);
        assertEquals("Restaurants", what.readableWhat);
    }

    /** Two cyclic widgets side by side: the second cell of the first one opens its own search, not the second's first. */
    @Test
    public void eachCyclicWidgetCellOpensItsOwnSearch() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = locatedAtLunch(application);
        int first = widgets.createWidget(WidgetCyclicProvider.class, R.layout.widget_cyclic_main);
        idle();
        int second = widgets.createWidget(WidgetCyclicProvider.class, R.layout.widget_cyclic_main);
        idle();
        new WidgetCyclicProvider().onUpdate(application, AppWidgetManager.getInstance(application), new int[]{first, second});
        idle();

        ViewGroup items = widgets.getViewFor(first).findViewById(R.id.widget_cyclic_layout);
        items.getChildAt(1).performClick();
        idle();
        assertEquals("Pizzerias", shadowOf(application).getNextStartedActivity().getStringExtra("Extra.Widget.Search"));
    }

    /** The logo cell of a full mosaic widget opens the app. */
    @Test
    public void tapOnTheMosaicWidgetLogoOpensTheApp() {
        Application application = RuntimeEnvironment.getApplication();
        LocationManager location = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppWidgetManager manager = AppWidgetManager.getInstance(application);
        int widgetId = shadowOf(manager).createWidget(WidgetMosaicProvider.class, R.layout.widget_mosaic_main);
        Bundle fourByFour = new Bundle();
        fourByFour.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300);
        fourByFour.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 300);
        manager.updateAppWidgetOptions(widgetId, fourByFour);
        new WidgetMosaicProvider().onAppWidgetOptionsChanged(application, manager, widgetId, fourByFour);
        idle();

        shadowOf(manager).getViewFor(widgetId).findViewById(R.id.widget_mosaic_imageview_logo).performClick();
        idle();
        Intent tap = shadowOf(application).getNextStartedActivity();
        assertEquals(InvaderActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, tap.getAction());
    }

    /** The search-engine widget opens the search screen itself, not through WidgetIntentReceiver. */
    @Test
    public void tapOnTheEngineWidgetOpensTheSearchScreen() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(application));
        int widgetId = widgets.createWidget(WidgetEngineProvider.class, R.layout.widget_moteur_start);
        widgets.getViewFor(widgetId).findViewById(R.id.hp_engine_module_search).performClick();
        idle();

        Intent tap = shadowOf(application).getNextStartedActivity();
        assertEquals(CoreActivity.class.getName(), tap.getComponent().getClassName());
    }

    /**
     * The phone located, and the widgets' time slot (FlippingActivity's setting) fixed, so that their items do not
     * follow the clock.
     */
    private static ShadowAppWidgetManager locatedAtLunch(Application application) {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString(application.getString(R.string.pref_widget_mode_key), "WEEK_lunch").commit();
        return shadowOf(AppWidgetManager.getInstance(application));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
