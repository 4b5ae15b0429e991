package com.priletro.user_account.account.scenes

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priletro.user_account.R

/**
 * The account graph's problem dialog (problemDialog, argument "message"): why the sign-in was refused.
 */
class ProblemDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(requireArguments().getString("message"))
            .setPositiveButton(R.string.get_it, null)
            .create()
}
