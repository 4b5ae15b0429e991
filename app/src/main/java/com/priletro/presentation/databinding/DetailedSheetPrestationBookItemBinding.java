/*
 * Declares the binding for the prestation book row layout. It carries a BookIntervention item and
 * a click listener typed on the wider sheet item base. Both sit in protected bindable fields that
 * the abstract setters let a concrete subclass fill and later push into the view. Instances come
 * either from the static inflate overloads, which inflate the fixed layout, or from bind, which
 * wraps an existing root view. The overloads without a component argument use DataBindingUtil's
 * default one.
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

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.BookIntervention;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class DetailedSheetPrestationBookItemBinding extends ViewDataBinding {
  /**
   * Returned as-is by getItem; only a subclass setter assigns it.
   */
  @Bindable
  protected BookIntervention mItem;

  /**
   * Typed on DetailedSheetItem rather than BookIntervention, so one listener can serve several
   * kinds of sheet rows.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;

  protected DetailedSheetPrestationBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the value and request a deferred rebind rather than updating the view
   * at once.
   */
  public abstract void setItem(@Nullable BookIntervention item);

  @Nullable
  public BookIntervention getItem() {
    return mItem;
  }

  public abstract void setClickListener(
      @Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DetailedSheetPrestationBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetPrestationBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout, attaching it to root only when attachToRoot is
    // true, and returns the binding for the new root.
    return ViewDataBinding.<DetailedSheetPrestationBookItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_prestation_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedSheetPrestationBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the view comes back detached and without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetPrestationBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedSheetPrestationBookItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_prestation_book_item, null, false, component);
  }

  @NonNull
  public static DetailedSheetPrestationBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedSheetPrestationBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id on the given view, and the
    // result is cast to this type.
    return (DetailedSheetPrestationBookItemBinding)bind(component, view, R.layout.detailed_sheet_prestation_book_item);
  }
}
