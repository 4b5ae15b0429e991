package com.priletro.transac.presentation.scenes.summary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.transac.R

class SummaryFragmentDirections private constructor() {
  public companion object {
    public fun actionSummaryFragmentToConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_summaryFragment_to_confirmationFragment)

    public fun actionSummaryFragmentToDropdownChoicesBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_summaryFragment_to_dropdownChoicesBottomSheet)

    public fun actionSummaryFragmentToMultiFirstDropdownChoicesBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_summaryFragment_to_multi_first_dropdownChoicesBottomSheet)

    public fun actionSummaryFragmentToMultiSecondDropdownChoicesBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_summaryFragment_to_multi_second_dropdownChoicesBottomSheet)

    public fun actionSummaryFragmentToProfessionalChoicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_summaryFragment_to_professionalChoicesFragment)

    public fun actionSummaryFragmentToTransacTechnicalErrorDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_summaryFragment_to_transacTechnicalErrorDialogFragment)

    public fun actionSummaryFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_summaryFragment_to_webViewFragment)
  }
}
