package com.priletro.user_account.domain.usecase

import com.priletro.domain.resources.models.Result
import com.priletro.user_account.domain.exception.AccountException
import com.priletro.user_account.domain.models.Account
import com.priletro.user_account.domain.models.NavigationOrigin
import kotlinx.coroutines.flow.StateFlow

interface ConnectionUseCase {
    suspend fun getUser(): Result<Account, AccountException>
    fun getCurrentUserFlow(): StateFlow<Account?>
    fun getCurrentUser(): Account?
    fun isConnected(): Boolean
    suspend fun updateCompletionStatus(isComplete: Boolean)
    suspend fun connectByCode(code: String, redirectUri: String): Result<Unit, AccountException>
    suspend fun sendVerificationMail()
    suspend fun sendForgottenPassword(email: String)
    suspend fun disconnect()
    suspend fun updateUser(userData: Account): Result<Unit, AccountException>
    fun getNavOrigin(): NavigationOrigin
    fun setNavOrigin(from: NavigationOrigin)
    fun setUpdatedUser(userData: Account)
}
