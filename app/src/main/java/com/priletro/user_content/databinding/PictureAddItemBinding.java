package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priletro.user_content.R;

/**
 * Binding for picture_add_item, the add-a-photo tile after the selected pictures.
 */
public abstract class PictureAddItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;

    protected PictureAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
    }

    @NonNull
    public static PictureAddItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PictureAddItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PictureAddItemBinding>inflateInternal(inflater, R.layout.picture_add_item, root, attachToRoot, component);
    }

    public static PictureAddItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PictureAddItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PictureAddItemBinding)bind(component, view, R.layout.picture_add_item);
    }
}
