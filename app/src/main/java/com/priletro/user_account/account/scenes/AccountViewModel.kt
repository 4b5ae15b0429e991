package com.priletro.user_account.account.scenes

import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.models.Result
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.user_account.domain.exception.AccountException
import com.priletro.user_account.domain.models.Account
import com.priletro.user_account.domain.models.NavigationOrigin
import com.priletro.user_account.domain.usecase.ConnectionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Base of the account screens' view models: their navigation events, the flow the account was opened
 * from, and the signed-in user's account read from the API.
 */
abstract class AccountViewModel(private val connectionUseCase: ConnectionUseCase) : ViewModel() {

    protected val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    protected val entryNavPoint = MutableStateFlow(connectionUseCase.getNavOrigin())

    protected suspend fun retrieveUserStatus(): Result<Account, AccountException> = connectionUseCase.getUser()
}
