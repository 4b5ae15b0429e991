/*
 * Civility options for display, each carrying its French title text.
 */
package com.priletro.user_account.account.scenes.models

enum class CivilityUiModel(val value: String) {
    MR("Monsieur"),
    MRS("Madame"),
}
