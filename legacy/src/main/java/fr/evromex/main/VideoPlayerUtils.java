package fr.evromex.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.models.PJVideo;
import fr.evromex.utils.IntentUtils;

/**
 * Lecture d'une video de fiche par l'application du telephone qui lit les videos ; a defaut,
 * l'adresse s'ouvre dans le navigateur.
 */
public final class VideoPlayerUtils {

	private VideoPlayerUtils() {
	}

	/** A sheet's video (the gallery's): played from its address, if it has one. */
	public static void start(@NonNull Activity activity, @Nullable PJVideo video) {
		if (video != null && !TextUtils.isEmpty(video.url)) {
			startVideo(activity, video.url);
		}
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
