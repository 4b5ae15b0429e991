package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.onboarding.OnBoardingViewModel;
import com.priletro.presentation.ui.views.progressIndicator.WormIndicator;

/**
 * Binding for fragment_onboarding: the onboarding pager with its progress dots and its next and skip
 * buttons, bound to OnBoardingViewModel.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 onboardingViewPager;

  @NonNull
  public final WormIndicator wormItem;

  @NonNull
  public final MaterialButton onboardingNext;

  @NonNull
  public final MaterialButton onBoardingCancel;

  @Bindable
  protected OnBoardingViewModel mViewModel;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 onboardingViewPager,
      WormIndicator wormItem,
      MaterialButton onboardingNext,
      MaterialButton onBoardingCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingViewPager = onboardingViewPager;
    this.wormItem = wormItem;
    this.onboardingNext = onboardingNext;
    this.onBoardingCancel = onBoardingCancel;
  }

  public abstract void setViewModel(@Nullable OnBoardingViewModel viewModel);

  @Nullable
  public OnBoardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
