/*
 * Writes a fixed marker under NAME to tag a search. Each no-argument factory builds a configurator
 * with its own constant and applies it at once, so callers can choose among the markers but cannot
 * pass an arbitrary string. Because StatContext.putVariable overwrites, the most recent factory
 * call decides the stored value.
 */
package com.priletro.stat.context

class SearchOriginConfigurator private constructor(value: String): ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#SEARCH_ORIGINE#"

        /* values */
        private const val CADRE = "CADRE"
        /**
         * These private markers can only be written through the factories further down.
         */
        private const val EDITO = "EDITO"
        private const val AUTO_PROMO = "AUTO_PROMO"
        private const val EDITO_AD = "EDITO_2"
        private const val HISTORIQUE = "HISTORIQUE"
        private const val SAISIE = "SAISIE"
        private const val SHORTCUT = "SHORTCUT"
        private const val SUGGESTION = "SUGGESTION"
        private const val PICTURES = "PICTURES"
        private const val TRENDING = "TRENDING_SEARCH"
        private const val REVIEW = "REVIEW"

        /**
         * These are public so code outside this class can read them, and HOMEPAGE, DISCOVERY and
         * GAS_STATION are also written by factories below.
         */
        const val HOMEPAGE = "LR_HOMEPAGE"
        const val DISCOVERY = "DECOUVRIR_CARTO"
        const val POI_REPERE = "POI_REPERE"
        const val GAS_STATION = "CARBURANT"

        /**
         * Each factory writes immediately and replaces any earlier value under NAME, so calling
         * two in a row keeps only the second.
         */
        fun configureFromInput() {
            SearchOriginConfigurator(SAISIE).configure()
        }
        fun configureFromHistory() {
            SearchOriginConfigurator(HISTORIQUE).configure()
        }
        fun configureFromSuggestion() {
            SearchOriginConfigurator(SUGGESTION).configure()
        }

        fun configureFromMap() {
            SearchOriginConfigurator(CADRE).configure()
        }

        fun configureFromHomeSection() {
            SearchOriginConfigurator(HOMEPAGE).configure()
        }

        fun configureEdito() {
            SearchOriginConfigurator(EDITO).configure()
        }

        fun configureEditoAd() {
            SearchOriginConfigurator(EDITO_AD).configure()
        }

        fun configureEditoAutoPromo() {
            SearchOriginConfigurator(AUTO_PROMO).configure()
        }

        fun configureShortcuts() {
            SearchOriginConfigurator(SHORTCUT).configure()
        }

        fun configureTrendingSearch() {
            SearchOriginConfigurator(TRENDING).configure()
        }

        fun configureFromReviews() {
            SearchOriginConfigurator(REVIEW).configure()
        }

        fun configureFromPictures() {
            SearchOriginConfigurator(PICTURES).configure()
        }

        /**
         * Uses GAS_STATION, whose stored string is CARBURANT rather than the constant's name.
         */
        fun configureGasStation() {
            SearchOriginConfigurator(GAS_STATION).configure()
        }

        fun configureDiscovery() {
            SearchOriginConfigurator(DISCOVERY).configure()
        }
    }
}
