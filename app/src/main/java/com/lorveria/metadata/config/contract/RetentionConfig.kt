/*
 * Declares two read-only settings, a minimum day count and a significant-change threshold, for
 * implementers to provide.
 */
package com.lorveria.metadata.config.contract

interface RetentionConfig {
	val minDays: Long
	val significantChange: Int
}
