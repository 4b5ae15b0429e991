package com.priletro.presentation.scenes.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priletro.presentation.databinding.FavoriteMaxItemsViewBinding

/**
 * Tells the user that the favorites are full (the configuration's maximum); its button closes it.
 */
class FavoriteMaxItemsDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FavoriteMaxItemsViewBinding.inflate(inflater, container, false).also {
            it.positive.setOnClickListener { dismiss() }
        }.root
}
