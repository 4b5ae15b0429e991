package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.update.UpdateScreenViewModel;

/**
 * Binding for update_screen_fragment: the screen that asks to update the app.
 */
public abstract class UpdateScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView illustrationImage;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton btnPrimary;

  @Bindable
  protected UpdateScreenViewModel mViewModel;

  protected UpdateScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView illustrationImage,
      MaterialTextView title,
      MaterialTextView description,
      MaterialButton btnPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationImage = illustrationImage;
    this.title = title;
    this.description = description;
    this.btnPrimary = btnPrimary;
  }

  public abstract void setViewModel(@Nullable UpdateScreenViewModel viewModel);

  @Nullable
  public UpdateScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdateScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateScreenFragmentBinding>inflateInternal(inflater, R.layout.update_screen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdateScreenFragmentBinding>inflateInternal(inflater, R.layout.update_screen_fragment, null, false, component);
  }

  public static UpdateScreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateScreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateScreenFragmentBinding)bind(component, view, R.layout.update_screen_fragment);
  }
}
