/*
 * A single entry from the "integrations" list, holding a type string and an id string read from
 * "integration_type" and "integration_id".
 */
package com.priletro.messaging.models

import com.google.gson.annotations.SerializedName

data class Integration(
    @SerializedName("integration_type")
    val integrationType: String,
    @SerializedName("integration_id")
    val integrationId: String
)
