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
 * Binding for R.layout.calendar_hour_item, a free hour of the chosen day.
 */
public abstract class CalendarHourItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton calendarHours;

    @Bindable
    protected com.priletro.transac.presentation.models.HourUIModel mItem;

    protected CalendarHourItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton calendarHours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarHours = calendarHours;
    }

    public abstract void setItem(@Nullable com.priletro.transac.presentation.models.HourUIModel item);

    @Nullable
    public com.priletro.transac.presentation.models.HourUIModel getItem() {
        return mItem;
    }

    @NonNull
    public static CalendarHourItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarHourItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarHourItemBinding>inflateInternal(inflater, R.layout.calendar_hour_item, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarHourItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarHourItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CalendarHourItemBinding>inflateInternal(inflater, R.layout.calendar_hour_item, null, false, component);
    }

    public static CalendarHourItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarHourItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CalendarHourItemBinding)bind(component, view, R.layout.calendar_hour_item);
    }
}
