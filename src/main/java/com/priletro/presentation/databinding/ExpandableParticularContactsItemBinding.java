/*
 * Binds the expandable_particular_contacts_item layout through two bindable variables, a
 * ContactList item and a click listener, and exposes no child views. The setters are abstract and
 * the getters return the protected fields. Instances come from the inflate overloads, which build
 * the view tree from the layout, or from bind, which wraps a view already inflated from it.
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

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.ContactList;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class ExpandableParticularContactsItemBinding extends ViewDataBinding {
  @Bindable
  protected ContactList mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * No child views are handed in, so callers reach the layout only through its root and the bound
   * variables.
   */
  protected ExpandableParticularContactsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ContactList item);

  @Nullable
  public ContactList getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ExpandableParticularContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableParticularContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating R.layout.expandable_particular_contacts_item.
    return ViewDataBinding.<ExpandableParticularContactsItemBinding>inflateInternal(inflater, R.layout.expandable_particular_contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableParticularContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableParticularContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ExpandableParticularContactsItemBinding>inflateInternal(inflater, R.layout.expandable_particular_contacts_item, null, false, component);
  }

  @NonNull
  public static ExpandableParticularContactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableParticularContactsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating a new one.
    return (ExpandableParticularContactsItemBinding)bind(component, view, R.layout.expandable_particular_contacts_item);
  }
}
