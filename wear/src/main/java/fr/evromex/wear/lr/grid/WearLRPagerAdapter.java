/*
 * Supplies a one-column grid with one row per bloc. Each row's page is created on first request
 * and cached by row index, so later requests and selections reuse the same instance. onSelect
 * forwards a selected point to that cached page's onClick. The blocs list is kept by reference, so
 * the row count follows it, but cached pages are never rebuilt.
 */
package fr.evromex.wear.lr.grid;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;

import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.ui.OnSelectListener;
import fr.evromex.wear.ui.WearGridPage;
import fr.evromex.wear.ui.WearGridViewPagerAdapter;

import java.util.List;

/**
 * Adapter fow watch grid view.
 */
public class WearLRPagerAdapter extends WearGridViewPagerAdapter implements OnSelectListener {

    /**
     * Keyed by row only, because every row has a single column.
     */
    private final SparseArray<WearGridPage> mItems = new SparseArray<>();
    private static final int COLUMN_COUNT = 1;
    private final List<PJBlocWear> mBlocs;
    private final View.OnClickListener mListener;

    /**
     * Construct a new WearLRPagerAdapter
     *
     * @param fm       fragment manager
     * @param blocs    blocs shown, one per row
     * @param listener click listener given to each page
     */
    public WearLRPagerAdapter(FragmentManager fm, List<PJBlocWear> blocs, View.OnClickListener listener) {
        super(fm);
        this.mBlocs = blocs;
        this.mListener = listener;
    }

    @Override
    public Fragment getFragment(int row, int col) {
        // For example, the first request for row 2 wraps mBlocs.get(2) and attaches the listener.
        // A second request for row 2 returns the same page.
        if (mItems.get(row) == null) {
            WearLRGridItem item = WearLRGridItem.create(mBlocs.get(row));
            item.setOnClickListener(mListener);
            mItems.put(row, item);
        }
        return mItems.get(row);
    }

    @Override
    public int getRowCount() {
        return mBlocs.size();
    }

    @Override
    public int getColumnCount(int row) {
        return COLUMN_COUNT;
    }

    @Override
    public void onSelect(@NonNull Point currentItem) {
        // Point.y is the row. A row never requested has no cached page, so its selection does
        // nothing.
        WearGridPage item = mItems.get(currentItem.y);
        if (item != null) {
            item.onClick(null);
        }
    }
}
