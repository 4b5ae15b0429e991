/*
 * Base binding for the summary item layout. It exposes eleven views as final fields and holds two
 * bindable values: the SummaryUiModel item and a nullable itemsVisible flag. Its static inflate
 * and bind methods produce the concrete binding through ViewDataBinding. Both values are changed
 * through abstract setters, so the subclass can mark itself dirty and rebind.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.models.SummaryUiModel;

public abstract class SummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout beautyContainer;

  @NonNull
  public final MaterialTextView calendarMeet;

  @NonNull
  public final MaterialTextView discountPrice;

  @NonNull
  public final MaterialTextView originalPrice;

  @NonNull
  public final MaterialTextView proName;

  @NonNull
  public final MaterialTextView proNameLabel;

  @NonNull
  public final MaterialTextView promotion;

  @NonNull
  public final MaterialCardView promotionContainer;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Nullable model whose contents the subclass writes into the views.
   */
  @Bindable
  protected SummaryUiModel mItem;

  /**
   * Boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mItemsVisible;

  /**
   * Fields are assigned in parameter order, so a subclass must pass each view cast to the matching
   * type in this exact order.
   */
  protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout beautyContainer, MaterialTextView calendarMeet,
      MaterialTextView discountPrice, MaterialTextView originalPrice, MaterialTextView proName,
      MaterialTextView proNameLabel, MaterialTextView promotion,
      MaterialCardView promotionContainer, MaterialTextView time, MaterialTextView title,
      MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyContainer = beautyContainer;
    this.calendarMeet = calendarMeet;
    this.discountPrice = discountPrice;
    this.originalPrice = originalPrice;
    this.proName = proName;
    this.proNameLabel = proNameLabel;
    this.promotion = promotion;
    this.promotionContainer = promotionContainer;
    this.time = time;
    this.title = title;
    this.userName = userName;
  }

  /**
   * Implementations store the item and request a rebind; view updates happen in the later binding
   * pass.
   */
  public abstract void setItem(@Nullable SummaryUiModel item);

  @Nullable
  public SummaryUiModel getItem() {
    return mItem;
  }

  /**
   * Like setItem, this only records the value and schedules a rebind.
   */
  public abstract void setItemsVisible(@Nullable Boolean itemsVisible);

  @Nullable
  public Boolean getItemsVisible() {
    return mItemsVisible;
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates summary_item under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<SummaryItemBinding>inflateInternal(inflater, R.layout.summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates summary_item without a parent; the caller must attach the root view.
    return ViewDataBinding.<SummaryItemBinding>inflateInternal(inflater, R.layout.summary_item, null, false, component);
  }

  public static SummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a summary_item layout for this cast to hold.
    return (SummaryItemBinding)bind(component, view, R.layout.summary_item);
  }
}
