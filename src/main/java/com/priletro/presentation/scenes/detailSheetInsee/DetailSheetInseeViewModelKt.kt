/*
 * Maps a domain InseeDetailedSheet into the screen's UI model, with one mapper each for the
 * establishment, business and key figures sections. Each section becomes a title plus an ordered
 * list of label-to-value pairs. A null section stays null. A missing date becomes "N/A". The
 * top-level mapper formats updateDate once and hands the string to the establishment mapper. The
 * business mapper formats its own creationDate, and the key figures title uses today's date.
 * JvmName fixes the generated JVM class name.
 */
@file:JvmName("DetailSheetInseeViewModelKt")

package com.priletro.presentation.scenes.detailSheetInsee

import com.priletro.domain.resources.models.BusinessInformation
import com.priletro.domain.resources.models.EnterpriseUiModel
import com.priletro.domain.resources.models.EstablishmentInformation
import com.priletro.domain.resources.models.EstablishmentUiModel
import com.priletro.domain.resources.models.InseeDetailedSheet
import com.priletro.domain.resources.models.KeyFigures
import com.priletro.domain.resources.models.KeyFiguresUiModel
import com.priletro.presentation.scenes.detailedSheet.adapters.LegalAndFinancialItem
import com.priletro.presentation.ui.compose.detailedsheet.insee.InseeDetailedSheetUiModel
import com.priletro.presentation.ui.compose.detailedsheet.insee.InseeStringResources

import java.text.SimpleDateFormat
import java.util.Date

internal fun InseeDetailedSheet.toUiModel(
    stringResources: InseeStringResources,
    dateFormat: SimpleDateFormat
): InseeDetailedSheetUiModel {
    // Formatted once here because the establishment section receives it as a ready string rather
    // than a Date.
    val updateDate = this.updateDate?.let { dateFormat.format(it) } ?: "N/A"
    return InseeDetailedSheetUiModel(
        siret = etabInformation?.siret,
        companyName = this.title,
        companyAddress = this.address,
        model = LegalAndFinancialItem(
            establishmentInformation = etabInformation?.toUiModel(updateDate, stringResources),
            businessInformation = businessInformation?.toUiModel(stringResources, dateFormat),
            keyFigures = keyFigures?.toUiModel(stringResources, dateFormat)
        )

    )
}

private fun EstablishmentInformation.toUiModel(
    date: String,
    stringResources: InseeStringResources
): EstablishmentUiModel {
    return EstablishmentUiModel(
        title = stringResources.inseeEstablishmentTitle,
        value = buildList {
            // Rows are added in this order; labels come from stringResources and values are taken
            // as they stand.
            add(stringResources.inseeSiretTitle to this@toUiModel.siret)
            add(stringResources.inseeNafTitle to this@toUiModel.naf)
            add(stringResources.inseeActivitiesTitle to this@toUiModel.similarActivities)
            add(stringResources.inseeEstablishmentStaffTitle to this@toUiModel.staff)
            // This row shows the sheet's updateDate string passed in as date, not a field of
            // EstablishmentInformation.
            add(stringResources.inseeEstablishmentCreationTitle to date)
            add(stringResources.inseeTypologyTitle to this@toUiModel.typology)
        }
    )
}

private fun BusinessInformation.toUiModel(
    stringResources: InseeStringResources,
    dateFormat: SimpleDateFormat
): EnterpriseUiModel {
    // Same "N/A" fallback as updateDate, but it uses the business section's own creationDate.
    val creationDate = this.creationDate?.let { dateFormat.format(it) } ?: "N/A"
    return EnterpriseUiModel(
        title = stringResources.inseeBusinessTitle,
        value = buildList {
            add(stringResources.inseeSirenTitle to this@toUiModel.siren)
            add(stringResources.inseeAddressTitle to this@toUiModel.address)
            add(stringResources.inseeLegalTitle to this@toUiModel.legalForm)
            add(stringResources.inseeBusinessStaffTitle to this@toUiModel.staff)
            add(stringResources.inseeCreationTitle to creationDate)
            add(stringResources.inseeCapitalTitle to this@toUiModel.socialCapital.toString())
            add(stringResources.inseeTvaTitle to this@toUiModel.tva)
        }
    )
}

private fun KeyFigures.toUiModel(
    stringResources: InseeStringResources,
    dateFormat: SimpleDateFormat
): KeyFiguresUiModel {
    return KeyFiguresUiModel(
        title = String.format(stringResources.inseeKeyFiguresTitle, dateFormat.format(Date())),
        value = buildList {
            add(stringResources.inseeRevenuesTitle to this@toUiModel.revenues)
            add(stringResources.inseeEbeTitle to this@toUiModel.ebe)
            add(stringResources.inseeResultTitle to this@toUiModel.netResult)
        }
    )
}
