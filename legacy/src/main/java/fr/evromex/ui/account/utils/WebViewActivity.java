/*
 * Activity that hosts a WebViewModule for a given URL inside the account layout, with an optional
 * toolbar title. start packs the title and the URL into the launching intent. onCreate loads a new
 * module only on first creation and otherwise picks up the one the fragment manager restored. Back
 * first walks the web view's history and then finishes the activity, and it is ignored while any
 * module is animating.
 */
package fr.evromex.ui.account.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evromex.R;

import fr.evromex.modules.WebViewModule;
import fr.evromex.ui.account.AccountActivity;

import java.util.List;

public class WebViewActivity extends AccountActivity {

    // region Keys
    // ===========================================================

    private static final String urlExtraKey = "arg-url";
    private static final String titleExtraKey = "arg-title";

    // endregion

    // region Fields
    // ===========================================================

    private WebViewModule webViewModule;

    // endregion

    // region Constructor
    // ===========================================================

    public static final void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(titleExtraKey, title);
        intent.putExtra(urlExtraKey, url);
        intent.putExtra("isIntenting", true);

        activity.startActivity(intent);
    }

    // endregion

    // region Lifecycle
    // ===========================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account);

        // Toolbar elevation is off on tablet configurations and on otherwise.
        enableToolbarElevation(!getResources().getBoolean(R.bool.is_config_tablet));

        Intent intent = getIntent();
        if (intent != null) {
            // Without a title extra, the activity keeps its default title.
            if (intent.hasExtra(titleExtraKey)) {
                String title = intent.getStringExtra(titleExtraKey);
                setTitle(title);
            }

            // After recreation the module is not loaded again; the one restored into the container
            // is looked up so that back navigation keeps its reference.
            if (savedInstanceState == null) {
                String url = intent.getStringExtra(urlExtraKey);
                loadModule(url);
            } else {
                Fragment restored = getSupportFragmentManager().findFragmentById(R.id.account_foreground_module);
                if (restored instanceof WebViewModule) {
                    webViewModule = (WebViewModule) restored;
                }
            }
        }
    }

    // endregion

    // region Private methods
    // ===========================================================

    private void loadModule(String url) {
        webViewModule = WebViewModule.newInstance(url);
        showFragment(webViewModule);
    }

    private void showFragment(Fragment fragment) {
        replaceFragment(fragment, R.id.account_foreground_module);
    }

    // endregion

    // region Override
    // ===========================================================

    @Override
    public void onBackPressed() {
        boolean noAnim = true;
        List<Fragment> frags = getSupportFragmentManager().getFragments();
        for (Fragment fragment : frags) {
            // Every non-null fragment is cast to Module, so a fragment of any other type would
            // throw here.
            if (fragment != null && ((fr.evromex.modules.Module) fragment).isRunningAnimation()) {
                noAnim = false;
                break;
            }
        }
        // While any module is animating, the back press is consumed and nothing happens.
        if (noAnim) {
            if (webViewModule != null && webViewModule.canGoBack()) {
                webViewModule.goBack();
            } else {
                finish();
            }
        }
    }

    // endregion
}
