/*
 * Converts between the stargate User record and the domain Account in both directions. It renames
 * each field and delegates the nested civility and account-state enums to their own converters.
 * Moderation data travels only from User to Account.
 */
package com.priletro.user_account.domain.models

import com.priletro.stargate.models.User

/**
 * A null civilite or etatCompte stays null. Moderation values default when moderation is null.
 * isUsernameRefused is true only for a non-null, non-empty refusal reason, so an empty reason
 * gives false. newUsername falls back to the current pseudo when no pending name exists.
 */
internal fun User.toDomainModel(): Account {
    return Account(
        id = id,
        pseudo = pseudo,
        email = email,
        lastName = nom,
        firstName = prenom,
        civility = civilite?.toDomainModel(),
        address = adresse,
        city = ville,
        mobileNumber = numeroMobile,
        birthDate = dateNaissance,
        accountState = etatCompte?.toDomainModel(),
        avatarUrl = urlAvatar,
        postalCode = codePostal,
        localityId = idLocalite,
        isProfileCompleted = profilPjComplet,
        isUsernameInModeration = moderation?.pseudoEnModeration == true,
        isUsernameRefused = moderation?.pseudoRaisonRefus?.isNotEmpty() == true,
        newUsername = moderation?.pseudoAModerer ?: pseudo,
        idStat = idStat,
        verifiedMobileNumber = numeroMobileVerifie,
        dataSharingAccepted = partageDonnees,
        cguPjAccepted = cguPjAcceptees,
        cguGlobalAccepted = cguGlobalesAcceptees
    )
}

/**
 * Passes no moderation value to User, so isUsernameInModeration, isUsernameRefused and newUsername
 * are lost when an Account is converted back.
 */
internal fun Account.toDataModel(): User {
    return User(
        id = id,
        pseudo = pseudo,
        email = email,
        nom = lastName,
        prenom = firstName,
        civilite = civility?.toDataModel(),
        adresse = address,
        ville = city,
        codePostal = postalCode,
        numeroMobile = mobileNumber,
        dateNaissance = birthDate,
        etatCompte = accountState?.toDataModel(),
        urlAvatar = avatarUrl,
        profilPjComplet = isProfileCompleted,
        idLocalite = localityId,
        partageDonnees = dataSharingAccepted,
        cguPjAcceptees = cguPjAccepted,
        cguGlobalesAcceptees = cguGlobalAccepted,
        idStat = idStat,
        numeroMobileVerifie = verifiedMobileNumber
    )
}
