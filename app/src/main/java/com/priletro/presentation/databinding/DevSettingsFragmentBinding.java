/*
 * Entry points for the dev_settings_fragment layout, which declares no variables and exposes no
 * views by id. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.dev_settings_fragment and casts the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.R;

public abstract class DevSettingsFragmentBinding extends androidx.databinding.ViewDataBinding {
    protected DevSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The count tells the base class how many observable fields to track; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount
            );
    }


    public static @NonNull DevSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DevSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout params and receives the view only when attachToRoot
        // is true.
        return (DevSettingsFragmentBinding)androidx.databinding.ViewDataBinding.<DevSettingsFragmentBinding>inflateInternal(inflater, R.layout.dev_settings_fragment, root, attachToRoot, component);
    }
    public static @NonNull DevSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DevSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (DevSettingsFragmentBinding)androidx.databinding.ViewDataBinding.<DevSettingsFragmentBinding>inflateInternal(inflater, R.layout.dev_settings_fragment, null, false, component);
    }
    public static @NonNull DevSettingsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DevSettingsFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view; the cast expects a binding created for this layout.
        return (DevSettingsFragmentBinding)bind(component, view, R.layout.dev_settings_fragment);
    }
}
