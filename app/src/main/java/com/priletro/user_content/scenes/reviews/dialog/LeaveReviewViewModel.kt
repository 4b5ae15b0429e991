/*
 * Holds the review form's state in one MutableStateFlow, which the screen reads through state and
 * changes only through the event methods, each replacing it with a copy. Construction starts
 * loading the business sheet on the IO dispatcher; the result fills the header and the detailed
 * rating rows, or an error that onRetryClick clears before loading again. Validation builds a
 * LeaveReviewBody from a single snapshot of the state. A signed-out user's body is stored in
 * ReviewRepository under codeEtab and sent later by submitReviewIfPending; a successful submit
 * removes it.
 */
package com.priletro.user_content.scenes.reviews.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.exceptions.NotConnectedError
import com.priletro.domain.resources.exceptions.ReviewDuplicateException
import com.priletro.domain.resources.models.AdditionalReview
import com.priletro.domain.resources.models.ContributiveState
import com.priletro.domain.resources.models.DetailedSheetMainInfoModule
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.LeaveReviewBody
import com.priletro.domain.resources.models.LeaveReviewModule
import com.priletro.domain.resources.models.SelectionType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.ReviewRepository
import com.priletro.domain.screens.detailedSheet.GetDetailedSheetUseCase
import com.priletro.domain.screens.user.UserUseCase
import com.priletro.user_content.domain.resources.StringResources
import com.priletro.user_content.scenes.reviews.ContributiveRouter
import com.priletro.user_content.ui.compose.leave_review.GetDetailedSheetUiError
import com.priletro.user_content.ui.compose.leave_review.LeaveReviewState
import com.priletro.user_content.ui.compose.leave_review.ReviewRatingUiState
import com.priletro.user_content.ui.compose.leave_review.ReviewUiError
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The review form (LeaveReviewScreen) of one business. The sheet gives the header and the detailed
 * ratings to fill; validating checks the form (the global rating, the mandatory detailed ratings,
 * the comment and, for a health professional, the patient charter), then sends the review, or keeps
 * it and asks for a connection when the user is not connected.
 */
class LeaveReviewViewModel(
    private val codeEtab: String,
    rating: Float,
    private val connectionCode: String,
    private val activityCode: String,
    isHealthRegulated: Boolean,
    private val getDetailedSheetUseCase: GetDetailedSheetUseCase,
    private val reviewRepository: ReviewRepository,
    private val userUseCase: UserUseCase,
    private val stringResources: StringResources.ReviewStrings,
    private val router: ContributiveRouter
) : ViewModel() {

    /**
     * Written by each loadSheet run and read only when the review body is built.
     */
    private var cityId: String = ""

    /**
     * The constructor rating is truncated by toInt, so 4.7 starts the global rating at 4; the
     * loader stays visible until the first sheet load finishes.
     */
    private val _state = MutableStateFlow(
        LeaveReviewState(
            globalReviewRating = ReviewRatingUiState(
                label = stringResources.getGlobarReviewRating(),
                rating = rating.toInt(),
                isMandatory = true,
                isGlobal = true
            ),
            isHealthRegulated = isHealthRegulated,
            isLoadingVisible = true
        )
    )
    /**
     * A read-only view, so only this class can change the form state.
     */
    val state: StateFlow<LeaveReviewState> get() = _state

    init {
        // Loading starts as soon as the view model exists, so the first state the screen sees
        // shows the loader.
        loadSheet()
    }

    private fun loadSheet() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getDetailedSheetUseCase.get(codeEtab, activityCode, SelectionType.DIRECT_SELECTION)
            // Any non-Success result leaves the module list empty, which makes mainInfo null and
            // selects the error branch below.
            val modules = (result as? Success)?.value?.sections?.flatMap { it.modules }.orEmpty()
            val mainInfo = modules.filterIsInstance<DetailedSheetMainInfoModule>().firstOrNull()
            // The city comes from the first LeaveReviewModule; if there is none, or its cityId is
            // null, codeLocality is used, and the value is empty when there is no main info
            // either.
            cityId = modules.filterIsInstance<LeaveReviewModule>().firstOrNull()?.cityId ?: mainInfo?.codeLocality.orEmpty()
            _state.update {
                if (mainInfo == null) {
                    it.copy(
                        isLoadingVisible = false,
                        getDetailedSheetUiError = GetDetailedSheetUiError(
                            com.priletro.ui.R.drawable.network_unavailable,
                            com.priletro.ui.R.string.network_error,
                            com.priletro.ui.R.string.network_error_message
                        )
                    )
                } else {
                    // Detailed ratings are rebuilt from the contributors on every load, so a retry
                    // discards any detailed ratings already entered.
                    it.copy(
                        proLabel = mainInfo.proName,
                        imageUrl = mainInfo.imageUrl.orEmpty(),
                        activityLabel = mainInfo.activities.firstOrNull().orEmpty(),
                        additionalReviewRatings = mainInfo.contributors.map { contributor ->
                            ReviewRatingUiState(code = contributor.code, label = contributor.label)
                        },
                        isLoadingVisible = false,
                        getDetailedSheetUiError = null
                    )
                }
            }
        }
    }

    fun onRetryClick() {
        // Error and loader are reset before reloading, so the screen shows the loader again
        // instead of the old error.
        _state.update { it.copy(isLoadingVisible = true, getDetailedSheetUiError = null) }
        loadSheet()
    }

    fun onBackClick() {
        router.closeForm()
    }

    fun onDateChanged(date: String) {
        // The date is stored as typed; it is converted to the saved format only when the body is
        // built.
        _state.update { it.copy(experienceDate = date) }
    }

    fun onGlobalRatingChanged(rating: Int) {
        _state.update {
            // While shouldAutoScroll is still true, rating sets nextStepIndex to
            // NEXT_STEP_AFTER_RATING; after onScrollListener has turned it off, the step index is
            // left alone.
            it.copy(
                globalReviewRating = it.globalReviewRating.copy(rating = rating, isError = false),
                reviewUiError = it.reviewUiError.copy(isGlobalReviewError = false),
                nextStepIndex = if (it.shouldAutoScroll) NEXT_STEP_AFTER_RATING else it.nextStepIndex
            )
        }
    }

    fun onContributorRatingChanged(code: String, rating: Int) {
        _state.update {
            // Every row whose code matches is updated and the others are kept, so an unknown code
            // changes nothing; only the row's isError is cleared here, not the form-wide
            // contributor flag.
            it.copy(additionalReviewRatings = it.additionalReviewRatings.map { review ->
                if (review.code == code) review.copy(rating = rating, isError = false) else review
            })
        }
    }

    fun onReviewChanged(comment: String) {
        _state.update {
            // Editing the comment clears its error at once, without waiting for the next
            // validation.
            it.copy(comment = comment, reviewUiError = it.reviewUiError.copy(isCommentError = false))
        }
    }

    fun onCheckChanged(checked: Boolean) {
        _state.update {
            it.copy(isHeathConsentChecked = checked, reviewUiError = it.reviewUiError.copy(isCheckedError = false))
        }
    }

    fun onPersonalDataClick() {
        router.goToWebView(stringResources.getPersonnalDataUrl())
    }

    fun onCharterClick() {
        router.goToWebView(stringResources.getPatientCharter())
    }

    fun onScrollListener() {
        // Any scroll turns auto-scroll off for the rest of this view model's life.
        _state.update { it.copy(shouldAutoScroll = false) }
    }

    /**
     * A missing global rating, an unrated mandatory detailed rating, a blank comment (optional for a
     * health professional) or, for a health professional, an unchecked charter refuses the form:
     * the errors are shown and nothing is sent.
     */
    fun onValidateReviewClicked() {
        // The checks and the body below read this same snapshot, so a change made meanwhile cannot
        // split them.
        val current = _state.value
        val errors = ReviewUiError(
            isGlobalReviewError = current.globalReviewRating.rating == 0,
            isContributorError = current.additionalReviewRatings.any { it.isMandatory && it.rating == 0 },
            isCommentError = !current.isHealthRegulated && current.comment.isBlank(),
            isCheckedError = current.isHealthRegulated && !current.isHeathConsentChecked
        )
        // The flags are compared with a default-constructed ReviewUiError, so any flag that
        // differs from its default refuses the form.
        if (errors != ReviewUiError()) {
            _state.update {
                // Each row's isError follows the same rule as isContributorError, marking every
                // unrated mandatory row.
                it.copy(
                    reviewUiError = errors,
                    globalReviewRating = it.globalReviewRating.copy(isError = errors.isGlobalReviewError),
                    additionalReviewRatings = it.additionalReviewRatings.map { review ->
                        review.copy(isError = review.isMandatory && review.rating == 0)
                    }
                )
            }
            return
        }
        // Only rated detailed ratings (rating above 0) are sent, with the ratings as strings; an
        // unparseable date is sent unchanged.
        val body = LeaveReviewBody(
            globalRating = current.globalReviewRating.rating.toString(),
            additionalReview = current.additionalReviewRatings.filter { it.rating > 0 }
                .map { AdditionalReview(it.code, it.rating.toString(), it.label) },
            comment = current.comment,
            actCode = activityCode,
            cityId = cityId,
            experienceDate = current.experienceDate.toSavedFormat()
        )
        // The body is stored before navigating to the connection screen, and navigation runs on
        // the main dispatcher once the save has finished.
        if (!userUseCase.isUserConnected()) {
            viewModelScope.launch(Dispatchers.IO) {
                reviewRepository.savePendingReview(codeEtab, body)
                withContext(Dispatchers.Main) { router.goToLeaveReviewConnection(codeEtab, connectionCode) }
            }
            return
        }
        submit(body, current.isHealthRegulated)
    }

    /**
     * Back on the form (onResume): a review saved while signed out is sent once the user is signed in, as the
     * picture form sends its pending photos.
     */
    fun submitReviewIfPending() {
        // Signed out, nothing is read, so a stored review stays in the repository.
        if (!userUseCase.isUserConnected()) return
        viewModelScope.launch(Dispatchers.IO) {
            // With no stored review for this codeEtab the coroutine ends and nothing is sent.
            val body = reviewRepository.getPendingReview(codeEtab) ?: return@launch
            // The routing flag comes from the current form state, not from the stored body.
            withContext(Dispatchers.Main) { submit(body, _state.value.isHealthRegulated) }
        }
    }

    private fun submit(body: LeaveReviewBody, isHealthRegulated: Boolean) {
        val job = viewModelScope.launch(Dispatchers.IO) {
            // The request runs on IO; the result is handled on the main dispatcher because it
            // drives navigation.
            val result = reviewRepository.submitReview(codeEtab, body)
            withContext(Dispatchers.Main) {
                when (result) {
                    is Success -> {
                        // Removing the stored review keeps submitReviewIfPending from sending it
                        // again.
                        reviewRepository.removePendingReview(codeEtab)
                        if (result.value.state == ContributiveState.ACCOUNT_PENDING) {
                            router.goToAccountPending(isHealthRegulated)
                        } else {
                            router.goToConfirmation(isHealthRegulated)
                        }
                    }
                    is Failure -> when (result.reason) {
                        // On a duplicate or any other failure the stored review, if there is one,
                        // is kept.
                        ReviewDuplicateException -> router.goToDuplicateError()
                        NotConnectedError -> {
                            // The body is stored again so that submitReviewIfPending can send it
                            // once the user has signed in.
                            reviewRepository.savePendingReview(codeEtab, body)
                            router.goToLeaveReviewConnection(codeEtab, connectionCode)
                        }
                        else -> router.goToErrorSubmit()
                    }
                }
            }
        }
        // The launched job is handed to the router's loader right after launch, before the result
        // arrives.
        router.displayLoader(job)
    }

    private fun String.toSavedFormat(): String =
        runCatching {
            // Both formatters use the device locale and GMT, so the day does not shift between
            // parsing and formatting; a ParseException or a null parse result makes runCatching
            // return the input string.
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }
                .format(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(this)!!)
        }.getOrDefault(this)

    private companion object {
        // The step index given to the screen after a global rating change while auto-scroll is on.
        const val NEXT_STEP_AFTER_RATING = 3
    }
}

/**
 * Converts a "dd MMM yyyy" date string into the "yyyy-MM-dd" format
 */
private fun String.toDateFormat(): String? {
    // Month names are parsed in the device locale, so the input must use the same locale's
    // abbreviations; an unparseable string throws ParseException rather than returning null.
    val inputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    // These formatters keep the default time zone, unlike toSavedFormat, which sets GMT on both.
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val date = inputFormat.parse(this)
    return if (date != null) outputFormat.format(date) else null
}

/**
 * Parses a date stored in the "yyyy-MM-dd" format
 */
internal fun String.dateFromSavedFormat(): Date = SimpleDateFormat("yyyy-MM-dd").parse(this)

/**
 * The formatter uses GMT, so a Date near midnight can show a different day than in the local time
 * zone.
 */
fun Date.toDateFormat(): String {
    // The pattern, locale and GMT zone match what toSavedFormat parses, so strings produced here
    // convert back to the saved format.
    return SimpleDateFormat(
        "dd MMM yyyy",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(this)
}
