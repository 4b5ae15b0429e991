package com.priletro.presentation.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.search.SearchViewModel;

/**
 * Binding for R.layout.new_no_result_found_autocompletion, exposing the row's views plus a view
 * model and a styled title.
 */
public abstract class NewNoResultFoundAutocompletionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activityImage;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageTrailing;

  @NonNull
  public final MaterialTextView label;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Held as Spanned so styling in the title reaches the view; null until setTitle is called.
   */
  @Bindable
  protected Spanned mTitle;

  protected NewNoResultFoundAutocompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView activityImage, View divider,
      AppCompatImageView imageTrailing, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityImage = activityImage;
    this.divider = divider;
    this.imageTrailing = imageTrailing;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass; null is accepted and clears the bound title.
   */
  public abstract void setTitle(@Nullable Spanned title);

  @Nullable
  public Spanned getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself,
   * as list adapters need.
   */
  @NonNull
  public static NewNoResultFoundAutocompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewNoResultFoundAutocompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads route here, fixing this class to the
    // new_no_result_found_autocompletion layout.
    return ViewDataBinding.<NewNoResultFoundAutocompletionBinding>inflateInternal(inflater, R.layout.new_no_result_found_autocompletion, root, attachToRoot, component);
  }

  @NonNull
  public static NewNoResultFoundAutocompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewNoResultFoundAutocompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<NewNoResultFoundAutocompletionBinding>inflateInternal(inflater, R.layout.new_no_result_found_autocompletion, null, false, component);
  }

  @NonNull
  public static NewNoResultFoundAutocompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewNoResultFoundAutocompletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the new_no_result_found_autocompletion layout; the cast relies on
    // bind returning this binding type for that id.
    return (NewNoResultFoundAutocompletionBinding)bind(component, view, R.layout.new_no_result_found_autocompletion);
  }
}
