/*
 * Assigns the date text view and top spacer of a HistoryDateItemViewHolder from its row view,
 * failing with an exception if either id is absent or of the wrong type. unbind() nulls both
 * fields and throws if called twice.
 */
package fr.evromex.ui.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class HistoryDateItemViewHolder_ViewBinding<T extends HistoryDateItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryDateItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mDateTxt = Utils.findRequiredViewAsType(source, R.id.history_date, "field 'mDateTxt'", TextView.class);
    target.mViewMarginTop = Utils.findRequiredView(source, R.id.history_item_margin_top, "field 'mViewMarginTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDateTxt = null;
    target.mViewMarginTop = null;

    this.target = null;
  }
}
