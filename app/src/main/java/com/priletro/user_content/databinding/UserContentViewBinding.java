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
 * Binding for user_content_view: the fragment container that hosts the reviews list graph.
 */
public abstract class UserContentViewBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView reviewEntryPoint;

    protected UserContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView reviewEntryPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewEntryPoint = reviewEntryPoint;
    }

    @NonNull
    public static UserContentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserContentViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserContentViewBinding>inflateInternal(inflater, R.layout.user_content_view, root, attachToRoot, component);
    }

    public static UserContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserContentViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserContentViewBinding)bind(component, view, R.layout.user_content_view);
    }
}
