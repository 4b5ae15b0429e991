/*
 * Shows a collapsible list of the other places in the same bloc, meaning every place except the
 * current one. initialize resets the list and makes the header toggle it. Rows are inflated only
 * on expand, by addRemainingPlaces, which records added places in placeItems so none is added
 * twice. The animating and expanded flags are shared by the header click and the animation
 * listeners, and taps are ignored while an animation runs. Tapping a row switches the module to
 * that place. notifyDataSetChanged appends places that arrive while the list is open.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.AnimationUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.ResourcesUtils;

import java.util.ArrayList;

public class FDCoordsOther extends BaseFDItem implements View.OnClickListener {
	/**
	 * True from an animation's start to its end; the header click does nothing while it is set.
	 */
	private boolean animating = false;
	/**
	 * Expand sets it at animation start, and collapse clears it only at animation end; the header
	 * click reads it to choose the direction.
	 */
	private boolean expanded = false;

	private ViewGroup contentContainer;
	private ImageView expandIcon;

	/**
	 * Places already shown as rows, compared by reference; their count against places.size() - 1
	 * tells whether any are left to add.
	 */
	private ArrayList<PJPlace> placeItems;

	public FDCoordsOther(FDModule fdModule, PJBloc data, PJPlace place) {
		super(fdModule, data, place);
	}

	@Override
	protected void initialize(View view) {
        // The list is cleared rather than replaced, and contentContainer is emptied, so each
        // initialize starts with no rows.
        if(placeItems == null) {
            placeItems = new ArrayList<>();
        } else {
            placeItems.clear();
        }

        View container = view.findViewById(R.id.fd_module_coords_other_container);
        contentContainer = (ViewGroup) view.findViewById(R.id.fd_module_coords_other_content);
		contentContainer.removeAllViews();

		TextView title = (TextView) container.findViewById(R.id.fd_module_coords_other_title);
        title.setTypeface(FontUtils.REGULAR);

		expandIcon = (ImageView) container.findViewById(R.id.fd_module_coords_other_expand);

		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!animating) {
					if (expanded) {
                        collapseItems(contentContainer, expandIcon);
                    } else {
                        // The stat is sent only when expanding, never on collapse.
                        sendMoreInfoStat();
                        expandItems(contentContainer, expandIcon);
                    }
				}
			}
		});
	}

	private void addPlaceItem(LayoutInflater inflater, PJPlace place, ViewGroup viewGroup) {
		View placeItem = inflater.inflate(R.layout.fd_module_coords_other_item, viewGroup, false);

		TextView designation = (TextView) placeItem.findViewById(R.id.fd_module_coords_other_item_designation);
		LinearLayout reviews = (LinearLayout) placeItem.findViewById(R.id.fd_module_coords_other_item_reviews);
		TextView address = (TextView) placeItem.findViewById(R.id.fd_module_coords_other_item_address);

		// Reviews show only when the bloc allows them and this place has at least one, so the
		// no-review flag passed here is always false.
		if (mPJBloc.reviewsLeave && place.reviewsCount > 0) {
			reviews.setVisibility(View.VISIBLE);
	    	ResourcesUtils.fillReviews(reviews, place.reviewsAverage, R.color.color_grey1_hover_white, place.reviewsCount, FontUtils.LIGHT, place.reviewsCount==0, false);
		} else {
			reviews.setVisibility(View.GONE);
		}
		
		String addressString = place.getAddress();

        designation.setTypeface(FontUtils.BOLD);
        address.setTypeface(FontUtils.REGULAR);

		// With no name, at least one review and an address, the address moves into the designation
		// slot in regular grey normal-size text, and the address row is hidden. For example, name
		// "", 2 reviews and address X show only X on top.
		if (TextUtils.isEmpty(place.name) // there is no name
				&& place.reviewsCount > 0 // place is reviewed
				&& !TextUtils.isEmpty(addressString)) {
			designation.setText(addressString);
            designation.setTypeface(FontUtils.REGULAR); // non-bold
			designation.setVisibility(View.VISIBLE);
			address.setVisibility(View.GONE);

			designation.setTextColor(designation.getContext().getResources().getColorStateList(R.color.color_grey1_hover_white));
			int designationTextSize = designation.getContext().getResources().getDimensionPixelSize(R.dimen.textSizeNormal);
			designation.setTextSize(TypedValue.COMPLEX_UNIT_PX, designationTextSize);
		} else {
			// Otherwise both texts go through fillTextView with View.GONE as the visibility
			// argument.
			ResourcesUtils.fillTextView(designation, place.name, View.GONE);
			ResourcesUtils.fillTextView(address, addressString, View.GONE);
		}

        PJGoodDeal bestGoodDeal = place.bestGoodDeal;
        // The good-deal separator and block appear only when the best deal exists and has a
        // non-empty catch phrase.
        if (bestGoodDeal != null && !TextUtils.isEmpty(bestGoodDeal.catchPhrase)) {
            placeItem.findViewById(R.id.fd_module_item_gooddeal_seperator).setVisibility(View.VISIBLE);
            placeItem.findViewById(R.id.fd_module_item_gooddeal_layout).setVisibility(View.VISIBLE);

            TextView label = (TextView) placeItem.findViewById(R.id.fd_module_item_gooddeal_label);
            TextView accroche = (TextView) placeItem.findViewById(R.id.fd_module_item_gooddeal_accroche);

            label.setTypeface(FontUtils.BOLD);
            accroche.setTypeface(FontUtils.REGULAR);

            accroche.setText(bestGoodDeal.catchPhrase);
        } else {
            placeItem.findViewById(R.id.fd_module_item_gooddeal_seperator).setVisibility(View.GONE);
            placeItem.findViewById(R.id.fd_module_item_gooddeal_layout).setVisibility(View.GONE);
        }

		// The tag carries the place to onClick, which casts it back.
		placeItem.setTag(place);
		placeItem.setOnClickListener(this);
		
		viewGroup.addView(placeItem);
	}
	
	private int getAnimationDuration(){
		// Duration grows with the number of places up to a cap: n places give n ×
		// FD_ITEM_ANIMATION_DURATION_UNIT, or FD_ITEM_ANIMATION_DURATION_MAX if that is smaller.
		return Math.min(mPJBloc.places.size() * ResourcesUtils.FD_ITEM_ANIMATION_DURATION_UNIT, ResourcesUtils.FD_ITEM_ANIMATION_DURATION_MAX);
	}

	private void collapseItems(final View view, final ImageView expand) {
	    AnimationUtils.collapse(getAnimationDuration(), view, false, new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				animating = true;
				expand.setImageResource(R.drawable.expand);
				expand.setContentDescription(expand.getContext().getText(R.string.expand));
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// expanded stays true until the collapse finishes; animating blocks taps in the
				// meantime.
				expanded = false;
				view.clearAnimation();
				animating = false;
			}
		});
	}
	

	private void expandItems(final View view, final ImageView expand) {
		// The bloc has places.size() - 1 other places. For example, with 4 places and 3 rows
		// already added, nothing is added and the existing rows are only animated open.
		if (placeItems.size() < mPJBloc.places.size() - 1) {
			LayoutInflater inflater = LayoutInflater.from(contentContainer.getContext());

			addRemainingPlaces(inflater, contentContainer);
		}

		AnimationUtils.expand(getAnimationDuration(), view, false, new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				animating = true;
				expanded = true;
				expand.setImageResource(R.drawable.collapse);
				expand.setContentDescription(expand.getContext().getText(R.string.collapse));
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();
				animating = false;
			}
		});
	}
	
	@Override
	protected void resetContentViewOnPlaceChanged(View view) {
		// Clears rows and flags when the place changes, so the next expand rebuilds the list
		// against the new current place. expandIcon must already be set by initialize.
		placeItems.clear();
		animating = false;
		expanded = false;

		expandIcon.setImageResource(R.drawable.expand);
		expandIcon.setContentDescription(expandIcon.getContext().getText(R.string.expand));

		ViewGroup contentContainer = (ViewGroup) view.findViewById(R.id.fd_module_coords_other_content);
		contentContainer.removeAllViews();
	}

	@Override
	public FDItemType getType() {
		return FDItemType.COORDINATES_OTHER;
	}

	@Override
	public View inflateView(Context context, ViewGroup parent, int horizontalPadding) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.fd_module_coords_other, parent, false);

        if (horizontalPadding > -1) {
            View itemContainer = view.findViewById(R.id.fd_module_coords_other_container);
            itemContainer.setPadding(
                    horizontalPadding,
                    itemContainer.getPaddingTop(),
                    horizontalPadding,
                    itemContainer.getPaddingBottom()
            );
        }

		return view;
	}
	
	public static boolean canBeInflated(PJBloc pjBloc) {
		// Needs at least two places, since the current one is left out of the list.
		return pjBloc.places.size() > 1;
	}

	@Override
	public void notifyDataSetChanged() {
		// Only while expanded, new places go into a fresh vertical LinearLayout that is appended
		// to the content and animated open on its own, leaving existing rows untouched. While
		// collapsed, they are added on the next expand.
		if (expanded && placeItems.size() < mPJBloc.places.size() - 1) {
			Context context = contentContainer.getContext();
			LayoutInflater inflater = LayoutInflater.from(context);

			LinearLayout dynamicContainer = new LinearLayout(context);
			dynamicContainer.setOrientation(LinearLayout.VERTICAL);

			contentContainer.addView(dynamicContainer);

			addRemainingPlaces(inflater, dynamicContainer);

			AnimationUtils.expand(dynamicContainer);
		}
	}

	private void addRemainingPlaces(LayoutInflater inflater, ViewGroup container) {
		boolean found;
		for (PJPlace otherPlace : mPJBloc.places) {
			// Uses reference comparisons: the current place and places already in placeItems are
			// skipped, so repeated calls add only new places, in bloc order.
			if (otherPlace != mPJPlace) {
				found = false;
				for (PJPlace placeItem : placeItems) {
					if (placeItem == otherPlace) {
						found = true;
						break;
					}
				}

				if (!found) {
					// The horizontal padding is applied to the target container before each new
					// row; -1 means unset.
					if (getHorizontalPadding() > -1) {
						container.setPadding(
								getHorizontalPadding(),
								container.getPaddingTop(),
								getHorizontalPadding(),
								container.getPaddingBottom()
						);
					}
					addPlaceItem(inflater, otherPlace, container);
					placeItems.add(otherPlace);
				}
			}
		}
	}

	@Override
	public void clear() {
	}

	@Override
	public void onClick(View view) {
		PJPlace place = (PJPlace) view.getTag();

		// The current place is updated first, then the list is collapsed and the module displays
		// the tapped place.
		mFDModule.dataManager.setCurrentPlace(place);
		AnimationUtils.collapse(contentContainer);
		mFDModule.displayPlace(place);
	}

	private void sendMoreInfoStat(){
		Context context = PJApplication.getApplication();
		// The stat context is filled from the module's bloc, place and current search before the
		// stat is sent.
		PJStatHelper.updateCommonStatContextValues(context, mFDModule.pjBloc , mFDModule.pjPlace, mFDModule.dataManager.getCurrentSearch());
		PJStatHelper.sendStat(context.getString(R.string.more_info_c));
	}
}
