/*
 * Binds MosaicItem entries to grid cells built from the widget_mosaic_module_grid_item layout,
 * with items fetched through the superclass's getItem. A new cell is inflated once, and its image,
 * label and container are cached in a ViewHolder stored as the view's tag. A recycled cell gives
 * back that holder instead, and then the item's icon, background and name are set.
 */
package fr.evromex.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evromex.R;
import com.evromex.shared.mosaic.MosaicItem;

import fr.evromex.modules.adapter.MosaicModuleAdapter;
import fr.evromex.ui.ImageViewHelper;
import fr.evromex.utils.FontUtils;

import java.util.ArrayList;

public class WidgetMosaicModuleAdapter extends MosaicModuleAdapter {

    /**
     * Kept for inflating cells in getView.
     */
    private Context context;

    public WidgetMosaicModuleAdapter(Context context, ArrayList<MosaicItem> listMosaicItem, int nbColonne) {
        super(context, listMosaicItem,nbColonne);
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MosaicItem mosaicItem = (MosaicItem) getItem(position);
        final ViewHolder holder;

        // Inflating and setting the regular typeface happen once per cell, and recycled cells keep
        // that typeface.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.widget_mosaic_module_grid_item, null);

            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.mosaic_module_item_image);
            holder.label = (TextView) convertView.findViewById(R.id.mosaic_module_item_label);
            holder.container= convertView.findViewById(R.id.mosaic_module_item_container);
            holder.label.setTypeface(FontUtils.REGULAR);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All three values are reset on every call, so a recycled cell never keeps the previous
        // item's icon, background or name.
        ImageViewHelper.setImageResource(holder.image, mosaicItem.iconNameResId);
        holder.container.setBackgroundDrawable(mosaicItem.bgDrawable);

        holder.label.setText(mosaicItem.name);

        return convertView;
    }
    static class ViewHolder {
        View container;
        ImageView image;
        TextView label;
    }
}
