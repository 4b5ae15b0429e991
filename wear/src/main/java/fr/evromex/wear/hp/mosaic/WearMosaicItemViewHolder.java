package fr.evromex.wear.hp.mosaic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;

/**
 * ViewHolder for a mosaic item. Simply keeps track of the TextView and the icon view, so
 * that we do not have to call {@link android.view.View#findViewById}.
 */
public class WearMosaicItemViewHolder extends WearableListView.ViewHolder {

    private final TextView textView;
    private final CircledImageView imageView;

    /**
     * Get the TextView and the icon view
     *
     * @param itemView the containing item view
     */
    public WearMosaicItemViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.mosaic_item_text);
        imageView = (CircledImageView) itemView.findViewById(R.id.mosaic_item_ico);
    }

    /**
     * Configure the item content
     *
     * @param data item to show
     */
    public void bindData(MosaicItem data) {

        // Sets image from the item's icon resource id
        Resources resources = textView.getResources();
        try {
            // A missing icon resource is logged and the icon cleared, so a bad resource id never
            // stops binding the label.
            Drawable myDrawable = resources.getDrawable(data.iconNameResId, textView.getContext().getTheme());
            imageView.setImageDrawable(myDrawable);

        } catch (Resources.NotFoundException e) {
            Log.w("Wear", data.name + " ico not found");
            // The icon is cleared so a recycled holder does not keep the previous item's drawable.
            imageView.setImageDrawable(null);
        }

        textView.setText(data.name);
    }
}
