/*
 * Declares the binding type for the messaging_disabled_view layout. It exposes the dialog body
 * text and the OK button, holds a bindable ConversationDisabledDialogFragment, and offers static
 * inflate and bind factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those call
 * inflateInternal or bind with R.layout.messaging_disabled_view, and the returned binding is cast
 * to this type. A concrete subclass supplies setDialog and the actual binding work.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;

/**
 * Use {@link MessagingDisabledViewBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link MessagingDisabledViewBinding#bind(View)} to use this binding. It is preferred to
 * reference the view using View Binding in nearly all circumstances while using the inflate
 * and bind functions here. These methods can be used if the View's
 * DataBindingComponent is needed.
 *
 */
@SuppressWarnings("unused")
public abstract class MessagingDisabledViewBinding extends ViewDataBinding {

    /**
     * The subclass passes these views after casting them out of its mapped bindings array.
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected MessagingDisabledViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        
        
        , com.google.android.material.textview.MaterialTextView messagingDialogBody
        , com.google.android.material.button.MaterialButton messagingDialogOk
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.messagingDialogBody = messagingDialogBody;
        this.messagingDialogOk = messagingDialogOk;
        
    }

    /**
     * The concrete binding implements this. It stores the fragment that the OK button will dismiss
     * and schedules a rebind.
     */
    @Nullable
    public abstract void setDialog(com.priletro.presentation.scenes.messaging.dialog.ConversationDisabledDialogFragment Dialog);

    @Bindable
    @Nullable
    protected com.priletro.presentation.scenes.messaging.dialog.ConversationDisabledDialogFragment mDialog;
        @NonNull
    public final com.google.android.material.textview.MaterialTextView messagingDialogBody;
    @NonNull
    public final com.google.android.material.button.MaterialButton messagingDialogOk;

    @Nullable
    public com.priletro.presentation.scenes.messaging.dialog.ConversationDisabledDialogFragment getDialog() {
        return mDialog;
    }

    @NonNull
    public static MessagingDisabledViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagingDisabledViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Either way, root supplies
        // the layout params.
        return ViewDataBinding.<MessagingDisabledViewBinding>inflateInternal(inflater, R.layout.messaging_disabled_view, root, attachToRoot, component);
    }
    @NonNull
    public static MessagingDisabledViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagingDisabledViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not applied and the view is
        // not attached.
        return ViewDataBinding.<MessagingDisabledViewBinding>inflateInternal(inflater, R.layout.messaging_disabled_view, null, false, component);
    }
    @NonNull
    public static MessagingDisabledViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagingDisabledViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from messaging_disabled_view.
        return (MessagingDisabledViewBinding)bind(component, view, R.layout.messaging_disabled_view);
    }
}
