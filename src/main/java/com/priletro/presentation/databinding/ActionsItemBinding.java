/*
 * Declares what code can reach in the actions_item layout: a card whose rows hold call, messaging,
 * route, share and booking actions, each exposed as a non-null view field, plus two variables, an
 * Actions item and a click listener. The views come in once through the constructor and are final,
 * so callers may keep the references for the life of the binding. Setting either variable is
 * abstract, so the subclass decides which views change when it is set. Static inflate and bind
 * overloads create or wrap an instance for the actions_item resource, and the short ones delegate
 * using DataBindingUtil's default component.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.Actions;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class ActionsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout book;

  @NonNull
  public final ConstraintLayout bottomCard;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout ctas;

  @NonNull
  public final FloatingActionButton floatingActionButtonCall;

  @NonNull
  public final FloatingActionButton floatingActionButtonMessaging;

  @NonNull
  public final FloatingActionButton floatingActionButtonRoute;

  @NonNull
  public final FloatingActionButton floatingActionButtonShare;

  @NonNull
  public final LinearLayout messagingCta;

  @NonNull
  public final LinearLayout route;

  @NonNull
  public final LinearLayout share;

  /**
   * A ConstraintLayout helper that is exposed like the other views; it has no content of its own.
   */
  @NonNull
  public final Barrier topBarrier;

  /**
   * The current item, read through getItem; only the subclass's setItem assigns it.
   */
  @Bindable
  protected Actions mItem;

  /**
   * Receives the object behind each tapped action; null is accepted and stored as given.
   */
  @Bindable
  protected DataBindingViewHolder.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields the binding tracks.
   * Every view argument must come from the same inflated tree as _root.
   */
  protected ActionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout book, ConstraintLayout bottomCard, LinearLayout call, LinearLayout ctas,
      FloatingActionButton floatingActionButtonCall,
      FloatingActionButton floatingActionButtonMessaging,
      FloatingActionButton floatingActionButtonRoute,
      FloatingActionButton floatingActionButtonShare, LinearLayout messagingCta,
      LinearLayout route, LinearLayout share, Barrier topBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.book = book;
    this.bottomCard = bottomCard;
    this.call = call;
    this.ctas = ctas;
    this.floatingActionButtonCall = floatingActionButtonCall;
    this.floatingActionButtonMessaging = floatingActionButtonMessaging;
    this.floatingActionButtonRoute = floatingActionButtonRoute;
    this.floatingActionButtonShare = floatingActionButtonShare;
    this.messagingCta = messagingCta;
    this.route = route;
    this.share = share;
    this.topBarrier = topBarrier;
  }

  public abstract void setItem(@Nullable Actions item);

  @Nullable
  public Actions getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);

  @Nullable
  public DataBindingViewHolder.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<ActionsItemBinding>inflateInternal(inflater, R.layout.actions_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActionsItemBinding>inflateInternal(inflater, R.layout.actions_item, null, false, component);
  }

  public static ActionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from actions_item.
    return (ActionsItemBinding)bind(component, view, R.layout.actions_item);
  }
}
