/*
 * Phone entry stored as an Information item; when omitted, label defaults to empty and the
 * see-more callback does nothing.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class Phone(
    val label: String = "",
    val phone: String,
    val isSurcharged: Boolean,
    val hasMore: Boolean,
    val seeMoreClicked: () -> Unit = {},
    val type: PhoneType,
    val tariffMention: String?,
    val opposeMarketingDirect: Boolean
) : Information()
