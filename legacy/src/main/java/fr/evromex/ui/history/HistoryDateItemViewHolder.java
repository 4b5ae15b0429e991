/*
 * Binds a date header row: the date string goes into a text view, and the spacer above it is
 * hidden for the first date so the list starts without a top gap. Instances are made only through
 * creator(), which the list adapter uses to build rows of this type.
 */
package fr.evromex.ui.history;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;

public class HistoryDateItemViewHolder extends RecyclerViewAdapter.ViewHolder<HistoryDateItem> {

    @BindView(R.id.history_item_margin_top)
    View mViewMarginTop;

    @BindView(R.id.history_date)
    TextView mDateTxt;

    private HistoryDateItemViewHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static ViewHolderCreator<HistoryDateItem> creator() {
        return new ViewHolderCreator<HistoryDateItem>() {
            @Override
            public RecyclerViewAdapter.ViewHolder<HistoryDateItem> create(@NonNull View view) {
                return new HistoryDateItemViewHolder(view);
            }
        };
    }

    @Override
    public void bind(HistoryDateItem item) {
        super.bind(item);

        mDateTxt.setText(item.getDate());
        // Leaves the date text without a click handler, whatever this view held before.
        mDateTxt.setOnClickListener(null);
        mViewMarginTop.setVisibility(item.isFirstDate() ? View.GONE : View.VISIBLE);
    }

}
