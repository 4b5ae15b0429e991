/*
 * Account repository that turns data-source and session calls into Result values carrying
 * AccountException subtypes. Each failure is classified by comparing the failure's message with
 * ERROR_TYPE names, so the wording of those messages decides which exception the caller sees.
 * Successful user fetches or creations cache the user in memory and set a "user_account"
 * preference flag, failures clear that flag, and disconnect resets the session, the cache and the
 * stored refresh token. The navigation origin is in-memory state with a getter and setter.
 */
package com.priletro.user_account.data.repository.imp

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.stargate.auth.LogoutRepository
import com.priletro.stargate.auth.SessionRepository
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.implementation.ERROR_TYPE
import com.priletro.stargate.models.User
import com.priletro.stat.context.UserConfigurator
import com.priletro.user_account.data.datasource.AccountDataSource
import com.priletro.user_account.domain.exception.AccountDisabled
import com.priletro.user_account.domain.exception.AccountException
import com.priletro.user_account.domain.exception.AccountNotFound
import com.priletro.user_account.domain.exception.AccountTechnicalException
import com.priletro.user_account.domain.exception.ConflictException
import com.priletro.user_account.domain.exception.InvalidConnection
import com.priletro.user_account.domain.models.NavigationOrigin
import com.priletro.user_account.domain.repository.AccountRepository

class AccountRepositoryImpl(
    private val sharedPreferenceRepository: SharedPreferenceRepository,
    val dataSource: AccountDataSource,
    val sessionRepository: SessionRepository,
    val logoutRepository: LogoutRepository,
) : AccountRepository {

    /**
     * Set only by mapUserResult on success and cleared by disconnect, so getCurrentUser returns
     * null until getUser or createAccountByEmail has succeeded; connectUser, connectByCode and
     * updateUser never touch it.
     */
    private var currentAccount: User? = null

    /**
     * Starts as MAIN for each new instance and lives only in memory; nothing here persists it.
     */
    private var navigationOrigin = NavigationOrigin.MAIN

    override suspend fun getUser(): Result<User, AccountException> {
        val result = dataSource.getAccount()
        return result.mapUserResult()
    }

    override fun getCurrentUser(): User? {
        return currentAccount
    }

    override suspend fun updateCompletionStatus(isComplete: Boolean) {
        sharedPreferenceRepository.saveBoolean("user_completion_account", isComplete)
    }

    override suspend fun connectUser(name: String, password: String): Result<Unit, AccountException> {
        // Only the token outcome matters: success maps to Success(Unit) without loading the user,
        // so currentAccount is unchanged.
        val result = sessionRepository.generateConnectedToken(name, password)
        return when (result) {
            is Success -> Success(Unit)
            is Failure -> {
                // Classification is by exact message text: a failure whose message is "FORBIDDEN"
                // becomes AccountDisabled, while a null message or any unlisted text becomes
                // InvalidConnection.
                val exception = when (result.reason.message) {
                    ERROR_TYPE.UNAUTHORIZED.name -> AccountNotFound()
                    ERROR_TYPE.CONFLICT.name -> ConflictException()
                    ERROR_TYPE.FORBIDDEN.name -> AccountDisabled()
                    // The technical case keeps the underlying cause's message, falling back to the
                    // NO_CAUSE name when there is no cause or it has no message.
                    ERROR_TYPE.TECHNICAL.name -> AccountTechnicalException(message = result.reason.cause?.message ?: ERROR_TYPE.NO_CAUSE.name)
                    else -> InvalidConnection()
                }
                Failure(exception)
            }
        }
    }

    override suspend fun connectByCode(code: String, redirectUri: String): Result<Unit, AccountException> {
        // Same outcome and error mapping as connectUser, with the token obtained from an
        // authorization code and redirect URI instead of credentials.
        val result = sessionRepository.generateTokenByCode(code, redirectUri)
        return when (result) {
            is Success -> Success(Unit)
            is Failure -> {
                val exception = when (result.reason.message) {
                    ERROR_TYPE.UNAUTHORIZED.name -> AccountNotFound()
                    ERROR_TYPE.CONFLICT.name -> ConflictException()
                    ERROR_TYPE.FORBIDDEN.name -> AccountDisabled()
                    ERROR_TYPE.TECHNICAL.name -> AccountTechnicalException(message = result.reason.cause?.message ?: ERROR_TYPE.NO_CAUSE.name)
                    else -> InvalidConnection()
                }
                Failure(exception)
            }
        }
    }

    override suspend fun createAccountByEmail(email: String, password: String, cgu: Boolean, dataSharing: Boolean): Result<User, AccountException> {
        val result = dataSource.createAccountByEmail(email, password, cgu, dataSharing)
        return result.mapUserResult()
    }

    override suspend fun sendVerificationMail() {
        dataSource.sendVerificationMail()
    }

    override suspend fun sendForgottenPassword(email: String) {
        dataSource.sendForgottenPassword(email)
    }

    /**
     * Clears state in a fixed order: UserConfigurator is given "NON", then remote sign-out, token
     * reset, the cached user and finally the refresh token, which is overwritten with
     * "disconnected" rather than removed. If signOut or resetToken throws, the later steps do not
     * run, so currentAccount and the stored token stay as they were.
     */
    override suspend fun disconnect() {
        UserConfigurator.configure("NON")
        logoutRepository.signOut()
        sessionRepository.resetToken()
        currentAccount = null
        sharedPreferenceRepository.saveString("refresh_token", "disconnected")
    }

    override suspend fun updateUser(userData: User): Result<Unit, AccountException> {
        // A successful update does not refresh currentAccount, so getCurrentUser returns the
        // previously fetched user until getUser runs again.
        val result = dataSource.updateUser(userData)
        return when (result) {
            is Success -> Success(Unit)
            is Failure -> {
                val exception = when (result.reason.message) {
                    ERROR_TYPE.UNAUTHORIZED.name -> AccountNotFound()
                    ERROR_TYPE.CONFLICT.name -> ConflictException()
                    ERROR_TYPE.FORBIDDEN.name -> AccountDisabled()
                    ERROR_TYPE.TECHNICAL.name -> AccountTechnicalException(message = result.reason.cause?.message ?: ERROR_TYPE.NO_CAUSE.name)
                    else -> InvalidConnection()
                }
                Failure(exception)
            }
        }
    }

    override fun getNavOrigin(): NavigationOrigin {
        return navigationOrigin
    }

    override fun setNavOrigin(from: NavigationOrigin) {
        navigationOrigin = from
    }

    /**
     * Shared by getUser and createAccountByEmail: on success it stores the response body as
     * currentAccount and sets "user_account" to true; on failure it sets the flag to false but
     * leaves any earlier cached user in place.
     */
    private fun Result<CompleteResponse<User>, Throwable>.mapUserResult(): Result<User, AccountException> {
        return when (this) {
            is Success<CompleteResponse<User>> -> {
                sharedPreferenceRepository.saveBoolean("user_account", true)
                currentAccount = value.body
                Success(value.body)
            }
            is Failure<Throwable> -> {
                sharedPreferenceRepository.saveBoolean("user_account", false)
                // Unlike the other mappings in this class, FORBIDDEN has no branch here, so it
                // falls through to InvalidConnection.
                val exception: AccountException = when (reason.message) {
                    ERROR_TYPE.UNAUTHORIZED.name -> AccountNotFound()
                    ERROR_TYPE.CONFLICT.name -> ConflictException()
                    ERROR_TYPE.TECHNICAL.name -> AccountTechnicalException(message = reason.cause?.message ?: ERROR_TYPE.NO_CAUSE.name)
                    else -> InvalidConnection()
                }
                Failure(exception)
            }
        }
    }


}
