/*
 * Defines the Block message for protocol buffers. An immutable Block holds seventeen optional
 * nested messages, an optional StyleType enum and an optional string, and comes with a mutable
 * Builder and the file descriptor that backs reflection over both. Values enter a Builder through
 * setters, merges or the tag-by-tag parser in mergeFrom(CodedInputStream). buildPartial copies
 * them and their presence bits into a new Block, and build or buildParsed then reject one whose
 * keyValues or outdoor part is incomplete. A Block reports its encoded length through
 * getSerializedSize and writes itself through writeTo, which computes that length first. The
 * static block at the end of BlockProtos builds the descriptor and accessor table that Block and
 * Builder read, and Block's own static block creates the shared default instance that merges
 * compare against.
 */
package com.calvevel.resource.proto;

/**
 * This class holds the Block message, its builder and the file descriptor they are described by.
 * It is never instantiated.
 */
public final class BlockProtos {
  private BlockProtos() {}
  /**
   * Adds nothing to the given registry and returns at once. Code that registers every Protos class
   * in turn can include this one without any effect.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read access shared by Block and Block.Builder. Every getter returns a default value when the
   * field is absent, so check has* to tell unset from empty.
   */
  public interface BlockOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    
    // optional .BlockAgenda agenda = 1;
    boolean hasAgenda();
    /**
     * Never returns null on a Block or on a fresh Builder. Both start from the default instance of
     * BlockAgenda, which is also what comes back while hasAgenda is false.
     */
    BlockAgendaProtos.BlockAgenda getAgenda();
    /**
     * On Block this is the same object as getAgenda. On Builder, once a nested field builder
     * exists, the view comes from that field builder rather than from a stored message.
     */
    BlockAgendaProtos.BlockAgendaOrBuilder getAgendaOrBuilder();
    
    // optional .BlockImageList imageList = 2;
    boolean hasImageList();
    BlockImageListProtos.BlockImageList getImageList();
    BlockImageListProtos.BlockImageListOrBuilder getImageListOrBuilder();
    
    // optional .BlockHorizontalRule horizontalRule = 3;
    boolean hasHorizontalRule();
    BlockHorizontalRuleProtos.BlockHorizontalRule getHorizontalRule();
    BlockHorizontalRuleProtos.BlockHorizontalRuleOrBuilder getHorizontalRuleOrBuilder();
    
    // optional .BlockImage image = 4;
    boolean hasImage();
    BlockImageProtos.BlockImage getImage();
    BlockImageProtos.BlockImageOrBuilder getImageOrBuilder();
    
    // optional .BlockKeyValues keyValues = 5;
    boolean hasKeyValues();
    /**
     * Together with getOutdoor, this is the only nested value whose completeness decides
     * isInitialized, for Block and Builder alike.
     */
    BlockKeyValuesProtos.BlockKeyValues getKeyValues();
    BlockKeyValuesProtos.BlockKeyValuesOrBuilder getKeyValuesOrBuilder();
    
    // optional .BlockLink link = 6;
    boolean hasLink();
    BlockLinkProtos.BlockLink getLink();
    BlockLinkProtos.BlockLinkOrBuilder getLinkOrBuilder();
    
    // optional .BlockRating rating = 7;
    boolean hasRating();
    BlockRatingProtos.BlockRating getRating();
    BlockRatingProtos.BlockRatingOrBuilder getRatingOrBuilder();
    
    // optional .BlockServices services = 8;
    boolean hasServices();
    BlockServicesProtos.BlockServices getServices();
    BlockServicesProtos.BlockServicesOrBuilder getServicesOrBuilder();
    
    // optional .BlockText text = 9;
    boolean hasText();
    BlockTextProtos.BlockText getText();
    BlockTextProtos.BlockTextOrBuilder getTextOrBuilder();
    
    // optional .BlockTextList textList = 10;
    boolean hasTextList();
    BlockTextListProtos.BlockTextList getTextList();
    BlockTextListProtos.BlockTextListOrBuilder getTextListOrBuilder();
    
    // optional .BlockTitle title = 11;
    boolean hasTitle();
    BlockTitleProtos.BlockTitle getTitle();
    BlockTitleProtos.BlockTitleOrBuilder getTitleOrBuilder();
    
    // optional .BlockIndoorList indoorList = 13;
    boolean hasIndoorList();
    BlockIndoorListProtos.BlockIndoorList getIndoorList();
    BlockIndoorListProtos.BlockIndoorListOrBuilder getIndoorListOrBuilder();
    
    // optional .BlockContentWidgetLocalBusinessPremium contentWidgetLocalBusinessPremium = 14;
    boolean hasContentWidgetLocalBusinessPremium();
    BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium getContentWidgetLocalBusinessPremium();
    BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremiumOrBuilder getContentWidgetLocalBusinessPremiumOrBuilder();
    
    // optional .BlockOutdoor outdoor = 15;
    boolean hasOutdoor();
    /**
     * isInitialized checks this value only while hasOutdoor is true. A default outdoor on an
     * absent field is never tested.
     */
    BlockOutdoorProtos.BlockOutdoor getOutdoor();
    BlockOutdoorProtos.BlockOutdoorOrBuilder getOutdoorOrBuilder();
    
    // optional .BlockPriceList priceList = 16;
    boolean hasPriceList();
    BlockPriceListProtos.BlockPriceList getPriceList();
    BlockPriceListProtos.BlockPriceListOrBuilder getPriceListOrBuilder();
    
    // optional .BlockPJGlobalReview pjGlobalReview = 17;
    boolean hasPjGlobalReview();
    BlockPJGlobalReviewProtos.BlockPJGlobalReview getPjGlobalReview();
    BlockPJGlobalReviewProtos.BlockPJGlobalReviewOrBuilder getPjGlobalReviewOrBuilder();
    
    // optional .BlockUserReview userReview = 18;
    boolean hasUserReview();
    BlockUserReviewProtos.BlockUserReview getUserReview();
    BlockUserReviewProtos.BlockUserReviewOrBuilder getUserReviewOrBuilder();
    
    // optional .Block.StyleType style = 12 [default = NORMAL];
    boolean hasStyle();
    /**
     * Yields NORMAL, number 0, while hasStyle is false, because both implementations start style
     * at NORMAL. Only hasStyle tells an explicit NORMAL apart from an unset one.
     */
    Block.StyleType getStyle();
    
    // optional string contextType = 19;
    boolean hasContextType();
    /**
     * Yields the empty string while unset. Block keeps invalid UTF-8 bytes as they are, while
     * Builder replaces them with decoded text on first read.
     */
    String getContextType();
  }
  /**
   * An immutable message with optional nested parts and a style. Presence is tracked per field in
   * bitField0_, and a field is serialized only when its bit is set.
   */
  public static final class Block extends
      com.google.protobuf.GeneratedMessage
      implements BlockOrBuilder {
    // Use Block.newBuilder() to construct.
    private Block(Builder builder) {
      // Only buildPartial calls this, and it assigns every field and bitField0_ right afterwards,
      // so initFields is not needed on this path.
      super(builder);
    }
    /**
     * Used only to create the shared default instance in the static block below.
     */
    private Block(boolean noInit) {}
    
    /**
     * Set once in Block's static block. Builder.mergeFrom(Block) compares its argument against
     * this object by identity, so this object must stay the one returned everywhere.
     */
    private static final Block defaultInstance;
    public static Block getDefaultInstance() {
      return defaultInstance;
    }
    
    public Block getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The first read of this static field of BlockProtos runs that class's static block, which
      // assigns the field through the assigner near the end of the file.
      return BlockProtos.internal_static_Block_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table maps each descriptor field to the typed accessors by name, which lets the
      // library's reflection-based methods reach them on Block.
      return BlockProtos.internal_static_Block_fieldAccessorTable;
    }
    
    /**
     * Implements the library's enum interface, so the parser, the writer and the descriptor code
     * can move between constants, wire numbers and descriptor values.
     */
    public enum StyleType
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * NORMAL is both the first constant and the field's default. Index 0 selects its descriptor
       * value, and number 0 is what goes on the wire.
       */
      NORMAL(0, 0),
      /**
       * BACKGROUND sits at index 1 with wire number 1. writeTo emits it as tag 96 followed by the
       * byte 1.
       */
      BACKGROUND(1, 1),
      ;
      
      /**
       * Int copies of the wire numbers. NORMAL_VALUE equals NORMAL.getNumber() and
       * BACKGROUND_VALUE equals BACKGROUND.getNumber().
       */
      public static final int NORMAL_VALUE = 0;
      public static final int BACKGROUND_VALUE = 1;
      
      
      /**
       * Returns the wire number from the constructor, not ordinal(). writeTo and getSerializedSize
       * both send this value, so changing a constructor's second argument changes the encoding.
       */
      public final int getNumber() { return value; }
      
      /**
       * Returns null for any number other than 0 or 1. The parser relies on this to route unknown
       * values into unknown fields.
       */
      public static StyleType valueOf(int value) {
        switch (value) {
          case 0: return NORMAL;
          case 1: return BACKGROUND;
          default: return null;
        }
      }
      
      /**
       * Hands the number lookup to library code through EnumLiteMap. It delegates to valueOf(int),
       * so an unknown number such as 5 gives null here as well.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<StyleType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Created once when StyleType is initialised and shared by every caller of
       * internalGetValueMap.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<StyleType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<StyleType>() {
              public StyleType findValueByNumber(int number) {
                return StyleType.valueOf(number)
      ;        }
            };
      
      /**
       * Looks up by index, so the descriptor must list NORMAL at position 0 and BACKGROUND at
       * position 1, matching the first constructor argument.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // StyleType is the first and only enum declared inside Block, hence index 0.
        return Block.getDescriptor().getEnumTypes().get(0);
      }
      
      /**
       * The order must match declaration and descriptor order. valueOf(EnumValueDescriptor)
       * returns VALUES[1] for a descriptor at index 1, which is BACKGROUND.
       */
      private static final StyleType[] VALUES = {
        NORMAL, BACKGROUND, 
      };
      
      public static StyleType valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum type is rejected before indexing, so VALUES is never
        // indexed with a foreign position.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor's index is the declaration position, which matches the order of VALUES
        // and the first constructor argument.
        return VALUES[desc.getIndex()];
      }
      
      /**
       * Declaration position, read only by getValueDescriptor to pick from the descriptor's value
       * list.
       */
      private final int index;
      /**
       * Wire number, returned by getNumber and sent by writeTo and getSerializedSize.
       */
      private final int value;
      
      /**
       * index is the declaration position used for descriptor lookup. value is the number written
       * to the wire. Here both are 0 and 1.
       */
      private StyleType(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
      // @@protoc_insertion_point(enum_scope:Block.StyleType)
    }
    
    /**
     * Presence bits follow declaration order, not field number. Agenda is 0x1 and userReview is
     * 0x10000, then style (field 12) is 0x20000 and contextType is 0x40000. A field is written
     * only when its bit is set, even if its value differs from the default.
     */
    private int bitField0_;
    // optional .BlockAgenda agenda = 1;
    public static final int AGENDA_FIELD_NUMBER = 1;
    /**
     * Assigned by initFields on the default instance and by buildPartial on built ones. It goes
     * out under tag 10, which is 1 << 3 | 2.
     */
    private BlockAgendaProtos.BlockAgenda agenda_;
    public boolean hasAgenda() {
      // Masks bit 0x1. For example, bitField0_ 0x20001 means agenda and style are present and
      // every other field is absent.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public BlockAgendaProtos.BlockAgenda getAgenda() {
      // Returns the stored message whether or not bit 0x1 is set. Callers that must tell absence
      // from an empty agenda have to ask hasAgenda.
      return agenda_;
    }
    public BlockAgendaProtos.BlockAgendaOrBuilder getAgendaOrBuilder() {
      // Same reference as getAgenda, since a built Block has no nested builder to return instead.
      return agenda_;
    }
    
    // optional .BlockImageList imageList = 2;
    public static final int IMAGELIST_FIELD_NUMBER = 2;
    /**
     * Goes out under tag 18, which is 2 << 3 | 2, after agenda and before horizontalRule.
     */
    private BlockImageListProtos.BlockImageList imageList_;
    public boolean hasImageList() {
      // Bit 0x2. For the first eleven fields the bit position is one less than the field number;
      // for example title, field 11, uses 0x400, which is 2 to the 10th.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public BlockImageListProtos.BlockImageList getImageList() {
      return imageList_;
    }
    public BlockImageListProtos.BlockImageListOrBuilder getImageListOrBuilder() {
      return imageList_;
    }
    
    // optional .BlockHorizontalRule horizontalRule = 3;
    public static final int HORIZONTALRULE_FIELD_NUMBER = 3;
    /**
     * Written under tag 26, which is 3 << 3 | 2, with presence bit 0x4.
     */
    private BlockHorizontalRuleProtos.BlockHorizontalRule horizontalRule_;
    public boolean hasHorizontalRule() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public BlockHorizontalRuleProtos.BlockHorizontalRule getHorizontalRule() {
      return horizontalRule_;
    }
    public BlockHorizontalRuleProtos.BlockHorizontalRuleOrBuilder getHorizontalRuleOrBuilder() {
      return horizontalRule_;
    }
    
    // optional .BlockImage image = 4;
    public static final int IMAGE_FIELD_NUMBER = 4;
    /**
     * Written under tag 34, which is 4 << 3 | 2, with presence bit 0x8.
     */
    private BlockImageProtos.BlockImage image_;
    public boolean hasImage() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public BlockImageProtos.BlockImage getImage() {
      return image_;
    }
    public BlockImageProtos.BlockImageOrBuilder getImageOrBuilder() {
      return image_;
    }
    
    // optional .BlockKeyValues keyValues = 5;
    public static final int KEYVALUES_FIELD_NUMBER = 5;
    /**
     * Written under tag 42 with presence bit 0x10. When present, its own isInitialized decides
     * whether build and the parse methods accept this Block.
     */
    private BlockKeyValuesProtos.BlockKeyValues keyValues_;
    public boolean hasKeyValues() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public BlockKeyValuesProtos.BlockKeyValues getKeyValues() {
      return keyValues_;
    }
    public BlockKeyValuesProtos.BlockKeyValuesOrBuilder getKeyValuesOrBuilder() {
      return keyValues_;
    }
    
    // optional .BlockLink link = 6;
    public static final int LINK_FIELD_NUMBER = 6;
    /**
     * Written under tag 50, which is 6 << 3 | 2, with presence bit 0x20.
     */
    private BlockLinkProtos.BlockLink link_;
    public boolean hasLink() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public BlockLinkProtos.BlockLink getLink() {
      return link_;
    }
    public BlockLinkProtos.BlockLinkOrBuilder getLinkOrBuilder() {
      return link_;
    }
    
    // optional .BlockRating rating = 7;
    public static final int RATING_FIELD_NUMBER = 7;
    /**
     * Written under tag 58 with presence bit 0x40.
     */
    private BlockRatingProtos.BlockRating rating_;
    public boolean hasRating() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public BlockRatingProtos.BlockRating getRating() {
      return rating_;
    }
    public BlockRatingProtos.BlockRatingOrBuilder getRatingOrBuilder() {
      return rating_;
    }
    
    // optional .BlockServices services = 8;
    public static final int SERVICES_FIELD_NUMBER = 8;
    /**
     * Written under tag 66 with presence bit 0x80, the top bit of the lowest byte of bitField0_.
     */
    private BlockServicesProtos.BlockServices services_;
    public boolean hasServices() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public BlockServicesProtos.BlockServices getServices() {
      return services_;
    }
    public BlockServicesProtos.BlockServicesOrBuilder getServicesOrBuilder() {
      return services_;
    }
    
    // optional .BlockText text = 9;
    public static final int TEXT_FIELD_NUMBER = 9;
    /**
     * Written under tag 74 with presence bit 0x100.
     */
    private BlockTextProtos.BlockText text_;
    public boolean hasText() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public BlockTextProtos.BlockText getText() {
      return text_;
    }
    public BlockTextProtos.BlockTextOrBuilder getTextOrBuilder() {
      return text_;
    }
    
    // optional .BlockTextList textList = 10;
    public static final int TEXTLIST_FIELD_NUMBER = 10;
    /**
     * Written under tag 82 with presence bit 0x200.
     */
    private BlockTextListProtos.BlockTextList textList_;
    public boolean hasTextList() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public BlockTextListProtos.BlockTextList getTextList() {
      return textList_;
    }
    public BlockTextListProtos.BlockTextListOrBuilder getTextListOrBuilder() {
      return textList_;
    }
    
    // optional .BlockTitle title = 11;
    public static final int TITLE_FIELD_NUMBER = 11;
    /**
     * Written under tag 90 with presence bit 0x400. It is the last field written before style.
     */
    private BlockTitleProtos.BlockTitle title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public BlockTitleProtos.BlockTitle getTitle() {
      return title_;
    }
    public BlockTitleProtos.BlockTitleOrBuilder getTitleOrBuilder() {
      return title_;
    }
    
    // optional .BlockIndoorList indoorList = 13;
    public static final int INDOORLIST_FIELD_NUMBER = 13;
    /**
     * From here on, bit positions no longer follow field numbers. indoorList is field 13 yet uses
     * 0x800, the twelfth bit, because style takes a later bit. Its tag is 106.
     */
    private BlockIndoorListProtos.BlockIndoorList indoorList_;
    public boolean hasIndoorList() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public BlockIndoorListProtos.BlockIndoorList getIndoorList() {
      return indoorList_;
    }
    public BlockIndoorListProtos.BlockIndoorListOrBuilder getIndoorListOrBuilder() {
      return indoorList_;
    }
    
    // optional .BlockContentWidgetLocalBusinessPremium contentWidgetLocalBusinessPremium = 14;
    public static final int CONTENTWIDGETLOCALBUSINESSPREMIUM_FIELD_NUMBER = 14;
    /**
     * Written under tag 114, which is 14 << 3 | 2, with presence bit 0x1000.
     */
    private BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium contentWidgetLocalBusinessPremium_;
    public boolean hasContentWidgetLocalBusinessPremium() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium getContentWidgetLocalBusinessPremium() {
      return contentWidgetLocalBusinessPremium_;
    }
    public BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremiumOrBuilder getContentWidgetLocalBusinessPremiumOrBuilder() {
      return contentWidgetLocalBusinessPremium_;
    }
    
    // optional .BlockOutdoor outdoor = 15;
    public static final int OUTDOOR_FIELD_NUMBER = 15;
    /**
     * Written under tag 122 with presence bit 0x2000. As with keyValues, a present outdoor that is
     * incomplete makes isInitialized false.
     */
    private BlockOutdoorProtos.BlockOutdoor outdoor_;
    public boolean hasOutdoor() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public BlockOutdoorProtos.BlockOutdoor getOutdoor() {
      return outdoor_;
    }
    public BlockOutdoorProtos.BlockOutdoorOrBuilder getOutdoorOrBuilder() {
      return outdoor_;
    }
    
    // optional .BlockPriceList priceList = 16;
    public static final int PRICELIST_FIELD_NUMBER = 16;
    /**
     * Field 16 is the first whose tag, 130, needs two varint bytes, 0x82 0x01, so even an empty
     * priceList costs three bytes on the wire. Presence is bit 0x4000.
     */
    private BlockPriceListProtos.BlockPriceList priceList_;
    public boolean hasPriceList() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public BlockPriceListProtos.BlockPriceList getPriceList() {
      return priceList_;
    }
    public BlockPriceListProtos.BlockPriceListOrBuilder getPriceListOrBuilder() {
      return priceList_;
    }
    
    // optional .BlockPJGlobalReview pjGlobalReview = 17;
    public static final int PJGLOBALREVIEW_FIELD_NUMBER = 17;
    /**
     * Written under tag 138, which takes two bytes, with presence bit 0x8000.
     */
    private BlockPJGlobalReviewProtos.BlockPJGlobalReview pjGlobalReview_;
    public boolean hasPjGlobalReview() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public BlockPJGlobalReviewProtos.BlockPJGlobalReview getPjGlobalReview() {
      return pjGlobalReview_;
    }
    public BlockPJGlobalReviewProtos.BlockPJGlobalReviewOrBuilder getPjGlobalReviewOrBuilder() {
      return pjGlobalReview_;
    }
    
    // optional .BlockUserReview userReview = 18;
    public static final int USERREVIEW_FIELD_NUMBER = 18;
    /**
     * Written under tag 146, which takes two bytes. Bit 0x10000 is the last bit used by a message
     * field.
     */
    private BlockUserReviewProtos.BlockUserReview userReview_;
    public boolean hasUserReview() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public BlockUserReviewProtos.BlockUserReview getUserReview() {
      return userReview_;
    }
    public BlockUserReviewProtos.BlockUserReviewOrBuilder getUserReviewOrBuilder() {
      return userReview_;
    }
    
    // optional .Block.StyleType style = 12 [default = NORMAL];
    public static final int STYLE_FIELD_NUMBER = 12;
    /**
     * Holds a known constant only. A number the parser could not map never reaches this field and
     * stays among the unknown fields instead.
     */
    private Block.StyleType style_;
    public boolean hasStyle() {
      // Uses bit 0x20000 even though style is field 12, because the bit follows declaration order
      // and style is declared after userReview.
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * Returns NORMAL when unset, the value that initFields and the Builder give it.
     */
    public Block.StyleType getStyle() {
      return style_;
    }
    
    // optional string contextType = 19;
    public static final int CONTEXTTYPE_FIELD_NUMBER = 19;
    /**
     * This field holds either a String or a ByteString, depending on which getter last converted
     * it.
     */
    private java.lang.Object contextType_;
    public boolean hasContextType() {
      // Bit 0x40000 is the highest bit in use. buildPartial copies bits one by one, so a built
      // Block never carries a higher bit.
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * contextType_ holds either a String or a ByteString. The decoded String is cached only when
     * the bytes are valid UTF-8. Invalid bytes therefore stay as they are and are written back
     * unchanged, instead of being replaced by their lossy decoding.
     */
    public String getContextType() {
      // Reads the field once into a local, so the type test and the cast below act on the same
      // object even if another call replaces the cached form in between.
      java.lang.Object ref = contextType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Decodes first and validates afterwards, so an invalid byte sequence still yields a
        // String for the caller, with the bad bytes replaced.
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          // Only a faithful decoding replaces the bytes. Once cached, the next call takes the
          // String branch above and skips decoding.
          contextType_ = s;
        }
        return s;
      }
    }
    /**
     * This does the reverse conversion, caching the UTF-8 encoding. The field may switch between
     * String and ByteString any number of times without changing its value.
     */
    private com.google.protobuf.ByteString getContextTypeBytes() {
      // Reads the field once, as getContextType does.
      java.lang.Object ref = contextType_;
      if (ref instanceof String) {
        // copyFromUtf8 encodes the whole String. Because the result is cached, getSerializedSize
        // and the writeTo that follows it encode the String only once between them.
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        contextType_ = b;
        return b;
      } else {
        // Returns the stored bytes as they are, including bytes read from input that are not valid
        // UTF-8, so they go back out unchanged.
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Nested messages start as their shared default instances rather than null, so getters are
     * always safe to call even when has* is false.
     */
    private void initFields() {
      // Runs only for the default instance in the static block below. Blocks made by buildPartial
      // get their values from the Builder instead.
      agenda_ = BlockAgendaProtos.BlockAgenda.getDefaultInstance();
      imageList_ = BlockImageListProtos.BlockImageList.getDefaultInstance();
      horizontalRule_ = BlockHorizontalRuleProtos.BlockHorizontalRule.getDefaultInstance();
      image_ = BlockImageProtos.BlockImage.getDefaultInstance();
      keyValues_ = BlockKeyValuesProtos.BlockKeyValues.getDefaultInstance();
      link_ = BlockLinkProtos.BlockLink.getDefaultInstance();
      rating_ = BlockRatingProtos.BlockRating.getDefaultInstance();
      services_ = BlockServicesProtos.BlockServices.getDefaultInstance();
      text_ = BlockTextProtos.BlockText.getDefaultInstance();
      textList_ = BlockTextListProtos.BlockTextList.getDefaultInstance();
      title_ = BlockTitleProtos.BlockTitle.getDefaultInstance();
      indoorList_ = BlockIndoorListProtos.BlockIndoorList.getDefaultInstance();
      contentWidgetLocalBusinessPremium_ = BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.getDefaultInstance();
      outdoor_ = BlockOutdoorProtos.BlockOutdoor.getDefaultInstance();
      priceList_ = BlockPriceListProtos.BlockPriceList.getDefaultInstance();
      pjGlobalReview_ = BlockPJGlobalReviewProtos.BlockPJGlobalReview.getDefaultInstance();
      userReview_ = BlockUserReviewProtos.BlockUserReview.getDefaultInstance();
      // NORMAL matches the field's declared default, so getStyle on an absent field answers the
      // same as an explicit NORMAL.
      style_ = Block.StyleType.NORMAL;
      // The empty string is also what Builder.clearContextType copies back through the default
      // instance.
      contextType_ = "";
    }
    /**
     * Holds -1 when not yet computed, 0 when false and 1 when true. Caching is valid because a
     * built Block is never mutated.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      // Copies the memo into a local, so the test and the return read the same value.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Only keyValues and outdoor are checked, and only when present. An absent submessage never
      // makes this Block uninitialized.
      if (hasKeyValues()) {
        // Asks the submessage itself, which may run its own checks on its nested parts.
        if (!getKeyValues().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasOutdoor()) {
        if (!getOutdoor().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Cached as true. A Block with neither keyValues nor outdoor present always ends here.
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Emits fields in ascending field number, then unknown fields. It tests the same bits as
     * getSerializedSize, so the bytes written match the size that method reported.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Sizes are computed and memoized first, so nested length prefixes are ready when each
      // submessage is written.
      getSerializedSize();
      // A mask test is true only when that bit is set. With bitField0_ 0x20001, this branch and
      // the style branch run and all the others are skipped.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeMessage puts tag 10, then the submessage's length as a varint, then its fields, so
        // a reader can skip the whole submessage by its length.
        output.writeMessage(1, agenda_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, imageList_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, horizontalRule_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, image_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // An incomplete keyValues is still written here. writeTo never calls isInitialized, so
        // only build and the parse methods reject it.
        output.writeMessage(5, keyValues_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, link_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, rating_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, services_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, text_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, textList_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(11, title_);
      }
      // Fields are written in ascending field number. Style (12) therefore goes between title (11)
      // and indoorList (13), even though its presence bit is 0x00020000.
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        // Sends the number from getNumber; for example, BACKGROUND goes out as tag 96 followed by
        // 1. An unknown number read earlier is not here but among the unknown fields.
        output.writeEnum(12, style_.getNumber());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(13, indoorList_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(14, contentWidgetLocalBusinessPremium_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        // As with keyValues, outdoor is written whatever its completeness.
        output.writeMessage(15, outdoor_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        // Tag 130 takes two bytes here, as it does for every field numbered 16 or higher.
        output.writeMessage(16, priceList_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeMessage(17, pjGlobalReview_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeMessage(18, userReview_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        // Writes, under tag 154, the bytes cached during getSerializedSize. An empty string with
        // its bit set still costs three bytes: two for the tag and one for the zero length.
        output.writeBytes(19, getContextTypeBytes());
      }
      // An unknown style number read from input is written here, after contextType. A round trip
      // therefore moves it from its place after title to the end of the message.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Holds -1 until the size is first computed. The sum includes unknown fields, so retained
     * unknown style values are counted.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // Read once into a local. The value -1 means nothing has been computed yet.
      int size = memoizedSerializedSize;
      // Any call after the first returns here, including the call writeTo makes before writing.
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts one tag byte, the length varint and the body. An empty agenda
        // adds 2 bytes, and one of size 200 adds 1 + 2 + 200 = 203.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, agenda_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, imageList_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, horizontalRule_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, image_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, keyValues_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, link_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, rating_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, services_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, text_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, textList_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, title_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        // computeEnumSize counts the tag byte and the varint number. Either constant adds 2 bytes,
        // since 0 and 1 each fit in one byte.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(12, style_.getNumber());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, indoorList_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, contentWidgetLocalBusinessPremium_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, outdoor_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        // Field 16 needs a two-byte tag, so an empty priceList adds 3 bytes rather than 2.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, priceList_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, pjGlobalReview_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(18, userReview_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        // getContextTypeBytes caches the encoding, which writeTo then reuses. The string "ab" adds
        // 2 tag bytes, 1 length byte and 2 data bytes, 5 in all.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(19, getContextTypeBytes());
      }
      // Unknown fields are added last, matching writeTo, which also emits them after all known
      // fields.
      size += getUnknownFields().getSerializedSize();
      // Saved only after the full sum. Later calls, including the one at the top of writeTo,
      // return it without recounting.
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass replacement object and not through the fields
     * of this class.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }
    
    public static Block parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // buildParsed turns a missing required part of keyValues or outdoor into an
      // InvalidProtocolBufferException rather than an unchecked exception.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * Same as the ByteString form, with the registry passed on to the parse loop and from there to
     * every nested readMessage.
     */
    public static Block parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Parses the whole array as one Block. Completeness is checked once, at the end, by
     * buildParsed.
     */
    public static Block parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Block parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Consumes the stream as a single message with no length prefix, so it suits a stream that
     * holds exactly one Block.
     */
    public static Block parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Block parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream is already at its end before a length prefix. A stream that
     * ends midway through a message raises an exception instead.
     */
    public static Block parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // A fresh builder per call, so nothing carries over between parses.
      Builder builder = newBuilder();
      // mergeDelimitedFrom returns false on a clean end of stream, and this method reports that as
      // null.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static Block parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // Same as the form above, with the registry passed to the nested reads.
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Reads until tag 0 or an end-group tag, so a caller that bounds the stream can read further
     * data after this message.
     */
    public static Block parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Block parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call makes a new, independent Builder with every field absent.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype, so only the prototype's present
     * fields and its unknown fields are copied.
     */
    public static Builder newBuilder(Block prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned builder is independent of this message. Changes to it do not affect this Block.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builds a Builder bound to the given parent. The library uses this hook when Block is
      // edited as a field of another message's builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * A mutable builder for Block. Each nested field is held either as a plain message or, after
     * the first getXBuilder call, through a field builder that stays in place after that.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements BlockOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return BlockProtos.internal_static_Block_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BlockProtos.internal_static_Block_fieldAccessorTable;
      }
      
      // Construct using BlockProtos.Block.newBuilder()
      private Builder() {
        // Both constructors end in maybeForceBuilderInitialization, so the library flag is
        // honoured whichever way the builder is made.
        super();
        maybeForceBuilderInitialization();
      }
      
      /**
       * Used by newBuilderForType(BuilderParent) in Block.
       */
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag is set, every field builder is created up front, so values are
       * always held in builders. Style and contextType have no field builder.
       */
      private void maybeForceBuilderInitialization() {
        // When the flag is off, each field builder is made on demand by the first getXBuilder
        // call, and the plain fields hold the values until then.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getAgendaFieldBuilder();
          getImageListFieldBuilder();
          getHorizontalRuleFieldBuilder();
          getImageFieldBuilder();
          getKeyValuesFieldBuilder();
          getLinkFieldBuilder();
          getRatingFieldBuilder();
          getServicesFieldBuilder();
          getTextFieldBuilder();
          getTextListFieldBuilder();
          getTitleFieldBuilder();
          getIndoorListFieldBuilder();
          getContentWidgetLocalBusinessPremiumFieldBuilder();
          getOutdoorFieldBuilder();
          getPriceListFieldBuilder();
          getPjGlobalReviewFieldBuilder();
          getUserReviewFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Existing field builders are cleared and kept rather than discarded. After that the plain
       * fields are unused for those fields, and every presence bit ends up cleared.
       */
      public Builder clear() {
        // Clears the unknown fields kept by the base builder before the typed fields are reset.
        super.clear();
        // Each nested field is reset on its active path: the plain field when no field builder
        // exists, otherwise the field builder, which getAgenda keeps reading from.
        if (agendaBuilder_ == null) {
          agenda_ = BlockAgendaProtos.BlockAgenda.getDefaultInstance();
        } else {
          agendaBuilder_.clear();
        }
        // The bit is cleared on both paths, so hasAgenda is false afterwards. For example, 0x20011
        // becomes 0x20010 here, and the later masks clear the rest.
        bitField0_ = (bitField0_ & ~0x00000001);
        if (imageListBuilder_ == null) {
          imageList_ = BlockImageListProtos.BlockImageList.getDefaultInstance();
        } else {
          imageListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (horizontalRuleBuilder_ == null) {
          horizontalRule_ = BlockHorizontalRuleProtos.BlockHorizontalRule.getDefaultInstance();
        } else {
          horizontalRuleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (imageBuilder_ == null) {
          image_ = BlockImageProtos.BlockImage.getDefaultInstance();
        } else {
          imageBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (keyValuesBuilder_ == null) {
          keyValues_ = BlockKeyValuesProtos.BlockKeyValues.getDefaultInstance();
        } else {
          keyValuesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (linkBuilder_ == null) {
          link_ = BlockLinkProtos.BlockLink.getDefaultInstance();
        } else {
          linkBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (ratingBuilder_ == null) {
          rating_ = BlockRatingProtos.BlockRating.getDefaultInstance();
        } else {
          ratingBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (servicesBuilder_ == null) {
          services_ = BlockServicesProtos.BlockServices.getDefaultInstance();
        } else {
          servicesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        if (textBuilder_ == null) {
          text_ = BlockTextProtos.BlockText.getDefaultInstance();
        } else {
          textBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        if (textListBuilder_ == null) {
          textList_ = BlockTextListProtos.BlockTextList.getDefaultInstance();
        } else {
          textListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        if (titleBuilder_ == null) {
          title_ = BlockTitleProtos.BlockTitle.getDefaultInstance();
        } else {
          titleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        if (indoorListBuilder_ == null) {
          indoorList_ = BlockIndoorListProtos.BlockIndoorList.getDefaultInstance();
        } else {
          indoorListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        if (contentWidgetLocalBusinessPremiumBuilder_ == null) {
          contentWidgetLocalBusinessPremium_ = BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.getDefaultInstance();
        } else {
          contentWidgetLocalBusinessPremiumBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        if (outdoorBuilder_ == null) {
          outdoor_ = BlockOutdoorProtos.BlockOutdoor.getDefaultInstance();
        } else {
          outdoorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        if (priceListBuilder_ == null) {
          priceList_ = BlockPriceListProtos.BlockPriceList.getDefaultInstance();
        } else {
          priceListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        if (pjGlobalReviewBuilder_ == null) {
          pjGlobalReview_ = BlockPJGlobalReviewProtos.BlockPJGlobalReview.getDefaultInstance();
        } else {
          pjGlobalReviewBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00008000);
        if (userReviewBuilder_ == null) {
          userReview_ = BlockUserReviewProtos.BlockUserReview.getDefaultInstance();
        } else {
          userReviewBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00010000);
        // Style and contextType have only the plain path. Style returns to NORMAL and its bit
        // 0x20000 is cleared.
        style_ = Block.StyleType.NORMAL;
        bitField0_ = (bitField0_ & ~0x00020000);
        contextType_ = "";
        // After this last mask, bitField0_ is 0 whatever it held before, since every bit in use
        // has been cleared.
        bitField0_ = (bitField0_ & ~0x00040000);
        return this;
      }
      
      /**
       * The copy goes through buildPartial, so an incomplete builder can be cloned without an
       * exception.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Block.getDescriptor();
      }
      
      public Block getDefaultInstanceForType() {
        return Block.getDefaultInstance();
      }
      
      /**
       * Unlike buildPartial, this throws when keyValues or outdoor is present but incomplete.
       */
      public Block build() {
        // buildPartial runs first, so the Block exists before the check, and it is discarded when
        // the check fails.
        Block result = buildPartial();
        if (!result.isInitialized()) {
          // Uses the library's exception for missing required parts. Here the failing part is
          // keyValues or outdoor, the only parts isInitialized looks at.
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Private to Builder, and reached from Block's static parse methods, which can see it
       * because they share the enclosing class.
       */
      private Block buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        Block result = buildPartial();
        if (!result.isInitialized()) {
          // Converts the unchecked failure into InvalidProtocolBufferException, the checked type
          // that the parse methods declare.
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Each presence bit is copied only when set, but every value is copied regardless. An unset
       * field carries its default or cleared value into the result.
       */
      public Block buildPartial() {
        // new Block(this) leaves every field unset. The steps below fill each one from this
        // builder.
        Block result = new Block(this);
        // Snapshot of this builder's bits, read once for the whole copy.
        int from_bitField0_ = bitField0_;
        // Starts from 0 and gains only the bits that are set in the snapshot. For example, a
        // builder at 0x20010 gives a Block at 0x20010.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Once a field builder exists it owns the value and the plain field is null, so the value
        // must come from the builder.
        if (agendaBuilder_ == null) {
          // The plain value is shared with the Block. Messages are immutable, so a later setAgenda
          // replaces the builder's reference without touching the Block.
          result.agenda_ = agenda_;
        } else {
          // Builds from the field builder, since agenda_ is null once the field builder exists.
          result.agenda_ = agendaBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (imageListBuilder_ == null) {
          result.imageList_ = imageList_;
        } else {
          result.imageList_ = imageListBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (horizontalRuleBuilder_ == null) {
          result.horizontalRule_ = horizontalRule_;
        } else {
          result.horizontalRule_ = horizontalRuleBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (imageBuilder_ == null) {
          result.image_ = image_;
        } else {
          result.image_ = imageBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (keyValuesBuilder_ == null) {
          // Copied whatever its completeness. build and buildParsed decide afterwards through
          // isInitialized.
          result.keyValues_ = keyValues_;
        } else {
          result.keyValues_ = keyValuesBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (linkBuilder_ == null) {
          result.link_ = link_;
        } else {
          result.link_ = linkBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (ratingBuilder_ == null) {
          result.rating_ = rating_;
        } else {
          result.rating_ = ratingBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        if (servicesBuilder_ == null) {
          result.services_ = services_;
        } else {
          result.services_ = servicesBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        if (textBuilder_ == null) {
          result.text_ = text_;
        } else {
          result.text_ = textBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        if (textListBuilder_ == null) {
          result.textList_ = textList_;
        } else {
          result.textList_ = textListBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        if (titleBuilder_ == null) {
          result.title_ = title_;
        } else {
          result.title_ = titleBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        if (indoorListBuilder_ == null) {
          result.indoorList_ = indoorList_;
        } else {
          result.indoorList_ = indoorListBuilder_.build();
        }
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        if (contentWidgetLocalBusinessPremiumBuilder_ == null) {
          result.contentWidgetLocalBusinessPremium_ = contentWidgetLocalBusinessPremium_;
        } else {
          result.contentWidgetLocalBusinessPremium_ = contentWidgetLocalBusinessPremiumBuilder_.build();
        }
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        if (outdoorBuilder_ == null) {
          // Like keyValues, outdoor is copied here without any check.
          result.outdoor_ = outdoor_;
        } else {
          result.outdoor_ = outdoorBuilder_.build();
        }
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        if (priceListBuilder_ == null) {
          result.priceList_ = priceList_;
        } else {
          result.priceList_ = priceListBuilder_.build();
        }
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        if (pjGlobalReviewBuilder_ == null) {
          result.pjGlobalReview_ = pjGlobalReview_;
        } else {
          result.pjGlobalReview_ = pjGlobalReviewBuilder_.build();
        }
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        if (userReviewBuilder_ == null) {
          result.userReview_ = userReview_;
        } else {
          result.userReview_ = userReviewBuilder_.build();
        }
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        // Style is an immutable enum constant and can be shared between builder and message.
        result.style_ = style_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        // The stored object, String or ByteString, is shared as is. Both kinds are immutable.
        result.contextType_ = contextType_;
        // Presence bits are assigned after all values, so the result is complete before onBuilt
        // runs.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Only a Block takes the typed path. Any other message type goes through the
       * descriptor-based merge of the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Block) {
          return mergeFrom((Block)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(Block other) {
        // This is an identity check against the shared default instance. Merging it would change
        // nothing, so it returns at once.
        if (other == Block.getDefaultInstance()) return this;
        // Each present message field is merged, not set. A field present on both sides ends up as
        // the two combined by mergeAgenda and its siblings.
        if (other.hasAgenda()) {
          mergeAgenda(other.getAgenda());
        }
        if (other.hasImageList()) {
          mergeImageList(other.getImageList());
        }
        if (other.hasHorizontalRule()) {
          mergeHorizontalRule(other.getHorizontalRule());
        }
        if (other.hasImage()) {
          mergeImage(other.getImage());
        }
        if (other.hasKeyValues()) {
          // A merge can leave keyValues incomplete in the builder. Nothing is checked until build.
          mergeKeyValues(other.getKeyValues());
        }
        if (other.hasLink()) {
          mergeLink(other.getLink());
        }
        if (other.hasRating()) {
          mergeRating(other.getRating());
        }
        if (other.hasServices()) {
          mergeServices(other.getServices());
        }
        if (other.hasText()) {
          mergeText(other.getText());
        }
        if (other.hasTextList()) {
          mergeTextList(other.getTextList());
        }
        if (other.hasTitle()) {
          mergeTitle(other.getTitle());
        }
        if (other.hasIndoorList()) {
          mergeIndoorList(other.getIndoorList());
        }
        if (other.hasContentWidgetLocalBusinessPremium()) {
          mergeContentWidgetLocalBusinessPremium(other.getContentWidgetLocalBusinessPremium());
        }
        if (other.hasOutdoor()) {
          mergeOutdoor(other.getOutdoor());
        }
        if (other.hasPriceList()) {
          mergePriceList(other.getPriceList());
        }
        if (other.hasPjGlobalReview()) {
          mergePjGlobalReview(other.getPjGlobalReview());
        }
        if (other.hasUserReview()) {
          mergeUserReview(other.getUserReview());
        }
        // Style and contextType overwrite the builder's value, while message fields are merged
        // field by field.
        if (other.hasStyle()) {
          // setStyle also raises bit 0x20000 here, so a merged BACKGROUND is written even if the
          // builder had no style before.
          setStyle(other.getStyle());
        }
        if (other.hasContextType()) {
          // other.getContextType decodes any stored bytes. Invalid UTF-8 in other therefore
          // arrives here as a String with replacement characters, not as the original bytes.
          setContextType(other.getContextType());
        }
        // Unknown fields of other, including unrecognised style numbers, are carried over.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Unlike the message version, nothing is cached, because the builder may still change.
       */
      public final boolean isInitialized() {
        // getKeyValues builds from a field builder when one exists, so this check sees the latest
        // nested edits.
        if (hasKeyValues()) {
          if (!getKeyValues().isInitialized()) {
            
            return false;
          }
        }
        if (hasOutdoor()) {
          if (!getOutdoor().isInitialized()) {
            
            return false;
          }
        }
        // Absent keyValues and outdoor both pass, so a fresh builder counts as initialized.
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's current unknown fields, so several merges accumulate them
        // instead of the last one winning.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        // One tag per pass. Each case reads exactly that field's payload, so the next readTag
        // starts at the following field.
        while (true) {
          // Each tag packs the field number and wire type as (number << 3) | type. Case 10 is
          // field 1 with type 2 (length-delimited), 96 is field 12 with type 0 (varint), and 154
          // is field 19 with type 2 (19 * 8 + 2). A field whose wire type differs from these falls
          // to the default branch and is kept as an unknown field.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input has ended. The unknown fields gathered so far are stored
            // before returning.
            case 0:
              // setUnknownFields replaces the set held by the base builder with the accumulated
              // one, and onChanged then records the change.
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message when
              // it is nested as a group. Every other unrecognised field is stored and the loop
              // continues.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 10: {
              // A fresh sub-builder per occurrence. It is seeded below only when agenda is already
              // present.
              BlockAgendaProtos.BlockAgenda.Builder subBuilder = BlockAgendaProtos.BlockAgenda.newBuilder();
              // A singular message field may appear more than once in the input. Each later
              // occurrence is merged into the earlier one instead of replacing it, so partial
              // encodings of the same field combine.
              if (hasAgenda()) {
                subBuilder.mergeFrom(getAgenda());
              }
              // readMessage reads a length prefix and parses exactly that many bytes into
              // subBuilder.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial is used so the parse never fails midway. Missing required data is
              // checked once by buildParsed at the end.
              setAgenda(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2, length-delimited. imageList follows the same merge-then-set steps
            // as agenda.
            case 18: {
              BlockImageListProtos.BlockImageList.Builder subBuilder = BlockImageListProtos.BlockImageList.newBuilder();
              if (hasImageList()) {
                subBuilder.mergeFrom(getImageList());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setImageList(subBuilder.buildPartial());
              break;
            }
            // Tag 26 is field 3, horizontalRule, read with the same merge-then-set steps.
            case 26: {
              BlockHorizontalRuleProtos.BlockHorizontalRule.Builder subBuilder = BlockHorizontalRuleProtos.BlockHorizontalRule.newBuilder();
              if (hasHorizontalRule()) {
                subBuilder.mergeFrom(getHorizontalRule());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setHorizontalRule(subBuilder.buildPartial());
              break;
            }
            // Tag 34 is field 4, image.
            case 34: {
              BlockImageProtos.BlockImage.Builder subBuilder = BlockImageProtos.BlockImage.newBuilder();
              if (hasImage()) {
                subBuilder.mergeFrom(getImage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setImage(subBuilder.buildPartial());
              break;
            }
            // Tag 42 is field 5, keyValues.
            case 42: {
              BlockKeyValuesProtos.BlockKeyValues.Builder subBuilder = BlockKeyValuesProtos.BlockKeyValues.newBuilder();
              if (hasKeyValues()) {
                subBuilder.mergeFrom(getKeyValues());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial lets an incomplete keyValues through. parseFrom then fails in
              // buildParsed with InvalidProtocolBufferException, while a direct call to this
              // method leaves the builder holding it.
              setKeyValues(subBuilder.buildPartial());
              break;
            }
            // Tag 50 is field 6, link.
            case 50: {
              BlockLinkProtos.BlockLink.Builder subBuilder = BlockLinkProtos.BlockLink.newBuilder();
              if (hasLink()) {
                subBuilder.mergeFrom(getLink());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLink(subBuilder.buildPartial());
              break;
            }
            // Tag 58 is field 7, rating.
            case 58: {
              BlockRatingProtos.BlockRating.Builder subBuilder = BlockRatingProtos.BlockRating.newBuilder();
              if (hasRating()) {
                subBuilder.mergeFrom(getRating());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRating(subBuilder.buildPartial());
              break;
            }
            // Tag 66 is field 8, services.
            case 66: {
              BlockServicesProtos.BlockServices.Builder subBuilder = BlockServicesProtos.BlockServices.newBuilder();
              if (hasServices()) {
                subBuilder.mergeFrom(getServices());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setServices(subBuilder.buildPartial());
              break;
            }
            // Tag 74 is field 9, text.
            case 74: {
              BlockTextProtos.BlockText.Builder subBuilder = BlockTextProtos.BlockText.newBuilder();
              if (hasText()) {
                subBuilder.mergeFrom(getText());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setText(subBuilder.buildPartial());
              break;
            }
            // Tag 82 is field 10, textList.
            case 82: {
              BlockTextListProtos.BlockTextList.Builder subBuilder = BlockTextListProtos.BlockTextList.newBuilder();
              if (hasTextList()) {
                subBuilder.mergeFrom(getTextList());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTextList(subBuilder.buildPartial());
              break;
            }
            // Tag 90 is field 11, title, the last single-byte tag before style.
            case 90: {
              BlockTitleProtos.BlockTitle.Builder subBuilder = BlockTitleProtos.BlockTitle.newBuilder();
              if (hasTitle()) {
                subBuilder.mergeFrom(getTitle());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTitle(subBuilder.buildPartial());
              break;
            }
            // Tag 96 is field 12 as a varint. In field order, style is read here between title and
            // indoorList.
            case 96: {
              // The raw number is read first, so it is still available if it has to be stored as
              // unknown.
              int rawValue = input.readEnum();
              // valueOf gives null for any number other than 0 and 1, for example 2 or a negative
              // value.
              Block.StyleType value = Block.StyleType.valueOf(rawValue);
              // A number outside StyleType is not dropped. It is kept as an unknown varint under
              // field 12, so it is written back out, and hasStyle stays false.
              if (value == null) {
                // For raw value 7, field 12 gains an unknown varint 7, while style_ and bit
                // 0x20000 keep whatever earlier input or setters gave them.
                unknownFields.mergeVarintField(12, rawValue);
              } else {
                // Later occurrences overwrite earlier ones: tag 96 with 0 followed by tag 96 with
                // 1 leaves BACKGROUND.
                bitField0_ |= 0x00020000;
                style_ = value;
              }
              break;
            }
            // Tag 106 is field 13, indoorList, whose presence uses bit 0x800.
            case 106: {
              BlockIndoorListProtos.BlockIndoorList.Builder subBuilder = BlockIndoorListProtos.BlockIndoorList.newBuilder();
              if (hasIndoorList()) {
                subBuilder.mergeFrom(getIndoorList());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setIndoorList(subBuilder.buildPartial());
              break;
            }
            // Tag 114 is field 14, contentWidgetLocalBusinessPremium.
            case 114: {
              BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.Builder subBuilder = BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.newBuilder();
              if (hasContentWidgetLocalBusinessPremium()) {
                subBuilder.mergeFrom(getContentWidgetLocalBusinessPremium());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setContentWidgetLocalBusinessPremium(subBuilder.buildPartial());
              break;
            }
            // Tag 122 is field 15, outdoor. As with keyValues, its completeness is checked only
            // later, in buildParsed.
            case 122: {
              BlockOutdoorProtos.BlockOutdoor.Builder subBuilder = BlockOutdoorProtos.BlockOutdoor.newBuilder();
              if (hasOutdoor()) {
                subBuilder.mergeFrom(getOutdoor());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setOutdoor(subBuilder.buildPartial());
              break;
            }
            // Tag 130, field 16, arrives as a two-byte varint, but readTag returns the whole
            // number, so the case label is simply 130.
            case 130: {
              BlockPriceListProtos.BlockPriceList.Builder subBuilder = BlockPriceListProtos.BlockPriceList.newBuilder();
              if (hasPriceList()) {
                subBuilder.mergeFrom(getPriceList());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPriceList(subBuilder.buildPartial());
              break;
            }
            // Tag 138 is field 17, pjGlobalReview.
            case 138: {
              BlockPJGlobalReviewProtos.BlockPJGlobalReview.Builder subBuilder = BlockPJGlobalReviewProtos.BlockPJGlobalReview.newBuilder();
              if (hasPjGlobalReview()) {
                subBuilder.mergeFrom(getPjGlobalReview());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPjGlobalReview(subBuilder.buildPartial());
              break;
            }
            // Tag 146 is field 18, userReview.
            case 146: {
              BlockUserReviewProtos.BlockUserReview.Builder subBuilder = BlockUserReviewProtos.BlockUserReview.newBuilder();
              if (hasUserReview()) {
                subBuilder.mergeFrom(getUserReview());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserReview(subBuilder.buildPartial());
              break;
            }
            // Tag 154 is field 19, contextType.
            case 154: {
              bitField0_ |= 0x00040000;
              // The raw bytes are stored without UTF-8 checking. Conversion to String waits until
              // getContextType is called.
              contextType_ = input.readBytes();
              // A second contextType in the input replaces the first, unlike the message fields
              // above, which merge.
              break;
            }
          }
        }
      }
      
      /**
       * Uses the same bit layout as the message's bitField0_, and buildPartial copies the bits
       * across unchanged.
       */
      private int bitField0_;
      
      // optional .BlockAgenda agenda = 1;
      private BlockAgendaProtos.BlockAgenda agenda_ = BlockAgendaProtos.BlockAgenda.getDefaultInstance();
      /**
       * Null until getAgendaFieldBuilder runs. After that it is never reset, and agenda_ stays
       * null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockAgendaProtos.BlockAgenda, BlockAgendaProtos.BlockAgenda.Builder, BlockAgendaProtos.BlockAgendaOrBuilder> agendaBuilder_;
      public boolean hasAgenda() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Reads through the field builder once it exists, since agenda_ is null from then on.
       */
      public BlockAgendaProtos.BlockAgenda getAgenda() {
        if (agendaBuilder_ == null) {
          return agenda_;
        } else {
          return agendaBuilder_.getMessage();
        }
      }
      /**
       * Replaces the whole value, unlike mergeAgenda, which combines it with the current one.
       */
      public Builder setAgenda(BlockAgendaProtos.BlockAgenda value) {
        if (agendaBuilder_ == null) {
          // With no field builder, null is rejected here. With a field builder, handling of null
          // is left to setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          agenda_ = value;
          onChanged();
        } else {
          agendaBuilder_.setMessage(value);
        }
        // The bit is raised on both paths, so the field is written even when value is the default
        // instance.
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Stores builderForValue.build(), a message, not the builder itself. This builder keeps no
       * link to builderForValue.
       */
      public Builder setAgenda(
          BlockAgendaProtos.BlockAgenda.Builder builderForValue) {
        if (agendaBuilder_ == null) {
          // The nested builder is built with build(), so any initialization check of that type
          // applies at this call.
          agenda_ = builderForValue.build();
          onChanged();
        } else {
          agendaBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * With agenda unset, merging stores value itself. With agenda set to a non-default message,
       * the result is a new message holding both.
       */
      public Builder mergeAgenda(BlockAgendaProtos.BlockAgenda value) {
        if (agendaBuilder_ == null) {
          // When the field is unset, or still the shared default instance, the incoming value
          // replaces it directly. Otherwise the two are combined field by field into a new
          // instance.
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              agenda_ != BlockAgendaProtos.BlockAgenda.getDefaultInstance()) {
            // newBuilder(agenda_).mergeFrom(value) starts from the current message and lays value
            // over it. buildPartial keeps the merge from failing on incompleteness.
            agenda_ =
              BlockAgendaProtos.BlockAgenda.newBuilder(agenda_).mergeFrom(value).buildPartial();
          } else {
            agenda_ = value;
          }
          onChanged();
        } else {
          agendaBuilder_.mergeFrom(value);
        }
        // Merging always marks the field present, even when value is an empty message.
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Keeps an existing field builder and empties it instead of dropping it, so later accesses
       * still go through it.
       */
      public Builder clearAgenda() {
        if (agendaBuilder_ == null) {
          agenda_ = BlockAgendaProtos.BlockAgenda.getDefaultInstance();
          onChanged();
        } else {
          agendaBuilder_.clear();
        }
        // Only bit 0x1 is cleared; every other field's presence is left as it was.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Asking for the nested builder marks the field present at once. A Block built afterwards
       * writes agenda even if nothing was set on it.
       */
      public BlockAgendaProtos.BlockAgenda.Builder getAgendaBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        // Creates the field builder on first use, moving agenda_ into it, then returns its nested
        // builder for in-place edits.
        return getAgendaFieldBuilder().getBuilder();
      }
      /**
       * Unlike getAgendaBuilder, this neither creates a field builder nor sets the presence bit.
       */
      public BlockAgendaProtos.BlockAgendaOrBuilder getAgendaOrBuilder() {
        if (agendaBuilder_ != null) {
          return agendaBuilder_.getMessageOrBuilder();
        } else {
          return agenda_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockAgendaProtos.BlockAgenda, BlockAgendaProtos.BlockAgenda.Builder, BlockAgendaProtos.BlockAgendaOrBuilder> 
          getAgendaFieldBuilder() {
        // Lazy: the first call creates the field builder from the current value, and every later
        // call returns the same one.
        if (agendaBuilder_ == null) {
          // The field builder takes over the current value and the plain field is set to null.
          // From then on every accessor goes through the builder, and the plain field is not used
          // again for this builder.
          agendaBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockAgendaProtos.BlockAgenda, BlockAgendaProtos.BlockAgenda.Builder, BlockAgendaProtos.BlockAgendaOrBuilder>(
                  agenda_,
                  getParentForChildren(),
                  isClean());
          agenda_ = null;
        }
        return agendaBuilder_;
      }
      
      // optional .BlockImageList imageList = 2;
      private BlockImageListProtos.BlockImageList imageList_ = BlockImageListProtos.BlockImageList.getDefaultInstance();
      /**
       * Same two-state scheme as agenda: null until getImageListFieldBuilder runs, after which
       * imageList_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockImageListProtos.BlockImageList, BlockImageListProtos.BlockImageList.Builder, BlockImageListProtos.BlockImageListOrBuilder> imageListBuilder_;
      public boolean hasImageList() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public BlockImageListProtos.BlockImageList getImageList() {
        if (imageListBuilder_ == null) {
          return imageList_;
        } else {
          return imageListBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected on the plain path. Bit 0x2 is raised on either path.
       */
      public Builder setImageList(BlockImageListProtos.BlockImageList value) {
        if (imageListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          imageList_ = value;
          onChanged();
        } else {
          imageListBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setImageList(
          BlockImageListProtos.BlockImageList.Builder builderForValue) {
        if (imageListBuilder_ == null) {
          imageList_ = builderForValue.build();
          onChanged();
        } else {
          imageListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Replaces the value when bit 0x2 is clear or the value is the shared default; otherwise
       * combines both into a new message.
       */
      public Builder mergeImageList(BlockImageListProtos.BlockImageList value) {
        if (imageListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              imageList_ != BlockImageListProtos.BlockImageList.getDefaultInstance()) {
            imageList_ =
              BlockImageListProtos.BlockImageList.newBuilder(imageList_).mergeFrom(value).buildPartial();
          } else {
            imageList_ = value;
          }
          onChanged();
        } else {
          imageListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Clears bit 0x2 and resets the value on whichever path is active.
       */
      public Builder clearImageList() {
        if (imageListBuilder_ == null) {
          imageList_ = BlockImageListProtos.BlockImageList.getDefaultInstance();
          onChanged();
        } else {
          imageListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks imageList present before handing out the nested builder, so even an untouched
       * builder yields a written, empty imageList.
       */
      public BlockImageListProtos.BlockImageList.Builder getImageListBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getImageListFieldBuilder().getBuilder();
      }
      public BlockImageListProtos.BlockImageListOrBuilder getImageListOrBuilder() {
        if (imageListBuilder_ != null) {
          return imageListBuilder_.getMessageOrBuilder();
        } else {
          return imageList_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockImageListProtos.BlockImageList, BlockImageListProtos.BlockImageList.Builder, BlockImageListProtos.BlockImageListOrBuilder> 
          getImageListFieldBuilder() {
        // Created once; the current imageList_ becomes the field builder's starting value.
        if (imageListBuilder_ == null) {
          imageListBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockImageListProtos.BlockImageList, BlockImageListProtos.BlockImageList.Builder, BlockImageListProtos.BlockImageListOrBuilder>(
                  imageList_,
                  getParentForChildren(),
                  isClean());
          imageList_ = null;
        }
        return imageListBuilder_;
      }
      
      // optional .BlockHorizontalRule horizontalRule = 3;
      private BlockHorizontalRuleProtos.BlockHorizontalRule horizontalRule_ = BlockHorizontalRuleProtos.BlockHorizontalRule.getDefaultInstance();
      /**
       * Null until the first getHorizontalRuleBuilder call, or until construction when the library
       * flag forces field builders.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockHorizontalRuleProtos.BlockHorizontalRule, BlockHorizontalRuleProtos.BlockHorizontalRule.Builder, BlockHorizontalRuleProtos.BlockHorizontalRuleOrBuilder> horizontalRuleBuilder_;
      public boolean hasHorizontalRule() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public BlockHorizontalRuleProtos.BlockHorizontalRule getHorizontalRule() {
        if (horizontalRuleBuilder_ == null) {
          return horizontalRule_;
        } else {
          return horizontalRuleBuilder_.getMessage();
        }
      }
      /**
       * Raises bit 0x4. A later clearHorizontalRule lowers it again and restores the default.
       */
      public Builder setHorizontalRule(BlockHorizontalRuleProtos.BlockHorizontalRule value) {
        if (horizontalRuleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          horizontalRule_ = value;
          onChanged();
        } else {
          horizontalRuleBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setHorizontalRule(
          BlockHorizontalRuleProtos.BlockHorizontalRule.Builder builderForValue) {
        if (horizontalRuleBuilder_ == null) {
          horizontalRule_ = builderForValue.build();
          onChanged();
        } else {
          horizontalRuleBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Worked case: after setHorizontalRule(a), merging b stores a new message built from a with
       * b laid over it, and bit 0x4 stays set.
       */
      public Builder mergeHorizontalRule(BlockHorizontalRuleProtos.BlockHorizontalRule value) {
        if (horizontalRuleBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              horizontalRule_ != BlockHorizontalRuleProtos.BlockHorizontalRule.getDefaultInstance()) {
            horizontalRule_ =
              BlockHorizontalRuleProtos.BlockHorizontalRule.newBuilder(horizontalRule_).mergeFrom(value).buildPartial();
          } else {
            horizontalRule_ = value;
          }
          onChanged();
        } else {
          horizontalRuleBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearHorizontalRule() {
        if (horizontalRuleBuilder_ == null) {
          horizontalRule_ = BlockHorizontalRuleProtos.BlockHorizontalRule.getDefaultInstance();
          onChanged();
        } else {
          horizontalRuleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Sets bit 0x4 first, so asking for the nested builder alone is enough to make
       * horizontalRule appear in the output.
       */
      public BlockHorizontalRuleProtos.BlockHorizontalRule.Builder getHorizontalRuleBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getHorizontalRuleFieldBuilder().getBuilder();
      }
      public BlockHorizontalRuleProtos.BlockHorizontalRuleOrBuilder getHorizontalRuleOrBuilder() {
        if (horizontalRuleBuilder_ != null) {
          return horizontalRuleBuilder_.getMessageOrBuilder();
        } else {
          return horizontalRule_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockHorizontalRuleProtos.BlockHorizontalRule, BlockHorizontalRuleProtos.BlockHorizontalRule.Builder, BlockHorizontalRuleProtos.BlockHorizontalRuleOrBuilder> 
          getHorizontalRuleFieldBuilder() {
        // After this runs, horizontalRule_ is null and every accessor above takes its
        // field-builder branch.
        if (horizontalRuleBuilder_ == null) {
          horizontalRuleBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockHorizontalRuleProtos.BlockHorizontalRule, BlockHorizontalRuleProtos.BlockHorizontalRule.Builder, BlockHorizontalRuleProtos.BlockHorizontalRuleOrBuilder>(
                  horizontalRule_,
                  getParentForChildren(),
                  isClean());
          horizontalRule_ = null;
        }
        return horizontalRuleBuilder_;
      }
      
      // optional .BlockImage image = 4;
      private BlockImageProtos.BlockImage image_ = BlockImageProtos.BlockImage.getDefaultInstance();
      /**
       * Once created, the field builder owns image for the rest of this builder's life, clear
       * included.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockImageProtos.BlockImage, BlockImageProtos.BlockImage.Builder, BlockImageProtos.BlockImageOrBuilder> imageBuilder_;
      public boolean hasImage() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public BlockImageProtos.BlockImage getImage() {
        if (imageBuilder_ == null) {
          return image_;
        } else {
          return imageBuilder_.getMessage();
        }
      }
      /**
       * Overwrites any earlier image completely; to combine values, use mergeImage.
       */
      public Builder setImage(BlockImageProtos.BlockImage value) {
        if (imageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          image_ = value;
          onChanged();
        } else {
          imageBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setImage(
          BlockImageProtos.BlockImage.Builder builderForValue) {
        if (imageBuilder_ == null) {
          image_ = builderForValue.build();
          onChanged();
        } else {
          imageBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merging the shared default into an unset image stores the default itself and still raises
       * bit 0x8.
       */
      public Builder mergeImage(BlockImageProtos.BlockImage value) {
        if (imageBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              image_ != BlockImageProtos.BlockImage.getDefaultInstance()) {
            image_ =
              BlockImageProtos.BlockImage.newBuilder(image_).mergeFrom(value).buildPartial();
          } else {
            image_ = value;
          }
          onChanged();
        } else {
          imageBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Resets to the default instance, so getImage returns an empty image while hasImage is
       * false.
       */
      public Builder clearImage() {
        if (imageBuilder_ == null) {
          image_ = BlockImageProtos.BlockImage.getDefaultInstance();
          onChanged();
        } else {
          imageBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Raises bit 0x8 and returns the nested builder, whose edits show up in the next
       * buildPartial.
       */
      public BlockImageProtos.BlockImage.Builder getImageBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getImageFieldBuilder().getBuilder();
      }
      public BlockImageProtos.BlockImageOrBuilder getImageOrBuilder() {
        if (imageBuilder_ != null) {
          return imageBuilder_.getMessageOrBuilder();
        } else {
          return image_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockImageProtos.BlockImage, BlockImageProtos.BlockImage.Builder, BlockImageProtos.BlockImageOrBuilder> 
          getImageFieldBuilder() {
        if (imageBuilder_ == null) {
          imageBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockImageProtos.BlockImage, BlockImageProtos.BlockImage.Builder, BlockImageProtos.BlockImageOrBuilder>(
                  image_,
                  getParentForChildren(),
                  isClean());
          image_ = null;
        }
        return imageBuilder_;
      }
      
      // optional .BlockKeyValues keyValues = 5;
      private BlockKeyValuesProtos.BlockKeyValues keyValues_ = BlockKeyValuesProtos.BlockKeyValues.getDefaultInstance();
      /**
       * Field builder for keyValues, one of the two nested values checked by isInitialized.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockKeyValuesProtos.BlockKeyValues, BlockKeyValuesProtos.BlockKeyValues.Builder, BlockKeyValuesProtos.BlockKeyValuesOrBuilder> keyValuesBuilder_;
      public boolean hasKeyValues() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public BlockKeyValuesProtos.BlockKeyValues getKeyValues() {
        if (keyValuesBuilder_ == null) {
          return keyValues_;
        } else {
          return keyValuesBuilder_.getMessage();
        }
      }
      /**
       * Accepts an incomplete keyValues. The builder's isInitialized then reports false until the
       * value is completed or cleared.
       */
      public Builder setKeyValues(BlockKeyValuesProtos.BlockKeyValues value) {
        if (keyValuesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          keyValues_ = value;
          onChanged();
        } else {
          keyValuesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * builderForValue.build() checks the nested value at this call, unlike the setter that takes
       * a message.
       */
      public Builder setKeyValues(
          BlockKeyValuesProtos.BlockKeyValues.Builder builderForValue) {
        if (keyValuesBuilder_ == null) {
          keyValues_ = builderForValue.build();
          onChanged();
        } else {
          keyValuesBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * The merged keyValues is built with buildPartial, so an incomplete result is stored without
       * error and surfaces at build.
       */
      public Builder mergeKeyValues(BlockKeyValuesProtos.BlockKeyValues value) {
        if (keyValuesBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              keyValues_ != BlockKeyValuesProtos.BlockKeyValues.getDefaultInstance()) {
            keyValues_ =
              BlockKeyValuesProtos.BlockKeyValues.newBuilder(keyValues_).mergeFrom(value).buildPartial();
          } else {
            keyValues_ = value;
          }
          onChanged();
        } else {
          keyValuesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Clearing keyValues takes it out of the isInitialized check, since only a present keyValues
       * is tested.
       */
      public Builder clearKeyValues() {
        if (keyValuesBuilder_ == null) {
          keyValues_ = BlockKeyValuesProtos.BlockKeyValues.getDefaultInstance();
          onChanged();
        } else {
          keyValuesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Marks keyValues present, so from then on the builder's isInitialized tests the nested
       * value, even while it is still empty.
       */
      public BlockKeyValuesProtos.BlockKeyValues.Builder getKeyValuesBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getKeyValuesFieldBuilder().getBuilder();
      }
      /**
       * Gives a read view without raising bit 0x10, so it does not add keyValues to the
       * isInitialized check.
       */
      public BlockKeyValuesProtos.BlockKeyValuesOrBuilder getKeyValuesOrBuilder() {
        if (keyValuesBuilder_ != null) {
          return keyValuesBuilder_.getMessageOrBuilder();
        } else {
          return keyValues_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockKeyValuesProtos.BlockKeyValues, BlockKeyValuesProtos.BlockKeyValues.Builder, BlockKeyValuesProtos.BlockKeyValuesOrBuilder> 
          getKeyValuesFieldBuilder() {
        if (keyValuesBuilder_ == null) {
          keyValuesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockKeyValuesProtos.BlockKeyValues, BlockKeyValuesProtos.BlockKeyValues.Builder, BlockKeyValuesProtos.BlockKeyValuesOrBuilder>(
                  keyValues_,
                  getParentForChildren(),
                  isClean());
          keyValues_ = null;
        }
        return keyValuesBuilder_;
      }
      
      // optional .BlockLink link = 6;
      private BlockLinkProtos.BlockLink link_ = BlockLinkProtos.BlockLink.getDefaultInstance();
      /**
       * Null until getLinkFieldBuilder runs, after which link_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockLinkProtos.BlockLink, BlockLinkProtos.BlockLink.Builder, BlockLinkProtos.BlockLinkOrBuilder> linkBuilder_;
      public boolean hasLink() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public BlockLinkProtos.BlockLink getLink() {
        if (linkBuilder_ == null) {
          return link_;
        } else {
          return linkBuilder_.getMessage();
        }
      }
      /**
       * Raises bit 0x20 on either path, so an explicit empty link is written as tag 50 with length
       * 0.
       */
      public Builder setLink(BlockLinkProtos.BlockLink value) {
        if (linkBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          link_ = value;
          onChanged();
        } else {
          linkBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setLink(
          BlockLinkProtos.BlockLink.Builder builderForValue) {
        if (linkBuilder_ == null) {
          link_ = builderForValue.build();
          onChanged();
        } else {
          linkBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Combines with the current link only when bit 0x20 is set and link_ is not the shared
       * default.
       */
      public Builder mergeLink(BlockLinkProtos.BlockLink value) {
        if (linkBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              link_ != BlockLinkProtos.BlockLink.getDefaultInstance()) {
            link_ =
              BlockLinkProtos.BlockLink.newBuilder(link_).mergeFrom(value).buildPartial();
          } else {
            link_ = value;
          }
          onChanged();
        } else {
          linkBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Lowers bit 0x20 and resets the value, so the next build writes no link.
       */
      public Builder clearLink() {
        if (linkBuilder_ == null) {
          link_ = BlockLinkProtos.BlockLink.getDefaultInstance();
          onChanged();
        } else {
          linkBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * Marks link present before returning the nested builder.
       */
      public BlockLinkProtos.BlockLink.Builder getLinkBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getLinkFieldBuilder().getBuilder();
      }
      public BlockLinkProtos.BlockLinkOrBuilder getLinkOrBuilder() {
        if (linkBuilder_ != null) {
          return linkBuilder_.getMessageOrBuilder();
        } else {
          return link_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockLinkProtos.BlockLink, BlockLinkProtos.BlockLink.Builder, BlockLinkProtos.BlockLinkOrBuilder> 
          getLinkFieldBuilder() {
        if (linkBuilder_ == null) {
          linkBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockLinkProtos.BlockLink, BlockLinkProtos.BlockLink.Builder, BlockLinkProtos.BlockLinkOrBuilder>(
                  link_,
                  getParentForChildren(),
                  isClean());
          link_ = null;
        }
        return linkBuilder_;
      }
      
      // optional .BlockRating rating = 7;
      private BlockRatingProtos.BlockRating rating_ = BlockRatingProtos.BlockRating.getDefaultInstance();
      /**
       * Null until getRatingFieldBuilder runs, after which rating_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockRatingProtos.BlockRating, BlockRatingProtos.BlockRating.Builder, BlockRatingProtos.BlockRatingOrBuilder> ratingBuilder_;
      public boolean hasRating() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public BlockRatingProtos.BlockRating getRating() {
        if (ratingBuilder_ == null) {
          return rating_;
        } else {
          return ratingBuilder_.getMessage();
        }
      }
      /**
       * Replaces rating and raises bit 0x40.
       */
      public Builder setRating(BlockRatingProtos.BlockRating value) {
        if (ratingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rating_ = value;
          onChanged();
        } else {
          ratingBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setRating(
          BlockRatingProtos.BlockRating.Builder builderForValue) {
        if (ratingBuilder_ == null) {
          rating_ = builderForValue.build();
          onChanged();
        } else {
          ratingBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Merging into a rating that is present and not the default builds a new combined message
       * with buildPartial.
       */
      public Builder mergeRating(BlockRatingProtos.BlockRating value) {
        if (ratingBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              rating_ != BlockRatingProtos.BlockRating.getDefaultInstance()) {
            rating_ =
              BlockRatingProtos.BlockRating.newBuilder(rating_).mergeFrom(value).buildPartial();
          } else {
            rating_ = value;
          }
          onChanged();
        } else {
          ratingBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Clears bit 0x40 and restores the default rating.
       */
      public Builder clearRating() {
        if (ratingBuilder_ == null) {
          rating_ = BlockRatingProtos.BlockRating.getDefaultInstance();
          onChanged();
        } else {
          ratingBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * Marks rating present and returns its nested builder, creating the field builder on first
       * use.
       */
      public BlockRatingProtos.BlockRating.Builder getRatingBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getRatingFieldBuilder().getBuilder();
      }
      public BlockRatingProtos.BlockRatingOrBuilder getRatingOrBuilder() {
        if (ratingBuilder_ != null) {
          return ratingBuilder_.getMessageOrBuilder();
        } else {
          return rating_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockRatingProtos.BlockRating, BlockRatingProtos.BlockRating.Builder, BlockRatingProtos.BlockRatingOrBuilder> 
          getRatingFieldBuilder() {
        if (ratingBuilder_ == null) {
          ratingBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockRatingProtos.BlockRating, BlockRatingProtos.BlockRating.Builder, BlockRatingProtos.BlockRatingOrBuilder>(
                  rating_,
                  getParentForChildren(),
                  isClean());
          rating_ = null;
        }
        return ratingBuilder_;
      }
      
      // optional .BlockServices services = 8;
      private BlockServicesProtos.BlockServices services_ = BlockServicesProtos.BlockServices.getDefaultInstance();
      /**
       * Null until getServicesFieldBuilder runs, after which services_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockServicesProtos.BlockServices, BlockServicesProtos.BlockServices.Builder, BlockServicesProtos.BlockServicesOrBuilder> servicesBuilder_;
      public boolean hasServices() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public BlockServicesProtos.BlockServices getServices() {
        if (servicesBuilder_ == null) {
          return services_;
        } else {
          return servicesBuilder_.getMessage();
        }
      }
      /**
       * Raises bit 0x80, the top bit of the lowest byte of bitField0_.
       */
      public Builder setServices(BlockServicesProtos.BlockServices value) {
        if (servicesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          services_ = value;
          onChanged();
        } else {
          servicesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setServices(
          BlockServicesProtos.BlockServices.Builder builderForValue) {
        if (servicesBuilder_ == null) {
          services_ = builderForValue.build();
          onChanged();
        } else {
          servicesBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Stores value itself when services is unset, and combines the two otherwise.
       */
      public Builder mergeServices(BlockServicesProtos.BlockServices value) {
        if (servicesBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              services_ != BlockServicesProtos.BlockServices.getDefaultInstance()) {
            services_ =
              BlockServicesProtos.BlockServices.newBuilder(services_).mergeFrom(value).buildPartial();
          } else {
            services_ = value;
          }
          onChanged();
        } else {
          servicesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Clears bit 0x80 and restores the default services.
       */
      public Builder clearServices() {
        if (servicesBuilder_ == null) {
          services_ = BlockServicesProtos.BlockServices.getDefaultInstance();
          onChanged();
        } else {
          servicesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      /**
       * Marks services present before returning its nested builder.
       */
      public BlockServicesProtos.BlockServices.Builder getServicesBuilder() {
        bitField0_ |= 0x00000080;
        onChanged();
        return getServicesFieldBuilder().getBuilder();
      }
      public BlockServicesProtos.BlockServicesOrBuilder getServicesOrBuilder() {
        if (servicesBuilder_ != null) {
          return servicesBuilder_.getMessageOrBuilder();
        } else {
          return services_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockServicesProtos.BlockServices, BlockServicesProtos.BlockServices.Builder, BlockServicesProtos.BlockServicesOrBuilder> 
          getServicesFieldBuilder() {
        if (servicesBuilder_ == null) {
          servicesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockServicesProtos.BlockServices, BlockServicesProtos.BlockServices.Builder, BlockServicesProtos.BlockServicesOrBuilder>(
                  services_,
                  getParentForChildren(),
                  isClean());
          services_ = null;
        }
        return servicesBuilder_;
      }
      
      // optional .BlockText text = 9;
      private BlockTextProtos.BlockText text_ = BlockTextProtos.BlockText.getDefaultInstance();
      /**
       * Null until getTextFieldBuilder runs, after which text_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockTextProtos.BlockText, BlockTextProtos.BlockText.Builder, BlockTextProtos.BlockTextOrBuilder> textBuilder_;
      public boolean hasText() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public BlockTextProtos.BlockText getText() {
        if (textBuilder_ == null) {
          return text_;
        } else {
          return textBuilder_.getMessage();
        }
      }
      /**
       * Replaces text and raises bit 0x100.
       */
      public Builder setText(BlockTextProtos.BlockText value) {
        if (textBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          text_ = value;
          onChanged();
        } else {
          textBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder setText(
          BlockTextProtos.BlockText.Builder builderForValue) {
        if (textBuilder_ == null) {
          text_ = builderForValue.build();
          onChanged();
        } else {
          textBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * Same merge rule as the other message fields, keyed on bit 0x100 and on identity with the
       * shared default.
       */
      public Builder mergeText(BlockTextProtos.BlockText value) {
        if (textBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100) &&
              text_ != BlockTextProtos.BlockText.getDefaultInstance()) {
            text_ =
              BlockTextProtos.BlockText.newBuilder(text_).mergeFrom(value).buildPartial();
          } else {
            text_ = value;
          }
          onChanged();
        } else {
          textBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * Clears bit 0x100 and restores the default text.
       */
      public Builder clearText() {
        if (textBuilder_ == null) {
          text_ = BlockTextProtos.BlockText.getDefaultInstance();
          onChanged();
        } else {
          textBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      /**
       * Marks text present before returning its nested builder.
       */
      public BlockTextProtos.BlockText.Builder getTextBuilder() {
        bitField0_ |= 0x00000100;
        onChanged();
        return getTextFieldBuilder().getBuilder();
      }
      public BlockTextProtos.BlockTextOrBuilder getTextOrBuilder() {
        if (textBuilder_ != null) {
          return textBuilder_.getMessageOrBuilder();
        } else {
          return text_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockTextProtos.BlockText, BlockTextProtos.BlockText.Builder, BlockTextProtos.BlockTextOrBuilder> 
          getTextFieldBuilder() {
        if (textBuilder_ == null) {
          textBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockTextProtos.BlockText, BlockTextProtos.BlockText.Builder, BlockTextProtos.BlockTextOrBuilder>(
                  text_,
                  getParentForChildren(),
                  isClean());
          text_ = null;
        }
        return textBuilder_;
      }
      
      // optional .BlockTextList textList = 10;
      private BlockTextListProtos.BlockTextList textList_ = BlockTextListProtos.BlockTextList.getDefaultInstance();
      /**
       * Null until getTextListFieldBuilder runs, after which textList_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockTextListProtos.BlockTextList, BlockTextListProtos.BlockTextList.Builder, BlockTextListProtos.BlockTextListOrBuilder> textListBuilder_;
      public boolean hasTextList() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public BlockTextListProtos.BlockTextList getTextList() {
        if (textListBuilder_ == null) {
          return textList_;
        } else {
          return textListBuilder_.getMessage();
        }
      }
      /**
       * Replaces textList and raises bit 0x200.
       */
      public Builder setTextList(BlockTextListProtos.BlockTextList value) {
        if (textListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          textList_ = value;
          onChanged();
        } else {
          textListBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder setTextList(
          BlockTextListProtos.BlockTextList.Builder builderForValue) {
        if (textListBuilder_ == null) {
          textList_ = builderForValue.build();
          onChanged();
        } else {
          textListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Combines with the current textList only when bit 0x200 is set and the current value is not
       * the shared default.
       */
      public Builder mergeTextList(BlockTextListProtos.BlockTextList value) {
        if (textListBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              textList_ != BlockTextListProtos.BlockTextList.getDefaultInstance()) {
            textList_ =
              BlockTextListProtos.BlockTextList.newBuilder(textList_).mergeFrom(value).buildPartial();
          } else {
            textList_ = value;
          }
          onChanged();
        } else {
          textListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Clears bit 0x200 and restores the default textList.
       */
      public Builder clearTextList() {
        if (textListBuilder_ == null) {
          textList_ = BlockTextListProtos.BlockTextList.getDefaultInstance();
          onChanged();
        } else {
          textListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      /**
       * Marks textList present before returning its nested builder.
       */
      public BlockTextListProtos.BlockTextList.Builder getTextListBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getTextListFieldBuilder().getBuilder();
      }
      public BlockTextListProtos.BlockTextListOrBuilder getTextListOrBuilder() {
        if (textListBuilder_ != null) {
          return textListBuilder_.getMessageOrBuilder();
        } else {
          return textList_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockTextListProtos.BlockTextList, BlockTextListProtos.BlockTextList.Builder, BlockTextListProtos.BlockTextListOrBuilder> 
          getTextListFieldBuilder() {
        if (textListBuilder_ == null) {
          textListBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockTextListProtos.BlockTextList, BlockTextListProtos.BlockTextList.Builder, BlockTextListProtos.BlockTextListOrBuilder>(
                  textList_,
                  getParentForChildren(),
                  isClean());
          textList_ = null;
        }
        return textListBuilder_;
      }
      
      // optional .BlockTitle title = 11;
      private BlockTitleProtos.BlockTitle title_ = BlockTitleProtos.BlockTitle.getDefaultInstance();
      /**
       * Null until getTitleFieldBuilder runs, after which title_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockTitleProtos.BlockTitle, BlockTitleProtos.BlockTitle.Builder, BlockTitleProtos.BlockTitleOrBuilder> titleBuilder_;
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public BlockTitleProtos.BlockTitle getTitle() {
        if (titleBuilder_ == null) {
          return title_;
        } else {
          return titleBuilder_.getMessage();
        }
      }
      /**
       * Replaces title and raises bit 0x400.
       */
      public Builder setTitle(BlockTitleProtos.BlockTitle value) {
        if (titleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          title_ = value;
          onChanged();
        } else {
          titleBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder setTitle(
          BlockTitleProtos.BlockTitle.Builder builderForValue) {
        if (titleBuilder_ == null) {
          title_ = builderForValue.build();
          onChanged();
        } else {
          titleBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * Merging into an unset title stores value itself; otherwise a new combined title is built.
       */
      public Builder mergeTitle(BlockTitleProtos.BlockTitle value) {
        if (titleBuilder_ == null) {
          if (((bitField0_ & 0x00000400) == 0x00000400) &&
              title_ != BlockTitleProtos.BlockTitle.getDefaultInstance()) {
            title_ =
              BlockTitleProtos.BlockTitle.newBuilder(title_).mergeFrom(value).buildPartial();
          } else {
            title_ = value;
          }
          onChanged();
        } else {
          titleBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * Clears bit 0x400 and restores the default title.
       */
      public Builder clearTitle() {
        if (titleBuilder_ == null) {
          title_ = BlockTitleProtos.BlockTitle.getDefaultInstance();
          onChanged();
        } else {
          titleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      /**
       * Marks title present before returning its nested builder.
       */
      public BlockTitleProtos.BlockTitle.Builder getTitleBuilder() {
        bitField0_ |= 0x00000400;
        onChanged();
        return getTitleFieldBuilder().getBuilder();
      }
      public BlockTitleProtos.BlockTitleOrBuilder getTitleOrBuilder() {
        if (titleBuilder_ != null) {
          return titleBuilder_.getMessageOrBuilder();
        } else {
          return title_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockTitleProtos.BlockTitle, BlockTitleProtos.BlockTitle.Builder, BlockTitleProtos.BlockTitleOrBuilder> 
          getTitleFieldBuilder() {
        if (titleBuilder_ == null) {
          titleBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockTitleProtos.BlockTitle, BlockTitleProtos.BlockTitle.Builder, BlockTitleProtos.BlockTitleOrBuilder>(
                  title_,
                  getParentForChildren(),
                  isClean());
          title_ = null;
        }
        return titleBuilder_;
      }
      
      // optional .BlockIndoorList indoorList = 13;
      private BlockIndoorListProtos.BlockIndoorList indoorList_ = BlockIndoorListProtos.BlockIndoorList.getDefaultInstance();
      /**
       * Null until getIndoorListFieldBuilder runs, after which indoorList_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockIndoorListProtos.BlockIndoorList, BlockIndoorListProtos.BlockIndoorList.Builder, BlockIndoorListProtos.BlockIndoorListOrBuilder> indoorListBuilder_;
      public boolean hasIndoorList() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public BlockIndoorListProtos.BlockIndoorList getIndoorList() {
        if (indoorListBuilder_ == null) {
          return indoorList_;
        } else {
          return indoorListBuilder_.getMessage();
        }
      }
      /**
       * Replaces indoorList and raises bit 0x800, even though indoorList is field 13.
       */
      public Builder setIndoorList(BlockIndoorListProtos.BlockIndoorList value) {
        if (indoorListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          indoorList_ = value;
          onChanged();
        } else {
          indoorListBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder setIndoorList(
          BlockIndoorListProtos.BlockIndoorList.Builder builderForValue) {
        if (indoorListBuilder_ == null) {
          indoorList_ = builderForValue.build();
          onChanged();
        } else {
          indoorListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * Merge tests bit 0x800, the twelfth bit, not a bit derived from field number 13.
       */
      public Builder mergeIndoorList(BlockIndoorListProtos.BlockIndoorList value) {
        if (indoorListBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800) &&
              indoorList_ != BlockIndoorListProtos.BlockIndoorList.getDefaultInstance()) {
            indoorList_ =
              BlockIndoorListProtos.BlockIndoorList.newBuilder(indoorList_).mergeFrom(value).buildPartial();
          } else {
            indoorList_ = value;
          }
          onChanged();
        } else {
          indoorListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * Clears bit 0x800 and restores the default indoorList.
       */
      public Builder clearIndoorList() {
        if (indoorListBuilder_ == null) {
          indoorList_ = BlockIndoorListProtos.BlockIndoorList.getDefaultInstance();
          onChanged();
        } else {
          indoorListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      /**
       * Marks indoorList present before returning its nested builder.
       */
      public BlockIndoorListProtos.BlockIndoorList.Builder getIndoorListBuilder() {
        bitField0_ |= 0x00000800;
        onChanged();
        return getIndoorListFieldBuilder().getBuilder();
      }
      public BlockIndoorListProtos.BlockIndoorListOrBuilder getIndoorListOrBuilder() {
        if (indoorListBuilder_ != null) {
          return indoorListBuilder_.getMessageOrBuilder();
        } else {
          return indoorList_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockIndoorListProtos.BlockIndoorList, BlockIndoorListProtos.BlockIndoorList.Builder, BlockIndoorListProtos.BlockIndoorListOrBuilder> 
          getIndoorListFieldBuilder() {
        if (indoorListBuilder_ == null) {
          indoorListBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockIndoorListProtos.BlockIndoorList, BlockIndoorListProtos.BlockIndoorList.Builder, BlockIndoorListProtos.BlockIndoorListOrBuilder>(
                  indoorList_,
                  getParentForChildren(),
                  isClean());
          indoorList_ = null;
        }
        return indoorListBuilder_;
      }
      
      // optional .BlockContentWidgetLocalBusinessPremium contentWidgetLocalBusinessPremium = 14;
      private BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium contentWidgetLocalBusinessPremium_ = BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.getDefaultInstance();
      /**
       * Null until getContentWidgetLocalBusinessPremiumFieldBuilder runs, after which the plain
       * field is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium, BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.Builder, BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremiumOrBuilder> contentWidgetLocalBusinessPremiumBuilder_;
      public boolean hasContentWidgetLocalBusinessPremium() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium getContentWidgetLocalBusinessPremium() {
        if (contentWidgetLocalBusinessPremiumBuilder_ == null) {
          return contentWidgetLocalBusinessPremium_;
        } else {
          return contentWidgetLocalBusinessPremiumBuilder_.getMessage();
        }
      }
      /**
       * Replaces the value and raises bit 0x1000.
       */
      public Builder setContentWidgetLocalBusinessPremium(BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium value) {
        if (contentWidgetLocalBusinessPremiumBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          contentWidgetLocalBusinessPremium_ = value;
          onChanged();
        } else {
          contentWidgetLocalBusinessPremiumBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setContentWidgetLocalBusinessPremium(
          BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.Builder builderForValue) {
        if (contentWidgetLocalBusinessPremiumBuilder_ == null) {
          contentWidgetLocalBusinessPremium_ = builderForValue.build();
          onChanged();
        } else {
          contentWidgetLocalBusinessPremiumBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Combines with the current value only when bit 0x1000 is set and the current value is not
       * the shared default.
       */
      public Builder mergeContentWidgetLocalBusinessPremium(BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium value) {
        if (contentWidgetLocalBusinessPremiumBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
              contentWidgetLocalBusinessPremium_ != BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.getDefaultInstance()) {
            contentWidgetLocalBusinessPremium_ =
              BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.newBuilder(contentWidgetLocalBusinessPremium_).mergeFrom(value).buildPartial();
          } else {
            contentWidgetLocalBusinessPremium_ = value;
          }
          onChanged();
        } else {
          contentWidgetLocalBusinessPremiumBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Clears bit 0x1000 and restores the default value.
       */
      public Builder clearContentWidgetLocalBusinessPremium() {
        if (contentWidgetLocalBusinessPremiumBuilder_ == null) {
          contentWidgetLocalBusinessPremium_ = BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.getDefaultInstance();
          onChanged();
        } else {
          contentWidgetLocalBusinessPremiumBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      /**
       * Marks the field present before returning its nested builder.
       */
      public BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.Builder getContentWidgetLocalBusinessPremiumBuilder() {
        bitField0_ |= 0x00001000;
        onChanged();
        return getContentWidgetLocalBusinessPremiumFieldBuilder().getBuilder();
      }
      public BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremiumOrBuilder getContentWidgetLocalBusinessPremiumOrBuilder() {
        if (contentWidgetLocalBusinessPremiumBuilder_ != null) {
          return contentWidgetLocalBusinessPremiumBuilder_.getMessageOrBuilder();
        } else {
          return contentWidgetLocalBusinessPremium_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium, BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.Builder, BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremiumOrBuilder> 
          getContentWidgetLocalBusinessPremiumFieldBuilder() {
        if (contentWidgetLocalBusinessPremiumBuilder_ == null) {
          contentWidgetLocalBusinessPremiumBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium, BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremium.Builder, BlockContentWidgetLocalBusinessPremiumProtos.BlockContentWidgetLocalBusinessPremiumOrBuilder>(
                  contentWidgetLocalBusinessPremium_,
                  getParentForChildren(),
                  isClean());
          contentWidgetLocalBusinessPremium_ = null;
        }
        return contentWidgetLocalBusinessPremiumBuilder_;
      }
      
      // optional .BlockOutdoor outdoor = 15;
      private BlockOutdoorProtos.BlockOutdoor outdoor_ = BlockOutdoorProtos.BlockOutdoor.getDefaultInstance();
      /**
       * Field builder for outdoor, the second nested value checked by isInitialized.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockOutdoorProtos.BlockOutdoor, BlockOutdoorProtos.BlockOutdoor.Builder, BlockOutdoorProtos.BlockOutdoorOrBuilder> outdoorBuilder_;
      public boolean hasOutdoor() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public BlockOutdoorProtos.BlockOutdoor getOutdoor() {
        if (outdoorBuilder_ == null) {
          return outdoor_;
        } else {
          return outdoorBuilder_.getMessage();
        }
      }
      /**
       * Accepts an incomplete outdoor, which then makes the builder's isInitialized return false
       * while bit 0x2000 is set.
       */
      public Builder setOutdoor(BlockOutdoorProtos.BlockOutdoor value) {
        if (outdoorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          outdoor_ = value;
          onChanged();
        } else {
          outdoorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder setOutdoor(
          BlockOutdoorProtos.BlockOutdoor.Builder builderForValue) {
        if (outdoorBuilder_ == null) {
          outdoor_ = builderForValue.build();
          onChanged();
        } else {
          outdoorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * Built with buildPartial, so a merged outdoor that is incomplete is stored now and rejected
       * only by build or buildParsed.
       */
      public Builder mergeOutdoor(BlockOutdoorProtos.BlockOutdoor value) {
        if (outdoorBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000) &&
              outdoor_ != BlockOutdoorProtos.BlockOutdoor.getDefaultInstance()) {
            outdoor_ =
              BlockOutdoorProtos.BlockOutdoor.newBuilder(outdoor_).mergeFrom(value).buildPartial();
          } else {
            outdoor_ = value;
          }
          onChanged();
        } else {
          outdoorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * Clearing outdoor takes it out of the isInitialized check, since only a present outdoor is
       * tested.
       */
      public Builder clearOutdoor() {
        if (outdoorBuilder_ == null) {
          outdoor_ = BlockOutdoorProtos.BlockOutdoor.getDefaultInstance();
          onChanged();
        } else {
          outdoorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }
      /**
       * Marks outdoor present, so isInitialized checks the nested value from now on, even while it
       * is still empty.
       */
      public BlockOutdoorProtos.BlockOutdoor.Builder getOutdoorBuilder() {
        bitField0_ |= 0x00002000;
        onChanged();
        return getOutdoorFieldBuilder().getBuilder();
      }
      public BlockOutdoorProtos.BlockOutdoorOrBuilder getOutdoorOrBuilder() {
        if (outdoorBuilder_ != null) {
          return outdoorBuilder_.getMessageOrBuilder();
        } else {
          return outdoor_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockOutdoorProtos.BlockOutdoor, BlockOutdoorProtos.BlockOutdoor.Builder, BlockOutdoorProtos.BlockOutdoorOrBuilder> 
          getOutdoorFieldBuilder() {
        if (outdoorBuilder_ == null) {
          outdoorBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockOutdoorProtos.BlockOutdoor, BlockOutdoorProtos.BlockOutdoor.Builder, BlockOutdoorProtos.BlockOutdoorOrBuilder>(
                  outdoor_,
                  getParentForChildren(),
                  isClean());
          outdoor_ = null;
        }
        return outdoorBuilder_;
      }
      
      // optional .BlockPriceList priceList = 16;
      private BlockPriceListProtos.BlockPriceList priceList_ = BlockPriceListProtos.BlockPriceList.getDefaultInstance();
      /**
       * Null until getPriceListFieldBuilder runs, after which priceList_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockPriceListProtos.BlockPriceList, BlockPriceListProtos.BlockPriceList.Builder, BlockPriceListProtos.BlockPriceListOrBuilder> priceListBuilder_;
      public boolean hasPriceList() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public BlockPriceListProtos.BlockPriceList getPriceList() {
        if (priceListBuilder_ == null) {
          return priceList_;
        } else {
          return priceListBuilder_.getMessage();
        }
      }
      /**
       * Replaces priceList and raises bit 0x4000. Once written, its tag alone takes two bytes.
       */
      public Builder setPriceList(BlockPriceListProtos.BlockPriceList value) {
        if (priceListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          priceList_ = value;
          onChanged();
        } else {
          priceListBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder setPriceList(
          BlockPriceListProtos.BlockPriceList.Builder builderForValue) {
        if (priceListBuilder_ == null) {
          priceList_ = builderForValue.build();
          onChanged();
        } else {
          priceListBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * Combines with the current priceList only when bit 0x4000 is set and the current value is
       * not the shared default.
       */
      public Builder mergePriceList(BlockPriceListProtos.BlockPriceList value) {
        if (priceListBuilder_ == null) {
          if (((bitField0_ & 0x00004000) == 0x00004000) &&
              priceList_ != BlockPriceListProtos.BlockPriceList.getDefaultInstance()) {
            priceList_ =
              BlockPriceListProtos.BlockPriceList.newBuilder(priceList_).mergeFrom(value).buildPartial();
          } else {
            priceList_ = value;
          }
          onChanged();
        } else {
          priceListBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * Clears bit 0x4000 and restores the default priceList.
       */
      public Builder clearPriceList() {
        if (priceListBuilder_ == null) {
          priceList_ = BlockPriceListProtos.BlockPriceList.getDefaultInstance();
          onChanged();
        } else {
          priceListBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      /**
       * Marks priceList present before returning its nested builder.
       */
      public BlockPriceListProtos.BlockPriceList.Builder getPriceListBuilder() {
        bitField0_ |= 0x00004000;
        onChanged();
        return getPriceListFieldBuilder().getBuilder();
      }
      public BlockPriceListProtos.BlockPriceListOrBuilder getPriceListOrBuilder() {
        if (priceListBuilder_ != null) {
          return priceListBuilder_.getMessageOrBuilder();
        } else {
          return priceList_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockPriceListProtos.BlockPriceList, BlockPriceListProtos.BlockPriceList.Builder, BlockPriceListProtos.BlockPriceListOrBuilder> 
          getPriceListFieldBuilder() {
        if (priceListBuilder_ == null) {
          priceListBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockPriceListProtos.BlockPriceList, BlockPriceListProtos.BlockPriceList.Builder, BlockPriceListProtos.BlockPriceListOrBuilder>(
                  priceList_,
                  getParentForChildren(),
                  isClean());
          priceList_ = null;
        }
        return priceListBuilder_;
      }
      
      // optional .BlockPJGlobalReview pjGlobalReview = 17;
      private BlockPJGlobalReviewProtos.BlockPJGlobalReview pjGlobalReview_ = BlockPJGlobalReviewProtos.BlockPJGlobalReview.getDefaultInstance();
      /**
       * Null until getPjGlobalReviewFieldBuilder runs, after which pjGlobalReview_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockPJGlobalReviewProtos.BlockPJGlobalReview, BlockPJGlobalReviewProtos.BlockPJGlobalReview.Builder, BlockPJGlobalReviewProtos.BlockPJGlobalReviewOrBuilder> pjGlobalReviewBuilder_;
      public boolean hasPjGlobalReview() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public BlockPJGlobalReviewProtos.BlockPJGlobalReview getPjGlobalReview() {
        if (pjGlobalReviewBuilder_ == null) {
          return pjGlobalReview_;
        } else {
          return pjGlobalReviewBuilder_.getMessage();
        }
      }
      /**
       * Replaces pjGlobalReview and raises bit 0x8000.
       */
      public Builder setPjGlobalReview(BlockPJGlobalReviewProtos.BlockPJGlobalReview value) {
        if (pjGlobalReviewBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pjGlobalReview_ = value;
          onChanged();
        } else {
          pjGlobalReviewBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00008000;
        return this;
      }
      public Builder setPjGlobalReview(
          BlockPJGlobalReviewProtos.BlockPJGlobalReview.Builder builderForValue) {
        if (pjGlobalReviewBuilder_ == null) {
          pjGlobalReview_ = builderForValue.build();
          onChanged();
        } else {
          pjGlobalReviewBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00008000;
        return this;
      }
      /**
       * Same merge rule as the other message fields, keyed on bit 0x8000.
       */
      public Builder mergePjGlobalReview(BlockPJGlobalReviewProtos.BlockPJGlobalReview value) {
        if (pjGlobalReviewBuilder_ == null) {
          if (((bitField0_ & 0x00008000) == 0x00008000) &&
              pjGlobalReview_ != BlockPJGlobalReviewProtos.BlockPJGlobalReview.getDefaultInstance()) {
            pjGlobalReview_ =
              BlockPJGlobalReviewProtos.BlockPJGlobalReview.newBuilder(pjGlobalReview_).mergeFrom(value).buildPartial();
          } else {
            pjGlobalReview_ = value;
          }
          onChanged();
        } else {
          pjGlobalReviewBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00008000;
        return this;
      }
      /**
       * Clears bit 0x8000 and restores the default pjGlobalReview.
       */
      public Builder clearPjGlobalReview() {
        if (pjGlobalReviewBuilder_ == null) {
          pjGlobalReview_ = BlockPJGlobalReviewProtos.BlockPJGlobalReview.getDefaultInstance();
          onChanged();
        } else {
          pjGlobalReviewBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }
      /**
       * Marks pjGlobalReview present before returning its nested builder.
       */
      public BlockPJGlobalReviewProtos.BlockPJGlobalReview.Builder getPjGlobalReviewBuilder() {
        bitField0_ |= 0x00008000;
        onChanged();
        return getPjGlobalReviewFieldBuilder().getBuilder();
      }
      public BlockPJGlobalReviewProtos.BlockPJGlobalReviewOrBuilder getPjGlobalReviewOrBuilder() {
        if (pjGlobalReviewBuilder_ != null) {
          return pjGlobalReviewBuilder_.getMessageOrBuilder();
        } else {
          return pjGlobalReview_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockPJGlobalReviewProtos.BlockPJGlobalReview, BlockPJGlobalReviewProtos.BlockPJGlobalReview.Builder, BlockPJGlobalReviewProtos.BlockPJGlobalReviewOrBuilder> 
          getPjGlobalReviewFieldBuilder() {
        if (pjGlobalReviewBuilder_ == null) {
          pjGlobalReviewBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockPJGlobalReviewProtos.BlockPJGlobalReview, BlockPJGlobalReviewProtos.BlockPJGlobalReview.Builder, BlockPJGlobalReviewProtos.BlockPJGlobalReviewOrBuilder>(
                  pjGlobalReview_,
                  getParentForChildren(),
                  isClean());
          pjGlobalReview_ = null;
        }
        return pjGlobalReviewBuilder_;
      }
      
      // optional .BlockUserReview userReview = 18;
      private BlockUserReviewProtos.BlockUserReview userReview_ = BlockUserReviewProtos.BlockUserReview.getDefaultInstance();
      /**
       * Null until getUserReviewFieldBuilder runs, after which userReview_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BlockUserReviewProtos.BlockUserReview, BlockUserReviewProtos.BlockUserReview.Builder, BlockUserReviewProtos.BlockUserReviewOrBuilder> userReviewBuilder_;
      public boolean hasUserReview() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public BlockUserReviewProtos.BlockUserReview getUserReview() {
        if (userReviewBuilder_ == null) {
          return userReview_;
        } else {
          return userReviewBuilder_.getMessage();
        }
      }
      /**
       * Replaces userReview and raises bit 0x10000.
       */
      public Builder setUserReview(BlockUserReviewProtos.BlockUserReview value) {
        if (userReviewBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userReview_ = value;
          onChanged();
        } else {
          userReviewBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      public Builder setUserReview(
          BlockUserReviewProtos.BlockUserReview.Builder builderForValue) {
        if (userReviewBuilder_ == null) {
          userReview_ = builderForValue.build();
          onChanged();
        } else {
          userReviewBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * Combines with the current userReview only when bit 0x10000 is set and the current value is
       * not the shared default.
       */
      public Builder mergeUserReview(BlockUserReviewProtos.BlockUserReview value) {
        if (userReviewBuilder_ == null) {
          if (((bitField0_ & 0x00010000) == 0x00010000) &&
              userReview_ != BlockUserReviewProtos.BlockUserReview.getDefaultInstance()) {
            userReview_ =
              BlockUserReviewProtos.BlockUserReview.newBuilder(userReview_).mergeFrom(value).buildPartial();
          } else {
            userReview_ = value;
          }
          onChanged();
        } else {
          userReviewBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * Clears bit 0x10000 and restores the default userReview.
       */
      public Builder clearUserReview() {
        if (userReviewBuilder_ == null) {
          userReview_ = BlockUserReviewProtos.BlockUserReview.getDefaultInstance();
          onChanged();
        } else {
          userReviewBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }
      /**
       * Marks userReview present before returning its nested builder.
       */
      public BlockUserReviewProtos.BlockUserReview.Builder getUserReviewBuilder() {
        bitField0_ |= 0x00010000;
        onChanged();
        return getUserReviewFieldBuilder().getBuilder();
      }
      public BlockUserReviewProtos.BlockUserReviewOrBuilder getUserReviewOrBuilder() {
        if (userReviewBuilder_ != null) {
          return userReviewBuilder_.getMessageOrBuilder();
        } else {
          return userReview_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          BlockUserReviewProtos.BlockUserReview, BlockUserReviewProtos.BlockUserReview.Builder, BlockUserReviewProtos.BlockUserReviewOrBuilder> 
          getUserReviewFieldBuilder() {
        if (userReviewBuilder_ == null) {
          userReviewBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BlockUserReviewProtos.BlockUserReview, BlockUserReviewProtos.BlockUserReview.Builder, BlockUserReviewProtos.BlockUserReviewOrBuilder>(
                  userReview_,
                  getParentForChildren(),
                  isClean());
          userReview_ = null;
        }
        return userReviewBuilder_;
      }
      
      // optional .Block.StyleType style = 12 [default = NORMAL];
      private Block.StyleType style_ = Block.StyleType.NORMAL;
      public boolean hasStyle() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * Returns NORMAL until setStyle or the parser stores another constant.
       */
      public Block.StyleType getStyle() {
        return style_;
      }
      /**
       * Null is rejected, and the presence bit is set even when the value equals the NORMAL
       * default. An explicit NORMAL is therefore written to the output.
       */
      public Builder setStyle(Block.StyleType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00020000;
        style_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to NORMAL and clears presence, so getStyle returns NORMAL while hasStyle returns
       * false.
       */
      public Builder clearStyle() {
        bitField0_ = (bitField0_ & ~0x00020000);
        style_ = Block.StyleType.NORMAL;
        onChanged();
        return this;
      }
      
      // optional string contextType = 19;
      private java.lang.Object contextType_ = "";
      public boolean hasContextType() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * Unlike the message getter, this caches the decoded String even when the bytes are not
       * valid UTF-8. Afterwards the builder holds the replacement characters, not the original
       * bytes.
       */
      public String getContextType() {
        // Reads the field once into a local, as the message getter does.
        java.lang.Object ref = contextType_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          // The converted String replaces the bytes, so later calls skip the decode.
          contextType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected. An empty string still sets presence and is written to the output.
       */
      public Builder setContextType(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00040000;
        // Stores the String itself. The Block converts it to bytes the first time it is sized or
        // written.
        contextType_ = value;
        onChanged();
        return this;
      }
      public Builder clearContextType() {
        bitField0_ = (bitField0_ & ~0x00040000);
        // Resets to the default instance's value, the empty string set in initFields, and clears
        // the presence bit.
        contextType_ = getDefaultInstance().getContextType();
        onChanged();
        return this;
      }
      /**
       * This package-private overload stores bytes without a UTF-8 check. The parser path uses it
       * to keep raw bytes.
       */
      void setContextType(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00040000;
        // The bytes are kept as given. getContextType decodes them on first read, and buildPartial
        // hands them to the Block unchanged if no read happens first.
        contextType_ = value;
        onChanged();
      }
      
      // @@protoc_insertion_point(builder_scope:Block)
    }
    static {
      // The noInit constructor skips builder setup. initFields then gives every field its default,
      // so getters on the default instance never return null.
      defaultInstance = new Block(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:Block)
  }
  
  /**
   * Null until the assigner in the static block below runs. Block.getDescriptor and
   * Builder.getDescriptor both return it.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_Block_descriptor;
  /**
   * Filled by the same assigner and returned by internalGetFieldAccessorTable on Block and
   * Builder.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_Block_fieldAccessorTable;
  
  /**
   * Returns the file descriptor built by the static block below, the same way this file reads the
   * descriptors of the files it lists.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, kept as string pieces and passed as is to the library. Its
    // field numbers and field order must agree with the Java classes above and with the accessor
    // names below.
    java.lang.String[] descriptorData = {
      "\n\013Block.proto\032\021BlockAgenda.proto\032,BlockCo" +
      "ntentWidgetLocalBusinessPremium.proto\032\024B" +
      "lockImageList.proto\032\031BlockHorizontalRule" +
      ".proto\032\020BlockImage.proto\032\025BlockIndoorLis" +
      "t.proto\032\024BlockKeyValues.proto\032\017BlockLink" +
      ".proto\032\022BlockOutdoor.proto\032\024BlockPriceLi" +
      "st.proto\032\021BlockRating.proto\032\023BlockService" +
      "s.proto\032\017BlockText.proto\032\023BlockTextList.p" +
      "roto\032\020BlockTitle.proto\032\031BlockPJGlobalRevi" +
      "ew.proto\032\025BlockUserReview.proto\"\342\005\n\005Bloc" +
      "k\022\034\n\006agenda\030\001 \001(\0132\014.BlockAgenda\022\"\n\timag" +
      "eList\030\002 \001(\0132\017.BlockImageList\022,\n\016horizon" +
      "talRule\030\003 \001(\0132\024.BlockHorizontalRule\022\032\n\005i" +
      "mage\030\004 \001(\0132\013.BlockImage\022\"\n\tkeyValues\030\005 \001" +
      "(\0132\017.BlockKeyValues\022\030\n\004link\030\006 \001(\0132\n.Bloc" +
      "kLink\022\034\n\006rating\030\007 \001(\0132\014.BlockRating\022 \n\bs" +
      "ervices\030\010 \001(\0132\016.BlockServices\022\030\n\004text\030\t " +
      "\001(\0132\n.BlockText\022 \n\010textList\030\n \001(\0132\016.Bloc" +
      "kTextList\022\032\n\005title\030\013 \001(\0132\013.BlockTitle\022$\n" +
      "\nindoorList\030\r \001(\0132\020.BlockIndoorList\022R\n!c" +
      "ontentWidgetLocalBusinessPremium\030\016 \001(\0132\'" +
      ".BlockContentWidgetLocalBusinessPremium\022" +
      "\036\n\007outdoor\030\017 \001(\0132\r.BlockOutdoor\022\"\n\tprice" +
      "List\030\020 \001(\0132\017.BlockPriceList\022,\n\016pjGlobalR" +
      "eview\030\021 \001(\0132\024.BlockPJGlobalReview\022$\n\nuser" +
      "Review\030\022 \001(\0132\020.BlockUserReview\022\'\n\005style\030" +
      "\014 \001(\0162\020.Block.StyleType:\006NORMAL\022\023\n\013conte" +
      "xtType\030\023 \001(\t\"\'\n\tStyleType\022\n\n\006NORMAL\020\000\022\016\n" +
      "\nBACKGROUND\020\001B*\n\033com.calvevel.resource.prot" +
      "oB\013BlockProtos"
    };
    // Runs once the file descriptor is built and fills in the static descriptor and accessor table
    // that Block and its Builder read.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called by the library once the file descriptor has been built from descriptorData and
        // its dependencies.
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first, because getDescriptor() on the next line reads this field.
          descriptor = root;
          // Block is taken as the message type at index 0 of the file.
          internal_static_Block_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names must match the accessor suffixes in the order the fields are declared. A
          // wrong or missing name breaks descriptor-based access to that field.
          internal_static_Block_fieldAccessorTable = new
                  com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                    internal_static_Block_descriptor,
                    new java.lang.String[] { "Agenda", "ImageList", "HorizontalRule", "Image", "KeyValues", "Link", "Rating", "Services", "Text", "TextList", "Title", "IndoorList", "ContentWidgetLocalBusinessPremium", "Outdoor", "PriceList", "PjGlobalReview", "UserReview", "Style", "ContextType", },
                    Block.class,
                    Block.Builder.class);
          // Returning null tells the library that this file has no extension registry to apply.
          return null;
        }
      };
    // The descriptors of every message type Block refers to are passed in, so each of those
    // classes is initialised before this one.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BlockAgendaProtos.getDescriptor(),
          BlockContentWidgetLocalBusinessPremiumProtos.getDescriptor(),
          BlockImageListProtos.getDescriptor(),
          BlockHorizontalRuleProtos.getDescriptor(),
          BlockImageProtos.getDescriptor(),
          BlockIndoorListProtos.getDescriptor(),
          BlockKeyValuesProtos.getDescriptor(),
          BlockLinkProtos.getDescriptor(),
          BlockOutdoorProtos.getDescriptor(),
          BlockPriceListProtos.getDescriptor(),
          BlockRatingProtos.getDescriptor(),
          BlockServicesProtos.getDescriptor(),
          BlockTextProtos.getDescriptor(),
          BlockTextListProtos.getDescriptor(),
          BlockTitleProtos.getDescriptor(),
          BlockPJGlobalReviewProtos.getDescriptor(),
          BlockUserReviewProtos.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
