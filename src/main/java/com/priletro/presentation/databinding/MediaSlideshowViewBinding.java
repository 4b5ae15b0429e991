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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel;

/**
 * Binding for the media slideshow: the photo pager with its author, date, page counter and report link.
 */
public abstract class MediaSlideshowViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView author;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final ViewPager2 headerViewPager;

  @NonNull
  public final MaterialTextView page;

  @NonNull
  public final MaterialTextView reportAbuse;

  @NonNull
  public final ShapeableImageView shapeableImageView3;

  @NonNull
  public final AppBarLayout topBar;

  @Bindable
  protected MediaSlideShowViewModel mItem;

  protected MediaSlideshowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView author,
      MaterialTextView date,
      ViewPager2 headerViewPager,
      MaterialTextView page,
      MaterialTextView reportAbuse,
      ShapeableImageView shapeableImageView3,
      AppBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.date = date;
    this.headerViewPager = headerViewPager;
    this.page = page;
    this.reportAbuse = reportAbuse;
    this.shapeableImageView3 = shapeableImageView3;
    this.topBar = topBar;
  }

  public abstract void setItem(@Nullable MediaSlideShowViewModel item);

  @Nullable
  public MediaSlideShowViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MediaSlideshowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaSlideshowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaSlideshowViewBinding>inflateInternal(inflater, R.layout.media_slideshow_view, root, attachToRoot, component);
  }

  @NonNull
  public static MediaSlideshowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaSlideshowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MediaSlideshowViewBinding>inflateInternal(inflater, R.layout.media_slideshow_view, null, false, component);
  }

  public static MediaSlideshowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaSlideshowViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MediaSlideshowViewBinding)bind(component, view, R.layout.media_slideshow_view);
  }
}
