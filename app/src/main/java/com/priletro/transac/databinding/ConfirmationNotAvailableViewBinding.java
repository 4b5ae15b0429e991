package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.transac.R;

/**
 * Binding for R.layout.confirmation_not_available_view, shown when the chosen slot was taken meanwhile.
 */
public abstract class ConfirmationNotAvailableViewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton bookingAnotherDate;

    @Bindable
    protected com.priletro.transac.presentation.scenes.summary.SummaryViewModel mViewModel;

    protected ConfirmationNotAvailableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton bookingAnotherDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingAnotherDate = bookingAnotherDate;
    }

    public abstract void setViewModel(@Nullable com.priletro.transac.presentation.scenes.summary.SummaryViewModel viewModel);

    @Nullable
    public com.priletro.transac.presentation.scenes.summary.SummaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConfirmationNotAvailableViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmationNotAvailableViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmationNotAvailableViewBinding>inflateInternal(inflater, R.layout.confirmation_not_available_view, root, attachToRoot, component);
    }

    @NonNull
    public static ConfirmationNotAvailableViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmationNotAvailableViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ConfirmationNotAvailableViewBinding>inflateInternal(inflater, R.layout.confirmation_not_available_view, null, false, component);
    }

    public static ConfirmationNotAvailableViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmationNotAvailableViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConfirmationNotAvailableViewBinding)bind(component, view, R.layout.confirmation_not_available_view);
    }
}
