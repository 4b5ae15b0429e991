package fr.evromex.ui.contribution.review.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.util.recyclerview.PJRecyclerView;

/**
 * Binds the review list's recycler view to its field.
 */
public class DetailedReviewRecyclerViewHolder_ViewBinding<T extends DetailedReviewRecyclerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DetailedReviewRecyclerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailed_review_recycler_view, "field 'mRecyclerView'", PJRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
