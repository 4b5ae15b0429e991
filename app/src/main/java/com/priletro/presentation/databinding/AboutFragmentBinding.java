/*
 * Wraps the views of the about_fragment layout as typed public fields, and holds two bindable
 * inputs: an AboutViewModel item and a VersionInfo. The subclass implements the two abstract
 * setters. Each setter stores its value and schedules a rebind, and each getter returns the last
 * stored value, which may be null. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.about_fragment. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.settings.about.AboutViewModel;
import com.priletro.presentation.scenes.settings.about.VersionInfo;

/**
 * Declares only fields and factories. All binding logic, such as reading mItem and mVersionInfo
 * into the views and dispatching clicks, sits in a concrete subclass.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView accessibility;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView blog;

  @NonNull
  public final MaterialTextView cgu;

  @NonNull
  public final MaterialTextView channelId;

  @NonNull
  public final MaterialTextView consent;

  @NonNull
  public final MaterialTextView contact;

  @NonNull
  public final MaterialTextView faq;

  @NonNull
  public final MaterialTextView informations;

  @NonNull
  public final MaterialTextView life;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialTextView notice;

  @NonNull
  public final MaterialTextView nps;

  @NonNull
  public final MaterialTextView ranking;

  @NonNull
  public final MaterialTextView ref;

  @NonNull
  public final MaterialTextView server;

  @NonNull
  public final MaterialTextView services;

  @NonNull
  public final MaterialTextView settings;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView type;

  @NonNull
  public final MaterialTextView versionText;

  /**
   * Stays null until setItem runs. The subclass reads it both when filling views and at click
   * time, so a null value leaves the views at their defaults and makes clicks do nothing.
   */
  @Bindable
  protected AboutViewModel mItem;

  /**
   * Stays null until setVersionInfo runs. It is the only source for the text shown in the type
   * view.
   */
  @Bindable
  protected VersionInfo mVersionInfo;

  /**
   * Receives views already resolved from the inflated hierarchy, so each final field is set
   * exactly once here. _localFieldCount is the number of observable fields the base class must
   * track for this layout.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView accessibility, AppBarLayout appBarLayout, MaterialTextView blog,
      MaterialTextView cgu, MaterialTextView channelId, MaterialTextView consent,
      MaterialTextView contact, MaterialTextView faq, MaterialTextView informations,
      MaterialTextView life, LinearLayout linearLayout3, MaterialTextView notice,
      MaterialTextView nps, MaterialTextView ranking, MaterialTextView ref,
      MaterialTextView server, MaterialTextView services, MaterialTextView settings,
      MaterialToolbar toolbar, MaterialTextView type, MaterialTextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibility = accessibility;
    this.appBarLayout = appBarLayout;
    this.blog = blog;
    this.cgu = cgu;
    this.channelId = channelId;
    this.consent = consent;
    this.contact = contact;
    this.faq = faq;
    this.informations = informations;
    this.life = life;
    this.linearLayout3 = linearLayout3;
    this.notice = notice;
    this.nps = nps;
    this.ranking = ranking;
    this.ref = ref;
    this.server = server;
    this.services = services;
    this.settings = settings;
    this.toolbar = toolbar;
    this.type = type;
    this.versionText = versionText;
  }

  /**
   * The implementation must assign mItem and mark item-dependent bindings dirty, so that the next
   * executeBindings pass refreshes the views.
   */
  public abstract void setItem(@Nullable AboutViewModel item);

  @Nullable
  public AboutViewModel getItem() {
    return mItem;
  }

  public abstract void setVersionInfo(@Nullable VersionInfo versionInfo);

  @Nullable
  public VersionInfo getVersionInfo() {
    return mVersionInfo;
  }

  /**
   * Passes root so that its layout params apply to the inflated tree. The tree is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply a custom DataBindingComponent, which resolves the
   * binding adapters used by this layout.
   */
  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is neither attached nor sized from parent layout params.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  /**
   * The view must already be the root of an inflated about_fragment hierarchy. The result is cast
   * to this abstract type.
   */
  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
