package com.priletro.presentation.scenes.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.priletro.presentation.ui.utils.BottomSheetContent
import com.priletro.presentation.ui.utils.BottomSheetState
import com.priletro.presentation.ui.utils.DetailedSheetBehavior

/**
 * Shared by the results list, the ambiguity list and the detailed sheet of the main screen: which
 * of them the bottom sheet shows, and the state of each sheet (both two-way bound to the views).
 */
class BottomSheetViewModel : ViewModel() {

    private val _bottomSheetContent = MutableLiveData(BottomSheetContent.NONE)
    val bottomSheetContent: LiveData<BottomSheetContent> = _bottomSheetContent

    /** State of the results sheet. */
    val bottomSheetState = MutableLiveData(BottomSheetState.HALF)

    /** State of the detailed sheet. */
    val behaviorState = MediatorLiveData(DetailedSheetBehavior.State.MINI)

    /** Set when the sheet is opened from a fuel price, so the list scrolls to the fuel row. */
    val detailedSheetMustScrollToFuelItem = MutableLiveData(false)

    val isAmbiguityVisible: LiveData<Boolean> = bottomSheetContent.map { it == BottomSheetContent.AMBIGUITY }

    val isResponseListVisible: LiveData<Boolean> = bottomSheetContent.map { it == BottomSheetContent.RESPONSE_LIST }

    val isResponseListOrAmbiguityVisible: LiveData<Boolean> = bottomSheetContent.map {
        it == BottomSheetContent.RESPONSE_LIST || it == BottomSheetContent.AMBIGUITY
    }

    val isDetailedSheetVisible: LiveData<Boolean> = bottomSheetContent.map { it == BottomSheetContent.DETAILED_SHEET }

    val isResponseListBottomSheetFull: LiveData<Boolean> = bottomSheetState.map { it == BottomSheetState.FULL }

    val isDetailedBottomSheetFull: LiveData<Boolean> = behaviorState.map { it == DetailedSheetBehavior.State.FULL }

    /** The ambiguity list can't be dragged away: the user has to pick an answer. */
    val isBottomSheetDraggable: LiveData<Boolean> = bottomSheetContent.map { it != BottomSheetContent.AMBIGUITY }

    /**
     * Switches the sheet to new content; a detailed sheet opens at its small size.
     */
    fun show(content: BottomSheetContent) {
        if (content == BottomSheetContent.DETAILED_SHEET) behaviorState.value = DetailedSheetBehavior.State.MINI
        _bottomSheetContent.value = content
    }
}
