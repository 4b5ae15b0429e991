/*
 * Declares the typed view fields and the bindable ConfirmationViewModel for the
 * contributive_confirmation layout: a toolbar inside an app bar, and a scrolling area with an
 * image and two message texts. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * no-component forms supply DataBindingUtil.getDefaultComponent().
 * ContributiveConfirmationBindingImpl implements setViewModel by storing the model in mViewModel,
 * the same field getViewModel returns, so binding expressions and callers see one instance.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;
import com.priletro.user_content.scenes.reviews.dialog.ConfirmationViewModel;

public abstract class ContributiveConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ConfirmationViewModel mViewModel;

  protected ContributiveConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView,
      MaterialTextView materialTextView, MaterialTextView materialTextView3,
      NestedScrollView nestedScrollView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.materialTextView = materialTextView;
    this.materialTextView3 = materialTextView3;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);

  @Nullable
  public ConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContributiveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContributiveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params, and the view is attached to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ContributiveConfirmationBinding>inflateInternal(inflater, R.layout.contributive_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ContributiveConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContributiveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and keeps its own layout attributes.
    return ViewDataBinding.<ContributiveConfirmationBinding>inflateInternal(inflater, R.layout.contributive_confirmation, null, false, component);
  }

  public static ContributiveConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContributiveConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from contributive_confirmation.
    return (ContributiveConfirmationBinding)bind(component, view, R.layout.contributive_confirmation);
  }
}
