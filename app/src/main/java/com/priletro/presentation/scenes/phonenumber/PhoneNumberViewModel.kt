/*
 * Wraps a PhoneNumber in a UI model whose click callbacks write navigation requests into a
 * StateFlow that the screen observes. A display statistic is sent once, when the view model is
 * built. The call, tariff and hide actions each replace the current route with a new
 * PhoneNumberNavigation, and flowCollected puts back the default one.
 */
package com.priletro.presentation.scenes.phonenumber

import androidx.lifecycle.ViewModel
import com.priletro.stat.tag.PhoneDialogClick
import com.priletro.stat.tag.PhoneDialogDisplay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent

class PhoneNumberViewModel(phone: PhoneNumber) : ViewModel(), KoinComponent {

    internal val _navigation = MutableStateFlow(PhoneNumberNavigation())
    val navigation: StateFlow<PhoneNumberNavigation> get() = _navigation

    /**
     * Built once, at construction; its lambdas call back into this view model.
     */
    val number = phone.transformToUiModel()

    init {
        PhoneDialogDisplay.send()
    }

    /**
     * A tariff click does nothing when tariffMention is null.
     */
    private fun PhoneNumber.transformToUiModel() = PhoneNumberUiModel(
        phoneNumber = phoneNumber,
        type = type,
        isSurcharged = isSurcharged,
        opposeMarketingDirect = opposeMarketingDirect,
        onPhoneNumberClicked = {
            toCall(phoneNumber)
        },
        onTariffClicked = {
            tariffMention?.let { toInfoTariff(it) }
        }
    )

    private fun toCall(number: String) {
        // The click statistic is sent before the route changes, and only for calls.
        PhoneDialogClick.send()
        _navigation.value = PhoneNumberNavigation(PhoneNumberRoutes.CALL, number)
    }

    private fun toInfoTariff(tariffUrl: String) {
        _navigation.value = PhoneNumberNavigation(PhoneNumberRoutes.WEBVIEW, tariffUrl)
    }

    fun hide() {
        _navigation.value = PhoneNumberNavigation(PhoneNumberRoutes.CLOSE)
    }

    /**
     * TODO: Find a better way to handle an event
     */
    @Deprecated("Find a better way to handle an event")
    fun flowCollected() {
        _navigation.value = PhoneNumberNavigation()
    }

    data class PhoneNumberUiModel(
        val phoneNumber: String,
        val type: String,
        val isSurcharged: Boolean,
        val opposeMarketingDirect: Boolean,
        val onPhoneNumberClicked: () -> Unit = {},
        val onTariffClicked: () -> Unit = {}
    )
}
