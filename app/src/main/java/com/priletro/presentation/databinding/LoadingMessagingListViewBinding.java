/*
 * Declares the seven views of the messaging_list_item_placeholder layout as final fields and has
 * no bindable variables. A concrete subclass passes the views in through the protected
 * constructor. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this abstract type.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;

public abstract class LoadingMessagingListViewBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.imageview.ShapeableImageView badge;
    public final com.google.android.material.textview.MaterialTextView conversationContent;
    public final com.google.android.material.textview.MaterialTextView conversationDate;
    public final android.view.View divider;
    public final com.google.android.material.textview.MaterialTextView proActivity;
    public final com.google.android.material.textview.MaterialTextView proName;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    @SuppressWarnings("deprecation")
    protected LoadingMessagingListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView badge
        , com.google.android.material.textview.MaterialTextView conversationContent
        , com.google.android.material.textview.MaterialTextView conversationDate
        , android.view.View divider
        , com.google.android.material.textview.MaterialTextView proActivity
        , com.google.android.material.textview.MaterialTextView proName
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        // The views are kept exactly as passed in. _localFieldCount comes from the subclass and
        // sets how many observed fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.conversationContent = conversationContent;
        this.conversationDate = conversationDate;
        this.divider = divider;
        this.proActivity = proActivity;
        this.proName = proName;
        this.shimmerLayout = shimmerLayout;
    }
        @NonNull
    public static LoadingMessagingListViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true the view is added to
        // root; when false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LoadingMessagingListViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal chooses the binding class from the layout id, and the cast assumes it
        // extends this type.
        return (LoadingMessagingListViewBinding)androidx.databinding.ViewDataBinding.<LoadingMessagingListViewBinding>inflateInternal(inflater, R.layout.messaging_list_item_placeholder, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static LoadingMessagingListViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LoadingMessagingListViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false leaves the view detached and without parent layout parameters.
        return (LoadingMessagingListViewBinding)androidx.databinding.ViewDataBinding.<LoadingMessagingListViewBinding>inflateInternal(inflater, R.layout.messaging_list_item_placeholder, null, false, bindingComponent);
    }
        @NonNull
    public static LoadingMessagingListViewBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LoadingMessagingListViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from messaging_list_item_placeholder, or the binding
        // created for it will not match this type.
        return (LoadingMessagingListViewBinding)bind(bindingComponent, view, R.layout.messaging_list_item_placeholder);
    }
    }
