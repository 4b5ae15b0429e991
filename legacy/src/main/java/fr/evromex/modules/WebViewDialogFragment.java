/*
 * Shows a web page in a dialog with an optional title and up to two buttons, and reports which
 * button was pressed. Callers set the title, URL, button labels and request code before showing
 * it, because onCreateDialog reads them when it builds the dialog. The fragment is retained, so
 * these fields survive activity recreation while the dialog itself is cleared in onDestroyView and
 * rebuilt for the new activity. Button presses and cancel go through notifyButtonResult, which
 * informs the target fragment if one is set, otherwise a listening activity.
 */
package fr.evromex.modules;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJUtils;

/**
 * Fragment for displaying a simple webview in a dialog.
 * <p/>
 * The result is given to the target fragment if one is set, otherwise to the activity
 * if it implements {@link fr.evromex.modules.WebViewDialogFragment.WebViewDialogListener}.
 */
public class WebViewDialogFragment extends DialogFragment {
    private String title;
    private String positiveText;
    private String negativeText;
    private String url;
    private Dialog dialog;

    public static final int DEFAULT_REQUEST_CODE = 100;
    /**
     * Kept as text so that null can mean no custom code was set; the listener then receives
     * DEFAULT_REQUEST_CODE, 100.
     */
    private String requestCode = null;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = Integer.toString(requestCode);
    }

    public void setUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            boolean hasProtocol = url.startsWith("http://") ||
                    url.startsWith("https://");

            this.url = hasProtocol ? url : "http://" + url;
        } else {
            PJUtils.log(PJUtils.LOG.WARNING, "url is empty");
        }
    }

    public void setButtons(String positiveText, String negativeText) {
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Dialog is built again each time the view is recreated, so that it is bound to the
        // current activity.
        if (dialog == null) {
            // Inflated without a parent because the layout is handed to the Dialog afterwards
            // through setContentView.
            View layout = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.webview_dialog, null);

            initTitle(layout);

            initButtons(layout);

            initWebView(layout);

            dialog = new Dialog(getActivity(), R.style.AppTheme_WebViewDialog);
            dialog.setContentView(layout);
            dialog.setTitle(null);
            // Uses the cancelable flag configured on the DialogFragment.
            dialog.setCancelable(isCancelable());
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // A cancel is reported the same way as the negative button.
                    WebViewDialogFragment.this.notifyButtonResult(BUTTON_TYPE.NEGATIVE);
                }
            });

            if (!isCancelable()) {
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                        // Returning true consumes every key event, back included, so a
                        // non-cancelable dialog cannot be closed with a key.
                        return true;
                    }
                });
            }
        }

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The fragment-level cancel also reports NEGATIVE.
        notifyButtonResult(BUTTON_TYPE.NEGATIVE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the configured fields across configuration changes; the dialog is rebuilt because
        // onDestroyView sets it to null.
        setRetainInstance(true);
    }

    //----------------------------------------------------------------------------------------------
    // INIT METHODs
    //----------------------------------------------------------------------------------------------

    private void initWebView(View view) {
        WebView webView = (WebView) view.findViewById(R.id.webview_dialog_webview);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // The loading overlay stays visible until the first onPageFinished call hides it.
        final View finalView = view.findViewById(R.id.loading_layout);

        TextView loadingInProgressTextView = (TextView) view.findViewById(R.id.loading_in_progress_text);
        loadingInProgressTextView.setTypeface(FontUtils.REGULAR);

        TextView loadingTextView = (TextView) view.findViewById(R.id.loading_loading_text);
        loadingTextView.setTypeface(FontUtils.BOLD);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                finalView.setVisibility(View.GONE);

            }
        });

        // url is null here if setUrl never received a non-empty value.
        webView.loadUrl(url);
    }

    /**
     * Shows the title only if one is set.
     *
     * @param view the dialog layout
     */
    private void initTitle(View view) {

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = (TextView) view.findViewById(R.id.webview_dialog_title);
            titleView.setVisibility(View.VISIBLE);
            // The same padding is applied on all four sides.
            int sidePadding = getResources().getDimensionPixelSize(R.dimen.webview_dialog_title_padding);
            titleView.setPadding(sidePadding, sidePadding, sidePadding, sidePadding);
            titleView.setTypeface(FontUtils.BOLD);
            titleView.setText(title);
        }
    }

    private void initButtons(View view) {

        // The buttons layout and its separator are shown only when at least one label is
        // non-empty.
        boolean hasButton = false;

        if (!TextUtils.isEmpty(positiveText)) {
            hasButton = true;

            Button okButton = (Button) view.findViewById(R.id.webview_dialog_positif_btn);
            okButton.setTypeface(FontUtils.BOLD);
            okButton.setText(positiveText);
            okButton.setVisibility(View.VISIBLE);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebViewDialogFragment.this.notifyButtonResult(BUTTON_TYPE.POSITIVE);
                }
            });
        }

        if (!TextUtils.isEmpty(negativeText)) {
            hasButton = true;

            Button cancelButton = (Button) view.findViewById(R.id.webview_dialog_negatif_btn);
            cancelButton.setTypeface(FontUtils.REGULAR);
            cancelButton.setText(negativeText);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebViewDialogFragment.this.notifyButtonResult(BUTTON_TYPE.NEGATIVE);
                }
            });
        }
        if (hasButton) {
            view.findViewById(R.id.webview_dialog_buttons_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.webview_dialog_buttons_separator).setVisibility(View.VISIBLE);
        }
    }

    //----------------------------------------------------------------------------------------------
    // CALLBACK FROM BUTTONS
    //----------------------------------------------------------------------------------------------

    private void notifyButtonResult(BUTTON_TYPE type) {
        // The target fragment receives RESULT_OK for POSITIVE and RESULT_CANCELED otherwise, with
        // the target request code and the activity's intent, and this branch does not dismiss; the
        // listener branch passes the stored code or 100 and then dismisses.
        if (getTargetFragment() != null)  // notify target fragment
        {
            getTargetFragment().onActivityResult(
                    getTargetRequestCode(),
                    type.equals(BUTTON_TYPE.POSITIVE) ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                    getActivity().getIntent());
        } else if (getActivity() instanceof WebViewDialogListener) {
            ((WebViewDialogListener) getActivity()).onDismiss(type,
                    (TextUtils.isEmpty(requestCode) ?
                            WebViewDialogFragment.DEFAULT_REQUEST_CODE
                            : Integer.parseInt(requestCode)
                    )
            );
            this.dismiss();
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // Clears the dismiss message so that destroying the view during recreation does not
            // dismiss the retained fragment.
            getDialog().setDismissMessage(null);
        }
        // Forces onCreateDialog to build a new Dialog bound to the next activity.
        dialog = null;
        super.onDestroyView();
    }

    public static interface WebViewDialogListener {
        /**
         * Callback when the button is pressed.
         *
         * @param pressedButtonType the button that was pressed
         * @param requestCode       a int copy of the constant {@link #DEFAULT_REQUEST_CODE} or a custom request code if you use {@link #setRequestCode(int)}.
         */
        public void onDismiss(BUTTON_TYPE pressedButtonType, int requestCode);
    }


    //----------------------------------------------------------------------------------------------
    // ENUM / CONSTANTS
    //----------------------------------------------------------------------------------------------

    public static enum BUTTON_TYPE {
        POSITIVE, NEGATIVE
    }
}
