/*
 * Holds the two date patterns shared by the date string converters.
 */
package com.priletro.user_content.util

class Utils {

    companion object {
        const val DATE_PATTERN = "dd MMM yyyy"
        const val REPO_DATE_PATTERN = "yyyy-MM-dd"
    }
}
