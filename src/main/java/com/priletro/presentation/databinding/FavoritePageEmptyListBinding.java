/*
 * Binds the favorite_page_empty_list layout, exposing seven of its views, among them the
 * continueAction button, the title and body texts, a card, two images and a guideline, plus one
 * bindable FavoriteViewModel. The subclass supplies the views from the inflated tree and
 * implements setViewmodel, while getViewmodel returns mViewmodel. Instances come from the inflate
 * overloads, which build the layout, or from bind, which wraps a view already inflated from it.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.favorite.FavoriteViewModel;

public abstract class FavoritePageEmptyListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundBottom;

  @NonNull
  public final MaterialCardView bottomSheetFavorite;

  @NonNull
  public final MaterialButton continueAction;

  @NonNull
  public final MaterialTextView favoriteEmptyBody;

  @NonNull
  public final MaterialTextView favoriteEmptyTitle;

  @NonNull
  public final Guideline headerGuidline;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @Bindable
  protected FavoriteViewModel mViewmodel;

  /**
   * Each view argument is stored in a final field, so these references stay fixed for the life of
   * the binding.
   */
  protected FavoritePageEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backgroundBottom, MaterialCardView bottomSheetFavorite,
      MaterialButton continueAction, MaterialTextView favoriteEmptyBody,
      MaterialTextView favoriteEmptyTitle, Guideline headerGuidline,
      ShapeableImageView shapeableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundBottom = backgroundBottom;
    this.bottomSheetFavorite = bottomSheetFavorite;
    this.continueAction = continueAction;
    this.favoriteEmptyBody = favoriteEmptyBody;
    this.favoriteEmptyTitle = favoriteEmptyTitle;
    this.headerGuidline = headerGuidline;
    this.shapeableImageView = shapeableImageView;
  }

  public abstract void setViewmodel(@Nullable FavoriteViewModel viewmodel);

  @Nullable
  public FavoriteViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FavoritePageEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the inflated view
    // is also added to root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePageEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating R.layout.favorite_page_empty_list and returning the
    // binding for its root.
    return ViewDataBinding.<FavoritePageEmptyListBinding>inflateInternal(inflater, R.layout.favorite_page_empty_list, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritePageEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePageEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and the
    // caller must attach it.
    return ViewDataBinding.<FavoritePageEmptyListBinding>inflateInternal(inflater, R.layout.favorite_page_empty_list, null, false, component);
  }

  @NonNull
  public static FavoritePageEmptyListBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePageEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from favorite_page_empty_list instead of inflating a new tree.
    return (FavoritePageEmptyListBinding)bind(component, view, R.layout.favorite_page_empty_list);
  }
}
