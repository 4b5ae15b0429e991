/*
 * Gives domain code the book and book-table labels, re-read from the context's string resources on
 * every property access.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class BusinessCardResourcesUtils(private val context: Context): StringResources.BusinessCardStrings {
    override val book: String
        get() = context.getString(R.string.book)

    override val bookTable: String
        get() = context.getString(R.string.book_table)

}
