/*
 * Binds the child views of a `DetailedReviewItemView` layout into the target's fields, and wires
 * its two buttons to the target's single `onClick`. The constructor looks up every required child
 * of `source` by id, casts it to the field's type and assigns it to the target. It keeps the two
 * button views so their listeners can be removed later. `unbind` reverses all of this: it nulls
 * every field, removes both click listeners and drops the target. A second call to `unbind`
 * throws.
 */
package fr.evromex.ui.contribution.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evromex.R;

import fr.evromex.ui.contribution.review.detail.ui.DetailedRatingView;

public class DetailedReviewItemView_ViewBinding<T extends DetailedReviewItemView> implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` treats a null here as proof that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Kept apart from `target.mDdrButton` so that `unbind` can still remove the click listener after
   * the target's field has been nulled.
   */
  private View ddrButtonView;

  private View signalButtonView;

  /**
   * Each lookup fails at once, with an error naming the quoted field, when the id is absent from
   * `source` or the view has the wrong type. A layout missing any one of these ids therefore
   * cannot be bound at all.
   */
  @UiThread
  public DetailedReviewItemView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mReviewSource = Utils.findRequiredViewAsType(source, R.id.detailed_review_source, "field 'mReviewSource'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_author, "field 'mAuthor'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_avatar, "field 'mAvatar'", ImageView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_date, "field 'mDate'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_review_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_review_description, "field 'mDescription'", TextView.class);
    target.mPositiveText = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_plus, "field 'mPositiveText'", TextView.class);
    target.mNegativeText = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_minus, "field 'mNegativeText'", TextView.class);
    // The two icon views are bound as plain `View`, with no cast, so any view type is accepted for
    // these ids.
    target.mPositiveIcon = Utils.findRequiredView(source, R.id.detailed_review_module_plus_img, "field 'mPositiveIcon'");
    target.mNegativeIcon = Utils.findRequiredView(source, R.id.detailed_review_module_minus_img, "field 'mNegativeIcon'");
    target.mExperienceProof = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_experience_proof, "field 'mExperienceProof'", TextView.class);
    target.mExperienceDate = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_experience_date, "field 'mExperienceDate'", TextView.class);
    target.mGeneralReview = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_general_review, "field 'mGeneralReview'", RatingBar.class);
    target.mDetailedRatingContainer = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_rates_container, "field 'mDetailedRatingContainer'", DetailedRatingView.class);
    target.mOpinionLayout = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_plus_minus_container, "field 'mOpinionLayout'", LinearLayout.class);
    target.mProAnswerDate = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_pro_answer_date, "field 'mProAnswerDate'", TextView.class);
    target.mProAnswer = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_pro_answer_content, "field 'mProAnswer'", TextView.class);
    target.mProAnswerLayout = Utils.findRequiredViewAsType(source, R.id.detailed_review_module_pro, "field 'mProAnswerLayout'", RelativeLayout.class);
    // The lookup and the cast are split so that the same view object can be stored in the field,
    // kept for `unbind`, and given the listener. The description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.detailed_review_item_ddr_button, "field 'mDdrButton' and method 'onClick'");
    target.mDdrButton = Utils.castView(view, R.id.detailed_review_item_ddr_button, "field 'mDdrButton'", Button.class);
    ddrButtonView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // reaches `target.onClick` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same `target.onClick`, so the target must tell them apart from the
        // `clicked` view it receives.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailed_review_item_signal_button, "field 'mSignalButton' and method 'onClick'");
    target.mSignalButton = Utils.castView(view, R.id.detailed_review_item_signal_button, "field 'mSignalButton'", Button.class);
    signalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mResponsePinView = Utils.findRequiredViewAsType(source, R.id.detail_review_item_response, "field 'mResponsePinView'", ImageView.class);
    target.mExperiencePinView = Utils.findRequiredViewAsType(source, R.id.detail_review_item_experience, "field 'mExperiencePinView'", ImageView.class);
    target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.detail_review_item_root_container, "field 'mRootContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second `unbind`; the fields below would otherwise be nulled again, and the
    // null button views would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReviewSource = null;
    target.mAuthor = null;
    target.mAvatar = null;
    target.mDate = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mPositiveText = null;
    target.mNegativeText = null;
    target.mPositiveIcon = null;
    target.mNegativeIcon = null;
    target.mExperienceProof = null;
    target.mExperienceDate = null;
    target.mGeneralReview = null;
    target.mDetailedRatingContainer = null;
    target.mOpinionLayout = null;
    target.mProAnswerDate = null;
    target.mProAnswer = null;
    target.mProAnswerLayout = null;
    target.mDdrButton = null;
    target.mSignalButton = null;
    target.mResponsePinView = null;
    target.mExperiencePinView = null;
    target.mRootContainer = null;

    // Removing the listeners stops the views from calling into a target whose fields are now null.
    ddrButtonView.setOnClickListener(null);
    ddrButtonView = null;
    signalButtonView.setOnClickListener(null);
    signalButtonView = null;

    // Clearing the target last marks this binding as spent for the guard above.
    this.target = null;
  }
}
