/*
 * Abstract base for fragment grid adapters that only passes the FragmentManager to
 * FragmentGridPagerAdapter.
 */
package fr.evromex.wear.ui;

import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;

public abstract class WearGridViewPagerAdapter extends FragmentGridPagerAdapter {

    public WearGridViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
