package com.priletro.presentation.ui.compose.citycontent.shortcut

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ui.theme.UiKitSize

@Composable
fun ShortcutButton(shortcut: ShortcutUiModel, onClick: (ShortcutUiModel) -> Unit = {}) {
    Column(
        modifier = Modifier
            .width(UiKitSize.keyline_18)
            .clickable { onClick(shortcut) },
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_1),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(UiKitSize.keyline_12)
                .clip(CircleShape)
                .background(shortcut.buttonColor),
            contentAlignment = Alignment.Center,
        ) {
            Icon(painterResource(shortcut.drawable), contentDescription = null, tint = MaterialTheme.colors.onSurface)
        }
        Text(
            text = shortcut.label,
            style = MaterialTheme.typography.caption,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
