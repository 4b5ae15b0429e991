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
 * Binding for R.layout.calendar_month_item_selected, a month of the calendar's months row (the selected one).
 */
public abstract class CalendarMonthItemSelectedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView month;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView year;

    @Bindable
    protected com.priletro.transac.presentation.models.CalendarUIModel mItem;

    protected CalendarMonthItemSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textview.MaterialTextView month,
        com.google.android.material.textview.MaterialTextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.month = month;
        this.year = year;
    }

    public abstract void setItem(@Nullable com.priletro.transac.presentation.models.CalendarUIModel item);

    @Nullable
    public com.priletro.transac.presentation.models.CalendarUIModel getItem() {
        return mItem;
    }

    @NonNull
    public static CalendarMonthItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarMonthItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarMonthItemSelectedBinding>inflateInternal(inflater, R.layout.calendar_month_item_selected, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarMonthItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarMonthItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CalendarMonthItemSelectedBinding>inflateInternal(inflater, R.layout.calendar_month_item_selected, null, false, component);
    }

    public static CalendarMonthItemSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarMonthItemSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        return (CalendarMonthItemSelectedBinding)bind(component, view, R.layout.calendar_month_item_selected);
    }
}
