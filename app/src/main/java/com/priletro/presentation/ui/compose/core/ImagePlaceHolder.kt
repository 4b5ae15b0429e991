package com.priletro.presentation.ui.compose.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ui.theme.UiKitSize

/**
 * What a user image shows while it loads or when it has none: a person icon centred in the area.
 */
@Composable
fun ImagePlaceHolder(
    iconSize: Dp = UiKitSize.keyline_6,
    iconTint: Color = MaterialTheme.colors.onPrimary,
    iconPadding: Dp = UiKitSize.keyline_0,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            imageVector = Icons.Filled.Person,
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.padding(iconPadding).size(iconSize),
        )
    }
}
