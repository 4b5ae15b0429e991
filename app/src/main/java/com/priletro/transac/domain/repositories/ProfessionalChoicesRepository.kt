/*
 * Contract for fetching professional choices in a suspending call, plus synchronous read and write
 * of the current selection.
 */
package com.priletro.transac.domain.repositories

import com.priletro.domain.resources.models.Result
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.ProfessionalItem

interface ProfessionalChoicesRepository {
    suspend fun getProfessionnalChoices(): Result<List<ProfessionalItem>, TransacException>
    /**
     * Both the getter and the saver use a nullable item, so a selection can be cleared.
     */
    fun getSelectedChoice(): ProfessionalItem?
    fun saveSelectedChoice(selected: ProfessionalItem?)
}
