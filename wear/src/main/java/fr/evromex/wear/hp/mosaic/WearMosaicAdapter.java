package fr.evromex.wear.hp.mosaic;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;
import com.evromex.shared.mosaic.MosaicItemParser;

import java.util.ArrayList;

public class WearMosaicAdapter extends WearableListView.Adapter {

    private final ArrayList<MosaicItem> mMosaicItems;
    private final LayoutInflater mInflater;

    /**
     * Get MosaicItems from the mosaic path stored in resources
     *
     * @param ctx the (UI) Context for the adapter
     */
    public WearMosaicAdapter(Context ctx) {
        String url = ctx.getString(R.string.mosaic_url);
        // The whole list is built once here; the adapter never reloads it, so later changes to the
        // source are not shown.
        mMosaicItems = MosaicItemParser.getCompleteList(ctx, url);

        mInflater = LayoutInflater.from(ctx);
    }

    /**
     * Inflates the (parameterized) item layout
     *
     * @param viewGroup {@link android.view.ViewGroup} that the view will be attached to
     * @param type      not used, because there is only one type of view
     * @return view holder keeping track of the inflated item layout
     * @see WearMosaicItemViewHolder
     */
    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = mInflater.inflate(R.layout.mosaic_item, viewGroup, false);
        return new WearMosaicItemViewHolder(view);
    }

    /**
     * Sets text, image and tag to the item view
     *
     * @param holder   view holder tracking the item view
     * @param position position of the requested item in the adapter
     * @see WearMosaicItemViewHolder
     */
    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {

        // The cast relies on onCreateViewHolder always creating a WearMosaicItemViewHolder.
        WearMosaicItemViewHolder itemHolder = (WearMosaicItemViewHolder) holder;
        itemHolder.bindData(mMosaicItems.get(position));

        // The position is stored as the item view's tag so click handlers can find the item with
        // getItem.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return mMosaicItems.size();
    }

    public MosaicItem getItem(int position) {

        // Returns null for positions past the end instead of throwing; a negative position still
        // reaches get() and throws.
        return position >= mMosaicItems.size() ? null : mMosaicItems.get(position);
    }
}
