/*
 * Abstract binding for the auto_completion_around_me_item layout. It holds three views, two images
 * and a text label, plus one NearMeUiModel variable that a subclass writes through setItem. The
 * static inflate methods create the view tree, with or without a parent, and bind wraps a view
 * that already exists. Each overload without a component uses DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.autocompletion.NearMeUiModel;

public abstract class AutoCompletionAroundMeItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView activityImage;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final MaterialTextView label;

  @Bindable
  protected NearMeUiModel mItem;

  /**
   * The views are passed in already resolved. Declaring them final means they stay fixed for the
   * life of the binding.
   */
  protected AutoCompletionAroundMeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ShapeableImageView activityImage,
      @NonNull AppCompatImageView imageView2, @NonNull MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityImage = activityImage;
    this.imageView2 = imageView2;
    this.label = label;
  }

  /**
   * The subclass decides how a new item reaches the views. getItem returns whatever was last
   * stored, including null.
   */
  public abstract void setItem(@Nullable NearMeUiModel item);

  @Nullable
  public NearMeUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static AutoCompletionAroundMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoCompletionAroundMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. With false, root only provides layout params.
    return ViewDataBinding.<AutoCompletionAroundMeItemBinding>inflateInternal(inflater, R.layout.auto_completion_around_me_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutoCompletionAroundMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoCompletionAroundMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and built without parent layout params.
    return ViewDataBinding.<AutoCompletionAroundMeItemBinding>inflateInternal(inflater, R.layout.auto_completion_around_me_item, null, false, component);
  }

  public static AutoCompletionAroundMeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoCompletionAroundMeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from auto_completion_around_me_item rather than inflating
    // again.
    return (AutoCompletionAroundMeItemBinding)bind(component, view, R.layout.auto_completion_around_me_item);
  }
}
