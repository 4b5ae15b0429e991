/*
 * Shows the consent page in a WebView and turns the page's button calls into CmpManager2 events.
 * onCreate fires the display event through showCmp and registers a JavaScript bridge named
 * mobileInterface. onResume reads the page URL, content and mode from CmpManager2's ConsentConfig
 * and loads the page once. Each bridge call hands its result to CmpManager2, then closeCmp fires
 * the close or completion event and the activity finishes. A config must already be stored in
 * CmpManager2 when the activity resumes, or no page is loaded.
 */
package com.lorveria.cmp.view;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lorveria.R;
import com.lorveria.cmp.model.ConsentConfig;

public class CmpWebViewActivity extends Activity {
    private WebView webView;
    private String consentPageUrl;
    private String consentPageContent;
    /**
     * Copied from CmpManager2 in loadConsentConfig; it decides whether back closes the page and
     * whether setupSettings runs after loading.
     */
    private boolean settingsMode = false;
    /**
     * Set after the first load so later resumes return early instead of loading the page again.
     */
    private boolean pageLoaded = false;

    /**
     * Returns false when CmpManager2 holds no ConsentConfig; onResume then loads nothing and the
     * WebView stays invisible.
     */
    private boolean loadConsentConfig() {
        ConsentConfig consentConfig = CmpManager2.getInstance().getConsentConfig();
        if (consentConfig == null) {
                return false;
        }

        consentPageUrl = consentConfig.getConsentPageUrl();
        consentPageContent = consentConfig.getConsentPageContent();
        settingsMode = CmpManager2.getInstance().isSettingsMode();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Only settings mode can be left with back; otherwise the page stays until one of its
        // buttons is used, and a toast asks for a choice.
        if (settingsMode) {
            super.onBackPressed();
            closeCmp();
            finish();
        } else {
            int id = R.string.make_a_choice;
            Toast.makeText(CmpWebViewActivity.this, id, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cmp_webview);

        showCmp();

        webView = findViewById(R.id.cmp_webview);
        // Kept hidden until onPageFinished makes it visible, so the page is not shown while it
        // loads.
        webView.setVisibility(View.INVISIBLE);

        // WebView debugging follows the app's debuggable flag, so it is on only for debuggable
        // builds.
        webView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The page's scripts call these methods on a WebView thread, not the main thread, which is
        // why handleAction posts its callback to the main looper. Each method reports first and
        // closes second, because closeCmp reads the shown flag that handleAction clears.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onSave(String consentsList, String iabConsentString, String vendorIds) {
                CmpManager2.getInstance().handleAction(CmpWebViewActivity.this, ButtonEventType.save, consentsList, iabConsentString, vendorIds);
                closeCmp();
                finish();
            }
            @JavascriptInterface
            public void onRefuse(String consentsList, String iabConsentString, String vendorIds) {
                CmpManager2.getInstance().handleAction(CmpWebViewActivity.this, ButtonEventType.refuse, consentsList, iabConsentString, vendorIds);
                closeCmp();
                finish();
            }
            @JavascriptInterface
            public void onAccept(String consentsList, String iabConsentString, String vendorIds) {
                CmpManager2.getInstance().handleAction(CmpWebViewActivity.this, ButtonEventType.accept, consentsList, iabConsentString, vendorIds);
                closeCmp();
                finish();
            }
            @JavascriptInterface
            public void onCancel() {
                CmpManager2.getInstance().handleAction(CmpWebViewActivity.this, ButtonEventType.cancel, null, null, null);
                closeCmp();
                finish();
            }
            @JavascriptInterface
            public void onError(String message, String errorDescription) {
                // handleError leaves the shown flag set, so in non-settings mode the following
                // closeCmp fires no completion event.
                CmpManager2.getInstance().handleError(CmpWebViewActivity.this, message, errorDescription);
                closeCmp();
                finish();
            }
        }, "mobileInterface");
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!loadConsentConfig()) {
            return;
        }

        if (pageLoaded) {
            return;
        }

        // loadConsentPage always returns true, so the first resume that has a config marks the
        // page shown.
        if (loadConsentPage()) {
            pageLoaded = true;
            CmpManager2.getInstance().setShown(true);
        }
    }

    /**
     * Fires onCMPSettingsClose in settings mode; otherwise onCMPCompletion(true, null) fires only
     * when the shown flag is already clear, as it is after handleAction. Nothing fires without an
     * events handler, and the flag is cleared in every case.
     */
    private void closeCmp() {
        CmpManager2 cmpManager = CmpManager2.getInstance();

        if (cmpManager.getEventsHandler() != null) {
            if (cmpManager.isSettingsMode()) {
                cmpManager.getEventsHandler().onCMPSettingsClose();
            } else if (!cmpManager.isShown()) {
                cmpManager.getEventsHandler().onCMPCompletion(true, null);
            }
        }

        cmpManager.setShown(false);
    }

    /**
     * The display event fires only if the manager is not already marked shown, so a recreated
     * activity does not report a second display; the flag is then set either way.
     */
    private void showCmp() {
        CmpManager2 cmpManager = CmpManager2.getInstance();

        if (!cmpManager.isShown() && cmpManager.getEventsHandler() != null) {
            if (cmpManager.isSettingsMode()) {
                cmpManager.getEventsHandler().onCMPSettingsDisplay();
            } else {
                cmpManager.getEventsHandler().onCMPDisplay();
            }
        }

        cmpManager.setShown(true);
    }

    private boolean loadConsentPage() {
        // consentPageUrl is the base URL that relative links and scripts in the content resolve
        // against; MIME type, encoding and history URL are left null.
        webView.loadDataWithBaseURL(consentPageUrl, consentPageContent, null, null, null);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (settingsMode) {
                    // The settings data is pasted unquoted into the call, so it must already be a
                    // valid JavaScript expression, such as a JSON object literal.
                    webView.loadUrl("javascript:setupSettings(" + CmpManager2.getInstance().getSettingsData() + ")");
                }

                webView.setVisibility(View.VISIBLE);
            }
        });

        return true;
    }

    public enum ButtonEventType {
        save,
        accept,
        refuse,
        cancel,
        error;

        /**
         * refuse is reported as "deny" and error as "onError"; cancel falls to the default and
         * gives an empty string, though handleAction never forwards cancel to the callback.
         */
        public String stringRepresentation() {
            switch (this) {
                case save:
                    return "save";
                case accept:
                    return "accept";
                case refuse:
                    return "deny";
                case error:
                    return "onError";
                default:
                    return "";
            }
        }
    }
}
