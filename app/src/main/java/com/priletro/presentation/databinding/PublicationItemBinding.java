/*
 * Binding base for the item_publication layout. It exposes that layout's ID'd views as public
 * final fields and holds two bindable variables, a PublicationUiModel and a PublicationHandler.
 * Subclasses must implement setItem and setListener, which store into mItem and mListener; getItem
 * and getListener only read those fields back. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_publication. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.publications.PublicationHandler;
import com.priletro.presentation.scenes.publications.PublicationUiModel;
import com.priletro.presentation.ui.views.ExpandableLayout;

public abstract class PublicationItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final View banner;

  @NonNull
  public final ExpandableLayout content;

  @NonNull
  public final MaterialTextView dateRange;

  @NonNull
  public final ViewPager2 medias;

  @NonNull
  public final MaterialButton notification;

  @NonNull
  public final MaterialButton showTerms;

  @NonNull
  public final MaterialCardView tag;

  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView url;

  @NonNull
  public final MaterialTextView usageTerms;

  /**
   * Model the views are bound from. It stays null until setItem runs, so getItem returns null
   * before that.
   */
  @Bindable
  protected PublicationUiModel mItem;

  /**
   * Receiver for click events. It stays null until setListener runs; the implementation skips each
   * callback while it is null.
   */
  @Bindable
  protected PublicationHandler mListener;

  /**
   * The subclass pulls the views out of the inflated layout and passes them in. _localFieldCount
   * is the number of observable slots the subclass tracks; the implementation passes 1, for the
   * item.
   */
  protected PublicationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action, View banner, ExpandableLayout content, MaterialTextView dateRange,
      ViewPager2 medias, MaterialButton notification, MaterialButton showTerms,
      MaterialCardView tag, Barrier tagBarrier, MaterialTextView title, MaterialTextView url,
      MaterialTextView usageTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.banner = banner;
    this.content = content;
    this.dateRange = dateRange;
    this.medias = medias;
    this.notification = notification;
    this.showTerms = showTerms;
    this.tag = tag;
    this.tagBarrier = tagBarrier;
    this.title = title;
    this.url = url;
    this.usageTerms = usageTerms;
  }

  /**
   * The implementation also starts observing the new item for change notifications and schedules a
   * rebind, so the views update on the next binding pass rather than immediately.
   */
  public abstract void setItem(@Nullable PublicationUiModel item);

  @Nullable
  public PublicationUiModel getItem() {
    return mItem;
  }

  /**
   * The implementation stores the handler and schedules a rebind; no view takes its state from the
   * listener.
   */
  public abstract void setListener(@Nullable PublicationHandler listener);

  @Nullable
  public PublicationHandler getListener() {
    return mListener;
  }

  /**
   * attachToRoot has the same meaning as in LayoutInflater.inflate; the default binding component
   * is used.
   */
  @NonNull
  public static PublicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_publication under the optional root and returns the binding created for that
    // layout, typed to this class.
    return ViewDataBinding.<PublicationItemBinding>inflateInternal(inflater, R.layout.item_publication, root, attachToRoot, component);
  }

  @NonNull
  public static PublicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, so the caller must add it to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublicationItemBinding>inflateInternal(inflater, R.layout.item_publication, null, false, component);
  }

  public static PublicationItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_publication, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, tied to the item_publication
    // layout ID.
    return (PublicationItemBinding)bind(component, view, R.layout.item_publication);
  }
}
