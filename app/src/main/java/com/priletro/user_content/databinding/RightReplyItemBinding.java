/*
 * Declares the reply item binding's public view references and its bound reply model, along with
 * factories that inflate or bind the right_reply_item layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and each overload without a
 * component supplies DataBindingUtil.getDefaultComponent(). RightReplyItemBindingImpl provides
 * setReply and the code that writes the reply into the views.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;
import com.priletro.user_content.scenes.reviews.ReviewsViewModel;

public abstract class RightReplyItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView content;
    @NonNull
    public final View divider;
    @NonNull
    public final ShapeableImageView icon;
    @NonNull
    public final View quote;
    @NonNull
    public final MaterialTextView title;
    /**
     * Written by setReply in the subclass and returned unchanged by getReply; it stays null until
     * a reply is set.
     */
    @Bindable
    protected ReviewsViewModel.ReviewReplyUiModel mReply;
    /**
     * _localFieldCount is forwarded to the base class as the number of observed fields;
     * RightReplyItemBindingImpl passes 0.
     */
    protected RightReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView content, View divider, ShapeableImageView icon, View quote,
        MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.divider = divider;
        this.icon = icon;
        this.quote = quote;
        this.title = title;
    }
    public abstract void setReply(@Nullable ReviewsViewModel.ReviewReplyUiModel reply);
    @Nullable
    public ReviewsViewModel.ReviewReplyUiModel getReply() {
        return mReply;
    }
    @NonNull
    public static RightReplyItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates; the deprecated overload it calls still
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RightReplyItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RightReplyItemBinding>inflateInternal(inflater, R.layout.right_reply_item, root, attachToRoot, component);
    }
    @NonNull
    public static RightReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false, so the caller must add the returned
        // root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RightReplyItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        return ViewDataBinding.<RightReplyItemBinding>inflateInternal(inflater, R.layout.right_reply_item, null, false, component);
    }
    @NonNull
    public static RightReplyItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RightReplyItemBinding bind(@NonNull View view,
       @Nullable Object component) {
        // The cast holds only for a view whose layout is right_reply_item.
        return (RightReplyItemBinding)bind(component, view, R.layout.right_reply_item);
    }
}
