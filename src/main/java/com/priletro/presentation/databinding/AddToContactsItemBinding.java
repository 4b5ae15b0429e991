/*
 * Binding contract for add_to_contacts_item: one MaterialButton named addContactAction, an
 * AddToContact item and a click listener. The button is handed in once and kept final. The two
 * variables sit in protected fields read by the getters, and their setters are abstract, so a
 * subclass decides how each one affects the views. Static inflate and bind methods create or wrap
 * instances for add_to_contacts_item, with the short forms supplying DataBindingUtil's default
 * component.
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

import com.google.android.material.button.MaterialButton;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class AddToContactsItemBinding extends ViewDataBinding {
  /**
   * The only view this layout exposes to code; being final, it stays tied to this binding's tree.
   */
  @NonNull
  public final MaterialButton addContactAction;

  /**
   * Null until the subclass's setItem assigns it; getItem returns the field itself.
   */
  @Bindable
  protected AddToContact mItem;

  /**
   * May be null and is stored as given.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * addContactAction must come from the same inflated tree as _root.
   */
  protected AddToContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addContactAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactAction = addContactAction;
  }

  public abstract void setItem(@Nullable AddToContact item);

  @Nullable
  public AddToContact getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AddToContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddToContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<AddToContactsItemBinding>inflateInternal(inflater, R.layout.add_to_contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddToContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddToContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() itself.
    return ViewDataBinding.<AddToContactsItemBinding>inflateInternal(inflater, R.layout.add_to_contacts_item, null, false, component);
  }

  public static AddToContactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddToContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from add_to_contacts_item.
    return (AddToContactsItemBinding)bind(component, view, R.layout.add_to_contacts_item);
  }
}
