package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.domain.resources.models.ResponseListFilterSuggestion;
import com.priletro.presentation.R;

/**
 * Binding for filter_suggestion_chip_item: one filter suggestion chip, labelled with the suggestion's title.
 */
public abstract class FilterSuggestionChipItemBinding extends ViewDataBinding {
  @Bindable
  protected ResponseListFilterSuggestion mItem;

  protected FilterSuggestionChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ResponseListFilterSuggestion item);

  @Nullable
  public ResponseListFilterSuggestion getItem() {
    return mItem;
  }

  @NonNull
  public static FilterSuggestionChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSuggestionChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterSuggestionChipItemBinding>inflateInternal(inflater, R.layout.filter_suggestion_chip_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSuggestionChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSuggestionChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilterSuggestionChipItemBinding>inflateInternal(inflater, R.layout.filter_suggestion_chip_item, null, false, component);
  }

  public static FilterSuggestionChipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSuggestionChipItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterSuggestionChipItemBinding)bind(component, view, R.layout.filter_suggestion_chip_item);
  }
}
