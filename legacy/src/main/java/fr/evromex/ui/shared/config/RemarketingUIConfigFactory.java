/*
 * Builds two remarketing configs in the constructor, one for reviews and one for photos, then
 * hands out one of them according to the stored type string. Both configs share the same
 * subchapter, review location and group page. The isFromHistory flag picks the history or the
 * favorites variant of each of these and of the body text. Calls to getRemarketingUiConfig never
 * rebuild anything; they only choose between the two prebuilt instances.
 */
package fr.evromex.ui.shared.config;

import com.evromex.R;

import fr.evromex.stats.PJStatHelper;

public class RemarketingUIConfigFactory {

	private final RemarketingUIConfig reviewConfig;
	private final RemarketingUIConfigImpl photoConfig;

	private String type;

	public RemarketingUIConfigFactory(final String type, final boolean isFromHistory) {
		this.type = type;
		// A true isFromHistory selects the histo_* body strings and false selects the favoris_*
		// ones. The chosen body id is then passed as the config's statId argument.
		final int bodyReviewId = isFromHistory ? R.string.histo_add_review_d : R.string.favoris_add_review_d;
		final int bodyPhotoId = isFromHistory ? R.string.histo_add_photo_d : R.string.favoris_add_photo_d;

		final PJStatHelper.SUBCHAPTER subchapter = isFromHistory ?
				PJStatHelper.SUBCHAPTER.HISTORIQUE : PJStatHelper.SUBCHAPTER.FAVORIS;

		final PJStatHelper.REVIEW_LOC reviewLoc = isFromHistory ?
				PJStatHelper.REVIEW_LOC.HISTORY_REMARKETING : PJStatHelper.REVIEW_LOC.FAVORIS_REMARKETING;

		final PJStatHelper.GROUP_PAGE groupPage = isFromHistory ?
				PJStatHelper.GROUP_PAGE.HISTORIQUE : PJStatHelper.GROUP_PAGE.FAVORIS;

		reviewConfig = new RemarketingUIConfigImpl(
				R.string.favorites_add_review_label,
				R.string.favorites_add_review_button_text,
				R.drawable.ic_avis,
				bodyReviewId,
				subchapter,
				reviewLoc,
				groupPage);

		photoConfig = new RemarketingUIConfigImpl(
				R.string.favorites_add_photo_label,
				R.string.favorites_add_photo_button_text,
				R.drawable.ic_photo,
				bodyPhotoId,
				subchapter,
				reviewLoc,
				groupPage);
	}

	public RemarketingUIConfig getRemarketingUiConfig() {
		// Only the exact string "REVIEW" selects the review config. Any other value, including
		// null, returns the photo config, because equals is called on the literal.
		return "REVIEW".equals(type) ? reviewConfig : photoConfig ;
	}
}
