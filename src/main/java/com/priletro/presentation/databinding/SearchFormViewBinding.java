/*
 * Holds direct references to the views of the search_form_view layout, plus two bindable
 * variables: a SearchHint and a SearchViewModel. Callers get an instance only through the static
 * inflate or bind factories, which hand the layout id to the ViewDataBinding base class. The
 * setters are abstract and left to a subclass, while the getters simply return the protected
 * fields.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.search.SearchHint;
import com.priletro.presentation.scenes.localmap.search.SearchViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the references cannot be
 * swapped after creation.
 */
public abstract class SearchFormViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  /**
   * Typed as a binding object rather than a view, so the views of this nested part are reached
   * through its own fields.
   */
  @NonNull
  public final NewNoResultFoundAutocompletionBinding newNoAutocompletionItemFound;

  @NonNull
  public final NoReversedDirectoryResultFoundViewBinding noItemFound;

  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final View searchBarDivider;

  /**
   * Also a nested binding, reached through its own fields in the same way as the other
   * binding-typed members.
   */
  @NonNull
  public final SearchBarViewBinding searchBarView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final LinearProgressIndicator searchProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView whatAutoCompletion;

  @NonNull
  public final RecyclerView whereAutoCompletion;

  /**
   * getSearchHint returns this field as it stands, so it reads null until something assigns it.
   */
  @Bindable
  protected SearchHint mSearchHint;

  /**
   * Read back unchanged by getViewModel, with the same null-until-assigned behaviour as
   * mSearchHint.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected SearchFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MotionLayout constraintLayout, ConstraintLayout contentConstraintLayout,
      NewNoResultFoundAutocompletionBinding newNoAutocompletionItemFound,
      NoReversedDirectoryResultFoundViewBinding noItemFound, FrameLayout searchBar,
      View searchBarDivider, SearchBarViewBinding searchBarView, MaterialButton searchButton,
      LinearProgressIndicator searchProgress, MaterialToolbar toolbar, RecyclerView whatAutoCompletion,
      RecyclerView whereAutoCompletion) {
    // The binding component, root view and local field count go to the base class unchanged before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.constraintLayout = constraintLayout;
    this.contentConstraintLayout = contentConstraintLayout;
    this.newNoAutocompletionItemFound = newNoAutocompletionItemFound;
    this.noItemFound = noItemFound;
    this.searchBar = searchBar;
    this.searchBarDivider = searchBarDivider;
    this.searchBarView = searchBarView;
    this.searchButton = searchButton;
    this.searchProgress = searchProgress;
    this.toolbar = toolbar;
    this.whatAutoCompletion = whatAutoCompletion;
    this.whereAutoCompletion = whereAutoCompletion;
  }

  public abstract void setSearchHint(@Nullable SearchHint searchHint);

  @Nullable
  public SearchHint getSearchHint() {
    return mSearchHint;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_form_view through the base class with the given parent and attach flag, and
    // returns the result typed as this binding.
    return ViewDataBinding.<SearchFormViewBinding>inflateInternal(inflater, R.layout.search_form_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<SearchFormViewBinding>inflateInternal(inflater, R.layout.search_form_view, null, false, component);
  }

  @NonNull
  public static SearchFormViewBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds under the search_form_view layout id and casts the base result to this type.
    return (SearchFormViewBinding)bind(component, view, R.layout.search_form_view);
  }
}
