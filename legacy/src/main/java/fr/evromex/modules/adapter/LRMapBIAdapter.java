/*
 * Supplies ViewPager pages as LRMapItemFrame views. Each list entry is either a PJBloc or the
 * Integer 1, which is shown as a loading page. Views removed by destroyItem go onto a stack that
 * instantiateItem pops from first. getItemPosition always returns POSITION_NONE, so every page is
 * rebuilt on notifyDataSetChanged. The loading view is remembered and rebound in place to the bloc
 * that later occupies its position. Clicks and upward swipes on bloc pages go to the listener,
 * which also reports whether a bloc was consulted.
 */
package fr.evromex.modules.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import fr.evromex.models.PJBloc;
import fr.evromex.ui.LRMapItemFrame;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Adapter associated to a {@link ViewPager}
 */
public class LRMapBIAdapter extends PagerAdapter implements View.OnClickListener,
		View.OnTouchListener {

	/**
	 * Callbacks for clicks, upward swipes and the current bloc; isPjBlocConsulted decides how a
	 * bloc is drawn.
	 */
	public interface LRMapBIAdapterListener {
		public void onItemClick(PJBloc pjBloc);

		public void onItemSwipeUp();

		public void onCurrentPJBlocChanged(PJBloc pjBloc);

		public boolean isPjBlocConsulted(PJBloc pjBloc);
	}

	/**
	 * Mixed list: PJBloc entries become bloc pages and the Integer 1 becomes a loader page.
	 */
	protected ArrayList<Object> mListBlocs;
	protected LRMapBIAdapterListener mLRMapBIAdapterListener = null;
	private Context context;
	private LRMapItemFrame loadingFrame = null;

	private float touchStartY = 0f;
	private boolean swipeArmed = false;

	/**
	 * Views removed by destroyItem, reused last-in-first-out by obtainItemView.
	 */
	private Stack<View> recycledViews = new Stack<View>();

	public LRMapBIAdapter(Context context, LRMapBIAdapterListener listener) {
		super();
		this.context = context;
		mLRMapBIAdapterListener = listener;
	}

	public void setData(ArrayList<Object> listBlocs) {
		mListBlocs = listBlocs;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LRMapItemFrame view = (LRMapItemFrame) obtainItemView();
		Object viewDataObj = mListBlocs.get(position);

		// The position tag lets notifyDataSetChanged find the entry that replaced the loader.
		view.setTag(position); // So we can get the item from the list later

		if (viewDataObj instanceof PJBloc) {
			PJBloc pjBloc = (PJBloc) viewDataObj;
			boolean consulted = mLRMapBIAdapterListener
					.isPjBlocConsulted(pjBloc);

			view.updateByBloc(pjBloc, consulted);

			view.setOnClickListener(this);
			// Swiping is allowed for PJBLoc
			view.setOnTouchListener(this);
		} else if (viewDataObj instanceof Integer) {
			// Only the Integer value 1 makes a loader; its listeners are cleared so it cannot be
			// clicked or swiped.
			if ((Integer) viewDataObj == 1) {
				view.setIsLoadingView(true);

				view.setOnClickListener(null);
				view.setOnTouchListener(null);

				// Keep ref on Loader to update on notifyDataSetChanged
				loadingFrame = view;
			}
		}

		container.addView(view);

		return view;
	}

	@Override
	public void notifyDataSetChanged() {
		if (loadingFrame != null) {
			// The entry now at the loader's tagged position is cast to PJBloc, so by then it must
			// be a bloc. The reference is cleared afterwards so the rebinding happens only once.
			Integer viewPos = (Integer) loadingFrame.getTag();

			if (viewPos != null && viewPos < mListBlocs.size()) {
				PJBloc newBloc = (PJBloc) mListBlocs.get(viewPos);

				loadingFrame.updateByBloc(newBloc,
						mLRMapBIAdapterListener.isPjBlocConsulted(newBloc));

				loadingFrame.setOnClickListener(this);
				loadingFrame.setOnTouchListener(this);
			}

			loadingFrame = null;
		}

		// Because getItemPosition returns POSITION_NONE, this recreates all pages.
		super.notifyDataSetChanged();
	}

	// Reuses a cached view when one is available
	private View obtainItemView() {
		View view;

		// A new frame is built only when the cache is empty.
		if (recycledViews.isEmpty()) {
			view = new LRMapItemFrame(context);
		} else {
			view = recycledViews.pop();
			PJUtils.log(PJUtils.LOG.DEBUG, "Restored recycled view from cache "
					+ view.hashCode());
		}

		return view;
	}

	@Override
	public int getCount() {
		return mListBlocs != null ? mListBlocs.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// Ensures that content is updated (refresh item if view has changed
		// (bloc/loader)
		return POSITION_NONE;
	}

	/** just return a LR item */
	public View getItem(int position) {

		// Unlike instantiateItem, this always builds a new frame, attaches no listeners and adds
		// it to no container.
		LRMapItemFrame view = new LRMapItemFrame(context);
		Object viewDataObj = mListBlocs.get(position);

		if (viewDataObj instanceof PJBloc) {
			PJBloc pjBloc = (PJBloc) viewDataObj;
			boolean consulted = mLRMapBIAdapterListener
					.isPjBlocConsulted(pjBloc);

			view.updateByBloc(pjBloc, consulted);
		} else if (viewDataObj instanceof Integer) {
			if ((Integer) viewDataObj == 1) {
				view.setIsLoadingView(true);
			}
		}

		return view;
	}

	/** return the position of a PJBloc */
	public int getPositionOfPJBloc(PJBloc pjBloc) {
		// Returns -1 when the bloc is not in the list; matching uses equals().
		return mListBlocs.indexOf(pjBloc);
	}

	/** return the item at this position, or null */
	public Object getItemAt(int position) {
		if ((position < mListBlocs.size() && position >= 0)) {
			return mListBlocs.get(position);
		} else {
			return null;
		}
	}

	@Override
	public void onClick(View item) {

		// A frame bound to no bloc, such as a loader, returns null here and the click is dropped.
		PJBloc pjBloc = ((LRMapItemFrame) item).getPjBloc();

		// Avoid propagation of click from other item
		if (pjBloc != null) {
			mLRMapBIAdapterListener.onItemClick(pjBloc);
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		ViewPager viewPager = (ViewPager) container;
		LRMapItemFrame v = (LRMapItemFrame) object;

		// After removal the view is cached and may be reused for any position.
		viewPager.removeView(v);

		// Keep the view for reuse
		recycledViews.push(v);

		PJUtils.log(PJUtils.LOG.DEBUG, "Stored view in cache " + v.hashCode());
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// ACTION_DOWN records the start Y and arms the swipe. ACTION_MOVE fires once the finger
		// has gone up by more than DELTA_Y_BEFORE_SCROLL, and the swipe is then disarmed until the
		// next down. If the threshold were 50, starting at 400 and moving to 340 gives -60, which
		// fires.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStartY = event.getY();
			swipeArmed = true;
			break;

		case MotionEvent.ACTION_MOVE:
			if (swipeArmed) {
				if(event.getY() - touchStartY < -ResourcesUtils.DELTA_Y_BEFORE_SCROLL) {
					if (mLRMapBIAdapterListener != null) {
						mLRMapBIAdapterListener.onItemSwipeUp();

						swipeArmed = false;
					}
					// The triggering move is consumed. Every other event returns false, so clicks
					// and pager scrolling still reach their handlers.
					return true;
				}
			}
			break;
		}
		return false;
	}
}
