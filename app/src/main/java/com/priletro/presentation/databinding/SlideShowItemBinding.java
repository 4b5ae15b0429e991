/*
 * Holds the two image views of the slide_show_item layout and the media item bound to them, and
 * offers static ways to inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind call resolves R.layout.slide_show_item through ViewDataBinding, which returns
 * the concrete binding matched to that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. setItem is abstract so
 * the subclass can store mItem and schedule the rebind.
 */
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
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel;

public abstract class SlideShowItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageVignette;

  /**
   * Despite its name this is an image view; the subclass loads the media URL or video thumbnail
   * into it.
   */
  @NonNull
  public final ShapeableImageView viewPager;

  /**
   * Only the subclass's setItem writes this, so the value and the rebind it triggers stay
   * together.
   */
  @Bindable
  protected MediaUiModel mItem;

  protected SlideShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageVignette, ShapeableImageView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVignette = imageVignette;
    this.viewPager = viewPager;
  }

  public abstract void setItem(@Nullable MediaUiModel item);

  @Nullable
  public MediaUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static SlideShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<SlideShowItemBinding>inflateInternal(inflater, R.layout.slide_show_item, root, attachToRoot, component);
  }

  @NonNull
  public static SlideShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout params from the XML are not applied.
    return ViewDataBinding.<SlideShowItemBinding>inflateInternal(inflater, R.layout.slide_show_item, null, false, component);
  }

  public static SlideShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id; the cast relies on the view being that
    // layout's root.
    return (SlideShowItemBinding)bind(component, view, R.layout.slide_show_item);
  }
}
