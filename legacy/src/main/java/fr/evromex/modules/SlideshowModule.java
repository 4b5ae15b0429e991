/*
 * Onboarding pager shown after an install or an update. newInstance stores the Type in the
 * arguments, and onCreateView reads it back and binds the views. onActivityCreated builds one
 * SlideshowView per entry of the matching typed-array resource, then wires the ViewPager,
 * indicator, page transformer and background bitmaps. The bitmaps and the skip action come from a
 * cast to SlideshowActivity, so the module must be hosted by that activity. The skip label is
 * clickable only between onResume and onPause. Scrolling around pages 2 and 3 fades a blurred
 * background out and back in.
 */
package fr.evromex.modules;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.main.SlideshowActivity;
import fr.evromex.modules.adapter.SlideshowPagerAdapter;
import fr.evromex.ui.SlideshowPageTransformer;
import fr.evromex.ui.SlideshowView;
import fr.evromex.ui.viewpagerindicator.ViewPagerIndicator;
import fr.evromex.utils.Constants;

import java.util.ArrayList;

/**
 * Module showing slideshow install or update
 */
public class SlideshowModule extends Module implements ViewPager.OnPageChangeListener, View.OnClickListener {

	/**
	 * Argument key under which newInstance stores the Type and onCreateView reads it back.
	 */
	private static final String KEY_TYPE_ARG = "key_type";

	public enum Type {
		INSTALL,
		UPDATE
	}

	/**
	 * Positions inside each slide's own typed array, read by addSlideshowViews: image, title,
	 * text, then the vertical-position resource.
	 */
	public static final int IMG_RES_ID_INDEX = 0;
	public static final int TITLE_RES_ID_INDEX = 1;
	public static final int TEXT_RES_ID_INDEX = 2;
	public static final int PERCENTAGE_Y_RES_ID_INDEX = 3;

	private ViewPager viewPager;
	private PagerAdapter pagerAdapter;
	private ViewPagerIndicator viewPagerIndicator;
	private ImageView backgroundImage;
	private ImageView blurredBackgroundImage;
	private TextView skipTextView;
	private Type type;
	/**
	 * Only set from KitKat on; on earlier versions it stays 0 and no top padding is applied.
	 */
	private int statusBarHeight;

	public static SlideshowModule newInstance(Type type) {
		SlideshowModule fragment = new SlideshowModule();
		Bundle args = new Bundle();
		// The type must be passed here: createSlideshowViews switches on it, and a null type throws there.
		args.putSerializable(KEY_TYPE_ARG, type);
		fragment.setArguments(args);
		return fragment;
	}

	public SlideshowModule() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (getArguments() != null) {
			type = (Type) getArguments().getSerializable(KEY_TYPE_ARG);
		}
		View rootView = inflater.inflate(R.layout.slideshow_module, container, false);

		viewPager = (ViewPager) rootView.findViewById(R.id.slideshow_viewpager);
		skipTextView = (TextView) rootView.findViewById(R.id.slideshow_tv_ignore);
		viewPagerIndicator = (ViewPagerIndicator) rootView.findViewById(R.id.slideshow_viewpager_indicator);
		backgroundImage = (ImageView) rootView.findViewById(R.id.slideshow_iv_background);
		blurredBackgroundImage = (ImageView) rootView.findViewById(R.id.slideshow_iv_background_blur);
		// From KitKat on, the content is pushed down by the status bar height; earlier versions
		// get no padding.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			View slideshowModuleContent = rootView.findViewById(R.id.slideshow_module_content);
			statusBarHeight = PJApplication.getApplication().getDeviceConfiguration().getStatusBarHeight();
			slideshowModuleContent.setPadding(0, statusBarHeight, 0, 0);
		}

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Slide order in the pager is the order of the resource array, with empty entries left
		// out.
		pagerAdapter = new SlideshowPagerAdapter(createSlideshowViews());

		viewPager.setAdapter(pagerAdapter);
		viewPagerIndicator.setViewPager(viewPager);
		viewPager.addOnPageChangeListener(this);
		SlideshowPageTransformer spt = new SlideshowPageTransformer();
		// The true flag asks ViewPager to draw pages in reverse order while the transformer is
		// applied.
		viewPager.setPageTransformer(true, spt);

		int moduleHeight = getModuleHeight();


		// layout indicateur
		RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) viewPagerIndicator.getLayoutParams();
		// The integer product is computed first and then divided by 100f and truncated. For
		// example, a module height of 1848 and a percentage of 80 give a top margin of 1478.
		indicatorParams.topMargin = (int) (moduleHeight * getResources().getInteger(R.integer.slideshow_indicator_percentage_y) / 100f);

		backgroundImage.setImageBitmap(((SlideshowActivity) getActivity()).getBitmapBg());
		blurredBackgroundImage.setImageBitmap(((SlideshowActivity) getActivity()).getBitmapBgBlurred());
	}

	/**
	 * Device height minus the status bar height, read on every call on any SDK level; for example,
	 * 1920 - 72 gives 1848.
	 */
	public static int getModuleHeight() {
		return Constants.DEVICE_HEIGHT - PJApplication.getApplication().getDeviceConfiguration().getStatusBarHeight();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The skip label is clickable only while resumed; onPause removes the listener again.
		setOnClickListeners(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		setOnClickListeners(false);
	}
	// Utils

	private ArrayList<SlideshowView> createSlideshowViews() {
		// The capacity of 4 is only an initial size hint; more slides simply grow the list.
		final ArrayList<SlideshowView> mListItem = new ArrayList<SlideshowView>(4);
		// There is no default branch, and switching on a null type throws a NullPointerException.
		switch (type) {
			case INSTALL:
				addSlideshowViews(mListItem, R.array.slideshow_install);
				break;
			case UPDATE:
				addSlideshowViews(mListItem, R.array.slideshow_update);
				break;
		}
		return mListItem;
	}

	/**
	 * Each outer entry is itself a typed-array resource holding four resource ids. An outer entry
	 * resolving to 0 is skipped, and an inner id that is missing becomes 0 and is passed on as is.
	 */
	private void addSlideshowViews(ArrayList<SlideshowView> mListItem, int arraySlideShowViewResId) {
		Resources resources = getResources();
		TypedArray slideshowViewsResId = resources.obtainTypedArray(arraySlideShowViewResId);
		int resId;
		TypedArray typedArray;
		SlideshowView sv;
		int imgResId;
		int titleResId;
		int textResId;
		int percentageYResId;
		for (int i = 0; i < slideshowViewsResId.length(); i++) {
			resId = slideshowViewsResId.getResourceId(i, 0);
			if (resId > 0) {
				typedArray = resources.obtainTypedArray(resId);
				imgResId = typedArray.getResourceId(IMG_RES_ID_INDEX, 0);
				titleResId = typedArray.getResourceId(TITLE_RES_ID_INDEX, 0);
				textResId = typedArray.getResourceId(TEXT_RES_ID_INDEX, 0);
				percentageYResId = typedArray.getResourceId(PERCENTAGE_Y_RES_ID_INDEX, 0);
				// The inner array is recycled right after its four reads, before the next one is
				// obtained.
				typedArray.recycle();
				sv = new SlideshowView(getActivity(), imgResId, titleResId, textResId, percentageYResId, this);
				// The tag is the index in the resource array, not in the list, so tags have gaps
				// when entries are skipped.
				sv.setTag(i);
				mListItem.add(sv);
			}
		}
		slideshowViewsResId.recycle();
	}

	// Override
	@NonNull
	@Override
	public NAME getName() {
		return Module.NAME.SLIDESHOW;
	}

	@Override
	public void setOnClickListeners(boolean enable) {
		// Passing null removes the listener, which onPause relies on.
		skipTextView.setOnClickListener(enable ? this : null);
	}

	@Override
	protected void destroy() {

	}

	// Listeners
	@Override
	public void onClick(View v) {
		((SlideshowActivity) getActivity()).navToHome();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// On page 2 the blur fades from opaque to clear as page 3 comes in, because offset goes
		// 0→1. On page 3 it rises back from 0 toward 1 as the next page comes in.
		if (position == 2) {
			blurredBackgroundImage.setAlpha(1 - positionOffset);
		} else if (position == 3) {
			blurredBackgroundImage.setAlpha(positionOffset);
		}
	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
