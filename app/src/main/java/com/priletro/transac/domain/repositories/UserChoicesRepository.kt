/*
 * Synchronous store for the choices a user makes while booking. Each choice is read and written on
 * its own, and getUserChoices gathers them into one UserChoice.
 */
package com.priletro.transac.domain.repositories

import com.priletro.transac.domain.models.CalendarSummary
import com.priletro.transac.domain.models.Intervention
import com.priletro.transac.domain.models.ProfessionalItem
import com.priletro.transac.domain.models.UserChoice

interface UserChoicesRepository {
    fun setIntervention(intervention: Intervention)
    fun getIntervention(): Intervention?
    fun getProfessional(): ProfessionalItem?
    fun getAvailability(): CalendarSummary?
    fun setAvailability(calendar: CalendarSummary)
    /**
     * Availability is the only choice that can be cleared here, because every setter takes a
     * non-null value.
     */
    fun deleteAvailability()
    fun setProInfo(proName: String, proAddress: String)
    fun getCategoryId(): String?
    fun setCategoryId(categoryId: String)
    fun setCodeEtab(codeEtab: String)
    fun getCodeEtab(): String?
    fun getUserChoices(): UserChoice
    fun setProfessional(selectedPro: ProfessionalItem)
}
