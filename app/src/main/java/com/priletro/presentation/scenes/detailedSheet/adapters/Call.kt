/*
 * Action wrapping a Phone, the type Actions holds as its optional call.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class Call(
    val phone: Phone,
) : Action()
