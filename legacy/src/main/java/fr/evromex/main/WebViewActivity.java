package fr.evromex.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.modules.WebViewModule;

/**
 * Page web dans l'application : le WebViewModule, avec les extras de l'intent pour arguments
 * ("url", "title", ...).
 */
public class WebViewActivity extends PJBaseActivity {

	public static void start(@NonNull Context context, @NonNull String url) {
		start(context, url, null);
	}

	public static void start(@NonNull Context context, @NonNull String url, String title) {
		context.startActivity(createIntent(context, WebViewActivity.class, url, title));
	}

	static Intent createIntent(@NonNull Context context, @NonNull Class<?> activityClass, @NonNull String url, String title) {
		Intent intent = new Intent(context, activityClass);
		intent.putExtra(WebViewModule.URL_KEY, url);
		if (title != null) {
			intent.putExtra("title", title);
		}
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		currentPage = PAGE.WEBVIEW;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity);
		String title = getIntent().getStringExtra("title");
		if (title != null) {
			setTitle(title);
		}

		if (savedInstanceState == null) {
			WebViewModule module = new WebViewModule();
			Bundle arguments = getIntent().getExtras();
			module.setArguments(arguments != null ? arguments : new Bundle());
			replaceFragment(module, R.id.main_content);
		}
	}

	@Override
	public void onBackPressed() {
		WebViewModule module = (WebViewModule) findFragmentById(R.id.main_content);
		if (module != null && module.canGoBack()) {
			module.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
