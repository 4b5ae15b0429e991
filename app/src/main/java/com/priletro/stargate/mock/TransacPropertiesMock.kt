/*
 * Returns a fixed JSON object of transaction properties as a raw string, with a nested partner
 * object whose code repeats the top-level partner_code.
 */
package com.priletro.stargate.mock

fun getTransacPropertiesMock(): String {
    return """{
  "activated": true,
  "has_discount": false,
  "merchant_id": "999117859",
  "not_pref_calendar_option_activated": true,
  "not_pref_calendar_option_forced": false,
  "partner": {
    "available": true,
    "code": "CLICRDV",
    "payment_available": false,
    "workflow_without_account": true
  },
  "partner_code": "CLICRDV"
}"""
}
