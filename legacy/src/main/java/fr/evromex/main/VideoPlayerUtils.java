package fr.evromex.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import fr.evromex.utils.IntentUtils;

/**
 * Lecture d'une video de fiche par l'application du telephone qui lit les videos ; a defaut,
 * l'adresse s'ouvre dans le navigateur.
 */
public final class VideoPlayerUtils {

	private VideoPlayerUtils() {
	}

	public static void startVideo(@NonNull Activity activity, @NonNull String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), "video/*");
		if (intent.resolveActivity(activity.getPackageManager()) != null) {
			activity.startActivity(intent);
		} else {
			IntentUtils.openBrowser(activity, url);
		}
	}
}
