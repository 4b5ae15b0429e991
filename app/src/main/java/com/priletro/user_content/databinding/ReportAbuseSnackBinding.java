package com.priletro.user_content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.priletro.user_content.R;

/**
 * Binding for report_abuse_snack, the text of the report-abuse snackbar.
 */
public abstract class ReportAbuseSnackBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView reportAbuse;

    protected ReportAbuseSnackBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView reportAbuse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportAbuse = reportAbuse;
    }

    @NonNull
    public static ReportAbuseSnackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportAbuseSnackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportAbuseSnackBinding>inflateInternal(inflater, R.layout.report_abuse_snack, root, attachToRoot, component);
    }

    public static ReportAbuseSnackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportAbuseSnackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportAbuseSnackBinding)bind(component, view, R.layout.report_abuse_snack);
    }
}
