package com.priletro.presentation.scenes.messaging.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priletro.presentation.databinding.MessagingDisabledViewBinding

/**
 * Tells the user that the professional no longer answers messages; its button closes it.
 */
class ConversationDisabledDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MessagingDisabledViewBinding.inflate(inflater, container, false).also {
            it.dialog = this
        }.root
}
