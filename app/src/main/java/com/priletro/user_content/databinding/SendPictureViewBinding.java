package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.priletro.user_content.R;

/**
 * Binding for send_picture_view: the fragment container that hosts the picture form graph.
 */
public abstract class SendPictureViewBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView sendPictureFormEntryPoint;

    protected SendPictureViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView sendPictureFormEntryPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendPictureFormEntryPoint = sendPictureFormEntryPoint;
    }

    @NonNull
    public static SendPictureViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SendPictureViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SendPictureViewBinding>inflateInternal(inflater, R.layout.send_picture_view, root, attachToRoot, component);
    }

    public static SendPictureViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SendPictureViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SendPictureViewBinding)bind(component, view, R.layout.send_picture_view);
    }
}
