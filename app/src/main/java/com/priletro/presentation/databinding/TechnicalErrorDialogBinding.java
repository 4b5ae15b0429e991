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
import com.priletro.presentation.ui.views.dialog.TechnicalErrorDialogFragment;

/**
 * Binding for technical_error_dialog: the technical error dialog; its button shows ctaTitle (retry or
 * ok) and dismisses the dialog.
 */
public abstract class TechnicalErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView technicalErrorDialogTitle;

  @NonNull
  public final MaterialTextView technicalErrorDialogBody;

  @NonNull
  public final MaterialButton technicalErrorDialogOk;

  @Bindable
  protected TechnicalErrorDialogFragment mDialog;

  @Bindable
  protected String mCtaTitle;

  @Bindable
  protected String mCtaContentDescription;

  protected TechnicalErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView technicalErrorDialogTitle,
      MaterialTextView technicalErrorDialogBody,
      MaterialButton technicalErrorDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.technicalErrorDialogTitle = technicalErrorDialogTitle;
    this.technicalErrorDialogBody = technicalErrorDialogBody;
    this.technicalErrorDialogOk = technicalErrorDialogOk;
  }

  public abstract void setDialog(@Nullable TechnicalErrorDialogFragment dialog);

  @Nullable
  public TechnicalErrorDialogFragment getDialog() {
    return mDialog;
  }

  public abstract void setCtaTitle(@Nullable String ctaTitle);

  @Nullable
  public String getCtaTitle() {
    return mCtaTitle;
  }

  public abstract void setCtaContentDescription(@Nullable String ctaContentDescription);

  @Nullable
  public String getCtaContentDescription() {
    return mCtaContentDescription;
  }

  @NonNull
  public static TechnicalErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TechnicalErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TechnicalErrorDialogBinding>inflateInternal(inflater, R.layout.technical_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TechnicalErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TechnicalErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TechnicalErrorDialogBinding>inflateInternal(inflater, R.layout.technical_error_dialog, null, false, component);
  }

  public static TechnicalErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TechnicalErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TechnicalErrorDialogBinding)bind(component, view, R.layout.technical_error_dialog);
  }
}
