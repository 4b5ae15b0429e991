/*
 * Pairs each map category's French label with its mnemo code, and looks up a category from its
 * label text.
 */
package com.priletro.stargate.models

/**
 * The label is private, so outside code uses it only through fromLabel.
 */
enum class LocalMapMnemo(
        private val label: String,
        val mnemo: String
    ) {
        RESTAURANT("Restaurants","restaurantcarto-MNEMO"),
        BAR_COFFEE("Bars, cafés","Barcafecarto-MNEMO"),
        DOCTOR("Médecins","MedecingereralisteCarto-MNEMO"),
        BARBER("Coiffeurs","Coiffeurcarto-MNEMO"),
        BEAUTY_SALON("Beauté","Institutdebeautecarto-MNEMO"),
        PHARMACY("Pharmacies","PharmacieCarto-MNEMO"),
        GROCERY("Épiceries","EpicierieCarto-MNEMO");

        companion object {
            /**
             * Scans entries in declaration order and returns the first whose label matches
             * ignoring case, so "pharmacies" gives PHARMACY, while null or unknown text gives
             * null.
             */
            fun fromLabel(label: String?): LocalMapMnemo? {
                for (localMapMnemo in values()) {
                    if (localMapMnemo.label.equals(label, ignoreCase = true)) {
                        return localMapMnemo
                    }
                }
                return null
            }
        }
    }
