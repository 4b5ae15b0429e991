/*
 * Defines the text styles for the app. appTypography, the set AppTheme installs, uses the platform
 * default family, while appSenTypography uses the same sizes, line heights and spacing with a
 * bundled bold font. appSenExtraBoldTypography overrides only three heading styles with an
 * extra-bold font and leaves the rest at Material's defaults. The styles form a descending scale,
 * for example h1 at 76sp with 104sp lines down to caption and overline at 12sp.
 */
package ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.priletro.ui.R

/**
 * This is the platform's default font family, not a bundled font file, so the look of
 * appTypography depends on the device.
 */
private val Roboto = FontFamily.Default
/**
 * Each bundled family holds one font registered at the default normal weight, so every weight
 * requested below resolves to that same file; with default font synthesis, Bold styles may be
 * artificially thickened, while W300 and Medium render the file as it is.
 */
private val SenBold = FontFamily(
    Font(R.font.sen_bold)
)
/**
 * Same single-font setup as SenBold, loaded from the extra-bold font resource.
 */
private val SenBoldExtra = FontFamily(
    Font(R.font.sen_extra_bold)
)

// Set of Material typography styles
val appTypography = Typography(
    h1 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.W300,
        fontSize = 76.sp,
        lineHeight = 104.sp,
        letterSpacing = (-1.5).sp
    ),
    h2 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.W300,
        fontSize = 56.sp,
        lineHeight = 64.sp,
        letterSpacing = (-0.47).sp
    ),
    h3 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 30.sp,
        lineHeight = 36.sp,
        letterSpacing = (0.22).sp
    ),
    h4 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 24.sp,
        letterSpacing = (0.16).sp
    ),
    h5 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        letterSpacing = (0.25).sp
    ),
    h6 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = (0.23).sp
    ),
    subtitle1 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = (0.3).sp
    ),
    subtitle2 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        letterSpacing = (0.1).sp
    ),
    body1 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = (0.47).sp
    ),
    body2 = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        letterSpacing = (0.15).sp
    ),
    button = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 16.sp,
        letterSpacing = (1.25).sp
    ),
    caption = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 14.sp,
        letterSpacing = (0.4).sp
    ),
    overline = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = (2).sp
    )
)

/**
 * Mirrors appTypography slot by slot with SenBold as the family. The only metric difference is
 * caption, which gets a 16sp line height instead of 14sp. Because the family has one normal-weight
 * font, the W300 set on h1 and h2 cannot produce lighter text.
 */
val appSenTypography = Typography(
    h1 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.W300,
        fontSize = 76.sp,
        lineHeight = 104.sp,
        letterSpacing = (-1.5).sp
    ),
    h2 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.W300,
        fontSize = 56.sp,
        lineHeight = 64.sp,
        letterSpacing = (-0.47).sp
    ),
    h3 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Bold,
        fontSize = 30.sp,
        lineHeight = 36.sp,
        letterSpacing = (0.22).sp
    ),
    h4 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 24.sp,
        letterSpacing = (0.16).sp
    ),
    h5 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        letterSpacing = (0.25).sp
    ),
    h6 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = (0.23).sp
    ),
    subtitle1 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Bold,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = (0.3).sp
    ),
    subtitle2 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        letterSpacing = (0.1).sp
    ),
    body1 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = (0.47).sp
    ),
    body2 = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        letterSpacing = (0.15).sp
    ),
    button = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 16.sp,
        letterSpacing = (1.25).sp
    ),
    caption = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = (0.4).sp
    ),
    overline = TextStyle(
        fontFamily = SenBold,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = (2).sp
    )
)

/**
 * Sets only h2, h3 and h4; every other slot takes the Typography constructor's Material defaults,
 * which use the default font family, not SenBoldExtra. The h2 here asks for Bold where the other
 * two sets ask for W300, while sizes and spacing match them, for example h3 at 30sp with 36sp
 * lines.
 */
val appSenExtraBoldTypography = Typography(
    h2 = TextStyle(
        fontFamily = SenBoldExtra,
        fontWeight = FontWeight.Bold,
        fontSize = 56.sp,
        lineHeight = 64.sp,
        letterSpacing = (-0.47).sp
    ),
    h3 = TextStyle(
        fontFamily = SenBoldExtra,
        fontWeight = FontWeight.Bold,
        fontSize = 30.sp,
        lineHeight = 36.sp,
        letterSpacing = (0.22).sp
    ),
    h4 = TextStyle(
        fontFamily = SenBoldExtra,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 24.sp,
        letterSpacing = (0.16).sp
    )
)
