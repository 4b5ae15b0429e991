package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationProtos {

    /**
     * Message holding one location's content lists, brand marker URLs, category lists, rubric
     * strings and additional info lists. Each string field is kept as an Object so it can hold
     * either a String or raw ByteString bytes.
     */
    public static final class Location extends GeneratedMessage implements LocationOrBuilder {

        private List<ApplicationContentProtos.ApplicationContent> applicationContents_;
        private Object brandMarkerStandardURL_;
        private Object brandMarkerMapURL_;
        private List<CategoryProtos.Category> otherCategories_;
        private Object rubricId_;
        private Object rubricLabel_;
        private Object rubricLogoBaseURL_;
        private List<AdditionalInfoProtos.AdditionalInfo> additionalInfos_;
        private int bitField0_;

        /**
         * Builder whose bitField0_ serves two purposes: some bits mark that a string field was
         * set, and others mark that a repeated list is already a private mutable copy. Each
         * repeated field is held either as a plain list or through a RepeatedFieldBuilder, never
         * both at once.
         */
        public static final class Builder extends GeneratedMessage.Builder<Location.Builder> implements LocationOrBuilder {

            private int bitField0_;
            private List<ApplicationContentProtos.ApplicationContent> applicationContents_ = Collections.emptyList();
            private RepeatedFieldBuilder<ApplicationContentProtos.ApplicationContent, ApplicationContentProtos.ApplicationContent.Builder, ApplicationContentProtos.ApplicationContentOrBuilder> applicationContentsBuilder_;
            private Object brandMarkerStandardURL_ = "";
            private Object brandMarkerMapURL_ = "";
            private List<CategoryProtos.Category> otherCategories_ = Collections.emptyList();
            private RepeatedFieldBuilder<CategoryProtos.Category, CategoryProtos.Category.Builder, CategoryProtos.CategoryOrBuilder> otherCategoriesBuilder_;
            private Object rubricId_ = "";
            private Object rubricLabel_ = "";
            private Object rubricLogoBaseURL_ = "";
            private List<AdditionalInfoProtos.AdditionalInfo> additionalInfos_ = Collections.emptyList();
            private RepeatedFieldBuilder<AdditionalInfoProtos.AdditionalInfo, AdditionalInfoProtos.AdditionalInfo.Builder, AdditionalInfoProtos.AdditionalInfoOrBuilder> additionalInfosBuilder_;

            /**
             * In plain-list mode the items are appended to a private copy of the list; in builder
             * mode the builder takes them and reports the change itself, which is why onChanged is
             * called only on the first path.
             */
            public Location.Builder addAllApplicationContents(Iterable<? extends ApplicationContentProtos.ApplicationContent> iterable) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    GeneratedMessage.Builder.addAll(iterable, applicationContents_);
                    onChanged();
                } else {
                    applicationContentsBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            /**
             * The nested builder is built at call time, so later edits to that builder do not
             * reach the stored item.
             */
            public Location.Builder addApplicationContents(final ApplicationContentProtos.ApplicationContent.Builder builder) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    applicationContents_.add(builder.build());
                    onChanged();
                } else {
                    applicationContentsBuilder_.addMessage(builder.build());
                }
                return this;
            }

            /**
             * The null check is made here only in plain-list mode; in builder mode it is left to
             * the field builder. The index follows List.add, so it may range from 0 to the current
             * count.
             */
            public Location.Builder addApplicationContents(final int index, final ApplicationContentProtos.ApplicationContent value) {
                if (applicationContentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureApplicationContentsIsMutable();
                    applicationContents_.add(index, value);
                    onChanged();
                } else {
                    applicationContentsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Location.Builder addApplicationContents(final int index, final ApplicationContentProtos.ApplicationContent.Builder builder) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    applicationContents_.add(index, builder.build());
                    onChanged();
                } else {
                    applicationContentsBuilder_.addMessage(index, builder.build());
                }
                return this;
            }

            public Location.Builder clearApplicationContents() {
                if (applicationContentsBuilder_ == null) {
                    applicationContents_ = Collections.emptyList();
                    // Dropping bit 16384 together with resetting to the shared empty list keeps
                    // the rule that the bit is set only while the list is a private copy; leaving
                    // it set would let the next add write into Collections.emptyList() and throw.
                    bitField0_ = (bitField0_ & ~16384);
                    onChanged();
                } else {
                    applicationContentsBuilder_.clear();
                }
                return this;
            }

            /**
             * Later items shift down by one, as with List.remove; an index out of range throws.
             */
            public Location.Builder removeApplicationContents(int index) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    applicationContents_.remove(index);
                    onChanged();
                } else {
                    applicationContentsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Asking for an element builder forces the whole list into builder mode, even when
             * only one item is edited.
             */
            public ApplicationContentProtos.ApplicationContent.Builder getApplicationContentsBuilder(int index) {
                return getApplicationContentsFieldBuilder().getBuilder(index);
            }

            /**
             * Reads without switching modes, so it is cheaper than getApplicationContentsBuilder
             * when only reading.
             */
            @Override
            public ApplicationContentProtos.ApplicationContentOrBuilder getApplicationContentsOrBuilder(int index) {
                if (applicationContentsBuilder_ == null) {
                    return applicationContents_.get(index);
                } else {
                    return applicationContentsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * In plain-list mode the caller gets a read-only view, so it cannot change the list
             * outside the builder's tracking.
             */
            @Override
            public List<? extends ApplicationContentProtos.ApplicationContentOrBuilder> getApplicationContentsOrBuilderList() {
                if (applicationContentsBuilder_ != null) {
                    return applicationContentsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(applicationContents_);
                }
            }

            /**
             * Appends a default item and returns its builder; edits to that builder show up in
             * this Location when it is built.
             */
            public ApplicationContentProtos.ApplicationContent.Builder addApplicationContentsBuilder() {
                return getApplicationContentsFieldBuilder().addBuilder(
                        ApplicationContentProtos.ApplicationContent.getDefaultInstance());
            }

            public ApplicationContentProtos.ApplicationContent.Builder addApplicationContentsBuilder(int index) {
                return getApplicationContentsFieldBuilder().addBuilder(
                        index, ApplicationContentProtos.ApplicationContent.getDefaultInstance());
            }

            /**
             * Forces builder mode, since the returned builders stay linked to this
             * Location.Builder.
             */
            public List<ApplicationContentProtos.ApplicationContent.Builder> getApplicationContentsBuilderList() {
                return getApplicationContentsFieldBuilder().getBuilderList();
            }

            /**
             * Switches the list from plain-list mode to builder mode for good; once the builder
             * exists, every accessor goes through it. The current list is handed over, and the
             * 16384 bit tells the builder whether that list is already a private copy it may
             * change in place.
             */
            private RepeatedFieldBuilder<ApplicationContentProtos.ApplicationContent, ApplicationContentProtos.ApplicationContent.Builder, ApplicationContentProtos.ApplicationContentOrBuilder> getApplicationContentsFieldBuilder() {
                if (applicationContentsBuilder_ == null) {
                    applicationContentsBuilder_ = new RepeatedFieldBuilder<>(
                            applicationContents_,
                            ((bitField0_ & 16384) == 16384),
                            getParentForChildren(),
                            isClean());
                    // Nulls the plain list so no later code can keep changing it behind the
                    // builder's back. Any path that still reads applicationContents_ directly must
                    // first check that applicationContentsBuilder_ is null.
                    applicationContents_ = null;
                }
                return applicationContentsBuilder_;
            }

            /**
             * Bit 32768 records that the value was set explicitly, even when it was set to an
             * empty string, so hasBrandMarkerStandardURL can be true while the getter returns "".
             */
            @Override
            public boolean hasBrandMarkerStandardURL() {
                return ((bitField0_ & 32768) == 32768);
            }

            /**
             * The field holds either a String or raw ByteString bytes. The first read decodes the
             * bytes as UTF-8 and caches the String in place, so later reads skip the decoding.
             */
            @Override
            public String getBrandMarkerStandardURL() {
                Object ref = brandMarkerStandardURL_;
                if (ref instanceof String) {
                    return ((String) ref);
                } else {
                    String s = ((ByteString) ref).toStringUtf8();
                    brandMarkerStandardURL_ = s;
                    return s;
                }
            }

            public Location.Builder setBrandMarkerStandardURL(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32768;
                brandMarkerStandardURL_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Package-private path that stores raw bytes without a null check; decoding is put off
             * until the getter runs.
             */
            void setBrandMarkerStandardURL(final ByteString value) {
                bitField0_ |= 32768;
                brandMarkerStandardURL_ = value;
                this.onChanged();
            }

            /**
             * Resets to the default instance's value rather than a literal, so a cleared field
             * reads the same as one that was never set.
             */
            public Location.Builder clearBrandMarkerStandardURL() {
                bitField0_ = (bitField0_ & ~32768);
                brandMarkerStandardURL_ = getDefaultInstance().getBrandMarkerStandardURL();
                onChanged();
                return this;
            }

            /**
             * Bit 65536 is the presence flag for the map marker URL, separate from whether the
             * value is empty.
             */
            @Override
            public boolean hasBrandMarkerMapURL() {
                return ((bitField0_ & 65536) == 65536);
            }

            /**
             * Decodes lazily and caches the String, in the same way as the standard marker URL.
             */
            @Override
            public String getBrandMarkerMapURL() {
                Object ref = brandMarkerMapURL_;
                if (ref instanceof String) {
                    return ((String) ref);
                } else {
                    String s = ((ByteString) ref).toStringUtf8();
                    brandMarkerMapURL_ = s;
                    return s;
                }
            }

            public Location.Builder setBrandMarkerMapURL(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 65536;
                brandMarkerMapURL_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes as given, with no null check, unlike the public String setter.
             */
            void setBrandMarkerMapURL(final ByteString value) {
                bitField0_ |= 65536;
                brandMarkerMapURL_ = value;
                this.onChanged();
            }

            public Location.Builder clearBrandMarkerMapURL() {
                bitField0_ = (bitField0_ & ~65536);
                brandMarkerMapURL_ = getDefaultInstance().getBrandMarkerMapURL();
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard: until bit 131072 is set, otherCategories_ may be the shared
             * empty list or a list shared with a built message, so it is copied into a fresh
             * ArrayList before the first change. Clearing the bit again (as clearOtherCategories
             * does) forces a new copy on the next change.
             */
            private void ensureOtherCategoriesIsMutable() {
                if ((bitField0_ & 131072) != 131072) {
                    otherCategories_ = new ArrayList<>(otherCategories_);
                    bitField0_ |= 131072;
                }
            }

            /**
             * In plain-list mode the caller gets a read-only view; in builder mode the list comes
             * from the field builder, which builds each item.
             */
            @Override
            public List<CategoryProtos.Category> getOtherCategoriesList() {
                if (otherCategoriesBuilder_ == null) {
                    return Collections.unmodifiableList(otherCategories_);
                } else {
                    return otherCategoriesBuilder_.getMessageList();
                }
            }

            @Override
            public int getOtherCategoriesCount() {
                if (otherCategoriesBuilder_ == null) {
                    return otherCategories_.size();
                } else {
                    return otherCategoriesBuilder_.getCount();
                }
            }

            @Override
            public CategoryProtos.Category getOtherCategories(int index) {
                if (otherCategoriesBuilder_ == null) {
                    return otherCategories_.get(index);
                } else {
                    return otherCategoriesBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces an existing item; the index must already exist, because List.set does not
             * grow the list.
             */
            public Location.Builder setOtherCategories(int index, CategoryProtos.Category value) {
                if (otherCategoriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.set(index, value);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Location.Builder setOtherCategories(int index, CategoryProtos.Category.Builder builderForValue) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    otherCategoriesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * The null check runs only in plain-list mode; in builder mode the field builder is
             * relied on to reject null.
             */
            public Location.Builder addOtherCategories(CategoryProtos.Category value) {
                if (otherCategoriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.add(value);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addMessage(value);
                }
                return this;
            }

            public Location.Builder addOtherCategories(int index, CategoryProtos.Category value) {
                if (otherCategoriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.add(index, value);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Location.Builder addOtherCategories(CategoryProtos.Category.Builder builderForValue) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.add(builderForValue.build());
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Location.Builder addOtherCategories(int index, CategoryProtos.Category.Builder builderForValue) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Items are appended in the order the iterable gives them.
             */
            public Location.Builder addAllOtherCategories(Iterable<? extends CategoryProtos.Category> values) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    GeneratedMessage.Builder.addAll(values, otherCategories_);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Location.Builder clearOtherCategories() {
                if (otherCategoriesBuilder_ == null) {
                    otherCategories_ = Collections.emptyList();
                    // Same pairing as for application contents: the bit must be cleared whenever
                    // otherCategories_ goes back to the shared empty list.
                    bitField0_ = (bitField0_ & ~131072);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.clear();
                }
                return this;
            }

            /**
             * Later indices shift down by one.
             */
            public Location.Builder removeOtherCategories(int index) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.remove(index);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the categories to builder mode for good.
             */
            public CategoryProtos.Category.Builder getOtherCategoriesBuilder(int index) {
                return getOtherCategoriesFieldBuilder().getBuilder(index);
            }

            @Override
            public CategoryProtos.CategoryOrBuilder getOtherCategoriesOrBuilder(int index) {
                if (otherCategoriesBuilder_ == null) {
                    return otherCategories_.get(index);
                } else {
                    return otherCategoriesBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends CategoryProtos.CategoryOrBuilder> getOtherCategoriesOrBuilderList() {
                if (otherCategoriesBuilder_ != null) {
                    return otherCategoriesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(otherCategories_);
                }
            }

            /**
             * Appends a default category and returns its linked builder.
             */
            public CategoryProtos.Category.Builder addOtherCategoriesBuilder() {
                return getOtherCategoriesFieldBuilder().addBuilder(
                        CategoryProtos.Category.getDefaultInstance());
            }

            public CategoryProtos.Category.Builder addOtherCategoriesBuilder(int index) {
                return getOtherCategoriesFieldBuilder().addBuilder(
                        index, CategoryProtos.Category.getDefaultInstance());
            }

            public List<CategoryProtos.Category.Builder> getOtherCategoriesBuilderList() {
                return getOtherCategoriesFieldBuilder().getBuilderList();
            }

            /**
             * Same one-way switch as for application contents, with bit 131072 marking whether
             * otherCategories_ is already a private mutable copy.
             */
            private RepeatedFieldBuilder<CategoryProtos.Category, CategoryProtos.Category.Builder, CategoryProtos.CategoryOrBuilder> getOtherCategoriesFieldBuilder() {
                if (otherCategoriesBuilder_ == null) {
                    otherCategoriesBuilder_ = new RepeatedFieldBuilder<>(
                            otherCategories_,
                            ((bitField0_ & 131072) == 131072),
                            getParentForChildren(),
                            isClean());
                    // otherCategories_ is null from here on, so only the builder's view of the
                    // list is valid.
                    otherCategories_ = null;
                }
                return otherCategoriesBuilder_;
            }

            /**
             * Bit 262144 is the presence flag for the rubric id.
             */
            @Override
            public boolean hasRubricId() {
                return ((bitField0_ & 262144) == 262144);
            }

            /**
             * Same lazy UTF-8 decoding and caching as the URL getters, only with the test
             * reversed.
             */
            @Override
            public String getRubricId() {
                Object ref = rubricId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rubricId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Location.Builder setRubricId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 262144;
                rubricId_ = value;
                onChanged();
                return this;
            }

            /**
             * Accepts raw bytes with no null check; the getter decodes them later.
             */
            void setRubricId(ByteString value) {
                bitField0_ |= 262144;
                rubricId_ = value;
                onChanged();
            }

            /**
             * Clearing brings back the default instance's value and drops the presence bit.
             */
            public Location.Builder clearRubricId() {
                bitField0_ = (bitField0_ & ~262144);
                rubricId_ = getDefaultInstance().getRubricId();
                onChanged();
                return this;
            }

            /**
             * Bit 524288 is the presence flag for the rubric label.
             */
            @Override
            public boolean hasRubricLabel() {
                return ((bitField0_ & 524288) == 524288);
            }

            /**
             * Decodes stored bytes on the first read and keeps the String.
             */
            @Override
            public String getRubricLabel() {
                Object ref = rubricLabel_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rubricLabel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Location.Builder setRubricLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 524288;
                rubricLabel_ = value;
                onChanged();
                return this;
            }

            void setRubricLabel(ByteString value) {
                bitField0_ |= 524288;
                rubricLabel_ = value;
                onChanged();
            }

            public Location.Builder clearRubricLabel() {
                bitField0_ = (bitField0_ & ~524288);
                rubricLabel_ = getDefaultInstance().getRubricLabel();
                onChanged();
                return this;
            }

            /**
             * Bit 1048576 is the presence flag for the rubric logo base URL.
             */
            @Override
            public boolean hasRubricLogoBaseURL() {
                return ((bitField0_ & 1048576) == 1048576);
            }

            /**
             * Decodes lazily and caches the result, like the other string fields.
             */
            @Override
            public String getRubricLogoBaseURL() {
                Object ref = rubricLogoBaseURL_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rubricLogoBaseURL_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Location.Builder setRubricLogoBaseURL(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1048576;
                rubricLogoBaseURL_ = value;
                onChanged();
                return this;
            }

            void setRubricLogoBaseURL(ByteString value) {
                bitField0_ |= 1048576;
                rubricLogoBaseURL_ = value;
                onChanged();
            }

            public Location.Builder clearRubricLogoBaseURL() {
                bitField0_ = (bitField0_ & ~1048576);
                rubricLogoBaseURL_ = getDefaultInstance().getRubricLogoBaseURL();
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard for additional infos, tracked by bit 2097152. The first change
             * after construction or a clear copies the list, so a message built earlier never sees
             * later edits.
             */
            private void ensureAdditionalInfosIsMutable() {
                if ((bitField0_ & 2097152) != 2097152) {
                    additionalInfos_ = new ArrayList<>(additionalInfos_);
                    bitField0_ |= 2097152;
                }
            }

            /**
             * Returns a read-only view in plain-list mode, so callers must use the setters to
             * change it.
             */
            @Override
            public List<AdditionalInfoProtos.AdditionalInfo> getAdditionalInfosList() {
                if (additionalInfosBuilder_ == null) {
                    return Collections.unmodifiableList(additionalInfos_);
                } else {
                    return additionalInfosBuilder_.getMessageList();
                }
            }

            @Override
            public int getAdditionalInfosCount() {
                if (additionalInfosBuilder_ == null) {
                    return additionalInfos_.size();
                } else {
                    return additionalInfosBuilder_.getCount();
                }
            }

            @Override
            public AdditionalInfoProtos.AdditionalInfo getAdditionalInfos(int index) {
                if (additionalInfosBuilder_ == null) {
                    return additionalInfos_.get(index);
                } else {
                    return additionalInfosBuilder_.getMessage(index);
                }
            }

            /**
             * Overwrites an existing index only; the null check applies in plain-list mode.
             */
            public Location.Builder setAdditionalInfos(int index, AdditionalInfoProtos.AdditionalInfo value) {
                if (additionalInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdditionalInfosIsMutable();
                    additionalInfos_.set(index, value);
                    onChanged();
                } else {
                    additionalInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The value is built at call time, so later edits to builderForValue do not reach the
             * stored item.
             */
            public Location.Builder setAdditionalInfos(int index, AdditionalInfoProtos.AdditionalInfo.Builder builderForValue) {
                if (additionalInfosBuilder_ == null) {
                    ensureAdditionalInfosIsMutable();
                    additionalInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    additionalInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

        }

    }

}
