/*
 * Binding contract for add_services_item: one TextView named edit, an AddServices item and a click
 * listener. The edit view arrives once through the constructor and is final. Both variables are
 * stored in protected fields read by the getters, while their setters are abstract so the subclass
 * decides what to refresh. Inflate and bind overloads produce instances for add_services_item, and
 * the shorter ones delegate using DataBindingUtil's default component.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.AddServices;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class AddServicesItemBinding extends ViewDataBinding {
  /**
   * The only view the layout exposes; the implementing class attaches its single click callback
   * here.
   */
  @NonNull
  public final TextView edit;

  /**
   * Null until setItem runs; getItem returns the field itself.
   */
  @Bindable
  protected AddServices mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * edit must belong to the same inflated tree as _root.
   */
  protected AddServicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
  }

  public abstract void setItem(@Nullable AddServices item);

  @Nullable
  public AddServices getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AddServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<AddServicesItemBinding>inflateInternal(inflater, R.layout.add_services_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<AddServicesItemBinding>inflateInternal(inflater, R.layout.add_services_item, null, false, component);
  }

  public static AddServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddServicesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from add_services_item.
    return (AddServicesItemBinding)bind(component, view, R.layout.add_services_item);
  }
}
