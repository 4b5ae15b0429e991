/*
 * A keyed on/off setting that also records isRemoteSetting.
 */
package com.priletro.domain.resources.models

data class FeatureFlippingSetting(val key: String, val isActivated: Boolean, val isRemoteSetting: Boolean) {
    /**
     * Renders as key:1 when activated and key:0 otherwise, leaving out isRemoteSetting.
     */
    override fun toString(): String {
        return "$key:${if (isActivated) "1" else "0"}"
    }
}
