/*
 * Declares the views of the item_business_card_placeholder layout as final fields, plus one
 * bindable LoadingSkeleton item whose setter a concrete subclass provides. That subclass supplies
 * every view through the protected constructor. Every static inflate and bind method ends in
 * inflateInternal or bind with that same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along, and each result is cast to this abstract type.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;

public abstract class LoadingBusinessCardViewBinding extends ViewDataBinding {
    // views
    public final android.view.View activities;
    public final android.view.View additionalInformation;
    public final android.view.View budgets;
    public final android.view.View distance;
    public final android.view.View hotels;
    public final com.google.android.material.imageview.ShapeableImageView image;
    public final android.widget.LinearLayout linearLayout;
    public final android.view.View name;
    public final android.view.View openingHour;
    public final android.view.View review;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout topInfos;

    // variables
    @Bindable
    @Nullable
    protected com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.LoadingSkeleton mItem;

/**
 * Returns whatever setItem last stored, and null until then.
 */
public com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.LoadingSkeleton getItem() {
    return mItem;
}
    /**
     * The subclass decides whether storing the item also triggers a rebind.
     */
    public abstract void setItem(@Nullable com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem.LoadingSkeleton Item);

    @SuppressWarnings("deprecation")
    protected LoadingBusinessCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View activities, android.view.View additionalInformation, android.view.View budgets
        , android.view.View distance, android.view.View hotels
        , com.google.android.material.imageview.ShapeableImageView image
        , android.widget.LinearLayout linearLayout, android.view.View name, android.view.View openingHour
        , android.view.View review, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.constraintlayout.widget.ConstraintLayout topInfos
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks. The
        // views are stored exactly as passed in, not looked up again.
        super(_bindingComponent, _root, _localFieldCount);
        this.activities = activities;
        this.additionalInformation = additionalInformation;
        this.budgets = budgets;
        this.distance = distance;
        this.hotels = hotels;
        this.image = image;
        this.linearLayout = linearLayout;
        this.name = name;
        this.openingHour = openingHour;
        this.review = review;
        this.shimmerLayout = shimmerLayout;
        this.topInfos = topInfos;
    }
        @NonNull
    public static LoadingBusinessCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LoadingBusinessCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class from the layout id, and the cast assumes that
        // class extends this type.
        return (LoadingBusinessCardViewBinding)androidx.databinding.ViewDataBinding.<LoadingBusinessCardViewBinding>inflateInternal(inflater, R.layout.item_business_card_placeholder, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static LoadingBusinessCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LoadingBusinessCardViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false leaves the view detached and without parent layout parameters.
        return (LoadingBusinessCardViewBinding)androidx.databinding.ViewDataBinding.<LoadingBusinessCardViewBinding>inflateInternal(inflater, R.layout.item_business_card_placeholder, null, false, bindingComponent);
    }
        @NonNull
    public static LoadingBusinessCardViewBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists; it must come from this same layout for the cast to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LoadingBusinessCardViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to create for the view.
        return (LoadingBusinessCardViewBinding)bind(bindingComponent, view, R.layout.item_business_card_placeholder);
    }
    }
