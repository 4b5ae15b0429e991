/*
 * Declares the binding type for the other_coordinate_item layout: six views for title, address,
 * average rating, rating count, maximum note and an info container, plus two bindable variables,
 * an OtherCoordinate item and a DataBindingViewHolder click listener. The setters for those
 * variables are abstract, so a subclass controls how changes are flagged and rebound. The static
 * inflate and bind methods all go through ViewDataBinding with R.layout.other_coordinate_item.
 * When no component is given, they use DataBindingUtil's default one.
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
import com.priletro.presentation.scenes.detailedSheet.adapters.OtherCoordinate;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class OtherCoordinateItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView addressTextView;

    @NonNull
    public final android.widget.TextView infoAverageRating;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final android.widget.TextView infoRatingCount;

    @NonNull
    public final android.widget.TextView maxNoteTextView;

    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * Changed only through the abstract setter, so the subclass can mark a rebind. Readers use
     * getClickListener.
     */
    @Bindable
    protected DataBindingViewHolder.OnClickListener mClickListener;

    /**
     * The coordinate entry shown by this row, or null before one is set.
     */
    @Bindable
    protected OtherCoordinate mItem;

    /**
     * Receives the views the subclass has already mapped from the layout. _localFieldCount tells
     * the base class how many observable fields will be registered.
     */
    protected OtherCoordinateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressTextView
        , android.widget.TextView infoAverageRating
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , android.widget.TextView infoRatingCount
        , android.widget.TextView maxNoteTextView
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTextView = addressTextView;
        this.infoAverageRating = infoAverageRating;
        this.infoLayout = infoLayout;
        this.infoRatingCount = infoRatingCount;
        this.maxNoteTextView = maxNoteTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * An implementation must store the listener and schedule a rebind so that later clicks use it.
     */
    public abstract void setClickListener(@Nullable DataBindingViewHolder.OnClickListener clickListener);
    @Nullable
    public DataBindingViewHolder.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * An implementation must store the item and schedule a rebind so that the text views show its
     * values.
     */
    public abstract void setItem(@Nullable OtherCoordinate item);
    @Nullable
    public OtherCoordinate getItem() {
        return mItem;
    }

    @NonNull
    public static OtherCoordinateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherCoordinateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OtherCoordinateItemBinding>inflateInternal(inflater, R.layout.other_coordinate_item, root, attachToRoot, component);
    }
    @NonNull
    public static OtherCoordinateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no container layout parameters and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherCoordinateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OtherCoordinateItemBinding>inflateInternal(inflater, R.layout.other_coordinate_item, null, false, component);
    }
    public static OtherCoordinateItemBinding bind(@NonNull View view) {
        // The view is expected to be the root of an already inflated other_coordinate_item layout,
        // and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OtherCoordinateItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OtherCoordinateItemBinding)bind(component, view, R.layout.other_coordinate_item);
    }
}
