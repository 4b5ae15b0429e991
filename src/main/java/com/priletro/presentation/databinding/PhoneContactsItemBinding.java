/*
 * Gives typed access to the phone_contacts_item layout, which holds a single RecyclerView field,
 * phoneContacts, plus a bindable PhoneContactList item and a click listener. The view field is
 * final and set at construction. The variables are stored by abstract setters from a subclass and
 * read back by the getters. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which inflate or bind
 * phone_contacts_item through ViewDataBinding.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneContactList;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class PhoneContactsItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView phoneContacts;

  /**
   * The listener last stored by the subclass's setClickListener. It is null until one is set.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * The contact list last stored by the subclass's setItem. It is returned unchanged by getItem.
   */
  @Bindable
  protected PhoneContactList mItem;

  /**
   * _localFieldCount goes to ViewDataBinding, and phoneContacts is fixed for the life of the
   * binding.
   */
  protected PhoneContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView phoneContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneContacts = phoneContacts;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable PhoneContactList item);

  @Nullable
  public PhoneContactList getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it,
   * following LayoutInflater rules.
   */
  @NonNull
  public static PhoneContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PhoneContactsItemBinding)androidx.databinding.ViewDataBinding.<PhoneContactsItemBinding>inflateInternal(inflater, R.layout.phone_contacts_item, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static PhoneContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((PhoneContactsItemBinding)androidx.databinding.ViewDataBinding.<PhoneContactsItemBinding>inflateInternal(inflater, R.layout.phone_contacts_item, null, false, component));
  }

  /**
   * The cast in the component overload assumes the view was inflated from phone_contacts_item.
   */
  public static PhoneContactsItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneContactsItemBinding)bind(component, view, R.layout.phone_contacts_item);
  }
}
