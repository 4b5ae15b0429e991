package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.transac.R;

/**
 * Binding for R.layout.calendar_error_view, shown when the professional has no calendar.
 */
public abstract class CalendarErrorViewBinding extends ViewDataBinding {

    protected CalendarErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CalendarErrorViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarErrorViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarErrorViewBinding>inflateInternal(inflater, R.layout.calendar_error_view, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarErrorViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CalendarErrorViewBinding>inflateInternal(inflater, R.layout.calendar_error_view, null, false, component);
    }

    public static CalendarErrorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CalendarErrorViewBinding)bind(component, view, R.layout.calendar_error_view);
    }
}
