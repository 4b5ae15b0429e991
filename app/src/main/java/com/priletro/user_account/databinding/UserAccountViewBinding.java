/*
 * Gives typed access to the user_account_view layout, exposing its one FragmentContainerView as
 * accountEntryPoint. Callers get an instance from the static inflate overloads, which inflate the
 * layout resource, or from bind, which wraps a view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.priletro.user_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.priletro.user_account.R;

public abstract class UserAccountViewBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView accountEntryPoint;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the subclass passes 0 because this
   * layout observes no fields.
   */
  protected UserAccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView accountEntryPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEntryPoint = accountEntryPoint;
  }

  @NonNull
  public static UserAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAccountViewBinding>inflateInternal(inflater, R.layout.user_account_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached for
    // the caller to place.
    return ViewDataBinding.<UserAccountViewBinding>inflateInternal(inflater, R.layout.user_account_view, null, false, component);
  }

  public static UserAccountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The component and the user_account_view layout id go to ViewDataBinding.bind, and the result
    // is cast to this type.
    return (UserAccountViewBinding)bind(component, view, R.layout.user_account_view);
  }
}
