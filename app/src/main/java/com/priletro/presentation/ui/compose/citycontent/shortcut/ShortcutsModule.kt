package com.priletro.presentation.ui.compose.citycontent.shortcut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.priletro.domain.resources.models.HomeModule
import com.priletro.domain.resources.models.Shortcut
import com.priletro.widget.ui.theme.WidgetUiKit
import ui.theme.UiKitSize

/**
 * The search shortcuts, most clicked first (the use case's order), one button each.
 */
@Composable
fun ShortcutsModule(
    shortcuts: List<Shortcut>,
    onShortcutClick: (ShortcutUiModel) -> Unit,
    module: HomeModule? = null,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = UiKitSize.keyline_4),
        horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
    ) {
        items(shortcuts) { shortcut ->
            ShortcutButton(
                ShortcutUiModel(
                    categories = shortcut.ids,
                    label = shortcut.label,
                    drawable = WidgetUiKit.getShortcutIcon(shortcut.icon),
                    buttonColor = colorResource(WidgetUiKit.getShortcutColor(shortcut.color)),
                    clicks = shortcut.clicks,
                ),
                onShortcutClick,
            )
        }
    }
}
