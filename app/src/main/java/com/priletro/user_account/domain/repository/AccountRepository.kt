package com.priletro.user_account.domain.repository

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.models.User
import com.priletro.user_account.domain.exception.AccountException
import com.priletro.user_account.domain.models.NavigationOrigin

interface AccountRepository {
    suspend fun getUser(): Result<User, AccountException>
    fun getCurrentUser(): User?
    suspend fun updateCompletionStatus(isComplete: Boolean)
    suspend fun connectUser(name: String, password: String): Result<Unit, AccountException>
    suspend fun connectByCode(code: String, redirectUri: String): Result<Unit, AccountException>
    suspend fun createAccountByEmail(email: String, password: String, cgu: Boolean, dataSharing: Boolean): Result<User, AccountException>
    suspend fun sendVerificationMail()
    suspend fun sendForgottenPassword(email: String)
    suspend fun disconnect()
    suspend fun updateUser(userData: User): Result<Unit, AccountException>
    fun getNavOrigin(): NavigationOrigin
    fun setNavOrigin(from: NavigationOrigin)
}
