/*
 * Wraps a media object with its kind and thumbnail URL. The predicates group kinds, and natural
 * ordering sorts media by the position of their kind in TYPEMEDIA.
 */
package fr.evromex.models;

public class PJRichMedia implements Comparable<PJRichMedia> {

	public static enum TYPEMEDIA {
		/**
		 * Declaration order is the sort order used by compareTo, so moving or inserting a constant
		 * changes how media are ordered.
		 */
		SP_VIDEO, PREMIUM, VIDEO, CVI_PHOTO, PVI, AGC, PGC, UGC, LF, PART, UD, UD_THUMBNAIL, ADD_PHOTO, PANORAMIC
	}

	public TYPEMEDIA type;
	public String thumbnailUrl;
	public Object media;

	public PJRichMedia(TYPEMEDIA type, String thumbnailUrl,
			Object media) {
		super();
		this.type = type;
		this.thumbnailUrl = thumbnailUrl;
		this.media = media;
	}

	public boolean isVideo() {
		return type == TYPEMEDIA.SP_VIDEO || type == TYPEMEDIA.PREMIUM || type == TYPEMEDIA.VIDEO;
	}

	public boolean isImmersive() {
		return type == TYPEMEDIA.UD || type == TYPEMEDIA.UD_THUMBNAIL;
	}

	public boolean isAddPhoto() {
		return type == TYPEMEDIA.ADD_PHOTO;
	}

	public boolean isPanoramic() {
		return type == TYPEMEDIA.PANORAMIC;
	}

	public boolean isDefault() {
		// Videos count as default; only add-photo, Urban Dive and panoramic kinds do not.
		return !isAddPhoto() && !isImmersive() && !isPanoramic();
	}

	@Override
	public int compareTo(PJRichMedia another) {
		// Only the type is compared, and the difference is reduced to 1, 0 or -1, e.g. VIDEO
		// against SP_VIDEO gives 2 - 0 = 2, so 1.
		int posDiff = type.ordinal() - another.type.ordinal();
		if(posDiff > 0) {
			return 1;
		} else if (posDiff < 0) {
			return -1;
		}
        else {
			return 0;
		}
	}

	@Override
	public int hashCode() {
		int result = type.hashCode();
		result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
		result = 31 * result + (media != null ? media.hashCode() : 0);
		return result;
	}
}
