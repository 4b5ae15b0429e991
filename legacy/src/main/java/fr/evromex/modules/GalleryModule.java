package fr.evromex.modules;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.ui.pagerindicator.CirclePageIndicator;

/**
 * A full-screen pager over the media its subclass's adapter gives (initData), opened on the page its arguments
 * name, with a page indicator under it.
 */
public abstract class GalleryModule extends Module implements ViewPager.OnPageChangeListener {

	public static final String ARG_POSITION = "x-gallery-position";

	protected ViewPager mViewPager;
	private CirclePageIndicator layoutIndicator;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.gallery_module, container, false);
		mViewPager = (ViewPager) view.findViewById(R.id.gallery_module_viewpager);
		layoutIndicator = (CirclePageIndicator) view.findViewById(R.id.gallery_module_indicator);

		PagerAdapter adapter = initData(getActivity());
		mViewPager.setAdapter(adapter);
		int position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : 0;
		mViewPager.setCurrentItem(position, false);
		mViewPager.addOnPageChangeListener(this);
		layoutIndicator.setNbPages(adapter.getCount());
		layoutIndicator.setCurrentItem(mViewPager.getCurrentItem());
		return view;
	}

	/** The pager's adapter, filled with the media to show. */
	protected abstract PagerAdapter initData(@NonNull Context context);

	public ViewPager getViewPager() {
		return mViewPager;
	}

	public View getLayoutIndicator() {
		return layoutIndicator;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		layoutIndicator.setCurrentItem(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void setOnClickListeners(boolean enable) {
	}

	@Override
	protected void destroy() {
	}
}
