/*
 * Attaches the five child views of a review-contribution layout to fields of an FDReviewContribute
 * target, and later detaches them. The constructor looks each view up by id in the source view and
 * casts it to the field's type, so it fails when a view is missing or has another type. unbind
 * hands the fields back as null and must run at most once per binding.
 */
package fr.evromex.modules.fd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

public class FDReviewContribute_ViewBinding<T extends FDReviewContribute> implements Unbinder {
  protected T target;

  @UiThread
  public FDReviewContribute_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is only a label for the failure message raised when this id is missing
    // from the source view.
    target.mGlobalRatingBar = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_contribute_global_rating_bar, "field 'mGlobalRatingBar'", RatingBar.class);
    target.mUsernameTextView = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_contribute_user_name, "field 'mUsernameTextView'", TextView.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_contribute_user_avatar, "field 'mAvatarView'", ImageView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_contribute_message, "field 'mMessageTextView'", TextView.class);
    target.mFirstReviewMessageTextView = Utils.findRequiredViewAsType(source, R.id.fd_module_reviews_contribute_message_empty_avis, "field 'mFirstReviewMessageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing this.target first makes a second unbind hit this check and throw, rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGlobalRatingBar = null;
    target.mUsernameTextView = null;
    target.mAvatarView = null;
    target.mMessageTextView = null;
    target.mFirstReviewMessageTextView = null;
  }
}
