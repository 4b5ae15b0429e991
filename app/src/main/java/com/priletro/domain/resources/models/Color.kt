/*
 * Color presets; nextColor cycles through only the first five of them.
 */
package com.priletro.domain.resources.models

enum class Color {

    PURPLE, TURQUOISE, SALMON, EMERALD, WATERMELON, YELLOW, HISTORY, NONE;

    companion object {
        private const val OTHER_COLORS = 3

        /**
         * With 8 values and 3 excluded, pos 7 gives index 7 % 5 = 2, SALMON.
         */
        fun nextColor(pos: Int): Color = values()[pos % (values().size - OTHER_COLORS)]
    }
}
