/*
 * Declares the typed view holder for the prestation_book_item layout: one public button reference,
 * a bindable BookIntervention item and click listener, and static factories that inflate or attach
 * the layout. Overloads without a component take DataBindingUtil's default and delegate to the
 * component-taking ones, which pass R.layout.prestation_book_item to ViewDataBinding. Subclasses
 * implement both setters, which write the protected fields the getters return.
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

import com.google.android.material.button.MaterialButton;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.BookIntervention;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class PrestationBookItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cta;

  /**
   * The subclass callback reads this at click time instead of copying it into a view.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  @Bindable
  protected BookIntervention mItem;

  /**
   * The subclass locates the button and passes it in; this constructor only stores it.
   */
  protected PrestationBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
  }

  public abstract void setClickListener(DataBindingViewHolder.OnClickListener clickListener);

  public abstract void setItem(BookIntervention item);

  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  public BookIntervention getItem() {
    return mItem;
  }

  @NonNull
  public static PrestationBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrestationBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrestationBookItemBinding>inflateInternal(inflater, R.layout.prestation_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrestationBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrestationBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attachToRoot false), so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<PrestationBookItemBinding>inflateInternal(inflater, R.layout.prestation_book_item, null, false, component);
  }

  public static PrestationBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrestationBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view is expected to be the root of a prestation_book_item layout.
    return (PrestationBookItemBinding)bind(component, view, R.layout.prestation_book_item);
  }
}
