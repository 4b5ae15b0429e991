/*
 * Typed handle on the edit_suggestion_item layout, with two bindable variables: a SuggestEdit item
 * and an OnClickListener typed on DetailedSheetItem. The setters are abstract and left to the
 * subclass, and the getters return the stored protected fields. Every static inflate or bind
 * overload ends in inflateInternal or bind with R.layout.edit_suggestion_item, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.priletro.presentation.R;

public abstract class EditSuggestionItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The listener's type parameter is DetailedSheetItem, not SuggestEdit, so a listener written
     * for the wider DetailedSheetItem type fits here.
     */
    @Bindable
    protected com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> mClickListener;
    /**
     * Starts as null and stays null until the subclass's setItem stores a value.
     */
    @Bindable
    protected com.priletro.presentation.scenes.detailedSheet.adapters.SuggestEdit mItem;

    protected EditSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Passes the observable-field count straight through to the base class.
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * Left to the subclass; getClickListener only returns what ends up in mClickListener.
     */
    public abstract void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> ClickListener);
    public @Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener<com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem> getClickListener() {
        return mClickListener;
    }
    /**
     * Same split as the listener: the subclass stores the item and getItem reads it back, with
     * null allowed on both sides.
     */
    public abstract void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.SuggestEdit Item);
    public @Nullable com.priletro.presentation.scenes.detailedSheet.adapters.SuggestEdit getItem() {
        return mItem;
    }

    public static @NonNull EditSuggestionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull EditSuggestionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true.
        return (EditSuggestionItemBinding)androidx.databinding.ViewDataBinding.<EditSuggestionItemBinding>inflateInternal(inflater, R.layout.edit_suggestion_item, root, attachToRoot, component);
    }
    public static @NonNull EditSuggestionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull EditSuggestionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params from the XML are not
        // applied.
        return (EditSuggestionItemBinding)androidx.databinding.ViewDataBinding.<EditSuggestionItemBinding>inflateInternal(inflater, R.layout.edit_suggestion_item, null, false, component);
    }
    public static @NonNull EditSuggestionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull EditSuggestionItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated edit suggestion view; the cast expects a binding of this type.
        return (EditSuggestionItemBinding)bind(component, view, R.layout.edit_suggestion_item);
    }
}
