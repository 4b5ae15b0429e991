/*
 * Defines the MenuResponse message, which holds five repeated lists of sub-messages (categories,
 * applications, subcategories, light applications and all applications), together with its Builder
 * and the file-level descriptor that protobuf reflection reads. Incoming bytes go through the
 * static parseFrom and parseDelimitedFrom methods: each merges the wire data into a fresh Builder,
 * appending one element per encoded entry, and then buildParsed checks nested initialization.
 * Hand-built responses use newBuilder, the add, set and remove methods, and build. A built
 * MenuResponse caches its encoded size and initialization result, and the builder never mutates
 * lists it has handed to a message. The static block at the bottom runs when the class loads and
 * fills the descriptor and accessor-table fields that MenuResponse's getters return.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;

/**
 * Outer holder class for the MenuResponse types and the static descriptor state that they share.
 */
public final class MenuProtos {
  /**
   * Only static members are used, so the private constructor blocks any instance from being
   * created.
   */
  private MenuProtos() {}
  /**
   * No extensions are declared in this file, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by MenuResponse and its Builder, so code that only reads can take either
   * a finished message or a builder still being filled. Each repeated field has five accessors:
   * the whole list, one element by index, the count, and list and element forms typed as
   * OrBuilder, which let a builder hand back nested builders without building them.
   */
  public interface MenuResponseOrBuilder
      extends MessageOrBuilder {
    
    // repeated .HeadCategory categories = 1;
    java.util.List<HeadCategoryProtos.HeadCategory> 
        getCategoriesList();
    /**
     * The index must lie between 0 and getCategoriesCount() minus 1; the list's get method rejects
     * anything else.
     */
    HeadCategoryProtos.HeadCategory getCategories(int index);
    int getCategoriesCount();
    java.util.List<? extends HeadCategoryProtos.HeadCategoryOrBuilder> 
        getCategoriesOrBuilderList();
    HeadCategoryProtos.HeadCategoryOrBuilder getCategoriesOrBuilder(
        int index);
    
    // repeated .Application applications = 2;
    java.util.List<ApplicationProtos.Application> 
        getApplicationsList();
    /**
     * Applications and allApplications hold the same element type but are separate fields,
     * numbered 2 and 5, with separate lists.
     */
    ApplicationProtos.Application getApplications(int index);
    int getApplicationsCount();
    java.util.List<? extends ApplicationProtos.ApplicationOrBuilder> 
        getApplicationsOrBuilderList();
    ApplicationProtos.ApplicationOrBuilder getApplicationsOrBuilder(
        int index);
    
    // repeated .SubCategory subcategories = 3;
    java.util.List<SubCategoryProtos.SubCategory> 
        getSubcategoriesList();
    /**
     * Subcategories are field 3; like categories, their elements are never visited by the
     * initialization checks below.
     */
    SubCategoryProtos.SubCategory getSubcategories(int index);
    int getSubcategoriesCount();
    java.util.List<? extends SubCategoryProtos.SubCategoryOrBuilder> 
        getSubcategoriesOrBuilderList();
    SubCategoryProtos.SubCategoryOrBuilder getSubcategoriesOrBuilder(
        int index);
    
    // repeated .LightApplication lightApplications = 4;
    java.util.List<LightApplicationProtos.LightApplication> 
        getLightApplicationsList();
    /**
     * Light applications are field 4 and have a type of their own, separate from the Application
     * lists.
     */
    LightApplicationProtos.LightApplication getLightApplications(int index);
    int getLightApplicationsCount();
    java.util.List<? extends LightApplicationProtos.LightApplicationOrBuilder> 
        getLightApplicationsOrBuilderList();
    LightApplicationProtos.LightApplicationOrBuilder getLightApplicationsOrBuilder(
        int index);
    
    // repeated .Application allApplications = 5;
    java.util.List<ApplicationProtos.Application> 
        getAllApplicationsList();
    /**
     * Field 5; appending one element to it is named addAllApplications in the Builder, while
     * appending many is addAllAllApplications.
     */
    ApplicationProtos.Application getAllApplications(int index);
    int getAllApplicationsCount();
    java.util.List<? extends ApplicationProtos.ApplicationOrBuilder> 
        getAllApplicationsOrBuilderList();
    ApplicationProtos.ApplicationOrBuilder getAllApplicationsOrBuilder(
        int index);
  }
  /**
   * Immutable message: a Builder assembles the five lists, and buildPartial then assigns them
   * straight into a new instance. After that the instance is only read, serialized or turned back
   * into a builder, which is why its size and initialization results can be cached.
   */
  public static final class MenuResponse extends
      GeneratedMessage
      implements MenuResponseOrBuilder {
    /**
     * Fixed serialization id for Java serialization; writeReplace below decides what is actually
     * written.
     */
    private static final long serialVersionUID = 0L;
    // Use MenuResponse.newBuilder() to construct.
    private MenuResponse(Builder builder) {
      // The superclass constructor takes the builder's unknown fields; buildPartial assigns the
      // five list fields after this returns.
      super(builder);
    }
    /**
     * Used only for the shared default instance, whose lists are filled by initFields in the
     * static block rather than by a builder.
     */
    private MenuResponse(boolean noInit) {}
    
    /**
     * Shared empty message returned by getDefaultInstance; mergeFrom treats it as a no-op by
     * identity comparison.
     */
    private static final MenuResponse defaultInstance;
    public static MenuResponse getDefaultInstance() {
      return defaultInstance;
    }
    
    public MenuResponse getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads a field that the outer class's static block fills, so calling this triggers MenuProtos
     * initialization first.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return MenuProtos.internal_static_MenuResponse_descriptor;
    }
    
    /**
     * Table of reflective accessors built in the outer static block from the property names
     * Categories, Applications and so on.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MenuProtos.internal_static_MenuResponse_fieldAccessorTable;
    }
    
    // repeated .HeadCategory categories = 1;
    public static final int CATEGORIES_FIELD_NUMBER = 1;
    /**
     * Holds field 1 entries in wire order; buildPartial assigns it from the builder, either as a
     * read-only wrapper, an empty list or a list shared with another message.
     */
    private java.util.List<HeadCategoryProtos.HeadCategory> categories_;
    /**
     * Returns the held list directly rather than a copy.
     */
    public java.util.List<HeadCategoryProtos.HeadCategory> getCategoriesList() {
      return categories_;
    }
    /**
     * The same list object, typed as OrBuilder elements; a built message has no nested builders,
     * so the elements are plain messages.
     */
    public java.util.List<? extends HeadCategoryProtos.HeadCategoryOrBuilder> 
        getCategoriesOrBuilderList() {
      return categories_;
    }
    /**
     * An empty field gives 0, never an exception, because initFields and the builder always assign
     * a list.
     */
    public int getCategoriesCount() { return categories_.size(); }
    public HeadCategoryProtos.HeadCategory getCategories(int index) {
      return categories_.get(index);
    }
    public HeadCategoryProtos.HeadCategoryOrBuilder getCategoriesOrBuilder(
        int index) {
      return categories_.get(index);
    }
    
    // repeated .Application applications = 2;
    public static final int APPLICATIONS_FIELD_NUMBER = 2;
    /**
     * Field 2 entries; assigned by buildPartial like the other four lists.
     */
    private java.util.List<ApplicationProtos.Application> applications_;
    public java.util.List<ApplicationProtos.Application> getApplicationsList() {
      return applications_;
    }
    public java.util.List<? extends ApplicationProtos.ApplicationOrBuilder> 
        getApplicationsOrBuilderList() {
      return applications_;
    }
    public int getApplicationsCount() { return applications_.size(); }
    public ApplicationProtos.Application getApplications(int index) {
      return applications_.get(index);
    }
    public ApplicationProtos.ApplicationOrBuilder getApplicationsOrBuilder(
        int index) {
      return applications_.get(index);
    }
    
    // repeated .SubCategory subcategories = 3;
    public static final int SUBCATEGORIES_FIELD_NUMBER = 3;
    /**
     * Field 3 entries, in the order they were added or read from the wire.
     */
    private java.util.List<SubCategoryProtos.SubCategory> subcategories_;
    public java.util.List<SubCategoryProtos.SubCategory> getSubcategoriesList() {
      return subcategories_;
    }
    public java.util.List<? extends SubCategoryProtos.SubCategoryOrBuilder> 
        getSubcategoriesOrBuilderList() {
      return subcategories_;
    }
    public int getSubcategoriesCount() { return subcategories_.size(); }
    public SubCategoryProtos.SubCategory getSubcategories(int index) {
      return subcategories_.get(index);
    }
    public SubCategoryProtos.SubCategoryOrBuilder getSubcategoriesOrBuilder(
        int index) {
      return subcategories_.get(index);
    }
    
    // repeated .LightApplication lightApplications = 4;
    public static final int LIGHTAPPLICATIONS_FIELD_NUMBER = 4;
    /**
     * Field 4 entries.
     */
    private java.util.List<LightApplicationProtos.LightApplication> lightApplications_;
    public java.util.List<LightApplicationProtos.LightApplication> getLightApplicationsList() {
      return lightApplications_;
    }
    public java.util.List<? extends LightApplicationProtos.LightApplicationOrBuilder> 
        getLightApplicationsOrBuilderList() {
      return lightApplications_;
    }
    public int getLightApplicationsCount() { return lightApplications_.size(); }
    public LightApplicationProtos.LightApplication getLightApplications(int index) {
      return lightApplications_.get(index);
    }
    public LightApplicationProtos.LightApplicationOrBuilder getLightApplicationsOrBuilder(
        int index) {
      return lightApplications_.get(index);
    }
    
    // repeated .Application allApplications = 5;
    public static final int ALLAPPLICATIONS_FIELD_NUMBER = 5;
    /**
     * Field 5 entries, independent of applications_ even though both hold Application messages.
     */
    private java.util.List<ApplicationProtos.Application> allApplications_;
    public java.util.List<ApplicationProtos.Application> getAllApplicationsList() {
      return allApplications_;
    }
    public java.util.List<? extends ApplicationProtos.ApplicationOrBuilder> 
        getAllApplicationsOrBuilderList() {
      return allApplications_;
    }
    public int getAllApplicationsCount() { return allApplications_.size(); }
    public ApplicationProtos.Application getAllApplications(int index) {
      return allApplications_.get(index);
    }
    public ApplicationProtos.ApplicationOrBuilder getAllApplicationsOrBuilder(
        int index) {
      return allApplications_.get(index);
    }
    
    /**
     * Gives the default instance five empty lists so the count and list getters work on it without
     * null checks.
     */
    private void initFields() {
      categories_ = java.util.Collections.emptyList();
      applications_ = java.util.Collections.emptyList();
      subcategories_ = java.util.Collections.emptyList();
      lightApplications_ = java.util.Collections.emptyList();
      allApplications_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. The message never changes
     * after being built, so the first answer stays valid.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks only the three Application-typed lists (fields 2, 4 and 5); the elements of
     * categories and subcategories are not visited. The first uninitialized element stops the scan
     * and stores 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // On a repeated call the cached byte answers at once, for example 1 returns true without
      // walking any list.
      if (isInitialized != -1) return isInitialized == 1;
      
      // Each element's own isInitialized is called, so the check reaches any depth of nesting
      // inside these messages.
      for (int i = 0; i < getApplicationsCount(); i++) {
        if (!getApplications(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getLightApplicationsCount(); i++) {
        if (!getLightApplications(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getAllApplicationsCount(); i++) {
        if (!getAllApplications(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Reached only when every checked element passed, or when all three lists are empty, as in
      // the default instance.
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes all entries of field 1, then field 2 and so on up to field 5, then the unknown
     * fields, so re-encoding a parsed message groups entries by field number.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size caches of this message and, through computeMessageSize, of its nested
      // messages, so the length prefix written for each nested entry can come from a cache instead
      // of a fresh walk.
      getSerializedSize();
      // writeMessage writes the field tag, the element's byte length as a varint, and then the
      // element's own fields.
      for (int i = 0; i < categories_.size(); i++) {
        output.writeMessage(1, categories_.get(i));
      }
      for (int i = 0; i < applications_.size(); i++) {
        output.writeMessage(2, applications_.get(i));
      }
      for (int i = 0; i < subcategories_.size(); i++) {
        output.writeMessage(3, subcategories_.get(i));
      }
      for (int i = 0; i < lightApplications_.size(); i++) {
        output.writeMessage(4, lightApplications_.get(i));
      }
      for (int i = 0; i < allApplications_.size(); i++) {
        output.writeMessage(5, allApplications_.get(i));
      }
      // Unknown fields kept during parsing are written back last, so data this code does not
      // understand survives a parse and re-encode.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Encoded-size cache; -1 means not yet computed, and any other value is the final byte count.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of every entry in all five lists plus the unknown fields. With nothing
     * in any list and no unknown fields the result is 0, which is then cached like any other
     * value.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached total on every call after the first; this is what makes the call at the
      // top of writeTo cheap.
      if (size != -1) return size;
    
      size = 0;
      // Each category costs tag, length prefix and body: a category whose body is 3 bytes adds 1
      // byte of tag, 1 of length and 3 of body, 5 in all.
      for (int i = 0; i < categories_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, categories_.get(i));
      }
      for (int i = 0; i < applications_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, applications_.get(i));
      }
      for (int i = 0; i < subcategories_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, subcategories_.get(i));
      }
      for (int i = 0; i < lightApplications_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, lightApplications_.get(i));
      }
      for (int i = 0; i < allApplications_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, allApplications_.get(i));
      }
      // Unknown fields count toward the total because writeTo writes them too; leaving them out
      // would make the size disagree with the bytes written.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Delegates to the superclass, which supplies the object Java serialization writes in place of
     * this one.
     */
    @java.lang.Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom variant follows one pattern: a fresh builder, a merge of the input and
     * buildParsed, which throws if a checked nested message is uninitialized.
     */
    public static MenuResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // An empty ByteString merges nothing and yields a message with five empty lists.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry is passed down to nested reads; this file itself declares no extensions.
     */
    public static MenuResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the whole array as one MenuResponse; trailing bytes are parsed as further fields,
     * never as a second message.
     */
    public static MenuResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static MenuResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads until the stream ends, so the stream must hold exactly one message; use
     * parseDelimitedFrom for several messages in a row.
     */
    public static MenuResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static MenuResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * with length prefixes can be read one after another from one stream.
     */
    public static MenuResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom returns false when the stream is already at its end before any length
      // prefix.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // Null, not an exception, marks a clean end of stream; callers reading in a loop must test
        // for it.
        return null;
      }
    }
    public static MenuResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Reads from a CodedInputStream the caller already owns, so the caller controls limits and
     * stream position.
     */
    public static MenuResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static MenuResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call makes an independent builder with all five lists empty.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's contents; the prototype itself is never changed.
     */
    public static Builder newBuilder(MenuResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a caller change a built message by editing a builder seeded from it and building again.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the library when this message is nested inside another builder; the parent is told
     * about changes through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable assembler for MenuResponse. Each repeated field is stored either as a plain list
     * guarded by one bit of bitField0_, or, once a nested builder is requested, by a
     * RepeatedFieldBuilder that replaces the list. Every accessor checks which form is active.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements MenuResponseOrBuilder {
      /**
       * Same descriptor as MenuResponse.getDescriptor, available without a message instance.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return MenuProtos.internal_static_MenuResponse_descriptor;
      }
      
      /**
       * Shares the message's accessor table; both point at the one static field of the outer
       * class.
       */
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return MenuProtos.internal_static_MenuResponse_fieldAccessorTable;
      }
      
      // Construct using MenuResponse.newBuilder()
      private Builder() {
        // Normally does nothing, so lists stay plain until nested builders are requested.
        maybeForceBuilderInitialization();
      }
      
      /**
       * A parented builder reports its changes upward through onChanged, so the enclosing builder
       * can drop its cached results.
       */
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is on, creates all five field builders at
       * once, so every list operation takes the field-builder branch from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (MenuResponse.alwaysUseFieldBuilders) {
          getCategoriesFieldBuilder();
          getApplicationsFieldBuilder();
          getSubcategoriesFieldBuilder();
          getLightApplicationsFieldBuilder();
          getAllApplicationsFieldBuilder();
        }
      }
      /**
       * Private factory reached through MenuResponse.newBuilder, so callers never call the
       * constructor directly.
       */
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Empties all five lists and the unknown fields but keeps any field builders already made,
       * clearing them in place.
       */
      public Builder clear() {
        // The superclass clear resets the unknown fields.
        super.clear();
        if (categoriesBuilder_ == null) {
          categories_ = java.util.Collections.emptyList();
          // Dropping the bit marks the shared empty list as not owned, so the next add makes a
          // fresh ArrayList before writing.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          categoriesBuilder_.clear();
        }
        if (applicationsBuilder_ == null) {
          applications_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          applicationsBuilder_.clear();
        }
        if (subcategoriesBuilder_ == null) {
          subcategories_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          subcategoriesBuilder_.clear();
        }
        if (lightApplicationsBuilder_ == null) {
          lightApplications_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          lightApplicationsBuilder_.clear();
        }
        if (allApplicationsBuilder_ == null) {
          allApplications_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          allApplicationsBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Builds a partial message and merges it into a new builder. The two builders then share no
       * mutable list, because buildPartial drops the ownership bits and each side copies before
       * its next write.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return MenuResponse.getDescriptor();
      }
      
      public MenuResponse getDefaultInstanceForType() {
        return MenuResponse.getDefaultInstance();
      }
      
      /**
       * Throws when a checked nested Application or LightApplication is uninitialized; use
       * buildPartial to skip that check.
       */
      public MenuResponse build() {
        MenuResponse result = buildPartial();
        if (!result.isInitialized()) {
          // The unchecked exception names what is missing, taken from the partial result.
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by the parse methods; converts an uninitialized result into
       * InvalidProtocolBufferException so parsing throws only its declared exception types.
       */
      private MenuResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        MenuResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Moves each list into a new message without checks. For a plain list that this builder
       * owns, it wraps the list read-only and gives up ownership, so any later builder change
       * copies first and never reaches the message.
       */
      public MenuResponse buildPartial() {
        MenuResponse result = new MenuResponse(this);
        int from_bitField0_ = bitField0_;
        if (categoriesBuilder_ == null) {
          // Bit 0x01 set means categories_ is this builder's own ArrayList; an unowned list is
          // already shared or the empty list and is passed on as it is.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            categories_ = java.util.Collections.unmodifiableList(categories_);
            // Clearing bit 0x01 means the next ensureCategoriesIsMutable makes a new copy; without
            // this, a later add would show up in the message just built.
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.categories_ = categories_;
        } else {
          // The field builder produces its own list of built elements.
          result.categories_ = categoriesBuilder_.build();
        }
        if (applicationsBuilder_ == null) {
          // Bit 0x02 guards applications_ in the same way.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            applications_ = java.util.Collections.unmodifiableList(applications_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.applications_ = applications_;
        } else {
          result.applications_ = applicationsBuilder_.build();
        }
        if (subcategoriesBuilder_ == null) {
          // Bit 0x04 guards subcategories_.
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            subcategories_ = java.util.Collections.unmodifiableList(subcategories_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.subcategories_ = subcategories_;
        } else {
          result.subcategories_ = subcategoriesBuilder_.build();
        }
        if (lightApplicationsBuilder_ == null) {
          // Bit 0x08 guards lightApplications_.
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            lightApplications_ = java.util.Collections.unmodifiableList(lightApplications_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.lightApplications_ = lightApplications_;
        } else {
          result.lightApplications_ = lightApplicationsBuilder_.build();
        }
        if (allApplicationsBuilder_ == null) {
          // Bit 0x10 guards allApplications_.
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            allApplications_ = java.util.Collections.unmodifiableList(allApplications_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.allApplications_ = allApplications_;
        } else {
          result.allApplications_ = allApplicationsBuilder_.build();
        }
        // Marks the builder as built, so the next change is reported to any parent again.
        onBuilt();
        return result;
      }
      
      /**
       * Uses the typed merge when the other message is a MenuResponse; any other message goes
       * through the superclass's field-by-field merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof MenuResponse) {
          return mergeFrom((MenuResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends the other message's entries to each of the five lists after the existing ones and
       * merges its unknown fields. Fields are never replaced: merging a message with 2 categories
       * into a builder with 3 gives 5.
       */
      public Builder mergeFrom(MenuResponse other) {
        // Merging the default instance changes nothing, so this identity test skips all the work.
        if (other == MenuResponse.getDefaultInstance()) return this;
        if (categoriesBuilder_ == null) {
          if (!other.categories_.isEmpty()) {
            // When this list is empty it simply takes the other message's list and marks it
            // unowned, avoiding a copy until something is added.
            if (categories_.isEmpty()) {
              categories_ = other.categories_;
              // The shared list belongs to the other message, so bit 0x01 must be off to force a
              // copy before any write here.
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Takes ownership first, because addAll on a shared or read-only list would either
              // fail or change the other message.
              ensureCategoriesIsMutable();
              categories_.addAll(other.categories_);
            }
            onChanged();
          }
        } else {
          if (!other.categories_.isEmpty()) {
            // An empty field builder is discarded in favor of the other message's list; it is
            // rebuilt only when the library flag demands field builders.
            if (categoriesBuilder_.isEmpty()) {
              categoriesBuilder_.dispose();
              categoriesBuilder_ = null;
              categories_ = other.categories_;
              bitField0_ = (bitField0_ & ~0x00000001);
              categoriesBuilder_ = 
                MenuResponse.alwaysUseFieldBuilders ?
                   getCategoriesFieldBuilder() : null;
            } else {
              // A non-empty field builder keeps its nested builders and appends the new messages
              // after them.
              categoriesBuilder_.addAllMessages(other.categories_);
            }
          }
        }
        // Same steps for field 2, guarded by bit 0x02.
        if (applicationsBuilder_ == null) {
          if (!other.applications_.isEmpty()) {
            if (applications_.isEmpty()) {
              applications_ = other.applications_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureApplicationsIsMutable();
              applications_.addAll(other.applications_);
            }
            onChanged();
          }
        } else {
          if (!other.applications_.isEmpty()) {
            if (applicationsBuilder_.isEmpty()) {
              applicationsBuilder_.dispose();
              applicationsBuilder_ = null;
              applications_ = other.applications_;
              bitField0_ = (bitField0_ & ~0x00000002);
              applicationsBuilder_ = 
                MenuResponse.alwaysUseFieldBuilders ?
                   getApplicationsFieldBuilder() : null;
            } else {
              applicationsBuilder_.addAllMessages(other.applications_);
            }
          }
        }
        // Same steps for field 3, guarded by bit 0x04.
        if (subcategoriesBuilder_ == null) {
          if (!other.subcategories_.isEmpty()) {
            if (subcategories_.isEmpty()) {
              subcategories_ = other.subcategories_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureSubcategoriesIsMutable();
              subcategories_.addAll(other.subcategories_);
            }
            onChanged();
          }
        } else {
          if (!other.subcategories_.isEmpty()) {
            if (subcategoriesBuilder_.isEmpty()) {
              subcategoriesBuilder_.dispose();
              subcategoriesBuilder_ = null;
              subcategories_ = other.subcategories_;
              bitField0_ = (bitField0_ & ~0x00000004);
              subcategoriesBuilder_ = 
                MenuResponse.alwaysUseFieldBuilders ?
                   getSubcategoriesFieldBuilder() : null;
            } else {
              subcategoriesBuilder_.addAllMessages(other.subcategories_);
            }
          }
        }
        // Same steps for field 4, guarded by bit 0x08.
        if (lightApplicationsBuilder_ == null) {
          if (!other.lightApplications_.isEmpty()) {
            if (lightApplications_.isEmpty()) {
              lightApplications_ = other.lightApplications_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureLightApplicationsIsMutable();
              lightApplications_.addAll(other.lightApplications_);
            }
            onChanged();
          }
        } else {
          if (!other.lightApplications_.isEmpty()) {
            if (lightApplicationsBuilder_.isEmpty()) {
              lightApplicationsBuilder_.dispose();
              lightApplicationsBuilder_ = null;
              lightApplications_ = other.lightApplications_;
              bitField0_ = (bitField0_ & ~0x00000008);
              lightApplicationsBuilder_ = 
                MenuResponse.alwaysUseFieldBuilders ?
                   getLightApplicationsFieldBuilder() : null;
            } else {
              lightApplicationsBuilder_.addAllMessages(other.lightApplications_);
            }
          }
        }
        // Same steps for field 5, guarded by bit 0x10.
        if (allApplicationsBuilder_ == null) {
          if (!other.allApplications_.isEmpty()) {
            if (allApplications_.isEmpty()) {
              allApplications_ = other.allApplications_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureAllApplicationsIsMutable();
              allApplications_.addAll(other.allApplications_);
            }
            onChanged();
          }
        } else {
          if (!other.allApplications_.isEmpty()) {
            if (allApplicationsBuilder_.isEmpty()) {
              allApplicationsBuilder_.dispose();
              allApplicationsBuilder_ = null;
              allApplications_ = other.allApplications_;
              bitField0_ = (bitField0_ & ~0x00000010);
              allApplicationsBuilder_ = 
                MenuResponse.alwaysUseFieldBuilders ?
                   getAllApplicationsFieldBuilder() : null;
            } else {
              allApplicationsBuilder_.addAllMessages(other.allApplications_);
            }
          }
        }
        // Unknown fields from the other message are combined with this builder's own, so no
        // unrecognized data is lost in the merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Runs the same checks as MenuResponse.isInitialized over the current lists but keeps no
       * cache, because the builder can change between calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getApplicationsCount(); i++) {
          if (!getApplications(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getLightApplicationsCount(); i++) {
          if (!getLightApplications(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getAllApplicationsCount(); i++) {
          if (!getAllApplications(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads tags until the stream ends, appending one element per known entry and keeping every
       * other field as an unknown field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so repeated merges add to them instead of
        // replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag packs field number and wire type as number times 8 plus type; all five fields
          // are length-delimited, type 2.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted; the collected unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Unrecognized tags are kept as unknown fields; parseUnknownField returns false on an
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
            // 10 is field 1 times 8 plus 2, a category entry.
            case 10: {
              HeadCategoryProtos.HeadCategory.Builder subBuilder = HeadCategoryProtos.HeadCategory.newBuilder();
              // Reads the length prefix and exactly that many bytes into the sub-builder.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips nested required-field checks here; buildParsed performs the
              // check once the whole message is read.
              addCategories(subBuilder.buildPartial());
              break;
            }
            // 18 is field 2 times 8 plus 2; each occurrence adds one more application, so repeated
            // entries stack up in wire order.
            case 18: {
              ApplicationProtos.Application.Builder subBuilder = ApplicationProtos.Application.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addApplications(subBuilder.buildPartial());
              break;
            }
            // 26 is field 3 times 8 plus 2, a subcategory entry.
            case 26: {
              SubCategoryProtos.SubCategory.Builder subBuilder = SubCategoryProtos.SubCategory.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addSubcategories(subBuilder.buildPartial());
              break;
            }
            // 34 is field 4 times 8 plus 2, a light application entry.
            case 34: {
              LightApplicationProtos.LightApplication.Builder subBuilder = LightApplicationProtos.LightApplication.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addLightApplications(subBuilder.buildPartial());
              break;
            }
            // 42 is field 5 times 8 plus 2; the element type matches field 2, but it goes into the
            // separate allApplications list.
            case 42: {
              ApplicationProtos.Application.Builder subBuilder = ApplicationProtos.Application.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addAllApplications(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Ownership bits for the five plain lists: 0x01 categories, 0x02 applications, 0x04
       * subcategories, 0x08 lightApplications, 0x10 allApplications. A set bit means the list is a
       * private ArrayList this builder may modify in place.
       */
      private int bitField0_;
      
      // repeated .HeadCategory categories = 1;
      private java.util.List<HeadCategoryProtos.HeadCategory> categories_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: copies the current list into a new ArrayList and sets bit 0x01, so no
       * shared list is ever written to. Once the bit is set, further calls do nothing.
       */
      private void ensureCategoriesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          categories_ = new java.util.ArrayList<HeadCategoryProtos.HeadCategory>(categories_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null until a nested builder is first requested; once set, categories_ is null and every
       * categories accessor goes through this object.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          HeadCategoryProtos.HeadCategory, HeadCategoryProtos.HeadCategory.Builder, HeadCategoryProtos.HeadCategoryOrBuilder> categoriesBuilder_;
      
      /**
       * The read-only wrapper keeps callers from changing the builder's list behind the ownership
       * bit.
       */
      public java.util.List<HeadCategoryProtos.HeadCategory> getCategoriesList() {
        if (categoriesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(categories_);
        } else {
          return categoriesBuilder_.getMessageList();
        }
      }
      public int getCategoriesCount() {
        if (categoriesBuilder_ == null) {
          return categories_.size();
        } else {
          return categoriesBuilder_.getCount();
        }
      }
      /**
       * Bounds follow the active form: the list's get or the field builder's getMessage, both from
       * 0 to count minus 1.
       */
      public HeadCategoryProtos.HeadCategory getCategories(int index) {
        if (categoriesBuilder_ == null) {
          return categories_.get(index);
        } else {
          return categoriesBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces one element in place; the index must already exist.
       */
      public Builder setCategories(
          int index, HeadCategoryProtos.HeadCategory value) {
        if (categoriesBuilder_ == null) {
          // Null is rejected here on the list path before the list is touched, so a null never
          // enters the field.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCategoriesIsMutable();
          categories_.set(index, value);
          onChanged();
        } else {
          categoriesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The passed builder is built at once, so later changes to it do not reach this field.
       */
      public Builder setCategories(
          int index, HeadCategoryProtos.HeadCategory.Builder builderForValue) {
        if (categoriesBuilder_ == null) {
          ensureCategoriesIsMutable();
          categories_.set(index, builderForValue.build());
          onChanged();
        } else {
          categoriesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end, making the list owned first if needed.
       */
      public Builder addCategories(HeadCategoryProtos.HeadCategory value) {
        if (categoriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCategoriesIsMutable();
          categories_.add(value);
          onChanged();
        } else {
          categoriesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts before the given index, shifting later entries; an index equal to the count
       * appends.
       */
      public Builder addCategories(
          int index, HeadCategoryProtos.HeadCategory value) {
        if (categoriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCategoriesIsMutable();
          categories_.add(index, value);
          onChanged();
        } else {
          categoriesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Stores a snapshot built from the given builder, as in setCategories with a builder.
       */
      public Builder addCategories(
          HeadCategoryProtos.HeadCategory.Builder builderForValue) {
        if (categoriesBuilder_ == null) {
          ensureCategoriesIsMutable();
          categories_.add(builderForValue.build());
          onChanged();
        } else {
          categoriesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addCategories(
          int index, HeadCategoryProtos.HeadCategory.Builder builderForValue) {
        if (categoriesBuilder_ == null) {
          ensureCategoriesIsMutable();
          categories_.add(index, builderForValue.build());
          onChanged();
        } else {
          categoriesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends all values in iteration order after making the list owned.
       */
      public Builder addAllCategories(
          java.lang.Iterable<? extends HeadCategoryProtos.HeadCategory> values) {
        if (categoriesBuilder_ == null) {
          ensureCategoriesIsMutable();
          // The superclass helper adds each value into the now-owned categories_ list.
          super.addAll(values, categories_);
          onChanged();
        } else {
          categoriesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops back to the shared empty list and gives up ownership instead of emptying the old
       * list in place.
       */
      public Builder clearCategories() {
        if (categoriesBuilder_ == null) {
          categories_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          categoriesBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one entry and shifts later ones down; an out-of-range index fails in the list or
       * field builder.
       */
      public Builder removeCategories(int index) {
        if (categoriesBuilder_ == null) {
          ensureCategoriesIsMutable();
          categories_.remove(index);
          onChanged();
        } else {
          categoriesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this field to field-builder form for good and returns a live nested builder; its
       * changes appear in the next build.
       */
      public HeadCategoryProtos.HeadCategory.Builder getCategoriesBuilder(
          int index) {
        return getCategoriesFieldBuilder().getBuilder(index);
      }
      /**
       * Returns a plain message on the list path and, on the field-builder path, either a message
       * or a live nested builder.
       */
      public HeadCategoryProtos.HeadCategoryOrBuilder getCategoriesOrBuilder(
          int index) {
        if (categoriesBuilder_ == null) {
          return categories_.get(index);  } else {
          return categoriesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Returns the field builder's view when one exists, otherwise a read-only view of the list.
       */
      public java.util.List<? extends HeadCategoryProtos.HeadCategoryOrBuilder> 
           getCategoriesOrBuilderList() {
        if (categoriesBuilder_ != null) {
          return categoriesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(categories_);
        }
      }
      /**
       * Appends a new empty element and returns its builder for in-place filling.
       */
      public HeadCategoryProtos.HeadCategory.Builder addCategoriesBuilder() {
        return getCategoriesFieldBuilder().addBuilder(
            HeadCategoryProtos.HeadCategory.getDefaultInstance());
      }
      public HeadCategoryProtos.HeadCategory.Builder addCategoriesBuilder(
          int index) {
        return getCategoriesFieldBuilder().addBuilder(
            index, HeadCategoryProtos.HeadCategory.getDefaultInstance());
      }
      /**
       * Live list of nested builders; requesting it forces field-builder form for this field.
       */
      public java.util.List<HeadCategoryProtos.HeadCategory.Builder> 
           getCategoriesBuilderList() {
        return getCategoriesFieldBuilder().getBuilderList();
      }
      /**
       * Moves categories_ into a new RepeatedFieldBuilder on first call. The ownership bit tells
       * the field builder whether it may modify the list or must copy it first.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          HeadCategoryProtos.HeadCategory, HeadCategoryProtos.HeadCategory.Builder, HeadCategoryProtos.HeadCategoryOrBuilder> 
          getCategoriesFieldBuilder() {
        if (categoriesBuilder_ == null) {
          categoriesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              HeadCategoryProtos.HeadCategory, HeadCategoryProtos.HeadCategory.Builder, HeadCategoryProtos.HeadCategoryOrBuilder>(
                  categories_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // Nulling the list means the categories_ branches are never taken again, leaving the
          // field builder as the only holder of the field.
          categories_ = null;
        }
        return categoriesBuilder_;
      }
      
      // repeated .Application applications = 2;
      private java.util.List<ApplicationProtos.Application> applications_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for applications_, using bit 0x02.
       */
      private void ensureApplicationsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          applications_ = new java.util.ArrayList<ApplicationProtos.Application>(applications_);
          bitField0_ |= 0x00000002;
         }
      }
      
      /**
       * Once created, this object, not applications_, holds field 2.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          ApplicationProtos.Application, ApplicationProtos.Application.Builder, ApplicationProtos.ApplicationOrBuilder> applicationsBuilder_;
      
      /**
       * Read-only view on the list path, the field builder's list otherwise.
       */
      public java.util.List<ApplicationProtos.Application> getApplicationsList() {
        if (applicationsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(applications_);
        } else {
          return applicationsBuilder_.getMessageList();
        }
      }
      public int getApplicationsCount() {
        if (applicationsBuilder_ == null) {
          return applications_.size();
        } else {
          return applicationsBuilder_.getCount();
        }
      }
      public ApplicationProtos.Application getApplications(int index) {
        if (applicationsBuilder_ == null) {
          return applications_.get(index);
        } else {
          return applicationsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the application at an existing index; null is rejected before the list changes.
       */
      public Builder setApplications(
          int index, ApplicationProtos.Application value) {
        if (applicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApplicationsIsMutable();
          applications_.set(index, value);
          onChanged();
        } else {
          applicationsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setApplications(
          int index, ApplicationProtos.Application.Builder builderForValue) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          applications_.set(index, builderForValue.build());
          onChanged();
        } else {
          applicationsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one application to field 2; fields 2 and 5 each have their own add method.
       */
      public Builder addApplications(ApplicationProtos.Application value) {
        if (applicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApplicationsIsMutable();
          applications_.add(value);
          onChanged();
        } else {
          applicationsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addApplications(
          int index, ApplicationProtos.Application value) {
        if (applicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApplicationsIsMutable();
          applications_.add(index, value);
          onChanged();
        } else {
          applicationsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addApplications(
          ApplicationProtos.Application.Builder builderForValue) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          applications_.add(builderForValue.build());
          onChanged();
        } else {
          applicationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addApplications(
          int index, ApplicationProtos.Application.Builder builderForValue) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          applications_.add(index, builderForValue.build());
          onChanged();
        } else {
          applicationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every value of the iterable in order.
       */
      public Builder addAllApplications(
          java.lang.Iterable<? extends ApplicationProtos.Application> values) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          super.addAll(values, applications_);
          onChanged();
        } else {
          applicationsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Restores the shared empty list and drops bit 0x02.
       */
      public Builder clearApplications() {
        if (applicationsBuilder_ == null) {
          applications_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          applicationsBuilder_.clear();
        }
        return this;
      }
      public Builder removeApplications(int index) {
        if (applicationsBuilder_ == null) {
          ensureApplicationsIsMutable();
          applications_.remove(index);
          onChanged();
        } else {
          applicationsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Calling this moves field 2 into field-builder form, after which applications_ is null.
       */
      public ApplicationProtos.Application.Builder getApplicationsBuilder(
          int index) {
        return getApplicationsFieldBuilder().getBuilder(index);
      }
      public ApplicationProtos.ApplicationOrBuilder getApplicationsOrBuilder(
          int index) {
        if (applicationsBuilder_ == null) {
          return applications_.get(index);  } else {
          return applicationsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends ApplicationProtos.ApplicationOrBuilder> 
           getApplicationsOrBuilderList() {
        if (applicationsBuilder_ != null) {
          return applicationsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(applications_);
        }
      }
      public ApplicationProtos.Application.Builder addApplicationsBuilder() {
        return getApplicationsFieldBuilder().addBuilder(
            ApplicationProtos.Application.getDefaultInstance());
      }
      public ApplicationProtos.Application.Builder addApplicationsBuilder(
          int index) {
        return getApplicationsFieldBuilder().addBuilder(
            index, ApplicationProtos.Application.getDefaultInstance());
      }
      public java.util.List<ApplicationProtos.Application.Builder> 
           getApplicationsBuilderList() {
        return getApplicationsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from applications_ and its ownership bit, then drops the plain
       * list.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          ApplicationProtos.Application, ApplicationProtos.Application.Builder, ApplicationProtos.ApplicationOrBuilder> 
          getApplicationsFieldBuilder() {
        if (applicationsBuilder_ == null) {
          applicationsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ApplicationProtos.Application, ApplicationProtos.Application.Builder, ApplicationProtos.ApplicationOrBuilder>(
                  applications_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          applications_ = null;
        }
        return applicationsBuilder_;
      }
      
      // repeated .SubCategory subcategories = 3;
      private java.util.List<SubCategoryProtos.SubCategory> subcategories_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for subcategories_, using bit 0x04.
       */
      private void ensureSubcategoriesIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          subcategories_ = new java.util.ArrayList<SubCategoryProtos.SubCategory>(subcategories_);
          bitField0_ |= 0x00000004;
         }
      }
      
      /**
       * Once created, replaces subcategories_ as the holder of field 3.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          SubCategoryProtos.SubCategory, SubCategoryProtos.SubCategory.Builder, SubCategoryProtos.SubCategoryOrBuilder> subcategoriesBuilder_;
      
      public java.util.List<SubCategoryProtos.SubCategory> getSubcategoriesList() {
        if (subcategoriesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(subcategories_);
        } else {
          return subcategoriesBuilder_.getMessageList();
        }
      }
      public int getSubcategoriesCount() {
        if (subcategoriesBuilder_ == null) {
          return subcategories_.size();
        } else {
          return subcategoriesBuilder_.getCount();
        }
      }
      public SubCategoryProtos.SubCategory getSubcategories(int index) {
        if (subcategoriesBuilder_ == null) {
          return subcategories_.get(index);
        } else {
          return subcategoriesBuilder_.getMessage(index);
        }
      }
      /**
       * Null values are rejected before ensureSubcategoriesIsMutable runs, so a failed set leaves
       * ownership unchanged.
       */
      public Builder setSubcategories(
          int index, SubCategoryProtos.SubCategory value) {
        if (subcategoriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSubcategoriesIsMutable();
          subcategories_.set(index, value);
          onChanged();
        } else {
          subcategoriesBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setSubcategories(
          int index, SubCategoryProtos.SubCategory.Builder builderForValue) {
        if (subcategoriesBuilder_ == null) {
          ensureSubcategoriesIsMutable();
          subcategories_.set(index, builderForValue.build());
          onChanged();
        } else {
          subcategoriesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one subcategory at the end of field 3.
       */
      public Builder addSubcategories(SubCategoryProtos.SubCategory value) {
        if (subcategoriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSubcategoriesIsMutable();
          subcategories_.add(value);
          onChanged();
        } else {
          subcategoriesBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addSubcategories(
          int index, SubCategoryProtos.SubCategory value) {
        if (subcategoriesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSubcategoriesIsMutable();
          subcategories_.add(index, value);
          onChanged();
        } else {
          subcategoriesBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addSubcategories(
          SubCategoryProtos.SubCategory.Builder builderForValue) {
        if (subcategoriesBuilder_ == null) {
          ensureSubcategoriesIsMutable();
          subcategories_.add(builderForValue.build());
          onChanged();
        } else {
          subcategoriesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addSubcategories(
          int index, SubCategoryProtos.SubCategory.Builder builderForValue) {
        if (subcategoriesBuilder_ == null) {
          ensureSubcategoriesIsMutable();
          subcategories_.add(index, builderForValue.build());
          onChanged();
        } else {
          subcategoriesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Bulk append for field 3, in iteration order.
       */
      public Builder addAllSubcategories(
          java.lang.Iterable<? extends SubCategoryProtos.SubCategory> values) {
        if (subcategoriesBuilder_ == null) {
          ensureSubcategoriesIsMutable();
          super.addAll(values, subcategories_);
          onChanged();
        } else {
          subcategoriesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Restores the shared empty list and drops bit 0x04.
       */
      public Builder clearSubcategories() {
        if (subcategoriesBuilder_ == null) {
          subcategories_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          subcategoriesBuilder_.clear();
        }
        return this;
      }
      public Builder removeSubcategories(int index) {
        if (subcategoriesBuilder_ == null) {
          ensureSubcategoriesIsMutable();
          subcategories_.remove(index);
          onChanged();
        } else {
          subcategoriesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces field-builder form for field 3 and returns the live builder at that index.
       */
      public SubCategoryProtos.SubCategory.Builder getSubcategoriesBuilder(
          int index) {
        return getSubcategoriesFieldBuilder().getBuilder(index);
      }
      public SubCategoryProtos.SubCategoryOrBuilder getSubcategoriesOrBuilder(
          int index) {
        if (subcategoriesBuilder_ == null) {
          return subcategories_.get(index);  } else {
          return subcategoriesBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends SubCategoryProtos.SubCategoryOrBuilder> 
           getSubcategoriesOrBuilderList() {
        if (subcategoriesBuilder_ != null) {
          return subcategoriesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(subcategories_);
        }
      }
      public SubCategoryProtos.SubCategory.Builder addSubcategoriesBuilder() {
        return getSubcategoriesFieldBuilder().addBuilder(
            SubCategoryProtos.SubCategory.getDefaultInstance());
      }
      public SubCategoryProtos.SubCategory.Builder addSubcategoriesBuilder(
          int index) {
        return getSubcategoriesFieldBuilder().addBuilder(
            index, SubCategoryProtos.SubCategory.getDefaultInstance());
      }
      public java.util.List<SubCategoryProtos.SubCategory.Builder> 
           getSubcategoriesBuilderList() {
        return getSubcategoriesFieldBuilder().getBuilderList();
      }
      /**
       * Converts subcategories_ into a field builder, passing bit 0x04 so it knows whether it owns
       * the list.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          SubCategoryProtos.SubCategory, SubCategoryProtos.SubCategory.Builder, SubCategoryProtos.SubCategoryOrBuilder> 
          getSubcategoriesFieldBuilder() {
        if (subcategoriesBuilder_ == null) {
          subcategoriesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              SubCategoryProtos.SubCategory, SubCategoryProtos.SubCategory.Builder, SubCategoryProtos.SubCategoryOrBuilder>(
                  subcategories_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          subcategories_ = null;
        }
        return subcategoriesBuilder_;
      }
      
      // repeated .LightApplication lightApplications = 4;
      private java.util.List<LightApplicationProtos.LightApplication> lightApplications_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for lightApplications_, using bit 0x08.
       */
      private void ensureLightApplicationsIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          lightApplications_ = new java.util.ArrayList<LightApplicationProtos.LightApplication>(lightApplications_);
          bitField0_ |= 0x00000008;
         }
      }
      
      /**
       * Once created, replaces lightApplications_ as the holder of field 4.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          LightApplicationProtos.LightApplication, LightApplicationProtos.LightApplication.Builder, LightApplicationProtos.LightApplicationOrBuilder> lightApplicationsBuilder_;
      
      public java.util.List<LightApplicationProtos.LightApplication> getLightApplicationsList() {
        if (lightApplicationsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(lightApplications_);
        } else {
          return lightApplicationsBuilder_.getMessageList();
        }
      }
      public int getLightApplicationsCount() {
        if (lightApplicationsBuilder_ == null) {
          return lightApplications_.size();
        } else {
          return lightApplicationsBuilder_.getCount();
        }
      }
      public LightApplicationProtos.LightApplication getLightApplications(int index) {
        if (lightApplicationsBuilder_ == null) {
          return lightApplications_.get(index);
        } else {
          return lightApplicationsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the light application at an existing index after the null check.
       */
      public Builder setLightApplications(
          int index, LightApplicationProtos.LightApplication value) {
        if (lightApplicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLightApplicationsIsMutable();
          lightApplications_.set(index, value);
          onChanged();
        } else {
          lightApplicationsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setLightApplications(
          int index, LightApplicationProtos.LightApplication.Builder builderForValue) {
        if (lightApplicationsBuilder_ == null) {
          ensureLightApplicationsIsMutable();
          lightApplications_.set(index, builderForValue.build());
          onChanged();
        } else {
          lightApplicationsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one light application at the end of field 4.
       */
      public Builder addLightApplications(LightApplicationProtos.LightApplication value) {
        if (lightApplicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLightApplicationsIsMutable();
          lightApplications_.add(value);
          onChanged();
        } else {
          lightApplicationsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addLightApplications(
          int index, LightApplicationProtos.LightApplication value) {
        if (lightApplicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLightApplicationsIsMutable();
          lightApplications_.add(index, value);
          onChanged();
        } else {
          lightApplicationsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addLightApplications(
          LightApplicationProtos.LightApplication.Builder builderForValue) {
        if (lightApplicationsBuilder_ == null) {
          ensureLightApplicationsIsMutable();
          lightApplications_.add(builderForValue.build());
          onChanged();
        } else {
          lightApplicationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addLightApplications(
          int index, LightApplicationProtos.LightApplication.Builder builderForValue) {
        if (lightApplicationsBuilder_ == null) {
          ensureLightApplicationsIsMutable();
          lightApplications_.add(index, builderForValue.build());
          onChanged();
        } else {
          lightApplicationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Bulk append for field 4, in iteration order.
       */
      public Builder addAllLightApplications(
          java.lang.Iterable<? extends LightApplicationProtos.LightApplication> values) {
        if (lightApplicationsBuilder_ == null) {
          ensureLightApplicationsIsMutable();
          super.addAll(values, lightApplications_);
          onChanged();
        } else {
          lightApplicationsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Restores the shared empty list and drops bit 0x08.
       */
      public Builder clearLightApplications() {
        if (lightApplicationsBuilder_ == null) {
          lightApplications_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          lightApplicationsBuilder_.clear();
        }
        return this;
      }
      public Builder removeLightApplications(int index) {
        if (lightApplicationsBuilder_ == null) {
          ensureLightApplicationsIsMutable();
          lightApplications_.remove(index);
          onChanged();
        } else {
          lightApplicationsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces field-builder form for field 4 and returns the live builder at that index.
       */
      public LightApplicationProtos.LightApplication.Builder getLightApplicationsBuilder(
          int index) {
        return getLightApplicationsFieldBuilder().getBuilder(index);
      }
      public LightApplicationProtos.LightApplicationOrBuilder getLightApplicationsOrBuilder(
          int index) {
        if (lightApplicationsBuilder_ == null) {
          return lightApplications_.get(index);  } else {
          return lightApplicationsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends LightApplicationProtos.LightApplicationOrBuilder> 
           getLightApplicationsOrBuilderList() {
        if (lightApplicationsBuilder_ != null) {
          return lightApplicationsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(lightApplications_);
        }
      }
      public LightApplicationProtos.LightApplication.Builder addLightApplicationsBuilder() {
        return getLightApplicationsFieldBuilder().addBuilder(
            LightApplicationProtos.LightApplication.getDefaultInstance());
      }
      public LightApplicationProtos.LightApplication.Builder addLightApplicationsBuilder(
          int index) {
        return getLightApplicationsFieldBuilder().addBuilder(
            index, LightApplicationProtos.LightApplication.getDefaultInstance());
      }
      public java.util.List<LightApplicationProtos.LightApplication.Builder> 
           getLightApplicationsBuilderList() {
        return getLightApplicationsFieldBuilder().getBuilderList();
      }
      /**
       * Converts lightApplications_ into a field builder, passing bit 0x08 as the ownership flag.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          LightApplicationProtos.LightApplication, LightApplicationProtos.LightApplication.Builder, LightApplicationProtos.LightApplicationOrBuilder> 
          getLightApplicationsFieldBuilder() {
        if (lightApplicationsBuilder_ == null) {
          lightApplicationsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              LightApplicationProtos.LightApplication, LightApplicationProtos.LightApplication.Builder, LightApplicationProtos.LightApplicationOrBuilder>(
                  lightApplications_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          lightApplications_ = null;
        }
        return lightApplicationsBuilder_;
      }
      
      // repeated .Application allApplications = 5;
      private java.util.List<ApplicationProtos.Application> allApplications_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for allApplications_, using bit 0x10.
       */
      private void ensureAllApplicationsIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          allApplications_ = new java.util.ArrayList<ApplicationProtos.Application>(allApplications_);
          bitField0_ |= 0x00000010;
         }
      }
      
      /**
       * Once created, replaces allApplications_ as the holder of field 5.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          ApplicationProtos.Application, ApplicationProtos.Application.Builder, ApplicationProtos.ApplicationOrBuilder> allApplicationsBuilder_;
      
      public java.util.List<ApplicationProtos.Application> getAllApplicationsList() {
        if (allApplicationsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(allApplications_);
        } else {
          return allApplicationsBuilder_.getMessageList();
        }
      }
      public int getAllApplicationsCount() {
        if (allApplicationsBuilder_ == null) {
          return allApplications_.size();
        } else {
          return allApplicationsBuilder_.getCount();
        }
      }
      public ApplicationProtos.Application getAllApplications(int index) {
        if (allApplicationsBuilder_ == null) {
          return allApplications_.get(index);
        } else {
          return allApplicationsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces the element of field 5 at an existing index after the null check.
       */
      public Builder setAllApplications(
          int index, ApplicationProtos.Application value) {
        if (allApplicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAllApplicationsIsMutable();
          allApplications_.set(index, value);
          onChanged();
        } else {
          allApplicationsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setAllApplications(
          int index, ApplicationProtos.Application.Builder builderForValue) {
        if (allApplicationsBuilder_ == null) {
          ensureAllApplicationsIsMutable();
          allApplications_.set(index, builderForValue.build());
          onChanged();
        } else {
          allApplicationsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one element to field 5; the name combines the add prefix with the field name
       * allApplications.
       */
      public Builder addAllApplications(ApplicationProtos.Application value) {
        if (allApplicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAllApplicationsIsMutable();
          allApplications_.add(value);
          onChanged();
        } else {
          allApplicationsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addAllApplications(
          int index, ApplicationProtos.Application value) {
        if (allApplicationsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAllApplicationsIsMutable();
          allApplications_.add(index, value);
          onChanged();
        } else {
          allApplicationsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addAllApplications(
          ApplicationProtos.Application.Builder builderForValue) {
        if (allApplicationsBuilder_ == null) {
          ensureAllApplicationsIsMutable();
          allApplications_.add(builderForValue.build());
          onChanged();
        } else {
          allApplicationsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addAllApplications(
          int index, ApplicationProtos.Application.Builder builderForValue) {
        if (allApplicationsBuilder_ == null) {
          ensureAllApplicationsIsMutable();
          allApplications_.add(index, builderForValue.build());
          onChanged();
        } else {
          allApplicationsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Bulk append for field 5; the doubled All comes from joining addAll with the field name.
       */
      public Builder addAllAllApplications(
          java.lang.Iterable<? extends ApplicationProtos.Application> values) {
        if (allApplicationsBuilder_ == null) {
          ensureAllApplicationsIsMutable();
          super.addAll(values, allApplications_);
          onChanged();
        } else {
          allApplicationsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Restores the shared empty list and drops bit 0x10.
       */
      public Builder clearAllApplications() {
        if (allApplicationsBuilder_ == null) {
          allApplications_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          allApplicationsBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one element of field 5 by index; despite the name it never empties the whole
       * field.
       */
      public Builder removeAllApplications(int index) {
        if (allApplicationsBuilder_ == null) {
          ensureAllApplicationsIsMutable();
          allApplications_.remove(index);
          onChanged();
        } else {
          allApplicationsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces field-builder form for field 5 and returns the live builder at that index.
       */
      public ApplicationProtos.Application.Builder getAllApplicationsBuilder(
          int index) {
        return getAllApplicationsFieldBuilder().getBuilder(index);
      }
      public ApplicationProtos.ApplicationOrBuilder getAllApplicationsOrBuilder(
          int index) {
        if (allApplicationsBuilder_ == null) {
          return allApplications_.get(index);  } else {
          return allApplicationsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends ApplicationProtos.ApplicationOrBuilder> 
           getAllApplicationsOrBuilderList() {
        if (allApplicationsBuilder_ != null) {
          return allApplicationsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(allApplications_);
        }
      }
      public ApplicationProtos.Application.Builder addAllApplicationsBuilder() {
        return getAllApplicationsFieldBuilder().addBuilder(
            ApplicationProtos.Application.getDefaultInstance());
      }
      public ApplicationProtos.Application.Builder addAllApplicationsBuilder(
          int index) {
        return getAllApplicationsFieldBuilder().addBuilder(
            index, ApplicationProtos.Application.getDefaultInstance());
      }
      public java.util.List<ApplicationProtos.Application.Builder> 
           getAllApplicationsBuilderList() {
        return getAllApplicationsFieldBuilder().getBuilderList();
      }
      /**
       * Converts allApplications_ into a field builder, passing bit 0x10 as the ownership flag.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          ApplicationProtos.Application, ApplicationProtos.Application.Builder, ApplicationProtos.ApplicationOrBuilder> 
          getAllApplicationsFieldBuilder() {
        if (allApplicationsBuilder_ == null) {
          allApplicationsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              ApplicationProtos.Application, ApplicationProtos.Application.Builder, ApplicationProtos.ApplicationOrBuilder>(
                  allApplications_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          allApplications_ = null;
        }
        return allApplicationsBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:MenuResponse)
    }
    
    static {
      // Built without a builder, so the lists are set directly by initFields on the next line.
      defaultInstance = new MenuResponse(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:MenuResponse)
  }
  
  /**
   * Descriptor of the MenuResponse type, set inside the assigner below when the outer class loads.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_MenuResponse_descriptor;
  /**
   * Reflective accessor table, built from the descriptor and the MenuResponse and Builder classes.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_MenuResponse_fieldAccessorTable;
  
  /**
   * Descriptor of the whole file; the other outer classes' static blocks call the same getter on
   * their dependencies.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the file, split into string pieces and passed as-is to the library,
    // which parses it.
    java.lang.String[] descriptorData = {
      "\n\022MenuResponse.proto\032\021Application.proto\032\022" +
      "HeadCategory.proto\032\026LightApplication.prot" +
      "o\032\021SubCategory.proto\"\317\001\n\014MenuResponse\022!\n" +
      "\ncategories\030\001 \003(\0132\r.HeadCategory\022\"\n\014appl" +
      "ications\030\002 \003(\0132\014.Application\022#\n\rsubcateg" +
      "ories\030\003 \003(\0132\014.SubCategory\022,\n\021lightApplic" +
      "ations\030\004 \003(\0132\021.LightApplication\022%\n\017allAp" +
      "plications\030\005 \003(\0132\014.ApplicationB&\n\030com.ma" +
      "ppy.resource.protoB\nMenuProtos"
    };
    // Callback run once the file descriptor is built; it stores the results in the static fields
    // above.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Index 0 selects the file's first message type; this file defines only MenuResponse.
          internal_static_MenuResponse_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names must match accessor suffixes such as getCategoriesList, because the table
          // finds the methods by name, and they are listed in field-number order 1 to 5.
          internal_static_MenuResponse_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_MenuResponse_descriptor,
              new java.lang.String[] { "Categories", "Applications", "Subcategories", "LightApplications", "AllApplications", },
              MenuResponse.class,
              MenuResponse.Builder.class);
          // Null means the file needs no extension registry for its descriptor data.
          return null;
        }
      };
    // Builds the file descriptor from the string data and the descriptors of the four dependency
    // files, which loads those outer classes first, and then calls the assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          ApplicationProtos.getDescriptor(),
          HeadCategoryProtos.getDescriptor(),
          LightApplicationProtos.getDescriptor(),
          SubCategoryProtos.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
