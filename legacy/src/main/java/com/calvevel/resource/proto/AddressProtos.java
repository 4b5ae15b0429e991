/*
 * Defines the Address protocol buffer message with twelve fields on protobuf-java's
 * GeneratedMessage runtime: eleven optional fields (eight strings, three int32) and one repeated
 * string. Address is an immutable value whose presence bits record which optional fields were set.
 * Builder collects values from setters, from merges or from a CodedInputStream, and buildPartial
 * then copies them into a new Address. String fields are held as Object so each can be either a
 * decoded String or raw ByteString bytes, converted lazily on first access. The outer class's
 * static block builds the file descriptor and field accessor table that both classes return for
 * reflection, and Address's own static block creates the shared default instance.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ExtensionRegistry;

/**
 * Holder class only: the private constructor stops instantiation, and everything is reached
 * through static members and the nested Address types.
 */
public final class AddressProtos {
  private AddressProtos() {}
  /**
   * The body is empty, so the registry passed in is left unchanged; no extensions are declared
   * alongside Address.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both Address and Address.Builder, so callers can read fields
   * from either without building first. Each optional field has a has-method reporting explicit
   * presence; the repeated splitLabel has list, count and index accessors instead.
   */
  public interface AddressOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional string way = 1;
    /**
     * <code>optional string way = 1;</code>
     */
    boolean hasWay();
    /**
     * <code>optional string way = 1;</code>
     */
    String getWay();
    
    // optional int32 wayType = 2;
    /**
     * <code>optional int32 wayType = 2;</code>
     */
    boolean hasWayType();
    /**
     * <code>optional int32 wayType = 2;</code>
     */
    int getWayType();
    
    // optional string postalCode = 3;
    /**
     * <code>optional string postalCode = 3;</code>
     */
    boolean hasPostalCode();
    /**
     * <code>optional string postalCode = 3;</code>
     */
    String getPostalCode();
    
    // optional string town = 4;
    /**
     * <code>optional string town = 4;</code>
     */
    boolean hasTown();
    /**
     * <code>optional string town = 4;</code>
     */
    String getTown();
    
    // optional string townCode = 5;
    /**
     * <code>optional string townCode = 5;</code>
     */
    boolean hasTownCode();
    /**
     * <code>optional string townCode = 5;</code>
     */
    String getTownCode();
    
    // optional string subCountry = 6;
    /**
     * <code>optional string subCountry = 6;</code>
     */
    boolean hasSubCountry();
    /**
     * <code>optional string subCountry = 6;</code>
     */
    String getSubCountry();
    
    // optional string country = 7;
    /**
     * <code>optional string country = 7;</code>
     */
    boolean hasCountry();
    /**
     * <code>optional string country = 7;</code>
     */
    String getCountry();
    
    // optional int32 countryCode = 8;
    /**
     * <code>optional int32 countryCode = 8;</code>
     */
    boolean hasCountryCode();
    /**
     * <code>optional int32 countryCode = 8;</code>
     */
    int getCountryCode();
    
    // optional string label = 9;
    /**
     * <code>optional string label = 9;</code>
     */
    boolean hasLabel();
    /**
     * <code>optional string label = 9;</code>
     */
    String getLabel();
    
    // optional string dependentLocality = 10;
    /**
     * <code>optional string dependentLocality = 10;</code>
     */
    boolean hasDependentLocality();
    /**
     * <code>optional string dependentLocality = 10;</code>
     */
    String getDependentLocality();
    
    // optional int32 subCountryCode = 11;
    /**
     * <code>optional int32 subCountryCode = 11;</code>
     */
    boolean hasSubCountryCode();
    /**
     * <code>optional int32 subCountryCode = 11;</code>
     */
    int getSubCountryCode();
    
    // repeated string splitLabel = 12;
    /**
     * <code>repeated string splitLabel = 12;</code>
     */
    java.util.List<String>
        getSplitLabelList();
    /**
     * <code>repeated string splitLabel = 12;</code>
     */
    int getSplitLabelCount();
    /**
     * <code>repeated string splitLabel = 12;</code>
     */
    String getSplitLabel(int index);
  }
  /**
   * Protobuf type {@code Address}
   */
  public static final class Address extends
      com.google.protobuf.GeneratedMessage
      implements AddressOrBuilder {
    // Use Address.newBuilder() to construct.
    private Address(Builder builder) {
      // The superclass constructor takes over the builder's unknown fields; the known field values
      // are assigned afterwards, one by one, in Builder.buildPartial.
      super(builder);
    }
    /**
     * Skips all field setup and is used only for the default instance, whose fields the static
     * block then fills through initFields.
     */
    private Address(boolean noInit) {}
    
    /**
     * Shared instance with every field at its default and no presence bits set;
     * Builder.mergeFrom(Address) compares against it by identity to skip merging an empty message.
     */
    private static final Address defaultInstance;
    public static Address getDefaultInstance() {
      return defaultInstance;
    }
    
    public Address getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Returns the descriptor assigned by the outer class's static initializer, so it is only valid
     * after AddressProtos has finished loading.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.calvevel.resource.proto.AddressProtos.internal_static_Address_descriptor;
    }
    
    /**
     * The accessor table lets reflective GeneratedMessage operations such as getField and hasField
     * reach this class's getters by field name.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.calvevel.resource.proto.AddressProtos.internal_static_Address_fieldAccessorTable;
    }
    
    /**
     * Presence bits for the optional fields: field n uses bit 1 << (n - 1), so way (1) is 0x1,
     * postalCode (3) is 0x4 and subCountryCode (11) is 0x400. The repeated splitLabel has no bit
     * here; whether it is empty is all that matters. Values are set by Builder.buildPartial and
     * never change afterwards.
     */
    private int bitField0_;
    // optional string way = 1;
    public static final int WAY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString read from the wire; getWay and getWayBytes swap
     * between the two forms and cache whichever they produce.
     */
    private Object way_;
    /**
     * <code>optional string way = 1;</code>
     */
    public boolean hasWay() {
      // Example: with bitField0_ = 0x5, way (0x1) and postalCode (0x4) are present while wayType
      // (0x2) is not, even if wayType_ holds a value.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string way = 1;</code>
     */
    public String getWay() {
      // If the field still holds wire bytes, decode them as UTF-8; an unset field returns the
      // empty string from initFields or the builder default.
      Object ref = way_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. For invalid input,
        // toStringUtf8 substitutes replacement characters, so the original ByteString is kept and
        // later serialization writes exactly the bytes received; every getWay call then decodes
        // again.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          way_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string way = 1;</code>
     */
    private com.google.protobuf.ByteString getWayBytes() {
      // Inverse of getWay: encodes a String to UTF-8 once and caches the ByteString, so
      // getSerializedSize followed by writeTo encodes the field only once. A later getWay decodes
      // it back and may swap the cached form again.
      Object ref = way_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        way_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 wayType = 2;
    public static final int WAYTYPE_FIELD_NUMBER = 2;
    /**
     * Plain int defaulting to 0; hasWayType is the only way to tell an explicit 0 from an absent
     * field, because both read back as 0.
     */
    private int wayType_;
    /**
     * <code>optional int32 wayType = 2;</code>
     */
    public boolean hasWayType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 wayType = 2;</code>
     */
    public int getWayType() {
      return wayType_;
    }
    
    // optional string postalCode = 3;
    public static final int POSTALCODE_FIELD_NUMBER = 3;
    /**
     * Same String or ByteString caching as way_, with presence bit 0x4.
     */
    private Object postalCode_;
    /**
     * <code>optional string postalCode = 3;</code>
     */
    public boolean hasPostalCode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string postalCode = 3;</code>
     */
    public String getPostalCode() {
      // Same lazy decode as getWay: the decoded String is cached only when the bytes are valid
      // UTF-8.
      Object ref = postalCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          postalCode_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string postalCode = 3;</code>
     */
    private com.google.protobuf.ByteString getPostalCodeBytes() {
      // Encodes and caches UTF-8 bytes for getSerializedSize and writeTo, as getWayBytes does.
      Object ref = postalCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        postalCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string town = 4;
    public static final int TOWN_FIELD_NUMBER = 4;
    /**
     * Same dual representation as way_, with presence bit 0x8.
     */
    private Object town_;
    /**
     * <code>optional string town = 4;</code>
     */
    public boolean hasTown() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string town = 4;</code>
     */
    public String getTown() {
      Object ref = town_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          town_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string town = 4;</code>
     */
    private com.google.protobuf.ByteString getTownBytes() {
      Object ref = town_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        town_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string townCode = 5;
    public static final int TOWNCODE_FIELD_NUMBER = 5;
    /**
     * Same dual representation as way_, with presence bit 0x10.
     */
    private Object townCode_;
    /**
     * <code>optional string townCode = 5;</code>
     */
    public boolean hasTownCode() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string townCode = 5;</code>
     */
    public String getTownCode() {
      Object ref = townCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          townCode_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string townCode = 5;</code>
     */
    private com.google.protobuf.ByteString getTownCodeBytes() {
      Object ref = townCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        townCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string subCountry = 6;
    public static final int SUBCOUNTRY_FIELD_NUMBER = 6;
    /**
     * Same dual representation as way_, with presence bit 0x20.
     */
    private Object subCountry_;
    /**
     * <code>optional string subCountry = 6;</code>
     */
    public boolean hasSubCountry() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string subCountry = 6;</code>
     */
    public String getSubCountry() {
      Object ref = subCountry_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          subCountry_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string subCountry = 6;</code>
     */
    private com.google.protobuf.ByteString getSubCountryBytes() {
      Object ref = subCountry_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        subCountry_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string country = 7;
    public static final int COUNTRY_FIELD_NUMBER = 7;
    /**
     * Same dual representation as way_, with presence bit 0x40.
     */
    private Object country_;
    /**
     * <code>optional string country = 7;</code>
     */
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string country = 7;</code>
     */
    public String getCountry() {
      Object ref = country_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          country_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string country = 7;</code>
     */
    private com.google.protobuf.ByteString getCountryBytes() {
      Object ref = country_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        country_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 countryCode = 8;
    public static final int COUNTRYCODE_FIELD_NUMBER = 8;
    /**
     * Defaults to 0; presence is tracked separately by bit 0x80.
     */
    private int countryCode_;
    /**
     * <code>optional int32 countryCode = 8;</code>
     */
    public boolean hasCountryCode() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 countryCode = 8;</code>
     */
    public int getCountryCode() {
      return countryCode_;
    }
    
    // optional string label = 9;
    public static final int LABEL_FIELD_NUMBER = 9;
    /**
     * Same dual representation as way_, with presence bit 0x100.
     */
    private Object label_;
    /**
     * <code>optional string label = 9;</code>
     */
    public boolean hasLabel() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string label = 9;</code>
     */
    public String getLabel() {
      Object ref = label_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          label_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string label = 9;</code>
     */
    private com.google.protobuf.ByteString getLabelBytes() {
      Object ref = label_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        label_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string dependentLocality = 10;
    public static final int DEPENDENTLOCALITY_FIELD_NUMBER = 10;
    /**
     * Same dual representation as way_, with presence bit 0x200.
     */
    private Object dependentLocality_;
    /**
     * <code>optional string dependentLocality = 10;</code>
     */
    public boolean hasDependentLocality() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string dependentLocality = 10;</code>
     */
    public String getDependentLocality() {
      Object ref = dependentLocality_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          dependentLocality_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string dependentLocality = 10;</code>
     */
    private com.google.protobuf.ByteString getDependentLocalityBytes() {
      Object ref = dependentLocality_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        dependentLocality_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 subCountryCode = 11;
    public static final int SUBCOUNTRYCODE_FIELD_NUMBER = 11;
    /**
     * Defaults to 0; presence is tracked separately by bit 0x400.
     */
    private int subCountryCode_;
    /**
     * <code>optional int32 subCountryCode = 11;</code>
     */
    public boolean hasSubCountryCode() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int32 subCountryCode = 11;</code>
     */
    public int getSubCountryCode() {
      return subCountryCode_;
    }
    
    // repeated string splitLabel = 12;
    public static final int SPLITLABEL_FIELD_NUMBER = 12;
    /**
     * LazyStringList lets each element stay as wire bytes until read, and hands back those bytes
     * through getByteString when serializing.
     */
    private com.google.protobuf.LazyStringList splitLabel_;
    /**
     * <code>repeated string splitLabel = 12;</code>
     */
    public java.util.List<String>
        getSplitLabelList() {
      // Returns the stored list itself rather than a copy; it is either the empty default or the
      // list the builder passed in at build time.
      return splitLabel_;
    }
    /**
     * <code>repeated string splitLabel = 12;</code>
     */
    public int getSplitLabelCount() {
      return splitLabel_.size();
    }
    /**
     * <code>repeated string splitLabel = 12;</code>
     */
    public String getSplitLabel(int index) {
      // Delegates to the list, so an index outside 0 to count minus 1 throws
      // IndexOutOfBoundsException.
      return splitLabel_.get(index);
    }
    
    /**
     * Gives the default instance its empty strings, zeros and the shared empty list; without this
     * call its getters would meet null references.
     */
    private void initFields() {
      way_ = "";
      wayType_ = 0;
      postalCode_ = "";
      town_ = "";
      townCode_ = "";
      subCountry_ = "";
      country_ = "";
      countryCode_ = 0;
      label_ = "";
      dependentLocality_ = "";
      subCountryCode_ = 0;
      splitLabel_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }
    /**
     * Caches the initialization check: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Address has no required fields, so the first call stores 1 and every call returns true.
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes only present optional fields, in ascending field-number order, followed by every
     * splitLabel element and then any unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes the size first; as a side effect each present string field is
      // converted to a cached ByteString, so the writes below reuse those bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getWayBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, wayType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPostalCodeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTownBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getTownCodeBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getSubCountryBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getCountryBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, countryCode_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getLabelBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getDependentLocalityBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, subCountryCode_);
      }
      // Each element becomes its own field-12 record; getByteString returns the element's UTF-8
      // bytes, reusing them when the element is still in wire form.
      for (int i = 0; i < splitLabel_.size(); i++) {
        output.writeBytes(12, splitLabel_.getByteString(i));
      }
      // Unknown fields go last, so fields this class does not recognize survive a parse and
      // re-write.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed; the message is immutable, so the first result stays valid for its
     * lifetime.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: way = "Main" alone gives computeBytesSize 1 tag byte + 1 length byte + 4 data
      // bytes = 6. wayType = 5 adds 2, while a negative int32 is sign-extended to a 10-byte varint
      // and costs 11.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getWayBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, wayType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPostalCodeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getTownBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getTownCodeBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getSubCountryBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getCountryBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, countryCode_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getLabelBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getDependentLocalityBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, subCountryCode_);
      }
      {
        // Repeated strings are counted as element payloads plus one tag byte per element: for
        // ["a", "bc"], dataSize = (1+1) + (1+2) = 5 and the tags add 2, giving 7.
        int dataSize = 0;
        for (int i = 0; i < splitLabel_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(splitLabel_.getByteString(i));
        }
        size += dataSize;
        // Tag 98 for field 12 is below 128, so it fits in one varint byte, which is why the
        // multiplier is 1.
        size += 1 * getSplitLabelList().size();
      }
      // Unknown fields add their own encoded size, matching what writeTo emits after the known
      // fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialization goes through writeReplace, so the serial form does not rely on the field
     * layout of this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Delegates to GeneratedMessage, which replaces the object with a serializable form carrying
     * the encoded message bytes.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom overload follows one path: a fresh builder merges the input and buildParsed
     * produces the message.
     */
    public static com.calvevel.resource.proto.AddressProtos.Address parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // buildParsed reports failures as InvalidProtocolBufferException, though with no required
      // fields the initialization check never fails.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.AddressProtos.Address parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.calvevel.resource.proto.AddressProtos.Address parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.AddressProtos.Address parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.calvevel.resource.proto.AddressProtos.Address parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.AddressProtos.Address parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream.
     */
    public static com.calvevel.resource.proto.AddressProtos.Address parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // mergeDelimitedFrom returns false when the stream is already at its end, so null here
        // means no more messages rather than an empty Address.
        return null;
      }
    }
    public static com.calvevel.resource.proto.AddressProtos.Address parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        // Same as the overload above, with the extension registry passed through to the parser.
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.calvevel.resource.proto.AddressProtos.Address parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.AddressProtos.Address parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    
    /**
     * Every builder starts empty, with all presence bits clear and splitLabel_ sharing the
     * immutable empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields present in prototype, and all of its splitLabel elements, into a new
     * builder.
     */
    public static Builder newBuilder(com.calvevel.resource.proto.AddressProtos.Address prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Starts a builder from this message's values; changing that builder never affects this
     * message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the runtime when this message is nested inside another builder; parent is told
     * through onChanged when this builder is modified.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Address}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calvevel.resource.proto.AddressProtos.AddressOrBuilder {
      /**
       * Same descriptor as Address.getDescriptor, reachable from the builder type.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calvevel.resource.proto.AddressProtos.internal_static_Address_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calvevel.resource.proto.AddressProtos.internal_static_Address_fieldAccessorTable;
      }
      
      
      // Construct using com.calvevel.resource.proto.AddressProtos.Address.newBuilder()
      private Builder() {
        // Does nothing in effect, because the conditional body in maybeForceBuilderInitialization
        // is empty.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Address has no message-typed fields, so the block run when alwaysUseFieldBuilders is set
       * has nothing to create.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to the same defaults as initFields and clears each presence bit.
       * Clearing 0x800 means the next change to splitLabel copies into a fresh list instead of
       * writing into the shared empty one.
       */
      public Builder clear() {
        super.clear();
        way_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        wayType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        postalCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        town_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        townCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        subCountry_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        country_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        countryCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        label_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        dependentLocality_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        subCountryCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        splitLabel_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      
      /**
       * Copies via buildPartial, so this builder's splitLabel list is frozen and shared in the
       * process; its next splitLabel change copies it again.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calvevel.resource.proto.AddressProtos.Address.getDescriptor();
      }
      
      public com.calvevel.resource.proto.AddressProtos.Address getDefaultInstanceForType() {
        return com.calvevel.resource.proto.AddressProtos.Address.getDefaultInstance();
      }
      
      /**
       * Since isInitialized is always true for Address, build never throws and behaves like
       * buildPartial.
       */
      public com.calvevel.resource.proto.AddressProtos.Address build() {
        com.calvevel.resource.proto.AddressProtos.Address result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by the static parse methods so that a failed initialization check reaches callers as
       * a parse exception.
       */
      private com.calvevel.resource.proto.AddressProtos.Address buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.calvevel.resource.proto.AddressProtos.Address result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies each field into a new Address and translates the builder's bits into presence bits.
       * The builder stays usable afterwards, and its later changes do not reach the returned
       * message.
       */
      public com.calvevel.resource.proto.AddressProtos.Address buildPartial() {
        com.calvevel.resource.proto.AddressProtos.Address result = new com.calvevel.resource.proto.AddressProtos.Address(this);
        // Only bits 0x1 through 0x400 carry over; bit 0x800 is builder-only bookkeeping and is
        // never copied into the result.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set; an unset field still holds its
        // default, so the result reads the same either way.
        result.way_ = way_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.wayType_ = wayType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.postalCode_ = postalCode_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.town_ = town_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.townCode_ = townCode_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.subCountry_ = subCountry_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.country_ = country_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.countryCode_ = countryCode_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.label_ = label_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.dependentLocality_ = dependentLocality_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.subCountryCode_ = subCountryCode_;
        // When the builder owns a private mutable list (bit 0x800), it is wrapped read-only and
        // the bit is cleared, so the message and builder share it safely: the next builder change
        // copies it through ensureSplitLabelIsMutable instead of altering the message.
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          splitLabel_ = new com.google.protobuf.UnmodifiableLazyStringList(
              splitLabel_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.splitLabel_ = splitLabel_;
        // Presence bits are assigned after all fields, and only from the snapshot taken at the
        // start.
        result.bitField0_ = to_bitField0_;
        // Lets the runtime know a message was built from this builder, so later changes are
        // reported to any parent builder.
        onBuilt();
        return result;
      }
      
      /**
       * Merges another Address field by field; any other Message type falls back to the
       * superclass's descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calvevel.resource.proto.AddressProtos.Address) {
          return mergeFrom((com.calvevel.resource.proto.AddressProtos.Address)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Scalar and string fields present in other overwrite this builder's values, and splitLabel
       * elements are appended. Example: merging way = "B" into way = "A" gives "B", while merging
       * ["x"] into ["y"] gives ["y", "x"].
       */
      public Builder mergeFrom(com.calvevel.resource.proto.AddressProtos.Address other) {
        // The default instance has nothing present and no unknown fields, so returning early
        // changes nothing.
        if (other == com.calvevel.resource.proto.AddressProtos.Address.getDefaultInstance()) return this;
        if (other.hasWay()) {
          // Goes through the public setter, so the field is stored as a decoded String and its
          // presence bit is set.
          setWay(other.getWay());
        }
        if (other.hasWayType()) {
          setWayType(other.getWayType());
        }
        if (other.hasPostalCode()) {
          setPostalCode(other.getPostalCode());
        }
        if (other.hasTown()) {
          setTown(other.getTown());
        }
        if (other.hasTownCode()) {
          setTownCode(other.getTownCode());
        }
        if (other.hasSubCountry()) {
          setSubCountry(other.getSubCountry());
        }
        if (other.hasCountry()) {
          setCountry(other.getCountry());
        }
        if (other.hasCountryCode()) {
          setCountryCode(other.getCountryCode());
        }
        if (other.hasLabel()) {
          setLabel(other.getLabel());
        }
        if (other.hasDependentLocality()) {
          setDependentLocality(other.getDependentLocality());
        }
        if (other.hasSubCountryCode()) {
          setSubCountryCode(other.getSubCountryCode());
        }
        if (!other.splitLabel_.isEmpty()) {
          // When this builder has no elements, it shares other's list instead of copying it;
          // clearing 0x800 marks that list as not owned, so a later add copies it first.
          if (splitLabel_.isEmpty()) {
            splitLabel_ = other.splitLabel_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            // Otherwise the list is made private before appending, so neither the shared empty
            // list nor another message's list is modified.
            ensureSplitLabelIsMutable();
            splitLabel_.addAll(other.splitLabel_);
          }
          onChanged();
        }
        // Unknown fields from other are merged into this builder's own, so both sets are kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Address declares no required fields, so a builder in any state can be built.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tagged records until the end of input or an end-group tag. For an optional field the
       * last occurrence wins; each splitLabel record appends one element.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the unknown fields already held, so the records skipped during this parse
        // are added to them rather than replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag is (field number << 3) | wire type, so field 1 as a length-delimited string
          // gives 1 << 3 | 2 = 10, and field 2 as a varint gives 2 << 3 | 0 = 16.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input; the collected unknown fields are stored
            // before returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Unrecognized tags are kept in unknownFields. parseUnknownField returns false on an
            // end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // Strings are kept as raw ByteString and decoded only when a getter first asks, so
              // no UTF-8 check happens at parse time.
              way_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              wayType_ = input.readInt32();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              postalCode_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              town_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              townCode_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              subCountry_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              country_ = input.readBytes();
              break;
            }
            // Field 8 as a varint: 8 << 3 | 0 = 64. Note that the int fields are set directly and
            // do not call onChanged until the loop ends.
            case 64: {
              bitField0_ |= 0x00000080;
              countryCode_ = input.readInt32();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              label_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              dependentLocality_ = input.readBytes();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              subCountryCode_ = input.readInt32();
              break;
            }
            // Field 12 as a length-delimited string: 12 << 3 | 2 = 98. The list is made private
            // first so a shared or empty list is never appended to.
            case 98: {
              ensureSplitLabelIsMutable();
              splitLabel_.add(input.readBytes());
              break;
            }
          }
        }
      }
      /**
       * Same layout as Address.bitField0_ for bits 0x1 to 0x400; bit 0x800 instead marks that
       * splitLabel_ is a list this builder owns and may change in place.
       */
      private int bitField0_;
      
      // optional string way = 1;
      private Object way_ = "";
      /**
       * <code>optional string way = 1;</code>
       */
      public boolean hasWay() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string way = 1;</code>
       */
      public String getWay() {
        // Unlike Address.getWay, the decoded String is always cached here, even when the bytes
        // were not valid UTF-8.
        Object ref = way_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          way_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string way = 1;</code>
       */
      public Builder setWay(
          String value) {
        // A null value throws NullPointerException before any state changes, so a failed call
        // leaves the builder as it was.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        way_ = value;
        // onChanged informs a parent builder, if any, that this builder has changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional string way = 1;</code>
       */
      public Builder clearWay() {
        // Clears presence and restores the default instance's value, which is the empty string set
        // by initFields.
        bitField0_ = (bitField0_ & ~0x00000001);
        way_ = getDefaultInstance().getWay();
        onChanged();
        return this;
      }
      /**
       * <code>optional string way = 1;</code>
       */
      void setWay(com.google.protobuf.ByteString value) {
        // Stores raw bytes as-is with no UTF-8 check and no null check; getWay decodes them later.
        bitField0_ |= 0x00000001;
        way_ = value;
        onChanged();
      }
      
      // optional int32 wayType = 2;
      private int wayType_ ;
      /**
       * <code>optional int32 wayType = 2;</code>
       */
      public boolean hasWayType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 wayType = 2;</code>
       */
      public int getWayType() {
        return wayType_;
      }
      /**
       * <code>optional int32 wayType = 2;</code>
       */
      public Builder setWayType(int value) {
        // Any int, including 0 and negative values, marks the field present.
        bitField0_ |= 0x00000002;
        wayType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 wayType = 2;</code>
       */
      public Builder clearWayType() {
        // Clears the bit and resets the value to 0, so getWayType afterwards reads the same as an
        // unset field.
        bitField0_ = (bitField0_ & ~0x00000002);
        wayType_ = 0;
        onChanged();
        return this;
      }
      
      // optional string postalCode = 3;
      private Object postalCode_ = "";
      /**
       * <code>optional string postalCode = 3;</code>
       */
      public boolean hasPostalCode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string postalCode = 3;</code>
       */
      public String getPostalCode() {
        // Same decode-and-cache as getWay, for postalCode_.
        Object ref = postalCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          postalCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string postalCode = 3;</code>
       */
      public Builder setPostalCode(
          String value) {
        // Rejects null before touching state, as setWay does.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        postalCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string postalCode = 3;</code>
       */
      public Builder clearPostalCode() {
        // Restores the empty default and clears bit 0x4.
        bitField0_ = (bitField0_ & ~0x00000004);
        postalCode_ = getDefaultInstance().getPostalCode();
        onChanged();
        return this;
      }
      /**
       * <code>optional string postalCode = 3;</code>
       */
      void setPostalCode(com.google.protobuf.ByteString value) {
        // Raw-bytes setter for postalCode, with no validation, as for way.
        bitField0_ |= 0x00000004;
        postalCode_ = value;
        onChanged();
      }
      
      // optional string town = 4;
      private Object town_ = "";
      /**
       * <code>optional string town = 4;</code>
       */
      public boolean hasTown() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string town = 4;</code>
       */
      public String getTown() {
        // Decodes any stored bytes and always caches the resulting String.
        Object ref = town_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          town_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string town = 4;</code>
       */
      public Builder setTown(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        town_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string town = 4;</code>
       */
      public Builder clearTown() {
        // Clears bit 0x8 and restores the default instance's empty value.
        bitField0_ = (bitField0_ & ~0x00000008);
        town_ = getDefaultInstance().getTown();
        onChanged();
        return this;
      }
      /**
       * <code>optional string town = 4;</code>
       */
      void setTown(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        town_ = value;
        onChanged();
      }
      
      // optional string townCode = 5;
      private Object townCode_ = "";
      /**
       * <code>optional string townCode = 5;</code>
       */
      public boolean hasTownCode() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string townCode = 5;</code>
       */
      public String getTownCode() {
        // Decodes any stored bytes and always caches the resulting String.
        Object ref = townCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          townCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string townCode = 5;</code>
       */
      public Builder setTownCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        townCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string townCode = 5;</code>
       */
      public Builder clearTownCode() {
        // Clears bit 0x10 and restores the empty default.
        bitField0_ = (bitField0_ & ~0x00000010);
        townCode_ = getDefaultInstance().getTownCode();
        onChanged();
        return this;
      }
      /**
       * <code>optional string townCode = 5;</code>
       */
      void setTownCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        townCode_ = value;
        onChanged();
      }
      
      // optional string subCountry = 6;
      private Object subCountry_ = "";
      /**
       * <code>optional string subCountry = 6;</code>
       */
      public boolean hasSubCountry() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string subCountry = 6;</code>
       */
      public String getSubCountry() {
        // Decodes any stored bytes and always caches the resulting String.
        Object ref = subCountry_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          subCountry_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string subCountry = 6;</code>
       */
      public Builder setSubCountry(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        subCountry_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string subCountry = 6;</code>
       */
      public Builder clearSubCountry() {
        // Clears bit 0x20 and restores the empty default.
        bitField0_ = (bitField0_ & ~0x00000020);
        subCountry_ = getDefaultInstance().getSubCountry();
        onChanged();
        return this;
      }
      /**
       * <code>optional string subCountry = 6;</code>
       */
      void setSubCountry(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        subCountry_ = value;
        onChanged();
      }
      
      // optional string country = 7;
      private Object country_ = "";
      /**
       * <code>optional string country = 7;</code>
       */
      public boolean hasCountry() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string country = 7;</code>
       */
      public String getCountry() {
        // Decodes any stored bytes and always caches the resulting String.
        Object ref = country_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          country_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string country = 7;</code>
       */
      public Builder setCountry(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        country_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string country = 7;</code>
       */
      public Builder clearCountry() {
        // Clears bit 0x40 and restores the empty default.
        bitField0_ = (bitField0_ & ~0x00000040);
        country_ = getDefaultInstance().getCountry();
        onChanged();
        return this;
      }
      /**
       * <code>optional string country = 7;</code>
       */
      void setCountry(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        country_ = value;
        onChanged();
      }
      
      // optional int32 countryCode = 8;
      private int countryCode_ ;
      /**
       * <code>optional int32 countryCode = 8;</code>
       */
      public boolean hasCountryCode() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 countryCode = 8;</code>
       */
      public int getCountryCode() {
        return countryCode_;
      }
      /**
       * <code>optional int32 countryCode = 8;</code>
       */
      public Builder setCountryCode(int value) {
        // Marks bit 0x80; the value is written as a varint, so negative numbers take ten bytes on
        // the wire.
        bitField0_ |= 0x00000080;
        countryCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 countryCode = 8;</code>
       */
      public Builder clearCountryCode() {
        bitField0_ = (bitField0_ & ~0x00000080);
        countryCode_ = 0;
        onChanged();
        return this;
      }
      
      // optional string label = 9;
      private Object label_ = "";
      /**
       * <code>optional string label = 9;</code>
       */
      public boolean hasLabel() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string label = 9;</code>
       */
      public String getLabel() {
        // Decodes any stored bytes and always caches the resulting String.
        Object ref = label_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          label_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string label = 9;</code>
       */
      public Builder setLabel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        label_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string label = 9;</code>
       */
      public Builder clearLabel() {
        // Clears bit 0x100 and restores the empty default.
        bitField0_ = (bitField0_ & ~0x00000100);
        label_ = getDefaultInstance().getLabel();
        onChanged();
        return this;
      }
      /**
       * <code>optional string label = 9;</code>
       */
      void setLabel(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000100;
        label_ = value;
        onChanged();
      }
      
      // optional string dependentLocality = 10;
      private Object dependentLocality_ = "";
      /**
       * <code>optional string dependentLocality = 10;</code>
       */
      public boolean hasDependentLocality() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string dependentLocality = 10;</code>
       */
      public String getDependentLocality() {
        // Decodes any stored bytes and always caches the resulting String.
        Object ref = dependentLocality_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          dependentLocality_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string dependentLocality = 10;</code>
       */
      public Builder setDependentLocality(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        dependentLocality_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string dependentLocality = 10;</code>
       */
      public Builder clearDependentLocality() {
        // Clears bit 0x200 and restores the empty default.
        bitField0_ = (bitField0_ & ~0x00000200);
        dependentLocality_ = getDefaultInstance().getDependentLocality();
        onChanged();
        return this;
      }
      /**
       * <code>optional string dependentLocality = 10;</code>
       */
      void setDependentLocality(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000200;
        dependentLocality_ = value;
        onChanged();
      }
      
      // optional int32 subCountryCode = 11;
      private int subCountryCode_ ;
      /**
       * <code>optional int32 subCountryCode = 11;</code>
       */
      public boolean hasSubCountryCode() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional int32 subCountryCode = 11;</code>
       */
      public int getSubCountryCode() {
        return subCountryCode_;
      }
      /**
       * <code>optional int32 subCountryCode = 11;</code>
       */
      public Builder setSubCountryCode(int value) {
        // Marks bit 0x400; like the other int setters, it accepts any value.
        bitField0_ |= 0x00000400;
        subCountryCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 subCountryCode = 11;</code>
       */
      public Builder clearSubCountryCode() {
        bitField0_ = (bitField0_ & ~0x00000400);
        subCountryCode_ = 0;
        onChanged();
        return this;
      }
      
      // repeated string splitLabel = 12;
      private com.google.protobuf.LazyStringList splitLabel_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write guard: the first change after creation, clear, merge sharing or buildPartial
       * copies the current elements into a new list the builder owns and sets 0x800, and later
       * changes skip the copy.
       */
      private void ensureSplitLabelIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          splitLabel_ = new com.google.protobuf.LazyStringArrayList(splitLabel_);
          bitField0_ |= 0x00000800;
         }
      }
      /**
       * <code>repeated string splitLabel = 12;</code>
       */
      public java.util.List<String>
          getSplitLabelList() {
        // Read-only view over the live list, so the view itself cannot be used to change the
        // builder's elements.
        return java.util.Collections.unmodifiableList(splitLabel_);
      }
      /**
       * <code>repeated string splitLabel = 12;</code>
       */
      public int getSplitLabelCount() {
        return splitLabel_.size();
      }
      /**
       * <code>repeated string splitLabel = 12;</code>
       */
      public String getSplitLabel(int index) {
        return splitLabel_.get(index);
      }
      /**
       * <code>repeated string splitLabel = 12;</code>
       */
      public Builder setSplitLabel(
          int index, String value) {
        // Rejects null, then copies the list if needed before replacing; an index outside the list
        // throws IndexOutOfBoundsException.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSplitLabelIsMutable();
        splitLabel_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string splitLabel = 12;</code>
       */
      public Builder addSplitLabel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureSplitLabelIsMutable();
        splitLabel_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string splitLabel = 12;</code>
       */
      public Builder addAllSplitLabel(
          Iterable<String> values) {
        ensureSplitLabelIsMutable();
        // The copy into the owned list is done by the superclass helper from
        // GeneratedMessage.Builder.
        super.addAll(values, splitLabel_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string splitLabel = 12;</code>
       */
      public Builder clearSplitLabel() {
        // Returns to the shared empty list and drops ownership, so the next add allocates a fresh
        // list again.
        splitLabel_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000800);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string splitLabel = 12;</code>
       */
      void addSplitLabel(com.google.protobuf.ByteString value) {
        // Appends raw bytes without a null check; they are decoded when the element is first read.
        ensureSplitLabelIsMutable();
        splitLabel_.add(value);
        onChanged();
      }
    }
    
    static {
      // Runs once when Address loads: the no-init constructor skips field setup, and initFields
      // then fills in the defaults that getDefaultInstance and the clear methods rely on.
      defaultInstance = new Address(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Both fields are assigned in the static block below and stay null until it has run.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Address_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Address_fieldAccessorTable;
  
  /**
   * File-level descriptor for the Address schema, used by Address.getDescriptor through
   * internal_static_Address_descriptor.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the schema, kept as string chunks; the field numbers and types it
    // declares have to match the tags and accessors used above.
    String[] descriptorData = {
      "\n\rAddress.proto\"\353\001\n\007Address\022\013\n\003way\030\001 \001(" +
      "\t\022\017\n\007wayType\030\002 \001(\005\022\022\n\npostalCode\030\003 \001(\t\022" +
      "\014\n\004town\030\004 \001(\t\022\020\n\010townCode\030\005 \001(\t\022\022\n\nsubCo" +
      "untry\030\006 \001(\t\022\017\n\007country\030\007 \001(\t\022\023\n\013country" +
      "Code\030\010 \001(\005\022\r\n\005label\030\t \001(\t\022\031\n\021dependentLo" +
      "cality\030\n \001(\t\022\026\n\016subCountryCode\030\013 \001(\005\022\022\n\n" +
      "splitLabel\030\014 \003(\tB,\n\033com.calvevel.resource.pr" +
      "otoB\rAddressProtos"
    };
    // The runtime calls the assigner once the descriptor is built, and this is where the static
    // descriptor fields receive their values.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Address is the only message type in this descriptor, so it is at index 0.
          internal_static_Address_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Names are listed in field-number order; the accessor table finds methods such as
          // getWay, setWay and hasWay by adding prefixes to each name, so the names must match the
          // accessors above.
          internal_static_Address_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Address_descriptor,
              new String[] { "Way", "WayType", "PostalCode", "Town", "TownCode", "SubCountry", "Country", "CountryCode", "Label", "DependentLocality", "SubCountryCode", "SplitLabel", },
              com.calvevel.resource.proto.AddressProtos.Address.class,
              com.calvevel.resource.proto.AddressProtos.Address.Builder.class);
          // Returning null means no extension registry is supplied for this file.
          return null;
        }
      };
    // The empty array means the descriptor depends on no other schema files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
