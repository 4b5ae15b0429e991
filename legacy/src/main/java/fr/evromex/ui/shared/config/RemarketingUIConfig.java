/*
 * Read-only contract exposing the resource ids and stats enum values that describe one remarketing
 * prompt.
 */
package fr.evromex.ui.shared.config;

import fr.evromex.stats.PJStatHelper;

public interface RemarketingUIConfig {

	int getLabelTextId();

	int getButtonTextId();

	int getLeftIconId();

	int getStatId();

	PJStatHelper.SUBCHAPTER getSubChapter();
	PJStatHelper.REVIEW_LOC getReviewLoc();
	PJStatHelper.GROUP_PAGE getGroupPage();
}
