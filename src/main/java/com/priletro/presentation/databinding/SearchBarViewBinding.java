package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.search.OnSearchKeyClicked;
import com.priletro.presentation.scenes.localmap.search.SearchHint;
import com.priletro.presentation.scenes.localmap.search.SearchViewModel;

/**
 * Binding for R.layout.search_bar_view, holding both the "what" and "where" text fields and the
 * header tabs, with a view model, hint and key listener as variables.
 */
public abstract class SearchBarViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backIcon;

  @NonNull
  public final MotionLayout constraintLayout2;

  @NonNull
  public final TabLayout header;

  @NonNull
  public final AppCompatTextView inversedDirectory;

  @NonNull
  public final TextInputLayout whatSearchField;

  /**
   * The editable child of whatSearchField; text is read and written here, while whatSearchField
   * carries the hint and decorations.
   */
  @NonNull
  public final TextInputEditText whatSearchFieldText;

  @NonNull
  public final FrameLayout whereContainer;

  @NonNull
  public final TextInputLayout whereSearchField;

  /**
   * The editable child of whereSearchField, inside whereContainer.
   */
  @NonNull
  public final TextInputEditText whereSearchFieldText;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Null until setSearchHint is called; the getter returns whatever was last set.
   */
  @Bindable
  protected SearchHint mSearchHint;

  /**
   * Receives search key presses once set; null leaves no handler bound.
   */
  @Bindable
  protected OnSearchKeyClicked mListener;

  protected SearchBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backIcon, MotionLayout constraintLayout2, TabLayout header,
      AppCompatTextView inversedDirectory, TextInputLayout whatSearchField,
      TextInputEditText whatSearchFieldText, FrameLayout whereContainer,
      TextInputLayout whereSearchField, TextInputEditText whereSearchFieldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.constraintLayout2 = constraintLayout2;
    this.header = header;
    this.inversedDirectory = inversedDirectory;
    this.whatSearchField = whatSearchField;
    this.whatSearchFieldText = whatSearchFieldText;
    this.whereContainer = whereContainer;
    this.whereSearchField = whereSearchField;
    this.whereSearchFieldText = whereSearchFieldText;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSearchHint(@Nullable SearchHint searchHint);

  @Nullable
  public SearchHint getSearchHint() {
    return mSearchHint;
  }

  /**
   * Implemented by the concrete subclass; passing null removes the listener from the binding.
   */
  public abstract void setListener(@Nullable OnSearchKeyClicked listener);

  @Nullable
  public OnSearchKeyClicked getListener() {
    return mListener;
  }

  /**
   * attachToRoot true adds the inflated bar to root directly; false leaves attaching to the
   * caller.
   */
  @NonNull
  public static SearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so this class only wraps search_bar_view.
    return ViewDataBinding.<SearchBarViewBinding>inflateInternal(inflater, R.layout.search_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view comes back detached and without resolved layout
    // params.
    return ViewDataBinding.<SearchBarViewBinding>inflateInternal(inflater, R.layout.search_bar_view, null, false, component);
  }

  @NonNull
  public static SearchBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a search_bar_view layout; the cast assumes bind yields a
    // SearchBarViewBinding for that layout id.
    return (SearchBarViewBinding)bind(component, view, R.layout.search_bar_view);
  }
}
