/*
 * Hosts the search screen. A radio group picks TYPE_PAGES_JAUNES or TYPE_PAGES_BLANCHES, the
 * matching SearchDelegate is installed in the SearchViewHolder, and a requested search is handed
 * to an LrGeolocDispatcher. The type comes from the launch Config on first creation and from the
 * saved bundle afterwards, and it is saved each time state is saved, together with any pending
 * dispatcher. Geolocation runs between onResume and onPause through GeoLocator, and a display stat
 * is sent on each resume and on each type change.
 */
package fr.evromex.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evromex.R;

import fr.evromex.core.search.LrGeolocDispatcher;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.modules.Module.NAME;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.NesActivity;
import fr.evromex.ui.util.DisplayStatSender;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.ui.util.activity.ConfigHelper;
import fr.evromex.utils.PJAnimations;
import fr.evromex.utils.location.LocationHelper;
import fr.evromex.utils.location.NoOpLocationHelperListener;
import fr.evromex.utils.permissions.PermissionsUtils;

/**
 * Search screen letting the user pick a Pages Jaunes or Pages Blanches search and launch it.
 */
public class SearchActivity extends NesActivity<SearchActivity.Config> implements LrGeolocDispatcher.Callback, SearchTypeViewHolder.Listener, SearchViewHolder.OnSearchListener {

    private static final String SAVE_SEARCH_TYPE_KEY = "SearchActivity-save-search_type";
    /**
     * Delay before the app bar collapses after creation; onDestroy cancels the posted runnable.
     */
    private static final int SEARCH_DELAY_MS = 700;
    private SearchDelegate pagesBlanchesDelegate;
    private SearchDelegate evroMexDelegate;
    private GeoLocator geoLocator;
    SearchViewHolder searchViewHolder;
    private SearchTypeViewHolder searchTypeViewHolder;
    private View engineView;
    private Handler handler;
    private @Search.Type int searchType;
    private SearchDisplayStatSender statSender;
    /**
     * Set by onRequestSearch or restored from saved state, and cleared by launchSearch and
     * onLocationUnavailable. It is written into the instance state only while it is set.
     */
    @Nullable private LrGeolocDispatcher lrGeolocDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);

        // Both delegates are built up front, so switching types only swaps references and each
        // delegate keeps its own who and where text.
        pagesBlanchesDelegate = new PagesBlanchesSearchDelegate(this);
        evroMexDelegate = new EvroMexSearchDelegate(this);
        Config config = getConfig();
        // A null bundle means first creation. A recreation skips the initial focus and the popup,
        // and takes the type from the bundle instead of the Config.
        boolean bootstrapping = savedInstanceState == null;

        statSender = new SearchDisplayStatSender(this, bootstrapping);
        searchType = bootstrapping ? config.getSearchType() : readSearchType(savedInstanceState);

        // The view holder checks the radio button before it starts listening, and the activity
        // becomes its listener only after the first delegate is shown, so the initial selection
        // triggers no switch or extra stat.
        searchTypeViewHolder = new SearchTypeViewHolder(findViewById(R.id.search_type), searchType);
        statSender.setRechType(searchType == Search.TYPE_PAGES_JAUNES);

        engineView = findViewById(R.id.engine);
        searchViewHolder = new SearchViewHolder(this, engineView, this);
        showDelegate(delegateFor(searchType), false);
        searchTypeViewHolder.setListener(this);

        geoLocator = new GeoLocator(this);

        handler = new Handler();
        // The app bar collapses with animation once, 700 ms after creation; onDestroy drops the
        // runnable if the activity goes away first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                collapseAppBar();
            }
        }, SEARCH_DELAY_MS);

        if (bootstrapping) {
            searchViewHolder.initFocus();
            if (config.isShowNoGeolocPopup()) {
                showGeolocPopup();
            }
        }

        // Restores the dispatcher that was pending when state was saved, using the current
        // dataManager.
        if (savedInstanceState != null) {
            lrGeolocDispatcher = LrGeolocDispatcher.getFromSavedInstance(this, savedInstanceState, dataManager);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location updates run only while the activity is resumed and only if the permission is
        // granted; onPause stops them again.
        startGeolocationIfPermitted();
        statSender.sendStat();
    }

    @Override
    protected void onPause() {
        stopGeolocation();
        super.onPause();
    }

    /**
     * getInt yields 0, which is TYPE_DEFAULT, if the key is absent; delegateFor then picks the
     * pagesBlanches delegate.
     */
    private static @Search.Type int readSearchType(@NonNull Bundle savedInstanceState) {
        return savedInstanceState.getInt(SAVE_SEARCH_TYPE_KEY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SAVE_SEARCH_TYPE_KEY, searchType);
        if (lrGeolocDispatcher != null) {
            lrGeolocDispatcher.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed collapseAppBar.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void collapseAppBar() {
        AppBarLayout layout = (AppBarLayout) findViewById(R.id.appbar);
        layout.setExpanded(false, true);
    }

    @Override
    public void onSearchTypeChanged(@Search.Type int searchType) {
        // Reselecting the current type does nothing, so there is no fade and no duplicate stat.
        if (searchType != this.searchType) {
            this.searchType = searchType;
            switchDelegate(delegateFor(searchType));
            statSender.setRechType(searchType == Search.TYPE_PAGES_JAUNES);
            statSender.sendStat();
        }
    }

    private SearchDelegate delegateFor(@Search.Type int searchType) {
        // Any type other than TYPE_PAGES_JAUNES, TYPE_DEFAULT included, maps to the pagesBlanches
        // delegate.
        return searchType == Search.TYPE_PAGES_JAUNES ? evroMexDelegate : pagesBlanchesDelegate;
    }

    void showDelegate(@NonNull final SearchDelegate delegate, boolean animated) {
        // Skipped while searchViewHolder is unset. In both branches the delegate is set before the
        // view is made visible.
        if (searchViewHolder != null) {
            final View view = engineView;
            if (animated) {
                searchViewHolder.setDelegate(delegate);
                // Clearing first stops a fade that is still running, so the new 200 ms fade-in
                // starts from a clean state.
                view.clearAnimation();
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                animation.setDuration(200L);
                view.setVisibility(View.VISIBLE);
                view.startAnimation(animation);
            } else {
                searchViewHolder.setDelegate(delegate);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void switchDelegate(@NonNull final SearchDelegate delegate) {
        final View view = engineView;
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation.setDuration(200L);
        // The delegate is swapped only when the 200 ms fade-out ends, after which the view fades
        // back in. For example, after a type change the new hints appear about 200 ms later.
        animation.setAnimationListener(new PJAnimations.NoOpListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                showDelegate(delegate, true);
            }
        });
        view.startAnimation(animation);
    }

    @Override
    public void onRequestSearch(@NonNull PJHistorySearch pjHistorySearch, final @Search.Type int searchType) {
        trackSearch(pjHistorySearch);
        // For example, TYPE_PAGES_BLANCHES selects HOME_CONTENT_PB; any other value selects
        // HOME_CONTENT_PJ only if it equals TYPE_PAGES_JAUNES.
        NAME module = searchType == Search.TYPE_PAGES_JAUNES ? NAME.HOME_CONTENT_PJ : NAME.HOME_CONTENT_PB;
        // A new dispatcher replaces any earlier one and is kept so that onSaveInstanceState can
        // store it.
        lrGeolocDispatcher = new LrGeolocDispatcher(this, pjHistorySearch, module, dataManager, false);
        lrGeolocDispatcher.request();
    }

    private void trackSearch(PJHistorySearch search) {
        // Context values are set before sendStat so that the find_c stat carries this search's
        // data.
        PJStatHelper.setContextDataForPJSearch(this, search);
        PJStatHelper.setContextValueForSubchapter(this, PJStatHelper.SUBCHAPTER.TROUVER);
        PJStatHelper.setContextValueForSecondChapter(this, PJStatHelper.SECOND_CHAPTER.RECHERCHE);
        PJStatHelper.sendStat(getString(R.string.find_c));
    }

    /**
     * Shows the dialog telling that geolocation is unavailable.
     */
    private void showGeolocPopup() {
        // The no-op listener only supplies a name; no dialog callback is handled here.
        LocationHelper.getInstance(this).showUnavailableDialog(this, new NoOpLocationHelperListener() {
            private static final String TAG = "SearchActivity-showGeolocPopup";

            @Override
            public String getName() {
                return TAG;
            }
        });
    }

    /**
     * Starts geolocation when the permission is granted.
     */
    private void startGeolocationIfPermitted() {
        if (new PermissionsUtils().hasGeolocPermission()) {
            geoLocator.startGeoLocation();
        }
    }

    private void stopGeolocation() {
        geoLocator.stopGeoLocation();
    }

    @Override
    public boolean launchSearch(PJHistorySearch searchEntry, boolean fromMaPosition) {
        // Once dropped, the dispatcher is no longer written into saved state.
        lrGeolocDispatcher = null;
        return false;
    }

    @Override
    public void onLocationUnavailable() {
        lrGeolocDispatcher = null;
    }

    @Override
    public boolean onPermissionDenied() {
        return false;
    }

    /**
     * Each build creates a new Intent from the Config as set so far. Without setEvroMexSearch the
     * type stays 0 (TYPE_DEFAULT), which the screen shows as TYPE_PAGES_BLANCHES: that radio
     * button is checked, that delegate is used, and the stat type is PB.
     */
    public static class StarterBuilder {

        private @NonNull Activity activity;
        private @NonNull Config config;

        public StarterBuilder(@NonNull Activity activity) {
            this.activity = activity;
            this.config = new Config();
        }

        public @NonNull ActivityStarter build() {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtras(new ConfigHelper().createBundle(config));
            return new ActivityStarter(activity, intent);
        }

        public StarterBuilder setEvroMexSearch(boolean evroMexSearch) {
            config.setSearchType(evroMexSearch ? Search.TYPE_PAGES_JAUNES : Search.TYPE_PAGES_BLANCHES);
            return this;
        }

        public StarterBuilder setShowNoGeolocPopup(boolean showNoGeolocPopup) {
            config.setShowNoGeolocPopup(showNoGeolocPopup);
            return this;
        }
    }

    /**
     * Launch options. writeToParcel and the Parcel constructor must handle the int and then the
     * byte in the same order, with the boolean stored as 1 or 0.
     */
    static class Config implements Parcelable {

        private @Search.Type int searchType;
        private boolean showNoGeolocPopup;

        public void setSearchType(@Search.Type int searchType) {
            this.searchType = searchType;
        }
        public @Search.Type int getSearchType() {
            return searchType;
        }

        public boolean isShowNoGeolocPopup() {
            return showNoGeolocPopup;
        }

        public void setShowNoGeolocPopup(boolean showNoGeolocPopup) {
            this.showNoGeolocPopup = showNoGeolocPopup;
        }

        public Config() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.searchType);
            dest.writeByte(this.showNoGeolocPopup ? (byte) 1 : (byte) 0);
        }

        protected Config(Parcel in) {
            this.searchType = in.readInt();
            this.showNoGeolocPopup = in.readByte() != 0;
        }

        public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel source) {return new Config(source);}

            @Override
            public Config[] newArray(int size) {return new Config[size];}
        };
    }

    /**
     * Adds the search type to the stat context before each display stat. setRechType has to run
     * before the first sendStat, as it does in onCreate; otherwise rechType is still null.
     */
    class SearchDisplayStatSender extends DisplayStatSender {

        private Context context;
        private PJStatHelper.RECH_TYPE rechType;

        public SearchDisplayStatSender(@NonNull Context context, boolean bootstrapping) {
            super(context.getString(R.string.searchengine_d), bootstrapping);
            this.context = context;
        }

        private void setRechType(boolean evroMex) {
            rechType = evroMex ? PJStatHelper.RECH_TYPE.PRO : PJStatHelper.RECH_TYPE.PB;
        }

        @Override
        public void sendStat() {
            PJStatHelper.setContextValueForRechType(context, rechType);
            super.sendStat();
        }
    }
}
