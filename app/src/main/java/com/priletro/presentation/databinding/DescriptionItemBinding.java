/*
 * Binds the description_item layout, exposes its ComposeView as composeViewItem and holds a single
 * bindable Description item. All static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The component-less
 * versions supply DataBindingUtil's default component. setItem is abstract, so recording the
 * change and refreshing the ComposeView falls to a subclass, while getItem returns the stored
 * field.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.Description;

public abstract class DescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewItem;

  /**
   * Protected so the subclass can store it in setItem; getItem returns it unchanged, null until
   * set.
   */
  @Bindable
  protected Description mItem;

  protected DescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewItem = composeViewItem;
  }

  public abstract void setItem(@Nullable Description item);

  @Nullable
  public Description getItem() {
    return mItem;
  }

  @NonNull
  public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DescriptionItemBinding>inflateInternal(inflater, R.layout.description_item, root, attachToRoot, component);
  }

  @NonNull
  public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root carries no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.<DescriptionItemBinding>inflateInternal(inflater, R.layout.description_item, null, false, component);
  }

  @NonNull
  public static DescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for description_item is of this type.
    return (DescriptionItemBinding)bind(component, view, R.layout.description_item);
  }
}
