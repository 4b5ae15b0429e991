/*
 * Decides whether a remote account favorite and a locally stored favorite are the same, and parses
 * a favorite's creation date.
 */
package com.priletro.utils

import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.models.RemoteFavorite

import java.util.Date

class FavoriteExt {
    companion object {
        /**
         * Compares favorites by establishment, activity, locality and designation
         * rather than by id.
         */
        fun areFavoriteEquals(
            accountFavorite: RemoteFavorite,
            favorite: LocalFavorite
        ) = accountFavorite.epj == favorite.codeEtab
                && accountFavorite.activityCode == favorite.activityCode
                && accountFavorite.locationId == favorite.localityCode
                && accountFavorite.proDesignation == favorite.designationLabel

        /**
         * Null input yields null without building a formatter. A non-null string's result is
         * decided by DateFormatterAdapter.
         */
        fun parseDate(formattedDate: String?): Date? =
            formattedDate?.let { DateFormatterAdapter().parse(it) }
    }
}
