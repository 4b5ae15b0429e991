package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Base palette roles of the light and dark themes, taken from the UI kit colours; the accent themes
 * replace only the secondary roles.
 */
val md_theme_light_primary = UiKitColor.priletro_blue
val md_theme_light_primary_variant = UiKitColor.cerulean_blue
val md_theme_light_secondary = UiKitColor.priletro_blue
val md_theme_light_secondary_variant = UiKitColor.mirage
val md_theme_light_background = UiKitColor.alabaster
val md_theme_light_surface = UiKitColor.white
val md_theme_light_error = UiKitColor.amaranth
val md_theme_light_onPrimary = UiKitColor.white
val md_theme_light_onSecondary = UiKitColor.white
val md_theme_light_onBackground = UiKitColor.deep_black
val md_theme_light_onSurface = UiKitColor.deep_black
val md_theme_light_onError = UiKitColor.white

val md_theme_dark_primary = UiKitColor.blue_dark
val md_theme_dark_primary_variant = UiKitColor.cerulean_blue
val md_theme_dark_secondary = UiKitColor.blue_dark
val md_theme_dark_secondary_variant = Color.White
val md_theme_dark_background = UiKitColor.black_pearl
val md_theme_dark_surface = UiKitColor.mirage
val md_theme_dark_error = UiKitColor.wild_watermelon
val md_theme_dark_onPrimary = UiKitColor.mirage
val md_theme_dark_onSecondary = UiKitColor.mirage
val md_theme_dark_onBackground = UiKitColor.porcelaine
val md_theme_dark_onSurface = UiKitColor.porcelaine
val md_theme_dark_onError = UiKitColor.mirage

val onLightCustomColorsPalette = CustomColorsPalette(
    alertSuccess = UiKitColor.sea_green,
    alertError = UiKitColor.amaranth,
    alertWarning = UiKitColor.orange_peel,
    priletroBlue = UiKitColor.priletro_blue,
    outlined = UiKitColor.light_outlined,
    surfaceOverlay = UiKitColor.light_surface_overlay,
    shimmer = UiKitColor.shimmer_light
)

val onDarkCustomColorsPalette = CustomColorsPalette(
    alertSuccess = UiKitColor.van_gogh_green,
    alertError = UiKitColor.wild_watermelon,
    alertWarning = UiKitColor.orange,
    priletroBlue = UiKitColor.blue_dark,
    outlined = UiKitColor.dark_outlined,
    surfaceOverlay = UiKitColor.dark_surface_overlay,
    shimmer = UiKitColor.shimmer_dark
)
