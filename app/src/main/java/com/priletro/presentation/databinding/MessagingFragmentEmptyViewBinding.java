/*
 * Declares the binding type for the messaging_fragment_empty_view layout: six views of the
 * empty-messaging state and one bindable Boolean, isEmpty. The containing messaging screen binding
 * sets isEmpty from its view model's isEmptyVisible value and runs this binding's pending work
 * within its own pass. A concrete subclass implements setIsEmpty and decides how the value affects
 * the views. The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to inflateInternal or bind with R.layout.messaging_fragment_empty_view, casting the
 * result to this type.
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
 * Use {@link MessagingFragmentEmptyViewBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link MessagingFragmentEmptyViewBinding#bind(View)} to use this binding. It is preferred to
 * reference the view using View Binding in nearly all circumstances while using the inflate
 * and bind functions here. These methods can be used if the View's
 * DataBindingComponent is needed.
 *
 */
@SuppressWarnings("unused")
public abstract class MessagingFragmentEmptyViewBinding extends ViewDataBinding {

    /**
     * The subclass passes the six views, cast from its mapped bindings array. _localFieldCount is
     * the number of observed fields it tracks.
     */
    protected MessagingFragmentEmptyViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView backgroundBottom
        , com.google.android.material.card.MaterialCardView bottomSheetFavorite
        , com.google.android.material.imageview.ShapeableImageView emptyMessageIlusration
        , androidx.constraintlayout.widget.Guideline headerGuidline
        , com.google.android.material.textview.MaterialTextView messagingEmptyBody
        , com.google.android.material.textview.MaterialTextView messagingEmptyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.backgroundBottom = backgroundBottom;
        this.bottomSheetFavorite = bottomSheetFavorite;
        this.emptyMessageIlusration = emptyMessageIlusration;
        this.headerGuidline = headerGuidline;
        this.messagingEmptyBody = messagingEmptyBody;
        this.messagingEmptyTitle = messagingEmptyTitle;
        
    }

    /**
     * The containing binding calls this with the raw isEmptyVisible value. The concrete subclass
     * stores it and schedules a rebind.
     */
    @Nullable
    public abstract void setIsEmpty(java.lang.Boolean IsEmpty);

    /**
     * This is a boxed Boolean and can be null when the parent's LiveData has no value yet, so the
     * subclass must handle null.
     */
    @Bindable
    @Nullable
    protected java.lang.Boolean mIsEmpty;
        @NonNull
    public final com.google.android.material.imageview.ShapeableImageView backgroundBottom;
    @NonNull
    public final com.google.android.material.card.MaterialCardView bottomSheetFavorite;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView emptyMessageIlusration;
    /**
     * Part of the layout structure only. No binding logic here touches it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline headerGuidline;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView messagingEmptyBody;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView messagingEmptyTitle;

    @Nullable
    public java.lang.Boolean getIsEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public static MessagingFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagingFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root, and root also supplies the
        // layout params.
        return ViewDataBinding.<MessagingFragmentEmptyViewBinding>inflateInternal(inflater, R.layout.messaging_fragment_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static MessagingFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagingFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not applied and the view is
        // not attached.
        return ViewDataBinding.<MessagingFragmentEmptyViewBinding>inflateInternal(inflater, R.layout.messaging_fragment_empty_view, null, false, component);
    }
    @NonNull
    public static MessagingFragmentEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessagingFragmentEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from messaging_fragment_empty_view.
        return (MessagingFragmentEmptyViewBinding)bind(component, view, R.layout.messaging_fragment_empty_view);
    }
}
