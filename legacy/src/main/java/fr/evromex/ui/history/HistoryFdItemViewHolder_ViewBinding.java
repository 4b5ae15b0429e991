/*
 * Wires a HistoryFdItemViewHolder to its row view: each field is found by id and cast to its
 * declared type, and the call and go views get debouncing click listeners that invoke call() and
 * go(). Both clickable views are kept so unbind() can remove their listeners after nulling every
 * field. A missing or wrongly typed view makes construction fail, and unbinding twice throws
 * IllegalStateException.
 */
package fr.evromex.ui.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class HistoryFdItemViewHolder_ViewBinding<T extends HistoryFdItemViewHolder> implements Unbinder {
  protected T target;

  private View callView;

  private View goView;

  @UiThread
  public HistoryFdItemViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.history_item_name, "field 'mName'", TextView.class);
    target.mActivity = Utils.findRequiredViewAsType(source, R.id.history_item_activity, "field 'mActivity'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.history_item_address, "field 'mAddress'", TextView.class);
    // This one view is both the mCall field and the click target for call(), so it is looked up
    // once and then cast.
    View view = Utils.findRequiredView(source, R.id.history_item_call, "field 'mCall' and method 'call'");
    target.mCall = Utils.castView(view, R.id.history_item_call, "field 'mCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // The local is reused for the go view; callView already keeps the call view for unbind.
    view = Utils.findRequiredView(source, R.id.history_item_go, "field 'mGo' and method 'go'");
    target.mGo = Utils.castView(view, R.id.history_item_go, "field 'mGo'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go();
      }
    });
    target.mReviewsLayout = Utils.findRequiredViewAsType(source, R.id.history_item_reviews, "field 'mReviewsLayout'", LinearLayout.class);
    target.mViewMarginLeft = Utils.findRequiredView(source, R.id.history_item_margin_left, "field 'mViewMarginLeft'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mActivity = null;
    target.mAddress = null;
    target.mCall = null;
    target.mGo = null;
    target.mReviewsLayout = null;
    target.mViewMarginLeft = null;

    // Removing the listeners stops the views from keeping a reference to the target after
    // unbinding.
    callView.setOnClickListener(null);
    callView = null;
    goView.setOnClickListener(null);
    goView = null;

    this.target = null;
  }
}
