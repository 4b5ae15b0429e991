package fr.evromex.skybox;

import android.support.annotation.NonNull;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.PJPlace;
import fr.evromex.panoramic.PanoramicActivity;
import fr.evromex.panoramic.model.PanoramicPlace;

/**
 * Opens the immersive (360°) view of a place of the current bloc, in the app's panorama viewer.
 */
public class SkyboxHelper {

	@NonNull
	private final PJBaseActivity activity;

	private SkyboxHelper(@NonNull PJBaseActivity activity) {
		this.activity = activity;
	}

	public static SkyboxHelper create(@NonNull PJBaseActivity activity) {
		return new SkyboxHelper(activity);
	}

	public void openSkyBox(@NonNull PJPlace place) {
		PanoramicActivity.StarterBuilder.build(activity, PanoramicPlace.create(activity.getDataManager().getCurrentBlock(), place)).start();
	}
}
