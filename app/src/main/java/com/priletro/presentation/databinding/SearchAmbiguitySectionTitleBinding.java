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
import com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityTitle;

/**
 * Binding for search_ambiguity_section_title: the title of one section of the ambiguity list.
 */
public abstract class SearchAmbiguitySectionTitleBinding extends ViewDataBinding {
  @Bindable
  protected SearchAmbiguityTitle mItem;

  protected SearchAmbiguitySectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SearchAmbiguityTitle item);

  @Nullable
  public SearchAmbiguityTitle getItem() {
    return mItem;
  }

  @NonNull
  public static SearchAmbiguitySectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAmbiguitySectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAmbiguitySectionTitleBinding>inflateInternal(inflater, R.layout.search_ambiguity_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAmbiguitySectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAmbiguitySectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchAmbiguitySectionTitleBinding>inflateInternal(inflater, R.layout.search_ambiguity_section_title, null, false, component);
  }

  public static SearchAmbiguitySectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAmbiguitySectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchAmbiguitySectionTitleBinding)bind(component, view, R.layout.search_ambiguity_section_title);
  }
}
