package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.settings.SettingsFragment;

/**
 * Binding for settings_fragment: the settings screen (the statistics switch and the version); a tap on the
 * switch goes to listener.onStatisticSwitched.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView statisticTitle;

  @NonNull
  public final MaterialTextView statisticDescription;

  @NonNull
  public final SwitchMaterial statisticSwitch;

  @NonNull
  public final MaterialTextView versionText;

  @Bindable
  protected String mVersionInfo;

  @Bindable
  protected SettingsFragment mListener;

  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar,
      MaterialTextView statisticTitle,
      MaterialTextView statisticDescription,
      SwitchMaterial statisticSwitch,
      MaterialTextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.statisticTitle = statisticTitle;
    this.statisticDescription = statisticDescription;
    this.statisticSwitch = statisticSwitch;
    this.versionText = versionText;
  }

  public abstract void setVersionInfo(@Nullable String versionInfo);

  @Nullable
  public String getVersionInfo() {
    return mVersionInfo;
  }

  public abstract void setListener(@Nullable SettingsFragment listener);

  @Nullable
  public SettingsFragment getListener() {
    return mListener;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
