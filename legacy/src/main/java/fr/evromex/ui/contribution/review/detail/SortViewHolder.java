/*
 * Controls the sort button of the detailed reviews screen. The button is shown only when the given
 * review list holds more than two entries, and tapping it opens a small dialog listing the sort
 * options. The dialog is built on the first tap, then reused and placed just below the button each
 * time it is shown. Choosing an option sends its tag as the sort id to the delegate, sends a stat
 * when the feature flag is on, and closes the dialog.
 */
package fr.evromex.ui.contribution.review.detail;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.models.PJSortedReviewsList;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.ResourcesUtils;

import java.util.List;

public class SortViewHolder {
    @BindView(R.id.detailed_review_sort_button) @SuppressWarnings("unused") View mSortButton;
    @NonNull
    private Context context;
    @Nullable
    private Dialog dialog;
    @NonNull
    private Delegate delegate;
    /**
     * Sort options listed in the dialog. They are read only when the dialog is first built.
     */
    @NonNull
    private List<PJSortedReviewsList> sortedReviewsLists;

    public interface Delegate {
        void onSortChanged(String id);
    }

    public static SortViewHolder create(@NonNull View view, @NonNull Delegate delegate,
            @NonNull List<PJSortedReviewsList> sortedReviewsLists,
            @NonNull PJSortedReviewsList reviewList) {
        return new SortViewHolder(view, delegate, sortedReviewsLists, reviewList);
    }

    private SortViewHolder(@NonNull View view, @NonNull Delegate delegate,
            @NonNull List<PJSortedReviewsList> sortedReviewsLists, @NonNull PJSortedReviewsList reviewList) {
        this.delegate = delegate;
        this.context = view.getContext();
        this.sortedReviewsLists = sortedReviewsLists;
        ButterKnife.bind(this, view);
        // For example, a list of 3 entries shows the button, while 2 or fewer hide it.
        if (reviewList.size() > 2) {
            mSortButton.setVisibility(View.VISIBLE);
        } else {
            mSortButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.detailed_review_sort_button)
    public void showSortChooser(@NonNull View parent) {
        // Does nothing while the dialog is already on screen, so repeated taps do not reopen it.
        if (dialog == null || !dialog.isShowing()) {
            if (dialog == null) {
                final LayoutInflater inflater = LayoutInflater.from(context);
                final LinearLayout popupView = (LinearLayout) inflater.inflate(R.layout.fd_module_reviews_header_button_popup, null);
                final View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen option's sort id is read from the tapped view's tag.
                        String id = v.getTag().toString();
                        if (FeatureFlippingUtils.isAvisVerifiesEnabled()) {
                            PJStatHelper.setContextDataForSelectedReviewSort(v.getContext(), id);
                            PJStatHelper.sendStat(popupView.getContext().getString(R.string.sort_review_criteria_c));
                        }
                        delegate.onSortChanged(id);
                        dialog.dismiss();
                    }
                };

                // Fills popupView with the sort options wired to onClickListener and returns the
                // width given to the dialog content below.
                int dialogWidth = ResourcesUtils.buildReviewSortDialog(context, inflater, popupView, sortedReviewsLists, onClickListener);

                dialog = new Dialog(context, R.style.AppTheme_Dialog);
                dialog.addContentView(popupView, new RelativeLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_fd_review_dialog);
                dialog.setCanceledOnTouchOutside(true);
            }

            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            // Screen y of the button's bottom edge. For a button whose top is at 300 px and whose
            // height is 48 px, the dialog is placed at y 348.
            int bottomOfAnchor = location[1] + parent.getMeasuredHeight();

            //----------------------------------- win params ---------------------------------
            WindowManager.LayoutParams winParams = dialog.getWindow().getAttributes();

            // With right-top gravity, x counts from the right screen edge, so the dialog sits
            // under the button, inset from the right by the contextual margin.
            winParams.gravity = Gravity.RIGHT | Gravity.TOP;
            winParams.x = parent.getResources().getDimensionPixelSize(R.dimen.contextual_dialog_margin);
            winParams.y = bottomOfAnchor;
            winParams.windowAnimations = R.style.AnimationStyle_Floating;
            winParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            //--------------------------------------------------------------------------------

            dialog.show();
        }

    }
}
