package fr.evromex.skybox;

import android.support.annotation.NonNull;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.PJAlbum;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPhotoUD;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJTypePhoto;

import java.util.EnumMap;
import java.util.Map;

/**
 * Opens a place's immersive view (SkyBoxActivity) on the photos of its immersive album, one a face by direction.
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
		Map<Face, String> urls = new EnumMap<>(Face.class);
		for (PJAlbum album : place.albums) {
			for (PJTypePhoto typePhoto : album.typesPhoto) {
				if (PJTypePhoto.TYPE_URBAN_DIVE.equals(typePhoto.type)) {
					for (PJPhoto photo : typePhoto.photos) {
						Face face = Face.of(((PJPhotoUD) photo).direction);
						if (face != null && !urls.containsKey(face)) {
							urls.put(face, photo.photoURL);
						}
					}
				}
			}
		}
		if (!urls.isEmpty()) {
			SkyBoxActivity.start(activity, urls);
		}
	}
}
