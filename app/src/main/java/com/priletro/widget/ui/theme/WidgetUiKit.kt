package com.priletro.widget.ui.theme

import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.priletro.app.R
import ui.theme.UiKitColor

/**
 * Text styles, colours and icons of the search widgets.
 */
object WidgetUiKit {

    val titleTextStyle = TextStyle(
        color = ColorProvider(UiKitColor.deep_black),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )

    val labelShortcut = TextStyle(
        color = ColorProvider(UiKitColor.deep_black),
        fontSize = 12.sp
    )

    /**
     * Colour resource for a shortcut colour name ("GREEN", "YELLOW", ...); unknown names get blue.
     */
    fun getShortcutColor(color: String): Int = when (color) {
        "GREEN" -> R.color.widget_shortcut_green
        "YELLOW" -> R.color.widget_shortcut_yellow
        "RED" -> R.color.widget_shortcut_red
        "PURPLE" -> R.color.widget_shortcut_purple
        else -> R.color.widget_shortcut_blue
    }

    /**
     * Drawable resource named by a shortcut icon; the search icon when the app has no such drawable.
     */
    fun getShortcutIcon(icon: String): Int =
        runCatching { R.drawable::class.java.getField(icon).getInt(null) }
            .getOrDefault(com.priletro.widget.R.drawable.ic_widget_search)
}
