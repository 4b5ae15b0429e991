package com.priletro.presentation.scenes.detailedSheet.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are data classes (or objects): equality is content equality.
 */
class Callback : DiffUtil.ItemCallback<DetailedSheetItem>() {
    override fun areItemsTheSame(oldItem: DetailedSheetItem, newItem: DetailedSheetItem) =
        oldItem::class == newItem::class

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DetailedSheetItem, newItem: DetailedSheetItem) =
        oldItem == newItem
}
