package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.calvevel.resource.proto.BlockImageProtos.BlockImage;
import com.calvevel.resource.proto.BlockImageProtos.BlockImageOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BlockImageListProtos {
   private static FileDescriptor descriptor;
   private static Descriptor internal_static_BlockImageList_descriptor;
   private static FieldAccessorTable internal_static_BlockImageList_fieldAccessorTable;

   static {
      String[] descriptorData = new String[]{"\n\u0014BlockImageList.proto\u001a\u0010BlockImage.proto\"R\n\u000eBlockImageList\u0012\f\n\u0004urls\u0018\u0001 \u0003(\t\u0012\u001b\n\u0006images\u0018\u0002 \u0003(\u000b2\u000b.BlockImage\u0012\u0015\n\u0006rotate\u0018\u0003 \u0001(\b:\u0005falseB0\n\u0018com.mappy.resource.protoB\u0014BlockImageListProtos"};
      FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(FileDescriptor root) {
            BlockImageListProtos.descriptor = root;
            BlockImageListProtos.internal_static_BlockImageList_descriptor = getDescriptor().getMessageTypes().get(0);
            BlockImageListProtos.internal_static_BlockImageList_fieldAccessorTable = new FieldAccessorTable(BlockImageListProtos.internal_static_BlockImageList_descriptor, new String[]{"Urls", "Images", "Rotate"}, BlockImageList.class, BlockImageList.Builder.class);
            return null;
         }
      };
      FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{BlockImageProtos.getDescriptor()}, assigner);
   }

   private BlockImageListProtos() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   public static FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static final class BlockImageList extends GeneratedMessage implements BlockImageListOrBuilder {
      public static final int IMAGES_FIELD_NUMBER = 2;
      public static final int ROTATE_FIELD_NUMBER = 3;
      public static final int URLS_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      private static final BlockImageList defaultInstance = new BlockImageList(true);
      private int bitField0_;
      private List<BlockImage> images_;
      private boolean rotate_;
      private LazyStringList urls_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;


      static {
         defaultInstance.initFields();
      }

      private BlockImageList(BlockImageList.Builder builder) {
         super(builder);
      }

      private BlockImageList(boolean noInit) {
      }

      public static BlockImageList getDefaultInstance() {
         return defaultInstance;
      }

      public BlockImageList getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static final Descriptor getDescriptor() {
         return BlockImageListProtos.internal_static_BlockImageList_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return BlockImageListProtos.internal_static_BlockImageList_fieldAccessorTable;
      }

      public List<String> getUrlsList() {
         return this.urls_;
      }

      public int getUrlsCount() {
         return this.urls_.size();
      }

      public String getUrls(int index) {
         return this.urls_.get(index);
      }

      public List<BlockImage> getImagesList() {
         return this.images_;
      }

      public List<? extends BlockImageOrBuilder> getImagesOrBuilderList() {
         return this.images_;
      }

      public int getImagesCount() {
         return this.images_.size();
      }

      public BlockImage getImages(int index) {
         return this.images_.get(index);
      }

      public BlockImageOrBuilder getImagesOrBuilder(int index) {
         return this.images_.get(index);
      }

      public boolean hasRotate() {
         return (this.bitField0_ & 1) == 1;
      }

      public boolean getRotate() {
         return this.rotate_;
      }

      private void initFields() {
         this.urls_ = LazyStringArrayList.EMPTY;
         this.images_ = Collections.emptyList();
         this.rotate_ = false;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized != -1) {
            return isInitialized == 1;
         }

         this.memoizedIsInitialized = 1;
         return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         for(int i = 0; i < this.urls_.size(); ++i) {
            output.writeBytes(1, this.urls_.getByteString(i));
         }

         for(int i = 0; i < this.images_.size(); ++i) {
            output.writeMessage(2, this.images_.get(i));
         }

         if((this.bitField0_ & 1) == 1) {
            output.writeBool(3, this.rotate_);
         }

         this.getUnknownFields().writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         }

         int urlsSize = 0;
         for(int i = 0; i < this.urls_.size(); ++i) {
            urlsSize += CodedOutputStream.computeBytesSizeNoTag(this.urls_.getByteString(i));
         }

         // one tag byte per url
         size = urlsSize + this.getUrlsList().size() * 1;
         for(int i = 0; i < this.images_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.images_.get(i));
         }

         if((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBoolSize(3, this.rotate_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }

      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static BlockImageList parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return newBuilder().mergeFrom(data).buildParsed();
      }

      public static BlockImageList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }

      public static BlockImageList parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return newBuilder().mergeFrom(data).buildParsed();
      }

      public static BlockImageList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
      }

      public static BlockImageList parseFrom(InputStream input) throws IOException {
         return newBuilder().mergeFrom(input).buildParsed();
      }

      public static BlockImageList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }

      public static BlockImageList parseDelimitedFrom(InputStream input) throws IOException {
         BlockImageList.Builder builder = newBuilder();
         return builder.mergeDelimitedFrom(input)?builder.buildParsed():null;
      }

      public static BlockImageList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         BlockImageList.Builder builder = newBuilder();
         return builder.mergeDelimitedFrom(input, extensionRegistry)?builder.buildParsed():null;
      }

      public static BlockImageList parseFrom(CodedInputStream input) throws IOException {
         return newBuilder().mergeFrom(input).buildParsed();
      }

      public static BlockImageList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }

      public static BlockImageList.Builder newBuilder() {
         return BlockImageList.Builder.create();
      }

      public BlockImageList.Builder newBuilderForType() {
         return newBuilder();
      }

      public static BlockImageList.Builder newBuilder(BlockImageList prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public BlockImageList.Builder toBuilder() {
         return newBuilder(this);
      }

      protected BlockImageList.Builder newBuilderForType(BuilderParent parent) {
         return new BlockImageList.Builder(parent);
      }

      public static final class Builder extends GeneratedMessage.Builder<BlockImageList.Builder> implements
                                                                                          BlockImageListProtos.BlockImageListOrBuilder {
         private int bitField0_;
         private RepeatedFieldBuilder<BlockImage, BlockImage.Builder, BlockImageProtos.BlockImageOrBuilder> imagesBuilder_;
         private List<BlockImage> images_;
         private boolean rotate_;
         private LazyStringList urls_;


         public static final Descriptor getDescriptor() {
            return BlockImageListProtos.internal_static_BlockImageList_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BlockImageListProtos.internal_static_BlockImageList_fieldAccessorTable;
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.urls_ = LazyStringArrayList.EMPTY;
            this.images_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder() {
            this.urls_ = LazyStringArrayList.EMPTY;
            this.images_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(BlockImageList.alwaysUseFieldBuilders) {
               getImagesFieldBuilder();
            }

         }

         private static BlockImageList.Builder create() {
            return new BlockImageList.Builder();
         }

         public BlockImageList.Builder clear() {
            super.clear();
            this.urls_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -2;
            if(this.imagesBuilder_ == null) {
               this.images_ = Collections.emptyList();
               this.bitField0_ &= -3;
            } else {
               this.imagesBuilder_.clear();
            }

            this.rotate_ = false;
            this.bitField0_ &= -5;
            return this;
         }

         public BlockImageList.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptor getDescriptorForType() {
            return BlockImageList.getDescriptor();
         }

         public BlockImageList getDefaultInstanceForType() {
            return BlockImageList.getDefaultInstance();
         }

         public BlockImageList build() {
            BlockImageList result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         private BlockImageList buildParsed() throws InvalidProtocolBufferException {
            BlockImageList result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
            } else {
               return result;
            }
         }

         public BlockImageList buildPartial() {
            BlockImageList result = new BlockImageList(this);
            int fromBitField0 = this.bitField0_;
            if((this.bitField0_ & 1) == 1) {
               this.urls_ = new UnmodifiableLazyStringList(this.urls_);
               this.bitField0_ &= -2;
            }

            result.urls_ = this.urls_;
            if(this.imagesBuilder_ == null) {
               if((this.bitField0_ & 2) == 2) {
                  this.images_ = Collections.unmodifiableList(this.images_);
                  this.bitField0_ &= -3;
               }

               result.images_ = this.images_;
            } else {
               result.images_ = this.imagesBuilder_.build();
            }

            boolean rotateSet = false;
            if((fromBitField0 & 4) == 4) {
               rotateSet = true;
            }

            result.rotate_ = this.rotate_;
            result.bitField0_ = rotateSet?1:0;
            this.onBuilt();
            return result;
         }

         public BlockImageList.Builder mergeFrom(Message other) {
            return other instanceof BlockImageList?this.mergeFrom((BlockImageList)other):super.mergeFrom(other);
         }

         public BlockImageList.Builder mergeFrom(BlockImageList other) {
            if(other != BlockImageList.getDefaultInstance()) {
               if(!other.urls_.isEmpty()) {
                  if(this.urls_.isEmpty()) {
                     this.urls_ = other.urls_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureUrlsIsMutable();
                     this.urls_.addAll(other.urls_);
                  }

                  this.onChanged();
               }

               if(this.imagesBuilder_ == null) {
                  if(!other.images_.isEmpty()) {
                     if(this.images_.isEmpty()) {
                        this.images_ = other.images_;
                        this.bitField0_ &= -3;
                     } else {
                        this.ensureImagesIsMutable();
                        this.images_.addAll(other.images_);
                     }

                     this.onChanged();
                  }
               } else if(!other.images_.isEmpty()) {
                  if(this.imagesBuilder_.isEmpty()) {
                     this.imagesBuilder_.dispose();
                     this.imagesBuilder_ = null;
                     this.images_ = other.images_;
                     this.bitField0_ &= -3;
                     RepeatedFieldBuilder fieldBuilder;
                     if(BlockImageList.alwaysUseFieldBuilders) {
                        fieldBuilder = this.getImagesFieldBuilder();
                     } else {
                        fieldBuilder = null;
                     }

                     this.imagesBuilder_ = fieldBuilder;
                  } else {
                     this.imagesBuilder_.addAllMessages(other.images_);
                  }
               }

               if(other.hasRotate()) {
                  this.setRotate(other.getRotate());
               }

               this.mergeUnknownFields(other.getUnknownFields());
            }

            return this;
         }

         public final boolean isInitialized() {
            return true;
         }

         public BlockImageList.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

            while(true) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  this.setUnknownFields(unknownFields.build());
                  this.onChanged();
                  return this;
               case 10:
                  this.ensureUrlsIsMutable();
                  this.urls_.add(input.readBytes());
                  break;
               case 18:
                  BlockImage.Builder imageBuilder = BlockImage.newBuilder();
                  input.readMessage(imageBuilder, extensionRegistry);
                  this.addImages(imageBuilder.buildPartial());
                  break;
               case 24:
                  this.bitField0_ |= 4;
                  this.rotate_ = input.readBool();
                  break;
               default:
                  if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     this.setUnknownFields(unknownFields.build());
                     this.onChanged();
                     return this;
                  }
               }
            }
         }

         private void ensureUrlsIsMutable() {
            if((this.bitField0_ & 1) != 1) {
               this.urls_ = new LazyStringArrayList(this.urls_);
               this.bitField0_ |= 1;
            }

         }

         public List<String> getUrlsList() {
            return Collections.unmodifiableList(this.urls_);
         }

         public int getUrlsCount() {
            return this.urls_.size();
         }

         public String getUrls(int index) {
            return this.urls_.get(index);
         }

         public BlockImageList.Builder setUrls(int index, String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.ensureUrlsIsMutable();
               this.urls_.set(index, value);
               this.onChanged();
               return this;
            }
         }

         public BlockImageList.Builder addUrls(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.ensureUrlsIsMutable();
               this.urls_.add(value);
               this.onChanged();
               return this;
            }
         }

         public BlockImageList.Builder addAllUrls(Iterable<String> values) {
            this.ensureUrlsIsMutable();
            addAll(values, this.urls_);
            this.onChanged();
            return this;
         }

         public BlockImageList.Builder clearUrls() {
            this.urls_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
         }

         void addUrls(ByteString value) {
            this.ensureUrlsIsMutable();
            this.urls_.add(value);
            this.onChanged();
         }

         private void ensureImagesIsMutable() {
            if((this.bitField0_ & 2) != 2) {
               this.images_ = new ArrayList<>(this.images_);
               this.bitField0_ |= 2;
            }

         }

         public List<BlockImage> getImagesList() {
            return this.imagesBuilder_ == null?Collections.unmodifiableList(this.images_):this.imagesBuilder_.getMessageList();
         }

         public int getImagesCount() {
            return this.imagesBuilder_ == null?this.images_.size():this.imagesBuilder_.getCount();
         }

         public BlockImage getImages(int index) {
            return this.imagesBuilder_ == null?this.images_.get(index):this.imagesBuilder_.getMessage(index);
         }

         public BlockImageList.Builder setImages(int index, BlockImage value) {
            if(this.imagesBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.ensureImagesIsMutable();
               this.images_.set(index, value);
               this.onChanged();
            } else {
               this.imagesBuilder_.setMessage(index, value);
            }

            return this;
         }

         public BlockImageList.Builder setImages(int index, BlockImage.Builder builderForValue) {
            if(this.imagesBuilder_ == null) {
               this.ensureImagesIsMutable();
               this.images_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.imagesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public BlockImageList.Builder addImages(BlockImage value) {
            if(this.imagesBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.ensureImagesIsMutable();
               this.images_.add(value);
               this.onChanged();
            } else {
               this.imagesBuilder_.addMessage(value);
            }

            return this;
         }

         public BlockImageList.Builder addImages(int index, BlockImage value) {
            if(this.imagesBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.ensureImagesIsMutable();
               this.images_.add(index, value);
               this.onChanged();
            } else {
               this.imagesBuilder_.addMessage(index, value);
            }

            return this;
         }

         public BlockImageList.Builder addImages(BlockImage.Builder builderForValue) {
            if(this.imagesBuilder_ == null) {
               this.ensureImagesIsMutable();
               this.images_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.imagesBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public BlockImageList.Builder addImages(int index, BlockImage.Builder builderForValue) {
            if(this.imagesBuilder_ == null) {
               this.ensureImagesIsMutable();
               this.images_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.imagesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public BlockImageList.Builder addAllImages(Iterable<? extends BlockImage> values) {
            if(this.imagesBuilder_ == null) {
               this.ensureImagesIsMutable();
               addAll(values, this.images_);
               this.onChanged();
            } else {
               this.imagesBuilder_.addAllMessages(values);
            }

            return this;
         }

         public BlockImageList.Builder clearImages() {
            if(this.imagesBuilder_ == null) {
               this.images_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               this.imagesBuilder_.clear();
            }

            return this;
         }

         public BlockImageList.Builder removeImages(int index) {
            if(this.imagesBuilder_ == null) {
               this.ensureImagesIsMutable();
               this.images_.remove(index);
               this.onChanged();
            } else {
               this.imagesBuilder_.remove(index);
            }

            return this;
         }

         public BlockImage.Builder getImagesBuilder(int index) {
            return (BlockImage.Builder)this.getImagesFieldBuilder().getBuilder(index);
         }

         public BlockImageOrBuilder getImagesOrBuilder(int index) {
            return this.imagesBuilder_ == null?this.images_.get(index):this.imagesBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends BlockImageOrBuilder> getImagesOrBuilderList() {
            return this.imagesBuilder_ != null?this.imagesBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.images_);
         }

         public BlockImage.Builder addImagesBuilder() {
            return (BlockImage.Builder)this.getImagesFieldBuilder().addBuilder(BlockImage.getDefaultInstance());
         }

         public BlockImage.Builder addImagesBuilder(int index) {
            return (BlockImage.Builder)this.getImagesFieldBuilder().addBuilder(index, BlockImage.getDefaultInstance());
         }

         public List<BlockImage.Builder> getImagesBuilderList() {
            return this.getImagesFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilder<BlockImage, BlockImage.Builder, BlockImageProtos.BlockImageOrBuilder> getImagesFieldBuilder() {
            if(this.imagesBuilder_ == null) {
               this.imagesBuilder_ = new RepeatedFieldBuilder<>(this.images_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
               this.images_ = null;
            }

            return this.imagesBuilder_;
         }

         public boolean hasRotate() {
            return (this.bitField0_ & 4) == 4;
         }

         public boolean getRotate() {
            return this.rotate_;
         }

         public BlockImageList.Builder setRotate(boolean value) {
            this.bitField0_ |= 4;
            this.rotate_ = value;
            this.onChanged();
            return this;
         }

         public BlockImageList.Builder clearRotate() {
            this.bitField0_ &= -5;
            this.rotate_ = false;
            this.onChanged();
            return this;
         }
      }
   }

   public interface BlockImageListOrBuilder extends MessageOrBuilder {

      BlockImage getImages(int index);

      int getImagesCount();

      List<BlockImage> getImagesList();

      BlockImageOrBuilder getImagesOrBuilder(int index);

      List<? extends BlockImageOrBuilder> getImagesOrBuilderList();

      boolean getRotate();

      String getUrls(int index);

      int getUrlsCount();

      List<String> getUrlsList();

      boolean hasRotate();
   }

}
