package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priletro.user_content.R;

/**
 * Binding for progress_dialog, the loader shown while a contribution is sent.
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressDialog;

    protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressDialog = progressDialog;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog, root, attachToRoot, component);
    }

    public static ProgressDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgressDialogBinding)bind(component, view, R.layout.progress_dialog);
    }
}
