package com.priletro.presentation.utils

import android.net.Uri

/**
 * A destination reached by its deep link, opened as a new stack.
 */
data class DeeplinkNewStack(val link: Uri)
