/*
 * Declares the binding type for the messaging_fragment layout. It exposes the conversations list,
 * the included empty-state binding, the toolbar and the app bar, plus a bindable
 * MessagingViewModel. Static inflate and bind overloads fill in the default component and then
 * call inflateInternal or bind with R.layout.messaging_fragment, casting the result to this type.
 * A concrete subclass implements setViewModel and decides how the view model's data reaches the
 * views.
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
 * Use {@link MessagingFragmentBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link MessagingFragmentBinding#bind(View)} to use this binding. It is preferred to
 * reference the view using View Binding in nearly all circumstances while using the inflate
 * and bind functions here. These methods can be used if the View's
 * DataBindingComponent is needed.
 *
 */
@SuppressWarnings("unused")
public abstract class MessagingFragmentBinding extends ViewDataBinding {

    /**
     * The subclass supplies the views and the nested empty binding, cast from its mapped bindings
     * array. _localFieldCount is the number of observed fields it tracks.
     */
    protected MessagingFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView conversations
        , com.priletro.presentation.databinding.MessagingFragmentEmptyViewBinding empty
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.appbar.AppBarLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.conversations = conversations;
        this.empty = empty;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }

    /**
     * The concrete binding implements this. It stores the view model, marks it dirty and schedules
     * a rebind.
     */
    @Nullable
    public abstract void setViewModel(com.priletro.presentation.scenes.messaging.MessagingViewModel ViewModel);

    /**
     * The subclass reads this field both during binding and inside the click callbacks.
     */
    @Bindable
    @Nullable
    protected com.priletro.presentation.scenes.messaging.MessagingViewModel mViewModel;
        @NonNull
    public final androidx.recyclerview.widget.RecyclerView conversations;
    /**
     * Holds the binding of the included empty-state layout. The containing binding invalidates it,
     * gives it a lifecycle owner and runs its bindings.
     */
    @NonNull
    public final com.priletro.presentation.databinding.MessagingFragmentEmptyViewBinding empty;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout topBar;

    @Nullable
    public com.priletro.presentation.scenes.messaging.MessagingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MessagingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<MessagingFragmentBinding>inflateInternal(inflater, R.layout.messaging_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MessagingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are ignored and the view is not
        // attached.
        return ViewDataBinding.<MessagingFragmentBinding>inflateInternal(inflater, R.layout.messaging_fragment, null, false, component);
    }
    @NonNull
    public static MessagingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from messaging_fragment.
        return (MessagingFragmentBinding)bind(component, view, R.layout.messaging_fragment);
    }
}
