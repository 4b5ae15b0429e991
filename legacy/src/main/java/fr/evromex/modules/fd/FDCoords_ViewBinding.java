/*
 * Binds FDCoords to its layout by finding the required reviews view and installing a debouncing
 * click listener that calls navigateToReviewsBloc. unbind detaches that listener and drops both
 * references; a second unbind throws IllegalStateException because target is already null.
 */
package fr.evromex.modules.fd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class FDCoords_ViewBinding<T extends FDCoords> implements Unbinder {
  protected T target;

  private View reviewsLayoutView;

  @UiThread
  public FDCoords_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fd_module_coords_reviews_layout, "method 'navigateToReviewsBloc'");
    reviewsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigateToReviewsBloc();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    reviewsLayoutView.setOnClickListener(null);
    reviewsLayoutView = null;

    this.target = null;
  }
}
