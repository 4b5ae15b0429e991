/*
 * Represents one navigation event for the detailed sheet: an untyped payload plus a Boolean
 * callback, defaulting to an empty string and a no-op. The companion factory builds those
 * payloads: platform Intents for dialing, email, sharing, contacts and a custom-scheme link; Safe
 * Args NavDirections for in-app destinations; new dialog fragments; helper objects such as
 * RouteParams, Back or LocationActivation; and plain URL strings. Callers hand a payload to
 * toRoute, which wraps it in this class and emits it on a shared flow. Because the payload is
 * typed Any?, whoever collects the flow has to branch on its runtime type. Most factories only
 * forward their arguments, but argument order and null handling matter in a few.
 */
package com.priletro.presentation.scenes.detailedSheet

import android.content.Intent
import android.location.Location
import android.net.Uri

import androidx.core.net.toUri
import androidx.navigation.NavDirections

import com.priletro.domain.resources.StringResources
import com.priletro.domain.utils.ImageConverter
import com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.favorite.FavoriteMaxItemsDialogFragment
import com.priletro.presentation.scenes.onboarding.dialog.StoreReviewDialogFragment
import com.priletro.presentation.scenes.phonenumber.PhoneNumber
import com.priletro.presentation.utils.Back
import com.priletro.presentation.utils.ContactIntent
import com.priletro.presentation.utils.LocationActivation
import com.priletro.presentation.utils.RouteParams
import com.priletro.presentation.utils.WebIntentNavDirections

data class DetailedSheetNavigation(val value: Any? = "", val callback: (Boolean) -> Unit = {}) {

    companion object Factory {

        /**
         * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
         * Uri.fromParts encodes the number as the opaque part, so characters such as + or spaces
         * are not parsed as URI syntax. FLAG_ACTIVITY_NEW_TASK lets the intent start from a
         * non-Activity context.
         */
        fun createRouteCall(phoneNumber: String): Intent {
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        /**
         * RouteParams takes the optional user position first and the destination second, which is
         * the reverse of this method's parameter order.
         */
        fun createRouteNavigation(location: android.location.Location, userLocation: android.location.Location?): RouteParams {
            return RouteParams(userLocation, location)
        }

        /**
         * ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. The recipient
         * goes in EXTRA_EMAIL as a one-element array because that extra expects a String array.
         * Subject and body come from the string resources.
         */
        fun createRouteEmail(email: String, resources: StringResources.DetailedSheetStrings): Intent{
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.shareEmailTitle)
            emailIntent.putExtra(Intent.EXTRA_TEXT, resources.shareEmailText)
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return emailIntent
        }

        /**
         * Carries both the raw URL and the in-app WebView action built from that same URL.
         */
        fun createRouteWebIntent(url: String): WebIntentNavDirections {
            return WebIntentNavDirections(
                Pair(
                    url,
                    DetailedSheetFragmentDirections.actionDetailedSheetFragmentToWebViewFragment(url)
                )
            )
        }

        /**
         * The values are passed positionally as codeEtab, proName, reviewId, globalRate, which
         * differs from this method's parameter order. Keep this in step with the generated action
         * if either side changes.
         */
        fun createRouteReviews(
            codeEtab: String,
            reviewId: String,
            proName: String,
            globalRate: String?
        ): NavDirections {
            return DetailedSheetFragmentDirections.actionDetailedSheetFragmentToReviewsFragment(
                codeEtab, proName, reviewId, globalRate
            )
        }

        /**
         * url is a format pattern whose placeholder receives codeEtab. For example, a pattern
         * ending in /%s with codeEtab 42 gives shared text ending in /42. The plain-text SEND
         * intent is wrapped in a chooser titled shareTitle.
         */
        fun createRouteShare(codeEtab: String, url: String, ressources: StringResources.DetailedSheetStrings): Intent{
            return Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, String.format(
                        url,
                        codeEtab
                    ))
                    type = "text/plain"
                },
                ressources.shareTitle
            )
        }

        /**
         * Uses the same formatting as createRouteShare. If the pattern has no placeholder, it
         * comes back unchanged, because String.format ignores extra arguments.
         */
        fun createDescriptionUrl(
            codeEtab: String,
            url:String,
            resources: StringResources.DetailedSheetStrings
        ): String {
            resources.editLinkUrl
            return String.format(
                url,
                codeEtab
            )
        }

        fun createRoutePhoneNumber(phone: PhoneNumber): NavDirections{
            return DetailedSheetFragmentDirections.actionDetailedSheetFragmentToPhoneDialogFragment(phone)
        }

        /**
         * Suspends because ContactIntent.getIntent is a suspend call; the item and imageConverter
         * are passed straight to it.
         */
        suspend fun createRouteAddContact(item: AddToContact, imageConverter: ImageConverter): Intent {
            return ContactIntent(item, imageConverter).getIntent()
        }

        /**
         * The list is copied to an array because the generated action takes an array argument.
         * selectedIndex goes first and refers to a position in media.
         */
        fun createRouteGallery(media: List<MediaUiModel>, codeActivity: String, codeEtab: String, selectedIndex: Int): NavDirections {
            return DetailedSheetFragmentDirections.actionDetailedSheetFragmentToMediaGalleryFragment(selectedIndex, codeActivity, codeEtab, media.toTypedArray())
        }

        /**
         * Takes the same arguments in the same order as the gallery route, but targets the
         * slide-show destination.
         */
        fun createRouteSlideShow(media: List<MediaUiModel>, codeActivity: String, codeEtab: String, selectedIndex: Int): NavDirections {
            return DetailedSheetFragmentDirections.actionDetailedSheetFragmentToMediaSlideShowFragment(selectedIndex, codeActivity, codeEtab, media.toTypedArray())
        }

        fun createRouteTechnicalProblem(): NavDirections {
            return DetailedSheetFragmentDirections.actionGlobalTechnicalProblemDialog()
        }

        fun createRouteBeautyTransactional(proName: String, proAddress: String, categoryId: String? = null, interventionId: String? = null): Intent {
            // Name and address are URI-encoded; a null categoryId or interventionId appears in the
            // query as the text null.
            return Intent(Intent.ACTION_VIEW, "pj-app://transac/?proName=${Uri.encode(proName)}&proAddress=${Uri.encode(proAddress)}&categoryId=$categoryId&interventionId=$interventionId".toUri())
        }

        /**
         * codeAn9 is passed before vertical, following the action's positional order rather than
         * this method's parameter order.
         */
        fun createRouteConversation(codeEtab: String, vertical: String, codeAn9: String, isEligibleRemarketing: Boolean): NavDirections {
            return DetailedSheetFragmentDirections.actionDetailedSheetFragmentToConversationActivity(codeEtab, codeAn9, vertical, isEligibleRemarketing)
        }

        fun createRouteConversationTechnicalError(): NavDirections {
            return DetailedSheetFragmentDirections.actionDetailedSheetFragmentToConversationTechnicalErrorDialogFragment()
        }

        fun createRoutePublications(codeEtab: String): NavDirections {
            return DetailedSheetFragmentDirections.actionDetailedSheetFragmentToPublicationsActivity(codeEtab)
        }

        /**
         * Returns a new fragment on every call; no instance is reused.
         */
        fun createRatingDialog(): StoreReviewDialogFragment {
            return StoreReviewDialogFragment()
        }

        fun createRouteBack(): Back {
            return Back()
        }

        fun createRouteFavoriteDialog(): FavoriteMaxItemsDialogFragment {
            return FavoriteMaxItemsDialogFragment()
        }

        fun createRouteSendPicture(etab: String): NavDirections{
            // The second argument to the send-picture action is always true here.
            return DetailedSheetFragmentDirections.actionDetailedSheetFragmentToSendPictureActivity(etab, true)
        }

        fun createRouteFeedback(
            etab: String,
            rate: Float,
            activityCode: String?,
            isHealthRegulated: Boolean = false
        ): NavDirections{
            // A null activityCode is sent as an empty string because the action takes a non-null
            // value.
            return DetailedSheetFragmentDirections.actionDetailedSheetFragmentToLeaveReviewsActivity(etab, rate, activityCode = activityCode ?: "", isHealthRegulated = isHealthRegulated)
        }

        fun createRouteToLocationActivation(): LocationActivation {
            return LocationActivation()
        }

        /**
         * Both URL routes return their input unchanged, so the payload is the plain String itself.
         */
        fun createRouteProInfoEdition(url: String): String{
            return url
        }

        fun createRouteWebsite(url: String): String{
            return url
        }


    }
}
