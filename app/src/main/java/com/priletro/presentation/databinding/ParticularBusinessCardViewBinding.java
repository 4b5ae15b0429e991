package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem;

/**
 * Binding for item_business_card_particular: a private person's card in the results list (name,
 * address, distance and call button).
 */
public abstract class ParticularBusinessCardViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView adress;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final MaterialButton callLr;

  @NonNull
  public final View divider;

  @Bindable
  protected ResponseListItem.CompleteBusinessCardUiModel mItem;

  @Bindable
  protected Integer mPosition;

  protected ParticularBusinessCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView name,
      MaterialTextView adress,
      MaterialTextView distance,
      MaterialButton callLr,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.adress = adress;
    this.distance = distance;
    this.callLr = callLr;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable ResponseListItem.CompleteBusinessCardUiModel item);

  @Nullable
  public ResponseListItem.CompleteBusinessCardUiModel getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ParticularBusinessCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticularBusinessCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticularBusinessCardViewBinding>inflateInternal(inflater, R.layout.item_business_card_particular, root, attachToRoot, component);
  }

  @NonNull
  public static ParticularBusinessCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticularBusinessCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ParticularBusinessCardViewBinding>inflateInternal(inflater, R.layout.item_business_card_particular, null, false, component);
  }

  public static ParticularBusinessCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticularBusinessCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParticularBusinessCardViewBinding)bind(component, view, R.layout.item_business_card_particular);
  }
}
