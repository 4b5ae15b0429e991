/*
 * Carries the label text for a date header row in the history list, shown as given by
 * HistoryDateItemViewHolder.
 */
package fr.evromex.ui.history;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class HistoryDateItem extends HistoryUiItem {

    @NonNull
    private String date;

    public HistoryDateItem(@NonNull String date) {
        this.date = date;
    }

    @Nullable
    public String getDate() {
        return date;
    }
}
