/*
 * Maps civility both ways, one-to-one, between the stargate User.Civilite and the domain Civility.
 */
@file:JvmName("CivilityKt")

package com.priletro.user_account.domain.models

import com.priletro.stargate.models.User

fun User.Civilite.toDomainModel(): Civility {
    // With no else branch, adding a constant to either enum breaks compilation here until it is
    // mapped.
    return when (this) {
        User.Civilite.M -> Civility.MR
        User.Civilite.MME -> Civility.MRS
    }
}

fun Civility.toDataModel(): User.Civilite {
    return when (this) {
        Civility.MR -> User.Civilite.M
        Civility.MRS -> User.Civilite.MME
    }
}
