/*
 * Declares the binding type for the news_item layout: nine Material views held as final fields,
 * plus two bindable variables, a News item and a DataBindingViewHolder click listener. Their
 * setters are abstract, so a subclass decides how a change is flagged and rebound. Every static
 * inflate or bind method ends in ViewDataBinding.inflateInternal or bind with R.layout.news_item.
 * The short overloads pass DataBindingUtil's default component.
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
import com.priletro.presentation.scenes.detailedSheet.adapters.News;
import com.priletro.presentation.utils.view.DataBindingViewHolder;

public abstract class NewsItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView card;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView date;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView newsDateRange;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView newsDescription;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView newsIcon;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView newsTitle;

    @NonNull
    public final com.google.android.material.button.MaterialButton seeMode;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView;

    @NonNull
    public final com.google.android.material.card.MaterialCardView type;

    /**
     * Changed only through the abstract setter so that the subclass can mark it dirty. Readers use
     * getClickListener.
     */
    @Bindable
    protected DataBindingViewHolder.OnClickListener mClickListener;

    /**
     * The News shown by this card, or null before one is set. The subclass reads its getters when
     * binding.
     */
    @Bindable
    protected News mItem;

    /**
     * Receives the views the subclass has already mapped from the layout. _localFieldCount tells
     * the base class how many observable fields the subclass will register.
     */
    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.textview.MaterialTextView date
        , com.google.android.material.textview.MaterialTextView newsDateRange
        , com.google.android.material.textview.MaterialTextView newsDescription
        , com.google.android.material.imageview.ShapeableImageView newsIcon
        , com.google.android.material.textview.MaterialTextView newsTitle
        , com.google.android.material.button.MaterialButton seeMode
        , com.google.android.material.imageview.ShapeableImageView shapeableImageView
        , com.google.android.material.card.MaterialCardView type
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.date = date;
        this.newsDateRange = newsDateRange;
        this.newsDescription = newsDescription;
        this.newsIcon = newsIcon;
        this.newsTitle = newsTitle;
        this.seeMode = seeMode;
        this.shapeableImageView = shapeableImageView;
        this.type = type;
    }

    /**
     * An implementation must store the listener and schedule a rebind so that later clicks use it.
     */
    public abstract void setClickListener(@Nullable com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener clickListener);
    @Nullable
    public com.priletro.presentation.utils.view.DataBindingViewHolder.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * An implementation must store the item and schedule a rebind that refreshes the item-driven
     * views.
     */
    public abstract void setItem(@Nullable com.priletro.presentation.scenes.detailedSheet.adapters.News item);
    @Nullable
    public com.priletro.presentation.scenes.detailedSheet.adapters.News getItem() {
        return mItem;
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, component);
    }
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, null, false, component);
    }
    public static NewsItemBinding bind(@NonNull View view) {
        // The view is expected to be the root of an already inflated news_item layout, and the
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsItemBinding)bind(component, view, R.layout.news_item);
    }
}
