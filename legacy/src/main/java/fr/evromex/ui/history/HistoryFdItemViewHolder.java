/*
 * Binds a place row of the history list: name, activity, address, review stars, an optional
 * directions action, a call action and a remarketing block. Fonts and the remarketing sub-holder
 * are set up once in the constructor. bind() refills the views each time the row is reused and
 * keeps the item so later go and call taps can report it. Those taps, plus the photo and review
 * buttons of the remarketing block, all go to the HistoryRecyclerViewHolder.Delegate given to
 * creator().
 */
package fr.evromex.ui.history;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJPhone;
import fr.evromex.ui.shared.views.RemarketingViewHolder;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;

public class HistoryFdItemViewHolder extends RecyclerViewAdapter.ViewHolder<HistoryFdItem> {

    @BindView(R.id.history_item_call)
    TextView mCall;

    @BindView(R.id.history_item_go)
    TextView mGo;

    @BindView(R.id.history_item_name)
    TextView mName;

    @BindView(R.id.history_item_address)
    TextView mAddress;

    @BindView(R.id.history_item_activity)
    TextView mActivity;

    @BindView(R.id.history_item_reviews)
    LinearLayout mReviewsLayout;

    @BindView(R.id.history_item_margin_left)
    View mViewMarginLeft;

    /**
     * Drives the remarketing area inside this row; built once and rebound with each new item.
     */
    private NewHistoryRemarketingViewHolder remarketingViewHolder;
    /**
     * Null until the first bind; go() and call() pass whatever is stored here to the delegate.
     */
    private HistoryFdItem item;
    @NonNull
    private HistoryRecyclerViewHolder.Delegate delegate;

    private HistoryFdItemViewHolder(@NonNull View view, @NonNull final HistoryRecyclerViewHolder.Delegate delegate) {
        super(view);
        ButterKnife.bind(this, view);
        this.delegate = delegate;
        mName.setTypeface(FontUtils.BOLD);
        mActivity.setTypeface(FontUtils.REGULAR);
        mAddress.setTypeface(FontUtils.REGULAR);
        mGo.setTypeface(FontUtils.REGULAR);
        mCall.setTypeface(FontUtils.REGULAR);
        // The remarketing delegate receives items as Object, so each callback casts back to
        // HistoryFdItem; this holds because bind passes a HistoryFdItem to the remarketing holder.
        remarketingViewHolder = new NewHistoryRemarketingViewHolder(view.findViewById(R.id.remarketing_item), new RemarketingViewHolder.Delegate() {
            @Override
            public void onAddPhotoClicked(@NonNull Object item) {
                addPhoto((HistoryFdItem)item);
            }

            @Override
            public void onAddReviewClicked(@NonNull Object item) {
                addReview((HistoryFdItem)item);
            }

            public void addPhoto(@NonNull HistoryFdItem item) {
                HistoryFdItemViewHolder.this.delegate.onAddPhotoClicked(item);
            }

            public void addReview(@NonNull HistoryFdItem item) {
                HistoryFdItemViewHolder.this.delegate.onAddReviewClicked(item);
            }
        });
    }

    public static ViewHolderCreator<HistoryFdItem> creator(@NonNull final HistoryRecyclerViewHolder.Delegate delegate) {
        return new ViewHolderCreator<HistoryFdItem>() {
            @Override
            public RecyclerViewAdapter.ViewHolder<HistoryFdItem> create(@NonNull View view) {
                return new HistoryFdItemViewHolder(view, delegate);
            }
        };
    }

    @Override
    public void bind(HistoryFdItem historyItem) {
        super.bind(historyItem);

        PJHistoryFDLightItem pjHistoryFDLightItem = historyItem.getPJHistoryFDLightItem();
        mName.setText(pjHistoryFDLightItem.name);
        mActivity.setText(PJUtils.ucFirst(pjHistoryFDLightItem.activity));
        mAddress.setText(pjHistoryFDLightItem.address);
        // Orphan entries are drawn flush left; all others keep the indent view.
        mViewMarginLeft.setVisibility((historyItem.isOrphan() ? View.GONE : View.VISIBLE));
        bindGo(pjHistoryFDLightItem);
        bindReviews(pjHistoryFDLightItem);
        bindPhone(pjHistoryFDLightItem);

        // Stored on each bind so that after a recycle, go() and call() report the item now in this
        // row rather than an earlier one.
        this.item = historyItem;
        this.remarketingViewHolder.bind(this.item);
    }

    private void bindPhone(PJHistoryFDLightItem item) {
        // No phone at all: the call action is hidden.
        if (item.phonesSize == 0) {
            mCall.setVisibility(View.GONE);
        }
        else {
            Resources resources = PJApplication.getApplication().getResources();
            StringBuilder contentDescription = new StringBuilder();

            // Set phone number if simple phone
            if (item.isSimplePhone && PJPhone.PHONE_CATEGORY.NONE.equals(PJPhone.getPhoneCategory(item.phone))) {
                // Only a single phone whose category is NONE shows its digits; every other case
                // with at least one phone shows the generic call label instead.
                String text = item.phone;
                mCall.setText(text);
                mCall.setVisibility(View.VISIBLE);
                contentDescription.append(text).append(" ").append("");
                mCall.setContentDescription(contentDescription.toString());
            }
            else {
                // Resource id 0 removes any background drawable from the call view.
                mCall.setBackgroundResource(0);
                mCall.setTypeface(FontUtils.REGULAR);
                mCall.setTextColor(resources.getColor(R.color.color_blue1_hover_white));
                mCall.setText(R.string.call);
                mCall.setContentDescription(resources.getString(R.string.call));
                mCall.setVisibility(View.VISIBLE);
            }
        }

        // Cleared on every bind, whichever branch ran above.
        mCall.setTag(null);
    }

    private void bindReviews(PJHistoryFDLightItem item) {
        // Both conditions are needed: for example reviewsDisp true with reviewsCount 0 still hides
        // the stars.
        if (item.reviewsDisp && item.reviewsCount > 0) {
            mReviewsLayout.setVisibility(View.VISIBLE);
            ResourcesUtils.fillReviews(mReviewsLayout, item.reviewsAverage, R.color.color_grey1_hover_white, item.reviewsCount, FontUtils.LIGHT, false, false);
        }
        else {
            mReviewsLayout.setVisibility(View.GONE);
        }
    }

    private void bindGo(PJHistoryFDLightItem item) {
        if (item.goTo) {
            mGo.setVisibility(View.VISIBLE);
        }
        else {
            mGo.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.history_item_go)
    public void go() {
        delegate.onGoClicked(item);
    }

    @OnClick(R.id.history_item_call)
    public void call() {
        delegate.onPhoneClicked(item);
    }

}
