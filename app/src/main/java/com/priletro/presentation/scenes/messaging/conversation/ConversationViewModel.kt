package com.priletro.presentation.scenes.messaging.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One conversation screen: its toolbar shows the professional the user talks to.
 */
class ConversationViewModel(conversation: Conversation?) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    val conversation = MutableLiveData(conversation)

    fun onNavigationBackClick() {
        _navigation.toRoute(BACK)
    }

    companion object {
        /** Navigation value: leave the conversation. */
        const val BACK = "back"
    }
}
