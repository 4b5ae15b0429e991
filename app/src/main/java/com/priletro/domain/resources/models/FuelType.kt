/*
 * Lists six fuel kinds, plus UNKNOWN as a seventh value.
 */
package com.priletro.domain.resources.models

enum class FuelType {
    SP95,
    E10,
    SP98,
    GAZOLE,
    E85,
    GPLC,
    UNKNOWN;
}
