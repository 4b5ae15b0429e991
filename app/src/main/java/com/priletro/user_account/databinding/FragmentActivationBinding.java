package com.priletro.user_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_account.R;
import com.priletro.user_account.account.scenes.activation.ActivationViewModel;

/**
 * Base type for fragment_activation: the screen of an account waiting for its activation. It exposes eleven
 * views, the email and the ActivationViewModel variables.
 */
public abstract class FragmentActivationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView activationMessage;

  @NonNull
  public final MaterialTextView activationMessageEmail;

  @NonNull
  public final MaterialTextView activationTitle;

  @NonNull
  public final MaterialTextView alreadySignIn;

  @NonNull
  public final MaterialTextView alreadySignInEmail;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final MaterialButton buttonActivate;

  @NonNull
  public final MaterialButton disconnect;

  @NonNull
  public final ShapeableImageView illustrationImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton sendButton;

  @Bindable
  protected String mEmail;

  @Bindable
  protected ActivationViewModel mViewModel;

  protected FragmentActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView activationMessage, MaterialTextView activationMessageEmail,
      MaterialTextView activationTitle, MaterialTextView alreadySignIn,
      MaterialTextView alreadySignInEmail, ShapeableImageView background,
      MaterialButton buttonActivate, MaterialButton disconnect,
      ShapeableImageView illustrationImage, NestedScrollView nestedScrollView,
      MaterialButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationMessage = activationMessage;
    this.activationMessageEmail = activationMessageEmail;
    this.activationTitle = activationTitle;
    this.alreadySignIn = alreadySignIn;
    this.alreadySignInEmail = alreadySignInEmail;
    this.background = background;
    this.buttonActivate = buttonActivate;
    this.disconnect = disconnect;
    this.illustrationImage = illustrationImage;
    this.nestedScrollView = nestedScrollView;
    this.sendButton = sendButton;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setViewModel(@Nullable ActivationViewModel viewModel);

  @Nullable
  public ActivationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationBinding>inflateInternal(inflater, R.layout.fragment_activation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationBinding>inflateInternal(inflater, R.layout.fragment_activation, null, false, component);
  }

  @NonNull
  public static FragmentActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivationBinding)bind(component, view, R.layout.fragment_activation);
  }
}
