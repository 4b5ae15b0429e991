/*
 * Shows at most one process-wide loading dialog with an optional message, held in a static field
 * so any caller can hide it later without a reference. Every showLoading variant ends in the
 * five-argument one, which first hides any dialog still showing and then builds the new one.
 */
package fr.evromex.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;

public class PJLoadingDialog  {

    private static Dialog loadingDialog;


    public static void showLoading(Context context) {
        showLoading(context, null, null, null, -1);
    }

    public static void showLoading(Context context, int themeResId) {
        showLoading(context, null, null, null, themeResId);
    }
    public static void showLoading(Context context, String title, Typeface typeface) {
        showLoading(context, title, typeface, null, -1);
    }

    public static void showLoading(Context context, String title, Typeface typeface, DialogInterface.OnCancelListener onCancelListener) {
        showLoading(context, title, typeface, onCancelListener, -1);
    }

    /**
     * A theme id of 0 or less selects R.style.AppTheme_Dialog, and a null or empty title hides the
     * text view.
     */
    public static void showLoading(Context context, String title, Typeface typeface, DialogInterface.OnCancelListener onCancelListener, int themeResId) {
        hideLoading();

        View dialogContainer = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        TextView tvMessage = (TextView) dialogContainer.findViewById(R.id.dialog_loading_text);

        if ( !TextUtils.isEmpty(title) ) {
            tvMessage.setText(title);
            tvMessage.setVisibility(View.VISIBLE);
            if ( typeface != null ) {
                tvMessage.setTypeface(typeface);
            }
        } else {
            tvMessage.setVisibility(View.GONE);
        }



        loadingDialog = new Dialog(context, themeResId > 0 ? themeResId : R.style.AppTheme_Dialog);
        loadingDialog.setTitle(null);
        loadingDialog.addContentView(dialogContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The dialog can be cancelled with back only when a listener is given, and touching
        // outside never cancels it.
        loadingDialog.setCancelable(onCancelListener != null);
        if ( onCancelListener != null ) {
            loadingDialog.setOnCancelListener(onCancelListener);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Hide loading dialog
     */
    public static void hideLoading() {
        // Dismiss failures are ignored. The static reference is cleared only when the dialog was
        // still showing; otherwise it stays until the next showLoading replaces it.
        if(loadingDialog != null && loadingDialog.isShowing()){
            try {
                loadingDialog.dismiss();
            } catch (Exception e) { /* in case the dialog is destroyed by system */ }
            loadingDialog = null;
        }
    }

}
