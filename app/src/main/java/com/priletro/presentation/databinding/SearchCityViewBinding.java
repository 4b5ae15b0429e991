/*
 * Defines the binding type for the search_city_view layout. It exposes thirteen views as final
 * fields: app bar, toolbar, an image, the autocomplete RecyclerView, a barrier, a Chip, an error
 * block with a title and a subtitle, a progress indicator, the search container, and a text input
 * layout with an edit text. It also holds a CitySearchViewModel variable. The static inflate and
 * bind overloads all resolve to that one layout resource, and those without a component use
 * DataBindingUtil's default one. The constructor only stores the views it is given, and
 * setViewModel is left to a subclass.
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

public abstract class SearchCityViewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView autoCompleteList;

    /**
     * Typed as a plain View, so only generic view methods are reachable through this field.
     */
    @NonNull
    public final View barrier;

    @NonNull
    public final com.google.android.material.chip.Chip cityUseGPSAction;

    /**
     * errorMessage is a LinearLayout, not a text view; the text views here are errorTitle and
     * errorSubTitle.
     */
    @NonNull
    public final android.widget.LinearLayout errorMessage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView errorSubTitle;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView errorTitle;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchContainer;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * whereField is a TextInputLayout and whereFieldText a TextInputEditText; typed text is read
     * or set through whereFieldText.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout whereField;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText whereFieldText;

    @Bindable
    protected com.priletro.presentation.scenes.locality.CitySearchViewModel mViewModel;

    protected SearchCityViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , androidx.recyclerview.widget.RecyclerView autoCompleteList
        , View barrier
        , com.google.android.material.chip.Chip cityUseGPSAction
        , android.widget.LinearLayout errorMessage
        , com.google.android.material.textview.MaterialTextView errorSubTitle
        , com.google.android.material.textview.MaterialTextView errorTitle
        , com.google.android.material.progressindicator.LinearProgressIndicator progressBar
        , androidx.constraintlayout.widget.ConstraintLayout searchContainer
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.textfield.TextInputLayout whereField
        , com.google.android.material.textfield.TextInputEditText whereFieldText) {
        // _localFieldCount tells the base class how many observed slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once in a final field, so the references stay the same even when a
        // different view model is bound later.
        this.appBarLayout = appBarLayout;
        this.appCompatImageView = appCompatImageView;
        this.autoCompleteList = autoCompleteList;
        this.barrier = barrier;
        this.cityUseGPSAction = cityUseGPSAction;
        this.errorMessage = errorMessage;
        this.errorSubTitle = errorSubTitle;
        this.errorTitle = errorTitle;
        this.progressBar = progressBar;
        this.searchContainer = searchContainer;
        this.toolbar = toolbar;
        this.whereField = whereField;
        this.whereFieldText = whereFieldText;
    }
    public abstract void setViewModel(@Nullable com.priletro.presentation.scenes.locality.CitySearchViewModel viewModel);

    @Nullable
    public com.priletro.presentation.scenes.locality.CitySearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchCityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchCityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.search_city_view and builds the binding; root, when
        // given, supplies layout params, and attachToRoot decides whether the view is also added
        // to it.
        return ViewDataBinding.<SearchCityViewBinding>inflateInternal(inflater, R.layout.search_city_view, root, attachToRoot, component);
    }

    @NonNull
    public static SearchCityViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component step, but without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchCityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the view unattached and without parent layout
        // params.
        return ViewDataBinding.<SearchCityViewBinding>inflateInternal(inflater, R.layout.search_city_view, null, false, component);
    }

    public static SearchCityViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchCityViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from search_city_view instead of inflating a new one; the
        // layout id selects the binding class.
        return (SearchCityViewBinding)bind(component, view, R.layout.search_city_view);
    }
}
