/*
 * Declares typed fields for the edit_picture_dialog layout: a card holding a text input with its
 * surrounding layout and two buttons, plus the bindable SendPictureViewModel. Every static inflate
 * or bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The forms without a component supply DataBindingUtil.getDefaultComponent().
 * setViewModel is left abstract for the concrete binding, while getViewModel reads back the
 * protected mViewModel field.
 */
package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priletro.user_content.R;
import com.priletro.user_content.scenes.reviews.dialog.SendPictureViewModel;

public abstract class EditPictureDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextInputEditText dicriptionText;

  @NonNull
  public final TextInputLayout textfieldActivated;

  @NonNull
  public final MaterialButton validateDescription;

  @Bindable
  protected SendPictureViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass tracks; the
   * five views arrive already cast and are stored once.
   */
  protected EditPictureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, MaterialCardView container, TextInputEditText dicriptionText,
      TextInputLayout textfieldActivated, MaterialButton validateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.container = container;
    this.dicriptionText = dicriptionText;
    this.textfieldActivated = textfieldActivated;
    this.validateDescription = validateDescription;
  }

  public abstract void setViewModel(@Nullable SendPictureViewModel viewModel);

  @Nullable
  public SendPictureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, provides layout params; the view joins it only if attachToRoot is true.
    return ViewDataBinding.<EditPictureDialogBinding>inflateInternal(inflater, R.layout.edit_picture_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EditPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and sized by its own layout
    // attributes.
    return ViewDataBinding.<EditPictureDialogBinding>inflateInternal(inflater, R.layout.edit_picture_dialog, null, false, component);
  }

  public static EditPictureDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPictureDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from edit_picture_dialog; bind attaches to an
    // existing view and inflates nothing itself.
    return (EditPictureDialogBinding)bind(component, view, R.layout.edit_picture_dialog);
  }
}
