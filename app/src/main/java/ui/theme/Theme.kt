/*
 * Builds the app's Material theme: AppTheme picks a light or dark Colors set from the system
 * setting unless the caller supplies one, supplies the matching custom palette through
 * LocalCustomColorsPalette, and sets the navigation bar color once. The variant themes (yellow,
 * emerald and the rest) only differ in the Colors they pass to AppTheme. Each variant copies the
 * base light or dark palette and replaces just the three secondary slots. SystemBarsColor and
 * StatusBarColor tint system bars separately and pick dark or light icons from the color's
 * luminance when the caller does not choose.
 */
package ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Names six color variants, each matching one of the variant theme wrappers below.
 */
internal enum class Theme {
    YELLOW, EMERALD, WATERMELON, PURPLE, SALMON, TURQUOISE
}

/**
 * Luminance above which a color is treated as light, so dark icons are drawn on it.
 */
const val LUMINANCE_OFFSET = 0.5

/**
 * Base palettes every variant copies from; only the secondary, secondaryVariant and onSecondary
 * slots ever get replaced, so primary, surface, background and error are shared by all variants of
 * the same mode.
 */
private val appLightThemeColors =
    lightColors(
        primary = md_theme_light_primary,
        primaryVariant = md_theme_light_primary_variant,
        secondary = md_theme_light_secondary,
        secondaryVariant = md_theme_light_secondary_variant,
        background = md_theme_light_background,
        surface = md_theme_light_surface,
        error = md_theme_light_error,
        onPrimary = md_theme_light_onPrimary,
        onSecondary = md_theme_light_onSecondary,
        onBackground = md_theme_light_onBackground,
        onSurface = md_theme_light_onSurface,
        onError = md_theme_light_onError
    )

private val appDarkThemeColors =
    darkColors(
        primary = md_theme_dark_primary,
        primaryVariant = md_theme_dark_primary_variant,
        secondary = md_theme_dark_secondary,
        secondaryVariant = md_theme_dark_secondary_variant,
        background = md_theme_dark_background,
        surface = md_theme_dark_surface,
        error = md_theme_dark_error,
        onPrimary = md_theme_dark_onPrimary,
        onSecondary = md_theme_dark_onSecondary,
        onBackground = md_theme_dark_onBackground,
        onSurface = md_theme_dark_onSurface,
        onError = md_theme_dark_onError
    )

/**
 * A null colors argument falls back to the base palette for the current system mode; passing
 * colors replaces only the Material Colors, not the custom palette or icon choice.
 */
@Composable
fun AppTheme(
    colors: Colors? = null,
    content: @Composable () -> Unit
) {
    val isDarkMode = isSystemInDarkTheme()
    val appColors = colors ?: AppThemeColors(isDarkMode)

    // Inside a preview or inspection tool there is no real window, so the system UI controller is
    // skipped and left null, which makes the later navigation bar call a no-op.
    val inspectionMode = LocalInspectionMode.current

    val customColorsPalette: CustomColorsPalette
    val sysUiController: SystemUiController?
    val isUseDarkIcons: Boolean

    if (!inspectionMode) {
        sysUiController = rememberSystemUiController()
    } else {
        sysUiController = null
    }

    // The custom palette and icon darkness follow the system dark setting even when the caller
    // passed an explicit Colors, so a light Colors under a dark system still gets the dark custom
    // palette and light icons.
    if (isDarkMode) {
        customColorsPalette = onDarkCustomColorsPalette
        isUseDarkIcons = false
    } else {
        customColorsPalette = onLightCustomColorsPalette
        isUseDarkIcons = true
    }

    // Keyed on Unit, this runs once when AppTheme enters composition; later changes to dark mode
    // or to the passed colors do not repaint the navigation bar until AppTheme leaves and
    // re-enters composition.
    LaunchedEffect(Unit) {
        sysUiController?.setNavigationBarColor(
            color = appColors.surface,
            darkIcons = isUseDarkIcons
        )
    }

    // Providing null for the elevation overlay stops Material from tinting elevated surfaces in
    // dark mode, so a surface keeps exactly the surface color at any elevation.
    CompositionLocalProvider(
        LocalCustomColorsPalette provides customColorsPalette,
        LocalElevationOverlay provides null
    ) {
        MaterialTheme(
            colors = appColors,
            typography = appTypography,
            content = content
        )
    }
}

/**
 * Tints status and navigation bars together. The icon choice comes from luminance: white (1.0) is
 * above 0.5, so icons are dark; black (0.0) gets light icons. The constant key means the effect
 * runs once per entry into composition, so a new color on recomposition is not applied.
 */
@Composable
fun SystemBarsColor(color: Color) {
    val sysUiController = rememberSystemUiController()
    LaunchedEffect(key1 = "SystemBarColor") {
        sysUiController.setSystemBarsColor(color = color, darkIcons = color.luminance() > LUMINANCE_OFFSET)
    }
}

/**
 * Same luminance rule as SystemBarsColor, but the caller can override the icon choice, only the
 * status bar is changed, and nothing runs in inspection mode.
 */
@Composable
fun StatusBarColor(color: Color, useDarkIcons: Boolean = color.luminance() > LUMINANCE_OFFSET) {
    val inspectionMode = LocalInspectionMode.current
    if (!inspectionMode) {
        val sysUiController = rememberSystemUiController()
        LaunchedEffect(key1 = "StatusBarColor") {
            sysUiController.setStatusBarColor(color = color, darkIcons = useDarkIcons)
        }
    }
}

/**
 * Each variant theme below just passes its variant's Colors into AppTheme, so the custom palette,
 * typography and navigation bar handling come from AppTheme unchanged.
 */
@Composable
fun YellowTheme(content: @Composable () -> Unit) {
    AppTheme(
        colors = YellowThemeColors(),
        content
    )
}

@Composable
fun EmeraldTheme(content: @Composable () -> Unit) {
    AppTheme(
        colors = EmeraldThemeColors(),
        content
    )
}

@Composable
fun WatermelonTheme(content: @Composable () -> Unit) {
    AppTheme(
        colors = watermelonThemeColors(),
        content
    )
}

@Composable
fun PurpleTheme(content: @Composable () -> Unit) {
    AppTheme(
        colors = PurpleThemeColors(),
        content
    )
}

@Composable
fun SalmonTheme(content: @Composable () -> Unit) {
    AppTheme(
        colors = SalmonThemeColors(),
        content
    )
}

@Composable
fun TurquoiseTheme(content: @Composable () -> Unit) {
    AppTheme(
        colors = TurquoiseThemeColors(),
        content
    )
}

@Composable
fun PriletroTheme(content: @Composable () -> Unit) {
    AppTheme(
        colors = PriletroThemeColors(),
        content
    )
}

/**
 * Returns one of the two shared base palettes without copying them.
 */
@Composable
fun AppThemeColors(isDarkMode: Boolean = isSystemInDarkTheme()): Colors {
    return if (isDarkMode) {
        appDarkThemeColors
    } else {
        appLightThemeColors
    }
}

/**
 * copy returns a new Colors that keeps every base slot and swaps only the secondary trio. Light
 * variants pair the secondary with deep_black text, dark variants with mirage.
 */
fun yellowLightThemeColors(): Colors = appLightThemeColors.copy(
    secondary = UiKitColor.school_bus_yellow,
    secondaryVariant = UiKitColor.orange_peel,
    onSecondary = UiKitColor.deep_black
)

fun yellowDarkThemeColors(): Colors = appDarkThemeColors.copy(
    secondary = UiKitColor.golden_yellow,
    secondaryVariant = UiKitColor.haze_yellow,
    onSecondary = UiKitColor.mirage
)

/**
 * Reads the system dark setting by default; callers may force a mode to preview the other palette.
 */
@Composable
fun YellowThemeColors(isDarkMode: Boolean = isSystemInDarkTheme()): Colors {
    return if (isDarkMode) {
        yellowDarkThemeColors()
    } else {
        yellowLightThemeColors()
    }
}

fun emeraldLightThemeColors(): Colors = appLightThemeColors.copy(
    secondary = UiKitColor.emerald,
    secondaryVariant = UiKitColor.sea_green,
    onSecondary = UiKitColor.deep_black
)

fun emeraldDarkThemeColors(): Colors = appDarkThemeColors.copy(
    secondary = UiKitColor.van_gogh_green,
    secondaryVariant = UiKitColor.magic_green,
    onSecondary = UiKitColor.mirage
)

@Composable
fun EmeraldThemeColors(isDarkMode: Boolean = isSystemInDarkTheme()): Colors {
    return if (isDarkMode) {
        emeraldDarkThemeColors()
    } else {
        emeraldLightThemeColors()
    }
}

fun watermelonLightThemeColors(): Colors = appLightThemeColors.copy(
    secondary = UiKitColor.wild_watermelon,
    secondaryVariant = UiKitColor.cerise,
    onSecondary = UiKitColor.deep_black
)

fun watermelonDarkThemeColors(): Colors = appDarkThemeColors.copy(
    secondary = UiKitColor.heatstroke_pink,
    secondaryVariant = UiKitColor.tickle_pink,
    onSecondary = UiKitColor.mirage
)

@Composable
fun watermelonThemeColors(isDarkMode: Boolean = isSystemInDarkTheme()): Colors {
    return if (isDarkMode) {
        watermelonDarkThemeColors()
    } else {
        watermelonLightThemeColors()
    }
}

fun purpleLightThemeColors(): Colors = appLightThemeColors.copy(
    secondary = UiKitColor.cold_purple,
    secondaryVariant = UiKitColor.lusty_lavender,
    onSecondary = UiKitColor.deep_black
)

fun purpleDarkThemeColors(): Colors = appDarkThemeColors.copy(
    secondary = UiKitColor.violet_velvet,
    secondaryVariant = UiKitColor.perfume,
    onSecondary = UiKitColor.mirage
)

@Composable
fun PurpleThemeColors(isDarkMode: Boolean = isSystemInDarkTheme()): Colors {
    return if (isDarkMode) {
        purpleDarkThemeColors()
    } else {
        purpleLightThemeColors()
    }
}

fun salmonLightThemeColors(): Colors = appLightThemeColors.copy(
    secondary = UiKitColor.salmon,
    secondaryVariant = UiKitColor.trinidad,
    onSecondary = UiKitColor.deep_black
)

fun salmonDarkThemeColors(): Colors = appDarkThemeColors.copy(
    secondary = UiKitColor.tangerine,
    secondaryVariant = UiKitColor.rose_bud,
    onSecondary = UiKitColor.mirage
)

@Composable
fun SalmonThemeColors(isDarkMode: Boolean = isSystemInDarkTheme()): Colors {
    return if (isDarkMode) {
        salmonDarkThemeColors()
    } else {
        salmonLightThemeColors()
    }
}

fun turquoiseLightThemeColors(): Colors = appLightThemeColors.copy(
    secondary = UiKitColor.turquoise_blue,
    secondaryVariant = UiKitColor.cerulean_blue,
    onSecondary = UiKitColor.deep_black
)

fun turquoiseDarkThemeColors(): Colors = appDarkThemeColors.copy(
    secondary = UiKitColor.aquamarine_blue,
    secondaryVariant = UiKitColor.electric_blue,
    onSecondary = UiKitColor.mirage
)

@Composable
fun TurquoiseThemeColors(isDarkMode: Boolean = isSystemInDarkTheme()): Colors {
    return if (isDarkMode) {
        turquoiseDarkThemeColors()
    } else {
        turquoiseLightThemeColors()
    }
}

/**
 * Unlike the other light variants, this one puts white text on its secondary color.
 */
fun priletroLightThemeColors(): Colors = appLightThemeColors.copy(
    secondary = UiKitColor.priletro_blue,
    secondaryVariant = UiKitColor.mirage,
    onSecondary = Color.White
)

/**
 * The dark variant uses white as its secondaryVariant instead of a tinted color.
 */
fun priletroDarkThemeColors(): Colors = appDarkThemeColors.copy(
    secondary = UiKitColor.blue_dark,
    secondaryVariant = Color.White,
    onSecondary = UiKitColor.mirage
)

@Composable
fun PriletroThemeColors(isDarkMode: Boolean = isSystemInDarkTheme()): Colors {
    return if (isDarkMode) {
        priletroDarkThemeColors()
    } else {
        priletroLightThemeColors()
    }
}
