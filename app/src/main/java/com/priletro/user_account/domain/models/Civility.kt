/*
 * Civility titles paired with their lowercase string values.
 */
package com.priletro.user_account.domain.models

enum class Civility(val value: String) {
    MR("monsieur"),
    MRS("madame");

    companion object {

        /**
         * Returns null when no value matches exactly.
         */
        fun from(value: String) = entries.firstOrNull { it.value == value }
    }
}
