/*
 * Loads an establishment's reviews page by page and turns them into expandable items for a reviews
 * screen, along with the sort menu, the review summary and navigation requests. Each fetched page
 * lands in currentPage. A mediator set up in init merges that page into reviews. The error, count
 * and has-more values are all mapped from currentPage. Click handlers publish navigation requests
 * to a StateFlow, which flowCollected resets. Every review item shares the sort-menu visibility
 * LiveData, so a tap on any item closes the menu.
 */
package com.priletro.user_content.scenes.reviews

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Page
import com.priletro.domain.resources.models.Rating
import com.priletro.domain.resources.models.Reply
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Review
import com.priletro.domain.resources.models.ReviewUser
import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.models.LeaveReviewModule
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCase
import com.priletro.domain.screens.reviews.GetReviewsUseCase
import com.priletro.stat.context.SearchOriginConfigurator
import com.priletro.stat.tag.fd.FdReviewAnswerClick
import com.priletro.stat.tag.fd.FdReviewDisplay
import com.priletro.stat.tag.fd.FdReviewReportAbuseClick
import com.priletro.stat.tag.fd.FdReviewSortbyDateClick
import com.priletro.stat.tag.fd.FdReviewSortbyNoteClick
import com.priletro.user_content.domain.resources.StringResources
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class ReviewsViewModel(
    id: String,
    proName: String,
    globalRate: String,
    private val codeEtab: String,
    private val useCase: GetReviewsUseCase,
    detailedSheetUseCase: DetailedSheetUseCase,
    private val reviewResourceUtils: StringResources.ReviewStrings,
    private val router: ContributiveRouter
) : ViewModel(), KoinComponent {

    /**
     * Holds the latest navigation request. A default ContributiveNavigation() is the idle value
     * that flowCollected restores once the screen has handled an event.
     */
    private val _navigation = MutableStateFlow(ContributiveNavigation())
    val navigation: StateFlow<ContributiveNavigation> get() = _navigation

    /**
     * The date-sorted first page is fetched when this is first observed. Later pages and re-sorts
     * overwrite this same LiveData from loadReviews, so error, reviewsCount and hasNext always
     * describe whichever page arrived last.
     */
    internal val currentPage: LiveData<Result<Page<Review>, ReviewsException>> = liveData {
        emit(useCase.getReviews(codeEtab, SortingMode.DATE.value, page = 1))
    }

    /**
     * Takes the summary from the first LeaveReviewModule found across all sections of a successful
     * detailed sheet. Failures, and sheets without such a module, are skipped, so the value keeps
     * its last summary; it starts as null.
     */
    val reviewsSummary: StateFlow<ReviewsSummary?> = detailedSheetUseCase.currentDetailedSheet
        .mapNotNull { (it as? Success)?.value }
        .mapNotNull {
            it.sections.flatMap { section -> section.modules }
                .filterIsInstance<LeaveReviewModule>()
                .firstOrNull()?.reviewsSummary
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    val proName = liveData<Spanned> { emit(HtmlCompat.fromHtml(proName, HtmlCompat.FROM_HTML_MODE_LEGACY)) }

    /**
     * Gives null for a successful page and the failure reason otherwise.
     */
    val error = currentPage.map { (it as? Failure)?.reason }

    /**
     * Exposed as read-only, but it is backed by a mediator that init feeds and toggleExpansion
     * writes to through a cast.
     */
    val reviews: LiveData<List<ExpandableReviewUiModel>> = MediatorLiveData<List<ExpandableReviewUiModel>>()

    /**
     * The same instance is handed to every review item, so each item's handlers can close the sort
     * menu.
     */
    val isSortingModeVisible = MutableLiveData(false)

    val itemsList: List<String>
        get() = reviewResourceUtils.getSortedList()

    val reviewsCount = currentPage.map { if (it is Success) it.value.totalElements else 0 }

    val sortingMode = MutableLiveData(SortingMode.DATE)

    val globalScore = globalRate

    /**
     * For example, page 2 of 3 total pages gives true and page 3 of 3 gives false; a failure gives
     * false.
     */
    val hasNext = currentPage.map { if (it is Success) it.value.page < it.value.totalPages else false }

    init {
        SearchOriginConfigurator.configureFromReviews()
        FdReviewDisplay().send()
        (reviews as MediatorLiveData<List<ExpandableReviewUiModel>>).addSource(currentPage) { result ->
            if (result is Success) {
                // A page number of 1 or less starts a fresh list, which is how a re-sort clears
                // old results; higher pages append to what is already shown. Only the review whose
                // id matches the constructor id starts expanded, and a failure leaves the list
                // untouched.
                val list = if (result.value.page <= 1) emptyList() else reviews.value ?: emptyList()
                reviews.value =
                    list + result.value.items.map { it.toUiModel(isExpanded = it.id == id) }
            }
        }
    }

    fun onItemClick(position: Int) {
        // Looks up the label at the tapped position and compares it with the labels at indexes 0
        // and 1. A match with index 0 sorts by date, a match with index 1 sorts by score, and any
        // other label does nothing. A position outside the list throws.
        when (reviewResourceUtils.getSortedList()[position]) {
            reviewResourceUtils.getSortedList()[0] -> {
                sortByDate()
            }
            reviewResourceUtils.getSortedList()[1] -> {
                sortByScore()
            }
        }
    }

    fun toggleSortingMode() {
        // A null value counts as hidden, so the first toggle shows the menu.
        isSortingModeVisible.value = isSortingModeVisible.value != true
    }

    private fun sortByDate() {
        FdReviewSortbyDateClick().send()
        isSortingModeVisible.value = false
        sortingMode.value = SortingMode.DATE
        // Restarting at page 1 makes the mediator replace the list instead of appending to it.
        loadReviews(1)
    }

    private fun sortByScore() {
        FdReviewSortbyNoteClick().send()
        isSortingModeVisible.value = false
        sortingMode.value = SortingMode.SCORE
        loadReviews(1)
    }

    fun toggleExpansion(index: Int) {
        isSortingModeVisible.value = false
        // Requires a loaded list: this throws if reviews has no value or the index is out of
        // range. Replacing the item with a copy makes the new list differ from the old one when it
        // is emitted.
        val newList = reviews.value!!.toMutableList()
        val current = newList[index]
        newList[index] = current.copy(isExpanded = !current.isExpanded)
        (reviews as MutableLiveData<List<ExpandableReviewUiModel>>).value = newList
    }

    fun loadNextPage() {
        isSortingModeVisible.value = false

        // After page 2 has loaded, this requests page 3. If the last result failed or nothing has
        // loaded yet, it requests page 1, which resets the list.
        loadReviews(((currentPage.value as? Success)?.value?.page ?: 0) + 1)
    }

    private var loadJob: Job? = null

    private fun loadReviews(page: Int) {
        // Cancelling the previous job keeps a slow response from an older sort or page from
        // overwriting a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Falls back to date order if sortingMode holds no value.
            val result = useCase.getReviews(codeEtab, sortingMode.value?.value ?: SortingMode.DATE.value, page)
            // The LiveData value is set on the main thread because setValue must run there.
            withContext(Dispatchers.Main) {
                (currentPage as MutableLiveData<Result<Page<Review>, ReviewsException>>).value = result
            }
        }
    }

    fun onSpanKnowMoreClick() {
        isSortingModeVisible.value = false
        _navigation.value = ContributiveNavigation(
            ContributiveRoutes.WEBVIEW,
            reviewResourceUtils.getKnowMoreLink()
        )
    }

    fun onSpanCGClick() {
        isSortingModeVisible.value = false
        _navigation.value = ContributiveNavigation(
            ContributiveRoutes.WEBVIEW,
            reviewResourceUtils.getGeneralConditionsLink()
        )
    }

    fun backClicked() {
        _navigation.value = ContributiveNavigation(ContributiveRoutes.CLOSE)
    }

    /**
     * The establishment code becomes an empty string when summary is null. Both dates use the
     * default locale's date format.
     */
    private fun Review.toUiModel(isExpanded: Boolean) =
        ExpandableReviewUiModel(
            isExpanded,
            id,
            summary?.codeEtab ?: "",
            DateFormat.getDateInstance().format(date),
            date = date,
            ratings = ratings.map { it.toUiModel() },
            globalRating,
            content,
            positivePoints,
            title = title,
            negativePoints,
            hasProof,
            DateFormat.getDateInstance().format(experienceDate),
            user,
            reply?.toUiModel(),
            isSortingModeVisible = isSortingModeVisible,
            reviewResourceUtils = reviewResourceUtils,
            router
        )

    private fun Reply.toUiModel() = ReviewReplyUiModel(
        DateFormat.getDateInstance().format(date),
        content
    )

    /**
     * Carries the shared menu state, the strings and the router so each item can handle its own
     * clicks.
     */
    data class ExpandableReviewUiModel(
        val isExpanded: Boolean,
        val id: String,
        val etab: String,
        val formattedDate: String,
        val date: Date,
        val ratings: List<RatingUiModel>,
        val globalRating: Rating,
        val content: String,
        val positivePoints: String,
        val title: String,
        val negativePoints: String,
        val hasProof: Boolean,
        val experienceDate: String,
        val user: ReviewUser,
        val reply: ReviewReplyUiModel?,
        private val isSortingModeVisible: MutableLiveData<Boolean>,
        private val reviewResourceUtils: StringResources.ReviewStrings,
        private val router: ContributiveRouter
    ) {
        fun onRespondTo() {
            isSortingModeVisible.value = false
            FdReviewAnswerClick.send()
            val answerClientLink = reviewResourceUtils.getAnswerClientLink()
            title.isBlank()
            router.goToWebView(answerClientLink)
        }

        // The report link is a format template, filled with etab first and id second.
        fun onReportAbuse() {
            isSortingModeVisible.value = false
            FdReviewReportAbuseClick().send()
            router.goToWebView(
                String.format(
                    reviewResourceUtils.getReportAbuseLink(),
                    etab,
                    id
                )
            )
        }
    }

    data class ReviewReplyUiModel(
        val formattedDate: String,
        val content: String
    )

    /**
     * value is the sort parameter passed to getReviews.
     */
    enum class SortingMode(val value: String) {
        DATE("DATE_DESC"),
        SCORE("NOTE_GLOBALE_DESC")
    }

    /**
     * Puts navigation back to its idle value so the same event is not handled twice.
     */
    @Deprecated("Find a better way to handle an event")
    fun flowCollected() {
        _navigation.value = ContributiveNavigation()
    }
}
