package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.onboarding.OnBoardingViewModel;

/**
 * Binding for item_onboarding_screen: one onboarding page (banner, label and illustration of its
 * State, through OnBoardingBindingConverters).
 */
public abstract class ItemOnboardingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView onBoardingBanner;

  @NonNull
  public final MaterialTextView onboardingTitle;

  @NonNull
  public final ShapeableImageView onBoardingPoi;

  @Bindable
  protected OnBoardingViewModel.State mItem;

  protected ItemOnboardingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView onBoardingBanner,
      MaterialTextView onboardingTitle,
      ShapeableImageView onBoardingPoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onBoardingBanner = onBoardingBanner;
    this.onboardingTitle = onboardingTitle;
    this.onBoardingPoi = onBoardingPoi;
  }

  public abstract void setItem(@Nullable OnBoardingViewModel.State item);

  @Nullable
  public OnBoardingViewModel.State getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingScreenBinding>inflateInternal(inflater, R.layout.item_onboarding_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingScreenBinding>inflateInternal(inflater, R.layout.item_onboarding_screen, null, false, component);
  }

  public static ItemOnboardingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnboardingScreenBinding)bind(component, view, R.layout.item_onboarding_screen);
  }
}
