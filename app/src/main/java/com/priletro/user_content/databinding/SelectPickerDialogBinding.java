/*
 * Declares the picker dialog binding's container and title views and its bound
 * SendPictureViewModel, along with factories that inflate or bind the select_picker_dialog layout.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to the overload
 * that takes one, and those call ViewDataBinding.inflateInternal or bind with the layout id.
 * setViewModel is left abstract, so a concrete subclass decides how the model reaches the views.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;
import com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel;

public abstract class SelectPickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final MaterialTextView title;
    /**
     * Read through getViewModel; it stays null until a subclass assigns it.
     */
    @Bindable
    protected SendPictureViewModel mViewModel;
    protected SelectPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView container, MaterialTextView title) {
        // _localFieldCount is handed to the base class as the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable SendPictureViewModel viewModel);
    @Nullable
    public SendPictureViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SelectPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // The four-argument overload is marked deprecated but still does the work; this one only
        // fills in the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectPickerDialogBinding>inflateInternal(inflater, R.layout.select_picker_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static SelectPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root view itself.
        return ViewDataBinding.<SelectPickerDialogBinding>inflateInternal(inflater, R.layout.select_picker_dialog, null, false, component);
    }
    @NonNull
    public static SelectPickerDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectPickerDialogBinding bind(@NonNull View view,
       @Nullable Object component) {
        // The cast holds only for a view whose layout is select_picker_dialog.
        return (SelectPickerDialogBinding)bind(component, view, R.layout.select_picker_dialog);
    }
}
