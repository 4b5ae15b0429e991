/*
 * Lifecycle states of a domain account, paired one-to-one with stargate states.
 */
package com.priletro.user_account.domain.models

enum class AccountState {
    ACTIVATED,
    WAITING_FOR_ACTIVATION,
    DISABLED,
    DELETED
}
