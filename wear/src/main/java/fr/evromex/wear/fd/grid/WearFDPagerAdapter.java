/*
 * Builds a grid with a single row that has one page per entry of the type list, all built from the
 * same bloc. Each page is created the first time its column is requested and is then cached by
 * column index, so later calls return the same instance. onSelect looks up the cached page at the
 * selected column and sends it a click. A column whose page was never created ignores selection.
 */
package fr.evromex.wear.fd.grid;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.fd.components.WearFDPageType;
import fr.evromex.wear.fd.components.actions.WearActionButtonCall;
import fr.evromex.wear.fd.components.actions.WearActionButtonGo;
import fr.evromex.wear.fd.components.fd.WearFDGridItem;
import fr.evromex.wear.ui.OnSelectListener;
import fr.evromex.wear.ui.WearGridPage;
import fr.evromex.wear.ui.WearGridViewPagerAdapter;

import java.util.List;

public class WearFDPagerAdapter extends WearGridViewPagerAdapter implements OnSelectListener {

    // ATTRIBUTES ======================================================================================================

    private final PJBlocWear mBloc;
    private final SparseArray<WearGridPage> mItems;
    private final List<WearFDPageType> mTypes;

    // CONSTRUCTOR =====================================================================================================

    public WearFDPagerAdapter(FragmentManager fragmentManager, PJBlocWear bloc, List<WearFDPageType> types) {
        super(fragmentManager);
        mItems = new SparseArray<>();
        mBloc = bloc;
        mTypes = types;
    }

    // PUBLIC ==========================================================================================================

    @Override
    public Fragment getFragment(int row, int column) {
        // The row argument plays no part because getRowCount always reports one row, so the cache
        // is keyed by column alone.
        WearGridPage fragment = mItems.get(column);

        if (fragment == null) {
            // The column must be a valid index into mTypes, whose size getColumnCount reports. For
            // example, types [FD, CALL, GO] give a grid item at column 0, a call button at 1 and a
            // go button at 2.
            switch (mTypes.get(column)) {
                case FD:
                    fragment = WearFDGridItem.create(mBloc);
                    break;
                case CALL:
                    fragment = WearActionButtonCall.create(mBloc);
                    break;
                case GO:
                    fragment = WearActionButtonGo.create(mBloc);
                    break;
            }
            // Caching lets onSelect reach the exact page instance that was handed out for display.
            mItems.put(column, fragment);
        }
        return fragment;
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        return mTypes != null ? mTypes.size() : 0;
    }

    @Override
    public void onSelect(@NonNull Point currentItem) {
        // Only x, the column, is used, since the grid has a single row.
        WearGridPage item = mItems.get(currentItem.x);
        if (item != null) {
            // Fake view
            item.onClick(null);
        }
    }

}
