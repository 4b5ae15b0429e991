/*
 * Assigns each @BindView field of DetailsModule from the inflated view and clears the fields again
 * on unbind. The constructor looks up each id in the source view; findRequiredView and
 * findRequiredViewAsType throw when the id is missing or the view has the wrong type, naming the
 * field in the message. unbind sets every field to null and then the target, so a second call
 * throws IllegalStateException.
 */
package fr.evromex.ui.account.connected;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.widget.ExpandableTextView;

public class DetailsModule_ViewBinding<T extends DetailsModule> implements Unbinder {
  protected T target;

  @UiThread
  public DetailsModule_ViewBinding(T target, View source) {
    this.target = target;

    target.mHeaderBackground = Utils.findRequiredViewAsType(source, R.id.header_background, "field 'mHeaderBackground'", ImageView.class);
    // mHeaderForeground is declared as a plain View, so no type check is needed.
    target.mHeaderForeground = Utils.findRequiredView(source, R.id.header_foreground, "field 'mHeaderForeground'");
    target.mReviewIcon = Utils.findRequiredViewAsType(source, R.id.review_icon, "field 'mReviewIcon'", ImageView.class);
    target.mUserAlias = Utils.findRequiredViewAsType(source, R.id.user_alias, "field 'mUserAlias'", TextView.class);
    target.mUserInfo = Utils.findRequiredViewAsType(source, R.id.user_name_and_age, "field 'mUserInfo'", TextView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mUserEmail'", TextView.class);
    target.mUserReviews = Utils.findRequiredViewAsType(source, R.id.user_reviews, "field 'mUserReviews'", TextView.class);
    target.mDeleteReview = Utils.findRequiredViewAsType(source, R.id.delete_review_text, "field 'mDeleteReview'", ExpandableTextView.class);
    target.mUpdateUserInfos = Utils.findRequiredViewAsType(source, R.id.update_user_info_text, "field 'mUpdateUserInfos'", ExpandableTextView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderBackground = null;
    target.mHeaderForeground = null;
    target.mReviewIcon = null;
    target.mUserAlias = null;
    target.mUserInfo = null;
    target.mUserEmail = null;
    target.mUserReviews = null;
    target.mDeleteReview = null;
    target.mUpdateUserInfos = null;
    target.mUserAvatar = null;

    this.target = null;
  }
}
