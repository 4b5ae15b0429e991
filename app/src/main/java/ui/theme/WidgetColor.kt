package ui.theme

// Widget background: the day colour is drawn in light mode, the night colour in dark mode.
val colorBackgroundContentDay = UiKitColor.white
val colorBackgroundContentNight = UiKitColor.mirage
