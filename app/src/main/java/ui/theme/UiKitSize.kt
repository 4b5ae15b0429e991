/*
 * Holds one fixed scale of dp lengths for spacing and sizing, plus a separate icon size, all read
 * as plain values from the single UiKitSize object.
 */
package ui.theme

import androidx.compose.ui.unit.dp

object UiKitSize {
    // dp length
    val keyline_0 = 2.dp
    /**
     * For most keylines the suffix times 4 gives the length, so keyline_1 is 4dp and keyline_4 is
     * 16dp; keyline_0 and keyline_0x3 fill the 2dp and 6dp gaps.
     */
    val keyline_1 = 4.dp
    val keyline_0x3 = 6.dp
    val keyline_2 = 8.dp
    val keyline_3 = 12.dp
    val keyline_4 = 16.dp
    val keyline_5 = 20.dp
    val keyline_6 = 24.dp
    val keyline_7 = 28.dp
    val keyline_8 = 32.dp
    val keyline_9 = 36.dp
    val keyline_10 = 40.dp
    val keyline_12 = 48.dp
    val keyline_13 = 54.dp
    val keyline_14 = 56.dp
    val keyline_16 = 64.dp
    val keyline_18 = 74.dp
    val keyline_20 = 80.dp
    val keyline_21 = 84.dp
    val keyline_23 = 92.dp
    val keyline_26 = 104.dp
    val keyline_27 = 108.dp
    val keyline_29 = 116.dp
    val keyline_32 = 128.dp
    val keyline_36 = 144.dp
    val keyline_40 = 160.dp
    val keyline_43 = 172.dp
    val keyline_48 = 192.dp
    val keyline_49 = 196.dp
    val keyline_52 = 208.dp
    val keyline_56 = 224.dp
    val keyline_64 = 256.dp
    val keyline_70 = 280.dp
    val keyline_86 = 344.dp
    val keyline_92 = 368.dp

    // others
    val IconSize = 20.dp
}
