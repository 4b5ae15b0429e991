/*
 * Serves establishment reviews from a remote data source and keeps one pending review draft in
 * shared preferences. findByCodeEtab fetches a page of backend reviews and maps each one into a
 * domain Review, dropping any that fail to map. submitReview posts a review and turns failure
 * messages into domain errors. The draft is a single slot tagged with the establishment code.
 * savePendingReview overwrites it, while getPendingReview and removePendingReview act on it only
 * when their code matches the stored one.
 */
package com.priletro.stargate.implementation.repositories

import com.google.gson.Gson
import com.priletro.domain.resources.exceptions.NotConnectedError
import com.priletro.domain.resources.exceptions.ReviewDuplicateException
import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.exceptions.TechnicalError
import com.priletro.domain.resources.models.AdditionalReview
import com.priletro.domain.resources.models.ContributiveState
import com.priletro.domain.resources.models.CreateReviewResponse
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.LeaveReviewBody
import com.priletro.domain.resources.models.Page
import com.priletro.domain.resources.models.Rating
import com.priletro.domain.resources.models.Reply
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Review
import com.priletro.domain.resources.models.ReviewActivity
import com.priletro.domain.resources.models.ReviewUser
import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.ReviewRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.domain.utils.DateFormatterService
import com.priletro.stargate.datasources.DetailedSheetDataSource
import com.priletro.stargate.models.Ratg
import com.priletro.stargate.models.ReponseCreerAvis
import com.priletro.stargate.models.RubriqueOrcInscription
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

private const val MIN_REVIEW_SCORE = 0
/**
 * Divisor applied only to a review's global rating; per-criterion Ratg scores in toRating are used
 * undivided.
 */
private const val REVIEW_SCORE_MULTIPLE = 100
private const val REVIEW_EXPERIENCE_DATE_PATTERN = "yyyy-MM-dd"
/**
 * submitReview matches these against the failure message exactly, so a message with any other
 * casing or extra text falls through to TechnicalError.
 */
private const val FORBIDDEN_REASON = "FORBIDDEN"
private const val CONFLICT_REASON = "CONFLICT"
/**
 * These two keys, together with the companion's five, make up the single pending-draft slot;
 * removePendingReview deletes all seven together.
 */
private const val COMMENT_KEY = "COMMENT_KEY"
private const val GLOBAL_RATING_KEY = "GLOBAL_RATING_KEY"

class ReviewRepositoryImpl(
    private val dataSource: DetailedSheetDataSource,
    private val sharedPreferenceRepository: SharedPreferenceRepository,
    private val dateFormatter: DateFormatterService
) : ReviewRepository {

    private companion object {
        private const val CODE_ETAB_KEY = "CODE_ETAB_KEY"
        private const val ACTIVITY_CODE_KEY = "ACTIVITY_CODE_KEY"
        private const val EXPERIENCE_DATE_KEY = "EXPERIENCE_DATE_KEY"
        private const val CITY_ID_KEY = "CITY_ID_KEY"
        private const val ADDITIONAL_REVIEWS = "ADDITIONAL_REVIEWS"
    }

    /**
     * Created on first use by getExperienceDate. The fixed French locale makes parsing independent
     * of the device locale.
     */
    private val experienceDateFormat: DateFormat by lazy {
        SimpleDateFormat(
            REVIEW_EXPERIENCE_DATE_PATTERN,
            Locale.FRANCE
        )
    }

    override suspend fun findByCodeEtab(codeEtab: String, sort: String, page: Int): Result<Page<Review>, ReviewsException> {
        val svcResult = dataSource.getReviews(page, codeEtab, sort)
        return when (svcResult) {
            is Success -> {
                // The body and its page and pageCount fields must be present and numeric;
                // otherwise the !! operators throw out of this function instead of returning a
                // Failure.
                val response = svcResult.value.body!!
                val currentPage = response.page?.toIntOrNull()!!
                val pageCount = response.pageCount?.toIntOrNull()!!
                // hasNext compares pageCount with the requested page, not the returned one: with 3
                // pages, page 2 gives true and page 3 gives false. totalElements becomes -1 when
                // nbReview is missing or not an integer.
                Success(
                    Page(
                        items = response.reviews?.mapNotNull { it.toDomainReview() } ?: emptyList(),
                        page = currentPage,
                        totalPages = pageCount,
                        hasNext = pageCount > page,
                        totalElements = response.nbReview?.toIntOrNull() ?: -1

                    )
                )
            }
            is Failure -> {
                // Logs the reason and passes its message on, using a fixed text only when the
                // message is null.
                Timber.e(svcResult.reason, "Cannot find reviews for etab $codeEtab")
                Failure(TechnicalError(svcResult.reason.message ?: "Cannot find reviews for etab $codeEtab"))
            }
        }
    }

    override suspend fun submitReview(codeEtab: String, review: LeaveReviewBody): Result<CreateReviewResponse, ReviewsException> {
        val svcResult = dataSource.saveReview(codeEtab, review)
        return when (svcResult) {
            is Success -> Success(svcResult.value.body!!.toDomainReviewResponse())
            is Failure -> {
                // "CONFLICT" becomes ReviewDuplicateException and "FORBIDDEN" becomes
                // NotConnectedError. Any other message, including null, becomes a TechnicalError
                // whose text drops the original reason.
                when (svcResult.reason.message) {
                    CONFLICT_REASON -> Failure(ReviewDuplicateException)
                    FORBIDDEN_REASON -> Failure(NotConnectedError)
                    else -> {
                        Failure(TechnicalError("Cannot save reviews for etab $codeEtab"))
                    }
                }
            }
        }
    }

    /**
     * An empty code writes nothing, so any earlier draft stays in place. A non-empty code
     * overwrites all fields of the previous draft.
     */
    override suspend fun savePendingReview(codeEtab: String, body: LeaveReviewBody) {
        if (codeEtab.isNotEmpty()) {
            sharedPreferenceRepository.saveString(CODE_ETAB_KEY, codeEtab)
            sharedPreferenceRepository.saveString(GLOBAL_RATING_KEY, body.globalRating)
            sharedPreferenceRepository.saveString(COMMENT_KEY, body.comment)
            sharedPreferenceRepository.saveString(ACTIVITY_CODE_KEY, body.actCode)
            sharedPreferenceRepository.saveString(EXPERIENCE_DATE_KEY, body.experienceDate)
            sharedPreferenceRepository.saveString(CITY_ID_KEY, body.cityId)
            // The additional reviews are stored as a JSON string, which getSavedReview reads back
            // as an Array<AdditionalReview>.
            val additionalReviews = Gson().toJson(body.additionalReview)
            sharedPreferenceRepository.saveString(ADDITIONAL_REVIEWS, additionalReviews)
        }
    }

    /**
     * When no draft is stored, the lookup yields null, which never equals the non-null codeEtab,
     * so the result is null.
     */
    override suspend fun getPendingReview(codeEtab: String): LeaveReviewBody? {
        val savedCodeEtab = sharedPreferenceRepository.getString(CODE_ETAB_KEY, null)
        return if (savedCodeEtab == codeEtab) getSavedReview() else null
    }

    private fun getSavedReview(): LeaveReviewBody? {
        val globalRating = sharedPreferenceRepository.getString(GLOBAL_RATING_KEY, null)
        val comment = sharedPreferenceRepository.getString(COMMENT_KEY, null)
        val actCode = sharedPreferenceRepository.getString(ACTIVITY_CODE_KEY, null)
        val experienceDate = sharedPreferenceRepository.getString(EXPERIENCE_DATE_KEY, null)
        val cityId = sharedPreferenceRepository.getString(CITY_ID_KEY, null)
        val additionalReviewsJson = sharedPreferenceRepository.getString(ADDITIONAL_REVIEWS, null)
        // Gson returns null for a null JSON string, which is why the array is read with ?.toList()
        // below.
        val additionalReviewsArray = Gson().fromJson(
            additionalReviewsJson,
            Array<AdditionalReview>::class.java
        )
        // A draft is rebuilt only if all five string fields are present. Missing additional
        // reviews still produce a body, with null for that list.
        return if (globalRating == null || comment == null || actCode == null || experienceDate == null || cityId == null) {
            null
        } else LeaveReviewBody(
            globalRating,
            additionalReviewsArray?.toList(),
            comment,
            actCode,
            cityId,
            experienceDate,
        )
    }

    /**
     * A draft saved for another establishment is left untouched.
     */
    override suspend fun removePendingReview(codeEtab: String) {
        val savedCodeEtab = sharedPreferenceRepository.getString(CODE_ETAB_KEY, null)
        if (savedCodeEtab == codeEtab) {
            sharedPreferenceRepository.removeKey(CODE_ETAB_KEY)
            sharedPreferenceRepository.removeKey(GLOBAL_RATING_KEY)
            sharedPreferenceRepository.removeKey(COMMENT_KEY)
            sharedPreferenceRepository.removeKey(ACTIVITY_CODE_KEY)
            sharedPreferenceRepository.removeKey(EXPERIENCE_DATE_KEY)
            sharedPreferenceRepository.removeKey(CITY_ID_KEY)
            sharedPreferenceRepository.removeKey(ADDITIONAL_REVIEWS)
        }
    }

    /**
     * A missing noteGlobale becomes 0.
     */
    private fun ReponseCreerAvis.toDomainReviewResponse() = CreateReviewResponse(
        state = etat?.toReviewState(),
        textReview = commentaire,
        activity = rubrique?.toReviewActivity(),
        experienceDate = dateExperience,
        globalRating = noteGlobale ?: MIN_REVIEW_SCORE,
    )

    /**
     * A null state, and any state not listed here, maps to REFUSED.
     */
    private fun ReponseCreerAvis.Etat?.toReviewState(): ContributiveState {
        return when (this) {
            ReponseCreerAvis.Etat.ENATTENTEMODERATION -> ContributiveState.MODERATION_PENDING
            ReponseCreerAvis.Etat.VALIDE -> ContributiveState.VALID
            ReponseCreerAvis.Etat.SUPPRIME -> ContributiveState.DELETED
            ReponseCreerAvis.Etat.ENATTENTECREATIONCOMPTE -> ContributiveState.ACCOUNT_PENDING
            else -> ContributiveState.REFUSED
        }
    }

    private fun RubriqueOrcInscription.toReviewActivity() = ReviewActivity(
        codeAn9,
        libelle
    )

    /**
     * Any missing required field (revId, date, etabCode) or parse error lands in the catch, and
     * mapNotNull drops that review. The global rating's score uses integer division, so ratg "450"
     * gives 450 / 100 = 4, and a missing or non-numeric ratg gives 0. The summary keeps the undivided
     * value, 450.0.
     */
    private fun com.priletro.stargate.models.Review?.toDomainReview() = try {
        // positivePoints and negativePoints are set to empty strings, and the summary's flags and
        // count are constants. Only the establishment code, name and undivided rating in the
        // summary come from the backend. experienceDate falls back to the review date when xpSDate
        // is missing or cannot be parsed.
        Review(
            id = this!!.revId!!,
            title = this.title ?: "",
            date = dateFormatter.parse(this.date!!),
            ratings = this.ratgs?.mapNotNull { it.toRating() } ?: emptyList(),
            // The backend global rating is divided down to the domain scale
            globalRating = Rating(this.label ?: "", (this.ratg?.toIntOrNull() ?: MIN_REVIEW_SCORE) / REVIEW_SCORE_MULTIPLE),
            content = this.comment ?: "",
            positivePoints = "",
            negativePoints = "",
            experienceDate = this.getExperienceDate() ?: dateFormatter.parse(this.date),
            hasProof = this.xpFlag ?: false,
            reply = this.ddr?.let { Reply(dateFormatter.parse(it.mDate ?: ""), it.text ?: "") },
            summary = ReviewsSummary(
                this.etabCode!!,
                this.name ?: "",
                true,
                true,
                this.ratg?.toDoubleOrNull() ?: 0.0,
                0,
                false,
                false, null
            ),
            user = ReviewUser(
                this.pseudo ?: "",
                this.urlPhoto ?: ""
                ),
        )
    } catch (e: Throwable) {
        // The failing review is logged with its string form before the review is dropped.
        Timber.e(e, "Cannot map review $this from backend")
        null
    }

    private fun Ratg?.toRating() = try {
        Rating(
            this!!.item ?: "",
            this.score!!.toInt(),
        )
    } catch (e: Throwable) {
        null
    }

    /**
     * Expects xpSDate in yyyy-MM-dd form. A missing value parses an empty string, which
     * SimpleDateFormat rejects with a ParseException, so the result is null.
     */
    private fun com.priletro.stargate.models.Review.getExperienceDate() = try {
        experienceDateFormat.parse(xpSDate ?: "")
    } catch (e: Throwable) {
        null
    }

}
