package com.priletro.transac.presentation.scenes.professional

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.transac.R

class ProfessionalChoicesFragmentDirections private constructor() {
  public companion object {
    public fun actionTransacBeautyFragmentToChoicesModalBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transacBeautyFragment_to_choicesModalBottomSheetFragment)

    public fun actionTransacBeautyFragmentToChoicesScheduleModalBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transacBeautyFragment_to_choicesScheduleModalBottomSheetFragment)

    public fun actionTransacBeautyFragmentToBeautyScheduleEmptyChoicesBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transacBeautyFragment_to_beautyScheduleEmptyChoicesBottomSheet)

    public fun actionTransacBeautyFragmentToSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transacBeautyFragment_to_summaryFragment)
  }
}
