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
 * Binding for R.layout.calendar_month_loading_item, the months row's last cell while the next months load.
 */
public abstract class CalendarMonthLoadingItemBinding extends ViewDataBinding {

    protected CalendarMonthLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CalendarMonthLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarMonthLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarMonthLoadingItemBinding>inflateInternal(inflater, R.layout.calendar_month_loading_item, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarMonthLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarMonthLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CalendarMonthLoadingItemBinding>inflateInternal(inflater, R.layout.calendar_month_loading_item, null, false, component);
    }

    public static CalendarMonthLoadingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarMonthLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CalendarMonthLoadingItemBinding)bind(component, view, R.layout.calendar_month_loading_item);
    }
}
