package fr.evromex.skybox;

import android.content.Context;
import android.support.annotation.NonNull;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Downloads the skybox faces' pictures (Picasso) into their squares; clear() cancels those still on their way.
 */
public final class SkyBoxSquareDownloader {

	private static final String TAG = "skybox";

	private static Context applicationContext;

	private SkyBoxSquareDownloader() {
	}

	public static void downloadImage(@NonNull Context context, String url, @NonNull Target target) {
		applicationContext = context.getApplicationContext();
		Picasso.with(context).load(url).tag(TAG).into(target);
	}

	public static void clear() {
		if (applicationContext != null) {
			Picasso.with(applicationContext).cancelTag(TAG);
		}
	}
}
