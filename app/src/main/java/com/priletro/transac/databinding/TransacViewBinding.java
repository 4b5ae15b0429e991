/*
 * Declares the binding for the transac_view layout, whose only named view is a
 * FragmentContainerView exposed as a final field. Callers get an instance through the static
 * inflate or bind helpers. Each helper that omits a component fills in DataBindingUtil's default
 * component and delegates to the deprecated helper that takes one.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.priletro.transac.R;

public abstract class TransacViewBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView transacEntryPoint;

    protected TransacViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView transacEntryPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transacEntryPoint = transacEntryPoint;
    }

    @NonNull
    public static TransacViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransacViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<TransacViewBinding>inflateInternal(inflater, R.layout.transac_view, root, attachToRoot, component);
    }

    @NonNull
    public static TransacViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransacViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the returned root has no parent layout params and is left
        // detached for the caller to place.
        return ViewDataBinding.<TransacViewBinding>inflateInternal(inflater, R.layout.transac_view, null, false, component);
    }

    public static TransacViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransacViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the lookup builds, so the view is expected to be a
        // transac_view root.
        return (TransacViewBinding)bind(component, view, R.layout.transac_view);
    }
}
