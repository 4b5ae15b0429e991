/*
 * Connects a HistorySearchItemViewHolder to its row views: the constructor looks up the two text
 * views and the margin view by id, and unbind clears them again. One binding object serves one
 * target, and unbind may run only once.
 */
package fr.evromex.ui.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class HistorySearchItemViewHolder_ViewBinding<T extends HistorySearchItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HistorySearchItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // has the wrong type, so a layout change shows up at bind time.
    target.mSearchWhatTxt = Utils.findRequiredViewAsType(source, R.id.history_search_item_what, "field 'mSearchWhatTxt'", TextView.class);
    target.mSearchWhereTxt = Utils.findRequiredViewAsType(source, R.id.history_search_item_where, "field 'mSearchWhereTxt'", TextView.class);
    target.mViewMarginBottom = Utils.findRequiredView(source, R.id.history_item_margin_bottom, "field 'mViewMarginBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchWhatTxt = null;
    target.mSearchWhereTxt = null;
    target.mViewMarginBottom = null;

    this.target = null;
  }
}
