/*
 * Builds a Glance app widget with a title, a tappable search bar and a row of shortcut buttons.
 * SearchShortcutWidgetComponent stacks these three parts in one column. ShortcutSlider turns the
 * shortcut list into ShortcutButton cells that share the row width. Taps on the search bar and on
 * each shortcut both go to the OnSearchWidgetClick callback with two parameters: a value under
 * searchBarWidgetKey and a widget tag under widgetKey.
 */
package com.priletro.widget.compose

import android.annotation.SuppressLint
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.background
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider

import com.priletro.domain.resources.models.Shortcut
import com.priletro.widget.R
import com.priletro.widget.callback.OnSearchWidgetClick
import com.priletro.widget.component.SearchWithShortcutWidget
import com.priletro.widget.ui.theme.WidgetUiKit

import ui.theme.UiKitSize
import ui.theme.colorBackgroundContentDay
import ui.theme.colorBackgroundContentNight

/**
 * The caller's modifier is used for the outer box and is also the base for both spacers and the
 * search bar. Whatever it carries therefore applies to those children too.
 */
@SuppressLint("RestrictedApi")
@Composable
fun SearchShortcutWidgetComponent(modifier: GlanceModifier, shortcuts: List<Shortcut>?) {
    // This background overload takes a day colour and a night colour, and Glance picks one from
    // the system dark mode setting.
    Box(
        modifier = modifier
            .background(colorBackgroundContentDay, colorBackgroundContentNight)
            .cornerRadius(UiKitSize.keyline_4)
            .padding(
                horizontal = UiKitSize.keyline_4,
                vertical = UiKitSize.keyline_3
            )
    ) {
        Column(verticalAlignment = Alignment.CenterVertically) {
            TitleWidgetModule()
            Spacer(modifier = modifier.height(UiKitSize.keyline_3))
            SearchBarModule(modifier)
            Spacer(modifier = modifier.height(UiKitSize.keyline_5))
            ShortcutSlider(shortcuts)
        }
    }
}

@Composable
fun TitleWidgetModule() {
    Row(
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TitleWidgetLabel()
    }
}

@Composable
fun SearchBarModule(modifier: GlanceModifier) {
    // The day/night background overload is used here too, so in dark mode the bar is filled with
    // MaterialTheme's onSurface colour instead of surface.
    Row(
        modifier = modifier.background(
            MaterialTheme.colors.surface,
            MaterialTheme.colors.onSurface
        )
            .padding(
                start = UiKitSize.keyline_3,
                top = UiKitSize.keyline_1,
                end = UiKitSize.keyline_2,
                bottom = UiKitSize.keyline_1
            )
            .cornerRadius(UiKitSize.keyline_5)
            .clickable(
                actionRunCallback<OnSearchWidgetClick>(
                    actionParametersOf(
                        OnSearchWidgetClick.searchBarWidgetKey to "home",
                        OnSearchWidgetClick.widgetKey to "WIDGET_RECHERCHE"
                    )
                )
            ),
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchBarLabel()
    }
}

@Composable
fun ShortcutSlider(shortcuts: List<Shortcut>?) {
    Row(modifier = GlanceModifier.fillMaxWidth()) {
        // The same default-weight modifier is given to every button, so the cells split the row
        // equally. For example, with three shortcuts each cell gets a third of the width.
        val layout = GlanceModifier.defaultWeight()
        // A null list shows an empty row. A longer list is cut to SHORTCUTS_WIDGET_SIZE entries,
        // and any list shorter than that gives each cell a larger share.
        shortcuts?.take(SearchWithShortcutWidget.SHORTCUTS_WIDGET_SIZE)?.forEach { widgetShortcut ->
            ShortcutButton(
                modifier = layout,
                widgetShortcut.label,
                WidgetUiKit.getShortcutColor(widgetShortcut.color),
                WidgetUiKit.getShortcutIcon(widgetShortcut.icon)
            )
        }
    }
}

/**
 * color and icon are resource ids. ColorProvider(Int) and ImageProvider(Int) resolve them as a
 * colour resource and a drawable resource.
 */
@SuppressLint("RestrictedApi")
@Composable
fun ShortcutButton(
    modifier: GlanceModifier,
    label: String,
    color: Int,
    icon: Int
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed square with a circle background holds the icon and is the tap target. Only the
        // icon area is clickable; the label below it is not.
        Row(
            modifier = GlanceModifier
                .width(UiKitSize.keyline_9)
                .height(UiKitSize.keyline_9)
                .background(ImageProvider(R.drawable.bg_cercle_icon))
                .clickable(
                    actionRunCallback<OnSearchWidgetClick>(
                        actionParametersOf(
                            OnSearchWidgetClick.searchBarWidgetKey to label,
                            OnSearchWidgetClick.widgetKey to "WIDGET_RECHERCHE_RACCOURCIS"
                        )
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                provider = ImageProvider(icon),
                contentDescription = null,
                modifier = GlanceModifier
                    .width(UiKitSize.keyline_6)
                    .height(UiKitSize.keyline_6),
                colorFilter = ColorFilter.tint(ColorProvider(color))
            )
        }
        // The label has a fixed width and maxLines is 1, so a long label is cut to one line
        // instead of widening or wrapping the cell.
        val labelLayout = GlanceModifier
            .width(UiKitSize.keyline_13)
            .padding(top = UiKitSize.keyline_1)
        Text(
            text = label,
            modifier = labelLayout,
            style = WidgetUiKit.labelShortcut,
            maxLines = 1
        )
    }
}
