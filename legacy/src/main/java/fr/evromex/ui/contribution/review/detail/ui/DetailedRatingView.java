package fr.evromex.ui.contribution.review.detail.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJReview;

import java.util.List;

/**
 * The ratings a review gives each criterion of its activity, one row (criterion, stars) each.
 */
public class DetailedRatingView extends LinearLayout {

	public DetailedRatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setActivityRatingList(@NonNull List<PJReview.ReviewActivityRating> activityRatingList) {
		removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (PJReview.ReviewActivityRating rating : activityRatingList) {
			View row = inflater.inflate(R.layout.detailed_rating_item, this, false);
			((TextView) row.findViewById(R.id.detailed_rating_item_title)).setText(rating.getTitle());
			((RatingBar) row.findViewById(R.id.detailed_rating_item_rating)).setRating(rating.getScore());
			addView(row);
		}
	}
}
