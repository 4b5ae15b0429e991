/*
 * Side options for getInformationBitmap; only LEFT and RIGHT change its label layout.
 */
package com.priletro.presentation.ui.views.map.google

enum class InformationOrientation {
    TOP,
    RIGHT,
    LEFT,
    BOTTOM,
    NONE;
}
