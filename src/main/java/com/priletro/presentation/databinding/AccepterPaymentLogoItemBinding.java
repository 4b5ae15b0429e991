/*
 * Ties the accepter_payment_logo_item layout to one nullable PaymentType variable. Static inflate
 * overloads build the view tree from the layout resource, and bind overloads wrap a view that is
 * already inflated; the short forms pass DataBindingUtil's default component on to the longer
 * forms. The item sits in mItem, which getItem returns, while storing it and refreshing the views
 * is left to the subclass through the abstract setItem.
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

import com.priletro.domain.resources.models.PaymentType;
import com.priletro.presentation.R;

public abstract class AccepterPaymentLogoItemBinding extends ViewDataBinding {
  /**
   * Bindable, so a subclass can announce changes to it under the item property id; this class only
   * reads it, and setItem in the subclass is what assigns it.
   */
  @Bindable
  protected PaymentType mItem;

  protected AccepterPaymentLogoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PaymentType item);

  @Nullable
  public PaymentType getItem() {
    return mItem;
  }

  @NonNull
  public static AccepterPaymentLogoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccepterPaymentLogoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<AccepterPaymentLogoItemBinding>inflateInternal(inflater, R.layout.accepter_payment_logo_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccepterPaymentLogoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccepterPaymentLogoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<AccepterPaymentLogoItemBinding>inflateInternal(inflater, R.layout.accepter_payment_logo_item, null, false, component);
  }

  public static AccepterPaymentLogoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccepterPaymentLogoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from accepter_payment_logo_item, the layout id
    // handed to bind here.
    return (AccepterPaymentLogoItemBinding)bind(component, view, R.layout.accepter_payment_logo_item);
  }
}
