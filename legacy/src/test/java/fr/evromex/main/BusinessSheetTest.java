package fr.evromex.main;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import fr.evromex.models.GPSPartner;
import fr.evromex.ui.home.HomeActivity;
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
 * A business sheet opened from the results of a search: it shows the business, and its call,
 * website and itinerary actions hand their intents to the system; the itinerary goes on to a GPS
 * app installed on the phone. A good deal of the sheet opens with its conditions; a correction button its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessSheetTest.OnAPhone.class)
public class BusinessSheetTest {

    /** The app on a phone: the system's dialer is there before the app starts. */
    public static class OnAPhone extends PJApplication {
        @Override
        public void onCreate() {
            Intent dial = new Intent(Intent.ACTION_DIAL);
            ResolveInfo dialer = new ResolveInfo();
            dialer.activityInfo = new ActivityInfo();
            dialer.activityInfo.packageName = "com.android.dialer";
            dialer.activityInfo.name = "com.android.dialer.DialtactsActivity";
            shadowOf(getPackageManager()).addResolveInfoForIntent(dial, dialer);
            super.onCreate();
        }
    }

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
    public void sheetFromTheResultsCallsOpensTheWebsiteAndTheItinerary() {
        // A returning user: on a first start the home asks for the location, then the caller-id permissions, after a
        // delay that may fall among this test's started activities.
        AppPreferencesUtils.setIsFirstStartup(RuntimeEnvironment.getApplication(), false);
        HomeActivity home = SearchScreens.launchHome();
        CoreActivity core = SearchScreens.search(home, "hot", "Pa");
        SearchScreens.openFirstResult(core);
        assertTrue(Launch.texts(core).contains("Hôtel du Parc Monceau"));

        // Call: the system's dialer gets the business's number.
        core.findViewById(R.id.fditem_actionbar_call).performClick();
        idle();
        Intent call = shadowOf(core).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0142272381", call.getDataString().replace(" ", ""));

        // Website: the link of the sheet opens the app's web view on it.
        SearchScreens.clickText(core, "http://hotel-parc-monceau.test");
        Intent website = shadowOf(core).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), website.getComponent().getClassName());
        assertEquals("http://hotel-parc-monceau.test", website.getStringExtra("url"));

        // Itinerary: once the location is allowed and known, the route summary opens.
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SearchScreens.clickText(core, core.getString(R.string.go));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitFor("the route", () -> shadowOf(core).peekNextStartedActivity() != null);
        Intent route = shadowOf(core).getNextStartedActivity();
        assertEquals(SummaryRouteActivity.class.getName(), route.getComponent().getClassName());

        // A GPS app installed on the phone: the route's GPS partners hand it the itinerary.
        ComponentName waze = new ComponentName("com.waze", "com.waze.FreeMapAppActivity");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(waze);
        IntentFilter navigation = new IntentFilter(Intent.ACTION_VIEW);
        navigation.addCategory(Intent.CATEGORY_DEFAULT);
        navigation.addDataScheme("waze");
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(waze, navigation);
        SummaryRouteActivity summary = Robolectric.buildActivity(SummaryRouteActivity.class, route).setup().get();
        waitFor("the route summary", () -> ((TextView) summary.findViewById(R.id.distance)).getText().length() > 0);
        summary.findViewById(R.id.partner_gps).performClick();
        idle();
        ListView partners = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < partners.getCount(); i++) {
            if ("com.waze".equals(((GPSPartner) partners.getItemAtPosition(i)).packageName)) {
                partners.performItemClick(null, i, i);
            }
        }
        Intent gps = shadowOf(summary).getNextStartedActivity();
        assertEquals("com.waze", gps.getPackage());
        assertTrue(gps.getDataString(), gps.getDataString().startsWith("waze://?navigate=yes&ll=48.87"));
    }

    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A business's good deal: its page shows the deal completed by the services, with its conditions. */
    @Test
    @Config(application = PJApplication.class)
    public void goodDealShowsItsConditions() {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "pizz", "Pa");
        SearchScreens.openFirstResult(core);
        assertTrue(Launch.texts(core).contains("Pizzeria Bella Vita"));

        // A user's second on the sheet: the deals ignore taps within a second of the last one (from 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SearchScreens.clickText(core, "Le dessert offert");
        waitFor("the deal's page", () -> shadowOf(core).peekNextStartedActivity() != null);
        Intent deal = shadowOf(core).getNextStartedActivity();
        assertEquals(DetailGoodDealActivity.class.getName(), deal.getComponent().getClassName());
        DetailGoodDealActivity detail = Robolectric.buildActivity(DetailGoodDealActivity.class, deal).setup().get();
        waitFor("the deal's conditions", () -> Launch.texts(detail).toString()
                .contains("Du mardi au vendredi midi, sur présentation de ce bon plan."));
    }

    /** On a device that can't call (no dialer), the sheet's action bar offers to show the number instead. */
    /** The sheet's share button offers a messaging app the business with its page's link. */
    @Test
    public void aSharedResultHasItsLink() {
        ResolveInfo messages = new ResolveInfo();
        messages.activityInfo = new ActivityInfo();
        messages.activityInfo.packageName = "com.android.mms";
        messages.activityInfo.name = "com.android.mms.ComposeMessageActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms"), messages);
        AppPreferencesUtils.setIsFirstStartup(RuntimeEnvironment.getApplication(), false);
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "hot", "Pa");
        SearchScreens.openFirstResult(core);

        core.findViewById(R.id.fd_module_share).performClick();
        idle();
        Intent shared = shadowOf(core).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra("sms_body"), shared.getStringExtra("sms_body").startsWith("Hôtel du Parc Monceau, ")
                && shared.getStringExtra("sms_body").contains("http://127.0.0.1:8089/pros/"));
    }

    /** A sheet whose business takes corrections: its correction button opens the correction page in the web view. */
    @Test
    @Config(application = PJApplication.class)
    public void aCorrectionButtonOpensItsPage() throws Exception {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "hot", "Ly");
        SearchScreens.openFirstResult(core);
        assertTrue(Launch.texts(core).contains("Hôtel des Terreaux"));

        View correction = core.findViewById(R.id.fd_module_cqfd);
        assertTrue(correction.isShown() && correction.isEnabled());
        correction.performClick();
        idle();
        Intent page = shadowOf(core).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(services.url() + "corrections/05000281", page.getStringExtra("url"));
        try (InputStream in = new URL(page.getStringExtra("url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Hôtel des Terreaux"));
        }
    }

    /** A document that the correction page downloads: the phone's viewer opens it, lent by the app through a content link. */
    @Test
    @Config(application = PJApplication.class)
    public void aDocumentOfAWebPageOpensInTheViewer() {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "hot", "Ly");
        SearchScreens.openFirstResult(core);
        core.findViewById(R.id.fd_module_cqfd).performClick();
        idle();
        WebViewActivity web = SearchScreens.next(core, WebViewActivity.class);

        WebView page = web.findViewById(R.id.webview_module_webview);
        shadowOf(page).getDownloadListener().onDownloadStart(services.url() + "pages/tarifs.pdf", "Mozilla/5.0", "", "application/pdf", 0);
        waitFor("the viewer", () -> shadowOf(web).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(web).peekNextStartedActivity().getAction()));
        Intent viewer = shadowOf(web).getNextStartedActivity();
        assertEquals("content", viewer.getData().getScheme());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    @Config(application = PJApplication.class)
    public void showPhoneNumberOnAPharmacySheetShowsItsNumber() {
        CoreActivity core = SearchScreens.search(SearchScreens.launchHome(), "pharmacie", "Pa");
        SearchScreens.openFirstResult(core);
        assertTrue(Launch.texts(core).contains("Pharmacie de la Bastille"));

        core.findViewById(R.id.fditem_actionbar_show_phone_number).performClick();
        waitFor("the number", () -> Launch.texts(core).toString().replace(" ", "").contains("0147002161"));

        // At the sheet's end, its opening hours: a row per days under the module's title.
        SearchScreens.list(core).setSelection(SearchScreens.list(core).getCount() - 1);
        idle();
        assertTrue(Launch.texts(core).toString(), Launch.texts(core).toString().contains("Horaires, Lun-sam, 08:30 - 20:30"));
    }
}
