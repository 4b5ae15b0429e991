/*
 * Declares the typed view holder for the review_item layout: seven public view references for
 * avatar, star, user name, date, score, maximum score and content, a bindable Review item and
 * click listener, and static factories that inflate or attach the layout. Overloads without a
 * component fetch DataBindingUtil's default and delegate to the component-taking ones, which pass
 * R.layout.review_item to ViewDataBinding. Subclasses implement both setters, and the getters
 * return the protected fields those setters write.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.Review;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class ReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView maxScore;

  @NonNull
  public final MaterialTextView score;

  @NonNull
  public final ShapeableImageView star;

  @NonNull
  public final MaterialTextView userName;

  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  @Bindable
  protected Review mItem;

  /**
   * Views arrive already located by the subclass, in this parameter order; the base class only
   * stores them.
   */
  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, MaterialTextView content, MaterialTextView date,
      MaterialTextView maxScore, MaterialTextView score, ShapeableImageView star,
      MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.date = date;
    this.maxScore = maxScore;
    this.score = score;
    this.star = star;
    this.userName = userName;
  }

  public abstract void setClickListener(DataBindingViewHolder.OnClickListener clickListener);

  public abstract void setItem(Review item);

  public Review getItem() {
    return mItem;
  }

  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is passed through; with attachToRoot false the root view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, null, false, component);
  }

  public static ReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view is expected to be the root of a review_item layout.
    return (ReviewItemBinding)bind(component, view, R.layout.review_item);
  }
}
