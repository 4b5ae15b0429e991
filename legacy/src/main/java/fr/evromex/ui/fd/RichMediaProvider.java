package fr.evromex.ui.fd;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.models.PJAlbum;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPhotoGC;
import fr.evromex.models.PJPhotoPT;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJRichMedia;
import fr.evromex.models.PJRichMediaUrbanDive;
import fr.evromex.models.PJTypePhoto;
import fr.evromex.models.PJVideo;
import fr.evromex.utils.FeatureFlippingUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The rich media of a place, in their type's order (PJRichMedia's): videos, then photos by kind. For the sheet's
 * carousel the immersive album is one item of four thumbnails and the "add a photo" button ends the list where a
 * photo may be left; in the gallery each immersive photo is a page.
 */
public final class RichMediaProvider {

	private RichMediaProvider() {
	}

	@NonNull
	public static ArrayList<PJRichMedia> getRichMediaList(@NonNull PJBloc bloc, @NonNull PJPlace place, boolean forCarousel) {
		ArrayList<PJRichMedia> result = new ArrayList<>();
		for (PJVideo video : place.videosPremium) {
			result.add(new PJRichMedia(PJRichMedia.TYPEMEDIA.PREMIUM, video.thumbnail, video));
		}
		for (PJVideo video : place.videos) {
			result.add(new PJRichMedia(PJRichMedia.TYPEMEDIA.VIDEO, video.thumbnail, video));
		}
		for (PJPhoto photo : place.photos) {
			result.add(new PJRichMedia(typeOf(photo), !TextUtils.isEmpty(photo.thumbURL) ? photo.thumbURL : photo.photoURL, photo));
		}
		for (PJAlbum album : place.albums) {
			for (PJTypePhoto typePhoto : album.typesPhoto) {
				if (!PJTypePhoto.TYPE_URBAN_DIVE.equals(typePhoto.type)) {
					continue;
				}
				if (forCarousel) {
					result.add(new PJRichMediaUrbanDive(album));
					break;
				}
				for (PJPhoto photo : typePhoto.photos) {
					result.add(new PJRichMedia(PJRichMedia.TYPEMEDIA.UD, photo.thumbURL, photo));
				}
			}
		}
		Collections.sort(result);
		if (forCarousel && FeatureFlippingUtils.isAddPhotoEnabled() && bloc.isBusiness() && bloc.photosGCLeave) {
			result.add(new PJRichMedia(PJRichMedia.TYPEMEDIA.ADD_PHOTO, null, null));
		}
		return result;
	}

	private static PJRichMedia.TYPEMEDIA typeOf(@NonNull PJPhoto photo) {
		if (photo instanceof PJPhotoGC) {
			return "AGC".equals(photo.type) ? PJRichMedia.TYPEMEDIA.AGC
					: "PGC".equals(photo.type) ? PJRichMedia.TYPEMEDIA.PGC : PJRichMedia.TYPEMEDIA.UGC;
		}
		if (photo instanceof PJPhotoPT) {
			return PJRichMedia.TYPEMEDIA.PART;
		}
		return "PVI".equals(photo.type) ? PJRichMedia.TYPEMEDIA.PVI : PJRichMedia.TYPEMEDIA.LF;
	}
}
