/*
 * Drawer toggle that keeps the normal toolbar indicator behaviour and also sends a stat each time
 * the drawer opens. Before sending, it fills the stats context with default data, geo state, the
 * last known position and the user account, so the stat carries them. The base context and account
 * manager are captured once, at construction.
 */
package fr.evromex.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.LocationUtils;

class StatsTrackingDrawerToggle extends ActionBarDrawerToggle {

    private AccountManager accountManager;
    private Context context;

    public StatsTrackingDrawerToggle(
            Activity activity,
            DrawerLayout drawerLayout,
            Toolbar toolbar,
            @StringRes int openDrawerContentDescRes,
            @StringRes int closeDrawerContentDescRes ) {

        super(
                activity,
                drawerLayout,
                toolbar,
                openDrawerContentDescRes,
                closeDrawerContentDescRes
        );
        context = activity.getBaseContext();
        accountManager = ServiceLocator.create().findAccountManager();
    }

    @Override
    public void onDrawerOpened( View drawerView ) {
        // The parent call runs first so the toggle's own open handling runs before the stats
        // calls.
        super.onDrawerOpened( drawerView );
        sendDrawerStats();
    }

    private void sendDrawerStats() {
        PJStatHelper.setDataForDefaultContext( context );
        PJStatHelper.setContextValueForGeoState( context );
        PJStatHelper.setContextValueForLocation( context, LocationUtils.getInstance( context ).getLastKnownPosition() );
        PJStatHelper.setContextValueForAccountId( context, accountManager.getUserAccount() );
        PJStatHelper.sendStat( context.getString( R.string.menu_d ) );
    }
}
