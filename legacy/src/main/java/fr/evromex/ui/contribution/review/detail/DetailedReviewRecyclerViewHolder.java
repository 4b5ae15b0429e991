/*
 * Drives a vertical list of detailed reviews for one place. It fills an adapter from the reviews
 * manager, marks and scrolls to an initially selected review, loads the next page when the last
 * item becomes visible, and expands or collapses items on tap. Taps on a review's abuse-report or
 * reply action open a dialog through the delegate. The action URL is kept in a shared field until
 * handleDialogEvent receives the positive button for the matching dialog id, and then that URL
 * goes to the delegate. Page results come back through updateReviews or showError, and both remove
 * the loading placeholder.
 */
package fr.evromex.ui.contribution.review.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.core.contribution.review.DetailedReviewsManager;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJReview;
import fr.evromex.models.ReviewPartner;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.contribution.review.DetailedReviewItemView;
import fr.evromex.ui.util.recyclerview.OnItemClickListener;
import fr.evromex.ui.util.recyclerview.PJRecyclerView;
import fr.evromex.utils.PJDialogModule;

import java.util.List;

public class DetailedReviewRecyclerViewHolder implements DetailedReviewItemView.DetailedReviewListener, OnItemClickListener<DetailedReviewMixedAdapter.DetailedReviewItem> {
    @NonNull private Context context;
    private DetailedReviewMixedAdapter adapter;
    private Delegate delegate;
    private LinearLayoutManager layoutManager;
    /**
     * Supplies the two snapping offsets: collapsedOffset shows a selected item just below the top
     * of the list, and centerOffset recentres an item after it is deselected.
     */
    private SnapScrollHelper snapScrollHelper;
    @SuppressWarnings("unused")
    @BindView(R.id.detailed_review_recycler_view) PJRecyclerView mRecyclerView;
    private DetailedReviewsManager reviewsManager;
    /**
     * URL of the action behind the most recently opened report or reply dialog. A later dialog
     * overwrites it, and while it is null handleDialogEvent forwards nothing.
     */
    @Nullable
    private String actionUrl;
    /**
     * Four dialog ids that tell handleDialogEvent which action and which delegate method a dialog
     * result belongs to. The PJ or partner variant is picked from the review's isPJReview flag.
     */
    private static final String reportPjDialogId = "dialog_id_review_report_pj";
    private static final String answerPjDialogId = "dialog_id_review_answer_pj";
    private static final String reportPartnerDialogId = "dialog_id_review_report_partner";
    private static final String answerPartnerDialogId = "dialog_id_review_answer_partner";

    public interface Delegate {
        void showDialog(@NonNull PJDialogModule dialog);
        void onPartnerReportAbuse(@NonNull String url);
        void onPartnerReply(@NonNull String url);
        void onPjReportAbuse(@NonNull String url);
        void onPjReply(@NonNull String url);
    }

    public static DetailedReviewRecyclerViewHolder create(@NonNull View view, @NonNull Delegate delegate,
                                                          @NonNull DetailedReviewsManager manager, int selectedPosition) {
        return new DetailedReviewRecyclerViewHolder(view, delegate, manager, selectedPosition);
    }

    private DetailedReviewRecyclerViewHolder(@NonNull View view, @NonNull Delegate delegate,
                                             @NonNull DetailedReviewsManager manager, int selectedPosition) {
        context = view.getContext();
        // Binding must come before any use of mRecyclerView below, since it assigns that field
        // from the view.
        ButterKnife.bind(this, view);

        this.reviewsManager = manager;
        this.delegate = delegate;
        adapter = DetailedReviewMixedAdapter.create(context, reviewsManager.getPlace(), this);
        // Stays -1 (nothing selected) unless selectedPosition indexes an existing review. For
        // example, selectedPosition 3 with 10 reviews marks item 3 as selected, while 10 or -1
        // selects nothing.
        int adapterSelection = -1;
        if(reviewsManager.hasReviews()) {
            List<PJReview> reviewList = reviewsManager.getReviewList();
            List<DetailedReviewMixedAdapter.DetailedReviewItem> assignedItems = adapter.assignItems(reviewList);
            if (selectedPosition > -1  && selectedPosition < reviewList.size()) {
                assignedItems.get(selectedPosition).setSelected(true);
                adapterSelection = selectedPosition;
            }
            adapter.setItemList(assignedItems);
        }
        layoutManager =  new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Created after the adapter is attached. The next line uses its collapsedOffset to place
        // the selected item that many pixels below the top of the list.
        snapScrollHelper = SnapScrollHelper.create(mRecyclerView, R.dimen.detail_review_item_default_collapsed_height);
        layoutManager.scrollToPositionWithOffset(selectedPosition, snapScrollHelper.collapsedOffset);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Once the last adapter item is visible, a placeholder is appended and the next
                // page is requested. Results arrive through updateReviews or showError.
                if(layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    adapter.showPlaceholder();
                    reviewsManager.fetchReviews();
                }
            }

        });
        // Tells the adapter which position starts selected, matching the flag set on that item
        // above; -1 when nothing was selected.
        adapter.setSelectedItem(adapterSelection);
    }

    // event received from view

    @Override
    public void onAbuseReportClick(@NonNull PJPlace place, @NonNull PJReview pjReview) {
        // The partner is looked up by the review's partnerId. When none matches, the problem is
        // reported and no dialog is shown, but the stat at the end is still sent.
        ReviewPartner partner = place.getReviewPartner(pjReview.partnerId);
        if(partner == null) {
            ExceptionReporter.create().report(String.format("WTF the partner id was not found, PJPLACE =[Name %s CodeEtab %s], REVIEW =[%s] ",
                    place.name, place.codeEtab, pjReview));
        } else {
            PJDialogModule.Builder dialogBuilder = new PJDialogModule.Builder();
            ReviewPartner.Action abuseReportAction = partner.getAbuseReportAction();
            String message = abuseReportAction.getMessage();
            String title = abuseReportAction.getTitle();
            setDialogButtons(dialogBuilder, abuseReportAction.getButtonLabel());
            String dialogId = pjReview.isPJReview() ? reportPjDialogId : reportPartnerDialogId;
            dialogBuilder.setTitle(title).setMessage(message).setId(dialogId).setCancelable(true);
            // Stored so handleDialogEvent can forward it if the user confirms this dialog.
            actionUrl = abuseReportAction.getUrl();
            delegate.showDialog(dialogBuilder.build());
        }
        PJStatHelper.sendStat(context.getString(R.string.report_review_c));//avis signaler abus
    }

    /**
     * With no button label the dialog is a plain alert with a single OK button. With a label, that
     * label becomes the positive button and Cancel is added as the negative one.
     */
    private void setDialogButtons(@NonNull PJDialogModule.Builder dialogBuilder, @Nullable String buttonLabel) {
        if (TextUtils.isEmpty(buttonLabel)) { // Display 1 button for alert message.
            dialogBuilder.setPositiveButton(R.string.ok);
        } else { // Display 2 buttons
            dialogBuilder.setPositiveButton(buttonLabel);
            dialogBuilder.setNegativeButton(R.string.cancel);
        }
    }

    /**
     * Same flow as onAbuseReportClick, but it uses the partner's reply action and the answer
     * dialog ids, and it sends no stat.
     */
    @Override
    public void onReplyClick(@NonNull PJPlace place, @NonNull PJReview pjReview) {
        // opens a dialog, it can be an alert dialog
        ReviewPartner partner = place.getReviewPartner(pjReview.partnerId);
        if(partner == null) {
            ExceptionReporter.create().report(String.format("WTF the partner id was not found, PJPLACE =[Name %s CodeEtab %s], REVIEW =[%s] ",
                    place.name, place.codeEtab, pjReview));
        } else {
            ReviewPartner.Action replyAction = partner.getReplyAction();
            PJDialogModule.Builder builder = new PJDialogModule.Builder();
            builder.setId(pjReview.isPJReview() ? answerPjDialogId : answerPartnerDialogId);
            String title = replyAction.getTitle();
            String message = replyAction.getMessage();
            setDialogButtons(builder, replyAction.getButtonLabel());
            builder.setTitle(title).setMessage(message).setCancelable(true);
            actionUrl = replyAction.getUrl();
            delegate.showDialog(builder.build());
        }
    }


    /**
     * Called once the manager has a new page. Page 1 replaces the whole item list, and any later
     * page is appended to the existing items. The placeholder added by the scroll listener is
     * removed first, so it never stays between pages.
     */
    public void updateReviews() {
        if(adapter != null) {
            adapter.hidePlaceholder();
            List<PJReview> pageReviews = reviewsManager.getLatestPageReviewList();
            List<DetailedReviewMixedAdapter.DetailedReviewItem> assignedItems = adapter.assignItems(pageReviews);
            int currentPage = reviewsManager.getCurrentPage();
            if (currentPage > 1) {
                adapter.addItems(assignedItems);
            } else {
                adapter.setItemList(assignedItems);
            }
        }
    }

    /**
     * Only removes the loading placeholder added when scrolling reached the end. The list keeps
     * its current items.
     */
    public void showError() {
        adapter.hidePlaceholder();
    }

    /**
     * The viewType argument is used as the clicked item's position. Tapping the selected item
     * deselects it and recentres it with centerOffset. Tapping another item deselects the previous
     * one and snaps the new one to collapsedOffset. Example: with selection 2, tapping 5 toggles
     * item 2 off, scrolls to 5 and selects 5. Tapping 5 again sets the selection to -1 and scrolls
     * 5 to centerOffset.
     */
    @Override
    public void onItemClick(DetailedReviewMixedAdapter.DetailedReviewItem item, int viewType) {
        // The clicked item's flag is flipped first, which covers both selecting and deselecting
        // it. Only the previously selected item needs an extra toggle.
        item.toggleSelected();
        int oldSelection = adapter.getSelectedPosition();
        // toggle the selected position: set to -1 for unselect
        int selectPos;
        if (viewType == oldSelection) {
            selectPos = -1;
        } else {
            selectPos = viewType;
            if (oldSelection != -1) {
                adapter.getItem(oldSelection).toggleSelected();
            }
        }
        if (selectPos == -1) {
            layoutManager.scrollToPositionWithOffset(oldSelection, snapScrollHelper.centerOffset);
        } else {
            layoutManager.scrollToPositionWithOffset(selectPos, snapScrollHelper.collapsedOffset);
        }
        adapter.setSelectedItem(selectPos);
    }

    /**
     * Only the positive button triggers the delegate; any other button is still reported as
     * handled when the id matches. Returns false for ids that belong to other dialogs.
     */
    public boolean handleDialogEvent(String id, int command) {
        // Each positive-button branch also needs a non-null actionUrl, so a confirmed dialog with
        // no stored URL counts as handled without calling the delegate.
        boolean handled = true;
        switch (id) {
            case reportPjDialogId:
                if (command == PJDialogModule.Callback.BUTTON_POSITIVE && actionUrl != null) {
                    delegate.onPjReportAbuse(actionUrl);
                }
                break;
            case reportPartnerDialogId:
                if (command == PJDialogModule.Callback.BUTTON_POSITIVE && actionUrl != null) {
                    delegate.onPartnerReportAbuse(actionUrl);
                }
                break;
            case answerPjDialogId:
                if (command == PJDialogModule.Callback.BUTTON_POSITIVE && actionUrl != null) {
                    delegate.onPjReply(actionUrl);
                }
                break;
            case answerPartnerDialogId:
                if (command == PJDialogModule.Callback.BUTTON_POSITIVE && actionUrl != null) {
                    delegate.onPartnerReply(actionUrl);
                }
                break;
            default:
                handled = false;//this handler didn't do anything
                break;
        }
        return handled;
    }


    // compute offsets when the stuff is displayed
    static class SnapScrollHelper {
        /**
         * Pixel offset that puts a collapsed item's centre at the list's vertical centre. It is 0
         * until the first layout pass has run.
         */
        int centerOffset;
        /**
         * Pixel offset that places a selected item slightly below the top of the list.
         */
        int collapsedOffset;
        // the collapsed offset is a fraction of the collapsed item height
        private static final int itemDivisor = 6;

        public static SnapScrollHelper create(@NonNull PJRecyclerView mRecyclerView,
                                              @DimenRes int collapsedDimenResId) {
            return new SnapScrollHelper(mRecyclerView, collapsedDimenResId);
        }

        private SnapScrollHelper(@NonNull final PJRecyclerView mRecyclerView,
                                 @DimenRes int collapsedDimenResId) {
            Resources res = mRecyclerView.getContext().getResources();
            final int collapsedItemHeight = res.getDimensionPixelOffset(collapsedDimenResId);
            ViewTreeObserver viewTreeObserver = mRecyclerView.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself, so the centre is measured once, on the
                        // first layout, when the list size is known. Example: a list centre offset
                        // of 600 px and a collapsed height of 120 px give centerOffset 540.
                        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int listCenterOffset = mRecyclerView.getCenterVerticalOffset();
                        centerOffset = listCenterOffset - (collapsedItemHeight / 2);
                    }
                });
            }
            // Set at once, unlike centerOffset. With a collapsed height of 120 px it is 20 px.
            collapsedOffset = collapsedItemHeight / itemDivisor;
        }
    }
}
