/*
 * Builds a portal string from a string resource whose one format argument joins the major and
 * minor version with a partner id, read from settings or saved there on first use. provideCallback
 * pairs a placeholder key with this instance.
 */
package com.priletro.app.stat

import android.content.Context

import com.priletro.app.R
import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.stat.context.ContextDelegate

class PortalConfiguratorCallback (
    val context: Context,
    val settingsUseCase: SettingsUseCase
): ContextDelegate {

    override fun configure(): String {
        // When settings hold no partner, newPartner saves one, so only the first call writes.
        val partner = settingsUseCase.getPartner() ?: newPartner()

        // Keeps major and minor: "11.3.2" gives [11, 3], and partner "emb_sfr_113" makes the
        // argument "11_3_emb_sfr_113".
        val version = "11.3.2".split(".").subList(0, 2)
        // The spread array passes the joined text as one format argument.
        return context.getString(R.string.PORTAL, *arrayOf((version + partner).joinToString("_") { it }))
    }

    /**
     * Stores the partner so later configure calls read it back from settings.
     */
    private fun newPartner(): String {
        val partnerId = "emb_sfr_113"

        if (partnerId.isNotBlank()) {
            settingsUseCase.setPartner(partnerId)
            return partnerId
        } else {
            val partner = "11.3.2".split(".").subList(0, 2).joinToString("")
            settingsUseCase.setPartner("classique_$partner")
        }

        return settingsUseCase.getPartner() ?: ""

    }

    override fun provideCallback(): Pair<String, PortalConfiguratorCallback> {
        return "#ID_PORTAIL#" to this
    }
}
