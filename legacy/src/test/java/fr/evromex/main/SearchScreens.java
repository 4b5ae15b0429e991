package fr.evromex.main;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvevel.service.CalvevelOfflineSpiceService;
import com.calvevel.service.CalvevelSpiceService;
import com.evernote.android.job.v21.PlatformJobService;
import com.evromex.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import fr.evromex.autocompletion.PJAutocompletionDBHelper;
import fr.evromex.cimob.task.CITask;
import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.LRModule;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.search.SearchActivity;
import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way a user reaches the search screens in the tests: the launcher, the home, the screens they open.
 */
public final class SearchScreens {

    private SearchScreens() {
    }

    /**
     * Robolectric starts no service by itself: this does the system's part for the map SDK's
     * services of the manifest, creating each and handing its binder to whoever binds to it.
     */
    public static void bindMapServices() {
        for (Class<? extends Service> serviceClass : List.of(CalvevelSpiceService.class, CalvevelOfflineSpiceService.class)) {
            Application application = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(application, serviceClass);
            Service service = Robolectric.setupService(serviceClass);
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(application, serviceClass), service.onBind(intent));
        }
    }

    /**
     * Robolectric's JobScheduler keeps the jobs it is given: this does the system's part for
     * android-job, starting its PlatformJobService with each pending job, as the system does once
     * the job's window opens.
     */
    static void runScheduledJobs() {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        PlatformJobService service = Robolectric.setupService(PlatformJobService.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), new Bundle(), null, 0,
                    false, false, false, null, null, null));
        }
    }

    /**
     * The home the launcher opens, on a fresh install's databases: the history and suggestion databases are
     * singletons that would otherwise keep an earlier test's application, its files and the searches made there.
     * Nor does it inherit the services' calls an earlier test left unanswered: CITask's list of running tasks is
     * static, and a sheet's reviews call still listed there kept the next sheets from asking for their reviews.
     */
    static HomeActivity launchHome() {
        ReflectionHelpers.setStaticField(ORMDBHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(PJAutocompletionDBHelper.class, "instance", null);
        ReflectionHelpers.<List<?>>getStaticField(CITask.class, "runningTasks").clear();
        Launch.launcher();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        idle();
        return activity;
    }

    /**
     * From the home's search bar: types the start of the what and of the where, picks the first
     * suggestion of each, searches, and returns the results screen once its list is shown.
     */
    static CoreActivity search(HomeActivity home, String what, String where) {
        home.findViewById(R.id.search_bar_view).performClick();
        idle();
        SearchActivity search = next(home, SearchActivity.class);
        ListView suggestions = search.findViewById(R.id.engine_module_auto_list);
        for (int field : new int[]{R.id.engine_module_who_what, R.id.engine_module_where}) {
            EditText text = search.findViewById(field);
            text.requestFocus();
            pause();
            text.setText(field == R.id.engine_module_who_what ? what : where);
            waitFor("suggestions", () -> suggestions.getAdapter().getCount() > 0);
            suggestions.performItemClick(null, 0, 0);
        }
        search.findViewById(R.id.engine_module_search).performClick();
        idle();
        CoreActivity core = next(search, CoreActivity.class);
        waitFor("the results", () -> core.getSupportFragmentManager().findFragmentById(R.id.core_module_foreground) instanceof LRModule
                && Launch.texts(core).size() > 3);
        return core;
    }

    /** The list the results screen shows in front: the results, or the business sheet. */
    static ExpandableListView list(CoreActivity core) {
        View view = core.getSupportFragmentManager().findFragmentById(R.id.core_module_foreground).getView();
        return view instanceof ExpandableListView ? (ExpandableListView) view : (ExpandableListView) ((ViewGroup) view).getChildAt(0);
    }

    /**
     * Taps the first business of the results list, then waits for its sheet: its details under the action bar, once
     * the services have answered (until then a loading dialog covers a sheet holding just its header and action bar).
     */
    static void openFirstResult(CoreActivity core) {
        ExpandableListView list = SearchScreens.list(core);
        boolean opened = false;
        for (int child = 0; !opened && child < list.getExpandableListAdapter().getChildrenCount(0); child++) {
            opened = list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child)), 0);
        }
        assertTrue("no business in the results", opened);
        waitFor("the business sheet", () -> core.getSupportFragmentManager().findFragmentById(R.id.core_module_foreground) instanceof FDModule
                && Launch.texts(core).size() > 3 && SearchScreens.list(core).getChildCount() > 1);
    }

    /** Scrolls the screen's list until a view shows this text, then taps it (the nearest clickable view holding it). */
    static void clickText(CoreActivity core, String text) {
        ExpandableListView list = SearchScreens.list(core);
        for (int position = 0; position < list.getCount(); position++) {
            list.setSelection(position);
            idle();
            View view = find(list, text);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                view.performClick();
                idle();
                return;
            }
        }
        fail("no " + text + " in " + Launch.texts(core));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity the given one started last, created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, started).setup().get();
        idle();
        return activity;
    }

    /** A user's pause between two keys: the suggestions are asked at most every 100 ms. */
    static void pause() {
        idle();
        try {
            Thread.sleep(150);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the services answer on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
