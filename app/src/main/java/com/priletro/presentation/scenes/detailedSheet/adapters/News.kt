/*
 * Data item for one publication on the detailed sheet: its text, photo and link, nullable start
 * and end dates, and flags for which parts are shown.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.Publication
import java.util.Date

data class News(
    val codeEtab: String,
    val title: String,
    val description: String,
    val startDate: Date?,
    val endDate: Date?,
    val lastUpdate: String,
    val photo: String,
    val url: String,
    val fromStartToEndIsVisible: Boolean,
    val titleIsVisible: Boolean,
    val descriptionIsVisible: Boolean,
    val newsType: Publication.Type,
    val newsCount: Int
) : DetailedSheetItem()
