/*
 * Binds the favourite_city_item layout for one city row. It exposes the front content, the
 * background, a radio button, a Lottie remove animation, selector and separator views and a trash
 * image, plus one bindable CityUiModel item. The subclass supplies the seven views from the
 * inflated tree and implements setItem, while getItem returns mItem. Instances come from the
 * inflate overloads or from bind on a view already inflated from this layout.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.locality.CityUiModel;

public abstract class FavouriteCityItemBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout front;

  @NonNull
  public final MaterialRadioButton radioItem;

  @NonNull
  public final LottieAnimationView remove;

  @NonNull
  public final View selector;

  @NonNull
  public final View separator;

  @NonNull
  public final ShapeableImageView trash;

  @Bindable
  protected CityUiModel mItem;

  /**
   * Each view argument is stored in a final field, so the row's view references stay fixed for the
   * life of the binding.
   */
  protected FavouriteCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ConstraintLayout front, MaterialRadioButton radioItem,
      LottieAnimationView remove, View selector, View separator, ShapeableImageView trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.front = front;
    this.radioItem = radioItem;
    this.remove = remove;
    this.selector = selector;
    this.separator = separator;
    this.trash = trash;
  }

  public abstract void setItem(@Nullable CityUiModel item);

  @Nullable
  public CityUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static FavouriteCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the row is also
    // added to root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating R.layout.favourite_city_item and returning the
    // binding for its root.
    return ViewDataBinding.<FavouriteCityItemBinding>inflateInternal(inflater, R.layout.favourite_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned row view itself.
    return ViewDataBinding.<FavouriteCityItemBinding>inflateInternal(inflater, R.layout.favourite_city_item, null, false, component);
  }

  @NonNull
  public static FavouriteCityItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from favourite_city_item instead of inflating a new one.
    return (FavouriteCityItemBinding)bind(component, view, R.layout.favourite_city_item);
  }
}
