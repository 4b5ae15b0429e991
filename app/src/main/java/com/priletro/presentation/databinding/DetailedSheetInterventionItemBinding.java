/*
 * Declares the binding for the detailed_sheet_intervention_item layout with two bindable values:
 * an InterventionItem and a click listener typed on DetailedSheetItem. Every inflate and bind
 * factory resolves to ViewDataBinding with R.layout.detailed_sheet_intervention_item, falling back
 * to DataBindingUtil's default component. Both setters are abstract: the subclass stores each
 * value, marks its own dirty bit and schedules a rebind. The getters return the protected fields
 * as they stand.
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
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem;
import com.priletro.presentation.scenes.detailedSheet.adapters.InterventionItem;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class DetailedSheetInterventionItemBinding extends ViewDataBinding {

    @NonNull
    public static DetailedSheetInterventionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; as with LayoutInflater, the view is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailedSheetInterventionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DetailedSheetInterventionItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_intervention_item, root, attachToRoot, component);
    }

    @NonNull
    public static DetailedSheetInterventionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailedSheetInterventionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the view detached: with no parent, it is neither attached nor given parent
        // layout params.
        return androidx.databinding.ViewDataBinding.<DetailedSheetInterventionItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_intervention_item, null, false, component);
    }

    public static DetailedSheetInterventionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailedSheetInterventionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is detailed_sheet_intervention_item.
        return (DetailedSheetInterventionItemBinding)bind(component, view, R.layout.detailed_sheet_intervention_item);
    }

    /**
     * Null until setClickListener has been given a listener.
     */
    @Nullable
    public DataBindingViewHolder.OnClickListener<DetailedSheetItem> getClickListener() {
        return mClickListener;
    }

    @Nullable
    public InterventionItem getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener<DetailedSheetItem> clickListener);

    public abstract void setItem(@Nullable InterventionItem item);

    protected DetailedSheetInterventionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected DataBindingViewHolder.OnClickListener<DetailedSheetItem> mClickListener;
    @Bindable
    protected InterventionItem mItem;
}
