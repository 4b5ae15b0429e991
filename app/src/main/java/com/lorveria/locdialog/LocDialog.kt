/*
 * Holds the text and styling values for the location pre-permission dialog, with every field
 * optional through defaults. The four texts default to French or English strings chosen in the
 * companion. The secondary constructor builds an instance from an SPTLocDialog by copying only its
 * four texts, marks it as not the default config and leaves every styling field empty.
 */
package com.lorveria.locdialog

import com.lorveria.toolbox.SPTLocDialog
import java.util.Locale

/**
 * LocDialog configuration
 */
data class LocDialog (

        val isDefaultConfig: Boolean = true,
        val iconImage: String = "",
        val iconTintColor: String = "",
        val backgroundImage: String = "",

        val titleFont: String = "",
        val messageFont: String = "",
        val messageColor: String = "",
        val titleColor: String = "",

        val okButtonBackgroundColor: String = "",
        val okButtonTextColor: String = "",
        val okButtonFont: String = "",

        val cancelButtonFont: String = "",
        val cancelButtonBackgroundColor: String = "",
        val cancelButtonTextColor: String = "",

        val title: String = defaultTitle,
        val message: String = defaultMessage,
        val okButText: String = acceptText,
        val nokButText: String = refuseText
) {

    /**
     * These values are computed once, when the class is first initialized, so a later change of
     * the device locale does not affect them for the rest of the process.
     */
    companion object {
        /**
         * Only the language part of the default locale is compared, so a device set to fr_CA gets
         * the French strings and any other language, for example de, gets English.
         */
        private val defaultTitle =
                if (Locale.getDefault().language.equals(Locale.FRENCH.language)) "Permission Nécessaire" else "Permission Necessary"
        private val defaultMessage =
                if (Locale.getDefault().language.equals(Locale.FRENCH.language)) "L'application a besoin d'accéder à la localisation en arrière plan pour utiliser cette fonctionnalité"
                else "The app needs the permission to the background location to use this feature"
        private val acceptText =
                if (Locale.getDefault().language.equals(Locale.FRENCH.language)) "Accepter" else "Accept"
        private val refuseText =
                if (Locale.getDefault().language.equals(Locale.FRENCH.language)) "Refuser" else "Refuse"
    }

    // config is provided via SPTLocDialog
    // we only use the texts
    constructor (config: SPTLocDialog): this (
            isDefaultConfig = false,
            title = if ("" == config.title) defaultTitle else config.title,
            message = if ("" == config.message) defaultMessage else config.message,
            okButText = if ("" == config.okButText) acceptText else config.okButText,
            nokButText = if ("" == config.nokButText) refuseText else config.nokButText
    )

}
