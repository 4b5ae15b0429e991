/*
 * Holds one publisher restriction: a purpose id, a restriction type and vendor ids kept as a
 * single string. The type is set from an int code, which the nested enum resolves through a static
 * lookup table built once from its constants.
 */
package com.lorveria.iab.models;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("SpellCheckingInspection")
public class PublisherRestriction {
    private int purposeId;
    private PublisherRestrictionType restrictionType;
    private String vendorIds;

    public void setPurposeId(int purposeId) {
        this.purposeId = purposeId;
    }

    public int getPurposeId() {
        return purposeId;
    }

    public PublisherRestrictionType getRestrictionType() {
        return restrictionType;
    }

    public String getVendorIds() {
        return vendorIds;
    }

    /**
     * The int is resolved through the enum's lookup table, so a code outside 0 to 3 stores null
     * rather than throwing.
     */
    public void setRestrictionType(int restrictionType) {
        this.restrictionType = PublisherRestrictionType.valueOf(restrictionType);
    }

    public void setVendorIds(String vendorIds) {
        this.vendorIds = vendorIds;
    }

    public enum PublisherRestrictionType {
        Restriction_NotAllowedByPublisher(0),
        Restriction_RequireConsent(1),
        Restriction_RequireLegitimateInterest(2),
        Restriction_Undefined(3);

        private int value;
        private static Map<Integer, PublisherRestrictionType> map = new HashMap<>();

        PublisherRestrictionType(int value) {
            this.value = value;
        }

        static {
            for (PublisherRestrictionType publisherRestrictionType : PublisherRestrictionType.values()) {
                map.put(publisherRestrictionType.getValue(), publisherRestrictionType);
            }
        }

        public int getValue() {
            return value;
        }

        /**
         * Overloads the generated valueOf(String) by taking an int, and returns null for an
         * unknown code, e.g. valueOf(7) gives null.
         */
        public static PublisherRestrictionType valueOf(int value) {
            return map.get(value);
        }
    }
}
