/*
 * One page of results: its items, page number, totals and whether another page follows.
 */
package com.priletro.domain.resources.models

data class Page<out T>(
    val items: List<T>,
    val page: Int,
    val totalPages: Int,
    val hasNext: Boolean,
    val totalElements: Int,
)
