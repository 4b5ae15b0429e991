package com.priletro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.presentation.R;

/**
 * Binding for report_abuse_view: the screen to report an abusive photo.
 */
public abstract class ReportAbuseViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton positive;

  protected ReportAbuseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView title,
      MaterialTextView description,
      MaterialButton positive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
    this.positive = positive;
  }

  @NonNull
  public static ReportAbuseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAbuseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportAbuseViewBinding>inflateInternal(inflater, R.layout.report_abuse_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReportAbuseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAbuseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReportAbuseViewBinding>inflateInternal(inflater, R.layout.report_abuse_view, null, false, component);
  }

  public static ReportAbuseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportAbuseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportAbuseViewBinding)bind(component, view, R.layout.report_abuse_view);
  }
}
