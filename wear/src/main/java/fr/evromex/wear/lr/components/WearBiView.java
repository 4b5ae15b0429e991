/*
 * Inflates a bloc summary layout into this frame and fills its name, activity, distance, rating
 * and open-now views from a PJBlocWear. Each constructor inflates first, and only the bloc
 * constructor then binds, so mContainer is always set before any lookup. Text views missing from
 * the layout are skipped, but the layout must supply R.id.rating, which is cast and used directly.
 */
package fr.evromex.wear.lr.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.utils.ReviewRatingCalculator;

/**
 * {@link FrameLayout} to display information about a bloc.
 */
public class WearBiView extends FrameLayout {

    /**
     * Set to what inflate returns with this frame as root, which is this frame itself, so lookups
     * search the inflated children.
     */
    private ViewGroup mContainer;

    public WearBiView(Context context) {
        super(context);
        inflateView(context);
    }

    public WearBiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        inflateView(context);
    }

    public WearBiView(Context context, PJBlocWear bloc) {
        this(context);
        bindData(bloc);
    }

    private void inflateView(Context context) {
        mContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.bi_content, this);
    }

    /**
     * A null bloc leaves the layout as inflated, with no text and a visible default rating bar.
     */
    private void bindData(PJBlocWear bloc) {
        if (bloc != null) {
            setTextView(R.id.bi_name, bloc.getName());
            setTextView(R.id.bi_activity, bloc.getActivity());
            setTextView(R.id.bi_distance, bloc.getDistance());

            RatingBar ratingBar = (RatingBar) mContainer.findViewById(R.id.rating);

            double rate = bloc.getReviewsAverage();
            // Only a positive average shows stars. Zero or negative hides the bar with INVISIBLE,
            // which keeps its space so the neighbouring views do not shift.
            if (rate > 0) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(ReviewRatingCalculator.creator(rate).getRatingScore());
                ratingBar.setIsIndicator(true);
            } else {
                ratingBar.setVisibility(View.INVISIBLE);
            }

            TextView isOpenView = ((TextView) mContainer.findViewById(R.id.bi_is_open));

            if (isOpenView != null) {
                // When closed, the empty string resource is set rather than leaving the layout's
                // own text.
                isOpenView.setText(bloc.getIsOpenNow() ? R.string.opened : R.string.empty);
            }
        }
    }


    private void setTextView(int textViewID, String title) {
        TextView textView = ((TextView) mContainer.findViewById(textViewID));

        if (textView != null) {
            textView.setText(title);
        }
    }


}
