/*
 * Turns session, logout, account data-source and shared-preference calls into account operations
 * that return a Result whose failures are AccountException subclasses. Each failure's reason
 * message string is matched against fixed codes to choose the exception. getUser stores the
 * fetched user in currentAccount, which currentUser exposes and disconnect clears, and it records
 * in preferences whether the fetch succeeded. currentUser is therefore null until a getUser call
 * succeeds.
 */
package com.priletro.user_account.data.repository

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.stargate.auth.LogoutRepository
import com.priletro.stargate.auth.SessionRepository
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.models.User
import com.priletro.stat.context.UserConfigurator
import com.priletro.user_account.data.datasource.AccountDataSource
import com.priletro.user_account.domain.exception.AccountBusinessException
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
    val user: AccountDataSource,
    val sessionRepository: SessionRepository,
    val logoutRepository: LogoutRepository
) : AccountRepository {

    /**
     * Set only by a successful fetch in mapUserResult and reset to null by disconnect; a failed
     * fetch leaves any earlier value in place.
     */
    private var currentAccount: User? = null
    override var navOrigin: NavigationOrigin = NavigationOrigin.MAIN

    override suspend fun getUser(): Result<User, AccountException> =
        mapUserResult(user.getAccount())

    /**
     * Returns the cached user without a network call, so it can be stale or null; call getUser for
     * a fresh value.
     */
    override val currentUser get() = currentAccount

    override suspend fun updateCompletionStatus(isComplete: Boolean) {
        // Only writes the flag under "user_completion_account"; nothing in this class reads it
        // back.
        sharedPreferenceRepository.saveBoolean("user_completion_account", isComplete)
    }

    /**
     * The token result is dropped on success; on failure a reason message of "FORBIDDEN" becomes
     * AccountDisabled, and any unlisted or null message falls through to InvalidConnection.
     */
    override suspend fun connectUser(
        name: String,
        password: String
    ): Result<Unit, AccountException> = when (val result = sessionRepository.generateConnectedToken(name, password)) {
        is Success -> Success(Unit)
        is Failure -> Failure(
            when (result.reason.message) {
                "CONFLICT" -> ConflictException()
                "FORBIDDEN" -> AccountDisabled()
                "TECHNICAL" -> AccountTechnicalException(
                    result.reason.cause?.message ?: "NO_CAUSE"
                )

                "UNAUTHORIZED" -> AccountNotFound()
                else -> InvalidConnection()
            }
        )
    }

    /**
     * Uses the same message-to-exception mapping as connectUser, but gets the token from an
     * authorization code and redirect URI.
     */
    override suspend fun connectByCode(code: String, redirectUri: String): Result<Unit, AccountException> = when (val result = sessionRepository.generateTokenByCode(code, redirectUri)) {
        is Success -> Success(Unit)
        is Failure -> Failure(
            when (result.reason.message) {
                "CONFLICT" -> ConflictException()
                "FORBIDDEN" -> AccountDisabled()
                "TECHNICAL" -> AccountTechnicalException(
                    result.reason.cause?.message ?: "NO_CAUSE"
                )

                "UNAUTHORIZED" -> AccountNotFound()
                else -> InvalidConnection()
            }
        )
    }

    override suspend fun sendVerificationMail() {
        user.sendVerificationMail()
    }

    override suspend fun sendForgottenPassword(email: String) {
        user.sendForgottenPassword(email)
    }

    /**
     * Steps run in order: reset UserConfigurator, sign out, reset the token, clear the cached
     * user, then mark the refresh token as "disconnected"; if an earlier call throws, the later
     * steps do not run.
     */
    override suspend fun disconnect() {
        UserConfigurator.configure("NON")
        logoutRepository.signOut()
        sessionRepository.resetToken()
        currentAccount = null
        sharedPreferenceRepository.saveString("refresh_token", "disconnected")
    }

    /**
     * Adds a "BUSINESS" case to the usual mapping and does not refresh currentAccount, so
     * currentUser keeps the old data until getUser runs again.
     */
    override suspend fun updateUser(userData: User): Result<Unit, AccountException> =
        when (val result = user.updateUser(userData)) {
            is Success -> Success(Unit)
            is Failure -> Failure(
                when (result.reason.message) {
                    "UNAUTHORIZED" -> AccountNotFound()
                    "FORBIDDEN" -> AccountDisabled()
                    "BUSINESS" -> AccountBusinessException(
                        result.reason.cause?.message ?: "NO_CAUSE"
                    )

                    "TECHNICAL" -> AccountTechnicalException(
                        result.reason.cause?.message ?: "NO_CAUSE"
                    )

                    "CONFLICT" -> ConflictException()
                    else -> InvalidConnection()
                }
            )
        }

    /**
     * Success caches the response body and saves "user_account" as true; failure saves false. This
     * mapping has no "FORBIDDEN" or "BUSINESS" case, so those messages become InvalidConnection,
     * and a "TECHNICAL" failure with no cause carries "NO_CAUSE".
     */
    private fun mapUserResult(result: Result<CompleteResponse<User>, Throwable>): Result<User, AccountException> = when (result) {
        is Success -> {
            sharedPreferenceRepository.saveBoolean("user_account", true)
            currentAccount = result.value.body
            Success(result.value.body)
        }
        is Failure -> {
            sharedPreferenceRepository.saveBoolean("user_account", false)
            Failure(
                when (result.reason.message) {
                    "CONFLICT" -> ConflictException()
                    "TECHNICAL" -> AccountTechnicalException(
                        result.reason.cause?.message ?: "NO_CAUSE"
                    )
                    "UNAUTHORIZED" -> AccountNotFound()
                    else -> InvalidConnection()
                }
            )
        }
    }

}
