/*
 * Parses one review element into public fields. The date is reformatted, and a blank author gets a
 * default. The overall rate and each per-activity rating are scaled from hundredths to rounded
 * integers. An optional DDR block is read from the first direct ddr child. Activity ratings sit in
 * a private list that only its getter exposes.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.utils.DateUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PJReview implements Serializable {

	/**
	 * Partner id of a PJ review.
	 */
	private static final String DEFAULT_TYPE = "PJ";

	private static final long serialVersionUID = 7381003892919922201L;

	private static final String NO_AUTHOR = "anonyme";

	/**
	 * Posted date.
	 */
	public String date;

	/**
	 * Votre avis.
	 */
	public String comment;
	/**
	 * Ce que j'ai aimé.
	 */
	public String positiveOpinion;
	/**
	 * Ce que je n'ai pas aimé.
	 */
	public String negativeOpinion;

	/**
	 * Auteur de l'avis.
	 */
	public String author;

	/**
	 * Titre de l'avis.
	 */
	public String title;

	/**
	 * Source de l'avis.
	 */
	public String partnerId;
	/**
	 * Note globale.
	 */
	public int averageRate;
	/**
	 * Activity-rating's list filled from inner xml matching "ratg" tag.
	 * Never null.
	 */
	@NonNull
	private List<ReviewActivityRating> mActivityRatingList = new ArrayList<>();

	/**
	 * Code d'activité.
	 */
	public String actCode;

    /**
     * DDR info.
     */
    public PJReviewDDR reviewDDR;

	/**
	 * Experience flag.
	 */
	public boolean experienceFlag;
	/**
	 * First date of experience.
	 */
	public String experienceStartdate;
	/**
	 * Last date of experience.
	 */
	public String experienceEnddate;
    /**
     * photo's url of the author
     */
    public String photoUrl;
	/**
	 * Check if this review is mine.
	 */
	public boolean isMine;

	public PJReview(XML_Element reviewXml) {
		final String xmlDate = reviewXml.attr("date");

		// A blank date is stored unchanged. A date that fails conversion from the
		// yyyy-MM-dd'T'HH:mm:ss pattern is logged and stored as an empty string.
		if (!TextUtils.isEmpty(xmlDate)) {
			try {
				date = DateUtils.convertDateStringToAnotherFormat(xmlDate,
						"yyyy-MM-dd'T'HH:mm:ss", "review-date");
			} catch (Exception e) {
				e.printStackTrace();
				date = "";
			}
		} else {
			date = xmlDate;
		}

		title = reviewXml.attr("title");

		author = reviewXml.attr("pseudo");
		// A blank pseudonym falls back to NO_AUTHOR, so author is never empty after construction.
		if (TextUtils.isEmpty(author)) {
			author = NO_AUTHOR;
		}
        photoUrl = reviewXml.attr("urlPhoto");
		final String ratg = reviewXml.attr("ratg");
		if (TextUtils.isEmpty(ratg)) {
			averageRate = 0;
		} else {
			// The attribute is in hundredths and is rounded to the nearest integer, e.g. "350"
			// gives 3.5, which rounds to 4; non-numeric text makes parseDouble throw.
			averageRate = (int) Math.round(0.01 * Double.parseDouble(ratg));
		}

		comment = reviewXml.attr("comment");
		positiveOpinion = reviewXml.attr("pos");
		negativeOpinion = reviewXml.attr("neg");
		partnerId = reviewXml.attr("type");

		for (XML_Element child : reviewXml.find(">ratg")) { // premier niveau
			int score;
			String xmlScore = child.attr("score");
			if (!TextUtils.isEmpty(xmlScore)) {
				// Uses the same scaling as the overall rate, e.g. "40" gives 0.4, which rounds to
				// 0.
				score = (int) Math.round(0.01 * Double.parseDouble(xmlScore));
			} else {
				score = 0;
			}
			// Ratings that round to 0, including those with no score attribute, are left out of
			// the list.
			if (score > 0) {
				final ReviewActivityRating rar = new ReviewActivityRating(
						child.attr("item"), score);
				mActivityRatingList.add(rar);
			}
		}

		actCode = reviewXml.attr("act_code");

		final XML_Elements ddrTag = reviewXml.find(">ddr");
		// Only the first ddr child is used; reviewDDR stays null when there is none.
		if (false == ddrTag.isEmpty()) {
		    reviewDDR = new PJReviewDDR(ddrTag.get(0));
        }

		// Only the exact lowercase text "true" sets the flag; any other value gives false.
		experienceFlag = "true".equals(reviewXml.attr("xpFlag"));
		experienceStartdate = reviewXml.attr("xpSdate");
		experienceEnddate = reviewXml.attr("xpEdate");
		String ismine = reviewXml.attr("isMine");
		isMine = (ismine.equals("true"));
	}

	public boolean isPJReview() {
		// A review counts as a PJ review when it has no partner id or its id equals DEFAULT_TYPE.
		return partnerId == null || DEFAULT_TYPE.equals(partnerId);
	}

	/**
	 * Never returns null.
	 * @return A list of ReviewActivityRating.
	 */
	@NonNull
	public List<ReviewActivityRating> getActivityRatingList() {
		// Returns the internal list itself, so changes made by callers alter this review's
		// ratings.
		return mActivityRatingList;
	}

	@Override
	public String toString() {
		// Lists only part of the fields; opinions, photo URL and experience data are left out.
		return "PJReview{" +
				"author='" + author + '\'' +
				", actCode='" + actCode + '\'' +
				", averageRate=" + averageRate +
				", comment='" + comment + '\'' +
				", date='" + date + '\'' +
				", isMine=" + isMine +
				", partnerId='" + partnerId + '\'' +
				", reviewDDR=" + reviewDDR +
				", title='" + title + '\'' +
				'}';
	}

	/**
	 * Titled score for one activity. Equality and hash code both use title and score, so the two
	 * stay consistent.
	 */
	public static class ReviewActivityRating implements Serializable {

		private static final long serialVersionUID = 3072976472932346177L;

		private String mTitle;

		private int mScore;

		public ReviewActivityRating(String title, int score) {
			mTitle = title;
			mScore = score;
		}

		public String getTitle() {
			return mTitle;
		}

		public int getScore() {
			return mScore;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			ReviewActivityRating that = (ReviewActivityRating)o;

			if (mScore != that.mScore) {
				return false;
			}
			if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			int result = mTitle != null ? mTitle.hashCode() : 0;
			result = 31*result + mScore;
			return result;
		}
	}
}
