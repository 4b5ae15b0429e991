/*
 * Implements InseeStringResources by reading each INSEE label from Android string resources
 * through the supplied Context. Every override goes through one private helper, so all lookups use
 * that context's current locale and configuration. Strings are fetched on each call rather than
 * cached, so a configuration change is reflected on the next call.
 */
package com.priletro.presentation.ui.compose.detailedsheet.insee

import android.content.Context
import androidx.annotation.StringRes
import com.priletro.presentation.R

/**
 * Keeps the given Context for as long as this instance lives and reads every label through it.
 */
class InseeStringResourcesUtils(private val context: Context) : InseeStringResources {
    private fun getStringFromResId(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Each override maps one interface method to one fixed resource ID; adding a label needs both
     * a new resource and a new override.
     */
    override fun getInseeEstablishmentTitle(): String =
        getStringFromResId(R.string.insee_establishment_title)

    override fun getInseeSiretTitle(): String =
        getStringFromResId(R.string.insee_siret_title)

    override fun getInseeNafTitle(): String =
        getStringFromResId(R.string.insee_naf_title)

    override fun getInseeActivitiesTitle(): String =
        getStringFromResId(R.string.insee_activities_title)

    override fun getInseeEstablishmentStaffTitle(): String =
        getStringFromResId(R.string.insee_establishment_staff_title)

    override fun getInseeCreationTitle(): String =
        getStringFromResId(R.string.insee_creation_title)

    override fun getInseeEstablishmentCreationTitle(): String =
        getStringFromResId(R.string.insee_establishment_creation_title)

    override fun getInseeTypologyTitle(): String =
        getStringFromResId(R.string.insee_typology_title)

    override fun getInseeBusinessTitle(): String =
        getStringFromResId(R.string.insee_business_title)

    override fun getInseeSirenTitle(): String =
        getStringFromResId(R.string.insee_siren_title)

    override fun getInseeAddressTitle(): String =
        getStringFromResId(R.string.insee_address_title)

    override fun getInseeLegalTitle(): String =
        getStringFromResId(R.string.insee_legal_title)

    override fun getInseeBusinessStaffTitle(): String =
        getStringFromResId(R.string.insee_business_staff_title)

    override fun getInseeCapitalTitle(): String =
        getStringFromResId(R.string.insee_capital_title)

    override fun getInseeTvaTitle(): String =
        getStringFromResId(R.string.insee_tva_title)

    override fun getInseeKeyFiguresTitle(): String =
        getStringFromResId(R.string.insee_key_figures_title)

    override fun getInseeRevenuesTitle(): String =
        getStringFromResId(R.string.insee_revenues_title)

    /**
     * Titles come back exactly as stored, since getString is called without format arguments.
     */
    override fun getInseeEbeTitle(): String =
        getStringFromResId(R.string.insee_ebe_title)

    override fun getInseeResultTitle(): String =
        getStringFromResId(R.string.insee_result_title)
}
