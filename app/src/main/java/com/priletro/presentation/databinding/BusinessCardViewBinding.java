/*
 * Connects the business card list item layout, R.layout.item_business_card, to typed references
 * for its views and to a set of bindable variables: the card's UI model, six listener types and a
 * position. The static inflate and bind factories build an instance either by inflating that
 * layout or by attaching to a view already inflated from it, using the default binding component
 * unless one is passed. The constructor stores every view reference once. The setters are
 * abstract, so a concrete subclass decides how each variable reaches the views, while the getters
 * here only read the protected fields.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.listresponse.AddScheduleListener;
import com.priletro.presentation.scenes.localmap.listresponse.ContactLinkListener;
import com.priletro.presentation.scenes.localmap.listresponse.GasStationClickListener;
import com.priletro.presentation.scenes.localmap.listresponse.LeaveReviewListener;
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem;
import com.priletro.presentation.scenes.localmap.listresponse.TransactionalListener;
import com.priletro.presentation.ui.views.review.MiniReviewView;

/**
 * Abstract because every setter is left to a subclass; this class only holds the view references,
 * the bindable fields and the factory methods that pick the layout.
 */
public abstract class BusinessCardViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a binding keeps the same
   * views for its whole life; the capitalised name Container is used as it stands.
   */
  @NonNull
  public final ConstraintLayout Container;

  @NonNull
  public final MaterialTextView activities;

  @NonNull
  public final MaterialTextView additionalInformation;

  @NonNull
  public final MaterialTextView adress;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final LinearLayoutCompat badgeLayout;

  @NonNull
  public final MaterialTextView budgets;

  @NonNull
  public final ConstraintLayout card;

  /**
   * A ComposeView placed inside the card, so Compose content can be set on it from outside this
   * class.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton favoriteLr;

  /**
   * A ConstraintLayout Barrier held as a reference; it is a helper for constraints rather than
   * something that draws content.
   */
  @NonNull
  public final Barrier gasBarrier;

  @NonNull
  public final MaterialTextView hotels;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final MaterialTextView knownAs;

  @NonNull
  public final LinearLayout knownAsContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView missingTerms;

  @NonNull
  public final MaterialTextView missingTermsTitle;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView openingHour;

  @NonNull
  public final MaterialTextView openingHourEmpty;

  @NonNull
  public final ShapeableImageView rankedIcon;

  @NonNull
  public final MiniReviewView review;

  @NonNull
  public final MaterialTextView reviewEmpty;

  @NonNull
  public final MaterialTextView reviewsTag;

  @NonNull
  public final ConstraintLayout topInfos;

  @NonNull
  public final LinearLayout transactionalContainer;

  @NonNull
  public final MaterialTextView type;

  @Bindable
  protected ResponseListItem.CompleteBusinessCardUiModel mItem;

  @Bindable
  protected TransactionalListener mTransactionalListener;

  @Bindable
  protected ContactLinkListener mContactListener;

  @Bindable
  protected GasStationClickListener mGasStationListener;

  @Bindable
  protected LeaveReviewListener mLeaveReviewListener;

  @Bindable
  protected AddScheduleListener mAddScheduleListener;

  /**
   * A boxed Integer rather than an int, so null can stand for no position having been set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * local fields; the view arguments must come in the same order as the fields they fill.
   */
  protected BusinessCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout Container, MaterialTextView activities,
      MaterialTextView additionalInformation, MaterialTextView adress, AppCompatImageView badgeImage,
      LinearLayoutCompat badgeLayout, MaterialTextView budgets, ConstraintLayout card,
      ComposeView composeView, ConstraintLayout constraintLayout3, MaterialTextView distance,
      LinearLayout distanceContainer, View divider, MaterialButton favoriteLr, Barrier gasBarrier,
      MaterialTextView hotels, ShapeableImageView image, ConstraintLayout imageContainer,
      MaterialTextView knownAs, LinearLayout knownAsContainer, LinearLayout linearLayout,
      MaterialTextView missingTerms, MaterialTextView missingTermsTitle, MaterialTextView name,
      MaterialTextView openingHour, MaterialTextView openingHourEmpty,
      ShapeableImageView rankedIcon, MiniReviewView review, MaterialTextView reviewEmpty,
      MaterialTextView reviewsTag, ConstraintLayout topInfos, LinearLayout transactionalContainer,
      MaterialTextView type) {
    // The superclass constructor has to run before any field is assigned, because Java requires
    // the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.Container = Container;
    this.activities = activities;
    this.additionalInformation = additionalInformation;
    this.adress = adress;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.budgets = budgets;
    this.card = card;
    this.composeView = composeView;
    this.constraintLayout3 = constraintLayout3;
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.divider = divider;
    this.favoriteLr = favoriteLr;
    this.gasBarrier = gasBarrier;
    this.hotels = hotels;
    this.image = image;
    this.imageContainer = imageContainer;
    this.knownAs = knownAs;
    this.knownAsContainer = knownAsContainer;
    this.linearLayout = linearLayout;
    this.missingTerms = missingTerms;
    this.missingTermsTitle = missingTermsTitle;
    this.name = name;
    this.openingHour = openingHour;
    this.openingHourEmpty = openingHourEmpty;
    this.rankedIcon = rankedIcon;
    this.review = review;
    this.reviewEmpty = reviewEmpty;
    this.reviewsTag = reviewsTag;
    this.topInfos = topInfos;
    this.transactionalContainer = transactionalContainer;
    this.type = type;
  }

  /**
   * Abstract: the subclass implementation decides whether and how the new item updates the views,
   * and null is allowed by the annotation.
   */
  public abstract void setItem(@Nullable ResponseListItem.CompleteBusinessCardUiModel item);

  /**
   * Returns whatever mItem holds, which is null until something assigns it.
   */
  @Nullable
  public ResponseListItem.CompleteBusinessCardUiModel getItem() {
    return mItem;
  }

  /**
   * Like setItem, this accepts null; the subclass decides how the listener is wired to the views.
   */
  public abstract void setTransactionalListener(@Nullable TransactionalListener transactionalListener);

  @Nullable
  public TransactionalListener getTransactionalListener() {
    return mTransactionalListener;
  }

  public abstract void setContactListener(@Nullable ContactLinkListener contactListener);

  @Nullable
  public ContactLinkListener getContactListener() {
    return mContactListener;
  }

  public abstract void setGasStationListener(@Nullable GasStationClickListener gasStationListener);

  @Nullable
  public GasStationClickListener getGasStationListener() {
    return mGasStationListener;
  }

  public abstract void setLeaveReviewListener(@Nullable LeaveReviewListener leaveReviewListener);

  @Nullable
  public LeaveReviewListener getLeaveReviewListener() {
    return mLeaveReviewListener;
  }

  public abstract void setAddScheduleListener(@Nullable AddScheduleListener addScheduleListener);

  @Nullable
  public AddScheduleListener getAddScheduleListener() {
    return mAddScheduleListener;
  }

  /**
   * Accepts null, which fits the boxed type of mPosition.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so the
   * default is chosen in a single place.
   */
  @NonNull
  public static BusinessCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_business_card with root as the parent and attaches the result to
   * root only when attachToRoot is true; the component is passed through to the binding.
   */
  @NonNull
  @Deprecated
  public static BusinessCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessCardViewBinding>inflateInternal(inflater, R.layout.item_business_card, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component. The two-argument overload passes a null parent and
   * false, so the new view is not attached to anything.
   */
  @NonNull
  public static BusinessCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater has no parent to build layout params from, so the caller must
    // set them when adding the view.
    return ViewDataBinding.<BusinessCardViewBinding>inflateInternal(inflater, R.layout.item_business_card, null, false, component);
  }

  /**
   * Binds a view that was already inflated, for example one a RecyclerView holder keeps; the view
   * is expected to be the root of item_business_card.
   */
  public static BusinessCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the result; the cast holds
    // only when the view came from this layout.
    return (BusinessCardViewBinding)bind(component, view, R.layout.item_business_card);
  }
}
