/*
 * Row kinds; their declaration order sets the adapter's view-type numbers.
 */
package com.priletro.presentation.scenes.messaging

internal enum class ItemType {
  REAL,
  HEADER,
  PLACEHOLDER,
  AD
}
