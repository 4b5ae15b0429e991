package com.priletro.presentation.scenes.detailedSheet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.presentation.DetailedSheetNavigationDirections
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.phonenumber.PhoneNumber

/**
 * Only the companion factories create directions; the private constructor blocks instances of this
 * class.
 */
class DetailedSheetFragmentDirections private constructor() {
  private data class ActionDetailedSheetFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedSheetFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionDetailedSheetFragmentToReviewsFragment(
    val codeEtab: String,
    val proName: String,
    val clickedReviewId: String,
    val globalRate: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedSheetFragment_to_reviewsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        result.putString("proName", this.proName)
        result.putString("clickedReviewId", this.clickedReviewId)
        result.putString("globalRate", this.globalRate)
        return result
      }
  }

  private data class ActionDetailedSheetFragmentToPhoneDialogFragment(
    val phone: PhoneNumber
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedSheetFragment_to_phoneDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("phone", this.phone)
        return result
      }
  }

  private data class ActionDetailedSheetFragmentToMediaGalleryFragment(
    val selectedIndex: Int,
    val codeActivity: String,
    val codeEtab: String,
    val medias: Array<MediaUiModel>
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedSheetFragment_to_mediaGalleryFragment

    /**
     * The keys are the ones MediaGalleryFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedIndex", this.selectedIndex)
        result.putString("codeActivity", this.codeActivity)
        result.putString("codeEtab", this.codeEtab)
        result.putParcelableArray("medias", this.medias)
        return result
      }
  }

  private data class ActionDetailedSheetFragmentToMediaSlideShowFragment(
    val selectedIndex: Int,
    val codeActivity: String,
    val codeEtab: String,
    val medias: Array<MediaUiModel>
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedSheetFragment_to_mediaSlideShowFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedIndex", this.selectedIndex)
        result.putString("codeActivity", this.codeActivity)
        result.putString("codeEtab", this.codeEtab)
        result.putParcelableArray("medias", this.medias)
        return result
      }
  }

  private data class ActionDetailedSheetFragmentToConversationActivity(
    val codeEtab: String,
    val codeAn9: String,
    val vertical: String,
    val isEligibleRemarketing: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedSheetFragment_to_conversationActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        result.putString("codeAn9", this.codeAn9)
        result.putString("vertical", this.vertical)
        result.putBoolean("isEligibleRemarketing", this.isEligibleRemarketing)
        return result
      }
  }

  private data class ActionDetailedSheetFragmentToPublicationsActivity(
    val codeEtab: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedSheetFragment_to_publicationsActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        return result
      }
  }

  private data class ActionDetailedSheetFragmentToSendPictureActivity(
    val codeEtab: String,
    val fromDetailedSheet: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedSheetFragment_to_sendPictureActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        result.putBoolean("fromDetailedSheet", this.fromDetailedSheet)
        return result
      }
  }

  private data class ActionDetailedSheetFragmentToLeaveReviewsActivity(
    val codeEtab: String,
    val rating: Float = 0f,
    val connectionCode: String = "",
    val activityCode: String = "",
    val isHealthRegulated: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedSheetFragment_to_leaveReviewsActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        result.putFloat("rating", this.rating)
        result.putString("connectionCode", this.connectionCode)
        result.putString("activityCode", this.activityCode)
        result.putBoolean("isHealthRegulated", this.isHealthRegulated)
        return result
      }
  }

  companion object {
    fun actionDetailedSheetFragmentToWebViewFragment(url: String): NavDirections =
        ActionDetailedSheetFragmentToWebViewFragment(url)

    fun actionDetailedSheetFragmentToReviewsFragment(
      codeEtab: String,
      proName: String,
      clickedReviewId: String,
      globalRate: String?
    ): NavDirections = ActionDetailedSheetFragmentToReviewsFragment(codeEtab, proName, clickedReviewId, globalRate)

    fun actionDetailedSheetFragmentToPhoneDialogFragment(phone: PhoneNumber): NavDirections =
        ActionDetailedSheetFragmentToPhoneDialogFragment(phone)

    fun actionDetailedSheetFragmentToMediaGalleryFragment(
      selectedIndex: Int,
      codeActivity: String,
      codeEtab: String,
      medias: Array<MediaUiModel>
    ): NavDirections = ActionDetailedSheetFragmentToMediaGalleryFragment(selectedIndex, codeActivity, codeEtab, medias)

    fun actionDetailedSheetFragmentToMediaSlideShowFragment(
      selectedIndex: Int,
      codeActivity: String,
      codeEtab: String,
      medias: Array<MediaUiModel>
    ): NavDirections = ActionDetailedSheetFragmentToMediaSlideShowFragment(selectedIndex, codeActivity, codeEtab, medias)

    fun actionDetailedSheetFragmentToConversationActivity(
      codeEtab: String,
      codeAn9: String,
      vertical: String,
      isEligibleRemarketing: Boolean
    ): NavDirections = ActionDetailedSheetFragmentToConversationActivity(codeEtab, codeAn9, vertical, isEligibleRemarketing)

    fun actionDetailedSheetFragmentToConversationTechnicalErrorDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailedSheetFragment_to_conversationTechnicalErrorDialogFragment)

    fun actionDetailedSheetFragmentToPublicationsActivity(codeEtab: String): NavDirections =
        ActionDetailedSheetFragmentToPublicationsActivity(codeEtab)

    fun actionDetailedSheetFragmentToSendPictureActivity(codeEtab: String, fromDetailedSheet: Boolean): NavDirections =
        ActionDetailedSheetFragmentToSendPictureActivity(codeEtab, fromDetailedSheet)

    fun actionDetailedSheetFragmentToLeaveReviewsActivity(
      codeEtab: String,
      rating: Float = 0f,
      connectionCode: String = "",
      activityCode: String = "",
      isHealthRegulated: Boolean = false
    ): NavDirections = ActionDetailedSheetFragmentToLeaveReviewsActivity(codeEtab, rating, connectionCode, activityCode, isHealthRegulated)

    fun actionGlobalTechnicalProblemDialog(): NavDirections =
        DetailedSheetNavigationDirections.actionGlobalTechnicalProblemDialog()
  }
}
