/*
 * Binds the fragment_favorite screen layout, exposing the list RecyclerView, the toolbar and the
 * top app bar that holds it, plus one bindable FavoriteViewModel. setViewModel is abstract and
 * getViewModel returns mViewModel. Instances come from the inflate overloads, which build the
 * layout, or from bind, which wraps a view already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.favorite.FavoriteViewModel;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView responseListRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  @Bindable
  protected FavoriteViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so these references stay fixed for the life of
   * the binding.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView responseListRecycler, MaterialToolbar toolbar, AppBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.responseListRecycler = responseListRecycler;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @Nullable
  public FavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the screen is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating R.layout.fragment_favorite.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_favorite instead of inflating a new tree.
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
