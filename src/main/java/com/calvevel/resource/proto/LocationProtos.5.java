package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationProtos {

    /**
     * Message holding contacts, app ids, text fields, a type, a distance, a data status and
     * application contents.
     */
    public static final class Location
            extends GeneratedMessage
            implements LocationOrBuilder {

        /**
         * Has-bits for the optional fields, and for the repeated fields a flag that the list is
         * owned and mutable.
         */
        private int bitField0_;
        private List<ContactProtos.Contact> contacts_;
        private Object thematicId_;
        private Object thematicIdLogoURL_;
        private List<AppIdProtos.AppId> appIds_;
        private Object brand_;
        private Object label_;
        private Type type_;
        private float distance_;
        private DataStatus dataStatus_;
        private List<ApplicationContentProtos.ApplicationContent> applicationContents_;

        /**
         * Mutable builder for Location; each repeated field is backed either by a plain list or by
         * a RepeatedFieldBuilder, never by both at once.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements LocationOrBuilder {

            /**
             * Bit layout as used below: 0x20 contacts owned, 0x40 thematicId, 0x80
             * thematicIdLogoURL, 0x100 appIds owned, 0x200 brand, 0x400 label, 0x800 type, 0x1000
             * distance, 0x2000 dataStatus, 0x4000 applicationContents owned.
             */
            private int bitField0_;
            private List<ContactProtos.Contact> contacts_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<ContactProtos.Contact, ContactProtos.Contact.Builder, ContactProtos.ContactOrBuilder> contactsBuilder_;

            /**
             * Each repeated-field accessor has two paths: before a field builder exists it reads
             * contacts_ directly, after getContactsFieldBuilder runs contacts_ is null and only
             * contactsBuilder_ holds the elements.
             */
            @Override
            public List<ContactProtos.Contact> getContactsList() {
                if (contactsBuilder_ == null) {
                    // Wrapped so callers cannot modify the builder's list; writes go through the
                    // add, set and remove methods, which also call onChanged.
                    return Collections.unmodifiableList(contacts_);
                } else {
                    return contactsBuilder_.getMessageList();
                }
            }

            @Override
            public int getContactsCount() {
                if (contactsBuilder_ == null) {
                    return contacts_.size();
                } else {
                    return contactsBuilder_.getCount();
                }
            }

            @Override
            public ContactProtos.Contact getContacts(int index) {
                if (contactsBuilder_ == null) {
                    return contacts_.get(index);
                } else {
                    return contactsBuilder_.getMessage(index);
                }
            }

            public Builder setContacts(
                    int index, ContactProtos.Contact value) {
                if (contactsBuilder_ == null) {
                    // Null elements are rejected on the list path only; on the field-builder path
                    // the check is left to RepeatedFieldBuilder.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // ensureContactsIsMutable is expected to copy contacts_ into an owned list
                    // behind bit 0x20, the same pattern as ensureAppIdsIsMutable, before set can
                    // write to it.
                    ensureContactsIsMutable();
                    contacts_.set(index, value);
                    onChanged();
                } else {
                    contactsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given builder right away, so later changes to builderForValue do not
             * reach this list.
             */
            public Builder setContacts(
                    int index, ContactProtos.Contact.Builder builderForValue) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    contacts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    contactsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addContacts(ContactProtos.Contact value) {
                if (contactsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContactsIsMutable();
                    contacts_.add(value);
                    onChanged();
                } else {
                    contactsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addContacts(
                    int index, ContactProtos.Contact value) {
                if (contactsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContactsIsMutable();
                    contacts_.add(index, value);
                    onChanged();
                } else {
                    contactsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addContacts(
                    ContactProtos.Contact.Builder builderForValue) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    contacts_.add(builderForValue.build());
                    onChanged();
                } else {
                    contactsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addContacts(
                    int index, ContactProtos.Contact.Builder builderForValue) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    contacts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    contactsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllContacts(
                    Iterable<? extends ContactProtos.Contact> values) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    // Adds every element of values to contacts_ through the inherited helper,
                    // after the list has been made mutable.
                    super.addAll(values, contacts_);
                    onChanged();
                } else {
                    contactsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * With no field builder, the list goes back to the shared empty list and its owned bit
             * is cleared; otherwise the builder clears its own elements.
             */
            public Builder clearContacts() {
                if (contactsBuilder_ == null) {
                    contacts_ = Collections.emptyList();
                    // Clearing bit 0x20 says contacts_ is back to the shared empty list, so the
                    // next mutation must copy it before writing.
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    contactsBuilder_.clear();
                }
                return this;
            }

            public Builder removeContacts(int index) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    contacts_.remove(index);
                    onChanged();
                } else {
                    contactsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Calling any of the builder-returning methods switches this field permanently to the
             * field-builder path.
             */
            public ContactProtos.Contact.Builder getContactsBuilder(
                    int index) {
                return getContactsFieldBuilder().getBuilder(index);
            }

            @Override
            public ContactProtos.ContactOrBuilder getContactsOrBuilder(
                    int index) {
                if (contactsBuilder_ == null) {
                    return contacts_.get(index);
                } else {
                    return contactsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends ContactProtos.ContactOrBuilder>
            getContactsOrBuilderList() {
                if (contactsBuilder_ != null) {
                    return contactsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(contacts_);
                }
            }

            /**
             * Appends an element built from the default Contact instance and returns its builder
             * for editing in place.
             */
            public ContactProtos.Contact.Builder addContactsBuilder() {
                return getContactsFieldBuilder().addBuilder(
                        ContactProtos.Contact.getDefaultInstance());
            }

            public ContactProtos.Contact.Builder addContactsBuilder(
                    int index) {
                return getContactsFieldBuilder().addBuilder(
                        index, ContactProtos.Contact.getDefaultInstance());
            }

            public List<ContactProtos.Contact.Builder>
            getContactsBuilderList() {
                return getContactsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<ContactProtos.Contact, ContactProtos.Contact.Builder, ContactProtos.ContactOrBuilder>
            getContactsFieldBuilder() {
                if (contactsBuilder_ == null) {
                    // Handing the list over to the field builder: the current has-bit tells it
                    // whether contacts_ is already a private mutable copy, and contacts_ is nulled
                    // so from here on every accessor must take the contactsBuilder_ branch.
                    contactsBuilder_ = new RepeatedFieldBuilder<>(contacts_, ((bitField0_ & 0x00000020) == 0x00000020), getParentForChildren(), isClean());
                    contacts_ = null;
                }
                return contactsBuilder_;
            }

            /**
             * Holds either a String or a ByteString; "" is the starting value until set or parsed.
             */
            private Object thematicId_ = "";

            @Override
            public boolean hasThematicId() {
                // Presence is read from the has-bit rather than the value, so a field set
                // explicitly to "" still reports true.
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getThematicId() {
                Object ref = thematicId_;
                // The stored value is either a String or a ByteString; it is decoded from UTF-8
                // once and cached back, so later calls return the String directly.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    // Overwriting the field with the decoded String means only the first read pays
                    // for decoding; this cache is the only write in the getter.
                    thematicId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setThematicId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The has-bit is set before the value is stored, and onChanged then notifies any
                // parent builder.
                bitField0_ |= 0x00000040;
                thematicId_ = value;
                onChanged();
                return this;
            }

            public Builder clearThematicId() {
                bitField0_ = (bitField0_ & ~0x00000040);
                // Clearing resets both the has-bit and the value, taking the text from the default
                // instance rather than a literal.
                thematicId_ = getDefaultInstance().getThematicId();
                onChanged();
                return this;
            }

            /**
             * Package-private setter that stores raw bytes without decoding; the String getter
             * decodes them on first read. No null check is made here, so a null value would fail
             * only when getThematicId casts it.
             */
            void setThematicId(ByteString value) {
                bitField0_ |= 0x00000040;
                thematicId_ = value;
                onChanged();
            }

            private Object thematicIdLogoURL_ = "";

            @Override
            public boolean hasThematicIdLogoURL() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public String getThematicIdLogoURL() {
                Object ref = thematicIdLogoURL_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thematicIdLogoURL_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setThematicIdLogoURL(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                thematicIdLogoURL_ = value;
                onChanged();
                return this;
            }

            public Builder clearThematicIdLogoURL() {
                bitField0_ = (bitField0_ & ~0x00000080);
                thematicIdLogoURL_ = getDefaultInstance().getThematicIdLogoURL();
                onChanged();
                return this;
            }

            void setThematicIdLogoURL(ByteString value) {
                bitField0_ |= 0x00000080;
                thematicIdLogoURL_ = value;
                onChanged();
            }

            private List<AppIdProtos.AppId> appIds_ =
                    Collections.emptyList();

            private void ensureAppIdsIsMutable() {
                // Bit 0x100 marks appIds_ as this builder's own ArrayList; until it is set, the
                // list may be a shared empty or immutable list and must be copied before any
                // write.
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    // Copying here keeps a list that came from elsewhere unmodified; clearAppIds
                    // drops the bit so the next write copies again.
                    appIds_ = new ArrayList<>(appIds_);
                    bitField0_ |= 0x00000100;
                }
            }

            /**
             * Null until a builder-returning method is first called; after that it replaces
             * appIds_ as the only store.
             */
            private RepeatedFieldBuilder<AppIdProtos.AppId, AppIdProtos.AppId.Builder, AppIdProtos.AppIdOrBuilder> appIdsBuilder_;

            @Override
            public List<AppIdProtos.AppId> getAppIdsList() {
                if (appIdsBuilder_ == null) {
                    return Collections.unmodifiableList(appIds_);
                } else {
                    return appIdsBuilder_.getMessageList();
                }
            }

            @Override
            public int getAppIdsCount() {
                if (appIdsBuilder_ == null) {
                    return appIds_.size();
                } else {
                    return appIdsBuilder_.getCount();
                }
            }

            @Override
            public AppIdProtos.AppId getAppIds(int index) {
                if (appIdsBuilder_ == null) {
                    return appIds_.get(index);
                } else {
                    return appIdsBuilder_.getMessage(index);
                }
            }

            public Builder setAppIds(
                    int index, AppIdProtos.AppId value) {
                if (appIdsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppIdsIsMutable();
                    appIds_.set(index, value);
                    onChanged();
                } else {
                    appIdsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setAppIds(
                    int index, AppIdProtos.AppId.Builder builderForValue) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    appIds_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    appIdsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAppIds(AppIdProtos.AppId value) {
                if (appIdsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppIdsIsMutable();
                    appIds_.add(value);
                    onChanged();
                } else {
                    appIdsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAppIds(
                    int index, AppIdProtos.AppId value) {
                if (appIdsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppIdsIsMutable();
                    appIds_.add(index, value);
                    onChanged();
                } else {
                    appIdsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAppIds(
                    AppIdProtos.AppId.Builder builderForValue) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    appIds_.add(builderForValue.build());
                    onChanged();
                } else {
                    appIdsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAppIds(
                    int index, AppIdProtos.AppId.Builder builderForValue) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    appIds_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    appIdsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllAppIds(
                    Iterable<? extends AppIdProtos.AppId> values) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    super.addAll(values, appIds_);
                    onChanged();
                } else {
                    appIdsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Drops back to the shared empty list and clears the owned bit, so no list memory is
             * shared with earlier messages.
             */
            public Builder clearAppIds() {
                if (appIdsBuilder_ == null) {
                    appIds_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                    onChanged();
                } else {
                    appIdsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removing forces an owned copy first, because remove on a shared immutable list would
             * throw.
             */
            public Builder removeAppIds(int index) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    appIds_.remove(index);
                    onChanged();
                } else {
                    appIdsBuilder_.remove(index);
                }
                return this;
            }

            public AppIdProtos.AppId.Builder getAppIdsBuilder(
                    int index) {
                return getAppIdsFieldBuilder().getBuilder(index);
            }

            @Override
            public AppIdProtos.AppIdOrBuilder getAppIdsOrBuilder(
                    int index) {
                if (appIdsBuilder_ == null) {
                    return appIds_.get(index);
                } else {
                    return appIdsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends AppIdProtos.AppIdOrBuilder>
            getAppIdsOrBuilderList() {
                if (appIdsBuilder_ != null) {
                    return appIdsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(appIds_);
                }
            }

            public AppIdProtos.AppId.Builder addAppIdsBuilder() {
                return getAppIdsFieldBuilder().addBuilder(
                        AppIdProtos.AppId.getDefaultInstance());
            }

            public AppIdProtos.AppId.Builder addAppIdsBuilder(
                    int index) {
                return getAppIdsFieldBuilder().addBuilder(
                        index, AppIdProtos.AppId.getDefaultInstance());
            }

            public List<AppIdProtos.AppId.Builder>
            getAppIdsBuilderList() {
                return getAppIdsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<AppIdProtos.AppId, AppIdProtos.AppId.Builder, AppIdProtos.AppIdOrBuilder>
            getAppIdsFieldBuilder() {
                if (appIdsBuilder_ == null) {
                    // Same handover as for contacts: the 0x100 bit tells the RepeatedFieldBuilder
                    // whether appIds_ is owned and mutable, and appIds_ becomes null, so the list
                    // and builder paths are never both live.
                    appIdsBuilder_ = new RepeatedFieldBuilder<>(appIds_, ((bitField0_ & 0x00000100) == 0x00000100), getParentForChildren(), isClean());
                    appIds_ = null;
                }
                return appIdsBuilder_;
            }

            private Object brand_ = "";

            @Override
            public boolean hasBrand() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public String getBrand() {
                Object ref = brand_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    brand_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setBrand(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                brand_ = value;
                onChanged();
                return this;
            }

            public Builder clearBrand() {
                bitField0_ = (bitField0_ & ~0x00000200);
                brand_ = getDefaultInstance().getBrand();
                onChanged();
                return this;
            }

            void setBrand(ByteString value) {
                bitField0_ |= 0x00000200;
                brand_ = value;
                onChanged();
            }

            private Object label_ = "";

            @Override
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setLabel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                label_ = value;
                onChanged();
                return this;
            }

            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000400);
                label_ = getDefaultInstance().getLabel();
                onChanged();
                return this;
            }

            void setLabel(ByteString value) {
                bitField0_ |= 0x00000400;
                label_ = value;
                onChanged();
            }

            /**
             * Defaults to LOCATION; clearType restores the same value, so getType never returns
             * null.
             */
            private Type type_ = Type.LOCATION;

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public Type getType() {
                return type_;
            }

            public Builder setType(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Resetting to LOCATION matches the initial value, so a cleared builder cannot be told
             * apart from a fresh one.
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000800);
                type_ = Type.LOCATION;
                onChanged();
                return this;
            }

            /**
             * Zero by default; hasDistance is the only way to tell an explicit 0 from an unset
             * value.
             */
            private float distance_;

            @Override
            public boolean hasDistance() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public float getDistance() {
                return distance_;
            }

            /**
             * Any float is accepted, NaN and negatives included; the value is not range-checked.
             */
            public Builder setDistance(float value) {
                bitField0_ |= 0x00001000;
                distance_ = value;
                onChanged();
                return this;
            }

            public Builder clearDistance() {
                bitField0_ = (bitField0_ & ~0x00001000);
                // Cleared to 0F to match the field's initial value.
                distance_ = 0F;
                onChanged();
                return this;
            }

            /**
             * Defaults to PARTIALLY_LOADED, which clearDataStatus also restores.
             */
            private DataStatus dataStatus_ = DataStatus.PARTIALLY_LOADED;

            @Override
            public boolean hasDataStatus() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public DataStatus getDataStatus() {
                return dataStatus_;
            }

            /**
             * Enum setters reject null because the getter returns the field as it is and has no
             * fallback.
             */
            public Builder setDataStatus(DataStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                dataStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearDataStatus() {
                bitField0_ = (bitField0_ & ~0x00002000);
                dataStatus_ = DataStatus.PARTIALLY_LOADED;
                onChanged();
                return this;
            }

            private List<ApplicationContentProtos.ApplicationContent> applicationContents_ =
                    Collections.emptyList();

            private void ensureApplicationContentsIsMutable() {
                // Bit 0x4000 guards applicationContents_ the same way 0x100 guards appIds_:
                // without it set, the list is not owned and is copied before the first write.
                if (!((bitField0_ & 0x00004000) == 0x00004000)) {
                    applicationContents_ = new ArrayList<>(applicationContents_);
                    bitField0_ |= 0x00004000;
                }
            }

            /**
             * Follows the same lifecycle as contactsBuilder_ and appIdsBuilder_, with bit 0x4000
             * as the owned flag.
             */
            private RepeatedFieldBuilder<ApplicationContentProtos.ApplicationContent, ApplicationContentProtos.ApplicationContent.Builder, ApplicationContentProtos.ApplicationContentOrBuilder> applicationContentsBuilder_;

            @Override
            public List<ApplicationContentProtos.ApplicationContent> getApplicationContentsList() {
                if (applicationContentsBuilder_ == null) {
                    return Collections.unmodifiableList(applicationContents_);
                } else {
                    return applicationContentsBuilder_.getMessageList();
                }
            }

            @Override
            public int getApplicationContentsCount() {
                if (applicationContentsBuilder_ == null) {
                    return applicationContents_.size();
                } else {
                    return applicationContentsBuilder_.getCount();
                }
            }

            @Override
            public ApplicationContentProtos.ApplicationContent getApplicationContents(int index) {
                if (applicationContentsBuilder_ == null) {
                    return applicationContents_.get(index);
                } else {
                    return applicationContentsBuilder_.getMessage(index);
                }
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside the current list, as List.set
             * does.
             */
            public Builder setApplicationContents(
                    int index, ApplicationContentProtos.ApplicationContent value) {
                if (applicationContentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureApplicationContentsIsMutable();
                    applicationContents_.set(index, value);
                    onChanged();
                } else {
                    applicationContentsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setApplicationContents(
                    int index, ApplicationContentProtos.ApplicationContent.Builder builderForValue) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    applicationContents_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    applicationContentsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addApplicationContents(ApplicationContentProtos.ApplicationContent value) {
                if (applicationContentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureApplicationContentsIsMutable();
                    applicationContents_.add(value);
                    onChanged();
                } else {
                    applicationContentsBuilder_.addMessage(value);
                }
                return this;
            }

        }

    }
}
