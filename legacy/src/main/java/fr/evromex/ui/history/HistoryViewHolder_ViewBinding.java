/*
 * Connects a HistoryViewHolder to its screen views: the constructor looks up the progress bar,
 * recycler view and empty view by id and assigns them to the holder's fields, and unbind sets them
 * back to null. A binding object serves one target and can be unbound once.
 */
package fr.evromex.ui.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class HistoryViewHolder_ViewBinding<T extends HistoryViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here with the field name, before the holder
    // builds its child holders from these views.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.history_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mEmptyHistoryView = Utils.findRequiredView(source, R.id.history_empty_view, "field 'mEmptyHistoryView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind clears target, so calling it a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgressBar = null;
    target.mHistoryRecyclerView = null;
    target.mEmptyHistoryView = null;

    this.target = null;
  }
}
