package com.priletro.presentation.scenes.locality

/**
 * Click on a city of the autocompletion list.
 */
fun interface CityUiModelAutoCompleteClickListener {
    fun onClick(model: CityUiModel)
}
