/*
 * Abstract binding for the review form layout R.layout.form_review_dialog. It holds one final
 * reference per named view, all set once by the protected constructor, plus a bindable slot for
 * the LeaveReviewViewModel. Callers get an instance from the static inflate overloads, which
 * inflate the layout, or from the bind overloads, which wrap a view that is already inflated. Each
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout
 * id. A concrete subclass supplies setViewModel and decides how the views react to the model.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;
import com.priletro.user_content.scenes.reviews.dialog.LeaveReviewViewModel;

public abstract class FormReviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView activationImage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView denom;

  @NonNull
  public final EditText experienceDate;

  @NonNull
  public final MaterialTextView experienceTitle;

  @NonNull
  public final TextInputLayout feedback;

  @NonNull
  public final AppCompatRatingBar globalRating;

  @NonNull
  public final Guideline guidline;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView proBanner;

  @NonNull
  public final ShapeableImageView proImage;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds whatever the subclass's setViewModel last stored, and is null until then; getViewModel
   * returns it as is.
   */
  @Bindable
  protected LeaveReviewViewModel mViewModel;

  /**
   * Receives views already looked up from the inflated hierarchy and copies each one into its
   * public field. _localFieldCount tells ViewDataBinding how many observable sources the subclass
   * may register.
   */
  protected FormReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView activationImage, AppBarLayout appBarLayout, MaterialTextView denom,
      EditText experienceDate, MaterialTextView experienceTitle, TextInputLayout feedback,
      AppCompatRatingBar globalRating, Guideline guidline, MaterialTextView materialTextView,
      NestedScrollView nestedScrollView, MaterialCardView proBanner, ShapeableImageView proImage,
      MaterialButton submit, MaterialTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationImage = activationImage;
    this.appBarLayout = appBarLayout;
    this.denom = denom;
    this.experienceDate = experienceDate;
    this.experienceTitle = experienceTitle;
    this.feedback = feedback;
    this.globalRating = globalRating;
    this.guidline = guidline;
    this.materialTextView = materialTextView;
    this.nestedScrollView = nestedScrollView;
    this.proBanner = proBanner;
    this.proImage = proImage;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind so the views show it. Null is accepted.
   */
  public abstract void setViewModel(@Nullable LeaveReviewViewModel viewModel);

  @Nullable
  public LeaveReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToParent decides whether the inflated root is added
   * to parent or parent only supplies layout parameters.
   */
  @NonNull
  public static FormReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, so all of them use the same
    // layout id.
    return ViewDataBinding.<FormReviewDialogBinding>inflateInternal(inflater, R.layout.form_review_dialog, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FormReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormReviewDialogBinding>inflateInternal(inflater, R.layout.form_review_dialog, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; it goes through
   * the default component.
   */
  @NonNull
  public static FormReviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormReviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding for form_review_dialog, which the layout id passed
    // here asks for.
    return (FormReviewDialogBinding)bind(component, view, R.layout.form_review_dialog);
  }
}
