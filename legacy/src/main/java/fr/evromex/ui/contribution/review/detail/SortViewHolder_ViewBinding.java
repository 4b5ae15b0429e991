/*
 * Wires a SortViewHolder to its layout. It finds the required sort button, stores it in
 * mSortButton and sends debounced clicks to showSortChooser with the clicked view as the anchor;
 * unbind clears the field and the listener.
 */
package fr.evromex.ui.contribution.review.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class SortViewHolder_ViewBinding<T extends SortViewHolder> implements Unbinder {
  protected T target;

  private View sortButtonView;

  @UiThread
  public SortViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.detailed_review_sort_button, "field 'mSortButton' and method 'showSortChooser'");
    target.mSortButton = view;
    sortButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showSortChooser(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, which is how a second call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSortButton = null;

    sortButtonView.setOnClickListener(null);
    sortButtonView = null;

    this.target = null;
  }
}
