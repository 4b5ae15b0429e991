package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;
import com.priletro.user_content.scenes.reviews.RatingUiModel;

/**
 * Base binding for specific_rating_item: one detailed rating of a review, its label and its stars.
 */
public abstract class SpecificRatingItemBinding extends ViewDataBinding {
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final MaterialTextView title;

    @Bindable
    protected RatingUiModel mItem;

    protected SpecificRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RatingBar ratingBar, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.title = title;
    }

    public abstract void setItem(@Nullable RatingUiModel item);

    @Nullable
    public RatingUiModel getItem() {
        return mItem;
    }

    @NonNull
    public static SpecificRatingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpecificRatingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SpecificRatingItemBinding>inflateInternal(inflater, R.layout.specific_rating_item, root, attachToRoot, component);
    }

    public static SpecificRatingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpecificRatingItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpecificRatingItemBinding)bind(component, view, R.layout.specific_rating_item);
    }
}
