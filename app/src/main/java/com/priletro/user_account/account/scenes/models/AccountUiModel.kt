/*
 * Holds display data for an account screen, every field optional, with its rows as AccountInfoItem
 * entries.
 */
package com.priletro.user_account.account.scenes.models

data class AccountUiModel(
    val id: String? = null,
    val pseudo: String? = null,
    val age: String? = null,
    val city: String? = null,
    val avatarUrl: String? = null,
    val infoItems: List<AccountInfoItem> = emptyList()
) {
    companion object {
        const val DEFAULT = "    --    "
    }
}
