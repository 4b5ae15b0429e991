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
import com.priletro.presentation.scenes.detailedSheet.adapters.Mention;

/**
 * Binding for mention_item: a ComposeView root that shows the Mention item.
 */
public abstract class MentionItemBinding extends ViewDataBinding {
  @Bindable
  protected Mention mItem;

  protected MentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Mention item);

  @Nullable
  public Mention getItem() {
    return mItem;
  }

  @NonNull
  public static MentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MentionItemBinding>inflateInternal(inflater, R.layout.mention_item, root, attachToRoot, component);
  }

  @NonNull
  public static MentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MentionItemBinding>inflateInternal(inflater, R.layout.mention_item, null, false, component);
  }

  public static MentionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MentionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MentionItemBinding)bind(component, view, R.layout.mention_item);
  }
}
