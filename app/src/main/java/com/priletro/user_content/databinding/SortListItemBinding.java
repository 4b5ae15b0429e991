package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;
import java.lang.String;

/**
 * Base binding for sort_list_item: one sort option of the reviews list.
 */
public abstract class SortListItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView title;

    @Bindable
    protected String mItem;

    protected SortListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static SortListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SortListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SortListItemBinding>inflateInternal(inflater, R.layout.sort_list_item, root, attachToRoot, component);
    }

    public static SortListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SortListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SortListItemBinding)bind(component, view, R.layout.sort_list_item);
    }
}
