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
 * Binding for R.layout.calendar_day_item, a day of the calendar's days row.
 */
public abstract class CalendarDayItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dayTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dayNumber;

    @Bindable
    protected com.priletro.transac.presentation.models.DayUIModel mItem;

    protected CalendarDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textview.MaterialTextView dayTitle,
        com.google.android.material.textview.MaterialTextView dayNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayTitle = dayTitle;
        this.dayNumber = dayNumber;
    }

    public abstract void setItem(@Nullable com.priletro.transac.presentation.models.DayUIModel item);

    @Nullable
    public com.priletro.transac.presentation.models.DayUIModel getItem() {
        return mItem;
    }

    @NonNull
    public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarDayItemBinding>inflateInternal(inflater, R.layout.calendar_day_item, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CalendarDayItemBinding>inflateInternal(inflater, R.layout.calendar_day_item, null, false, component);
    }

    public static CalendarDayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarDayItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CalendarDayItemBinding)bind(component, view, R.layout.calendar_day_item);
    }
}
