/*
 * Declares the configuration a fork exposes, currently a single tracking code string.
 */
package com.priletro.domain.resources

interface ConfigResources {
  interface ForkConfig {
    val trackingCode: String
  }
}
