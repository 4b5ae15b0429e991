/*
 * Gives typed access to the part_main_info_item layout. It exposes an arrow image, the bottomCard
 * container and a name text view, plus a bindable item and a click listener. The view fields are
 * final and set once at construction. The variables are written by abstract setters a subclass
 * supplies and read back by the getters. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which inflate or bind
 * part_main_info_item.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class PartMainInfoItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ShapeableImageView arrow;

  /**
   * PartMainInfoItemBindingImpl fills this field with the layout root, bindings[0], and attaches
   * the tap listener to it.
   */
  @NonNull
  public final ConstraintLayout bottomCard;

  @NonNull
  public final MaterialTextView name;

  /**
   * The listener last stored by the subclass's setClickListener. It is null until one is set.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * The MainInformation last stored by the subclass's setItem. It is returned unchanged by
   * getItem.
   */
  @Bindable
  protected MainInformation mItem;

  /**
   * _localFieldCount goes to ViewDataBinding. The three views are stored once and never
   * reassigned.
   */
  protected PartMainInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView arrow, ConstraintLayout bottomCard, MaterialTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomCard = bottomCard;
    this.name = name;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable MainInformation item);

  @Nullable
  public MainInformation getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the view is also added to
   * it, following LayoutInflater rules.
   */
  @NonNull
  public static PartMainInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartMainInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PartMainInfoItemBinding)androidx.databinding.ViewDataBinding.<PartMainInfoItemBinding>inflateInternal(inflater, R.layout.part_main_info_item, root, attachToRoot, component));
  }

  /**
   * Inflates with a null parent and no attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static PartMainInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartMainInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((PartMainInfoItemBinding)androidx.databinding.ViewDataBinding.<PartMainInfoItemBinding>inflateInternal(inflater, R.layout.part_main_info_item, null, false, component));
  }

  /**
   * The cast in the component overload assumes the view was inflated from part_main_info_item.
   */
  public static PartMainInfoItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartMainInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartMainInfoItemBinding)bind(component, view, R.layout.part_main_info_item);
  }
}
