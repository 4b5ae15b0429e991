/*
 * File-private callback that does nothing when invoked, for any required () -> Unit.
 */
package com.priletro.presentation.scenes.discovery

private object NoOpActionOne : () -> Unit {
  override fun invoke() {
    // No-op
  }
}
