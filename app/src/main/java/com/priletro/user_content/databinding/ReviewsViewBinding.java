package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.priletro.user_content.R;
import com.priletro.user_content.scenes.reviews.ReviewsViewModel;

/**
 * Base binding for reviews_view: the reviews list with its summary, sort sheet and toolbar, bound
 * to a ReviewsViewModel.
 */
public abstract class ReviewsViewBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView ScrollTo;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CardView bottomSheet;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final Guideline guidelineHeader;
    @NonNull
    public final TextView moreInformationTextView;
    @NonNull
    public final RecyclerView reviewsRecyclerView;
    @NonNull
    public final MaterialButton seeMoreReviewsButton;
    @NonNull
    public final RecyclerView sortRecyclerview;
    @NonNull
    public final ComposeView summary;
    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    protected ReviewsViewModel mViewModel;

    protected ReviewsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView ScrollTo, AppBarLayout appbar, CardView bottomSheet,
        TextView descriptionTextView, Guideline guidelineHeader, TextView moreInformationTextView,
        RecyclerView reviewsRecyclerView, MaterialButton seeMoreReviewsButton,
        RecyclerView sortRecyclerview, ComposeView summary, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ScrollTo = ScrollTo;
        this.appbar = appbar;
        this.bottomSheet = bottomSheet;
        this.descriptionTextView = descriptionTextView;
        this.guidelineHeader = guidelineHeader;
        this.moreInformationTextView = moreInformationTextView;
        this.reviewsRecyclerView = reviewsRecyclerView;
        this.seeMoreReviewsButton = seeMoreReviewsButton;
        this.sortRecyclerview = sortRecyclerview;
        this.summary = summary;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ReviewsViewModel viewModel);

    @Nullable
    public ReviewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReviewsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReviewsViewBinding>inflateInternal(inflater, R.layout.reviews_view, root, attachToRoot, component);
    }

    @NonNull
    public static ReviewsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ReviewsViewBinding>inflateInternal(inflater, R.layout.reviews_view, null, false, component);
    }

    public static ReviewsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReviewsViewBinding)bind(component, view, R.layout.reviews_view);
    }
}
