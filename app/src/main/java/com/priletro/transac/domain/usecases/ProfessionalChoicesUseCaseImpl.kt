package com.priletro.transac.domain.usecases

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.ProfessionalChoice
import com.priletro.transac.domain.models.ProfessionalItem
import com.priletro.transac.domain.repositories.ProfessionalChoicesRepository
import com.priletro.transac.domain.repositories.PropertiesRepository

class ProfessionalChoicesUseCaseImpl(
    private val repository: ProfessionalChoicesRepository,
    private val propertiesRepository: PropertiesRepository,
) : ProfessionalChoicesUseCase {

    override fun getSelectedChoice() = repository.getSelectedChoice()

    override fun saveSelectedChoice(selected: ProfessionalItem) = repository.saveSelectedChoice(selected)

    override suspend fun getProfessionalChoices(): Result<ProfessionalChoice, TransacException> {
        val properties = (propertiesRepository.getProperties() as? Success)?.value
        return when (val result = repository.getProfessionnalChoices()) {
            is Success -> Success(
                ProfessionalChoice(
                    professionals = result.value,
                    isPrefOptionActivated = properties?.notPrefCalendarOptionActivated == true,
                    isPrefOptionForced = properties?.notPrefCalendarOptionForced == true
                )
            )
            is Failure -> Failure(result.reason)
            else -> Failure(TransacException())
        }
    }
}
