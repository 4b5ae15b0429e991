/*
 * Stand-in for android.support.wearable.view.FragmentGridPagerAdapter (the wearable support library is served by
 * no registry). Written from the watch app's calls: pages are fragments, shown in the GridViewPager through the
 * given FragmentManager; the page left is detached and attached again on return.
 */
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.ViewGroup;

public abstract class FragmentGridPagerAdapter {

    private final FragmentManager mFragmentManager;
    private Fragment mCurrent;

    public FragmentGridPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getFragment(int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    void showPage(ViewGroup container, int row, int column) {
        Fragment fragment = getFragment(row, column);
        if (fragment == null || fragment == mCurrent) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrent != null) {
            transaction.detach(mCurrent);
        }
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else if (!fragment.isAdded()) {
            transaction.add(container.getId(), fragment, "grid:" + container.getId() + ":" + row + ":" + column);
        }
        transaction.commitAllowingStateLoss();
        mCurrent = fragment;
    }
}
