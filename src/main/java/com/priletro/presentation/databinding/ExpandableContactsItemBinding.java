/*
 * Binds the expandable_contacts_item layout: it holds the contacts container and the divider found
 * when the view tree is mapped, plus two bindable variables, the ContactList item and the click
 * listener that list clicks go to. The setters are abstract, and ExpandableContactsItemBindingImpl
 * implements them by marking the binding dirty so the views refresh on the next rebind. Callers
 * get an instance from the inflate overloads, which build the view tree, or from bind, which wraps
 * a view already inflated from this layout.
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
import com.priletro.presentation.ui.views.ExpandableLightRecyclerViewLayout;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class ExpandableContactsItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLightRecyclerViewLayout contacts;

  @NonNull
  public final View divider;

  @Bindable
  protected ContactList mItem;

  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * The subclass passes views taken from the inflated tree, and _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ExpandableContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLightRecyclerViewLayout contacts, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contacts = contacts;
    this.divider = divider;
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
  public static ExpandableContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the new view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating R.layout.expandable_contacts_item and returning the
    // binding for its root.
    return ViewDataBinding.<ExpandableContactsItemBinding>inflateInternal(inflater, R.layout.expandable_contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and the
    // caller must add it.
    return ViewDataBinding.<ExpandableContactsItemBinding>inflateInternal(inflater, R.layout.expandable_contacts_item, null, false, component);
  }

  @NonNull
  public static ExpandableContactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from expandable_contacts_item instead of inflating a new tree.
    return (ExpandableContactsItemBinding)bind(component, view, R.layout.expandable_contacts_item);
  }
}
