/*
 * Declares the binding for the item_prestation_beauty_card_placeholder layout: its shimmer
 * container, the exandableView and topInfos views, and a bindable CategoryLoading item. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the overloads without a component pass DataBindingUtil's default component. setItem and the
 * binding work come from the concrete subclass.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priletro.transac.presentation.models.CategoryLoading;

public abstract class LoadingCategoryBeautyCardViewBinding extends ViewDataBinding {

    @Bindable
    protected CategoryLoading mItem;

    /**
     * The subclass passes the views already cast from its mapped array; _localFieldCount is the
     * number of observed field slots it reserves.
     */
    protected LoadingCategoryBeautyCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View exandableView, ShimmerFrameLayout shimmerLayout, View topInfos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exandableView = exandableView;
        this.shimmerLayout = shimmerLayout;
        this.topInfos = topInfos;
    }

    // getters
    @Nullable
    public CategoryLoading getItem() {
       return mItem;
    }
    // setters
    public abstract void setItem(@Nullable CategoryLoading item);

    public final View exandableView;
    public final ShimmerFrameLayout shimmerLayout;
    public final View topInfos;

    @NonNull
    public static LoadingCategoryBeautyCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoadingCategoryBeautyCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoadingCategoryBeautyCardViewBinding) ViewDataBinding.inflateInternal(inflater, com.priletro.transac.R.layout.item_prestation_beauty_card_placeholder, root, attachToRoot, component);
    }
    @NonNull
    public static LoadingCategoryBeautyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoadingCategoryBeautyCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without parent layout parameters and stays
        // unattached.
        return (LoadingCategoryBeautyCardViewBinding) ViewDataBinding.inflateInternal(inflater, com.priletro.transac.R.layout.item_prestation_beauty_card_placeholder, null, false, component);
    }
    public static LoadingCategoryBeautyCardViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingCategoryBeautyCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (LoadingCategoryBeautyCardViewBinding)bind(component, view, com.priletro.transac.R.layout.item_prestation_beauty_card_placeholder);
    }
}
