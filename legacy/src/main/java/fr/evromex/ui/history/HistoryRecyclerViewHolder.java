/*
 * Owns the history RecyclerView: it creates the adapter, attaches a vertical linear layout and
 * registers itself for row taps. showList passes a new item list to the adapter and makes the list
 * visible, while hide only changes visibility. Row taps on place and search entries are forwarded
 * to the Delegate, which also receives the button callbacks of place rows through the adapter's
 * view holders.
 */
package fr.evromex.ui.history;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fr.evromex.ui.util.recyclerview.OnItemClickListener;

import java.util.List;

public class HistoryRecyclerViewHolder implements OnItemClickListener<HistoryUiItem> {

    @NonNull
    private RecyclerView recyclerView;

    @NonNull
    private HistoryItemAdapter adapter;

    @NonNull
    private Delegate delegate;

    public HistoryRecyclerViewHolder(@NonNull RecyclerView recyclerView, @NonNull Delegate delegate) {
        this.recyclerView = recyclerView;
        this.adapter = HistoryItemAdapter.newInstance(this.recyclerView.getContext(), delegate);
        // Whole-row taps arrive in onItemClick; button taps inside place rows go to the delegate
        // directly from their view holder.
        this.adapter.setOnItemClickListener(this);
        this.delegate = delegate;

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void hide() {
        recyclerView.setVisibility(View.GONE);
    }

    public void showList(List<HistoryUiItem> data) {
        // Data is handed over before the list is made visible.
        adapter.setItemList(data);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(HistoryUiItem item, int position) {
        // A place entry is checked first if an item reports both kinds; items that are neither a
        // place nor a search are ignored.
        if (item.isFdItem()) {
            delegate.onFdItemClicked((HistoryFdItem)item);
        }
        else if (item.isSearchItem()) {
            delegate.onSearchItemClicked((HistorySearchItem)item);
        }
    }

    public @NonNull HistoryItemAdapter getHistoryItemAdapter() {
        return adapter;
    }

    public interface Delegate {
        void onGoClicked(HistoryFdItem item);
        void onPhoneClicked(HistoryFdItem item);
        void onSearchItemClicked(HistorySearchItem item);
        void onFdItemClicked(HistoryFdItem item);

        void onAddReviewClicked(HistoryFdItem item);
        void onAddPhotoClicked(HistoryFdItem item);
    }
}
