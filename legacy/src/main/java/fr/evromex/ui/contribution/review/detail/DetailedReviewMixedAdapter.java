package fr.evromex.ui.contribution.review.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evromex.R;

import fr.evromex.models.PJPlace;
import fr.evromex.models.PJReview;
import fr.evromex.ui.contribution.review.DetailedReviewItemView;
import fr.evromex.ui.util.recyclerview.MixedArrayAdapter;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The reviews of a place, each a card (DetailedReviewItemView) shown collapsed, or expanded once selected, and
 * after them, while the next page loads, a loading row.
 */
public class DetailedReviewMixedAdapter extends MixedArrayAdapter<DetailedReviewMixedAdapter.DetailedReviewItem> {

	/** A review of the list and whether its card is expanded; without review, the loading row. */
	public static class DetailedReviewItem {
		@Nullable
		final PJReview review;
		private boolean selected;

		DetailedReviewItem(@Nullable PJReview review) {
			this.review = review;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public void toggleSelected() {
			selected = !selected;
		}

		boolean isPlaceholder() {
			return review == null;
		}
	}

	private final DetailedReviewItem placeholder = new DetailedReviewItem(null);

	public static DetailedReviewMixedAdapter create(@NonNull Context context, @NonNull final PJPlace place,
			@NonNull final DetailedReviewItemView.DetailedReviewListener listener) {
		List<Binder<DetailedReviewItem, ?>> binders = new ArrayList<>();
		binders.add(new Binder<>(context, R.id.detailed_review_item, R.layout.detailed_review_item,
				new ViewHolderCreator<DetailedReviewItem>() {
					@Override
					public RecyclerViewAdapter.ViewHolder<DetailedReviewItem> create(@NonNull View view) {
						return new ReviewViewHolder((DetailedReviewItemView) view, place, listener);
					}
				}, new Binder.TypeMatcher<DetailedReviewItem>() {
					@Override
					public boolean match(@NonNull DetailedReviewItem item, int position) {
						return !item.isPlaceholder();
					}
				}));
		binders.add(new Binder<>(context, R.id.detailed_review_placeholder, R.layout.detailed_review_placeholder,
				new ViewHolderCreator<DetailedReviewItem>() {
					@Override
					public RecyclerViewAdapter.ViewHolder<DetailedReviewItem> create(@NonNull View view) {
						return new RecyclerViewAdapter.ViewHolder<>(view);
					}
				}, new Binder.TypeMatcher<DetailedReviewItem>() {
					@Override
					public boolean match(@NonNull DetailedReviewItem item, int position) {
						return item.isPlaceholder();
					}
				}));
		return new DetailedReviewMixedAdapter(binders);
	}

	private DetailedReviewMixedAdapter(@NonNull List<Binder<DetailedReviewItem, ?>> binders) {
		super(binders);
	}

	@NonNull
	public List<DetailedReviewItem> assignItems(@NonNull List<PJReview> reviews) {
		List<DetailedReviewItem> items = new ArrayList<>(reviews.size());
		for (PJReview review : reviews) {
			items.add(new DetailedReviewItem(review));
		}
		return items;
	}

	/** Shows the loading row after the reviews, once. */
	public void showPlaceholder() {
		if (!getList().contains(placeholder)) {
			addItems(new ArrayList<>(Collections.singletonList(placeholder)));
		}
	}

	public void hidePlaceholder() {
		if (getList().contains(placeholder)) {
			removeItems(Collections.singletonList(placeholder));
		}
	}

	static class ReviewViewHolder extends RecyclerViewAdapter.ViewHolder<DetailedReviewItem> {

		private final DetailedReviewItemView view;
		private final PJPlace place;

		ReviewViewHolder(@NonNull DetailedReviewItemView view, @NonNull PJPlace place,
				@NonNull DetailedReviewItemView.DetailedReviewListener listener) {
			super(view);
			this.view = view;
			this.place = place;
			view.setListener(listener);
		}

		@Override
		public void bind(DetailedReviewItem item) {
			super.bind(item);
			view.setState(item.selected ? DetailedReviewItemView.STATE_EXPANDED : DetailedReviewItemView.STATE_COLLAPSED);
			view.init(item.review, place);
		}
	}
}
