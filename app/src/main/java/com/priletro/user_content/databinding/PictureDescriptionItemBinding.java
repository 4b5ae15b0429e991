package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;
import com.priletro.user_content.models.Picture;

/**
 * Binding for picture_description_item: a selected picture, its description, and its edit and remove buttons.
 */
public abstract class PictureDescriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton clearPicture;
    @NonNull
    public final MaterialTextView dicriptionText;
    @NonNull
    public final ImageButton edit;
    @NonNull
    public final ImageView picture;

    @Bindable
    protected Picture mItem;

    protected PictureDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton clearPicture, MaterialTextView dicriptionText, ImageButton edit, ImageView picture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearPicture = clearPicture;
        this.dicriptionText = dicriptionText;
        this.edit = edit;
        this.picture = picture;
    }

    public abstract void setItem(@Nullable Picture item);

    @Nullable
    public Picture getItem() {
        return mItem;
    }

    @NonNull
    public static PictureDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PictureDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PictureDescriptionItemBinding>inflateInternal(inflater, R.layout.picture_description_item, root, attachToRoot, component);
    }

    public static PictureDescriptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PictureDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PictureDescriptionItemBinding)bind(component, view, R.layout.picture_description_item);
    }
}
