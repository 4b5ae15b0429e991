/*
 * Holds the layout settings the item factory reads each time it builds a detail-list item. The
 * margins default to -1, meaning unset, the column counts default to 1 and the teaser flag
 * defaults to false, so an unconfigured instance leaves items at their own defaults.
 */
package fr.evromex.modules.fd;

public class FDListConfiguration {

	/**
	 * The factory applies the inner, separator and top margins only when above -1, and the outer
	 * margin only when above 0, where it wraps the item in a decorator.
	 */
	private int horizontalInnerMargin = -1;
	private int horizontalOuterMargin = -1;
	private int separatorHorizontalMargin = -1;
	private int topMargin = -1;
	private boolean hasTeaserMargin = false;
	/**
	 * Passed, alongside the medium or large count, to the RECOMMANDATION, PAYMODE and BRAND items.
	 */
	private int fdCvivIconColumnCount = 1;
	//fdMediumTypeColumnCount is used for (Recommandation, Brand, Network, Certification, priority health contents)
    private int fdMediumTypeColumnCount = 1;
	//fdLargeTypeColumnCount is used for (Service, Pay mode)
    private int fdLargeTypeColumnCount = 1;


    public int getFdMediumTypeColumnCount() {
        return fdMediumTypeColumnCount;
    }

    public void setFdMediumTypeColumnCount(int mFdMediumTypeColumnCount) {
        this.fdMediumTypeColumnCount = mFdMediumTypeColumnCount;
    }

    public int getFdLargeTypeColumnCount() {
        return fdLargeTypeColumnCount;
    }

    public void setFdLargeTypeColumnCount(int mFdLargeTypeColumnCount) {
        this.fdLargeTypeColumnCount = mFdLargeTypeColumnCount;
    }

	public int getHorizontalInnerMargin() {
		return horizontalInnerMargin;
	}

	public void setHorizontalInnerMargin(int horizontalInnerMargin) {
		this.horizontalInnerMargin = horizontalInnerMargin;
	}

	public int getHorizontalOuterMargin() {
        return horizontalOuterMargin;
    }

    public void setHorizontalOuterMargin(int horizontalMargin) {
        this.horizontalOuterMargin = horizontalMargin;
    }

    public int getSeparatorHorizontalMargin() {
		return separatorHorizontalMargin;
	}

	public void setSeparatorHorizontalMargin(int separatorHorizontalMargin) {
		this.separatorHorizontalMargin = separatorHorizontalMargin;
	}

	/**
	 * When false, the teaser-style items (PVI, rich media, showcases, good deal) get no inner
	 * padding even if an inner margin is set.
	 */
	public boolean hasTeaserMargin() {
		return hasTeaserMargin;
	}

	public void setHasTeaserMargin(boolean hasTeaserMargin) {
		this.hasTeaserMargin = hasTeaserMargin;
	}

	public int getTopMargin() {
		return topMargin;
	}

	public void setTopMargin(int topMargin) {
		this.topMargin = topMargin;
	}

    public int getFDCvivIconColumnCount() {
        return fdCvivIconColumnCount;
    }

    public void setFDCvivIconColumnCount(int mFdCvivIconColumnCount) {
        this.fdCvivIconColumnCount = mFdCvivIconColumnCount;
    }

}
