/*
 * Wires a FabCreatorReviewHolder to its layout. The constructor finds the required create-review
 * button, stores it in the holder's mCreateReviewButton as a FloatingActionButton and routes
 * debounced clicks to createReview, while unbind clears that field and the listener.
 */
package fr.evromex.ui.contribution.review.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

public class FabCreatorReviewHolder_ViewBinding<T extends FabCreatorReviewHolder> implements Unbinder {
  protected T target;

  private View createReviewButtonView;

  @UiThread
  public FabCreatorReviewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the layout lacks this id. The view is
    // also kept here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.detailed_review_create_review_button, "field 'mCreateReviewButton' and method 'createReview'");
    target.mCreateReviewButton = Utils.castView(view, R.id.detailed_review_create_review_button, "field 'mCreateReviewButton'", FloatingActionButton.class);
    createReviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createReview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCreateReviewButton = null;

    createReviewButtonView.setOnClickListener(null);
    createReviewButtonView = null;

    this.target = null;
  }
}
