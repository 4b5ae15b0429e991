package com.priletro.transac.data.repositories

import com.priletro.transac.domain.models.CalendarSummary
import com.priletro.transac.domain.models.Intervention
import com.priletro.transac.domain.models.ProfessionalItem
import com.priletro.transac.domain.models.UserChoice
import com.priletro.transac.domain.repositories.UserChoicesRepository

/**
 * The choices made along the booking screens, kept in memory.
 */
class UserChoicesRepositoryImpl : UserChoicesRepository {

    private val choice = UserChoice()

    override fun setIntervention(intervention: Intervention) {
        choice.intervention = intervention
        choice.interventionId = intervention.id
    }

    override fun getIntervention() = choice.intervention

    override fun getProfessional() = choice.professional

    override fun getAvailability() = choice.calendar

    override fun setAvailability(calendar: CalendarSummary) {
        choice.calendar = calendar
    }

    override fun deleteAvailability() {
        choice.calendar = null
    }

    override fun setProInfo(proName: String, proAddress: String) {
        choice.proName = proName
        choice.proAddress = proAddress
    }

    override fun getCategoryId() = choice.categoryId

    override fun setCategoryId(categoryId: String) {
        choice.categoryId = categoryId
    }

    override fun setCodeEtab(codeEtab: String) {
        choice.codeEtab = codeEtab
    }

    override fun getCodeEtab() = choice.codeEtab

    override fun getUserChoices() = choice

    override fun setProfessional(selectedPro: ProfessionalItem) {
        choice.professional = selectedPro
    }

    fun reset() {
        choice.codeEtab = null
        choice.proName = null
        choice.proAddress = null
        choice.professional = null
        choice.categoryId = null
        choice.interventionId = null
        choice.intervention = null
        choice.calendar = null
        choice.appointment = null
        choice.userName = ""
    }
}
