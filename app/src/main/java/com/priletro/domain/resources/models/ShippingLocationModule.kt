/*
 * Simple list module tagged SHIPPING_LOCATION; its items override the parent's open property.
 */
package com.priletro.domain.resources.models

data class ShippingLocationModule(override val items: List<String>) :
    SimpleListModule(ModuleType.SHIPPING_LOCATION, items)
