/*
 * Describes one transactional button: its text, view id, optional icon, accessibility text and the
 * action it carries.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.annotation.DrawableRes
import com.priletro.presentation.scenes.detailedSheet.adapters.TransactionalAction

/**
 * With every default, this is the empty module that unmatched types produce.
 */
data class TransactionalModule(
    val label: String = "",
    val buttonId: Int? = null,
    @DrawableRes val icon: Int? = null,
    val contentDescription: String = "",
    val action: TransactionalAction? = null
)
