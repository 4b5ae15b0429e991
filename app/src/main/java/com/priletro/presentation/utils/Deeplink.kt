package com.priletro.presentation.utils

import android.net.Uri

/**
 * A destination of the current navigation graph reached by its deep link.
 */
data class Deeplink(val link: Uri)
