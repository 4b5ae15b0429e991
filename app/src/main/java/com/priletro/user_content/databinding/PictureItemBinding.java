package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priletro.user_content.R;
import com.priletro.user_content.models.Picture;

/**
 * Binding for picture_item: one selected picture.
 */
public abstract class PictureItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picture;

    @Bindable
    protected Picture mItem;

    protected PictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView picture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
    }

    public abstract void setItem(@Nullable Picture item);

    @Nullable
    public Picture getItem() {
        return mItem;
    }

    @NonNull
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PictureItemBinding>inflateInternal(inflater, R.layout.picture_item, root, attachToRoot, component);
    }

    public static PictureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PictureItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PictureItemBinding)bind(component, view, R.layout.picture_item);
    }
}
