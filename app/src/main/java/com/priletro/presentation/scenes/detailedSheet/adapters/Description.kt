package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * Free text of the professional (HTML). type "SOLOCALIA" marks a text written by the publisher;
 * onSeeMore is set by DetailedSheetAdapter on the copy it binds.
 */
data class Description(
    val codeEtab: String = "",
    val content: String = "",
    val type: String = "",
    val onLinkClicked: () -> Unit = {},
    val onSeeMore: () -> Unit = {},
) : DetailedSheetItem()
