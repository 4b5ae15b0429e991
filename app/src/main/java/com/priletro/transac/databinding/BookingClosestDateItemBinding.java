/*
 * Gives typed access to the views of the booking_closest_date_item layout and to the
 * ProfessionalChoicesViewModel bound to it. Callers either inflate the layout through an inflate
 * overload or attach to an already inflated view through bind. Each overload without a component
 * argument forwards to its sibling with DataBindingUtil's default component, so every path ends in
 * a ViewDataBinding helper given the same layout id. The view fields are fixed at construction,
 * while the view model arrives later through setViewModel, which a subclass implements.
 */
package com.priletro.transac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.transac.R;
import com.priletro.transac.presentation.scenes.professional.ProfessionalChoicesViewModel;

public abstract class BookingClosestDateItemBinding extends ViewDataBinding {

    public final ShapeableImageView arrow;

    public final MaterialTextView dayHour;

    public final MaterialTextView dayNumber;

    public final MaterialTextView dayTitle;

    /**
     * Holds the last model passed to setViewModel; it stays null until one is set, and
     * getViewModel returns it as stored.
     */
    @Bindable
    protected ProfessionalChoicesViewModel mViewModel;

    protected BookingClosestDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView arrow, MaterialTextView dayHour, MaterialTextView dayNumber,
            MaterialTextView dayTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.dayHour = dayHour;
        this.dayNumber = dayNumber;
        this.dayTitle = dayTitle;
    }

    /**
     * A subclass decides how the new model reaches the views; null is accepted.
     */
    public abstract void setViewModel(@Nullable ProfessionalChoicesViewModel viewModel);

    @Nullable
    public ProfessionalChoicesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BookingClosestDateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root only supplies layout params and
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookingClosestDateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BookingClosestDateItemBinding>inflateInternal(inflater, R.layout.booking_closest_date_item, root, attachToRoot, component);
    }

    @NonNull
    public static BookingClosestDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookingClosestDateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned root view has no parent and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<BookingClosestDateItemBinding>inflateInternal(inflater, R.layout.booking_closest_date_item, null, false, component);
    }

    public static BookingClosestDateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingClosestDateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which binding to produce for this view; the result is
        // cast to this type.
        return (BookingClosestDateItemBinding)bind(component, view, R.layout.booking_closest_date_item);
    }
}
