/*
 * Declares how to read and store a selected professional item and how to load the professional
 * choices, with failures typed as TransacException.
 */
package com.priletro.transac.domain.usecases

import com.priletro.domain.resources.models.Result
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.ProfessionalChoice
import com.priletro.transac.domain.models.ProfessionalItem

interface ProfessionalChoicesUseCase {
    
    /**
     * May return null, so callers must handle having no selection.
     */
    fun getSelectedChoice(): ProfessionalItem?
    
    fun saveSelectedChoice(selected: ProfessionalItem)
    
    suspend fun getProfessionalChoices(): Result<ProfessionalChoice, TransacException>
}
