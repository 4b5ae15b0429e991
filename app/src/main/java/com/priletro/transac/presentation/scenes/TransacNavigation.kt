package com.priletro.transac.presentation.scenes

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.utils.Back
import com.priletro.presentation.utils.FinishActivity
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.PopBackStack
import com.priletro.presentation.utils.PopBackStackInclusive
import com.priletro.presentation.utils.safeNavigate

/**
 * Follows a route of the booking's view models: a step of transaction_navigation, back (leaving the
 * booking from its first step), the end of the booking, an intent (add to calendar) or a link.
 */
fun Fragment.navigateTo(route: NavigateTo) {
    val navController = findNavController()
    when (val value = route.value) {
        is NavDirections -> navController.safeNavigate(value)
        is PopBackStack, is Back -> if (!navController.popBackStack()) requireActivity().finish()
        is PopBackStackInclusive -> navController.popBackStack(value.destinationId, value.inclusive)
        is FinishActivity -> requireActivity().finish()
        is Intent -> startActivity(value)
        is String -> if (value.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
    }
}
