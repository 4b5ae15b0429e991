/*
 * Defines the binding type for the search_ambiguity_view layout. It exposes the layout's
 * RecyclerView and holds a SearchAmbiguityViewModel variable. Its static inflate and bind
 * overloads all resolve to that one layout resource: those without a component take
 * DataBindingUtil's default component and pass it to the deprecated overloads that accept one.
 * setViewModel is left to a concrete subclass.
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

public abstract class SearchAmbiguityViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView responseListRecycler;

    @Bindable
    protected com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel mViewModel;

    protected SearchAmbiguityViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView responseListRecycler) {
        // _localFieldCount is the number of observed slots the subclass registers; the
        // implementation shown passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once, so this reference stays fixed for the life of the binding.
        this.responseListRecycler = responseListRecycler;
    }
    public abstract void setViewModel(@Nullable com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel viewModel);

    @Nullable
    public com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchAmbiguityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchAmbiguityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.search_ambiguity_view and builds the binding; root,
        // when given, supplies layout params, and attachToRoot decides whether the view is also
        // added to it.
        return ViewDataBinding.<SearchAmbiguityViewBinding>inflateInternal(inflater, R.layout.search_ambiguity_view, root, attachToRoot, component);
    }

    @NonNull
    public static SearchAmbiguityViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchAmbiguityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a view that has no parent and no parent
        // layout params.
        return ViewDataBinding.<SearchAmbiguityViewBinding>inflateInternal(inflater, R.layout.search_ambiguity_view, null, false, component);
    }

    public static SearchAmbiguityViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAmbiguityViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from search_ambiguity_view instead of inflating a new one;
        // the layout id selects the binding class.
        return (SearchAmbiguityViewBinding)bind(component, view, R.layout.search_ambiguity_view);
    }
}
