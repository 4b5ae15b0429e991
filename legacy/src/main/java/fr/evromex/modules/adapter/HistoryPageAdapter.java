/*
 * Feeds a fragment pager from a list of HistoryPageModule fragments, one page per module, with
 * titles looked up by position in a separate array. It also passes page events on to the modules.
 * A data change goes to every module, and a page selection tells each module whether it is the
 * selected one. Selection queries and action-mode dismissal reach only the module at the given
 * page index.
 */
package fr.evromex.modules.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import fr.evromex.modules.HistoryPageModule;

import java.util.ArrayList;
import java.util.List;

public class HistoryPageAdapter extends FragmentPagerAdapter {

	private List<HistoryPageModule> pageModules;
	private String[] pageTitles;

	public HistoryPageAdapter(FragmentManager fm,
			List<HistoryPageModule> pageModules, String[] pageTitles) {
		super(fm);
		this.pageModules = pageModules;
		this.pageTitles = pageTitles;

	}

	@Override
	public Fragment getItem(int position) {
		return pageModules.get(position);
	}

	@Override
	public int getCount() {
		return pageModules.size();
	}

	public void notifyDataSetChanged(int selectedPage) {
		for (HistoryPageModule module : pageModules) {
			module.notifyDataSetChanged();
		}
	}
	
	public void onPageSelected(int selectedPage) {
		int index = 0;
		for (HistoryPageModule module : pageModules) {
			// Each module learns whether it sits at the selected position; with three modules and
			// selectedPage 1 they receive false, true, false.
			module.onPageSelected(selectedPage == index);
			index++;
		}
	}

	/**
	 * The position must be a valid index in the module list, as for the other position-based calls
	 * below.
	 */
	public boolean hasItemsSelectedOnCurrentPage(int position) {
		return pageModules.get(position).hasSelectedItems();
	}

	public ArrayList<HistoryItemAdapter.HistoryItemAdapterIndex> getCurrentPageSelectedItems(
			int selectedPage) {
		return pageModules.get(selectedPage).getAllSelectedItems();
	}

	public void dismissActionModeAfterDelected(int selectedPage) {
		pageModules.get(selectedPage).dismissActionMode();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// There may be fewer titles than pages; a position past the end of the array gives null
		// instead of failing.
		return position < pageTitles.length ? pageTitles[position] : null;
	}
}
