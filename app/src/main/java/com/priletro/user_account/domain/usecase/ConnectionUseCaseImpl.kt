/*
 * Keeps an in-memory copy of the signed-in account on top of AccountRepository and exposes it as a
 * StateFlow. getUser refreshes that copy, setting it to the mapped account on success and to null
 * on failure. setUpdatedUser overwrites the copy directly, and disconnect clears it.
 * getCurrentUser and isConnected read the copy first and fall back to the repository's stored user
 * without writing it back. The remaining calls pass straight through to the repository.
 */
package com.priletro.user_account.domain.usecase

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.FavoriteRepository
import com.priletro.stargate.models.User
import com.priletro.user_account.domain.exception.AccountException
import com.priletro.user_account.domain.models.Account
import com.priletro.user_account.domain.models.NavigationOrigin
import com.priletro.user_account.domain.models.toDataModel
import com.priletro.user_account.domain.models.toDomainModel
import com.priletro.user_account.domain.repository.AccountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ConnectionUseCaseImpl(
    private val repository: AccountRepository,
    private val favoriteRepository: FavoriteRepository
) : ConnectionUseCase {

    /**
     * Null means no account is cached; getCurrentUserFlow hands out this same flow, so callers
     * observe every change made here.
     */
    private val current: MutableStateFlow<Account?> = MutableStateFlow(null)

    override suspend fun getUser(): Result<Account, AccountException> {
        return when (val result = repository.getUser()) {
            is Success -> {
                val domainData = result.value.toDomainModel()
                current.value = domainData
                Success(domainData)
            }

            is Failure -> {
                // Clearing on failure keeps a stale account from outliving a failed fetch, and the
                // repository's failure is returned unchanged.
                current.value = null
                result
            }
        }
    }

    override fun getCurrentUserFlow(): StateFlow<Account?> = current

    override fun getCurrentUser(): Account? {
        if (current.value != null) return current.value

        // The fallback result is not stored, so the flow stays null until getUser or
        // setUpdatedUser runs.
        return repository.getCurrentUser()?.toDomainModel()
    }

    override fun isConnected(): Boolean {
        return getCurrentUser() != null
    }

    override suspend fun updateCompletionStatus(isComplete: Boolean) {
        repository.updateCompletionStatus(isComplete)
    }

    override suspend fun connectByCode(
        code: String,
        redirectUri: String
    ): Result<Unit, AccountException> = repository.connectByCode(code, redirectUri)

    override suspend fun sendVerificationMail() = repository.sendVerificationMail()

    override suspend fun sendForgottenPassword(email: String) = repository.sendForgottenPassword(email)

    override suspend fun disconnect() {
        // Favorites are removed only after the repository disconnect; the cached account is
        // cleared.
        repository.disconnect()
        current.value = null
        favoriteRepository.deleteAll()
    }

    override suspend fun updateUser(userData: Account): Result<Unit, AccountException>
            = repository.updateUser(userData.toDataModel())

    override fun getNavOrigin() = repository.getNavOrigin()
    override fun setNavOrigin(from: NavigationOrigin) = repository.setNavOrigin(from)
    /**
     * Only the in-memory copy changes; nothing is sent to the repository.
     */
    override fun setUpdatedUser(userData: Account) {
        current.value = userData

    }
}
