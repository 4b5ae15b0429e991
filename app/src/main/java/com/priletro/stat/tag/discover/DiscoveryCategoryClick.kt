/*
 * Builds a click tag with a category in its name, so "holidays" gives
 * "discover_map_holidays_thematic_c".
 */
package com.priletro.stat.tag.discover

import com.priletro.stat.tag.TagBase

class DiscoveryCategoryClick(category: String) :
    TagBase("discover_map_${category}_thematic_c") {

    companion object {
        /**
         * Maps a picto label to its tag category, "activity" for any unknown label.
         */
        fun fromPictoLabel(pictoLabel: String): DiscoveryCategoryClick {
            // Matching is exact and case-sensitive: "vacances" maps to "holidays", but "Vacances"
            // falls to "activity", giving "discover_map_activity_thematic_c".
            val category = when (pictoLabel) {
                "vacances" -> "holidays"
                "quotidien" -> "daily"
                "beaute" -> "beauty"
                "sortir" -> "getout"
                "shopping" -> "shopping"
                "repas" -> "meal"
                "resto" -> "resto"
                else -> "activity"
            }
            // The public constructor also accepts any category string without this mapping.
            return DiscoveryCategoryClick(category)
        }
    }
}
