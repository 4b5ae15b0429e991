/*
 * Builds and runs the side navigation drawer for one activity, given the Screen that activity
 * shows. The constructor binds the drawer and navigation view, attaches a drawer toggle that
 * reports stats, inflates the menu and then the account header. Menu titles get a custom typeface,
 * and the history, favorites and missed-calls items are shown or hidden from feature flags,
 * preferences, device type and permissions. A tap closes the drawer and, unless it targets the
 * current screen, starts the matching screen or action; search, history and favorites also finish
 * the current activity when it is not home. While the view is attached, unknown-call state changes
 * refresh the missed-calls badge.
 */
package fr.evromex.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.NavigationView;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.AboutActivity;
import fr.evromex.main.BaseActivity;
import fr.evromex.main.FlippingActivity;
import fr.evromex.main.HistoryActivity;
import fr.evromex.main.LogViewerActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.main.SettingsActivity;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.AccountUiController;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.favorite.FavoritesActivity;
import fr.evromex.ui.history.NewHistoryActivity;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.ui.shared.views.PjToolbar;
import fr.evromex.ui.util.CustomTypefaceText;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.DebugModeUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.IntentUtils;
import fr.evromex.utils.UnknownCallManager;
import fr.evromex.utils.permissions.PermissionsUtils;

import java.util.List;

public class NavigationViewHolder implements
        NavigationView.OnNavigationItemSelectedListener,
        View.OnAttachStateChangeListener,
        NavigationMenuHeaderViewHolder.Delegate,
        UnknownCallManager.OnUnknownCallStateChangeListener {

    private static final String APP_PACKAGE_NAME = "com.evromex";
    /**
     * Counts below this are shown as digits, and any higher count shows the overflow text: 42
     * shows "42", 99 shows "99", while 100 or 250 show "99+".
     */
    private static final int MAX_DISPLAYED_CALL_COUNT = 100;
    private static final String OVERFLOW_CALL_COUNT_TEXT = "99+";

    /**
     * Screen of the host activity: its id is the checked menu item, taps on that same item only
     * close the drawer, and HOME is the one screen that is not finished on navigation.
     */
    @NonNull
    private Screen screen;

    /**
     * Host activity used to launch other screens and read preferences; it is finished when leaving
     * any screen other than home through search, history or favorites.
     */
    private Activity activity;

    private NavigationMenuHeaderViewHolder headerViewHolder;

    @BindView( R.id.drawer_layout )
    DrawerLayout mDrawerLayout;

    @BindView( R.id.navigation_view )
    NavigationView mView;

    /**
     * Binding must run first because every setup step reads the bound drawer and navigation view;
     * setupDrawer, setupMenu and setupHeader would get null views if the order changed.
     */
    NavigationViewHolder(@NonNull Activity activity, @Nullable Toolbar toolbar, @NonNull Screen screen) {
        this.activity = activity;
        this.screen = screen;
        ButterKnife.bind(this, activity);
        setupDrawer(activity, toolbar);
        setupMenu();
        setupHeader();
        // The attach listener ties the unknown-call subscription to the view's time on the window,
        // so updates only arrive while the drawer can be shown.
        mView.addOnAttachStateChangeListener(this);
    }

    private void setupMenu() {
        // If the menu is not inflated, we can't access any item and set their text appearance.
        // We need to inflate first, then customize them.
        mView.inflateMenu(R.menu.navigation_menu);
        // The checked item comes from the Screen id, so both history screens check the same entry.
        mView.setCheckedItem(screen.getId());

        Menu menu = mView.getMenu();
        applyCustomTypefaces(menu);
        updateHistoryItem(menu);
        updateFavoritesItem(menu);
        // findItem returns null when the menu has no missed-calls entry, and
        // updateMissingCallsItem does nothing in that case.
        updateMissingCallsItem(menu.findItem(R.id.navigation_missing_calls));

        // The listener is set only after the items are customized, and setting it again on reload
        // replaces the earlier one.
        mView.setNavigationItemSelectedListener(this);
    }

    private void setupHeader() {
        // The header layout is chosen by a feature flag; the holder gets this class as its
        // delegate, so header taps come back to onHeaderClicked.
        mView.inflateHeaderView(FeatureFlippingUtils.isNewAccountDetailEnabled()
                ? R.layout.navigation_menu_header
                : R.layout.navigation_menu_header_old);
        headerViewHolder = new NavigationMenuHeaderViewHolder(
                mView.getHeaderView(0),
                this
        );
    }

    private void setupDrawer(@NonNull Activity activity, @Nullable Toolbar toolbar) {
        setupToolbarNavigation(toolbar);
        ActionBarDrawerToggle toggle = new StatsTrackingDrawerToggle(
                activity,
                mDrawerLayout,
                toolbar,
                R.string.navigation_menu_open,
                R.string.navigation_menu_close
        );
        // Registering the toggle as a drawer listener is what lets it see open events and send its
        // stat; syncState then matches the toolbar indicator to the drawer's current open or
        // closed state.
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    private void setupToolbarNavigation(@Nullable Toolbar toolbar) {
        // Only a PjToolbar gets the extra click listener; any other toolbar, or null, adds no tap
        // stat.
        if (toolbar instanceof PjToolbar) {
            final PjToolbar pjToolbar = (PjToolbar) toolbar;
            pjToolbar.addNavigationOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu type is set before the stat is sent so that the stat carries it.
                    PJStatHelper.setContextValueForMenuType(
                            PJApplication.getApplication(),
                            PJStatHelper.MenuType.WITHOUT_NOTIFICATION
                    );
                    PJStatHelper.sendStat(pjToolbar.getContext().getString(R.string.menu_c));
                }
            });
        }
    }

    private void applyCustomTypefaces(@NonNull Menu menu) {
        // Only top-level items of this menu get the custom typeface title.
        for (int i = 0, size = menu.size(); i < size; i++) {
            applyCustomTypeface(menu.getItem(i));
        }
    }

    private void applyCustomTypeface(@NonNull MenuItem menuItem) {
        menuItem.setTitle(new CustomTypefaceText(menuItem.getTitle()));
    }

    private void updateHistoryItem(@NonNull Menu menu) {
        // With the new history flag on, the item is always shown; otherwise it follows the history
        // preference, which counts as enabled when unset.
        if (FeatureFlippingUtils.isNesHistoryEnabled()) {
            MenuItem historyItem = menu.findItem(R.id.navigation_search_history);
            if (historyItem != null) {
                historyItem.setVisible(true);
            }
        } else {
            MenuItem historyItem = menu.findItem(R.id.navigation_search_history);
            if (historyItem != null) {
                historyItem.setVisible(AppPreferencesUtils.isHistoryEnabled(activity,true ));
            }
        }
    }

    private void updateFavoritesItem(@NonNull Menu menu) {
        MenuItem favoritesItem = menu.findItem(R.id.navigation_favorites);
        if (favoritesItem != null) {
            favoritesItem.setVisible(FeatureFlippingUtils.isNesFavoritesEnabled());
        }
    }

    private void updateMissingCallsItem(@Nullable MenuItem menuItem) {
        if (menuItem != null) {
            TextView callCountTextView = (TextView) MenuItemCompat.getActionView(menuItem)
                    .findViewById(R.id.missing_call_count);

            Context context = callCountTextView.getContext();

            UnknownCallManager unknownCallManager = ServiceLocator.create()
                    .findApplicationConfiguration()
                    .getUnknownCallManager();

            // The item appears only on smartphones with the unknown-call feature on; otherwise it
            // is hidden whatever the count.
            if (PJApplication.getApplication().getDeviceConfiguration().isSmartPhone()
                    && unknownCallManager.isFeatureActivated()) {
                menuItem.setVisible(true);

                // The count needs both phone and contacts permissions; without them the badge is
                // INVISIBLE, so it keeps its space but shows nothing.
                if (hasCallPermissions(context)) {
                    callCountTextView.setVisibility(View.VISIBLE);
                    int callCount = unknownCallManager.getCallCount();
                    callCountTextView.setText(
                            (callCount < MAX_DISPLAYED_CALL_COUNT) ? String.valueOf(callCount) : OVERFLOW_CALL_COUNT_TEXT
                    );
                } else {
                    callCountTextView.setVisibility(View.INVISIBLE);
                }

            } else {
                menuItem.setVisible(false);
            }
        }
    }

    private boolean hasCallPermissions(@NonNull Context context) {
        final PermissionsUtils permissionsUtils = new PermissionsUtils();
        return permissionsUtils.hasReadPhonePermission()
                && permissionsUtils.hasReadContactsPermission();
    }

    public boolean isOpen() {
        return mDrawerLayout.isDrawerOpen(Gravity.START);
    }

    public void close() {
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    public void open() {
        mDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        int currentId = screen.getId();
        // Closing comes first, so tapping the current screen's item still closes the drawer.
        close();
        if (itemId != currentId) {
            switch (itemId) {
                case R.id.navigation_search:
                    openSearch();
                    break;
                case R.id.navigation_search_history:
                    openHistory();
                    break;
                case R.id.navigation_favorites:
                    openFavorites();
                    break;
                case R.id.navigation_account:
                    openAccount();
                    break;
                case R.id.navigation_rate:
                    rateApp();
                    break;
                case R.id.navigation_settings:
                    openSettings();
                     break;
                case R.id.navigation_about:
                    openAbout();
                    break;
                case R.id.navigation_feature_flipping:
                    openFlipping();
                    break;
                case R.id.navigation_servers:
                    openServers();
                    break;
                case R.id.navigation_log:
                    openLogViewer();
                    break;
                case R.id.navigation_missing_calls:
                    openMissingCalls();
                    break;
                // Ids not listed here only close the drawer.
                default:
                    break;
            }
        }
        // Returning false tells NavigationView not to check the tapped item, so the checked item
        // stays the one for the current screen.
        return false;
    }

    private void finishIfNotHome( @NonNull Screen screen ) {
        if( this.screen != Screen.HOME ) {
            activity.finish();
        }
    }

    private void openSearch() {
        final Activity activity = this.activity;
        trackMenuStat( activity, R.string.nes_find_c );
        new HomeActivity.StarterBuilder( activity ).build().start();
        finishIfNotHome( Screen.HOME );
    }

    private void openHistory() {
        final Activity activity = this.activity;
        // The history status value is set before the menu stat so that the stat carries it.
        PJStatHelper.setContextValueForHistoStatus( CommonPreferencesUtils.isHistoryEnabled( activity, true ) );
        trackMenuStat( activity, R.string.nes_histo_c );

        // The flag picks the newer history screen or the older one, which opens with a custom
        // slide and zoom transition.
        if( FeatureFlippingUtils.isNesHistoryEnabled() ) {
            new NewHistoryActivity.StarterBuilder( activity ).build().start();
            finishIfNotHome( Screen.HISTORY );

        } else {
            activity.startActivity( new Intent( activity, HistoryActivity.class ) );
            activity.overridePendingTransition( R.anim.slide_right_in, R.anim.zoom_in_to_90_percent_fade_out_pivot_center );
            finishIfNotHome( Screen.SEARCH_HISTORY );
        }
    }

    private void openFavorites() {
        trackMenuStat( activity, R.string.nes_favoris_c );
        new FavoritesActivity.StarterBuilder( activity ).build().start();
        finishIfNotHome( Screen.FAVORITES );
    }

    private void openAccount() {
        mDrawerLayout.closeDrawer(Gravity.START);
        final Activity activity = this.activity;
        trackMenuStat( activity, R.string.nes_compte_c );
        // Account opening goes through the account controller with the default profile type, and
        // the current activity is not finished.
        new AccountUiController( activity ).start( AccountProfileType.DEFAULT );
    }

    @Override
    public void onHeaderClicked() {
        trackMenuStat( activity, R.string.menu_zone_avatar_c );
        // On the account screen a header tap only closes the drawer, though the stat is still
        // sent.
        if( screen == Screen.ACCOUNT ) {
            close();
        } else {
            openAccount();
        }
    }

    private void openMissingCalls() {
        final Activity activity = this.activity;
        trackMenuStat( activity, R.string.missed_call_c );

        // Only a NavigationActivity host can open unknown calls; any other host does nothing here.
        if (activity instanceof NavigationActivity) {
            ((NavigationActivity) activity).openUnknownCalls();
        }
    }

    private void rateApp() {
        IntentUtils.openGooglePlayForApplication(activity, APP_PACKAGE_NAME);
    }

    private void openSettings() {
        final Activity activity = this.activity;
        this.activity.startActivity( new Intent( activity, SettingsActivity.class ) );
    }

    private void openAbout() {
        final Activity activity = this.activity;
        this.activity.startActivity( new Intent( activity, AboutActivity.class ) );
    }

    private void openFlipping() {
        activity.startActivity( new Intent( activity, FlippingActivity.class ) );
    }

    private void openServers() {
        // The server selector dialog needs a BaseActivity host and is skipped otherwise.
        if (activity instanceof BaseActivity) {
            DebugModeUtils.displayCISelectorDialog(((BaseActivity) activity));
        }
    }

    private void openLogViewer() {
        activity.startActivity( new Intent( activity, LogViewerActivity.class ));
    }

    private void trackMenuStat( @NonNull Context context, @StringRes int actionId ) {
        // The subchapter is set to MENU before sending, so every menu stat is tagged with it.
        PJStatHelper.setContextValueForSubchapter( context, PJStatHelper.SUBCHAPTER.MENU );
        PJStatHelper.sendStat( context.getString( actionId ) );
    }

    public void reloadMenu() {
        // Inflating adds items to the menu, so clearing first keeps the reload from duplicating
        // entries; setupMenu then reapplies typefaces, visibility rules, the checked item and the
        // listener.
        mView.getMenu().clear();
        setupMenu();
    }

    public void hideMenuItems(@NonNull List<Integer> menuItemsToHide) {
        final Menu menu = mView.getMenu();
        for (int menuToHide : menuItemsToHide) {
            hideMenuItem(menu, menuToHide);
        }
    }

    private void hideMenuItem(@NonNull Menu menu, int menuItemId) {
        final MenuItem item = menu.findItem(menuItemId);
        if (item != null) {
            // The icon and title are blanked but the visibility is not changed, so the row keeps
            // its slot; ids not in the menu are skipped.
            item.setIcon(0);
            item.setTitle("");
        }
    }

    @Override
    public void onUnknownCallStateChange(UnknownCallManager.State state) {
        // The given state is not read; the badge is rebuilt from the manager's current feature
        // state and call count.
        updateMissingCallsItem(mView.getMenu().findItem(R.id.navigation_missing_calls));
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        ServiceLocator.create()
                .findApplicationConfiguration()
                .getUnknownCallManager()
                .addOnUnknownCallStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Removing the listener on detach keeps the manager from holding this holder and its
        // activity once the view leaves the window.
        ServiceLocator.create()
                .findApplicationConfiguration()
                .getUnknownCallManager()
                .removeOnUnknownCallStateChangeListener(this);
    }
}
