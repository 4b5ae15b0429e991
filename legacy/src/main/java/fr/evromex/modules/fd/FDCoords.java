/*
 * Builds the coordinates header of a place detail screen: name, activity list, reviews, budget,
 * open-now and distance badges, then designation and address. inflateView creates the row and
 * applies optional padding. initialize binds the reviews click through ButterKnife, then fills
 * each section from mPJBloc and mPJPlace. The activity line starts as one ellipsized line. After
 * the first layout pass, if the text was cut, an expand arrow appears, and taps on the arrow or
 * the text switch between one line and the full text, with the state kept in the text view's tag.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.ui.util.ThemeHelper;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;

public class FDCoords extends BaseFDItem {
    /**
     * -1 means no custom top padding, and inflateView then keeps the layout's own top padding; any
     * value of zero or more replaces it.
     */
    private int topPadding = -1;
	
	private TextView activityText;
	private ImageView activityExpand;

	/**
	 * ButterKnife wires this to clicks on the reviews layout; it scrolls the module to its review
	 * position, passing null.
	 */
	@OnClick(R.id.fd_module_coords_reviews_layout)
	public void navigateToReviewsBloc() {
		mFDModule.smoothScrollToReviewPosition(null);
	}

	public FDCoords(FDModule fdModule, PJBloc data, PJPlace place) {
		super(fdModule, data, place);
	}

    /**
     * Sets custom top padding for the item's view.
     * @param topPadding Padding value in pixels to set for the top of the view.
     */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }
	
	@Override
	public FDItemType getType() {
		return FDItemType.COORDINATES;
	}
	
	@Override
	public View inflateView(Context context, ViewGroup parent, int horizontalPadding) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.fd_module_coords, parent, false);
        
        // Both paddings use -1 as "not set". For example, topPadding -1 and horizontalPadding 16
        // give left and right 16, with the inflated top kept; the bottom padding is never changed.
        boolean setTopPadding = topPadding > -1;
        boolean setHorizontalPadding = horizontalPadding > -1;

        if (setTopPadding || setHorizontalPadding) {
            view.setPadding(
                    setHorizontalPadding ? horizontalPadding : view.getPaddingLeft(),
                    setTopPadding ? topPadding : view.getPaddingTop(),
                    setHorizontalPadding ? horizontalPadding : view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        }
		
		return view;
	}
	
	@Override
	public void clear() {
	}

	@Override
	public void notifyDataSetChanged() {
	}
	
	@Override
	protected void resetContentViewOnPlaceChanged(View view) {
		// No content to be reset.
	}
	
	@Override
	protected void initialize(View view) {
        // Binding runs first so the reviews click handler is attached before the sections are
        // filled.
        ButterKnife.bind(this, view);

		fillName(view);
		fillActivities(view);
        fillReviewsAndBudget(view);
        
		fillDesignationAndAddress(view);
	}

	private void fillName(View view) {
	    TextView name = (TextView) view.findViewById(R.id.fd_module_coords_name);
        name.setTypeface(FontUtils.BOLD);
        name.setText(mPJBloc.getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST));
	}

	private void fillReviewsAndBudget(View view) {
	    // isItemEnabled records whether any badge is shown. viewAsSeparator ends as the last
	    // visible badge in the order reviews, budget, open-now, distance, or null if none is
	    // visible.
	    boolean isItemEnabled = false;
		LinearLayout reviewsLayout = (LinearLayout) view.findViewById(R.id.fd_module_coords_reviews_layout);
		View viewAsSeparator = reviewsLayout;
        // Keep the parent from intercepting touch events.
        reviewsLayout.getParent().requestDisallowInterceptTouchEvent(true);
		if (mPJBloc.reviewsLeave) {
			isItemEnabled = true;

			reviewsLayout.setVisibility(View.VISIBLE);
			// Two flags are passed: one for no reviews yet (count 0), one for reviews counted but
			// an average of exactly 0.0, e.g. count 3 with average 0.0.
			ResourcesUtils.fillReviews(reviewsLayout, mPJPlace.reviewsAverage, 0, mPJPlace.reviewsCount, FontUtils.LIGHT, mPJPlace.reviewsCount==0, 0.0 == mPJPlace.reviewsAverage && mPJPlace.reviewsCount > 0);
            Drawable customDrawable = ThemeHelper.create(reviewsLayout.getContext()).getThemedDrawable(com.calvevel.R.attr.selectableItemBackground);
            if (customDrawable != null) {
                reviewsLayout.setBackground(customDrawable);
            }
		} else {
			// Hidden reviews must not be picked as the view whose padding is reset; a later
			// visible badge may still take its place.
			viewAsSeparator = null;
			reviewsLayout.setVisibility(View.GONE);
		}

		LinearLayout budgetLayout = (LinearLayout) view.findViewById(R.id.fd_module_coords_budget_layout);
		if (mPJPlace.price > 0) {
		    isItemEnabled = true;

		    viewAsSeparator = budgetLayout;
			budgetLayout.setVisibility(View.VISIBLE);
			ResourcesUtils.fillBudget(budgetLayout, mPJPlace.price, 0, view.getContext().getString(R.string.euro), FontUtils.LIGHT);
		} else {
			budgetLayout.setVisibility(View.GONE);
		}

		TextView openNow = (TextView) view.findViewById(R.id.fd_module_coords_open_now);
		if(mPJBloc.isOpenNow()) {
		    isItemEnabled = true;

            viewAsSeparator = openNow;
		    // Open-now reuses the label already in the layout and passes it back through
		    // showTextView with the light font.
		    String openNowLabel = openNow.getText().toString();
            ResourcesUtils.showTextView(openNow, openNowLabel, FontUtils.LIGHT);
        } else {
		    openNow.setVisibility(View.GONE);
        }

        TextView distance = (TextView) view.findViewById(R.id.fd_module_coords_distance);
        if(!TextUtils.isEmpty(mPJBloc.distance)){
            isItemEnabled = true;
            viewAsSeparator = distance;
            ResourcesUtils.showTextView(distance, PJUtils.formatDistance(mPJBloc.distance), FontUtils.BOLD);
        } else {
            distance.setVisibility(View.GONE);
        }
        
        // Only the last shown badge loses its padding. For example, with budget and distance
        // shown, only distance is reset, and budget keeps its spacing.
        if (viewAsSeparator != null) {
            viewAsSeparator.setPadding(0, 0, 0, 0);
        }

        // The right column gets a left padding from the dimen only when at least one badge is
        // visible; with none it sits at 0.
        int itemPaddingRight = isItemEnabled ? view.getContext().getResources().getDimensionPixelSize(R.dimen.fd_module_coords_item_padding_right) : 0;
        View rightLayout = view.findViewById(R.id.fd_module_coords_right_layout);
        rightLayout.setPadding(itemPaddingRight, 0, 0, 0);
	}
	
	private void fillActivities(View view) {
		activityText = (TextView) view.findViewById(R.id.fd_module_activity_textview);
		activityExpand = (ImageView) view.findViewById(R.id.fd_module_activity_expand);
		activityExpand.setVisibility(View.GONE);

		// isFirst puts the separator only between names: activities A, B, C, each passed through
		// ucFirst, give "A, B, C". An empty list gives "", and the text view is hidden.
		boolean isFirst = true;
		StringBuilder activities = new StringBuilder();
		for (PJActivity activity : mPJBloc.activities) {
			String ucActivity = PJUtils.ucFirst(activity.name);
			if (isFirst) {
				activities.append(ucActivity);
				isFirst = false;
			} else {
				activities.append(", ").append(ucActivity);
			}
		}
		String activityString = activities.toString();
		// Clears any earlier toggle listener; showExpandButton attaches one again only when the
		// text turns out to be cut.
		activityText.setOnClickListener(null);
		activityText.setText(activityString);
		if (!TextUtils.isEmpty(activityString)) {
			activityText.setSingleLine();
			activityText.setEllipsize(TextUtils.TruncateAt.END);

			ResourcesUtils.showTextView(activityText, activityString, FontUtils.REGULAR);
			activityText.setVisibility(View.VISIBLE);

			activityText.invalidate();
			
    		// Line count and ellipsis are known only after layout, so the check runs in a one-shot
    		// global layout listener. The listener removes itself after its first call, whether or
    		// not the arrow was shown.
    		activityText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					Layout layout = activityText.getLayout();
					if (layout != null) {
						int lines = layout.getLineCount();
						if (lines > 0) {
							// In single-line mode the last line is the only line, so a non-zero
							// ellipsis count there means the text was cut.
							int ellipsisCount = layout.getEllipsisCount(lines - 1);
							if (ellipsisCount > 0) {
								// Then display arrow alone
								showExpandButton();
							}
						}
					}
					activityText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			});
		} else {
			activityText.setVisibility(View.GONE);
		}
	}
	
	private void showExpandButton() {
		// Tag false marks the collapsed state. toggleActivities casts this tag, so this must run
		// before any toggle.
		activityText.setTag(false);
		activityExpand.setImageResource(R.drawable.expand);
		activityExpand.setContentDescription(activityExpand.getContext().getText(R.string.expand));
		activityExpand.setVisibility(View.VISIBLE);
		
		activityText.invalidate();

		activityExpand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleActivities();
			}
		});
		
		activityText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleActivities();
			}
		});
	}
	
	private void toggleActivities() {
		// Flips the stored state: tag false means expand now, dropping single-line mode and the
		// ellipsis; tag true returns to one ellipsized line.
		boolean expand = !((Boolean) activityText.getTag());

		activityText.setSingleLine(!expand);
		activityText.setEllipsize(expand ? null : TextUtils.TruncateAt.END);
		activityExpand.setImageResource(expand ? R.drawable.collapse : R.drawable.expand);
		activityExpand.setContentDescription(activityExpand.getContext().getText(expand ? R.string.collapse : R.string.expand));

		// requestLayout makes the text view remeasure for its new line count.
		activityText.requestLayout();
		
		activityText.setTag(expand);
	}

	/**
	 * Designation and address each hide their separator along with their text when the value is
	 * empty, so no stray divider remains.
	 */
	private void fillDesignationAndAddress(View view) {
		TextView designationText = (TextView) view.findViewById(R.id.fd_module_coords_designation);
		View designationSeparator = view.findViewById(R.id.fd_module_coords_designation_separator);
		if (!TextUtils.isEmpty(mPJPlace.name)) {
			ResourcesUtils.showTextView(designationText, mPJPlace.name, FontUtils.BOLD);
			designationSeparator.setVisibility(View.VISIBLE);
		} else {
			designationText.setVisibility(View.GONE);
			designationSeparator.setVisibility(View.GONE);
		}
		
		TextView addressText = (TextView) view.findViewById(R.id.fd_module_coords_address);
		View addressSeparator = view.findViewById(R.id.fd_module_coords_adress_separator);
		String address = mPJPlace.getAddress();
		if (!TextUtils.isEmpty(address)) {
			ResourcesUtils.showTextView(addressText, address, FontUtils.REGULAR);
			addressSeparator.setVisibility(View.VISIBLE);
		} else {
			addressText.setVisibility(View.GONE);
			addressSeparator.setVisibility(View.GONE);
		}
	}
}
