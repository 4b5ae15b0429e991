/*
 * Fetches the latest reviews and photos for a list of location ids from ContributionDataSource and
 * maps the backend contribution models into domain Review and PhotoModule objects wrapped in
 * Result. Each public method calls the data source once, maps every body element through a private
 * extension and drops elements that map to null. An empty mapped list or a transport failure
 * becomes a typed Failure. Review mapping uses DateFormatterService for most dates and a lazily
 * built yyyy-MM-dd parser for the experience date. Photo mapping fills missing fields with empty
 * strings instead of rejecting the photo.
 */
package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.exceptions.EmptyReviewsError
import com.priletro.domain.resources.exceptions.MediasException
import com.priletro.domain.resources.exceptions.MediasTechnicalError
import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.exceptions.TechnicalError
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Media
import com.priletro.domain.resources.models.PhotoModule
import com.priletro.domain.resources.models.Rating
import com.priletro.domain.resources.models.Reply
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Review
import com.priletro.domain.resources.models.ReviewUser
import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.HomeContributionRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.domain.utils.DateFormatterService
import com.priletro.stargate.datasources.ContributionDataSource
import com.priletro.stargate.models.PhotoOrcContribution
import com.priletro.stargate.models.Ratg
import com.priletro.stargate.models.Review as ReviewOrcContribution
import com.priletro.stat.context.DetailedSheetRequestIDConfigurator
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class HomeContributionRepositoryImpl(
    private val dataSource: ContributionDataSource,
    private val sharedPreferenceRepository: SharedPreferenceRepository,
    private val dateFormatter: DateFormatterService
) : HomeContributionRepository {

    /**
     * Built once on first use. The fixed locale keeps parsing independent of the device locale.
     */
    private val experienceDateFormat: DateFormat by lazy {
        SimpleDateFormat(REVIEW_EXPERIENCE_DATE_PATTERN, Locale.FRANCE)
    }

    override suspend fun getLatestReviews(locationIds: List<String>): Result<List<Review>, ReviewsException> {
        return when (val response = dataSource.getReviews(locationIds)) {
            is Success -> {
                // The request id is recorded even when every review later fails to map.
                DetailedSheetRequestIDConfigurator.configure(response.value.responseMeta.requestId)
                // mapNotNull discards reviews whose mapping returned null, and the surviving
                // reviews keep the backend order.
                val reviews = response.value.body.mapNotNull { it.toDomainReview() }
                // If every review was dropped during mapping, callers get a failure rather than an
                // empty list.
                when (reviews.isEmpty()) {
                    true -> Failure(EmptyReviewsError("Empty Result list"))
                    false -> Success(reviews)
                }
            }
            is Failure -> {
                // The cause is logged with its stack trace, then rewrapped as TechnicalError. The
                // cause's message is used when it has one, otherwise a message naming the location
                // ids.
                Timber.e(response.reason, "Cannot find reviews for Locality $locationIds")
                Failure(TechnicalError(response.reason.message ?: "Cannot find reviews for Locality $locationIds"))
            }
        }
    }

    override suspend fun getLatestPhotos(locationIds: List<String>): Result<List<PhotoModule>, MediasException> {
        return when (val response = dataSource.getPhotos(locationIds)) {
            is Success -> {
                val photos = response.value.body.mapNotNull { it.toDomainPhotos() }
                // An empty mapped list reuses the same error type as a transport failure.
                when (photos.isEmpty()) {
                    true -> Failure(MediasTechnicalError("Empty Result list"))
                    false -> Success(photos)
                }
            }
            is Failure -> {
                Timber.e(response.reason, "Cannot find photos for Locality $locationIds")
                Failure(MediasTechnicalError(response.reason.message ?: "Cannot find photos for Locality $locationIds"))
            }
        }
    }

    /**
     * Every nullable nested field falls back to an empty string, so a non-null contribution always
     * yields a PhotoModule, even when the media path or user is absent.
     */
    private fun PhotoOrcContribution?.toDomainPhotos(): PhotoModule? {
        return if (this == null) {
            null
        } else {
            val cheminPhoto = this.media?.chemin ?: ""

            val orientation = this.media?.orientation ?: ""

            val pseudoUser = this.utilisateur?.pseudo ?: ""

            // The creation date is preferred, then the modification date. The result is null if
            // neither is present.
            val photoDate =
                this.dateCreation?.let { dateFormatter.parse(it) }
                    ?: this.dateModification?.let { dateFormatter.parse(it) }

            // The fourth and fifth arguments are fixed to false and an empty string for every
            // photo.
            val media = Media(
                cheminPhoto,
                orientation,
                pseudoUser,
                false,
                "",
                photoDate
            )

            // Picks the establishment code from the publication id or the support code; see
            // getCodeEtab.
            val epjParution = this.getCodeEtab()

            // Only the first referenced activity is used.
            val an9ParutionPhoto = this.parution
                ?.referencing
                ?.visibilityPerActivity
                ?.firstOrNull()
                ?.activity
                ?.an9 ?: ""

            // Follows the same path as the activity code, so the code and the label both come from
            // the first referenced activity.
            val libelleActivity = this.parution
                ?.referencing
                ?.visibilityPerActivity
                ?.firstOrNull()
                ?.activity
                ?.label ?: ""

            // Reads the same pseudo as pseudoUser, so the media and the module carry the same user
            // name.
            val pseudoUserParution = this.utilisateur?.pseudo ?: ""

            val cheminAvatar = this.utilisateur?.cheminAvatar ?: ""

            val raisonSocial = this.parution
                ?.identity
                ?.fullDenomination ?: ""

            PhotoModule(
                media = media,
                codeEtab = epjParution,
                codeActivity = an9ParutionPhoto,
                labelActivity = libelleActivity,
                userName = pseudoUserParution,
                userNameAvatar = cheminAvatar,
                proName = raisonSocial
            )
        }
    }

    private fun ReviewOrcContribution?.toDomainReview(): Review? {
        // Any missing required field (the review itself, revId or date) or any parse failure drops
        // only this review, logged and returned as null. The rest of the list still maps.
        return runCatching {
            this!!
            // globalRating parses ratg as an Int and divides it by 100 with integer division, so
            // "450" gives 4 and "99" gives 0. A missing or non-numeric ratg gives 0. A present ddr
            // with no mDate passes an empty string to the formatter.
            Review(
                id = revId!!,
                title = title.orEmpty(),
                date = dateFormatter.parse(date!!),
                ratings = ratgs?.mapNotNull {
                    // Entries that fail to map are skipped. A null ratgs list gives an empty list
                    // rather than dropping the review.
                    it.toRating()
                } ?: emptyList(),
                globalRating = Rating(label.orEmpty(), (ratg.orEmpty().toIntOrNull() ?: MIN_REVIEW_SCORE) / REVIEW_SCORE_MULTIPLE),
                content = comment.orEmpty(),
                positivePoints = pos.orEmpty(),
                negativePoints = neg.orEmpty(),
                experienceDate = getExperienceDate() ?: dateFormatter.parse(date),
                hasProof = xpFlag ?: false,
                reply = ddr?.let { Reply(dateFormatter.parse(it.mDate.orEmpty()), it.text.orEmpty()) },
                summary = this.toMiniReviewData(),
                user = ReviewUser(
                    name = pseudo.orEmpty(),
                    avatarUrl = urlPhoto.orEmpty()
                )
            )
        }.getOrElse {
            // The whole source object is interpolated into the message through its toString.
            Timber.e(
                it,
                "Cannot map review $this from backend"
            )
            null
        }
    }

    /**
     * Builds a one-review summary whose reviewsAverage is the raw ratg parsed as a Double, without
     * the division by 100 used for globalRating. For example, "450" gives 450.0. A missing or
     * unparseable value gives 0.0.
     */
    private fun ReviewOrcContribution.toMiniReviewData(): ReviewsSummary =
        ReviewsSummary(
            codeEtab = etabCode.orEmpty(),
            denom = name.orEmpty(),
            isReviewable = false,
            hasReview = true,
            reviewsAverage = ratg?.toDoubleOrNull() ?: 0.0,
            reviewsCount = 1,
            isHealthRegulated = false,
            hasReviewBadge = false
        )

    private fun Ratg?.toRating(): Rating? =
        when (this == null) {
            true -> null
            // A Ratg without a score becomes null and is then filtered out by mapNotNull.
            false -> runCatching {
                // Any exception from converting the score also yields null instead of failing the
                // whole review.
                Rating(
                    label = item ?: "",
                    score = score!!.toInt()
                )
            }.getOrNull()
        }

    private fun ReviewOrcContribution.getExperienceDate() =
        runCatching { experienceDateFormat.parse(xpSDate ?: "") }.getOrNull()

    private fun PhotoOrcContribution.getCodeEtab(): String {
        // A null epjId becomes the text "null", so only an id whose string form is exactly 8
        // characters is used. Anything else falls back to the support code, or "" if that is
        // missing too.
        return when (this.parution?.epjId.toString().length) {
            // For example, an epjId of 12345678 gives "12345678", which has length 8 and is used
            // as the code. Ids with 7 or 9 digits fall through to the support code.
            8 -> this.parution?.epjId.toString()
            else -> this.support?.code ?: ""
        }
    }

    private companion object {
        private const val REVIEW_EXPERIENCE_DATE_PATTERN = "yyyy-MM-dd"
        /**
         * Raw score used when ratg is missing or not an integer, so such reviews get a global
         * rating of 0.
         */
        private const val MIN_REVIEW_SCORE = 0
        /**
         * Scale between the backend score and the domain global rating score, applied by integer
         * division.
         */
        private const val REVIEW_SCORE_MULTIPLE = 100
    }
}
