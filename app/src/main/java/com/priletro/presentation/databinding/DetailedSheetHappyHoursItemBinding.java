/*
 * Declares the binding for the detailed_sheet_happy_hours_item layout with one bindable HappyHours
 * item. The inflate and bind factories all end in ViewDataBinding calls with
 * R.layout.detailed_sheet_happy_hours_item, substituting DataBindingUtil's default component when
 * none is passed. setItem is abstract so the subclass can mark the item dirty and schedule a
 * rebind after writing mItem.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;
import com.priletro.presentation.scenes.detailedSheet.adapters.HappyHours;

public abstract class DetailedSheetHappyHoursItemBinding extends ViewDataBinding {

    @NonNull
    public static DetailedSheetHappyHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailedSheetHappyHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DetailedSheetHappyHoursItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_happy_hours_item, root, attachToRoot, component);
    }

    @NonNull
    public static DetailedSheetHappyHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailedSheetHappyHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the view detached: with no parent, nothing is attached and no parent layout
        // params apply.
        return androidx.databinding.ViewDataBinding.<DetailedSheetHappyHoursItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_happy_hours_item, null, false, component);
    }

    public static DetailedSheetHappyHoursItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailedSheetHappyHoursItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (DetailedSheetHappyHoursItemBinding)bind(component, view, R.layout.detailed_sheet_happy_hours_item);
    }

    @Nullable
    public HappyHours getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable HappyHours item);

    protected DetailedSheetHappyHoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected HappyHours mItem;
}
