/*
 * Pages through a caller-supplied list of SlideshowView instances. Each page object is the list's
 * own view, added to the container when instantiated and removed when destroyed, so the same views
 * are reused rather than recreated.
 */
package fr.evromex.modules.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import fr.evromex.ui.SlideshowView;

import java.util.ArrayList;

public class SlideshowPagerAdapter extends PagerAdapter {

	protected ArrayList<SlideshowView> mSlideshowViews = new ArrayList<SlideshowView>();

	public SlideshowPagerAdapter(ArrayList<SlideshowView> _SlideshowViews) {
		mSlideshowViews = _SlideshowViews;
	}

	@Override
	public int getCount() {
		return mSlideshowViews.size();
	}

	@Override
	public boolean isViewFromObject(View _v, Object _obj) {
		// Pages are the views themselves, so an identity check suffices.
		return _v == _obj;
	}

	@Override
	public Object instantiateItem(ViewGroup _container, int _position) {
		SlideshowView view = mSlideshowViews.get(_position);
		_container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup _container, int _position, Object _obj) {
		View view = (View) _obj;
		_container.removeView(view);
	}

}
