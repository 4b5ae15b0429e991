/*
 * Exposes the views of the main_info_item layout, a card whose views show a name, a badge, a
 * review summary, a schedule and activities. It also holds two bound variables: a MainInformation
 * item and a DataBindingViewHolder.OnClickListener. Callers inflate the layout or bind an existing
 * root through the same resource id, using DataBindingUtil's default component when none is given.
 * They then supply the item and the listener through the abstract setters, and the getters return
 * the last values given. The Barrier fields only position other views and carry no data.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation;
import com.priletro.presentation.ui.views.review.MiniReviewView;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class MainInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView arrow;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final LinearLayoutCompat badgeLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierName;

  @NonNull
  public final ConstraintLayout bottomCard;

  /**
   * Root card of the layout, the view held at slot 0 of the bound views.
   */
  @NonNull
  public final MaterialCardView mainInfoContainer;

  /**
   * Name shown while the card is folded; unfordedName carries the same text for the expanded
   * state.
   */
  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MiniReviewView review;

  @NonNull
  public final MaterialTextView reviewsTag;

  @NonNull
  public final MaterialTextView schedule;

  /**
   * Besides being clickable, this button is handed to the activities visibility adapter together
   * with unfoldedActivities.
   */
  @NonNull
  public final MaterialButton seeMoreButton;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final MaterialTextView unfoldedActivities;

  @NonNull
  public final MaterialTextView unfordedName;

  /**
   * Last item given to setItem, null until then; the click handlers read it when the click
   * happens, not when it is set.
   */
  @Bindable
  protected MainInformation mItem;

  /**
   * Last listener given to setClickListener. It may be null, and then a click on the bottom card
   * does nothing.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * All fifteen view references are stored once, in parameter order, so a subclass must pass them
   * in exactly this order.
   */
  protected MainInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView arrow, AppCompatImageView badgeImage, LinearLayoutCompat badgeLayout,
      Barrier barrier, Barrier barrierName, ConstraintLayout bottomCard,
      MaterialCardView mainInfoContainer, MaterialTextView name, MiniReviewView review,
      MaterialTextView reviewsTag, MaterialTextView schedule, MaterialButton seeMoreButton,
      Barrier topBarrier, MaterialTextView unfoldedActivities, MaterialTextView unfordedName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.barrier = barrier;
    this.barrierName = barrierName;
    this.bottomCard = bottomCard;
    this.mainInfoContainer = mainInfoContainer;
    this.name = name;
    this.review = review;
    this.reviewsTag = reviewsTag;
    this.schedule = schedule;
    this.seeMoreButton = seeMoreButton;
    this.topBarrier = topBarrier;
    this.unfoldedActivities = unfoldedActivities;
    this.unfordedName = unfordedName;
  }

  public abstract void setItem(@Nullable MainInformation item);

  @Nullable
  public MainInformation getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MainInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainInfoItemBinding>inflateInternal(inflater, R.layout.main_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<MainInfoItemBinding>inflateInternal(inflater, R.layout.main_info_item, null, false, component);
  }

  public static MainInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a main_info_item layout, because the result is cast to this
    // type.
    return (MainInfoItemBinding)bind(component, view, R.layout.main_info_item);
  }
}
