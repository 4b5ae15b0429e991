/*
 * Declares the binding type for the multi_picture_selected layout, holding a SendPictureViewModel
 * that subclasses must apply in setViewModel. The static inflate and bind methods all load or
 * attach that same layout. The non-deprecated forms pass DataBindingUtil's default component,
 * while the deprecated ones take an explicit component.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.user_content.R;
import com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel;

public abstract class MultiPictureSelectedBinding extends ViewDataBinding {

  /**
   * Returned by getViewModel and assigned by the concrete setViewModel.
   */
  @Bindable
  protected SendPictureViewModel mViewModel;


  /**
   * _localFieldCount is how many observable fields the concrete binding tracks.
   */
  protected MultiPictureSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setViewModel( @Nullable SendPictureViewModel ViewModel);
  @Nullable
  public SendPictureViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static MultiPictureSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching the result only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MultiPictureSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiPictureSelectedBinding>inflateInternal(inflater, R.layout.multi_picture_selected, root, attachToRoot, component);
  }
  @NonNull
  public static MultiPictureSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MultiPictureSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiPictureSelectedBinding>inflateInternal(inflater, R.layout.multi_picture_selected, null, false, component);
  }
  @NonNull
  public static MultiPictureSelectedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MultiPictureSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MultiPictureSelectedBinding)bind(component, view, R.layout.multi_picture_selected);
  }
}
