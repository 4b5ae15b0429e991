/*
 * Declares the binding for the prestation_item layout: nine typed view fields and a bindable
 * InterventionUiModel item read through getItem. The concrete subclass passes the views through
 * the protected constructor and supplies setItem and the binding logic. All the inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with prestation_item, and those without
 * a component use DataBindingUtil's default component.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.presentation.models.InterventionUiModel;
import com.priletro.transac.presentation.utils.DescriptionLayout;

public abstract class PrestationItemBinding extends ViewDataBinding {

    @Bindable
    protected InterventionUiModel mItem;

    /**
     * Views arrive already cast from the subclass's mapped array, in parameter order, which is
     * alphabetical by field name rather than by slot.
     */
    protected PrestationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView categoryTitle, DescriptionLayout content, MaterialButton cta, MaterialTextView discount, View divider, MaterialTextView price, MaterialTextView reducedPrice, MaterialCardView tag, MaterialTextView timeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTitle = categoryTitle;
        this.content = content;
        this.cta = cta;
        this.discount = discount;
        this.divider = divider;
        this.price = price;
        this.reducedPrice = reducedPrice;
        this.tag = tag;
        this.timeTitle = timeTitle;
    }

    // getters
    @Nullable
    public InterventionUiModel getItem() {
       return mItem;
    }
    // setters
    public abstract void setItem(@Nullable InterventionUiModel item);

    /**
     * The concrete binding sets content, visibility or a listener on each of these views except
     * tag, which it only looks up by ID.
     */
    public final MaterialTextView categoryTitle;
    public final DescriptionLayout content;
    public final MaterialButton cta;
    public final MaterialTextView discount;
    public final View divider;
    public final MaterialTextView price;
    public final MaterialTextView reducedPrice;
    public final MaterialCardView tag;
    public final MaterialTextView timeTitle;

    @NonNull
    public static PrestationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrestationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PrestationItemBinding) ViewDataBinding.inflateInternal(inflater, com.priletro.transac.R.layout.prestation_item, root, attachToRoot, component);
    }
    @NonNull
    public static PrestationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrestationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without parent layout parameters.
        return (PrestationItemBinding) ViewDataBinding.inflateInternal(inflater, com.priletro.transac.R.layout.prestation_item, null, false, component);
    }
    public static PrestationItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PrestationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from prestation_item instead of inflating a new one.
        return (PrestationItemBinding)bind(component, view, com.priletro.transac.R.layout.prestation_item);
    }
}
