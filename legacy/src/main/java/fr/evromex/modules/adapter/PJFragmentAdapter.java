/*
 * Fragment pager over a caller-supplied list of fragments and titles. instantiateItem keeps the
 * list in step with the FragmentManager. When the base class returns a fragment instance other
 * than the list's for that position, it is written back into the list, so later getItem calls
 * return the attached instance.
 */
package fr.evromex.modules.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class PJFragmentAdapter extends FragmentPagerAdapter {

	protected List<Fragment> mFragments;
	protected List<String> mTitles;

	public PJFragmentAdapter(FragmentManager fragmentManager,
			List<Fragment> fragments, List<String> titles) {
		super(fragmentManager);
		mFragments = fragments;
		mTitles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object ret = super.instantiateItem(container, position);
		Fragment fragment = getItem(position);
		// FragmentPagerAdapter reuses a fragment the manager already holds for this position,
		// which can differ from the list's instance. Writing it back needs a mutable list.
		if (ret != null && ret instanceof Fragment
				&& ret != fragment) {
			mFragments.set(position, (Fragment) ret);
		} else {
			ret = fragment;
		}
		return ret;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Positions without a title give null.
		return position < mTitles.size() ? mTitles.get(position) : null;
	}
}
