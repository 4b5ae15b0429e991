/*
 * Describes one publisher restriction: a purpose id, a restriction type, and the affected vendors
 * as a string.
 */
package com.lorveria.toolbox.iab

class SPTPublisherRestriction {
    var parsedVendors: String? = null
    var purposeId = 0
    var restrictionType = PublisherRestrictionType.RESTRICTION_UNDEFINED

    enum class PublisherRestrictionType(val value: Int) {
        RESTRICTION_NOT_ALLOWED_BY_PUBLISHER(0),
        RESTRICTION_REQUIRE_CONSENT(1),
        RESTRICTION_REQUIRE_LEGITIMATE_INTEREST(2),
        RESTRICTION_UNDEFINED(3);

        companion object {
            private val map: MutableMap<Int, PublisherRestrictionType> = HashMap()
            /**
             * Maps an integer code back to its constant. An unknown code such as 7 yields
             * RESTRICTION_UNDEFINED rather than throwing.
             */
            fun valueOf(typeValue: Int): PublisherRestrictionType {
                return map[typeValue] ?: RESTRICTION_UNDEFINED
            }

            /**
             * Runs after map is created and fills it from every constant's value.
             */
            init {
                for (type in PublisherRestrictionType.values()) {
                    map[type.value] = type
                }
            }
        }


    }
}
