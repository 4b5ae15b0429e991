package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

/**
 * Each method returns one fixed string resource, looked up on every call.
 */
class BusinessCardResourcesUtils(private val context: Context): StringResources.BusinessCardStrings {
    override fun getBook(): String {
        return context.getString(R.string.book)
    }

    override fun getBookTable(): String {
        return context.getString(R.string.book_table)
    }

}
