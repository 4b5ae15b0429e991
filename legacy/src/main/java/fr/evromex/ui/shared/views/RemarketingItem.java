/*
 * Contract for an item that can show a remarketing prompt. It covers a shown flag, a config
 * factory and its initialization, eligibility for a review or a photo, and the item's place and
 * bloc.
 */
package fr.evromex.ui.shared.views;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.ui.shared.config.RemarketingUIConfigFactory;

public interface RemarketingItem {
	boolean hasBeenShown();

	void setHasBeenShown(boolean isShown);

	/**
	 * Presumably filled by initRemarketingUIConfigFactory, so callers should initialize before
	 * reading.
	 */
	RemarketingUIConfigFactory getRemarketingUiConfigFactory();

	void initRemarketingUIConfigFactory();

	String getRemarketing();

    boolean isEligibleForReview();

    boolean isEligibleForPhoto();

	PJPlace getPlace();

	PJBloc getBloc();
}
