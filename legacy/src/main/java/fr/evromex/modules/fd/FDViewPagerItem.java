/*
 * Base for detail items that page through content supplied by a subclass adapter, with a row of
 * indicator images marking the current page. The pager and the indicator row are looked up only in
 * initialize on a non-empty item. Methods that touch them (height, current item, refresh)
 * therefore need initialize to have run first. notifyViewPagerDataSetChanged rebuilds the adapter
 * and resizes the indicator row; page changes reach the indicators through a wrapping listener,
 * and a place change or clear detaches the adapter.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.CustomViewPager;
import fr.evromex.ui.ImageViewHelper;

public abstract class FDViewPagerItem extends BaseFDItem {

    private CustomViewPager viewPager = null;
    private View viewPagerContainer = null;
    private LinearLayout indicatorLayout = null;
    /**
     * Reset to 0 when the place changes.
     */
    public int mCurrentItemIndex;
    /**
     * Wrapped listener kept so initialize can attach one registered before the pager existed.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = null;

    protected FDViewPagerItem(@NonNull FDModule fdModule, @NonNull PJBloc pjBloc, @NonNull PJPlace pjPlace, int currentItemIndex) {
        super(fdModule, pjBloc, pjPlace);
        if (viewPager != null && currentItemIndex > 0 && currentItemIndex < viewPager.getAdapter().getCount()) {
            mCurrentItemIndex = currentItemIndex;
            viewPager.setCurrentItem(currentItemIndex);
        }
    }

    /**
     * The value is handed unchanged to LayoutParams, which take pixels, with the width matching
     * the parent.
     */
    protected void setViewPagerHeight(int heightDP) {

        /* Maj de la hauteur du viewPager */
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightDP);
        viewPager.setLayoutParams(layoutParams);
        viewPager.invalidate();
    }

    /**
     * A null argument is ignored and the previous wrapper stays. For a non-empty item the wrapper
     * is attached at once, which needs the pager from initialize; otherwise initialize attaches it
     * later.
     */
    protected void setOnPageChangeListener(@Nullable final ViewPager.OnPageChangeListener pageChangeListener) {
        if (pageChangeListener != null) {
            this.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    // Indicators are updated before the caller's listener runs.
                    updateViewPagerIndicator(position);
                    pageChangeListener.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            };

            if (!isEmpty()) {
                viewPager.setOnPageChangeListener(this.pageChangeListener);
            }
        }
    }

    @Override
    protected void initialize(@NonNull View view) {
        if (!isEmpty()) {
            viewPagerContainer = view.findViewById(R.id.fd_module_viewpager_container);
            viewPager = (CustomViewPager) view.findViewById(R.id.fd_module_viewpager);
            if (pageChangeListener != null) {
                viewPager.setOnPageChangeListener(pageChangeListener);
            }
            indicatorLayout = (LinearLayout) view.findViewById(R.id.fd_module_viewpager_indicator_layout);
            notifyViewPagerDataSetChanged();
        }
    }

    @Override
    protected void resetContentViewOnPlaceChanged(@Nullable View currentView) {
        // The adapter is detached but the indicator views stay until the next refresh.
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        mCurrentItemIndex = 0;
    }

    protected void notifyViewPagerDataSetChanged() {
        // A fresh adapter comes from the subclass each time; the current item read after setting
        // it is reapplied at the end.
        PagerAdapter pagerAdapter = getViewPageAdapter(viewPager.getContext());
        viewPager.setAdapter(pagerAdapter);
        int selectedIndex = viewPager.getCurrentItem();
        int newIndicatorsViewCount = pagerAdapter.getCount();

        int currentIndicatorsViewCount = indicatorLayout.getChildCount();
        Context context = indicatorLayout.getContext();

        int paddingtop = (int) indicatorLayout.getContext().getResources().getDimension(R.dimen.fd_module_viewpager_item_imageview_padding_top);
        int paddingLeft = (int) indicatorLayout.getContext().getResources().getDimension(R.dimen.fd_module_viewpager_item_imageview_padding_left);
        int paddingBottom = (int) indicatorLayout.getContext().getResources().getDimension(R.dimen.fd_module_viewpager_item_imageview_padding_bottom);
        int paddingRight = (int) indicatorLayout.getContext().getResources().getDimension(R.dimen.fd_module_viewpager_item_imageview_padding_right);

        // Indicators are only ever added here: the row grows to the page count, e.g. 2 existing
        // and 4 pages adds 2, while 5 existing and 3 pages adds none because the bound is
        // negative.
        for (int i = 0; i < (newIndicatorsViewCount - currentIndicatorsViewCount); i++) {
            ImageView imageView = new ImageView(context);
            RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setPadding(paddingLeft, paddingtop, paddingRight, paddingBottom);
            indicatorLayout.addView(imageView, imageViewLayoutParams);
        }

        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View view = indicatorLayout.getChildAt(i);
            // Positions past the page count are hidden rather than removed, so the views are
            // reused when the count grows again.
            if (i < newIndicatorsViewCount) {
                ImageView imageView = (ImageView) view;
                ImageViewHelper.setImageResource(imageView, getViewPagerIndicatorImageResId(i));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        // A single page or none needs no indicator, so the whole row is hidden.
        indicatorLayout.setVisibility(newIndicatorsViewCount <= 1 ? View.GONE : View.VISIBLE);

        updateViewPagerIndicator(selectedIndex);

        pagerAdapter.notifyDataSetChanged();

        viewPager.setCurrentItem(selectedIndex);
    }

    protected void setCurrentItem(int item) {
        // Indices at or beyond the page count are ignored, e.g. item 3 with 3 pages changes
        // nothing.
        if (viewPager.getAdapter() != null && item < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(item);
            updateViewPagerIndicator(item);
        }
    }

    /**
     * Selection is shown through the enabled flag: only the child at selectedItem is enabled, e.g.
     * 2 of 4 enables the third; an index outside the row enables none.
     */
    protected void updateViewPagerIndicator(int selectedItem) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            indicatorLayout.getChildAt(i).setEnabled(i == selectedItem);
        }
    }

    @Override
    public View inflateView(@NonNull Context context, @NonNull ViewGroup parent, int padding) {
        View v = LayoutInflater.from(context).inflate(R.layout.fd_module_viewpager_item, parent, false);
        if (padding > -1) {
            v.setPadding(padding, v.getPaddingTop(), padding, v.getPaddingBottom());
        }
        return v;
    }

    /**
     * Asked once per visible indicator, for positions 0 to page count minus one.
     */
    protected abstract @DrawableRes int getViewPagerIndicatorImageResId(int position);

    @Override
    public void clear() {
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
    }

    /**
     * Called on every refresh; the returned adapter's count sets how many indicators are visible.
     */
    protected abstract PagerAdapter getViewPageAdapter(@NonNull Context context);
}
