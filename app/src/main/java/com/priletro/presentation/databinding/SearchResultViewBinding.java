/*
 * Declares the abstract base binding for the search_result_view layout. It holds final references
 * to nineteen views, one of them the nested ListResponseViewBinding, plus three bindable
 * variables: bottom sheet view model, result list view model and map. Subclasses implement the
 * setters for those variables. The static inflate and bind overloads resolve
 * R.layout.search_result_view through ViewDataBinding. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel;
import com.priletro.presentation.scenes.main.BottomSheetViewModel;
import com.priletro.presentation.ui.views.map.MapInterface;

public abstract class SearchResultViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout aboveBottomSheetContainer;
    @NonNull
    public final FragmentContainerView ambiguity;
    @NonNull
    public final FloatingActionButton backAction;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View bottomGuide;
    @NonNull
    public final MaterialCardView bottomSheetSearch;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final RecyclerView filterSuggestions;
    @NonNull
    public final AppBarLayout header;
    /**
     * Holds the binding of an included layout rather than a view, so its own variables are set
     * through that binding.
     */
    @NonNull
    public final ListResponseViewBinding responseList;
    @NonNull
    public final ConstraintLayout responseListHeader;
    @NonNull
    public final AppCompatTextView searchField;
    @NonNull
    public final ComposeView searchHereButton;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final View space;
    @NonNull
    public final Space statusBarSpace;
    @NonNull
    public final MaterialTextView toggleSortingMode;
    @NonNull
    public final View topGuide;
    @NonNull
    public final FloatingActionButton zoomLocationFloatingActionButton;
    /**
     * These protected fields are written by the subclass setters and returned by the getters
     * below, so they stay null until a setter runs.
     */
    @Bindable
    protected BottomSheetViewModel mBottomSheet;
    @Bindable
    protected ResponseListViewModel mViewModel;
    @Bindable
    protected MapInterface mMap;

    /**
     * _localFieldCount sizes the base class's table of observed fields; each view argument is
     * stored as is in the matching field.
     */
    protected SearchResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout aboveBottomSheetContainer, FragmentContainerView ambiguity,
            FloatingActionButton backAction, Barrier barrier, View bottomGuide, MaterialCardView bottomSheetSearch,
            MaterialCardView cardView, RecyclerView filterSuggestions, AppBarLayout header,
            ListResponseViewBinding responseList, ConstraintLayout responseListHeader,
            AppCompatTextView searchField, ComposeView searchHereButton, AppCompatImageView searchIcon, View space,
            Space statusBarSpace, MaterialTextView toggleSortingMode, View topGuide,
            FloatingActionButton zoomLocationFloatingActionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboveBottomSheetContainer = aboveBottomSheetContainer;
        this.ambiguity = ambiguity;
        this.backAction = backAction;
        this.barrier = barrier;
        this.bottomGuide = bottomGuide;
        this.bottomSheetSearch = bottomSheetSearch;
        this.cardView = cardView;
        this.filterSuggestions = filterSuggestions;
        this.header = header;
        this.responseList = responseList;
        this.responseListHeader = responseListHeader;
        this.searchField = searchField;
        this.searchHereButton = searchHereButton;
        this.searchIcon = searchIcon;
        this.space = space;
        this.statusBarSpace = statusBarSpace;
        this.toggleSortingMode = toggleSortingMode;
        this.topGuide = topGuide;
        this.zoomLocationFloatingActionButton = zoomLocationFloatingActionButton;
    }

    @NonNull
    public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.search_result_view and returns the binding the library builds for it;
        // root may be null.
        return ViewDataBinding.<SearchResultViewBinding>inflateInternal(inflater, R.layout.search_result_view, root, attachToRoot, component);
    }

    @NonNull
    public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return ViewDataBinding.<SearchResultViewBinding>inflateInternal(inflater, R.layout.search_result_view, null, false, component);
    }

    public static SearchResultViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding produced for view under the search_result_view layout id.
        return (SearchResultViewBinding)bind(component, view, R.layout.search_result_view);
    }

    /**
     * Abstract setters are implemented by the concrete binding, which stores the value and
     * schedules a rebind.
     */
    public abstract void setBottomSheet(@Nullable BottomSheetViewModel bottomSheet);

    public abstract void setViewModel(@Nullable ResponseListViewModel viewModel);

    public abstract void setMap(@Nullable MapInterface map);

    /**
     * Returns the last value given to setBottomSheet, or null if none.
     */
    @Nullable
    public BottomSheetViewModel getBottomSheet() {
        return mBottomSheet;
    }

    @Nullable
    public ResponseListViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public MapInterface getMap() {
        return mMap;
    }
}
