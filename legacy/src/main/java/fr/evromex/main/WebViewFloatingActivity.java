package fr.evromex.main;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * La page web en fenetre flottante (tablettes) : meme ecran, theme de dialogue (manifeste).
 */
public class WebViewFloatingActivity extends WebViewActivity {

	public static void start(@NonNull Context context, @NonNull String url) {
		context.startActivity(createIntent(context, WebViewFloatingActivity.class, url, null));
	}
}
