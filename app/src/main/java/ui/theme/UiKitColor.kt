/*
 * Defines fixed colours as packed ARGB values, with the top byte as alpha, and exposes them as
 * vals of one object. Entries below the named palette reuse earlier ones by reference, such as the
 * surface overlays and color_waiting, so changing a base colour changes every alias built on it.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

@Suppress("MagicNumber")
object UiKitColor {

    /**
     * Every base colour uses alpha 0xFF, so it is fully opaque; for example 0xFF027BA3 is red
     * 0x02, green 0x7B, blue 0xA3.
     */
    val cerulean_blue = Color(0xFF027BA3)
    val dark_cerulean_blue = Color(0xFF035E8E)
    val school_bus_yellow = Color(0xFFFFE900)
    val pickled_bluewood = Color(0xFF314459)
    val cerise = Color(0xFFCF3A54)
    val alabaster = Color(0xFFF7F8F9)
    val grey = Color(0xFF808080)
    val white = Color(0xFFFFFFFF)

    val priletro_blue = Color(0xFF0A68F1)
    val blue_dark = Color(0xFF5495F5)
    val sea_green = Color(0xFF2B854E)
    val eucalyptus = Color(0xFF208648)
    val emerald = Color(0xFF5ED085)
    val cinder_black = Color(0xFF010102)
    val deep_black = Color(0xFF1B1C1E)
    val tory_blue = Color(0xFF3B4F81)
    val wedgewood = Color(0xFF5677A5)
    val orange = Color(0xFFF7A400)
    val orange_peel = Color(0xFFDB7500)
    val salmon = Color(0xFFFF8669)
    val turquoise_blue = Color(0xFF64D6DF)
    val wild_watermelon = Color(0xFFFF5C7C)
    val amaranth = Color(0xFFE3264E)
    val punch = Color(0xFFD74020)
    val trinidad = Color(0xFFC24C32)
    val cold_purple = Color(0xFFA990D9)
    val medium_purple = Color(0xFF8A62BE)
    val lusty_lavender = Color(0xFF825EB0)
    val tangerine = Color(0xFFFF967D)
    val rose_bud = Color(0xFFFFAB97)
    val mirage = Color(0xFF1C2834)
    val golden_yellow = Color(0xFFFDF064)
    val haze_yellow = Color(0xFFFEF596)
    val van_gogh_green = Color(0xFF6DD491)
    val magic_green = Color(0xFF93E6B0)
    val tickle_pink = Color(0xFFFF8AA1)
    val heatstroke_pink = Color(0xFFFF708C)
    val violet_velvet = Color(0xFFB49FDE)
    val perfume = Color(0xFFC3AFED)
    val electric_blue = Color(0xFFA0EBF1)
    val aquamarine_blue = Color(0xFF74DAE2)
    val black_pearl = Color(0xFF04101B)
    val porcelaine = Color(0xFFF2F3F4)
    val link_water = Color(0xFFD3F6F9)

    val transparent = Color.Transparent
    /**
     * light_outlined is black at alpha 0x2E, 46 of 255 or about 0.18, and dark_outlined below is
     * white at 0x3D, 61 of 255 or about 0.24.
     */
    val light_outlined = Color(0x2E000000)
    val dark_outlined = Color(0x3DFFFFFF)
    /**
     * These aliases hold the same Color values as pickled_bluewood and porcelaine, and they are
     * declared after those entries so the referenced vals are already initialised.
     */
    val light_surface_overlay = pickled_bluewood
    val dark_surface_overlay = porcelaine
    /**
     * Alpha 0x1A is 26 of 255, about 0.10, over a mid grey.
     */
    val grey_overlay_10 = Color(0x1A888888)
    val shimmer_light = Color(0xFFCFCFCF)
    val shimmer_dark = Color(0xFF32373C)

    val color_waiting = cerulean_blue
}
