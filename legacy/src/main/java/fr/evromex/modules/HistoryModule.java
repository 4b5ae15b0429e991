package fr.evromex.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.evromex.modules.adapter.HistoryPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * L'historique en pages (tout, recherches, fiches), en commencant par la page "history_target".
 */
public class HistoryModule extends Module {

	private ViewPager viewPager;
	private HistoryPageAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		List<HistoryPageModule> pages = new ArrayList<>();
		String[] titles = new String[HistoryPageModule.PAGE.values().length];
		for (HistoryPageModule.PAGE page : HistoryPageModule.PAGE.values()) {
			pages.add(HistoryPageModule.newInstance(page));
			titles[page.ordinal()] = page.name();
		}
		viewPager = new ViewPager(getActivity());
		viewPager.setId(View.generateViewId());
		adapter = new HistoryPageAdapter(getChildFragmentManager(), pages, titles);
		viewPager.setAdapter(adapter);
		int target = getArguments() == null ? 0 : getArguments().getInt(HistoryPageModule.PAGE_KEY, 0);
		viewPager.setCurrentItem(target, false);
		setOnClickListeners(true);
		return viewPager;
	}

	public int getViewPagerPosition() {
		return viewPager == null ? 0 : viewPager.getCurrentItem();
	}

	@Override
	protected void destroy() {
		adapter = null;
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		if (viewPager == null) {
			return;
		}
		viewPager.setOnPageChangeListener(enableOnClick ? new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (adapter != null) {
					adapter.onPageSelected(position);
				}
			}
		} : null);
	}

	@NonNull
	@Override
	public NAME getName() {
		return NAME.HISTORIC_CONTENT;
	}
}
