/*
 * Abstract binding for the auto_completion_history_animated_item layout. It exposes ten child
 * views and one HistoryUiModel variable. The views include a ConstraintLayout, a ConstraintLayout
 * Barrier, image and text views, plain Views and a LottieAnimationView. A subclass writes the item
 * through setItem and applies it to the views. Callers get an instance from the static inflate
 * methods or by binding an existing view, with the default component unless one is passed.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel;

public abstract class AutoCompletionHistoryAnimatedItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView activityImage;

  @NonNull
  public final MaterialTextView address;

  /**
   * A plain View, exposed as a public final field so code holding the binding can reach it
   * directly.
   */
  @NonNull
  public final View background;

  /**
   * A ConstraintLayout helper that positions constrained views against the outermost edge of a
   * group of referenced views. It holds no data of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  /**
   * Exposed as the concrete ConstraintLayout type so callers can use its layout-specific API
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout front;

  @NonNull
  public final ShapeableImageView historyPlaceHolder;

  @NonNull
  public final AppCompatImageView imageTrailing;

  @NonNull
  public final MaterialTextView label;

  /**
   * A LottieAnimationView, which plays Lottie animations. Typed as such so callers can control
   * playback through the field.
   */
  @NonNull
  public final LottieAnimationView remove;

  @Bindable
  protected HistoryUiModel mItem;

  /**
   * The ten view arguments follow the same order as the fields. The caller must supply them
   * non-null and already cast to these types.
   */
  protected AutoCompletionHistoryAnimatedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ShapeableImageView activityImage,
      @NonNull MaterialTextView address, @NonNull View background, @NonNull Barrier barrier,
      @NonNull View divider, @NonNull ConstraintLayout front,
      @NonNull ShapeableImageView historyPlaceHolder, @NonNull AppCompatImageView imageTrailing,
      @NonNull MaterialTextView label, @NonNull LottieAnimationView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityImage = activityImage;
    this.address = address;
    this.background = background;
    this.barrier = barrier;
    this.divider = divider;
    this.front = front;
    this.historyPlaceHolder = historyPlaceHolder;
    this.imageTrailing = imageTrailing;
    this.label = label;
    this.remove = remove;
  }

  /**
   * Subclasses decide how the item reaches the views. getItem returns the last stored value, which
   * may be null.
   */
  public abstract void setItem(@Nullable HistoryUiModel item);

  @Nullable
  public HistoryUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static AutoCompletionHistoryAnimatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoCompletionHistoryAnimatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<AutoCompletionHistoryAnimatedItemBinding>inflateInternal(inflater, R.layout.auto_completion_history_animated_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutoCompletionHistoryAnimatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoCompletionHistoryAnimatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<AutoCompletionHistoryAnimatedItemBinding>inflateInternal(inflater, R.layout.auto_completion_history_animated_item, null, false, component);
  }

  public static AutoCompletionHistoryAnimatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoCompletionHistoryAnimatedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from auto_completion_history_animated_item rather than
    // inflating anew.
    return (AutoCompletionHistoryAnimatedItemBinding)bind(component, view, R.layout.auto_completion_history_animated_item);
  }
}
