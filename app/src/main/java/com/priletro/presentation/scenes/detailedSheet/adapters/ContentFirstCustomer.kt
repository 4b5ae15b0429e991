package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * Customer space link of a ContentFirst sheet; content is the URL.
 */
data class ContentFirstCustomer(val content: String) : DetailedSheetItem()
