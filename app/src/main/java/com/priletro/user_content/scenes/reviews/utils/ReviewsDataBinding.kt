/*
 * Binding adapters that let layout attributes drive the reviews screens: they fill RecyclerViews
 * through adapters made on first use, render the Compose summary, show error snackbars and pick
 * texts by ContributiveType. The only state they share is the adapter stored on each RecyclerView.
 * The list adapters and the click-listener adapters each create the same adapter type when the
 * view has none, so whichever binding runs first, the list and its listener end up on one
 * instance. Text adapters read strings from the view's context each time they run.
 */
package com.priletro.user_content.scenes.reviews.utils

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.exceptions.ReviewsNotFound
import com.priletro.domain.resources.exceptions.TechnicalError
import com.priletro.domain.resources.models.ContributiveType
import com.priletro.presentation.ui.compose.detailedsheet.modules.ReviewsSummaryComponent
import com.priletro.presentation.utils.OnSpanCLick
import com.priletro.presentation.utils.toSimpleSpannable
import com.priletro.stat.tag.technical.ErrorPopinDisplay
import com.priletro.user_content.R
import com.priletro.user_content.models.Picture
import com.priletro.user_content.scenes.reviews.ExpandableReviewAdapter
import com.priletro.user_content.scenes.reviews.RatingAdapter
import com.priletro.user_content.scenes.reviews.RatingUiModel
import com.priletro.user_content.scenes.reviews.ReviewsViewModel
import com.priletro.user_content.scenes.reviews.SortReviewAdapter
import com.priletro.user_content.scenes.reviews.dialog.SendPictureWithDescriptionAdapter
import kotlin.jvm.JvmStatic
import ui.theme.AppTheme
import ui.theme.UiKitSize

object ReviewsDataBinding {

    @JvmStatic
    @BindingAdapter("summaryReviews")
    fun summaryReviews(view: ComposeView, viewModel: ReviewsViewModel) {
        // Each binding run replaces the composition; inside it, collectAsState recomposes whenever
        // reviewsSummary emits a new summary.
        view.setContent {
            AppTheme {
                val reviewsSummary = viewModel.reviewsSummary.collectAsState().value
                ReviewsSummaryComponent(
                    summary = reviewsSummary,
                    modifier = Modifier
                        .padding(horizontal = UiKitSize.keyline_4)
                        .padding(bottom = UiKitSize.keyline_4)
                ) { }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("listReviews")
    fun listReviews(
        view: RecyclerView,
        reviews: List<ReviewsViewModel.ExpandableReviewUiModel>?
    ) {
        // The adapter is built only when the view has none, so later list updates keep the
        // listener attached by onItemExpandClick. If the view holds another adapter type, the safe
        // cast yields null and the list is not shown.
        if (view.adapter == null) {
            view.adapter = ExpandableReviewAdapter()
        }

        (view.adapter as? ExpandableReviewAdapter)?.submitList(reviews)
    }

    /**
     * With requireAll = false the binding runs when any of the four attributes is set, and unset
     * listener attributes arrive as null.
     */
    @BindingAdapter(
        value = ["pictures","addPictureClickListener","pictureClickListener", "editClickListener"],
        requireAll = false
    )
    @JvmStatic
    fun filterSuggestions(
        view: RecyclerView,
        items: List<Picture>? = listOf(),
        addListener: AddPictureClickListener?,
        listener: PictureClickListener?,
        editListener: EditClickListener?
    ) {
        // The lambdas capture the listener objects from the first call only; listeners bound later
        // are not passed to the existing adapter. The null-safe calls make a tap do nothing when
        // its listener was not set.
        if (view.adapter == null) {
            view.adapter = SendPictureWithDescriptionAdapter(
                pictureClickListener = { listener?.onClick(it) },
                addPictureClickListener = { addListener?.onClick() },
                editClickListener = { editListener?.onClick(it) }
            )
        }

        val adapter = view.adapter as? SendPictureWithDescriptionAdapter
        adapter?.submitList(items)
        // This redraws every row after submitList, whatever the list diff found.
        adapter?.notifyDataSetChanged()
    }

    @JvmStatic
    @BindingAdapter("listSortedReviewsItem")
    fun listSortedReviewsItem(
        view: RecyclerView,
        items: List<String>
    ) {
        if (view.adapter == null) {
            view.adapter = SortReviewAdapter()
        }

        (view.adapter as? SortReviewAdapter)?.submitList(items)
    }


    @JvmStatic
    @BindingAdapter("listRatings")
    fun listRatings(
        view: RecyclerView,
        reviews: List<RatingUiModel>?
    ) {
        if (view.adapter == null) {
            view.adapter = RatingAdapter()
        }

        (view.adapter as? RatingAdapter)?.submitList(reviews)
    }

    @JvmStatic
    @BindingAdapter("snackMessage")
    fun snackMessage(
        view: View,
        message: Exception?
    ) {
        // A null exception means there is no error to show, so no snackbar and no stat tag.
        message ?: return

        // The error popin tag is sent for every error except ReviewsNotFound, which is shown as an
        // empty result.
        if (message !is ReviewsNotFound) {
            ErrorPopinDisplay.send()
        }
        // For example, TechnicalError gives technical_error_review, ReviewsNotFound gives
        // error_no_reviews_found, and any other ReviewsException or any non-review exception gives
        // technical_error. ReviewsNotFound is matched by equality, so only that same instance
        // takes its branch.
        val messageId = if (message is ReviewsException) {
            when {
                message == ReviewsNotFound -> {
                    R.string.error_no_reviews_found
                }
                message is TechnicalError -> {
                    R.string.technical_error_review
                }
                else -> {
                    R.string.technical_error
                }
            }
        } else {
            R.string.technical_error
        }

        Snackbar.make(view, messageId, Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    @BindingAdapter("onSpannableCG")
    fun spannableMoreInfo(view: TextView, spanCLick: OnSpanCLick) {
        // Clickable spans only receive taps when the TextView has a LinkMovementMethod.
        view.movementMethod = LinkMovementMethod.getInstance()

        val text1 = view.context.getString(R.string.review_condition_general_more)
        val text2 = view.context.getString(R.string.review_condition_general_link)
        // The two strings and the click callback are combined by toSimpleSpannable; it is set
        // after the movement method so the link works from the first display.
        view.text = toSimpleSpannable(spanCLick, text1, text2)
    }

    @JvmStatic
    @BindingAdapter("pictureDescription")
    fun pictureDescription(view: TextView, text : String?) {

        // Null and empty descriptions both fall back to the add_description prompt.
        if (!text.isNullOrEmpty()) {
            view.text = text

        } else {
            view.setText(R.string.add_description)
        }
    }

    @JvmStatic
    @BindingAdapter("onSpannableKnowMore")
    fun spannable(view: TextView, spanCLick: OnSpanCLick) {
        // As in spannableMoreInfo, the movement method must be set for the span's click to reach
        // spanCLick.
        view.movementMethod = LinkMovementMethod.getInstance()
        val text1 = view.context.getString(R.string.review_mention_legal_txt)
        val text2 = view.context.getString(R.string.review_mention_legal_link)
        view.text = toSimpleSpannable(spanCLick, text1, text2)
    }

    @JvmStatic
    @BindingAdapter("contributiveOrigin")
    fun titleMessage(view: TextView, contributiveOrigin: ContributiveType) {
        // REVIEW and HEALTH_REVIEW share one title; any other origin leaves the TextView empty.
        view.text = when (contributiveOrigin) {
            ContributiveType.REVIEW ,ContributiveType.HEALTH_REVIEW -> view.context.getString(R.string.leave_review_confirmation_title1)
            ContributiveType.PHOTO -> view.context.getString(R.string.send_picture_confirmation_title)
            else -> ""
        }
    }

    @JvmStatic
    @BindingAdapter("confirmationTitle")
    fun confirmationTitle(view: MaterialToolbar, contributiveOrigin: ContributiveType) {
        // This when has no else branch, so any new ContributiveType value needs its own branch
        // here before the code compiles.
        view.title = when (contributiveOrigin) {
            ContributiveType.REVIEW ,ContributiveType.HEALTH_REVIEW -> view.context.getString(R.string.leave_review_button)
            ContributiveType.PHOTO -> view.context.getString(R.string.send_picture_title)
        }
    }

    /**
     * With requireAll = false an unset confirmationMessage arrives as 0, which takes the else
     * branch. For example, PHOTO with state 2 shows send_picture_confirmation_body2, while state 0
     * or 3 shows send_picture_confirmation_body1.
     */
    @JvmStatic
    @BindingAdapter(value = ["confirmationMessage", "origin"], requireAll = false)
    fun confirmationMessage(view: TextView, state: Int, origin: ContributiveType) {
        view.text = when (origin) {
            ContributiveType.REVIEW,ContributiveType.HEALTH_REVIEW -> {
                when (state) {
                    1 -> view.context.getString(R.string.leave_review_confirmation_body1)
                    2 -> view.context.getString(R.string.leave_review_confirmation_body2)
                    else -> view.context.getString(R.string.leave_review_confirmation_body1)
                }
            }

            ContributiveType.PHOTO -> {
                when (state) {
                    1 -> view.context.getString(R.string.send_picture_confirmation_body1)
                    2 -> view.context.getString(R.string.send_picture_confirmation_body2)
                    else -> view.context.getString(R.string.send_picture_confirmation_body1)
                }
            }
            else -> ""
        }
    }

    @BindingAdapter("onItemExpandClick")
    @JvmStatic
    fun onItemExpandClick(view: RecyclerView, listener: ItemClickListener) {
        // This creates the same adapter as listReviews when none exists, so the listener is set
        // whether it binds before or after the list. The cast is unchecked, so any other adapter
        // type on the view throws.
        if (view.adapter == null) {
            view.adapter = ExpandableReviewAdapter()
        }

        (view.adapter as ExpandableReviewAdapter).setListener {
            listener.onClick(it)
        }
    }

    @BindingAdapter("onSortListItemClick")
    @JvmStatic
    fun onSortListItemClick(view: RecyclerView, listener: ItemClickListener) {
        // This mirrors listSortedReviewsItem: both bindings share one SortReviewAdapter, whichever
        // runs first.
        if (view.adapter == null) {
            view.adapter = SortReviewAdapter()
        }

        (view.adapter as SortReviewAdapter).setListener {
            listener.onClick(it)
        }
    }

    /**
     * These are implemented from layout expressions; the Int they receive is the index or position
     * passed on by the adapter for the tapped row.
     */
    interface ItemClickListener {
        fun onClick(index: Int)
    }

    interface AddPictureClickListener {
        fun onClick()
    }

    interface PictureClickListener {
        fun onClick(position: Int)
    }

    interface EditClickListener {
        fun onClick(position: Int)
    }
}
