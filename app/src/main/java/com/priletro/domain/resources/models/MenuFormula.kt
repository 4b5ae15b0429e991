/*
 * Pairs a menu formula's description with its price, compared by value as a data class.
 */
package com.priletro.domain.resources.models

data class MenuFormula(val description: String, val price: Float)
