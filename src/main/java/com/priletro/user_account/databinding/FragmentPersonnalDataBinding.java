/*
 * Abstract binding for the fragment_personnal_data layout. It exposes the app bar view and holds
 * one bindable PersonalDataViewModel. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The subclass behind the returned
 * instance implements setViewModel, which writes mViewModel for getViewModel to read back.
 */
package com.priletro.user_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.personaldata.PersonalDataViewModel;

public abstract class FragmentPersonnalDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @Bindable
  protected PersonalDataViewModel mViewModel;

  /**
   * Stores the app bar view that the subclass has already looked up; _localFieldCount is the
   * number of observable slots ViewDataBinding tracks.
   */
  protected FragmentPersonnalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
  }

  /**
   * Abstract, so whatever happens besides storing mViewModel is up to the subclass.
   */
  public abstract void setViewModel(@Nullable PersonalDataViewModel viewModel);

  @Nullable
  public PersonalDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonnalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonnalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_personnal_data, and the generic cast holds
    // because that layout maps to this binding type.
    return ViewDataBinding.<FragmentPersonnalDataBinding>inflateInternal(inflater, R.layout.fragment_personnal_data, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPersonnalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonnalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentPersonnalDataBinding>inflateInternal(inflater, R.layout.fragment_personnal_data, null, false, component);
  }

  public static FragmentPersonnalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonnalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentPersonnalDataBinding)bind(component, view, R.layout.fragment_personnal_data);
  }
}
