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
import com.priletro.presentation.scenes.detailedSheet.adapters.WebSite;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

/**
 * Binding for a website row of the information module: icon, address and divider.
 */
public abstract class WebsiteItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imageView;

  @Bindable
  protected WebSite mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  protected WebsiteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView address,
      View divider,
      ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.divider = divider;
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable WebSite item);

  @Nullable
  public WebSite getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebsiteItemBinding>inflateInternal(inflater, R.layout.website_item, root, attachToRoot, component);
  }

  @NonNull
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebsiteItemBinding>inflateInternal(inflater, R.layout.website_item, null, false, component);
  }

  public static WebsiteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebsiteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebsiteItemBinding)bind(component, view, R.layout.website_item);
  }
}
