/*
 * Translates account states between stargate's User.EtatCompte and the domain AccountState, one
 * fixed pair per value in each direction.
 */
package com.priletro.user_account.domain.models

import com.priletro.stargate.models.User

/**
 * The when has no else branch, so adding an EtatCompte value stops compilation until it is mapped
 * here.
 */
internal fun User.EtatCompte.toDomainModel(): AccountState {
    return when (this) {
        User.EtatCompte.ACTIVE -> AccountState.ACTIVATED
        User.EtatCompte.ENATTENTEACTIVATION -> AccountState.WAITING_FOR_ACTIVATION
        User.EtatCompte.DESACTIVE -> AccountState.DISABLED
        User.EtatCompte.SUPPRIME -> AccountState.DELETED
    }
}

/**
 * Inverse of the mapping above, so a round trip returns the same value.
 */
internal fun AccountState.toDataModel(): User.EtatCompte {
    return when (this) {
        AccountState.ACTIVATED -> User.EtatCompte.ACTIVE
        AccountState.WAITING_FOR_ACTIVATION -> User.EtatCompte.ENATTENTEACTIVATION
        AccountState.DISABLED -> User.EtatCompte.DESACTIVE
        AccountState.DELETED -> User.EtatCompte.SUPPRIME
    }
}
