/*
 * Groups a required destination Location with a start Location that may be null.
 */
package com.priletro.presentation.utils

import android.location.Location

data class RouteParams(val startLocation: Location?, val destination: Location)
