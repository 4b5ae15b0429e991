/*
 * Typed handle on the detailed_sheet_view layout. It holds the eight views the layout exposes by
 * id as final fields, plus three bindable variables: a BottomSheetViewModel, a
 * DetailedSheetViewModel and a MapInterface. The setters are abstract and left to the subclass,
 * while the getters just return the protected fields. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.detailed_sheet_view and casts the
 * result, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.priletro.presentation.R;

public abstract class DetailedSheetViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and never reassigned, so they always
     * refer to the views of this one inflation.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton backButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetParent;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeViewItem;
    @NonNull
    public final com.google.android.material.card.MaterialCardView detailedSheetContainer;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar detailledsheetToolbar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sections;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleBar;
    @Bindable
    protected com.priletro.presentation.scenes.main.BottomSheetViewModel mBottomSheet;
    @Bindable
    protected com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel mViewModel;
    @Bindable
    protected com.priletro.presentation.ui.views.map.MapInterface mMap;

    /**
     * The views are assigned in parameter order, so a subclass must pass them to match the list.
     * detailedSheetContainer and header are both MaterialCardView, so swapping those two arguments
     * would still compile but fill the wrong fields.
     */
    protected DetailedSheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton backButton, androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetParent, androidx.compose.ui.platform.ComposeView composeViewItem, com.google.android.material.card.MaterialCardView detailedSheetContainer, com.google.android.material.appbar.MaterialToolbar detailledsheetToolbar, com.google.android.material.card.MaterialCardView header, androidx.recyclerview.widget.RecyclerView sections, com.google.android.material.textview.MaterialTextView titleBar) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.backButton = backButton;
        this.bottomSheetParent = bottomSheetParent;
        this.composeViewItem = composeViewItem;
        this.detailedSheetContainer = detailedSheetContainer;
        this.detailledsheetToolbar = detailledsheetToolbar;
        this.header = header;
        this.sections = sections;
        this.titleBar = titleBar;
    }
    /**
     * The setter is left to the subclass; getBottomSheet only returns what ends up in
     * mBottomSheet.
     */
    public abstract void setBottomSheet(@Nullable com.priletro.presentation.scenes.main.BottomSheetViewModel BottomSheet);
    public @Nullable com.priletro.presentation.scenes.main.BottomSheetViewModel getBottomSheet() {
        return mBottomSheet;
    }
    /**
     * Same split as the bottom sheet: the subclass sets the value and getViewModel reads
     * mViewModel back unchanged.
     */
    public abstract void setViewModel(@Nullable com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel ViewModel);
    public @Nullable com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The map is held like the view models: set through the subclass and read back by getMap.
     */
    public abstract void setMap(@Nullable com.priletro.presentation.ui.views.map.MapInterface Map);
    public @Nullable com.priletro.presentation.ui.views.map.MapInterface getMap() {
        return mMap;
    }

    public static @NonNull DetailedSheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DetailedSheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates detailed_sheet_view under root; root becomes the parent only when attachToRoot
        // is true.
        return (DetailedSheetViewBinding)androidx.databinding.ViewDataBinding.<DetailedSheetViewBinding>inflateInternal(inflater, R.layout.detailed_sheet_view, root, attachToRoot, component);
    }
    public static @NonNull DetailedSheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DetailedSheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element's layout params from the XML are not
        // applied.
        return (DetailedSheetViewBinding)androidx.databinding.ViewDataBinding.<DetailedSheetViewBinding>inflateInternal(inflater, R.layout.detailed_sheet_view, null, false, component);
    }
    public static @NonNull DetailedSheetViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DetailedSheetViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout.
        return (DetailedSheetViewBinding)bind(component, view, R.layout.detailed_sheet_view);
    }
}
