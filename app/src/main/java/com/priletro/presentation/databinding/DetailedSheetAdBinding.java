/*
 * Declares the binding for the detailed_sheet_ad layout: static factories that inflate a view or
 * attach to an existing one, plus one bindable AdBannerItem held in a protected field. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.detailed_sheet_ad. The
 * overloads without a component pass DataBindingUtil's default one. Writing the item is left to
 * the subclass, whose setItem also schedules the rebind; getItem only reads the field.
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
import com.priletro.presentation.scenes.detailedSheet.adapters.AdBannerItem;

public abstract class DetailedSheetAdBinding extends ViewDataBinding {

    @NonNull
    public static DetailedSheetAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailedSheetAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DetailedSheetAdBinding>inflateInternal(inflater, R.layout.detailed_sheet_ad, root, attachToRoot, component);
    }

    @NonNull
    public static DetailedSheetAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailedSheetAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<DetailedSheetAdBinding>inflateInternal(inflater, R.layout.detailed_sheet_ad, null, false, component);
    }

    public static DetailedSheetAdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailedSheetAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from detailed_sheet_ad.
        return (DetailedSheetAdBinding)bind(component, view, R.layout.detailed_sheet_ad);
    }

    @Nullable
    public AdBannerItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable AdBannerItem item);

    protected DetailedSheetAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected AdBannerItem mItem;
}
