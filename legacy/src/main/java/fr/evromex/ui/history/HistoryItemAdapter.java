/*
 * Builds the history list adapter from three row binders, for date headers, searches and place
 * entries, each tied to its own view id, layout and view holder creator. Each binder's matcher
 * picks a row type by asking the HistoryUiItem which kind it is. The delegate is handed to the
 * place binder only. Construction goes through newInstance, which fills the binder list before
 * passing it to MixedArrayAdapter.
 */
package fr.evromex.ui.history;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.ui.util.recyclerview.MixedArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryItemAdapter extends MixedArrayAdapter<HistoryUiItem> {

    public static HistoryItemAdapter newInstance(@NonNull Context context, @NonNull HistoryRecyclerViewHolder.Delegate delegate) {
        List<Binder<HistoryUiItem, ?>> binderList = new ArrayList<>();
        binderList.add(new Binder<>(context, R.id.history_date_item, R.layout.history_date_item,
                HistoryDateItemViewHolder.creator(), new Binder.TypeMatcher() {
            @Override
            public boolean match(@NonNull Object item, int position) {
                // The cast assumes the adapter holds only HistoryUiItem objects; none of the three
                // matchers looks at the position.
                return matchesDate((HistoryUiItem) item, position);
            }

            public boolean matchesDate(@NonNull HistoryUiItem item, int position) {
                return item.isDateItem();
            }
        }));
        binderList.add(new Binder<>(context, R.id.history_search_item, R.layout.history_search_item,
                HistorySearchItemViewHolder.creator(), new Binder.TypeMatcher() {
            @Override
            public boolean match(@NonNull Object item, int position) {
                return matchesSearch((HistoryUiItem) item, position);
            }

            public boolean matchesSearch(@NonNull HistoryUiItem item, int position) {
                return item.isSearchItem();
            }
        }));
        binderList.add(new Binder<>(context, R.id.history_fd_item, R.layout.history_result_item,
                HistoryFdItemViewHolder.creator(delegate), new Binder.TypeMatcher() {
            @Override
            public boolean match(@NonNull Object item, int position) {
                return matchesFd((HistoryUiItem) item, position);
            }

            public boolean matchesFd(@NonNull HistoryUiItem item, int position) {
                return item.isFdItem();
            }
        }));
        return new HistoryItemAdapter(binderList);
    }

    private HistoryItemAdapter(@NonNull List<Binder<HistoryUiItem, ?>> binderList) {
        super(binderList);
    }
}
