package com.priletro.presentation.scenes.messaging.conversation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.messaging.ConversationDraftUseCase
import com.priletro.domain.screens.messaging.ConversationUseCase
import com.priletro.presentation.R
import com.priletro.presentation.databinding.SmoochActivityConversationBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One conversation with a professional (extra "codeEtab"): the chat server opens it (or finds the
 * one already open), the toolbar names the professional (extras "proName" and "proActivity", or its saved draft).
 */
class ConversationActivity : AppCompatActivity() {

    private val viewModel by viewModel<ConversationViewModel>()
    private val conversationUseCase by inject<ConversationUseCase>()
    private val conversationDraftUseCase by inject<ConversationDraftUseCase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SmoochActivityConversationBinding = DataBindingUtil.setContentView(this, R.layout.smooch_activity_conversation)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val codeEtab = intent.getStringExtra(CODE_ETAB).orEmpty()
        lifecycleScope.launch {
            val draft = conversationDraftUseCase.getAllDrafts().first().firstOrNull { it.codeEtab == codeEtab }
            conversationUseCase.setConversation(codeEtab).collect { result ->
                if (result is Success) {
                    viewModel.conversation.value = Conversation(
                        id = result.value,
                        codeEtab = codeEtab,
                        name = intent.getStringExtra(PRO_NAME) ?: draft?.proName.orEmpty(),
                        activity = intent.getStringExtra(PRO_ACTIVITY) ?: draft?.proActivity.orEmpty(),
                        lastMessage = draft?.message.orEmpty(),
                        date = "",
                        isUnread = false,
                    )
                }
            }
        }
        lifecycleScope.launch {
            viewModel.navigation.collect { if (it.value == ConversationViewModel.BACK) finish() }
        }
    }

    private companion object {
        const val CODE_ETAB = "codeEtab"
        // the sheet's professional, named by the sheet that opens the conversation
        const val PRO_NAME = "proName"
        const val PRO_ACTIVITY = "proActivity"
    }
}
