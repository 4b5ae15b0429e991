package com.priletro.user_content.scenes.reviews.dialog

import androidx.lifecycle.MediatorLiveData

import com.priletro.user_content.models.Picture

/**
 * Re-evaluate button state when the attached pictures list is changed.
 */
internal class SubmitActivationOnPicturesChange(
    private val liveData: MediatorLiveData<Boolean>,
    private val model: SendPictureViewModel
) : (List<Picture>?) -> Unit {
    /**
     * The new list itself is unused, even when null. Completeness is recomputed from the model.
     */
    override fun invoke(pictures: List<Picture>?) {
        liveData.value = model.isFormComplete()
    }
}
