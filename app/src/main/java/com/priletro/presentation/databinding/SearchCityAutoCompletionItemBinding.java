/*
 * Defines the binding type for the search_city_auto_completion_item layout. It holds four views
 * from that layout (an image, a ConstraintLayout container, a label LinearLayout and a divider)
 * and a CityUiModel variable. The static inflate and bind overloads all target that one layout
 * resource, and those without a component fill in DataBindingUtil's default component. setItem is
 * implemented by a subclass, which decides how the item reaches the views.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priletro.presentation.R;

public abstract class SearchCityAutoCompletionItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView autoCompleteImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cityContainer;

    /**
     * Typed as a LinearLayout, not a text view, so text methods are not available on this field
     * directly.
     */
    @NonNull
    public final android.widget.LinearLayout cityLabel;

    /**
     * Typed as a plain View, so only generic view properties such as visibility apply through this
     * field.
     */
    @NonNull
    public final View divider;

    @Bindable
    protected com.priletro.presentation.scenes.locality.CityUiModel mItem;

    /**
     * The views arrive already located by the subclass and are stored in final fields, so each
     * reference stays fixed for the life of the binding.
     */
    protected SearchCityAutoCompletionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView autoCompleteImage
        , androidx.constraintlayout.widget.ConstraintLayout cityContainer
        , android.widget.LinearLayout cityLabel
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteImage = autoCompleteImage;
        this.cityContainer = cityContainer;
        this.cityLabel = cityLabel;
        this.divider = divider;
    }
    public abstract void setItem(@Nullable com.priletro.presentation.scenes.locality.CityUiModel item);

    @Nullable
    public com.priletro.presentation.scenes.locality.CityUiModel getItem() {
        return mItem;
    }

    @NonNull
    public static SearchCityAutoCompletionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchCityAutoCompletionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.search_city_auto_completion_item; root, when given,
        // supplies layout params, and attachToRoot decides whether the view is also added to it.
        return ViewDataBinding.<SearchCityAutoCompletionItemBinding>inflateInternal(inflater, R.layout.search_city_auto_completion_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchCityAutoCompletionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchCityAutoCompletionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a view with no parent and no parent layout
        // params.
        return ViewDataBinding.<SearchCityAutoCompletionItemBinding>inflateInternal(inflater, R.layout.search_city_auto_completion_item, null, false, component);
    }

    public static SearchCityAutoCompletionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchCityAutoCompletionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from search_city_auto_completion_item without inflating it
        // again; the layout id selects the binding class.
        return (SearchCityAutoCompletionItemBinding)bind(component, view, R.layout.search_city_auto_completion_item);
    }
}
