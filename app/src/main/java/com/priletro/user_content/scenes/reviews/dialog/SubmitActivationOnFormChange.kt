package com.priletro.user_content.scenes.reviews.dialog

import androidx.lifecycle.MediatorLiveData

/**
 * Re-evaluate button state when the form is changed.
 */
internal class SubmitActivationOnFormChange(
    private val liveData: MediatorLiveData<Boolean>,
    private val model: SendPictureViewModel
) : (Boolean?) -> Unit {
    /**
     * The emitted value is ignored, and the whole form is rechecked instead.
     */
    override fun invoke(isFormValueValid: Boolean?) {
        liveData.value = model.isFormComplete()
    }
}
