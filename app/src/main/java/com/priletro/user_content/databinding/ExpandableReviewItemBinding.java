/*
 * Declares the view handles and the bound item for the expandable review item layout, leaving
 * setItem to a subclass. The constructor only stores each view it is handed. The static inflate
 * and bind methods go through ViewDataBinding with the expandable_review_item layout id, so
 * callers obtain the binding from this type alone. The item is kept in a @Bindable field that
 * getItem reads back, which is null until setItem has run.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.scenes.reviews.ReviewsViewModel;

public abstract class ExpandableReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton answer;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final View buttonsDivider;
    @NonNull
    public final MaterialTextView content;
    @NonNull
    public final MaterialTextView date;
    @NonNull
    public final ShapeableImageView datePin;
    @NonNull
    public final ConstraintLayout details;
    @NonNull
    public final View detailsDivider;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView experienceDate;
    @NonNull
    public final MaterialTextView hasProof;
    @NonNull
    public final MaterialTextView maxScore;
    @NonNull
    public final MaterialTextView negativePoints;
    @NonNull
    public final ShapeableImageView negativePointsImage;
    @NonNull
    public final MaterialTextView positivePoints;
    @NonNull
    public final ShapeableImageView positivePointsImage;
    @NonNull
    public final ShapeableImageView proofPin;
    /**
     * A nested binding for an included reply layout rather than a view; the view on screen is its
     * root.
     */
    @NonNull
    public final RightReplyItemBinding reply;
    @NonNull
    public final MaterialButton report;
    @NonNull
    public final MaterialTextView score;
    @NonNull
    public final RecyclerView specificRating;
    @NonNull
    public final View specificRatingDivider;
    @NonNull
    public final ShapeableImageView star;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final MaterialTextView userName;
    /**
     * Written by the subclass's setItem and read by getItem and at click time.
     */
    @Bindable
    protected ReviewsViewModel.ExpandableReviewUiModel mItem;

    /**
     * Only stores each view; _localFieldCount tells the base class how many observed fields the
     * subclass tracks, which is 1 there for the reply binding.
     */
    protected ExpandableReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton answer, ShapeableImageView avatar, View buttonsDivider,
            MaterialTextView content, MaterialTextView date, ShapeableImageView datePin,
            ConstraintLayout details, View detailsDivider, View divider,
            MaterialTextView experienceDate, MaterialTextView hasProof, MaterialTextView maxScore,
            MaterialTextView negativePoints, ShapeableImageView negativePointsImage,
            MaterialTextView positivePoints, ShapeableImageView positivePointsImage,
            ShapeableImageView proofPin, RightReplyItemBinding reply, MaterialButton report,
            MaterialTextView score, RecyclerView specificRating, View specificRatingDivider,
            ShapeableImageView star, MaterialTextView title, Barrier topBarrier,
            MaterialTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.avatar = avatar;
        this.buttonsDivider = buttonsDivider;
        this.content = content;
        this.date = date;
        this.datePin = datePin;
        this.details = details;
        this.detailsDivider = detailsDivider;
        this.divider = divider;
        this.experienceDate = experienceDate;
        this.hasProof = hasProof;
        this.maxScore = maxScore;
        this.negativePoints = negativePoints;
        this.negativePointsImage = negativePointsImage;
        this.positivePoints = positivePoints;
        this.positivePointsImage = positivePointsImage;
        this.proofPin = proofPin;
        this.reply = reply;
        this.report = report;
        this.score = score;
        this.specificRating = specificRating;
        this.specificRatingDivider = specificRatingDivider;
        this.star = star;
        this.title = title;
        this.topBarrier = topBarrier;
        this.userName = userName;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind, so the views
     * change on the next binding pass rather than inside this call.
     */
    public abstract void setItem(@Nullable ReviewsViewModel.ExpandableReviewUiModel item);

    @Nullable
    public ReviewsViewModel.ExpandableReviewUiModel getItem() {
        return mItem;
    }

    @NonNull
    public static ExpandableReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot have their usual LayoutInflater meaning; the layout is fixed to
     * expandable_review_item.
     */
    @NonNull
    @Deprecated
    public static ExpandableReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExpandableReviewItemBinding>inflateInternal(inflater, com.priletro.user_content.R.layout.expandable_review_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExpandableReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpandableReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return ViewDataBinding.<ExpandableReviewItemBinding>inflateInternal(inflater, com.priletro.user_content.R.layout.expandable_review_item, null, false, component);
    }
    /**
     * For a view already inflated from expandable_review_item; the cast relies on that layout.
     */
    public static ExpandableReviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpandableReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExpandableReviewItemBinding)bind(component, view, com.priletro.user_content.R.layout.expandable_review_item);
    }
}
