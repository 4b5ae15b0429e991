package com.priletro.transac.domain.usecases

import com.priletro.domain.resources.models.Result
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.CalendarSummary
import com.priletro.transac.domain.models.SlotList
import com.priletro.transac.domain.repositories.CalendarRepository
import com.priletro.transac.domain.repositories.UserChoicesRepository
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface SlotsUseCase {
    suspend fun getAvailableSlot(page: Int, startDate: Date): StateFlow<Result<SlotList, TransacException>>
    fun getSelectedCalendar(): CalendarSummary?
    fun saveSelectedCalendar(calendar: CalendarSummary)
    fun deleteSelectedCalendar()
}

/**
 * The slots of the chosen intervention with the chosen professional.
 */
class SlotsUseCaseImpl(
    private val calendarRepository: CalendarRepository,
    private val userChoicesRepository: UserChoicesRepository,
) : SlotsUseCase {

    override suspend fun getAvailableSlot(page: Int, startDate: Date): StateFlow<Result<SlotList, TransacException>> {
        val choices = userChoicesRepository.getUserChoices()
        return MutableStateFlow(
            calendarRepository.getAvailableSlots(
                page,
                choices.codeEtab,
                choices.categoryId,
                choices.intervention?.id,
                choices.professional?.id,
                startDate
            )
        )
    }

    override fun getSelectedCalendar() = userChoicesRepository.getAvailability()

    override fun saveSelectedCalendar(calendar: CalendarSummary) = userChoicesRepository.setAvailability(calendar)

    override fun deleteSelectedCalendar() = userChoicesRepository.deleteAvailability()
}
