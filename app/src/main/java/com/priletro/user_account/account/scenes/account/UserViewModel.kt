package com.priletro.user_account.account.scenes.account

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.presentation.utils.launch
import com.priletro.presentation.utils.toRoute
import com.priletro.user_account.R
import com.priletro.user_account.account.scenes.AccountViewModel
import com.priletro.user_account.account.scenes.DisconnectClick
import com.priletro.user_account.account.scenes.models.AccountInfoItem
import com.priletro.user_account.account.scenes.models.AccountUiModel
import com.priletro.user_account.domain.models.Account
import com.priletro.user_account.domain.usecase.ConnectionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account page: the signed-in user's account as read from the API; without a user, the sign-in page.
 */
class UserViewModel(private val connectionUseCase: ConnectionUseCase) : AccountViewModel(connectionUseCase) {

    private val _account = MutableStateFlow<AccountUiModel?>(null)
    val account: StateFlow<AccountUiModel?> = _account

    fun loadAccount() {
        launch {
            when (val result = retrieveUserStatus()) {
                is Success -> _account.value = result.value.toUiModel()
                is Failure -> _navigation.toRoute(UserFragmentDirections.actionUserFragmentToAccountConnectionFragment())
            }
        }
    }

    fun onAppointmentsClicked() {
        _navigation.toRoute(UserFragmentDirections.actionAccountPageFragmentToAppointmentsFragment())
    }

    /** The update form, focused on the field named (null: none). */
    fun onEditClicked(field: String?) {
        _navigation.toRoute(UserFragmentDirections.actionUserFragmentToUpdateAccountFragment(field))
    }

    fun onDisconnectClicked() {
        DisconnectClick.send()
        launch {
            connectionUseCase.disconnect()
            _navigation.toRoute(UserFragmentDirections.actionUserFragmentToAccountConnectionFragment())
        }
    }

    private fun Account.toUiModel() = AccountUiModel(
        id = id,
        pseudo = pseudo,
        city = city,
        avatarUrl = avatarUrl,
        infoItems = listOf(
            AccountInfoItem(R.string.pseudo, "pseudo", pseudo ?: AccountUiModel.DEFAULT),
            AccountInfoItem(R.string.last_name, "last_name", lastName ?: AccountUiModel.DEFAULT, "last_name"),
            AccountInfoItem(R.string.first_name, "first_name", firstName ?: AccountUiModel.DEFAULT, "first_name"),
            AccountInfoItem(R.string.mail, "mail", email ?: AccountUiModel.DEFAULT),
        ),
    )
}
