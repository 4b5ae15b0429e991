/*
 * Typed handle on the detailed_sheet_diaporama_item layout, whose class name differs from the
 * layout name. It carries two bindable variables: a DiaporamaItem and an OnClickListener used as a
 * raw type. The setters are abstract and left to the subclass, and the getters return the stored
 * fields. The static inflate and bind overloads resolve to inflateInternal or bind with that
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.priletro.presentation.R;

public abstract class DiaporamaItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The listener is a raw type with no element type fixed, so the item later passed to onClick
     * is not type-checked at compile time.
     */
    @Bindable
    protected com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener mClickListener;
    @Bindable
    protected com.priletro.presentation.scenes.detailedSheet.adapters.DiaporamaItem mItem;

    protected DiaporamaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * The listener is stored as given and null is allowed; the implementation skips the click call
     * when the listener is null.
     */
    public abstract void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener ClickListener);
    public @Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * The subclass sets the item and getItem reads mItem back as is.
     */
    public abstract void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.DiaporamaItem Item);
    public @Nullable com.priletro.presentation.scenes.detailedSheet.adapters.DiaporamaItem getItem() {
        return mItem;
    }

    public static @NonNull DiaporamaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DiaporamaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the diaporama item layout under root, attaching only when attachToRoot is true.
        return (DiaporamaItemBinding)androidx.databinding.ViewDataBinding.<DiaporamaItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_diaporama_item, root, attachToRoot, component);
    }
    public static @NonNull DiaporamaItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DiaporamaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent.
        return (DiaporamaItemBinding)androidx.databinding.ViewDataBinding.<DiaporamaItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_diaporama_item, null, false, component);
    }
    public static @NonNull DiaporamaItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DiaporamaItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing diaporama item view.
        return (DiaporamaItemBinding)bind(component, view, R.layout.detailed_sheet_diaporama_item);
    }
}
