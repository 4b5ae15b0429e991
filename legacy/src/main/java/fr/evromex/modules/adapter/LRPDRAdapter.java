/*
 * Builds a fixed row list for a result shown without blocs: one message row from lrMessage, then
 * the BMM banner row when the holder has one. The message row is a TOP_LABEL when a banner follows
 * and a LABEL_FULL_SCREEN otherwise. The header and footer heights passed to the constructor go
 * into the base class fields.
 */
package fr.evromex.modules.adapter;

import android.content.Context;

import fr.evromex.models.PJLRListHolder;
import fr.evromex.modules.LRModule;

import java.util.ArrayList;

/**
 * Adapter used to display LR content
 */
public class LRPDRAdapter extends LRAbstractAdapter {

    public LRPDRAdapter(Context context, LRModule lrModule,
                        LRAdapterClickListener adapterClickListener, int headerHeight, int footerHeight) {
        super(context, lrModule, adapterClickListener);
        mAllHeaderViewsHeight = headerHeight;
        mAllFootersViewsHeight = footerHeight;
    }

    @Override
    protected ArrayList<LRAdapterIndex> initializeLRAdapterIndexList(PJLRListHolder pjListHolder, ArrayList<LRAdapterIndex> mAllIndexes, boolean resendDisplayStats) {
        ArrayList<LRAdapterIndex> indexes = new ArrayList<>();
        boolean hasBmm = pjListHolder.pjBmmAdBanner != null;

        // The message row always comes first, so with a banner the order is TOP_LABEL then BMM.
        LRAdapterIndex labelIndex = new LRAdapterIndex(hasBmm ? LR_ITEM_TYPE.TOP_LABEL : LR_ITEM_TYPE.LABEL_FULL_SCREEN);
        labelIndex.label = pjListHolder.lrMessage;
        indexes.add(labelIndex);

        if (hasBmm) {
            indexes.add(new LRAdapterIndex(LR_ITEM_TYPE.BMM));
        }

        return indexes;
    }
}
