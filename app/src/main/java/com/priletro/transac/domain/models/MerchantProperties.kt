/*
 * Holds a merchant's partner code, id, workflow type, discount flag and calendar-option flags;
 * partner defaults to null.
 */
package com.priletro.transac.domain.models

import com.priletro.stargate.models.Partner

data class MerchantProperties(
    val partnerCode: String?,
    val merchantId: String?,
    val workflowType: String?,
    val hasDiscount: Boolean?,
    val notPrefCalendarOptionActivated: Boolean?,
    val notPrefCalendarOptionForced: Boolean?,
    val partner: Partner? = null,
)
