package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem;

/**
 * Binding for item_banner_comp: the container of an ad banner in the results list.
 */
public abstract class LrBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @Bindable
  protected ResponseListItem.AdBannerItem mItem;

  protected LrBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setItem(@Nullable ResponseListItem.AdBannerItem item);

  @Nullable
  public ResponseListItem.AdBannerItem getItem() {
    return mItem;
  }

  @NonNull
  public static LrBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LrBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LrBannerViewBinding>inflateInternal(inflater, R.layout.item_banner_comp, root, attachToRoot, component);
  }

  @NonNull
  public static LrBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LrBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LrBannerViewBinding>inflateInternal(inflater, R.layout.item_banner_comp, null, false, component);
  }

  public static LrBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LrBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LrBannerViewBinding)bind(component, view, R.layout.item_banner_comp);
  }
}
