package fr.evromex.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPhone;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.ui.home.HomeActivity;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy app starts from its launcher (PJApplication, then InvaderActivity, which hands the
 * intent to IntentDispatcher and opens the home), and its links are dispatched to their screens. The on-boarding,
 * switched on, shows on the home's start and closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private XmlServices services;

    /** The app's XML services, on the address its release build uses (R.string.server_default). */
    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
    }

    @After
    public void stopServices() {
        services.stop();
    }

    @Test
    public void launcherOpensTheHome() {
        Activity launcher = Launch.launcher();
        assertTrue(launcher instanceof InvaderActivity);
        assertTrue(launcher.isFinishing());

        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(homeActivity.findViewById(R.id.search_bar_view));
        Launch.show(homeActivity, "legacy-home");
    }

    /** The side menu's "Fonctionnalités" switches the on-boarding on: the next home start shows it, then it closes. */
    @Test
    public void onBoardingSwitchedOnShowsOnTheHomeAndCloses() {
        FlippingActivity features = openFromTheSideMenu(R.id.navigation_feature_flipping, FlippingActivity.class);
        for (CheckBox feature : Contributor.find(features, CheckBox.class)) {
            if (feature.getText().toString().equals(features.getString(R.string.pref_nes_on_boarding_key))) {
                feature.performClick();
            }
        }

        HomeActivity next = SearchScreens.launchHome();
        View onBoarding = next.findViewById(R.id.on_boarding);
        assertTrue(onBoarding.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        TextView search = next.findViewById(R.id.search_label);
        assertEquals(next.getString(R.string.navigation_search), search.getText().toString());
        assertEquals(1f, search.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, onBoarding.getVisibility());
    }

    /** The side menu's settings list its switches; a tap on the history row turns the history off. */
    @Test
    public void settingsHistoryRowTurnsTheHistoryOff() {
        SettingsActivity settings = openFromTheSideMenu(R.id.navigation_settings, SettingsActivity.class);
        ListView list = settings.findViewById(R.id.list);
        View history = list.getAdapter().getView(0, null, list);
        assertEquals(settings.getString(R.string.settings_clear_history_tile),
                ((TextView) history.findViewById(R.id.settings_title)).getText().toString());
        SwitchCompat historySwitch = history.findViewById(R.id.settings_switch);
        assertTrue(historySwitch.isChecked());

        list.performItemClick(history, 0, 0);
        assertFalse(historySwitch.isChecked());
        assertFalse(CommonPreferencesUtils.isHistoryEnabled(settings, true));
    }

    @Test
    public void businessSheetLinkOpensTheSheetOfItsCode() {
        Intent started = openLink("https://www.evromex.fr/fd?e=05123456&stat_src=SEO.GOOGLE");

        assertEquals(CoreActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(CoreActivity.ACTION_FD_ID, started.getAction());
        assertEquals("05123456", started.getStringExtra(CoreActivity.EXTRA_FD_ETAB_CODE_KEY));
        assertTrue(started.getBooleanExtra(CoreActivity.IS_FD_FROM_GOOGLE_DEEP_LINK, false));
    }

    @Test
    public void resultsListLinkOpensTheSearchOfItsWhatAndWhere() {
        Intent started = openLink("https://www.evromex.fr/lr?q=restaurant&o=Lyon");

        assertEquals(CoreActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(CoreActivity.ACTION_SEARCH_LR, started.getAction());
        PJHistorySearch search = (PJHistorySearch) started.getSerializableExtra(CoreActivity.EXTRA_SEARCH_KEY);
        assertEquals("restaurant", search.what);
        assertEquals("Lyon", search.where);
    }

    /**
     * A history database of version 3 (before the phones' category and the columns version 8 adds) keeps its stored
     * phones when the app's helper brings it up to date.
     */
    @Test
    public void historyOfVersion3KeepsItsPhones() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(ORMDBHelper.class, "instance", null);
        application.deleteDatabase(ORMDBHelper.DATABASE_NAME);
        SQLiteDatabase db = ORMDBHelper.getHelper(application).getWritableDatabase();
        // The app's latest tables, less the columns the upgrades from version 3 add.
        for (String column : new String[] {"phoneCategory", "label", "format", "numT", "srvT", "callT", "urlT"}) {
            db.execSQL("ALTER TABLE pjphone DROP COLUMN " + column);
        }
        db.execSQL("ALTER TABLE pjwebsite DROP COLUMN transacType");
        db.execSQL("ALTER TABLE pjhistoryplaceitem DROP COLUMN remarketing_id");
        for (String column : new String[] {"isFavorite", "displayCount", "displayedFromHistory"}) {
            db.execSQL("ALTER TABLE pjhistoryfditem DROP COLUMN " + column);
        }
        db.execSQL("INSERT INTO pjphone (num, type, doNotCommunicate) VALUES ('01 42 36 00 00', 'TEL', 0)");
        db.setVersion(3);
        db.close();
        ReflectionHelpers.setStaticField(ORMDBHelper.class, "instance", null);

        List<PJPhone> phones = ORMDBHelper.getHelper(application).getPJPhoneDAO().queryForAll();
        assertEquals(1, phones.size());
        assertEquals("01 42 36 00 00", phones.get(0).num);
        assertEquals(PJPhone.PHONE_CATEGORY.NONE, phones.get(0).phoneCategory);
    }

    /** Starts the home, then opens the screen of the side menu's item. */
    private static <T extends Activity> T openFromTheSideMenu(int item, Class<T> screen) {
        HomeActivity home = SearchScreens.launchHome();
        NavigationView menu = home.findViewById(R.id.navigation_view);
        menu.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return SearchScreens.next(home, screen);
    }

    /**
     * Opens a link as the system does: the activity the manifest gives for it, then the screen it
     * started.
     */
    private Intent openLink(String url) {
        Application application = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = application.getPackageManager().resolveActivity(link, 0);
        assertNotNull("no activity for " + url, target);
        assertEquals(InvaderActivity.class.getName(), target.activityInfo.name);

        Activity activity = Robolectric.buildActivity(InvaderActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(application).getNextStartedActivity();
        assertNotNull("nothing started for " + url, started);
        return started;
    }
}
