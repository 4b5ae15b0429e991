/*
 * Carries a home-page dialog's header, title and call-to-action text, plus callbacks, as section
 * content.
 */
package com.priletro.presentation.scenes.home

/**
 * Both callbacks default to doing nothing, and sectionType is passed on to ProContentUiModel.
 */
data class UserDialogModel(
    override val sectionType: HomePageContentSection,
    val header: String? = null,
    val title: String,
    val ctaString: String,
    val ctaContentDescription: String? = "",
    val onCtaClick : () -> Unit = {},
    val onDisplay : () -> Unit = {},
): ProContentUiModel(sectionType = sectionType)
