/*
 * Abstract binding for the address_item layout. It holds the four child views found when the
 * layout is mapped, plus three bindable variables: item, click listener and position. A subclass
 * writes these variables through the abstract setters, and the getters read them back. The static
 * inflate methods build a new view tree, and bind attaches to a view that already exists. Each
 * overload without a component falls back to DataBindingUtil's default component.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.Address;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imageView;

  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  @Bindable
  protected Address mItem;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the subclass's mapped view array.
   */
  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialTextView address, @NonNull MaterialTextView distance, @NonNull View divider,
      @NonNull ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.distance = distance;
    this.divider = divider;
    this.imageView = imageView;
  }

  /**
   * Implementations decide whether a change schedules a rebind. The matching getter just returns
   * the stored field.
   */
  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable Address item);

  @Nullable
  public Address getItem() {
    return mItem;
  }

  /**
   * Position is stored for callers to read back. No view in this binding depends on it.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component. The deprecated overload below takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, null, false, component);
  }

  public static AddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from address_item instead of inflating a new one.
    return (AddressItemBinding)bind(component, view, R.layout.address_item);
  }
}
