/*
 * Decodes a dot-separated consent string into a ConsentData object. Each segment is base64 text
 * using '-' and '_', which is mapped to the standard alphabet, decoded to bytes and expanded into
 * a StringBuilder of '0' and '1' characters; readers then slice that text at absolute bit offsets
 * from the static constants. The first segment is the core, laid out one way for version 1 and
 * another for version 2, and each later segment is matched on its 3-bit type as disclosed vendors,
 * allowed vendors or publisher purposes. Readers return -1, an empty string or false for bits past
 * the end, so short input yields partly filled data.
 */
package com.lorveria.iab;

import android.util.Base64;

import com.lorveria.helper.LogManager;
import com.lorveria.iab.models.ConsentData;
import com.lorveria.iab.models.PublisherRestriction;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class ConsentStringDecoder {

    private static String TAG = "ConsentStringDecoder";

    public static ConsentData decode(String consentString) {
        ConsentData consentData = new ConsentData();

        // consentString must not be null. split drops trailing empty parts, so a string made only
        // of dots, such as "..", gives zero parts and an empty ConsentData.
        String[] split = consentString.split("\\.");

        if (split.length == 0) return consentData;

        String coreString = split[0];

        parseCoreSegment(consentData, coreString);
        // A version of 0 ends decoding after the core fields, so later segments are ignored.
        if (consentData.getVersion() == 0)
            return consentData;

        if (split.length <= 1)
            return consentData;

        // Every later segment goes through all three parsers; each reads the 3-bit type itself and
        // returns without changes unless the type is its own, so segment order does not matter and
        // a repeated type overwrites the earlier result.
        for (int i = 1; i < split.length; i++) {
            coreString = split[i];
            parseVendorSegment(consentData, TcfDecoderVendorStringType.disclosed, coreString);
            parseVendorSegment(consentData, TcfDecoderVendorStringType.allowed, coreString);
            parsePublisherSegment(consentData, coreString);
        }

        return consentData;
    }

    private static void parsePublisherSegment(ConsentData consentData, String consentString) {
        byte[] decoded = decodeBase64(consentString);
        StringBuilder bits = toBitString(decoded);

        // SegmentType.valueOf(int) returns null for numbers other than 1 to 3, which also fails
        // this check.
        SegmentType segmentType = SegmentType.valueOf((int) readBits(bits, 0, SEGMENT_TYPE_LENGTH));
        if (segmentType != SegmentType.SegmentTypePublisherTC)
            return;

        consentData.setPublisherConsents(readBitString(bits, PUBLISHER_TC_OFFSET, PUBLISHER_TC_LENGTH));
        consentData.setPublisherLegitimateInterests(readBitString(bits, PUBLISHER_TC_LI_OFFSET, PUBLISHER_TC_LI_LENGTH));

        // The count sets the width of both custom fields: with 2 custom purposes, consents are
        // bits 57-58 and legitimate interests bits 59-60. A count of -1 from a short segment makes
        // readBitString return empty strings.
        int numCustomPurposes = (int) readBits(bits, NUM_CUSTOM_PURPOSES_OFFSET, NUM_CUSTOM_PURPOSES_LENGTH);
        int offset = NUM_CUSTOM_PURPOSES_OFFSET + NUM_CUSTOM_PURPOSES_LENGTH;
        consentData.setPublisherCustomConsents(readBitString(bits, offset, numCustomPurposes));
        offset += numCustomPurposes;
        consentData.setPublisherCustomLegitimateInterests(readBitString(bits, offset, numCustomPurposes));
    }

    private static void parseVendorSegment(ConsentData consentData, TcfDecoderVendorStringType vendorStringType, String consentString) {
        byte[] decoded = decodeBase64(consentString);
        StringBuilder bits = toBitString(decoded);

        SegmentType segmentType = SegmentType.valueOf((int) readBits(bits, 0, SEGMENT_TYPE_LENGTH));
        if (vendorStringType == TcfDecoderVendorStringType.disclosed) {
            if (segmentType != SegmentType.SegmentTypeDisclosedVendors)
                return;

            // Passing false means a range encoding here has no default bit before its entry count.
            ParsedBits parsed = readVendorSection(bits, SEGMENT_TYPE_LENGTH, false);
            consentData.setDisclosedVendors(parsed.bits);
        }
        if (vendorStringType == TcfDecoderVendorStringType.allowed) {
            if (segmentType != SegmentType.SegmentTypeAllowedVendors)
                return;

            ParsedBits parsed = readVendorSection(bits, SEGMENT_TYPE_LENGTH, false);
            consentData.setAllowedVendors(parsed.bits);
        }

    }

    private static void parseCoreSegment(ConsentData consentData, String consentString) {
        byte[] decoded = decodeBase64(consentString);
        StringBuilder bits = toBitString(decoded);

        // Bits 0 to 131 share one layout in both versions; the fields after them depend on this
        // version value.
        int version = (int) readBits(bits, VERSION_OFFSET, VERSION_LENGTH);
        consentData.setVersion(version);

        consentData.setCreated(readDate(bits, CREATED_OFFSET, CREATED_LENGTH));
        consentData.setLastUpdated(readDate(bits, LAST_UPDATED_OFFSET, LAST_UPDATED_LENGTH));

        consentData.setCmpId((int) readBits(bits, CMP_ID_OFFSET, CMP_ID_LENGTH));
        consentData.setCmpVersion((int) readBits(bits, CMP_VERSION_OFFSET, CMP_VERSION_LENGTH));
        consentData.setConsentScreen((int) readBits(bits, CONSENT_SCREEN_OFFSET, CONSENT_SCREEN_LENGTH));
        consentData.setConsentLanguage(readSixBitString(bits, CONSENT_LANGUAGE_OFFSET, CONSENT_LANGUAGE_LENGTH));
        consentData.setVendorListVersion((int) readBits(bits, VENDOR_LIST_VERSION_OFFSET, VENDOR_LIST_VERSION_LENGTH));

        if (version == 1) {
            // Version 1 has 24 purpose bits and one vendor section whose range form carries a
            // default bit, which readVendorBits uses to invert the result.
            int offset = VENDOR_ENCODING_OFFSET;
            consentData.setPurposeConsents(readBitString(bits, PURPOSES_OFFSET, PURPOSES_LENGTH));
            ParsedBits parsed = readVendorSection(bits, offset, true);
            consentData.setVendorConsents(parsed.bits);
        } else if (version == 2) {
            consentData.setPolicyVersion((int) readBits(bits, POLICY_VERSION_OFFSET, POLICY_VERSION_LENGTH));
            consentData.setServiceSpecific(readFlag(bits, SERVICE_SPECIFIC_OFFSET));
            consentData.setUseNonStandardStacks(readFlag(bits, NON_STANDARD_STACKS_OFFSET));
            consentData.setSpecialFeatureOptIns(readBitString(bits, SPECIAL_FEATURES_OFFSET, SPECIAL_FEATURES_LENGTH));
            consentData.setPurposeConsents(readBitString(bits, PURPOSE_CONSENTS_OFFSET, PURPOSE_CONSENTS_LENGTH));
            consentData.setPurposeLegitimateInterests(readBitString(bits, PURPOSE_LI_OFFSET, PURPOSE_LI_LENGTH));
            consentData.setPurposeOneTreatment(readFlag(bits, PURPOSE_ONE_TREATMENT_OFFSET));
            consentData.setPublisherCountryCode(readSixBitString(bits, PUBLISHER_COUNTRY_OFFSET, PUBLISHER_COUNTRY_LENGTH));

            // Version 2 chains sections by the bits each one used: vendor consents begin at bit
            // 213, legitimate interests follow right after, then publisher restrictions.
            int offset = VENDOR_CONSENTS_OFFSET;
            ParsedBits parsed = readVendorSection(bits, offset, false);
            consentData.setVendorConsents(parsed.bits);

            offset += parsed.bitLength;
            parsed = readVendorSection(bits, offset, false);
            consentData.setVendorLegitimateInterests(parsed.bits);

            offset += parsed.bitLength;
            RestrictionHolder parsedRestrictions = readRestrictions(bits, offset);
            consentData.setPublisherRestrictions(parsedRestrictions.restrictions);
        }
    }

    /**
     * Reads a 12-bit count, then for each restriction a 6-bit purpose, a 2-bit type and a range
     * section of vendor ids. The loop also stops when the offset reaches the end of the bits, so a
     * count larger than the data holds gives fewer entries.
     */
    private static RestrictionHolder readRestrictions(StringBuilder bits, int offset) {
        int restrictionCount = (int) readBits(bits, offset, RESTRICTION_COUNT_LENGTH);
        offset += RESTRICTION_COUNT_LENGTH;

        // Math.max turns a -1 count from short input into 0, since a negative capacity makes the
        // ArrayList constructor throw.
        ArrayList<PublisherRestriction> restrictions = new ArrayList(Math.max(restrictionCount, 0));
        for (int i = 0; i < restrictionCount && offset < bits.length(); i++) {
            int purposeId = (int) readBits(bits, offset, RESTRICTION_PURPOSE_LENGTH);
            offset += RESTRICTION_PURPOSE_LENGTH;

            int restrictionType = (int) readBits(bits, offset, RESTRICTION_TYPE_LENGTH);
            offset += RESTRICTION_TYPE_LENGTH;

            ParsedBits parsedBits = readRangeSection(bits, offset);
            offset += parsedBits.bitLength;

            PublisherRestriction restriction = new PublisherRestriction();
            restriction.setPurposeId(purposeId);
            restriction.setRestrictionType(restrictionType);
            restriction.setVendorIds(parsedBits.bits);

            restrictions.add(restriction);
        }
        RestrictionHolder holder = new RestrictionHolder();
        holder.restrictions = restrictions;
        return holder;
    }

    private static boolean readFlag(StringBuilder bits, int offset) {
        // Any character other than '0' reads as set; an offset outside the string reads as unset.
        if (offset < 0 || bits.length() <= offset) return false;

        return bits.charAt(offset) != '0';
    }

    // Returns -1 when the requested bits lie beyond the end of the string
    private static long readBits(StringBuilder bits, int offset, int length) {
        if (bits.length() < offset + length) return -1;

        // Field widths here go up to 36 bits, which fit in a long; for example "000010" parses to
        // 2.
        String subString = bits.substring(offset, offset + length);
        return Long.parseLong(subString, 2);
    }

    private static String readBitString(StringBuilder bits, int offset, int length) {
        if (offset < 0 || length < 0 || bits.length() < offset + length) return "";
        return bits.substring(offset, offset + length);
    }

    /**
     * Each 6-bit group becomes 'A' plus its value, so "000100001101" gives 4 and 13, which are 'E'
     * and 'N'. The length must be a multiple of 6 or the result is empty.
     */
    private static String readSixBitString(StringBuilder bits, int offset, int length) {
        if (length % 6 != 0) {
            LogManager.logInternal(TAG, "SPTIabConsentStringParser: Invalid 6 bit char encoded string (not a 6 multiple)", LogManager.Level.WARNING);
            return "";
        }

        int count = length / 6;
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < count; i++) {
            long subInt = readBits(bits, offset + i * 6, 6);
            int val = (int) ('A' + subInt);
            char subChar = (char) val;
            builder.append(subChar);
        }

        return builder.toString();
    }

    private static Date readDate(StringBuilder bits, int offset, int length) {
        long time = readBits(bits, offset, length);
        // The field counts tenths of a second since the epoch; multiplying by 100 gives
        // milliseconds, so 15 becomes 1500 ms.
        return new Date(time * 100);
    }

    /**
     * Reads the 16-bit highest vendor id, then the vendor bits. The returned length covers the
     * count too: a 5-vendor bit field uses 1 + 5 bits in readVendorBits, so the whole section is
     * 22 bits.
     */
    private static ParsedBits readVendorSection(StringBuilder bits, int offset, boolean readBitField) {
        int maxVendorId = (int) readBits(bits, offset, VENDOR_COUNT_LENGTH);
        int bitOffset = offset + VENDOR_COUNT_LENGTH;

        ParsedBits parsed = readVendorBits(bits, bitOffset, maxVendorId, readBitField);
        // Adding bitOffset and removing offset adds the 16 count bits to the length readVendorBits
        // measured.
        parsed.bitLength += bitOffset;
        parsed.bitLength -= offset;

        return parsed;
    }

    // Reads either a plain bit field or a range encoding, expanded to one bit per vendor id
    private static ParsedBits readVendorBits(StringBuilder bits, int offset, int maxVendorId, boolean readBitField) {
        int startOffset = offset;
        int invert;
        StringBuilder decodedBits = new StringBuilder();

        // The first bit picks the encoding: '0' is a bit field with one bit per vendor id,
        // anything else is a list of ranges. Past the end it counts as a bit field.
        boolean isRange = offset < bits.length() && bits.charAt(offset) != '0';
        offset++;

        if (!isRange) {
            int fieldLength = Math.max(maxVendorId, 0);
            // If the field runs past the end, decodedBits stays empty but the offset still
            // advances by the full field length.
            if (bits.length() >= offset + fieldLength) {
                String subString = bits.substring(offset, offset + fieldLength);
                decodedBits = new StringBuilder(subString);
            }
            offset += fieldLength;
        } else {
            invert = 0;
            // Only the version 1 core passes true; its extra bit, when set, makes listed ids '0'
            // and unlisted ids '1'.
            if (readBitField) {
                invert = offset < bits.length() && bits.charAt(offset) != '0' ? 1 : 0;
                offset++;
            }
            int numEntries = (int) readBits(bits, offset, ENTRY_COUNT_LENGTH);
            offset += ENTRY_COUNT_LENGTH;

            BitSet idSet = new BitSet();
            offset = readRangeEntries(bits, offset, numEntries, idSet);

            // Ids 1 to maxVendorId become one character each, vendor 1 first: with maxVendorId 4
            // and ids {2,3} the result is "0110", or "1001" when inverted.
            for (int i = 1; i <= maxVendorId; i++) {
                if (idSet.get(i)) {
                    decodedBits.append(invert != 0 ? "0" : "1");
                } else {
                    decodedBits.append(invert != 0 ? "1" : "0");
                }
            }
        }
        int length = offset;
        length -= startOffset;

        ParsedBits parsed = new ParsedBits();
        parsed.bits = decodedBits.toString();
        parsed.bitLength = length;

        return parsed;
    }

    /**
     * Reads a range list with no leading max id or encoding bit, so the output length is set by
     * the highest listed id.
     */
    private static ParsedBits readRangeSection(StringBuilder bits, int offset) {
        int startOffset = offset;
        StringBuilder decodedBits = new StringBuilder();

        int numEntries = (int) readBits(bits, offset, ENTRY_COUNT_LENGTH);
        offset += ENTRY_COUNT_LENGTH;

        BitSet idSet = new BitSet();
        offset = readRangeEntries(bits, offset, numEntries, idSet);

        // BitSet.length() is one past the highest set bit, so ids {2,5} give length 6, max 5 and
        // "01001"; an empty set gives -1 and an empty string.
        int maxVendorId = idSet.length() - 1;
        for (int i = 1; i <= maxVendorId; i++) {
            if (idSet.get(i)) {
                decodedBits.append("1");
            } else {
                decodedBits.append("0");
            }
        }

        ParsedBits parsed = new ParsedBits();
        parsed.bits = decodedBits.toString();
        parsed.bitLength = offset;
        parsed.bitLength -= startOffset;
        return parsed;
    }

    // Reads range entries into the given set and returns the offset after the last entry
    private static int readRangeEntries(StringBuilder bits, int offset, int numEntries, BitSet idSet) {
        // Each entry starts with one bit: '0' means a single 16-bit id, otherwise a 16-bit start
        // and a 16-bit end follow. The loop stops early at the end of the bits, and a -1 entry
        // count runs no entries.
        for (int i = 0; i < numEntries && offset >= 0 && offset < bits.length(); i++) {
            boolean isRange = bits.charAt(offset) != '0';
            offset++;
            if (!isRange) {
                int id = (int) readBits(bits, offset, VENDOR_ID_LENGTH);
                offset += VENDOR_ID_LENGTH;
                if (id >= 0) idSet.set(id);
            } else {
                int startVendorId = (int) readBits(bits, offset, VENDOR_ID_LENGTH);
                offset += VENDOR_ID_LENGTH;
                int endVendorId = (int) readBits(bits, offset, RANGE_END_LENGTH);
                offset += RANGE_END_LENGTH;

                // The end is inclusive, so start 3 and end 5 set ids 3, 4 and 5 through the
                // exclusive bound endVendorId + 1; ids of -1 from short input and reversed ranges
                // are skipped.
                if (startVendorId >= 0 && endVendorId >= startVendorId)
                    idSet.set(startVendorId, endVendorId + 1);
            }
        }
        // The returned offset may lie past the end of the bits when the last entry was cut short.
        return offset;
    }

    /**
     * Writes each byte most significant bit first, eight characters per byte, so 0xA0 gives
     * "10100000"; masking with 128 tests the top bit and the shift brings the next bit up.
     */
    private static StringBuilder toBitString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            for (int i = 0; i < 8; i++) {
                builder.append((b & 128) == 0 ? 0 : 1);
                b <<= 1;
            }
        }
        return builder;
    }

    private static byte[] decodeBase64(String base64) {
        // Maps the URL-safe characters '_' and '-' to '/' and '+' so the standard decoder accepts
        // the text.
        String base64Url = base64.replaceAll("_", "/");
        base64Url = base64Url.replaceAll("-", "+");
        return Base64.decode(base64Url, Base64.DEFAULT);
    }

    /**
     * Carries the parsed restriction list back to parseCoreSegment.
     */
    private static class RestrictionHolder {
        private ArrayList<PublisherRestriction> restrictions;
    }

    /**
     * Core segment field positions in bits from the segment start; each offset is the previous
     * offset plus its length, for example 6 + 36 = 42 for LAST_UPDATED_OFFSET.
     */
    static int VERSION_OFFSET = 0;
    static int VERSION_LENGTH = 6;
    static int CREATED_OFFSET = 6;
    static int CREATED_LENGTH = 36;
    static int LAST_UPDATED_OFFSET = 42;
    static int LAST_UPDATED_LENGTH = 36;
    static int CMP_ID_OFFSET = 78;
    static int CMP_ID_LENGTH = 12;
    static int CMP_VERSION_OFFSET = 90;
    static int CMP_VERSION_LENGTH = 12;
    static int CONSENT_SCREEN_OFFSET = 102;
    static int CONSENT_SCREEN_LENGTH = 6;
    static int CONSENT_LANGUAGE_OFFSET = 108;
    static int CONSENT_LANGUAGE_LENGTH = 12;
    static int VENDOR_LIST_VERSION_OFFSET = 120;
    static int VENDOR_LIST_VERSION_LENGTH = 12;

    /**
     * Widths shared by vendor sections and range entries.
     */
    static int VENDOR_COUNT_LENGTH = 16;
    static int ENTRY_COUNT_LENGTH = 12;
    static int VENDOR_ID_LENGTH = 16;
    static int RANGE_END_LENGTH = 16;

    /**
     * Version 1 core layout after bit 132.
     */
    static int PURPOSES_OFFSET = 132;
    static int PURPOSES_LENGTH = 24;
    static int VENDOR_ENCODING_OFFSET = 156;

    /**
     * Version 2 core layout after bit 132; vendor sections start at 213, right after the 12-bit
     * country code at 201.
     */
    static int POLICY_VERSION_OFFSET = 132;
    static int POLICY_VERSION_LENGTH = 6;
    static int SERVICE_SPECIFIC_OFFSET = 138;
    static int NON_STANDARD_STACKS_OFFSET = 139;
    static int SPECIAL_FEATURES_OFFSET = 140;
    static int SPECIAL_FEATURES_LENGTH = 12;
    static int PURPOSE_CONSENTS_OFFSET = 152;
    static int PURPOSE_CONSENTS_LENGTH = 24;
    static int PURPOSE_LI_OFFSET = 176;
    static int PURPOSE_LI_LENGTH = 24;
    static int PURPOSE_ONE_TREATMENT_OFFSET = 200;
    static int PUBLISHER_COUNTRY_OFFSET = 201;
    static int PUBLISHER_COUNTRY_LENGTH = 12;
    static int VENDOR_CONSENTS_OFFSET = 213;

    /**
     * Widths within each publisher restriction entry, following the 12-bit count.
     */
    static int RESTRICTION_COUNT_LENGTH = 12;
    static int RESTRICTION_PURPOSE_LENGTH = 6;
    static int RESTRICTION_TYPE_LENGTH = 2;

    /**
     * Offsets within an extra segment, counted from its first bit, so the 3-bit segment type
     * occupies bits 0 to 2.
     */
    static int SEGMENT_TYPE_LENGTH = 3;
    static int PUBLISHER_TC_OFFSET = 3;
    static int PUBLISHER_TC_LENGTH = 24;
    static int PUBLISHER_TC_LI_OFFSET = 27;
    static int PUBLISHER_TC_LI_LENGTH = 24;
    static int NUM_CUSTOM_PURPOSES_OFFSET = 51;
    static int NUM_CUSTOM_PURPOSES_LENGTH = 6;

    /**
     * Tells parseVendorSegment which segment type to accept and which ConsentData field to fill.
     */
    public enum TcfDecoderVendorStringType { disclosed, allowed }

    /**
     * A decoded bit string plus the number of input bits read to produce it; the two lengths
     * differ for range encodings.
     */
    private static class ParsedBits {
        private String bits;
        private int bitLength;
    }

    /**
     * Maps the 3-bit segment type number read from each extra segment to a constant.
     */
    public enum SegmentType {
        SegmentTypeDisclosedVendors(1),
        SegmentTypeAllowedVendors(2),
        SegmentTypePublisherTC(3);

        private int value;
        /**
         * Filled by the static block below once all constants exist; valueOf(int) returns null for
         * any number not listed, such as 0.
         */
        private static Map<Integer, SegmentType> map = new HashMap<Integer, SegmentType>();

        SegmentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        static {
            for (SegmentType type : SegmentType.values()) {
                map.put(type.value, type);
            }
        }

        public static SegmentType valueOf(int type) {
            return map.get(type);
        }
    }
}
