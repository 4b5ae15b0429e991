/*
 * Declares the reachable views of the smooch_activity_conversation layout (app bar, toolbar and a
 * RelativeLayout container) together with the ConversationViewModel bound to it. Static inflate
 * and bind methods resolve R.layout.smooch_activity_conversation through ViewDataBinding, which
 * returns the concrete binding matched to that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. setViewModel is abstract
 * so the subclass can store mViewModel and schedule the rebind that sets the toolbar title and
 * navigation listener.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.messaging.conversation.ConversationViewModel;

public abstract class SmoochActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Exposed for callers only; the subclass binds no expression to it or to appBarLayout and finds
   * both by id.
   */
  @NonNull
  public final RelativeLayout smoochActivityFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read by getViewModel, during binding, and again each time the toolbar's navigation callback
   * fires.
   */
  @Bindable
  protected ConversationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 1, for the conversation
   * LiveData.
   */
  protected SmoochActivityConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      RelativeLayout smoochActivityFragmentContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.smoochActivityFragmentContainer = smoochActivityFragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmoochActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmoochActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<SmoochActivityConversationBinding>inflateInternal(inflater, R.layout.smooch_activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static SmoochActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmoochActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<SmoochActivityConversationBinding>inflateInternal(inflater, R.layout.smooch_activity_conversation, null, false, component);
  }

  public static SmoochActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmoochActivityConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (SmoochActivityConversationBinding)bind(component, view, R.layout.smooch_activity_conversation);
  }
}
