package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;

/**
 * Binding for picture_add_empty_item, the add-photos row of an empty selection.
 */
public abstract class PictureAddEmptyItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addPhotoText;

    protected PictureAddEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView addPhotoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhotoText = addPhotoText;
    }

    @NonNull
    public static PictureAddEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PictureAddEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PictureAddEmptyItemBinding>inflateInternal(inflater, R.layout.picture_add_empty_item, root, attachToRoot, component);
    }

    public static PictureAddEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PictureAddEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PictureAddEmptyItemBinding)bind(component, view, R.layout.picture_add_empty_item);
    }
}
