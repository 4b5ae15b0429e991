/*
 * Entry points for the detailed_sheet_send_picture_item layout. Each inflate or bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with that layout id and casts the result to
 * this type. Overloads without a component fill it in from DataBindingUtil.getDefaultComponent().
 * The layout declares no variables and exposes no view fields, so a binding carries nothing beyond
 * what the base class holds.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.R;

public abstract class DetailedSheetSendPictureItemBinding extends androidx.databinding.ViewDataBinding {
    protected DetailedSheetSendPictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount
            );
    }


    public static @NonNull DetailedSheetSendPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DetailedSheetSendPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout params and receives the inflated view only when
        // attachToRoot is true.
        return (DetailedSheetSendPictureItemBinding)androidx.databinding.ViewDataBinding.<DetailedSheetSendPictureItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_send_picture_item, root, attachToRoot, component);
    }
    public static @NonNull DetailedSheetSendPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DetailedSheetSendPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and the root element's layout
        // params from the XML are not applied.
        return (DetailedSheetSendPictureItemBinding)androidx.databinding.ViewDataBinding.<DetailedSheetSendPictureItemBinding>inflateInternal(inflater, R.layout.detailed_sheet_send_picture_item, null, false, component);
    }
    public static @NonNull DetailedSheetSendPictureItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DetailedSheetSendPictureItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (DetailedSheetSendPictureItemBinding)bind(component, view, R.layout.detailed_sheet_send_picture_item);
    }
}
