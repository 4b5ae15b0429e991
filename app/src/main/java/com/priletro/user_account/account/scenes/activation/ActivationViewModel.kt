/*
 * Drives the account activation screen. It navigates away on close or to a mail app, and resends
 * the verification mail off the main thread. It also disconnects, exposing a loading flag that
 * stays true until the user status has been refreshed.
 */
package com.priletro.user_account.account.scenes.activation

import com.priletro.presentation.utils.OpenMailApp
import com.priletro.presentation.utils.launch
import com.priletro.presentation.utils.toRoute
import com.priletro.user_account.account.scenes.AccountValidationMailClick
import com.priletro.user_account.account.scenes.AccountValidationResendClick
import com.priletro.user_account.account.scenes.AccountViewModel
import com.priletro.user_account.account.scenes.DisconnectClick
import com.priletro.user_account.account.scenes.account.UserFragmentDirections
import com.priletro.user_account.domain.usecase.ConnectionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class ActivationViewModel(private val connectUseCase: ConnectionUseCase) : AccountViewModel(connectUseCase) {

    /**
     * The getter keeps the JVM name isLoading rather than getIsLoading. The flag is set true when
     * disconnect starts and goes back to false only after the status refresh.
     */
    @get:JvmName("isLoading")
    val isLoading = MutableStateFlow(false)

    fun close() {
        _navigation.toRoute(UserFragmentDirections.actionGlobalToAccountConnectionFragment())
    }

    fun openMailApp() {
        AccountValidationMailClick.send()
        _navigation.toRoute(OpenMailApp())
    }

    fun resendMail() {
        // The tag and the mail request both run on the IO dispatcher, so the caller never blocks,
        // and no loading flag is shown for a resend.
        launch(Dispatchers.IO) {
            AccountValidationResendClick.send()
            connectUseCase.sendVerificationMail()
        }
    }

    fun disconnect() {
        isLoading.value = true
        // The job is kept so the Main block below can join it; both launches start at once, and
        // without the join the refresh could run before disconnect finishes.
        val disconnectJob = launch(Dispatchers.IO) {
            connectUseCase.disconnect()
        }
        // Refresh the user status on the main thread once the disconnection is done
        launch(Dispatchers.Main) {
            disconnectJob.join()
            DisconnectClick.send()
            retrieveUserStatus()
            isLoading.value = false
        }
    }
}
