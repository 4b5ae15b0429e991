/*
 * Attaches the eight child views of a review row (name, title, description, date, rating layout,
 * experience and answer badges, avatar) to the matching FDReviewItem fields, and clears them
 * again. Each lookup searches the source view by id and casts to the field's type, failing if the
 * view is missing or has another type. The target is kept so unbind can null every bound field.
 * unbind must be called only once, because a second call finds no target and throws an
 * IllegalStateException.
 */
package fr.evromex.modules.fd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class FDReviewItem_ViewBinding<T extends FDReviewItem> implements Unbinder {
  protected T target;

  @UiThread
  public FDReviewItem_ViewBinding(T target, View source) {
    this.target = target;

    // The order of these lookups does not matter, because each one is independent of the others.
    target.mName = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_item_name, "field 'mName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_item_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_item_description, "field 'mDescription'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_item_date, "field 'mDate'", TextView.class);
    target.mReviewsLayout = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_item_rating, "field 'mReviewsLayout'", LinearLayout.class);
    target.mExperience = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_item_picto_experience, "field 'mExperience'", ImageView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_item_picto_answer, "field 'mAnswer'", ImageView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.fd_module_review_item_avatar, "field 'mAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading and then nulling the target makes unbind single-use; the fields below are cleared
    // only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mDate = null;
    target.mReviewsLayout = null;
    target.mExperience = null;
    target.mAnswer = null;
    target.mAvatar = null;
  }
}
