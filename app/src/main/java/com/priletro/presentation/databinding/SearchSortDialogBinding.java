/*
 * Declares the abstract base binding for the search_sort_dialog layout. It holds three view
 * references (the choices list, the container card and the title) and one bindable
 * ResponseListViewModel. Subclasses implement the setter for that view model. The inflate and bind
 * overloads pass R.layout.search_sort_dialog to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel;

public abstract class SearchSortDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView choices;
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final MaterialTextView title;
    @Bindable
    protected ResponseListViewModel mViewModel;

    /**
     * Stores each view as passed; _localFieldCount sizes the base class's table of observed
     * fields.
     */
    protected SearchSortDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView choices, MaterialCardView container, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choices = choices;
        this.container = container;
        this.title = title;
    }

    @NonNull
    public static SearchSortDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchSortDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchSortDialogBinding>inflateInternal(inflater, R.layout.search_sort_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SearchSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchSortDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller adds the root view
        // where needed.
        return ViewDataBinding.<SearchSortDialogBinding>inflateInternal(inflater, R.layout.search_sort_dialog, null, false, component);
    }

    public static SearchSortDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchSortDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchSortDialogBinding)bind(component, view, R.layout.search_sort_dialog);
    }

    /**
     * The concrete binding implements this, storing the model in mViewModel, which getViewModel
     * returns and which stays null until set.
     */
    public abstract void setViewModel(@Nullable ResponseListViewModel viewModel);

    @Nullable
    public ResponseListViewModel getViewModel() {
        return mViewModel;
    }
}
