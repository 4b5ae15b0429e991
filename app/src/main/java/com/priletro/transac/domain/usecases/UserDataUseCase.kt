package com.priletro.transac.domain.usecases

import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.transac.data.repositories.UserChoicesRepositoryImpl

interface UserDataUseCase {
    fun resetData()
}

/**
 * A new booking starts from empty choices, for the business whose sheet is open.
 */
class UserDataUseCaseImpl(
    private val userChoicesRepository: UserChoicesRepositoryImpl,
    private val responseListUseCase: ResponseListUseCase,
) : UserDataUseCase {

    override fun resetData() {
        userChoicesRepository.reset()
        responseListUseCase.getSearchData().codeEtab?.let { userChoicesRepository.setCodeEtab(it) }
    }
}
