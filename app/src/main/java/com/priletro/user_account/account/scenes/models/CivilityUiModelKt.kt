/*
 * Maps each domain Civility constant to the same-named CivilityUiModel; a new constant breaks the
 * exhaustive when.
 */
@file:JvmName("CivilityUiModelKt")

package com.priletro.user_account.account.scenes.models

import com.priletro.user_account.domain.models.Civility

fun Civility.toUiModel(): CivilityUiModel {
    return when(this){
        Civility.MR -> CivilityUiModel.MR
        Civility.MRS -> CivilityUiModel.MRS
    }
}
