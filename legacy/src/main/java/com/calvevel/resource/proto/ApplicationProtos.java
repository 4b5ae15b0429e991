/*
 * Holds the Application protocol buffer message, which has five required strings, nine optional
 * strings, a repeated list of ApplicationFilter messages and two optional Color messages. Parsing
 * goes from parseFrom into a fresh Builder. The Builder's mergeFrom reads wire tags into its
 * fields and presence bits. buildParsed then calls buildPartial, which copies the fields into an
 * immutable Application and remaps the bits, and it rejects the result if a required field is
 * missing. Writing calls getSerializedSize before writeTo so that sizes are memoized first. The
 * static block builds the file descriptor and accessor table that getDescriptor and reflection
 * read.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;

/**
 * A holder with no instances. The message class, its builder, the read-only interface and the
 * static descriptor state all sit here as static members and nested types.
 */
@SuppressWarnings("all")
public final class ApplicationProtos {

  /**
   * The file-level descriptor. It is assigned only by the assigner in the static block at the end
   * of this class and holds no value until that block reaches the assignment.
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * The constructor is private, so the class only groups its static members and nested types and
   * is never instantiated.
   */
  private ApplicationProtos() {
  }

  /**
   * The body is empty, so the registry passed in is left exactly as it was.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * An immutable snapshot. Every field is written by Builder.buildPartial before the instance is
   * handed out, or by initFields for the default instance. After that, only the lazy string caches
   * and the memo fields change. Presence is tracked in bitField0_ rather than by comparing values,
   * so a field holding "" can still count as present.
   */
  public static final class Application extends GeneratedMessage
      implements ApplicationOrBuilder {
    private static final long serialVersionUID = 0L;

    // use Application.newBuilder() to construct.
    private Application(Builder builder) {
      // Only the builder is passed up. The field values and the remapped presence bits are
      // assigned by buildPartial directly after this constructor returns, so the object is
      // incomplete until then.
      super(builder);
    }
    /**
     * Used only by the static block to create the default instance. Every field is still null when
     * this returns, and initFields fills them in straight after.
     */
    private Application(boolean noInit) {}
    
    /**
     * A static final assigned in this class's static block. Because that block finishes before any
     * other code can use Application, every caller sees the fully initialized default instance.
     */
    private static final Application defaultInstance;
    /**
     * All five required strings are absent on this instance, so isInitialized() on it returns
     * false. A builder started from it with toBuilder() would fail build() until those strings are
     * set.
     */
    public static Application getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * The instance form of getDefaultInstance, reached through the Message interface when only an
     * object is at hand. It returns the same shared instance.
     */
    public Application getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads a static field of the outer class. The first such read runs the outer static block,
     * which builds the descriptor before the value is returned.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ApplicationProtos.internal_static_Application_descriptor;
    }

    /**
     * The base class looks fields up in this table for reflective access such as getField,
     * hasField and setField by descriptor. The table is built in the outer static block from
     * property names like "Identifier", which map to getIdentifier and hasIdentifier.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ApplicationProtos.internal_static_Application_fieldAccessorTable;
    }

    /**
     * Presence bits for the message: bit n-1 belongs to the nth optional or required non-repeated
     * field in declaration order. filters takes no bit, so footerBannerURL uses 0x100.
     */
    private int bitField0_;
    // required string identifier = 1;
    public static final int IDENTIFIER_FIELD_NUMBER = 1;
    /**
     * Holds a String once it has been set or decoded, or a ByteString straight from the wire. The
     * getter and getIdentifierBytes each swap the stored form to the one they need.
     */
    private java.lang.Object identifier_;
    /**
     * Presence is bit 0x1 and is independent of the value. An identifier parsed as an empty string
     * is present, while the "" held by the default instance is not.
     */
    public boolean hasIdentifier() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * A string field holds either a String or the raw ByteString read from the wire. It is decoded
     * lazily and the decoded String is cached only when the bytes are valid UTF-8. Invalid bytes
     * are decoded again on every call, so the original bytes are kept for writing back.
     */
    public String getIdentifier() {
      java.lang.Object ref = identifier_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          identifier_ = s;
        }
        return s;
      }
    }
    /**
     * The reverse cache: the String is encoded to UTF-8 once and kept as a ByteString, so
     * getSerializedSize and writeTo do not encode it twice.
     */
    private com.google.protobuf.ByteString getIdentifierBytes() {
      java.lang.Object ref = identifier_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        // Once the String is replaced here, a later getIdentifier decodes the bytes again, so the
        // field can switch forms each time callers alternate between the two accessors.
        identifier_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // required string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.Object name_;
    /**
     * Bit 0x2, field 2, wire tag 18. name is required, so a built Application without this bit
     * fails isInitialized and buildParsed rejects it.
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Uses the same lazy decode as getIdentifier. Bytes that are not valid UTF-8 come back with
     * replacement characters on each call and are never cached.
     */
    public String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * getSerializedSize calls this before writeTo does, so by the time writeTo runs, name_ already
     * holds the ByteString and is not encoded a second time.
     */
    private com.google.protobuf.ByteString getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // required string genericText = 3;
    public static final int GENERICTEXT_FIELD_NUMBER = 3;
    private java.lang.Object genericText_;
    /**
     * Bit 0x4, field 3, wire tag 26 (3 << 3 | 2). This is the third of the five required strings.
     */
    public boolean hasGenericText() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getGenericText() {
      java.lang.Object ref = genericText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          genericText_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getGenericTextBytes() {
      java.lang.Object ref = genericText_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        genericText_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // required string detailledText = 4;
    public static final int DETAILLEDTEXT_FIELD_NUMBER = 4;
    private java.lang.Object detailledText_;
    /**
     * Bit 0x8, field 4, wire tag 34 (4 << 3 | 2). It is required, like the strings at fields 1 to
     * 5.
     */
    public boolean hasDetailledText() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getDetailledText() {
      java.lang.Object ref = detailledText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          detailledText_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDetailledTextBytes() {
      java.lang.Object ref = detailledText_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        detailledText_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // required string thematicId = 5;
    public static final int THEMATICID_FIELD_NUMBER = 5;
    private java.lang.Object thematicId_;
    /**
     * Bit 0x10, field 5, wire tag 42. This is the last of the five required strings that
     * isInitialized checks before it looks at the nested messages.
     */
    public boolean hasThematicId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getThematicId() {
      java.lang.Object ref = thematicId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          thematicId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getThematicIdBytes() {
      java.lang.Object ref = thematicId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        thematicId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string iconURL = 6;
    public static final int ICONURL_FIELD_NUMBER = 6;
    private java.lang.Object iconURL_;
    /**
     * Bit 0x20, field 6, wire tag 50. The field is optional, so its absence does not affect
     * isInitialized, and getIconURL then returns "".
     */
    public boolean hasIconURL() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getIconURL() {
      java.lang.Object ref = iconURL_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          iconURL_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getIconURLBytes() {
      java.lang.Object ref = iconURL_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        iconURL_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string bannerURL = 7;
    public static final int BANNERURL_FIELD_NUMBER = 7;
    private java.lang.Object bannerURL_;
    /**
     * Bit 0x40, field 7, wire tag 58. It is optional, and writeTo skips it unless the bit is set,
     * even when the stored value is non-empty.
     */
    public boolean hasBannerURL() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getBannerURL() {
      java.lang.Object ref = bannerURL_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          bannerURL_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getBannerURLBytes() {
      java.lang.Object ref = bannerURL_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        bannerURL_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string menuBannerURL = 8;
    public static final int MENUBANNERURL_FIELD_NUMBER = 8;
    private java.lang.Object menuBannerURL_;
    /**
     * Bit 0x80, field 8, wire tag 66. This is the last presence bit that sits at the same position
     * in Application and in its Builder.
     */
    public boolean hasMenuBannerURL() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getMenuBannerURL() {
      java.lang.Object ref = menuBannerURL_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          menuBannerURL_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMenuBannerURLBytes() {
      java.lang.Object ref = menuBannerURL_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        menuBannerURL_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // repeated .ApplicationFilter filters = 9;
    public static final int FILTERS_FIELD_NUMBER = 9;
    /**
     * An immutable list in a built message: either the shared empty list or a list frozen by
     * buildPartial.
     */
    private java.util.List<ApplicationFilterProtos.ApplicationFilter> filters_;
    /**
     * Returns the stored list as it is, without copying or wrapping it.
     */
    public java.util.List<ApplicationFilterProtos.ApplicationFilter> getFiltersList() {
      return filters_;
    }
    /**
     * The same list, because each message element is also its own OrBuilder.
     */
    public java.util.List<? extends ApplicationFilterProtos.ApplicationFilterOrBuilder> 
        getFiltersOrBuilderList() {
      return filters_;
    }
    /**
     * Returns zero for a message without filters entries. filters_ in a built message is always a
     * list, never null, because initFields and buildPartial both assign one.
     */
    public int getFiltersCount() {
      return filters_.size();
    }
    /**
     * index must lie in 0 to getFiltersCount() - 1. Outside that range, the list's get throws
     * IndexOutOfBoundsException.
     */
    public ApplicationFilterProtos.ApplicationFilter getFilters(int index) {
      return filters_.get(index);
    }
    /**
     * Returns the same element as getFilters(index), since each built ApplicationFilter already
     * serves as its own OrBuilder view.
     */
    public ApplicationFilterProtos.ApplicationFilterOrBuilder getFiltersOrBuilder(
        int index) {
      return filters_.get(index);
    }

    // optional string footerBannerURL = 10;
    public static final int FOOTERBANNERURL_FIELD_NUMBER = 10;
    private java.lang.Object footerBannerURL_;
    /**
     * Message bit 0x100 for field 10, wire tag 82. The Builder keeps the same field at 0x200 and
     * buildPartial moves it down.
     */
    public boolean hasFooterBannerURL() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getFooterBannerURL() {
      java.lang.Object ref = footerBannerURL_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          footerBannerURL_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getFooterBannerURLBytes() {
      java.lang.Object ref = footerBannerURL_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        footerBannerURL_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string rubricIds = 11;
    public static final int RUBRICIDS_FIELD_NUMBER = 11;
    private java.lang.Object rubricIds_;
    /**
     * Message bit 0x200 (builder 0x400), field 11, wire tag 90. The value is kept and returned as
     * a single string, and nothing here splits it.
     */
    public boolean hasRubricIds() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getRubricIds() {
      java.lang.Object ref = rubricIds_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          rubricIds_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getRubricIdsBytes() {
      java.lang.Object ref = rubricIds_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        rubricIds_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string smallIconURL = 12;
    public static final int SMALLICONURL_FIELD_NUMBER = 12;
    private java.lang.Object smallIconURL_;
    /**
     * Message bit 0x400 (builder 0x800), field 12, wire tag 98.
     */
    public boolean hasSmallIconURL() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getSmallIconURL() {
      java.lang.Object ref = smallIconURL_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          smallIconURL_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSmallIconURLBytes() {
      java.lang.Object ref = smallIconURL_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        smallIconURL_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Color backgroundColor = 13;
    public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 13;
    /**
     * Never null. When absent it holds the default Color, so the getter can be called safely and
     * hasBackgroundColor must be used to tell presence.
     */
    private ColorProtos.Color backgroundColor_;
    /**
     * Message bit 0x800 (builder 0x1000), field 13, wire tag 106. This bit alone tells whether the
     * color was set, because the stored value is a Color either way.
     */
    public boolean hasBackgroundColor() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public ColorProtos.Color getBackgroundColor() {
      return backgroundColor_;
    }
    /**
     * A built message holds a finished Color, so the OrBuilder view is that same object, with no
     * builder behind it.
     */
    public ColorProtos.ColorOrBuilder getBackgroundColorOrBuilder() {
      return backgroundColor_;
    }

    // optional .Color textColor = 14;
    public static final int TEXTCOLOR_FIELD_NUMBER = 14;
    /**
     * Like backgroundColor_, this is never null in a built message, because initFields and
     * buildPartial both assign a Color to it.
     */
    private ColorProtos.Color textColor_;
    /**
     * Message bit 0x1000 (builder 0x2000), field 14, wire tag 114.
     */
    public boolean hasTextColor() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public ColorProtos.Color getTextColor() {
      return textColor_;
    }
    public ColorProtos.ColorOrBuilder getTextColorOrBuilder() {
      return textColor_;
    }

    // optional string tabLabel = 15;
    public static final int TABLABEL_FIELD_NUMBER = 15;
    private java.lang.Object tabLabel_;
    /**
     * Message bit 0x2000 (builder 0x4000), field 15, wire tag 122. That is the highest tag in this
     * message that still fits in a single varint byte.
     */
    public boolean hasTabLabel() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public String getTabLabel() {
      java.lang.Object ref = tabLabel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          tabLabel_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTabLabelBytes() {
      java.lang.Object ref = tabLabel_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        tabLabel_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string moreLabel = 16;
    public static final int MORELABEL_FIELD_NUMBER = 16;
    private java.lang.Object moreLabel_;
    /**
     * Message bit 0x4000 (builder 0x8000), field 16, wire tag 130. The tag needs two varint bytes
     * because it is above 127.
     */
    public boolean hasMoreLabel() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public String getMoreLabel() {
      java.lang.Object ref = moreLabel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          moreLabel_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMoreLabelBytes() {
      java.lang.Object ref = moreLabel_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        moreLabel_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string applicationBrandImageUrl = 17;
    public static final int APPLICATIONBRANDIMAGEURL_FIELD_NUMBER = 17;
    private java.lang.Object applicationBrandImageUrl_;
    /**
     * Message bit 0x8000 (builder 0x10000). This is the highest presence bit Application uses, so
     * all sixteen bits fit in the low half of the int.
     */
    public boolean hasApplicationBrandImageUrl() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public String getApplicationBrandImageUrl() {
      java.lang.Object ref = applicationBrandImageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          applicationBrandImageUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getApplicationBrandImageUrlBytes() {
      java.lang.Object ref = applicationBrandImageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        applicationBrandImageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Default values: empty strings, an empty immutable filters list and the default Color, all
     * with no presence bits set.
     */
    private void initFields() {
      identifier_ = "";
      name_ = "";
      genericText_ = "";
      detailledText_ = "";
      thematicId_ = "";
      iconURL_ = "";
      bannerURL_ = "";
      menuBannerURL_ = "";
      // Collections.emptyList is shared and immutable, so the default instance can never gain
      // filters entries through its list.
      filters_ = java.util.Collections.emptyList();
      footerBannerURL_ = "";
      rubricIds_ = "";
      smallIconURL_ = "";
      backgroundColor_ = ColorProtos.Color.getDefaultInstance();
      textColor_ = ColorProtos.Color.getDefaultInstance();
      tabLabel_ = "";
      moreLabel_ = "";
      applicationBrandImageUrl_ = "";
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. Caching is
     * sound only because a built Application is not changed afterwards.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Five string fields are required, and every filters entry and each present Color must itself
     * be initialized. Fields that are absent are not checked.
     */
    public final boolean isInitialized() {
      // The cache is read once into a local, so the test and the returned answer both use the same
      // value.
      byte isInitialized = memoizedIsInitialized;
      // A stored 0 or 1 answers at once. The field checks and nested checks below run only while
      // the cache still holds -1.
      if (isInitialized != -1) return isInitialized == 1;

      // The required strings are checked first, in field order. The first one missing ends the
      // method and stores 0, so later fields are not inspected.
      if (!hasIdentifier()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasGenericText()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDetailledText()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasThematicId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Every repeated filter has to pass its own check. A single incomplete entry makes the whole
      // message uninitialized.
      for (int i = 0; i < getFiltersCount(); i++) {
        if (!getFilters(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Absent colors are skipped. The default Color stored for an absent field is never checked.
      if (hasBackgroundColor()) {
        if (!getBackgroundColor().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTextColor()) {
        if (!getTextColor().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * getSerializedSize is called first so that this message's size, and the sizes of the nested
     * messages, are memoized before the length prefixes of nested messages are written.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Fields are written in field-number order, 1 to 17. filters goes between fields 8 and 10
      // because its number is 9.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdentifierBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getGenericTextBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDetailledTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getThematicIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getIconURLBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getBannerURLBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getMenuBannerURLBytes());
      }
      // Filters are written one entry per field-9 record, with no presence bit. An empty list
      // writes nothing.
      for (int i = 0; i < filters_.size(); i++) {
        output.writeMessage(9, filters_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(10, getFooterBannerURLBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(11, getRubricIdsBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(12, getSmallIconURLBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        // The nested Color is written length-delimited: tag 106, then the Color's size as a
        // varint, then its own fields. The size was memoized by the earlier getSerializedSize
        // call.
        output.writeMessage(13, backgroundColor_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(14, textColor_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(15, getTabLabelBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBytes(16, getMoreLabelBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBytes(17, getApplicationBrandImageUrlBytes());
      }
      // Unknown fields read during parsing are written back after the known ones, so data from
      // newer schemas survives a round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * Memoized on first call; -1 means not yet computed. Only valid because the message is not
     * changed after it is built.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // A value other than -1 is returned directly. The fields that feed it are fixed once
      // buildPartial has returned, so the cached total stays correct.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each string costs a tag, a varint length and its UTF-8 bytes. For example a 5-byte
        // identifier costs 1 + 1 + 5 = 7 bytes.
        size += CodedOutputStream.computeBytesSize(1, getIdentifierBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBytesSize(3, getGenericTextBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeBytesSize(4, getDetailledTextBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeBytesSize(5, getThematicIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeBytesSize(6, getIconURLBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeBytesSize(7, getBannerURLBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.computeBytesSize(8, getMenuBannerURLBytes());
      }
      // Each entry pays its own tag and length. Two entries of 4 bytes each add (1 + 1 + 4) * 2 =
      // 12 bytes, and an empty list adds 0.
      for (int i = 0; i < filters_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(9, filters_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream.computeBytesSize(10, getFooterBannerURLBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream.computeBytesSize(11, getRubricIdsBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream.computeBytesSize(12, getSmallIconURLBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        // A Color whose encoding is 6 bytes adds 1 tag byte + 1 length byte + 6 = 8 bytes.
        size += CodedOutputStream.computeMessageSize(13, backgroundColor_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream.computeMessageSize(14, textColor_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        // Tag 122 takes one byte. A 200-byte label needs a two-byte length varint, since 200 is
        // above 127, so it costs 1 + 2 + 200 = 203 bytes.
        size += CodedOutputStream.computeBytesSize(15, getTabLabelBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        // Tag 130 takes two bytes, so a 3-byte label costs 2 + 1 + 3 = 6 bytes.
        size += CodedOutputStream.computeBytesSize(16, getMoreLabelBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // Field 17 has a two-byte tag, so a 10-byte value costs 2 + 1 + 10 = 13 bytes.
        size += CodedOutputStream.computeBytesSize(17, getApplicationBrandImageUrlBytes());
      }
      // Unknown fields count toward the size as well, because writeTo emits them after the known
      // fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization calls this before writing and stores whatever super.writeReplace returns
     * in place of this Application object.
     */
    @java.lang.Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom goes through buildParsed, so input that lacks any of the five required
     * strings is rejected.
     */
    public static Application parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Application parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The registry is handed down to every nested readMessage call in Builder.mergeFrom, so
      // nested filters and colors are parsed with it too.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * The whole array is read as one message. Two encodings placed back to back merge: the later
     * scalar values win, filters entries from both are kept, and colors merge field by field.
     */
    public static Application parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Application parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its very end. To read several messages from one stream, use
     * parseDelimitedFrom, which stops after each length-prefixed message.
     */
    public static Application parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Application parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is already at its end before a length prefix, which lets
     * callers read delimited messages until null.
     */
    public static Application parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Application parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Same as the one-argument form, except that the registry is passed to the nested message
      // reads. null is again returned only when no length prefix is found.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Application parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      // Parses from a stream the caller has already positioned. Reading stops at the end of the
      // input or at an end-group tag, as mergeFrom handles them.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Application parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Each call returns a new, empty Builder, so two callers never share builder state.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Application prototype) {
      // Starts from prototype's values through mergeFrom. Later edits to the builder do not reach
      // prototype, because its filters list is copied before the first change.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * toBuilder on the default instance gives an empty builder, because mergeFrom returns early
     * when it is given that instance.
     */
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used when an Application is edited as a nested field of a parent builder. This builder
      // then reports its changes to that parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * The mutable counterpart of Application. It holds values the same way and can also hold field
     * builders for filters and both colors. While a field builder exists, it owns that field's
     * value and the plain field is null. buildPartial takes a snapshot and leaves the builder
     * usable for further edits.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ApplicationOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ApplicationProtos.internal_static_Application_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ApplicationProtos.internal_static_Application_fieldAccessorTable;
      }

      // Construct using Application.newBuilder()
      private Builder() {
        // Private. Callers get builders through Application.newBuilder, newBuilderForType or
        // toBuilder.
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        // The parent is kept by the base class, so changes made here can be reported up to the
        // enclosing builder.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Normally nested field builders are created lazily. When alwaysUseFieldBuilders is set,
       * they are created at once.
       */
      private void maybeForceBuilderInitialization() {
        if (Application.alwaysUseFieldBuilders) {
          getFiltersFieldBuilder();
          getBackgroundColorFieldBuilder();
          getTextColorFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its presence bit, including the filters
       * mutability bit when no field builder exists. The string bits here use the builder layout,
       * for example footerBannerURL is 0x200.
       */
      public Builder clear() {
        // super.clear resets the state held by the base builder, including its unknown fields,
        // before the fields declared here are reset.
        super.clear();
        identifier_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        genericText_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        detailledText_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        thematicId_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        iconURL_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        bannerURL_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        menuBannerURL_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        // With a field builder the entries are cleared through it, because filters_ is null in
        // that state.
        if (filtersBuilder_ == null) {
          filters_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          filtersBuilder_.clear();
        }
        footerBannerURL_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        rubricIds_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        smallIconURL_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        // The color returns to the default Color either directly or through its field builder, and
        // the presence bit is cleared in both cases straight after.
        if (backgroundColorBuilder_ == null) {
          backgroundColor_ = ColorProtos.Color.getDefaultInstance();
        } else {
          backgroundColorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        if (textColorBuilder_ == null) {
          textColor_ = ColorProtos.Color.getDefaultInstance();
        } else {
          textColorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        tabLabel_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        moreLabel_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        applicationBrandImageUrl_ = "";
        // 0x10000 is the builder's bit for applicationBrandImageUrl, one place above the message's
        // 0x8000.
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }

      /**
       * Cloning goes through buildPartial, so a builder missing required fields can still be
       * cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Application.getDescriptor();
      }

      public Application getDefaultInstanceForType() {
        return Application.getDefaultInstance();
      }

      /**
       * build() refuses a message that is missing a required field and throws
       * UninitializedMessageException. buildPartial() accepts it.
       */
      public Application build() {
        // buildPartial runs before the check. A failing build still leaves the builder as
        // buildPartial left it, for example with filters_ frozen until the next edit copies it.
        Application result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Used by parseFrom. A missing required field is reported as InvalidProtocolBufferException,
       * so callers only need to handle parse errors.
       */
      private Application buildParsed()
          throws InvalidProtocolBufferException {
        Application result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies the builder's presence bits into the message's layout. Bits up to 0x80 keep their
       * place. Each bit from 0x200 up moves one place down, for example 0x10000 becomes 0x8000,
       * because the message has no filters mutability bit.
       */
      public Application buildPartial() {
        // Values are handed over by reference, not deep-copied. Strings are immutable, and the
        // colors and filters entries are finished messages.
        Application result = new Application(this);
        // The bits are read from a local copy, because the filters step below rewrites this
        // builder's own bitField0_.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.identifier_ = identifier_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.genericText_ = genericText_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.detailledText_ = detailledText_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.thematicId_ = thematicId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.iconURL_ = iconURL_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.bannerURL_ = bannerURL_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.menuBannerURL_ = menuBannerURL_;
        // Without a field builder, the list is frozen as unmodifiable and its mutable bit is
        // cleared. The next edit made through this builder then copies it, instead of changing a
        // list the built message now shares.
        if (filtersBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100)) {
            filters_ = java.util.Collections.unmodifiableList(filters_);
            bitField0_ = (bitField0_ & ~0x00000100);
          }
          result.filters_ = filters_;
        } else {
          // filtersBuilder_.build() produces the list of finished entries, and the field builder
          // remains the owner of the entries for later edits.
          result.filters_ = filtersBuilder_.build();
        }
        // Builder bit 0x200 (footerBannerURL) becomes message bit 0x100.
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.footerBannerURL_ = footerBannerURL_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.rubricIds_ = rubricIds_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.smallIconURL_ = smallIconURL_;
        // Builder bit 0x1000 (backgroundColor) becomes message bit 0x800. When a field builder
        // exists, the value comes from it, since backgroundColor_ is null once that builder is
        // created.
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        if (backgroundColorBuilder_ == null) {
          result.backgroundColor_ = backgroundColor_;
        } else {
          result.backgroundColor_ = backgroundColorBuilder_.build();
        }
        // Builder bit 0x2000 (textColor) becomes message bit 0x1000.
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        if (textColorBuilder_ == null) {
          result.textColor_ = textColor_;
        } else {
          result.textColor_ = textColorBuilder_.build();
        }
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.tabLabel_ = tabLabel_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.moreLabel_ = moreLabel_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.applicationBrandImageUrl_ = applicationBrandImageUrl_;
        // The message's presence bits are assigned only at the end, so hasX on the result matches
        // the remapped layout built above.
        result.bitField0_ = to_bitField0_;
        // onBuilt marks this builder clean, so the next change made after the snapshot is again
        // reported to a parent builder, if there is one.
        onBuilt();
        return result;
      }

      /**
       * Fast path for an Application. Any other Message goes through the base class's reflective
       * merge, which works field by field using the descriptor.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Application) {
          return mergeFrom((Application)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set scalar fields in other overwrite the ones here, filters entries are appended, and
       * Color fields are merged field by field. Unknown fields are merged as well.
       */
      public Builder mergeFrom(Application other) {
        // Merging the default instance changes nothing, so the method returns early.
        if (other == Application.getDefaultInstance()) return this;
        // A field present in other wins even when its value is "", because the test is on
        // presence, not on content.
        if (other.hasIdentifier()) {
          setIdentifier(other.getIdentifier());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasGenericText()) {
          setGenericText(other.getGenericText());
        }
        if (other.hasDetailledText()) {
          setDetailledText(other.getDetailledText());
        }
        if (other.hasThematicId()) {
          setThematicId(other.getThematicId());
        }
        if (other.hasIconURL()) {
          setIconURL(other.getIconURL());
        }
        if (other.hasBannerURL()) {
          setBannerURL(other.getBannerURL());
        }
        if (other.hasMenuBannerURL()) {
          setMenuBannerURL(other.getMenuBannerURL());
        }
        // When this builder's own list is empty, the other message's list is shared rather than
        // copied. Clearing the mutable bit makes sure a later add copies it first.
        if (filtersBuilder_ == null) {
          if (!other.filters_.isEmpty()) {
            if (filters_.isEmpty()) {
              filters_ = other.filters_;
              bitField0_ = (bitField0_ & ~0x00000100);
            } else {
              ensureFiltersIsMutable();
              // New entries go after the ones already here: merging [a] into a builder holding [b]
              // gives [b, a].
              filters_.addAll(other.filters_);
            }
            onChanged();
          }
        } else {
          // An empty field builder is discarded so the other list can be shared without copying.
          // It is created again only when alwaysUseFieldBuilders forces it.
          if (!other.filters_.isEmpty()) {
            if (filtersBuilder_.isEmpty()) {
              filtersBuilder_.dispose();
              filtersBuilder_ = null;
              filters_ = other.filters_;
              bitField0_ = (bitField0_ & ~0x00000100);
              filtersBuilder_ = 
                Application.alwaysUseFieldBuilders ? getFiltersFieldBuilder() : null;
            } else {
              // Appends to the entries held by the field builder, in the same order as on the list
              // path.
              filtersBuilder_.addAllMessages(other.filters_);
            }
          }
        }
        if (other.hasFooterBannerURL()) {
          setFooterBannerURL(other.getFooterBannerURL());
        }
        if (other.hasRubricIds()) {
          setRubricIds(other.getRubricIds());
        }
        if (other.hasSmallIconURL()) {
          setSmallIconURL(other.getSmallIconURL());
        }
        // Colors are merged, not replaced. Fields set in other's color overwrite the ones here,
        // and the rest are kept.
        if (other.hasBackgroundColor()) {
          mergeBackgroundColor(other.getBackgroundColor());
        }
        if (other.hasTextColor()) {
          mergeTextColor(other.getTextColor());
        }
        if (other.hasTabLabel()) {
          setTabLabel(other.getTabLabel());
        }
        if (other.hasMoreLabel()) {
          setMoreLabel(other.getMoreLabel());
        }
        if (other.hasApplicationBrandImageUrl()) {
          setApplicationBrandImageUrl(other.getApplicationBrandImageUrl());
        }
        // Unknown fields from other are merged into this builder's set, so buildPartial carries
        // them into the built message and writeTo emits them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * The same rules as Application.isInitialized, but recomputed on each call, because a
       * builder can still change.
       */
      public final boolean isInitialized() {
        if (!hasIdentifier()) {
          
          return false;
        }
        if (!hasName()) {
          
          return false;
        }
        if (!hasGenericText()) {
          
          return false;
        }
        if (!hasDetailledText()) {
          
          return false;
        }
        if (!hasThematicId()) {
          
          return false;
        }
        // When a field builder exists, getFiltersCount and getFilters read through it, so entries
        // edited through getFiltersBuilder are checked in their current state.
        for (int i = 0; i < getFiltersCount(); i++) {
          if (!getFilters(i).isInitialized()) {
            
            return false;
          }
        }
        if (hasBackgroundColor()) {
          if (!getBackgroundColor().isInitialized()) {
            
            return false;
          }
        }
        if (hasTextColor()) {
          if (!getTextColor().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already on the builder, so a second mergeFrom adds to
        // them instead of dropping them.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        // Reads tag after tag until the input ends or an end-group tag stops the loop. Each tag is
        // (field number << 3) | wire type, so field 1 with length-delimited wire type 2 gives 10,
        // and field 17 gives 138.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input has ended. The unknown fields collected so far are stored
            // before returning, so they are kept when the message is written again.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Tags of unknown fields are kept in unknownFields rather than dropped. When
            // parseUnknownField returns false it has met an end-group tag, so parsing of this
            // message stops there.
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
              // The raw ByteString is stored without decoding. UTF-8 decoding waits until
              // getIdentifier is called.
              identifier_ = input.readBytes();
              break;
            }
            // Tag 18 is 2 << 3 | 2. A second occurrence on the wire overwrites the first, so the
            // last name read wins.
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              genericText_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              detailledText_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              thematicId_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              iconURL_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              bannerURL_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              menuBannerURL_ = input.readBytes();
              break;
            }
            // Each filters entry on the wire is appended as a separate element, so repeated
            // occurrences add up rather than replace each other. buildPartial lets an entry with
            // missing required fields through; the isInitialized check in buildParsed catches it
            // later.
            case 74: {
              ApplicationFilterProtos.ApplicationFilter.Builder subBuilder = ApplicationFilterProtos.ApplicationFilter.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addFilters(subBuilder.buildPartial());
              break;
            }
            // Tag 82 (field 10) sets builder bit 0x200, which buildPartial later moves to the
            // message's 0x100.
            case 82: {
              bitField0_ |= 0x00000200;
              footerBannerURL_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              rubricIds_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000800;
              smallIconURL_ = input.readBytes();
              break;
            }
            // A second backgroundColor on the wire is merged into the one already read rather than
            // replacing it. This follows protobuf's rule for singular message fields.
            case 106: {
              ColorProtos.Color.Builder subBuilder = ColorProtos.Color.newBuilder();
              if (hasBackgroundColor()) {
                subBuilder.mergeFrom(getBackgroundColor());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // setBackgroundColor also sets builder bit 0x1000, which is why this case has no
              // separate bit update.
              setBackgroundColor(subBuilder.buildPartial());
              break;
            }
            // Merges with any textColor read earlier, in the same way as backgroundColor.
            case 114: {
              ColorProtos.Color.Builder subBuilder = ColorProtos.Color.newBuilder();
              if (hasTextColor()) {
                subBuilder.mergeFrom(getTextColor());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // setTextColor sets builder bit 0x2000, so this case needs no separate bit update
              // either.
              setTextColor(subBuilder.buildPartial());
              break;
            }
            case 122: {
              bitField0_ |= 0x00004000;
              tabLabel_ = input.readBytes();
              break;
            }
            // 130 is 16 << 3 | 2. It arrives as two varint bytes, and readTag returns it as one
            // int that is compared here.
            case 130: {
              bitField0_ |= 0x00008000;
              moreLabel_ = input.readBytes();
              break;
            }
            // Field 17 needs a two-byte varint tag: 17 << 3 | 2 = 138. In this builder it maps to
            // bit 0x00010000, because bit 0x100 is taken by the filters list.
            case 138: {
              bitField0_ |= 0x00010000;
              applicationBrandImageUrl_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * The builder's bits differ from the message's from bit 0x100 on. Here 0x100 marks that
       * filters_ is a private mutable ArrayList. footerBannerURL through applicationBrandImageUrl
       * therefore sit one bit higher than in Application, for example footerBannerURL is 0x200
       * here and 0x100 there. buildPartial shifts them back.
       */
      private int bitField0_;

      // required string identifier = 1;
      private java.lang.Object identifier_ = "";
      /**
       * Builder bit 0x1, the same position as in Application.
       */
      public boolean hasIdentifier() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, the builder replaces the ByteString with the decoded String
       * without checking UTF-8 validity, so invalid bytes are lost from here on.
       */
      public String getIdentifier() {
        java.lang.Object ref = identifier_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          identifier_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * null is rejected, because a null value would make the field present but impossible to
       * serialize.
       */
      public Builder setIdentifier(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        identifier_ = value;
        // onChanged tells a parent builder, if there is one, that this builder now differs from
        // its last snapshot.
        onChanged();
        return this;
      }
      public Builder clearIdentifier() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resetting to the default instance's value gives "" and clears presence. The field is
        // then treated as missing, and for required fields build() fails.
        identifier_ = getDefaultInstance().getIdentifier();
        onChanged();
        return this;
      }
      /**
       * Package-private setter that stores undecoded bytes. It is used to keep a ByteString
       * without converting it.
       */
      void setIdentifier(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        // No UTF-8 check is made here. getIdentifier later decodes the bytes as they are and
        // caches the result.
        identifier_ = value;
        onChanged();
      }

      // required string name = 2;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Setting "" is allowed and counts as present. clearName also leaves "", but it drops the
       * presence bit.
       */
      public Builder setName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * After this call build() fails until a name is set again, because name is a required field.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      void setName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
      }

      // required string genericText = 3;
      private java.lang.Object genericText_ = "";
      public boolean hasGenericText() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getGenericText() {
        java.lang.Object ref = genericText_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          genericText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setGenericText(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        genericText_ = value;
        onChanged();
        return this;
      }
      public Builder clearGenericText() {
        bitField0_ = (bitField0_ & ~0x00000004);
        genericText_ = getDefaultInstance().getGenericText();
        onChanged();
        return this;
      }
      void setGenericText(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        genericText_ = value;
        onChanged();
      }

      // required string detailledText = 4;
      private java.lang.Object detailledText_ = "";
      public boolean hasDetailledText() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getDetailledText() {
        java.lang.Object ref = detailledText_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          detailledText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDetailledText(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        detailledText_ = value;
        onChanged();
        return this;
      }
      public Builder clearDetailledText() {
        bitField0_ = (bitField0_ & ~0x00000008);
        detailledText_ = getDefaultInstance().getDetailledText();
        onChanged();
        return this;
      }
      void setDetailledText(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        detailledText_ = value;
        onChanged();
      }

      // required string thematicId = 5;
      private java.lang.Object thematicId_ = "";
      public boolean hasThematicId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getThematicId() {
        java.lang.Object ref = thematicId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          thematicId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setThematicId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        thematicId_ = value;
        onChanged();
        return this;
      }
      public Builder clearThematicId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        thematicId_ = getDefaultInstance().getThematicId();
        onChanged();
        return this;
      }
      void setThematicId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        thematicId_ = value;
        onChanged();
      }

      // optional string iconURL = 6;
      private java.lang.Object iconURL_ = "";
      public boolean hasIconURL() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getIconURL() {
        java.lang.Object ref = iconURL_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          iconURL_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * An optional field: leaving it unset or clearing it keeps the builder's isInitialized
       * result unchanged.
       */
      public Builder setIconURL(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        iconURL_ = value;
        onChanged();
        return this;
      }
      public Builder clearIconURL() {
        bitField0_ = (bitField0_ & ~0x00000020);
        iconURL_ = getDefaultInstance().getIconURL();
        onChanged();
        return this;
      }
      void setIconURL(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        iconURL_ = value;
        onChanged();
      }

      // optional string bannerURL = 7;
      private java.lang.Object bannerURL_ = "";
      public boolean hasBannerURL() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getBannerURL() {
        java.lang.Object ref = bannerURL_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          bannerURL_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setBannerURL(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        bannerURL_ = value;
        onChanged();
        return this;
      }
      public Builder clearBannerURL() {
        bitField0_ = (bitField0_ & ~0x00000040);
        bannerURL_ = getDefaultInstance().getBannerURL();
        onChanged();
        return this;
      }
      void setBannerURL(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        bannerURL_ = value;
        onChanged();
      }

      // optional string menuBannerURL = 8;
      private java.lang.Object menuBannerURL_ = "";
      public boolean hasMenuBannerURL() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getMenuBannerURL() {
        java.lang.Object ref = menuBannerURL_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          menuBannerURL_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMenuBannerURL(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        menuBannerURL_ = value;
        onChanged();
        return this;
      }
      public Builder clearMenuBannerURL() {
        bitField0_ = (bitField0_ & ~0x00000080);
        menuBannerURL_ = getDefaultInstance().getMenuBannerURL();
        onChanged();
        return this;
      }
      void setMenuBannerURL(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000080;
        menuBannerURL_ = value;
        onChanged();
      }

      // repeated .ApplicationFilter filters = 9;
      private java.util.List<ApplicationFilterProtos.ApplicationFilter> filters_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write. filters_ may be an empty immutable list or a list shared with a built
       * message or with another Application. It is copied into a fresh ArrayList only the first
       * time it is modified, and bit 0x100 records that the copy has been made.
       */
      private void ensureFiltersIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          // The copy is taken from whatever list is current at that moment, so a list shared with
          // a built message or another source is left untouched.
          filters_ = new java.util.ArrayList<ApplicationFilterProtos.ApplicationFilter>(filters_);
          bitField0_ |= 0x00000100;
         }
      }

      /**
       * Decides which path each filters method takes. While it is null, filters_ holds the
       * entries; once it is created, it holds them.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          ApplicationFilterProtos.ApplicationFilter, ApplicationFilterProtos.ApplicationFilter.Builder, ApplicationFilterProtos.ApplicationFilterOrBuilder> filtersBuilder_;

      public java.util.List<ApplicationFilterProtos.ApplicationFilter> getFiltersList() {
        if (filtersBuilder_ == null) {
          // The list is wrapped so callers cannot change the builder's list directly and skip
          // ensureFiltersIsMutable.
          return java.util.Collections.unmodifiableList(filters_);
        } else {
          return filtersBuilder_.getMessageList();
        }
      }
      public int getFiltersCount() {
        if (filtersBuilder_ == null) {
          return filters_.size();
        } else {
          return filtersBuilder_.getCount();
        }
      }
      public ApplicationFilterProtos.ApplicationFilter getFilters(int index) {
        if (filtersBuilder_ == null) {
          return filters_.get(index);
        } else {
          return filtersBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the entry at index, which must already exist, as List.set requires. null is
       * refused before the list is copied.
       */
      public Builder setFilters(
          int index, ApplicationFilterProtos.ApplicationFilter value) {
        if (filtersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFiltersIsMutable();
          filters_.set(index, value);
          onChanged();
        } else {
          filtersBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setFilters(
          int index, ApplicationFilterProtos.ApplicationFilter.Builder builderForValue) {
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          // builderForValue.build() throws if that filter is missing required fields, unlike the
          // parse path, which uses buildPartial.
          filters_.set(index, builderForValue.build());
          onChanged();
        } else {
          filtersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addFilters(ApplicationFilterProtos.ApplicationFilter value) {
        if (filtersBuilder_ == null) {
          // null is refused here before the list is copied, so a failed call leaves filters_ as it
          // was.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFiltersIsMutable();
          filters_.add(value);
          onChanged();
        } else {
          filtersBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addFilters(
          int index, ApplicationFilterProtos.ApplicationFilter value) {
        // index may run from 0 up to getFiltersCount(). An index equal to the count appends at the
        // end, and later entries move up by one.
        if (filtersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFiltersIsMutable();
          filters_.add(index, value);
          onChanged();
        } else {
          filtersBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addFilters(
          ApplicationFilterProtos.ApplicationFilter.Builder builderForValue) {
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          filters_.add(builderForValue.build());
          onChanged();
        } else {
          filtersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addFilters(
          int index, ApplicationFilterProtos.ApplicationFilter.Builder builderForValue) {
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          filters_.add(index, builderForValue.build());
          onChanged();
        } else {
          filtersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllFilters(
          java.lang.Iterable<? extends ApplicationFilterProtos.ApplicationFilter> values) {
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          // The list is made mutable first, because the inherited addAll appends directly into
          // filters_.
          super.addAll(values, filters_);
          onChanged();
        } else {
          filtersBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearFilters() {
        if (filtersBuilder_ == null) {
          // Puts back the shared empty list and clears the mutable bit, so the next add copies
          // before writing.
          filters_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
          onChanged();
        } else {
          filtersBuilder_.clear();
        }
        return this;
      }
      /**
       * Later entries move down by one, so indexes taken before this call may now point to
       * different entries.
       */
      public Builder removeFilters(int index) {
        if (filtersBuilder_ == null) {
          ensureFiltersIsMutable();
          filters_.remove(index);
          onChanged();
        } else {
          filtersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Asking for a builder of an element switches the field to the field-builder form for good.
       */
      public ApplicationFilterProtos.ApplicationFilter.Builder getFiltersBuilder(
          int index) {
        return getFiltersFieldBuilder().getBuilder(index);
      }
      public ApplicationFilterProtos.ApplicationFilterOrBuilder getFiltersOrBuilder(
          int index) {
        if (filtersBuilder_ == null) {
          return filters_.get(index);  } else {
          return filtersBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends ApplicationFilterProtos.ApplicationFilterOrBuilder> 
           getFiltersOrBuilderList() {
        if (filtersBuilder_ != null) {
          return filtersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(filters_);
        }
      }
      public ApplicationFilterProtos.ApplicationFilter.Builder addFiltersBuilder() {
        // Appends an entry that starts as the default ApplicationFilter and returns a builder for
        // editing it in place. The field switches to its field-builder form.
        return getFiltersFieldBuilder().addBuilder(
            ApplicationFilterProtos.ApplicationFilter.getDefaultInstance());
      }
      public ApplicationFilterProtos.ApplicationFilter.Builder addFiltersBuilder(
          int index) {
        return getFiltersFieldBuilder().addBuilder(
            index, ApplicationFilterProtos.ApplicationFilter.getDefaultInstance());
      }
      public java.util.List<ApplicationFilterProtos.ApplicationFilter.Builder> 
           getFiltersBuilderList() {
        // Returns builders for all entries. Like every getFiltersFieldBuilder caller, this
        // switches the field to its field-builder form.
        return getFiltersFieldBuilder().getBuilderList();
      }
      /**
       * Created on first use. From then on the field builder owns the entries and filters_ is set
       * to null, so every filters accessor has to check filtersBuilder_ first. The mutable bit is
       * passed on so the field builder knows whether it may change the list in place or must copy
       * it first.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          ApplicationFilterProtos.ApplicationFilter, ApplicationFilterProtos.ApplicationFilter.Builder, ApplicationFilterProtos.ApplicationFilterOrBuilder> 
          getFiltersFieldBuilder() {
        if (filtersBuilder_ == null) {
          filtersBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ApplicationFilterProtos.ApplicationFilter, ApplicationFilterProtos.ApplicationFilter.Builder, ApplicationFilterProtos.ApplicationFilterOrBuilder>(
                  filters_,
                  ((bitField0_ & 0x00000100) == 0x00000100),
                  getParentForChildren(),
                  isClean());
          filters_ = null;
        }
        return filtersBuilder_;
      }

      // optional string footerBannerURL = 10;
      private java.lang.Object footerBannerURL_ = "";
      public boolean hasFooterBannerURL() {
        // Builder bit 0x200, which buildPartial maps to the message's 0x100.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getFooterBannerURL() {
        java.lang.Object ref = footerBannerURL_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          footerBannerURL_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFooterBannerURL(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        footerBannerURL_ = value;
        onChanged();
        return this;
      }
      public Builder clearFooterBannerURL() {
        bitField0_ = (bitField0_ & ~0x00000200);
        footerBannerURL_ = getDefaultInstance().getFooterBannerURL();
        onChanged();
        return this;
      }
      void setFooterBannerURL(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000200;
        footerBannerURL_ = value;
        onChanged();
      }

      // optional string rubricIds = 11;
      private java.lang.Object rubricIds_ = "";
      public boolean hasRubricIds() {
        // Builder bit 0x400, which becomes message bit 0x200.
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getRubricIds() {
        java.lang.Object ref = rubricIds_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          rubricIds_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setRubricIds(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        rubricIds_ = value;
        onChanged();
        return this;
      }
      public Builder clearRubricIds() {
        bitField0_ = (bitField0_ & ~0x00000400);
        rubricIds_ = getDefaultInstance().getRubricIds();
        onChanged();
        return this;
      }
      void setRubricIds(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000400;
        rubricIds_ = value;
        onChanged();
      }

      // optional string smallIconURL = 12;
      private java.lang.Object smallIconURL_ = "";
      public boolean hasSmallIconURL() {
        // Builder bit 0x800, which becomes message bit 0x400.
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getSmallIconURL() {
        java.lang.Object ref = smallIconURL_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          smallIconURL_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSmallIconURL(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        smallIconURL_ = value;
        onChanged();
        return this;
      }
      public Builder clearSmallIconURL() {
        bitField0_ = (bitField0_ & ~0x00000800);
        smallIconURL_ = getDefaultInstance().getSmallIconURL();
        onChanged();
        return this;
      }
      void setSmallIconURL(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000800;
        smallIconURL_ = value;
        onChanged();
      }

      // optional .Color backgroundColor = 13;
      private ColorProtos.Color backgroundColor_ = ColorProtos.Color.getDefaultInstance();
      /**
       * Null until getBackgroundColorBuilder or forced initialization creates it. While it is set,
       * it holds the color and backgroundColor_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder> backgroundColorBuilder_;
      public boolean hasBackgroundColor() {
        // Builder bit 0x1000, which becomes message bit 0x800.
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public ColorProtos.Color getBackgroundColor() {
        if (backgroundColorBuilder_ == null) {
          return backgroundColor_;
        } else {
          return backgroundColorBuilder_.getMessage();
        }
      }
      /**
       * With a field builder present, the value goes through setMessage. The presence bit is set
       * after either path.
       */
      public Builder setBackgroundColor(ColorProtos.Color value) {
        if (backgroundColorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          backgroundColor_ = value;
          onChanged();
        } else {
          backgroundColorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setBackgroundColor(
          ColorProtos.Color.Builder builderForValue) {
        if (backgroundColorBuilder_ == null) {
          // builderForValue.build() runs before any state here changes, so if it throws, the field
          // and its bit stay as they were.
          backgroundColor_ = builderForValue.build();
          onChanged();
        } else {
          backgroundColorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Merges into the current color only when one is set and it is not the shared default
       * instance. Otherwise value is taken as it is, which avoids building a copy of the default.
       */
      public Builder mergeBackgroundColor(ColorProtos.Color value) {
        if (backgroundColorBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
              backgroundColor_ != ColorProtos.Color.getDefaultInstance()) {
            // For example, a current color with one field set, merged with a value that sets
            // another field, yields a color with both fields. A field set in both takes value's
            // setting.
            backgroundColor_ =
              ColorProtos.Color.newBuilder(backgroundColor_).mergeFrom(value).buildPartial();
          } else {
            backgroundColor_ = value;
          }
          onChanged();
        } else {
          backgroundColorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Returns the field to the default Color and clears the presence bit, so hasBackgroundColor
       * is false afterwards.
       */
      public Builder clearBackgroundColor() {
        if (backgroundColorBuilder_ == null) {
          backgroundColor_ = ColorProtos.Color.getDefaultInstance();
          onChanged();
        } else {
          backgroundColorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      /**
       * Marks the field as present before returning a builder for it, so edits made through the
       * returned builder are serialized even if no value is ever set.
       */
      public ColorProtos.Color.Builder getBackgroundColorBuilder() {
        bitField0_ |= 0x00001000;
        onChanged();
        return getBackgroundColorFieldBuilder().getBuilder();
      }
      /**
       * No field builder is created here, so reading through this view leaves the field in its
       * plain form.
       */
      public ColorProtos.ColorOrBuilder getBackgroundColorOrBuilder() {
        if (backgroundColorBuilder_ != null) {
          return backgroundColorBuilder_.getMessageOrBuilder();
        } else {
          return backgroundColor_;
        }
      }
      /**
       * After this runs, backgroundColor_ is null and the value lives in the field builder, so
       * reads have to go through backgroundColorBuilder_.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder> 
          getBackgroundColorFieldBuilder() {
        if (backgroundColorBuilder_ == null) {
          backgroundColorBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder>(
                  backgroundColor_,
                  getParentForChildren(),
                  isClean());
          backgroundColor_ = null;
        }
        return backgroundColorBuilder_;
      }

      // optional .Color textColor = 14;
      private ColorProtos.Color textColor_ = ColorProtos.Color.getDefaultInstance();
      /**
       * Null until getTextColorBuilder or forced initialization creates it. While it is set,
       * textColor_ is null and the color lives in it.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder> textColorBuilder_;
      public boolean hasTextColor() {
        // Builder bit 0x2000, which becomes message bit 0x1000.
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public ColorProtos.Color getTextColor() {
        if (textColorBuilder_ == null) {
          return textColor_;
        } else {
          return textColorBuilder_.getMessage();
        }
      }
      /**
       * Follows the same rules as setBackgroundColor, with builder bit 0x2000. A direct null is
       * refused before anything changes.
       */
      public Builder setTextColor(ColorProtos.Color value) {
        if (textColorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          textColor_ = value;
          onChanged();
        } else {
          textColorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder setTextColor(
          ColorProtos.Color.Builder builderForValue) {
        if (textColorBuilder_ == null) {
          textColor_ = builderForValue.build();
          onChanged();
        } else {
          textColorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * Same merge rule as mergeBackgroundColor, applied to textColor.
       */
      public Builder mergeTextColor(ColorProtos.Color value) {
        if (textColorBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000) &&
              textColor_ != ColorProtos.Color.getDefaultInstance()) {
            textColor_ =
              ColorProtos.Color.newBuilder(textColor_).mergeFrom(value).buildPartial();
          } else {
            textColor_ = value;
          }
          onChanged();
        } else {
          textColorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * Works like clearBackgroundColor, clearing builder bit 0x2000.
       */
      public Builder clearTextColor() {
        if (textColorBuilder_ == null) {
          textColor_ = ColorProtos.Color.getDefaultInstance();
          onChanged();
        } else {
          textColorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }
      /**
       * Marks textColor as present before returning its builder, the same as for backgroundColor.
       */
      public ColorProtos.Color.Builder getTextColorBuilder() {
        bitField0_ |= 0x00002000;
        onChanged();
        return getTextColorFieldBuilder().getBuilder();
      }
      public ColorProtos.ColorOrBuilder getTextColorOrBuilder() {
        if (textColorBuilder_ != null) {
          return textColorBuilder_.getMessageOrBuilder();
        } else {
          return textColor_;
        }
      }
      /**
       * After this runs, textColor_ is null and the value lives in the field builder.
       */
      private com.google.protobuf.SingleFieldBuilder<
          ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder> 
          getTextColorFieldBuilder() {
        if (textColorBuilder_ == null) {
          textColorBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder>(
                  textColor_,
                  getParentForChildren(),
                  isClean());
          textColor_ = null;
        }
        return textColorBuilder_;
      }

      // optional string tabLabel = 15;
      private java.lang.Object tabLabel_ = "";
      public boolean hasTabLabel() {
        // Builder bit 0x4000, which becomes message bit 0x2000.
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public String getTabLabel() {
        java.lang.Object ref = tabLabel_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          tabLabel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setTabLabel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        tabLabel_ = value;
        onChanged();
        return this;
      }
      public Builder clearTabLabel() {
        bitField0_ = (bitField0_ & ~0x00004000);
        tabLabel_ = getDefaultInstance().getTabLabel();
        onChanged();
        return this;
      }
      void setTabLabel(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00004000;
        tabLabel_ = value;
        onChanged();
      }

      // optional string moreLabel = 16;
      private java.lang.Object moreLabel_ = "";
      public boolean hasMoreLabel() {
        // Builder bit 0x8000, which becomes message bit 0x4000.
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public String getMoreLabel() {
        java.lang.Object ref = moreLabel_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          moreLabel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMoreLabel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        moreLabel_ = value;
        onChanged();
        return this;
      }
      public Builder clearMoreLabel() {
        bitField0_ = (bitField0_ & ~0x00008000);
        moreLabel_ = getDefaultInstance().getMoreLabel();
        onChanged();
        return this;
      }
      void setMoreLabel(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00008000;
        moreLabel_ = value;
        onChanged();
      }

      // optional string applicationBrandImageUrl = 17;
      private java.lang.Object applicationBrandImageUrl_ = "";
      public boolean hasApplicationBrandImageUrl() {
        // Builder bit 0x10000, the highest bit the builder uses. buildPartial maps it to message
        // bit 0x8000.
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public String getApplicationBrandImageUrl() {
        java.lang.Object ref = applicationBrandImageUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          applicationBrandImageUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setApplicationBrandImageUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        applicationBrandImageUrl_ = value;
        onChanged();
        return this;
      }
      public Builder clearApplicationBrandImageUrl() {
        bitField0_ = (bitField0_ & ~0x00010000);
        applicationBrandImageUrl_ = getDefaultInstance().getApplicationBrandImageUrl();
        onChanged();
        return this;
      }
      void setApplicationBrandImageUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00010000;
        applicationBrandImageUrl_ = value;
        onChanged();
      }
    }

    static {
      // The default instance is built with the no-init constructor and then given default values.
      // Every getDefaultInstance call returns this single shared object, and the merge methods
      // compare against it by identity.
      defaultInstance = new Application(true);
      defaultInstance.initFields();
    }
  }

  /**
   * A read-only view implemented by both Application and its Builder, so code can take either one.
   * It declares no mutators.
   */
  public interface ApplicationOrBuilder extends MessageOrBuilder {
    /**
     * Returns "" when the field is absent. hasApplicationBrandImageUrl tells an absent field apart
     * from an empty value.
     */
    String getApplicationBrandImageUrl();

    /**
     * Never null on either implementation shown here. An absent field shows up as the default
     * Color.
     */
    ColorProtos.Color getBackgroundColor();

    ColorProtos.ColorOrBuilder getBackgroundColorOrBuilder();

    String getBannerURL();

    String getDetailledText();

    /**
     * index must be below getFiltersCount().
     */
    ApplicationFilterProtos.ApplicationFilter getFilters(int index);

    int getFiltersCount();

    java.util.List<ApplicationFilterProtos.ApplicationFilter> getFiltersList();

    ApplicationFilterProtos.ApplicationFilterOrBuilder getFiltersOrBuilder(int index);

    java.util.List<? extends ApplicationFilterProtos.ApplicationFilterOrBuilder> getFiltersOrBuilderList();

    String getFooterBannerURL();

    String getGenericText();

    String getIconURL();

    String getIdentifier();

    String getMenuBannerURL();

    String getMoreLabel();

    String getName();

    String getRubricIds();

    String getSmallIconURL();

    String getTabLabel();

    ColorProtos.Color getTextColor();

    ColorProtos.ColorOrBuilder getTextColorOrBuilder();

    String getThematicId();

    boolean hasApplicationBrandImageUrl();

    boolean hasBackgroundColor();

    boolean hasBannerURL();

    boolean hasDetailledText();

    boolean hasFooterBannerURL();

    boolean hasGenericText();

    boolean hasIconURL();

    boolean hasIdentifier();

    boolean hasMenuBannerURL();

    boolean hasMoreLabel();

    boolean hasName();

    boolean hasRubricIds();

    boolean hasSmallIconURL();

    boolean hasTabLabel();

    boolean hasTextColor();

    boolean hasThematicId();
  }

  /**
   * Set by the assigner in the static block below. Application.getDescriptor and
   * Builder.getDescriptor both return it.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Application_descriptor;
  /**
   * Built by the assigner from the message descriptor and seventeen property names.
   * internalGetFieldAccessorTable on both Application and Builder returns it.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Application_fieldAccessorTable;

  /**
   * Returns the descriptor of the whole file, not the Application message descriptor. Reading it
   * runs this class's static block first if that block has not run yet.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // The serialized descriptor of Application.proto, kept exactly as it is. Editing it out of
    // step with the field code above breaks reflection.
    String[] descriptorData = {
      "\n\021Application.proto\032\027ApplicationFilter.pr" +
      "oto\032\013Color.proto\"\224\003\n\013Application\022\022\n\nide" +
      "ntifier\030\001 \002(\t\022\014\n\004name\030\002 \002(\t\022\023\n\013genericT" +
      "ext\030\003 \002(\t\022\025\n\rdetailledText\030\004 \002(\t\022\022\n\nthe" +
      "maticId\030\005 \002(\t\022\017\n\007iconURL\030\006 \001(\t\022\021\n\tbanne" +
      "rURL\030\007 \001(\t\022\025\n\rmenuBannerURL\030\010 \001(\t\022#\n\007fi" +
      "lters\030\t \003(\0132\022.ApplicationFilter\022\027\n\017foote" +
      "rBannerURL\030\n \001(\t\022\021\n\trubricIds\030\013 \001(\t\022\024\n\f" +
      "smallIconURL\030\014 \001(\t\022\037\n\017backgroundColor\030\r " +
      "\001(\0132\006.Color\022\031\n\ttextColor\030\016 \001(\0132\006.Color\022" +
      "\020\n\010tabLabel\030\017 \001(\t\022\021\n\tmoreLabel\030\020 \001(\t\022 \n" +
      "\030applicationBrandImageUrl\030\021 \001(\tB0\n\033com." +
      "calvevel.resource.protoB\021ApplicationProtos"
    };
    // Runs once the file descriptor is built and fills in the static descriptor and accessor
    // table. Reflection on Application only works after this static block has finished.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called by internalBuildGeneratedFileFrom once the file descriptor has been built with
        // its dependencies. Returning null means no extension registry is supplied back.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          // Application is taken as message type 0 of the file descriptor.
          internal_static_Application_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names follow the field order of the message. Each is resolved by reflection into
          // accessors such as getX, hasX and setX on Application and Builder, so renaming an
          // accessor breaks this table.
          internal_static_Application_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Application_descriptor,
              new String[] { "Identifier", "Name", "GenericText", "DetailledText", "ThematicId", "IconURL", "BannerURL", "MenuBannerURL", "Filters", "FooterBannerURL", "RubricIds", "SmallIconURL", "BackgroundColor", "TextColor", "TabLabel", "MoreLabel", "ApplicationBrandImageUrl", },
              Application.class,
              Application.Builder.class);
          return null;
        }
      };
    // Application.proto imports ApplicationFilter.proto and Color.proto, so their descriptors are
    // built first and passed in the same order as the imports.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ApplicationFilterProtos.getDescriptor(),
          ColorProtos.getDescriptor(),
        }, assigner);
  }
}
