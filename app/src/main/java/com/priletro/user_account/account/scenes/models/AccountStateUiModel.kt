/*
 * Maps each domain account state one-to-one onto the same-named state shown on the account
 * screens.
 */
package com.priletro.user_account.account.scenes.models

import com.priletro.user_account.domain.models.AccountState

/**
 * The when has no else branch, so adding a domain state fails compilation until it is mapped here.
 */
fun AccountState.toUiModel(): AccountStateUiModel = when (this) {
    AccountState.ACTIVATED -> AccountStateUiModel.ACTIVATED
    AccountState.WAITING_FOR_ACTIVATION -> AccountStateUiModel.WAITING_FOR_ACTIVATION
    AccountState.DISABLED -> AccountStateUiModel.DISABLED
    AccountState.DELETED -> AccountStateUiModel.DELETED
}

/** The account's state as the account screens show it. */
enum class AccountStateUiModel {
    ACTIVATED,
    WAITING_FOR_ACTIVATION,
    DISABLED,
    DELETED
}
