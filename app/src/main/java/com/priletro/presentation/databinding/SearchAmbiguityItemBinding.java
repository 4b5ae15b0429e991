package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityItem;

/**
 * Binding for search_ambiguity_item: one place of the ambiguity list, its name and its regroupment.
 */
public abstract class SearchAmbiguityItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView type;

  @Bindable
  protected SearchAmbiguityItem mItem;

  protected SearchAmbiguityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView name,
      MaterialTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.type = type;
  }

  public abstract void setItem(@Nullable SearchAmbiguityItem item);

  @Nullable
  public SearchAmbiguityItem getItem() {
    return mItem;
  }

  @NonNull
  public static SearchAmbiguityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAmbiguityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAmbiguityItemBinding>inflateInternal(inflater, R.layout.search_ambiguity_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAmbiguityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAmbiguityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchAmbiguityItemBinding>inflateInternal(inflater, R.layout.search_ambiguity_item, null, false, component);
  }

  public static SearchAmbiguityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAmbiguityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchAmbiguityItemBinding)bind(component, view, R.layout.search_ambiguity_item);
  }
}
