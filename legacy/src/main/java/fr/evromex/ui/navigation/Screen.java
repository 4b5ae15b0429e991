package fr.evromex.ui.navigation;

import android.support.annotation.IdRes;

import com.evromex.R;

/**
 * Lists the screens the drawer knows and maps each one to its menu item id; SEARCH_HISTORY and
 * HISTORY share one id, so both check the same item.
 */
public enum Screen {
    HOME( R.id.navigation_search ),
    SEARCH_HISTORY( R.id.navigation_search_history ),
    HISTORY( R.id.navigation_search_history ),
    FAVORITES( R.id.navigation_favorites ),
    ACCOUNT( R.id.navigation_account );

    @IdRes private int navigationId;

    Screen( @IdRes int navigationId ) {
        this.navigationId = navigationId;
    }

    @IdRes public int getId() {
        return navigationId;
    }
}
