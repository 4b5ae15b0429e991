/*
 * Backs an autocompletion list: updateResults replaces the item map with a merged result and keeps
 * its searched text, and getView turns each entry into a row whose layout and holder depend on
 * whether the item is geolocalized. Each holder's constructor stores the holder as its row's tag,
 * so a recycled row is rebound by reading the tag back and calling fillData with the stored
 * searched text.
 */
package fr.evromex.ui.adapters;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evromex.R;

import fr.evromex.autocompletion.AutocompletionMerger;
import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.main.PJApplication;
import fr.evromex.ui.adapters.holders.GeolocalizedItemViewHolder;
import fr.evromex.ui.adapters.holders.NotGeolocalizedItemViewHolder;
import fr.evromex.ui.adapters.holders.PJAutocompletionAbstractViewHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public class PJAutocompletionAdapter extends BaseAdapter {
    /**
     * Positions are resolved by walking the key set, so row order is the iteration order of the
     * merged items copied in.
     */
    private LinkedHashMap<String, PJAutocompletionItem> items;
    private String searchedText;
    private final int typeGeolocalized = 0;
    private final int typeNotGeolocalized = 1;
    private final int typeReserved = 2;

    public PJAutocompletionAdapter() {
        super();
        this.items = new LinkedHashMap<>();
    }

    public Map<String,PJAutocompletionItem> getItems() {
        return items;
    }

    /**
     * A null result leaves the current items and searched text untouched; otherwise the map is
     * cleared before copying so entries from an earlier search never linger.
     */
    public synchronized void updateResults(@Nullable AutocompletionMerger.Result resultsMerged) {
        if (resultsMerged != null) {
            this.searchedText = resultsMerged.getSearchedText();

            items.clear();
            items.putAll(resultsMerged.getItems());

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Geolocalized rows get type 0 and all others type 1, so the list only hands a recycled
        // row to an item of the same kind.
        if(getItem(position).isGeolocalizedItem()) {
            return typeGeolocalized;
        }
        return typeNotGeolocalized;
    }

    @Override
    public int getViewTypeCount() {
        // Reports two view types, covering the values 0 and 1 returned by getItemViewType.
        return typeReserved;
    }

    @Override
    public PJAutocompletionItem getItem(int position) {
        // Copies the key set to an array on every call, so each lookup costs time proportional to
        // the item count; a position at or beyond getCount throws ArrayIndexOutOfBoundsException.
        return items.get(items.keySet().toArray()[position]);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PJAutocompletionAbstractViewHolder holder;
        PJAutocompletionItem result = getItem(position);

        boolean isGeolocalized = result.isGeolocalizedItem();

        // Because view types split rows by kind, a non-null convertView already holds a holder of
        // the matching subclass in its tag.
        if (convertView == null) {
            // The view holders register themselves as the view's tag
            if(isGeolocalized) {
                convertView = LayoutInflater.from(PJApplication.getApplication()).inflate(R.layout.autocompletion_geolocalized_item_layout, null);
                holder = new GeolocalizedItemViewHolder(convertView);
            } else {
                convertView = LayoutInflater.from(PJApplication.getApplication()).inflate(R.layout.home_auto_completion_item_layout, null);
                holder = new NotGeolocalizedItemViewHolder(convertView);
            }
        } else {
            holder = (PJAutocompletionAbstractViewHolder) convertView.getTag();
        }

        if(PJAutocompletionAbstractViewHolder.PJAutocompletionViewHolderType.GEOLOCALIZED == holder.getType()) {
            holder = (GeolocalizedItemViewHolder) convertView.getTag();
        } else if(PJAutocompletionAbstractViewHolder.PJAutocompletionViewHolderType.NOT_GEOLOCALIZED == holder.getType()) {
            holder = (NotGeolocalizedItemViewHolder) convertView.getTag();
        }

        if (result != null) {
            if(PJAutocompletionAbstractViewHolder.PJAutocompletionViewHolderType.GEOLOCALIZED == holder.getType()) {
                ((GeolocalizedItemViewHolder) holder).fillData(searchedText, result);
            } else if (PJAutocompletionAbstractViewHolder.PJAutocompletionViewHolderType.NOT_GEOLOCALIZED == holder.getType()) {
                ((NotGeolocalizedItemViewHolder) holder).fillData(searchedText, result);
            }
        }

        return convertView;
    }

    public void resetData() {
        items.clear();
        notifyDataSetChanged();
    }
}
