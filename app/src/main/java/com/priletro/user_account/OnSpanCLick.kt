/*
 * Callback fired when a clickable text span is tapped.
 */
package com.priletro.user_account

interface OnSpanCLick {
  fun onClick()
}
