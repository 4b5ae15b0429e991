package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priletro.user_content.R;

/**
 * Binding for picture_empty, the placeholder of a picture slot.
 */
public abstract class PictureEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyPhoto;

    protected PictureEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyPhoto = emptyPhoto;
    }

    @NonNull
    public static PictureEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PictureEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PictureEmptyBinding>inflateInternal(inflater, R.layout.picture_empty, root, attachToRoot, component);
    }

    public static PictureEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PictureEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (PictureEmptyBinding)bind(component, view, R.layout.picture_empty);
    }
}
