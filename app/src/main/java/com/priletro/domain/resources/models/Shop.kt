/*
 * Describes a shop by id and title; the address may be null.
 */
package com.priletro.domain.resources.models

data class Shop(
    val id: String,
    val title: String,
    val address: Address?,
)
