/*
 * Declares the binding for the detailed_sheet_content_first_customer_item layout with two bindable
 * variables: a ContentFirstCustomer item and a click listener typed on DetailedSheetItem. All
 * inflate and bind factories resolve to ViewDataBinding helpers with
 * R.layout.detailed_sheet_content_first_customer_item, using DataBindingUtil's default component
 * when none is given. The setters are abstract: the subclass writes the protected fields, marks
 * them dirty and schedules a rebind. The getters just return the fields.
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
import com.priletro.presentation.scenes.detailedSheet.adapters.ContentFirstCustomer;
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class DetailedSheetContentFirstCustomerItemBinding extends ViewDataBinding {

    @NonNull
    public static DetailedSheetContentFirstCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the view to root, while false only uses
        // root for layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailedSheetContentFirstCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DetailedSheetContentFirstCustomerItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_content_first_customer_item, root, attachToRoot, component);
    }

    @NonNull
    public static DetailedSheetContentFirstCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailedSheetContentFirstCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DetailedSheetContentFirstCustomerItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_content_first_customer_item, null, false, component);
    }

    public static DetailedSheetContentFirstCustomerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailedSheetContentFirstCustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (DetailedSheetContentFirstCustomerItemBinding)bind(component, view, R.layout.detailed_sheet_content_first_customer_item);
    }

    @Nullable
    public ContentFirstCustomer getItem() {
        return mItem;
    }

    /**
     * Null until setClickListener has been called with a listener.
     */
    @Nullable
    public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
        return mClickListener;
    }

    public abstract void setItem(@Nullable ContentFirstCustomer item);

    /**
     * The listener is stored and passed to the adapter together with the item on the next binding
     * pass.
     */
    public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

    protected DetailedSheetContentFirstCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected ContentFirstCustomer mItem;
    @Bindable
    protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;
}
