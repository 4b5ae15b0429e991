/*
 * Gives typed access to a home page section's title and its RecyclerView of entries. It holds two
 * bindable values: a ProListModel that supplies the section content and an OnBiClickedListener
 * that receives entry clicks. The static factories inflate or bind the section layout, and the
 * concrete subclass implements both setters and the rebinding.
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

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.home.OnBiClickedListener;
import com.priletro.presentation.scenes.home.ProListModel;

public abstract class HomePageSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView proListRecycler;

  @NonNull
  public final MaterialTextView title;

  /**
   * Section model; it stays null until setItem is called.
   */
  @Bindable
  protected ProListModel mItem;

  /**
   * Click receiver for list entries, and also null until it is set.
   */
  @Bindable
  protected OnBiClickedListener mBiClickListener;

  /**
   * Keeps the recycler and title views supplied by the subclass; the remaining arguments go to the
   * base class.
   */
  protected HomePageSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView proListRecycler, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proListRecycler = proListRecycler;
    this.title = title;
  }

  /**
   * Implementations mark the item dirty and schedule a rebind of the recycler and title.
   */
  public abstract void setItem(@Nullable ProListModel item);

  @Nullable
  public ProListModel getItem() {
    return mItem;
  }

  /**
   * Implementations store the listener; a click reads it when the click happens.
   */
  public abstract void setBiClickListener(@Nullable OnBiClickedListener biClickListener);

  @Nullable
  public OnBiClickedListener getBiClickListener() {
    return mBiClickListener;
  }

  @NonNull
  public static HomePageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated section to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static HomePageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageSectionBinding>inflateInternal(inflater, R.layout.home_page_section, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate with an explicit component: no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static HomePageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageSectionBinding>inflateInternal(inflater, R.layout.home_page_section, null, false, component);
  }

  @NonNull
  public static HomePageSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type for a view inflated from the section layout.
   */
  @NonNull
  @Deprecated
  public static HomePageSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePageSectionBinding)bind(component, view, R.layout.home_page_section);
  }
}
