/*
 * Plain value holder for RemarketingUIConfig. The constructor stores its seven arguments, and each
 * getter returns the matching field unchanged. No setters are shown, so an instance keeps the
 * values it was built with.
 */
package fr.evromex.ui.shared.config;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import fr.evromex.stats.PJStatHelper;

public class RemarketingUIConfigImpl implements RemarketingUIConfig {

	@StringRes
	private int labelTextId;

	@StringRes
	private int buttonTextId;

	@DrawableRes
	private int leftIconId;

	/**
	 * Annotated as a string resource. The factory fills it with the history or favorites body text
	 * id, not with a stats-specific value.
	 */
	@StringRes
	private int statId;

	private PJStatHelper.SUBCHAPTER subChapter;

	private PJStatHelper.REVIEW_LOC reviewLoc;

	private PJStatHelper.GROUP_PAGE groupPage;

	/**
	 * Argument order matters. Label, button, icon and statId are all ints, so swapping two of them
	 * still compiles but shows the wrong resource.
	 */
	public RemarketingUIConfigImpl(int labelTextId,
			int buttonTextId,
			int leftIconId,
			int statId,
			PJStatHelper.SUBCHAPTER subChapter,
			PJStatHelper.REVIEW_LOC reviewLoc,
			PJStatHelper.GROUP_PAGE groupPage) {
		this.labelTextId = labelTextId;
		this.buttonTextId = buttonTextId;
		this.leftIconId = leftIconId;
		this.statId = statId;
		this.subChapter = subChapter;
		this.reviewLoc = reviewLoc;
		this.groupPage = groupPage;
	}

	@Override
	public int getLabelTextId() {
		return labelTextId;
	}

	@Override
	public int getButtonTextId() {
		return buttonTextId;
	}

	@Override
	public int getLeftIconId() {
		return leftIconId;
	}

	@Override
	public int getStatId() {
		return statId;
	}

	@Override
	public PJStatHelper.SUBCHAPTER getSubChapter() {
		return subChapter;
	}

	@Override
	public PJStatHelper.REVIEW_LOC getReviewLoc() {
		return reviewLoc;
	}

	@Override
	public PJStatHelper.GROUP_PAGE getGroupPage() {
		return groupPage;
	}
}
