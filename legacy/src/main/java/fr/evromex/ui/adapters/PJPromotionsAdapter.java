/*
 * Shows booking slot links as single-line rows in a promotions list, reusing each row's TextView
 * through a holder stored in the row's tag.
 */
package fr.evromex.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJBookingSlotLink;

import java.util.List;

public class PJPromotionsAdapter extends ArrayAdapter<PJBookingSlotLink> {
    /**
     * Loaded once in the constructor and shown in place of the label for any slot whose id is null
     * or empty.
     */
    private String noPromotionText;

    static class PromotionHolder {
        TextView label;
    }

    public PJPromotionsAdapter(Context context, int resource, List<PJBookingSlotLink> objects) {
        super(context, resource, objects);

        noPromotionText = context.getString(R.string.fd_booking_no_promotion);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PromotionHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_promotions_list_row, parent, false);
            holder = new PromotionHolder();
            // The row layout must contain a TextView with id android.R.id.text1, otherwise label
            // is null and setText throws.
            holder.label = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (PromotionHolder) convertView.getTag();
        }

        PJBookingSlotLink slot = getItem(position);

        holder.label.setText(TextUtils.isEmpty(slot.getId()) ? noPromotionText : slot.getLabel());

        return convertView;
    }

}
