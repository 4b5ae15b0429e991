/*
 * Holds typed references to the four views of the no_result_found_view layout (an action button,
 * an icon and two text views) along with a ResponseListViewModel variable. Its static factories
 * either inflate that layout or bind an existing view tree to it. Callers get an instance from
 * inflate or bind and then hand over the view model through setViewModel, which subclasses
 * implement; getViewModel returns whatever is currently stored.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel;

public abstract class NoResultFoundViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  /**
   * View model for this binding; it stays null until a subclass assigns it, and it is marked
   * bindable so changes to it can be announced to listeners.
   */
  @Bindable
  protected ResponseListViewModel mViewModel;

  protected NoResultFoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action, AppCompatImageView icon, MaterialTextView message,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ResponseListViewModel viewModel);

  @Nullable
  public ResponseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoResultFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers who never configured one get the library's
    // global default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoResultFoundViewBinding>inflateInternal(inflater, R.layout.no_result_found_view, root, attachToRoot, component);
  }

  @NonNull
  public static NoResultFoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoResultFoundViewBinding>inflateInternal(inflater, R.layout.no_result_found_view, null, false, component);
  }

  public static NoResultFoundViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResultFoundViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class lookup keyed by this layout id and casts the result to this
    // type.
    return (NoResultFoundViewBinding)bind(component, view, R.layout.no_result_found_view);
  }
}
