/*
 * Holds the divider and label views of custom_dropdown_choice_item and the String shown as one
 * dropdown entry. All inflate and bind factories resolve through ViewDataBinding using
 * R.layout.custom_dropdown_choice_item. setItem is abstract, so the concrete binding decides when
 * the text reaches the label. getItem returns the last value set, or null.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;

public abstract class CustomDropdownChoiceItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView label;

  @Bindable
  protected String mItem;

  /**
   * The subclass supplies the already located views; _localFieldCount is the number of observable
   * fields it watches.
   */
  protected CustomDropdownChoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.label = label;
  }

  /**
   * Implementations store the text and request a rebind rather than updating the label at once.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static CustomDropdownChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropdownChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDropdownChoiceItemBinding>inflateInternal(inflater, R.layout.custom_dropdown_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDropdownChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropdownChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<CustomDropdownChoiceItemBinding>inflateInternal(inflater, R.layout.custom_dropdown_choice_item, null, false, component);
  }

  @NonNull
  public static CustomDropdownChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropdownChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing this type for the custom_dropdown_choice_item
    // layout id.
    return (CustomDropdownChoiceItemBinding)bind(component, view, R.layout.custom_dropdown_choice_item);
  }
}
