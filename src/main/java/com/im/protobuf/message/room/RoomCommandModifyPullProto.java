/*
 * Serializes and parses three protocol buffer message types and one enum: a request holding a
 * required int64 commandModifyVersion, a response holding a required int32 result and a list of
 * CommandModifyObject entries, and that entry type with optional roomId, userId, modifyType and
 * modifyContent. Bytes enter through each type's PARSER, which runs a private tag-reading
 * constructor and yields an immutable message. The reverse direction goes through a Builder that
 * records set fields as presence bits and hands them to the message in buildPartial. The response
 * builder shares its entry list with built messages and copies it before any later change. All
 * descriptors and accessor tables come from the outer class's static initializer, which must run
 * before any descriptor or reflective access.
 */
package com.im.protobuf.message.room;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container for the enum, the three message types and their shared static descriptors; the private
 * constructor means it is never instantiated.
 */
public final class RoomCommandModifyPullProto {
    private RoomCommandModifyPullProto() {}

    /**
     * Adds nothing to the given registry; the method body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Protobuf enum {@code ModifyTypeEnum}
     */
    public enum ModifyTypeEnum
            implements ProtocolMessageEnum {
        /**
         * <code>roomCreate = 201;</code>
         */
        roomCreate(0, 201),

        /**
         * <code>roomDismiss = 202;</code>
         */
        roomDismiss(1, 202),

        /**
         * <code>roomJoin = 203;</code>
         */
        roomJoin(2, 203),

        /**
         * <code>roomOut = 204;</code>
         */
        roomOut(3, 204),

        /**
         * <code>roomScanCodeJoin = 205;</code>
         */
        roomScanCodeJoin(4, 205),

        /**
         * <code>roomSelfOut = 206;</code>
         */
        roomSelfOut(5, 206),

        /**
         * <code>roomTransfer = 207;</code>
         */
        roomTransfer(6, 207),

        /**
         * <code>roomSetManager = 208;</code>
         */
        roomSetManager(7, 208),

        /**
         * <code>roomCancelManager = 209;</code>
         */
        roomCancelManager(8, 209),

        /**
         * <code>roomSetNameDesc = 210;</code>
         */
        roomSetNameDesc(9, 210),

        /**
         * <code>roomSetNotice = 211;</code>
         */
        roomSetNotice(10, 211),

        /**
         * <code>roomSetAllForbidTalk = 212;</code>
         */
        roomSetAllForbidTalk(11, 212),

        /**
         * <code>roomSetForbidMember = 213;</code>
         */
        roomSetForbidMember(12, 213),

        /**
         * <code>roomSetCancelForbidMember = 214;</code>
         */
        roomSetCancelForbidMember(13, 214),

        /**
         * <code>roomSetInVisibleMember = 215;</code>
         */
        roomSetInVisibleMember(14, 215),

        /**
         * <code>roomCancelInVisibleMember = 216;</code>
         */
        roomCancelInVisibleMember(15, 216),

        /**
         * <code>roomSetJoinVerify = 217;</code>
         */
        roomSetJoinVerify(16, 217),

        /**
         * <code>roomSetDelMemberNotify = 218;</code>
         */
        roomSetDelMemberNotify(17, 218),

        /**
         * <code>roomSetAllowPrivateChat = 219;</code>
         */
        roomSetAllowPrivateChat(18, 219),

        /**
         * <code>roomSetAllowInviteFriend = 220;</code>
         */
        roomSetAllowInviteFriend(19, 220),

        /**
         * <code>roomMemberNickNameModify = 221;</code>
         */
        roomMemberNickNameModify(20, 221),

        /**
         * <code>roomMemberAvatarModify = 222;</code>
         */
        roomMemberAvatarModify(21, 222),
        /**
         * Each constant carries two numbers: its position in the descriptor's value list (0 to 21)
         * and its wire number (201 to 222). getValueDescriptor and valueOf(EnumValueDescriptor)
         * use the position, while getNumber and valueOf(int) use the wire number. For example
         * roomJoin has position 2 and wire number 203, so for every constant here the wire number
         * is the position plus 201.
         */
        ;

        /**
         * <code>roomCreate = 201;</code>
         */
        public static final int roomCreate_VALUE = 201;
        /**
         * <code>roomDismiss = 202;</code>
         */
        public static final int roomDismiss_VALUE = 202;
        /**
         * <code>roomJoin = 203;</code>
         */
        public static final int roomJoin_VALUE = 203;
        /**
         * <code>roomOut = 204;</code>
         */
        public static final int roomOut_VALUE = 204;
        /**
         * <code>roomScanCodeJoin = 205;</code>
         */
        public static final int roomScanCodeJoin_VALUE = 205;
        /**
         * <code>roomSelfOut = 206;</code>
         */
        public static final int roomSelfOut_VALUE = 206;
        /**
         * <code>roomTransfer = 207;</code>
         */
        public static final int roomTransfer_VALUE = 207;
        /**
         * <code>roomSetManager = 208;</code>
         */
        public static final int roomSetManager_VALUE = 208;
        /**
         * <code>roomCancelManager = 209;</code>
         */
        public static final int roomCancelManager_VALUE = 209;
        /**
         * <code>roomSetNameDesc = 210;</code>
         */
        public static final int roomSetNameDesc_VALUE = 210;
        /**
         * <code>roomSetNotice = 211;</code>
         */
        public static final int roomSetNotice_VALUE = 211;
        /**
         * <code>roomSetAllForbidTalk = 212;</code>
         */
        public static final int roomSetAllForbidTalk_VALUE = 212;
        /**
         * <code>roomSetForbidMember = 213;</code>
         */
        public static final int roomSetForbidMember_VALUE = 213;
        /**
         * <code>roomSetCancelForbidMember = 214;</code>
         */
        public static final int roomSetCancelForbidMember_VALUE = 214;
        /**
         * <code>roomSetInVisibleMember = 215;</code>
         */
        public static final int roomSetInVisibleMember_VALUE = 215;
        /**
         * <code>roomCancelInVisibleMember = 216;</code>
         */
        public static final int roomCancelInVisibleMember_VALUE = 216;
        /**
         * <code>roomSetJoinVerify = 217;</code>
         */
        public static final int roomSetJoinVerify_VALUE = 217;
        /**
         * <code>roomSetDelMemberNotify = 218;</code>
         */
        public static final int roomSetDelMemberNotify_VALUE = 218;
        /**
         * <code>roomSetAllowPrivateChat = 219;</code>
         */
        public static final int roomSetAllowPrivateChat_VALUE = 219;
        /**
         * <code>roomSetAllowInviteFriend = 220;</code>
         */
        public static final int roomSetAllowInviteFriend_VALUE = 220;
        /**
         * <code>roomMemberNickNameModify = 221;</code>
         */
        public static final int roomMemberNickNameModify_VALUE = 221;
        /**
         * <code>roomMemberAvatarModify = 222;</code>
         */
        public static final int roomMemberAvatarModify_VALUE = 222;


        /**
         * Returns the wire number, not the ordinal: roomCreate gives 201 although its ordinal is
         * 0. This is the value writeTo and computeEnumSize put on the wire.
         */
        @Override
        public final int getNumber() { return value; }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value, or null if there is none.
         */
        public static ModifyTypeEnum valueOf(int value) {
            // Maps a wire number back to a constant by exact match. Any number outside 201 to 222,
            // such as 0 or 223, falls to the default branch and gives null, which the
            // CommandModifyObject parser then keeps as an unknown field rather than treating it as
            // an error.
            switch (value) {
                case 201: return roomCreate;
                case 202: return roomDismiss;
                case 203: return roomJoin;
                case 204: return roomOut;
                case 205: return roomScanCodeJoin;
                case 206: return roomSelfOut;
                case 207: return roomTransfer;
                case 208: return roomSetManager;
                case 209: return roomCancelManager;
                case 210: return roomSetNameDesc;
                case 211: return roomSetNotice;
                case 212: return roomSetAllForbidTalk;
                case 213: return roomSetForbidMember;
                case 214: return roomSetCancelForbidMember;
                case 215: return roomSetInVisibleMember;
                case 216: return roomCancelInVisibleMember;
                case 217: return roomSetJoinVerify;
                case 218: return roomSetDelMemberNotify;
                case 219: return roomSetAllowPrivateChat;
                case 220: return roomSetAllowInviteFriend;
                case 221: return roomMemberNickNameModify;
                case 222: return roomMemberAvatarModify;
                default: return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup as the library's EnumLiteMap, so library code can
         * resolve wire numbers without referring to this enum type directly.
         */
        public static Internal.EnumLiteMap<ModifyTypeEnum>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates straight to valueOf(int), so it also returns null for numbers with no
         * constant.
         */
        private static Internal.EnumLiteMap<ModifyTypeEnum>
                internalValueMap =
                new Internal.EnumLiteMap<ModifyTypeEnum>() {
                    public ModifyTypeEnum findValueByNumber(int number) {
                        return ModifyTypeEnum.valueOf(number);
                    }
                };

        /**
         * Looks up this constant's descriptor by position. The constant order here must therefore
         * match the value order in the file descriptor; roomSetNotice, at position 10, gets the
         * eleventh value.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        /**
         * Takes the first enum type of the file descriptor, which exists only once the outer
         * class's static initializer has built that descriptor.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return RoomCommandModifyPullProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached array of constants in declaration order, so valueOf(EnumValueDescriptor) can
         * index into it without calling values() again each time.
         */
        private static final ModifyTypeEnum[] VALUES = values();

        public static ModifyTypeEnum valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors that belong to any other enum type, since their indexes
            // would point at unrelated constants in this enum.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Indexes by descriptor position: a descriptor with index 21 returns
            // roomMemberAvatarModify.
            return VALUES[desc.getIndex()];
        }

        /**
         * Position in the descriptor's value list; it is used only for descriptor lookups.
         */
        private final int index;
        /**
         * Wire number that is written to and read from the stream.
         */
        private final int value;

        private ModifyTypeEnum(int index, int value) {
            this.index = index;
            this.value = value;
        }

    }

    /**
     * Read-only view shared by the request message and its Builder, so code that only reads the
     * version can accept either one.
     */
    public interface RoomCommandModifyPullRequestOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>required int64 commandModifyVersion = 3;</code>
         */
        boolean hasCommandModifyVersion();
        /**
         * <code>required int64 commandModifyVersion = 3;</code>
         */
        long getCommandModifyVersion();
    }
    /**
     * Protobuf type {@code RoomCommandModifyPullRequest}
     */
    public  static final class RoomCommandModifyPullRequest extends
            GeneratedMessage
            implements RoomCommandModifyPullRequestOrBuilder {
        // Use RoomCommandModifyPullRequest.newBuilder() to construct.
        private RoomCommandModifyPullRequest(GeneratedMessage.Builder<?> builder) {
            // Only buildPartial calls this constructor, and it assigns the field values and
            // presence bits right after this returns; here only the builder's unknown fields are
            // taken over.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Bare instance for the default singleton. Its fields keep Java defaults until the static
         * block calls initFields, and its unknown fields start as the shared empty set.
         */
        private RoomCommandModifyPullRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared instance with no fields set. Builder.mergeFrom compares against it by identity to
         * skip merging it.
         */
        private static final RoomCommandModifyPullRequest defaultInstance;
        public static RoomCommandModifyPullRequest getDefaultInstance() {
            return defaultInstance;
        }

        public RoomCommandModifyPullRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields found on the wire that this parser has no case for. They are kept and written
         * back out by writeTo, so a parse followed by a write preserves them.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until the end of input or an end-group tag. initFields runs first, so a
         * missing field reads as 0L with its presence bit clear.
         */
        private RoomCommandModifyPullRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, or'ed with the wire type.
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags other than 24 go to the unknown-field set, and
                            // parseUnknownField returns false on an end-group tag, which also
                            // stops the loop. The default branch can sit before the other cases
                            // because Java matches case labels regardless of their order.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), the varint version. A
                        // repeated occurrence overwrites the earlier value, so the last one on the
                        // wire wins.
                        case 24: {
                            bitField0_ |= 0x00000001;
                            commandModifyVersion_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge what was read before the exception is rethrown.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O failures are turned into the protobuf exception type, so callers see
                // one checked exception, and it also carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message ends up with a
                // built unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the descriptor stored by the outer static initializer; referring to the outer
            // class's field is what causes that initializer to run.
            return internal_static_RoomCommandModifyPullRequest_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor table to this class and its Builder on first use. Reflective get,
            // set and has calls by field descriptor go through it, using the names given in the
            // outer assigner.
            return internal_static_RoomCommandModifyPullRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomCommandModifyPullRequest.class, RoomCommandModifyPullRequest.Builder.class);
        }

        /**
         * Entry point for every parseFrom overload. parsePartialFrom builds through the parsing
         * constructor without checking the required field, while the library's parseFrom variants
         * add that check and throw if commandModifyVersion is missing.
         */
        public static Parser<RoomCommandModifyPullRequest> PARSER =
                new AbstractParser<RoomCommandModifyPullRequest>() {
                    public RoomCommandModifyPullRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RoomCommandModifyPullRequest(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RoomCommandModifyPullRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 means commandModifyVersion was set or read. A field explicitly set to
         * 0 still counts as present and is written, unlike one that was never set.
         */
        private int bitField0_;
        // required int64 commandModifyVersion = 3;
        public static final int COMMANDMODIFYVERSION_FIELD_NUMBER = 3;
        private long commandModifyVersion_;
        /**
         * <code>required int64 commandModifyVersion = 3;</code>
         */
        public boolean hasCommandModifyVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int64 commandModifyVersion = 3;</code>
         */
        public long getCommandModifyVersion() {
            // Returns 0L when the field is absent, so only hasCommandModifyVersion can tell an
            // explicit 0 from a missing value.
            return commandModifyVersion_;
        }

        /**
         * Sets the default value. The parsing constructor calls it before reading, and the static
         * block calls it for the default instance.
         */
        private void initFields() {
            commandModifyVersion_ = 0L;
        }
        /**
         * Cached result of isInitialized: -1 means not computed, 0 means false, 1 means true.
         * Caching holds because nothing changes a message's fields after it is built.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // This is the only required field; a message lacking it fails isInitialized, which
            // makes build() throw.
            if (!hasCommandModifyVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before writing. The bytes written do not depend on this
            // call, but it fills memoizedSerializedSize for later callers.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Written only when the presence bit is set, so an unset version takes no bytes
                // even though its value is 0L.
                output.writeInt64(3, commandModifyVersion_);
            }
            // Unknown fields go out after the known field, in the form they were read.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means the size has not been computed yet. A real size is never negative, so -1 cannot
         * be mistaken for a result.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Counts the tag byte plus the varint. A version of 5 takes 1 + 1 = 2 bytes and
                // 300 takes 1 + 2 = 3, while any negative int64 takes 1 + 10 = 11 because it is
                // sign-extended to ten varint bytes.
                size += CodedOutputStream
                        .computeInt64Size(3, commandModifyVersion_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization is handed to the superclass's replacement object rather than writing
         * these private fields directly.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parse overload delegates to PARSER and differs only in its input source and in
         * whether an extension registry is passed. The non-delimited forms read the whole input as
         * one message.
         */
        public static RoomCommandModifyPullRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomCommandModifyPullRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomCommandModifyPullRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomCommandModifyPullRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomCommandModifyPullRequest parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RoomCommandModifyPullRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can share one stream. Per the library, it returns null if the stream is already at its
         * end.
         */
        public static RoomCommandModifyPullRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RoomCommandModifyPullRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RoomCommandModifyPullRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RoomCommandModifyPullRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with nothing set; build() on it throws until setCommandModifyVersion is
         * called.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from a copy of the prototype's set fields and unknown fields, taken through
         * mergeFrom.
         */
        public static Builder newBuilder(RoomCommandModifyPullRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * The returned builder is independent: changing it does not alter this message.
         */
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent builder, so its onChanged calls reach the parent when this
            // message is nested inside another one.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RoomCommandModifyPullRequest}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements RoomCommandModifyPullRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_RoomCommandModifyPullRequest_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same binding as the message's accessor table, but named with the Builder class
                // so reflective setters resolve on the builder.
                return internal_static_RoomCommandModifyPullRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomCommandModifyPullRequest.class, Builder.class);
            }

            // Construct using RoomCommandModifyPullRequest.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The flag check has an empty body here because this message has no message-typed
             * field that would need a field builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the value and clears presence bit 0x1, so build() again requires a new
             * version.
             */
            public Builder clear() {
                super.clear();
                commandModifyVersion_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                // Copies through buildPartial, so cloning also works when the required field is
                // missing.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_RoomCommandModifyPullRequest_descriptor;
            }

            public RoomCommandModifyPullRequest getDefaultInstanceForType() {
                return RoomCommandModifyPullRequest.getDefaultInstance();
            }

            /**
             * Throws an uninitialized-message exception when commandModifyVersion was never set;
             * buildPartial returns the incomplete message instead.
             */
            public RoomCommandModifyPullRequest build() {
                RoomCommandModifyPullRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value unconditionally but the presence bit only if it is set, so an unset
             * version arrives as 0L with hasCommandModifyVersion false.
             */
            public RoomCommandModifyPullRequest buildPartial() {
                RoomCommandModifyPullRequest result = new RoomCommandModifyPullRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.commandModifyVersion_ = commandModifyVersion_;
                result.bitField0_ = to_bitField0_;
                // Tells the base builder that a message was built from its current state.
                onBuilt();
                return result;
            }

            /**
             * Same-type messages take the typed path below; any other Message falls to the
             * superclass's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomCommandModifyPullRequest) {
                    return mergeFrom((RoomCommandModifyPullRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RoomCommandModifyPullRequest other) {
                // An identity check against the shared default instance skips a merge that could
                // change nothing.
                if (other == RoomCommandModifyPullRequest.getDefaultInstance()) return this;
                // Only a field that is set overwrites; merging a message without the version keeps
                // this builder's value.
                if (other.hasCommandModifyVersion()) {
                    setCommandModifyVersion(other.getCommandModifyVersion());
                }
                // Unknown fields are merged into the existing set, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // Checks the same required field as the message, without caching, because builder
                // state can still change.
                if (!hasCommandModifyVersion()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a whole message first and merges it in the finally block. On a parse error,
             * the fields read before the failure are still merged before the exception reaches the
             * caller, so the builder may hold partial data afterwards.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomCommandModifyPullRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomCommandModifyPullRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * The builder's own presence bits, kept apart from the message's; buildPartial copies
             * bit 0x1 across.
             */
            private int bitField0_;

            // required int64 commandModifyVersion = 3;
            private long commandModifyVersion_ ;
            /**
             * <code>required int64 commandModifyVersion = 3;</code>
             */
            public boolean hasCommandModifyVersion() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required int64 commandModifyVersion = 3;</code>
             */
            public long getCommandModifyVersion() {
                return commandModifyVersion_;
            }
            /**
             * <code>required int64 commandModifyVersion = 3;</code>
             */
            public Builder setCommandModifyVersion(long value) {
                // Sets the presence bit even for 0, so an explicit 0 is written out. onChanged
                // notifies a parent builder if there is one.
                bitField0_ |= 0x00000001;
                commandModifyVersion_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required int64 commandModifyVersion = 3;</code>
             */
            public Builder clearCommandModifyVersion() {
                // Clears the bit; resetting the value to 0L matters only to
                // getCommandModifyVersion.
                bitField0_ = (bitField0_ & ~0x00000001);
                commandModifyVersion_ = 0L;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:RoomCommandModifyPullRequest)
        }

        static {
            // Creates the default instance with the no-init constructor and then fills in
            // defaults. It has no presence bits set, so it reports isInitialized false.
            defaultInstance = new RoomCommandModifyPullRequest(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:RoomCommandModifyPullRequest)
    }

    /**
     * Read view shared by the response message and its builder. The OrBuilder list getters give
     * each entry either as a built message or as whatever the builder currently holds for it.
     */
    public interface RoomCommandModifyPullResponseOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>required int32 result = 2;</code>
         */
        boolean hasResult();
        /**
         * <code>required int32 result = 2;</code>
         */
        int getResult();

        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        List<CommandModifyObject>
        getCommandModifyList();
        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        CommandModifyObject getCommandModify(int index);
        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        int getCommandModifyCount();
        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        List<? extends CommandModifyObjectOrBuilder>
        getCommandModifyOrBuilderList();
        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        CommandModifyObjectOrBuilder getCommandModifyOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code RoomCommandModifyPullResponse}
     */
    public  static final class RoomCommandModifyPullResponse extends
            GeneratedMessage
            implements RoomCommandModifyPullResponseOrBuilder {
        // Use RoomCommandModifyPullResponse.newBuilder() to construct.
        private RoomCommandModifyPullResponse(GeneratedMessage.Builder<?> builder) {
            // Only buildPartial calls this, assigning result, the list and the presence bits right
            // after; here only the unknown fields are taken from the builder.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Bare instance for the default singleton, completed by initFields in the static block.
         */
        private RoomCommandModifyPullResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared empty response; Builder.mergeFrom skips it by identity.
         */
        private static final RoomCommandModifyPullResponse defaultInstance;
        public static RoomCommandModifyPullResponse getDefaultInstance() {
            return defaultInstance;
        }

        public RoomCommandModifyPullResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Same tag loop as the request, with one extra case for the repeated field.
         */
        private RoomCommandModifyPullResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flag 0x2 records only whether this parse has allocated its own list. Keeping
            // it local means it never mixes with the presence bits in bitField0_.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0, the varint int32 result; a later
                        // occurrence overwrites an earlier one.
                        case 16: {
                            bitField0_ |= 0x00000001;
                            result_ = input.readInt32();
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), a length-prefixed
                        // nested CommandModifyObject. Each occurrence appends one element in wire
                        // order.
                        case 26: {
                            // Allocates the list lazily on the first element, replacing the shared
                            // empty list from initFields, which cannot be added to.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                commandModify_ = new ArrayList<CommandModifyObject>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Parses the nested entry through its own PARSER within the length
                            // prefix; a failure there propagates to the exception handlers below.
                            commandModify_.add(input.readMessage(CommandModifyObject.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only once parsing ends, on failure too, so callers of the
                // getters cannot change it. When no element was read, the empty list from
                // initFields stays.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    commandModify_ = Collections.unmodifiableList(commandModify_);
                }
                this.unknownFields = unknownFields.build();
                // Runs after the list is frozen, completing the message in the same state whether
                // parsing finished or failed.
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_RoomCommandModifyPullResponse_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_RoomCommandModifyPullResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomCommandModifyPullResponse.class, RoomCommandModifyPullResponse.Builder.class);
        }

        /**
         * Parses without the required-field check; the library's parseFrom variants throw
         * afterwards if result is missing.
         */
        public static Parser<RoomCommandModifyPullResponse> PARSER =
                new AbstractParser<RoomCommandModifyPullResponse>() {
                    public RoomCommandModifyPullResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RoomCommandModifyPullResponse(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RoomCommandModifyPullResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Only bit 0x1 (result) is a presence bit here; the repeated field has no presence bit and
         * is judged by its size alone.
         */
        private int bitField0_;
        // required int32 result = 2;
        public static final int RESULT_FIELD_NUMBER = 2;
        private int result_;
        /**
         * <code>required int32 result = 2;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int32 result = 2;</code>
         */
        public int getResult() {
            // Returns 0 when absent, so check hasResult to tell a real 0 from a missing value.
            return result_;
        }

        // repeated .CommandModifyObject commandModify = 3;
        public static final int COMMANDMODIFY_FIELD_NUMBER = 3;
        /**
         * Either the shared empty list, a read-only list from the parser, or the list handed over
         * by Builder.buildPartial. The getters return it directly without copying.
         */
        private List<CommandModifyObject> commandModify_;
        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        public List<CommandModifyObject> getCommandModifyList() {
            return commandModify_;
        }
        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        public List<? extends CommandModifyObjectOrBuilder>
        getCommandModifyOrBuilderList() {
            return commandModify_;
        }
        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        public int getCommandModifyCount() {
            // Counts entries; 0 for both an absent field and a parsed message with no entries,
            // since the two are not distinguished.
            return commandModify_.size();
        }
        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        public CommandModifyObject getCommandModify(int index) {
            // Index checks come from the underlying list, so an index outside 0 to count - 1
            // throws IndexOutOfBoundsException.
            return commandModify_.get(index);
        }
        /**
         * <code>repeated .CommandModifyObject commandModify = 3;</code>
         */
        public CommandModifyObjectOrBuilder getCommandModifyOrBuilder(
                int index) {
            return commandModify_.get(index);
        }

        /**
         * Defaults: result 0 and the shared immutable empty list.
         */
        private void initFields() {
            result_ = 0;
            commandModify_ = Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Only result is checked. The nested entries declare no required fields, so their own
            // isInitialized always returns true.
            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size caches of this message and its entries before writing.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(2, result_);
            }
            // Writes each element as field 3 with a length prefix, in list order, which is the
            // same order parsing appends them.
            for (int i = 0; i < commandModify_.size(); i++) {
                output.writeMessage(3, commandModify_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(2, result_);
            }
            // Each element adds its tag byte, its length varint and its own size; an entry of 3
            // bytes adds 1 + 1 + 3 = 5. The element's own size is cached inside it.
            for (int i = 0; i < commandModify_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, commandModify_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization is handed to the superclass's replacement object, as for the request.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All overloads delegate to PARSER; the non-delimited ones consume the whole input as one
         * response.
         */
        public static RoomCommandModifyPullResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomCommandModifyPullResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomCommandModifyPullResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomCommandModifyPullResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomCommandModifyPullResponse parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RoomCommandModifyPullResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then that many bytes; per the library, it returns null
         * when the stream is already at its end.
         */
        public static RoomCommandModifyPullResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RoomCommandModifyPullResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RoomCommandModifyPullResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RoomCommandModifyPullResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder in plain-list mode with an empty list; build() throws until setResult is
         * called.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype through mergeFrom. An empty builder list adopts the prototype's
         * list by reference instead of copying elements.
         */
        public static Builder newBuilder(RoomCommandModifyPullResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder attached to a parent, so changes to it reach the parent through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RoomCommandModifyPullResponse}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements RoomCommandModifyPullResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_RoomCommandModifyPullResponse_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_RoomCommandModifyPullResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomCommandModifyPullResponse.class, Builder.class);
            }

            // Construct using RoomCommandModifyPullResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Creates the list's field builder eagerly only when the library flag asks for it.
             * Otherwise the builder stays in plain-list mode until a builder-returning accessor is
             * called.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getCommandModifyFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears through whichever storage is active. In list mode the list is swapped back to
             * the shared empty list and ownership bit 0x2 is dropped; in field-builder mode the
             * field builder is emptied in place.
             */
            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (commandModifyBuilder_ == null) {
                    commandModify_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    commandModifyBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                // Clones through buildPartial, which also freezes this builder's list; both
                // builders then copy it on their next change.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_RoomCommandModifyPullResponse_descriptor;
            }

            public RoomCommandModifyPullResponse getDefaultInstanceForType() {
                return RoomCommandModifyPullResponse.getDefaultInstance();
            }

            /**
             * Throws when result was never set; the entries impose no requirement.
             */
            public RoomCommandModifyPullResponse build() {
                RoomCommandModifyPullResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies result and its presence bit, then hands over the list from whichever storage
             * is active.
             */
            public RoomCommandModifyPullResponse buildPartial() {
                RoomCommandModifyPullResponse result = new RoomCommandModifyPullResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.result_ = result_;
                // In list mode the list is frozen and ownership bit 0x2 is dropped before the
                // result shares it. A later add on this builder then copies the list first, so the
                // built message keeps its entries.
                if (commandModifyBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        commandModify_ = Collections.unmodifiableList(commandModify_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.commandModify_ = commandModify_;
                } else {
                    // In field-builder mode the field builder produces the list of built entries.
                    result.commandModify_ = commandModifyBuilder_.build();
                }
                // Only bit 0x1 goes to the message; 0x2 is an ownership flag that exists only in
                // the builder.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Same-type messages take the typed merge below; other types use the superclass's
             * reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomCommandModifyPullResponse) {
                    return mergeFrom((RoomCommandModifyPullResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RoomCommandModifyPullResponse other) {
                // Merging the shared default instance by identity is a no-op.
                if (other == RoomCommandModifyPullResponse.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (commandModifyBuilder_ == null) {
                    if (!other.commandModify_.isEmpty()) {
                        // When this builder's list is empty, it adopts the other message's list by
                        // reference and marks it as not owned, so the first later change copies it
                        // through ensureCommandModifyIsMutable. Otherwise the other entries are
                        // appended after the existing ones: 2 existing plus 3 merged gives 5.
                        if (commandModify_.isEmpty()) {
                            commandModify_ = other.commandModify_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureCommandModifyIsMutable();
                            commandModify_.addAll(other.commandModify_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.commandModify_.isEmpty()) {
                        // An empty field builder is discarded and replaced by the other list by
                        // reference, avoiding one builder per element. A new field builder is
                        // created at once only when the library flag demands field builders.
                        if (commandModifyBuilder_.isEmpty()) {
                            commandModifyBuilder_.dispose();
                            commandModifyBuilder_ = null;
                            commandModify_ = other.commandModify_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            commandModifyBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getCommandModifyFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the other entries after its own,
                            // keeping their order.
                            commandModifyBuilder_.addAllMessages(other.commandModify_);
                        }
                    }
                }
                // Unknown fields are merged, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // Mirrors the message check: only result is required.
                if (!hasResult()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a whole response and merges it in the finally block, so entries read before a
             * parse error are still merged before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomCommandModifyPullResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomCommandModifyPullResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 marks result as set. Bit 0x2 means commandModify_ is an ArrayList this
             * builder created and may change in place.
             */
            private int bitField0_;

            // required int32 result = 2;
            private int result_ ;
            /**
             * <code>required int32 result = 2;</code>
             */
            public boolean hasResult() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required int32 result = 2;</code>
             */
            public int getResult() {
                return result_;
            }
            /**
             * <code>required int32 result = 2;</code>
             */
            public Builder setResult(int value) {
                // Marks result present even for 0, so an explicit 0 is written.
                bitField0_ |= 0x00000001;
                result_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required int32 result = 2;</code>
             */
            public Builder clearResult() {
                // Clears the presence bit, so build() throws again until result is set.
                bitField0_ = (bitField0_ & ~0x00000001);
                result_ = 0;
                onChanged();
                return this;
            }

            // repeated .CommandModifyObject commandModify = 3;
            private List<CommandModifyObject> commandModify_ =
                    Collections.emptyList();
            /**
             * Copy-on-write: if the list is not owned (the shared empty list, or one adopted from
             * a message), it is copied into a new ArrayList and marked owned before any change.
             */
            private void ensureCommandModifyIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    commandModify_ = new ArrayList<CommandModifyObject>(commandModify_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null while the plain list is in use. Once created, it holds the elements and
             * commandModify_ is set to null, so every list accessor branches on this field.
             */
            private RepeatedFieldBuilder<
                    CommandModifyObject, CommandModifyObject.Builder, CommandModifyObjectOrBuilder> commandModifyBuilder_;

            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public List<CommandModifyObject> getCommandModifyList() {
                if (commandModifyBuilder_ == null) {
                    // In list mode, returns a read-only wrapper so callers cannot bypass the
                    // ownership bit by changing the list directly.
                    return Collections.unmodifiableList(commandModify_);
                } else {
                    return commandModifyBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public int getCommandModifyCount() {
                if (commandModifyBuilder_ == null) {
                    // Reads the count from whichever storage is active; the two modes never hold
                    // elements at the same time.
                    return commandModify_.size();
                } else {
                    return commandModifyBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public CommandModifyObject getCommandModify(int index) {
                if (commandModifyBuilder_ == null) {
                    return commandModify_.get(index);
                } else {
                    return commandModifyBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public Builder setCommandModify(
                    int index, CommandModifyObject value) {
                if (commandModifyBuilder_ == null) {
                    // Rejects null in list mode before the list is copied, so a null element never
                    // enters the list.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommandModifyIsMutable();
                    commandModify_.set(index, value);
                    onChanged();
                } else {
                    commandModifyBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public Builder setCommandModify(
                    int index, CommandModifyObject.Builder builderForValue) {
                if (commandModifyBuilder_ == null) {
                    ensureCommandModifyIsMutable();
                    // The element is built immediately, so later changes to builderForValue do not
                    // affect the stored entry.
                    commandModify_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    commandModifyBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public Builder addCommandModify(CommandModifyObject value) {
                if (commandModifyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommandModifyIsMutable();
                    commandModify_.add(value);
                    onChanged();
                } else {
                    commandModifyBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public Builder addCommandModify(
                    int index, CommandModifyObject value) {
                if (commandModifyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommandModifyIsMutable();
                    // An index equal to the current size appends; a larger index makes ArrayList
                    // throw IndexOutOfBoundsException.
                    commandModify_.add(index, value);
                    onChanged();
                } else {
                    commandModifyBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public Builder addCommandModify(
                    CommandModifyObject.Builder builderForValue) {
                if (commandModifyBuilder_ == null) {
                    ensureCommandModifyIsMutable();
                    // Builds the value now and appends the result, so the passed builder can be
                    // reused without changing this entry.
                    commandModify_.add(builderForValue.build());
                    onChanged();
                } else {
                    commandModifyBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public Builder addCommandModify(
                    int index, CommandModifyObject.Builder builderForValue) {
                if (commandModifyBuilder_ == null) {
                    ensureCommandModifyIsMutable();
                    commandModify_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    commandModifyBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public Builder addAllCommandModify(
                    Iterable<? extends CommandModifyObject> values) {
                if (commandModifyBuilder_ == null) {
                    ensureCommandModifyIsMutable();
                    // Takes ownership of the list first, then lets the library helper append the
                    // values in iteration order.
                    GeneratedMessage.Builder.addAll(
                            values, commandModify_);
                    onChanged();
                } else {
                    commandModifyBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public Builder clearCommandModify() {
                if (commandModifyBuilder_ == null) {
                    // Drops the list entirely in list mode instead of clearing it, since the list
                    // may be shared with a built message.
                    commandModify_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    commandModifyBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public Builder removeCommandModify(int index) {
                if (commandModifyBuilder_ == null) {
                    ensureCommandModifyIsMutable();
                    // ArrayList.remove shifts later elements down by one: removing index 0 from
                    // three entries moves the former entries 1 and 2 to indexes 0 and 1.
                    commandModify_.remove(index);
                    onChanged();
                } else {
                    commandModifyBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public CommandModifyObject.Builder getCommandModifyBuilder(
                    int index) {
                // Switches the builder into field-builder mode, which lasts until a merge discards
                // an empty field builder. The returned builder's edits show up at the next build.
                return getCommandModifyFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public CommandModifyObjectOrBuilder getCommandModifyOrBuilder(
                    int index) {
                if (commandModifyBuilder_ == null) {
                    // In list mode the stored entry itself is returned, since a built message also
                    // implements the OrBuilder interface.
                    return commandModify_.get(index);  } else {
                    return commandModifyBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public List<? extends CommandModifyObjectOrBuilder>
            getCommandModifyOrBuilderList() {
                if (commandModifyBuilder_ != null) {
                    // In field-builder mode each element may be a built message or a live builder,
                    // whichever the field builder currently holds.
                    return commandModifyBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(commandModify_);
                }
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public CommandModifyObject.Builder addCommandModifyBuilder() {
                // Appends a new entry that starts as the default instance and returns its live
                // builder, switching storage to field-builder mode.
                return getCommandModifyFieldBuilder().addBuilder(
                        CommandModifyObject.getDefaultInstance());
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public CommandModifyObject.Builder addCommandModifyBuilder(
                    int index) {
                // Inserts the new default entry at index, shifting later entries up by one.
                return getCommandModifyFieldBuilder().addBuilder(
                        index, CommandModifyObject.getDefaultInstance());
            }
            /**
             * <code>repeated .CommandModifyObject commandModify = 3;</code>
             */
            public List<CommandModifyObject.Builder>
            getCommandModifyBuilderList() {
                // Returns the live builders for all entries, switching storage to field-builder
                // mode.
                return getCommandModifyFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    CommandModifyObject, CommandModifyObject.Builder, CommandModifyObjectOrBuilder>
            getCommandModifyFieldBuilder() {
                // Creates the field builder from the current list, telling it whether the list is
                // already owned so it knows whether it must copy. It is linked to this builder so
                // nested edits trigger onChanged here. commandModify_ is then nulled so the list
                // cannot be used alongside the field builder.
                if (commandModifyBuilder_ == null) {
                    commandModifyBuilder_ = new RepeatedFieldBuilder<
                            CommandModifyObject, CommandModifyObject.Builder, CommandModifyObjectOrBuilder>(
                            commandModify_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    commandModify_ = null;
                }
                return commandModifyBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:RoomCommandModifyPullResponse)
        }

        static {
            // Default response with no result set and an empty list; it reports isInitialized
            // false.
            defaultInstance = new RoomCommandModifyPullResponse(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:RoomCommandModifyPullResponse)
    }

    /**
     * Read view of one change entry; all four fields are optional, and modifyContent is offered
     * both as text and as raw UTF-8 bytes.
     */
    public interface CommandModifyObjectOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>optional int64 roomId = 1;</code>
         */
        boolean hasRoomId();
        /**
         * <code>optional int64 roomId = 1;</code>
         */
        long getRoomId();

        /**
         * <code>optional int64 userId = 2;</code>
         */
        boolean hasUserId();
        /**
         * <code>optional int64 userId = 2;</code>
         */
        long getUserId();

        /**
         * <code>optional .ModifyTypeEnum modifyType = 3;</code>
         */
        boolean hasModifyType();
        /**
         * <code>optional .ModifyTypeEnum modifyType = 3;</code>
         */
        ModifyTypeEnum getModifyType();

        /**
         * <code>optional string modifyContent = 4;</code>
         */
        boolean hasModifyContent();
        /**
         * <code>optional string modifyContent = 4;</code>
         */
        String getModifyContent();
        /**
         * <code>optional string modifyContent = 4;</code>
         */
        ByteString
        getModifyContentBytes();
    }
    /**
     * Protobuf type {@code CommandModifyObject}
     */
    public  static final class CommandModifyObject extends
            GeneratedMessage
            implements CommandModifyObjectOrBuilder {
        // Use CommandModifyObject.newBuilder() to construct.
        private CommandModifyObject(GeneratedMessage.Builder<?> builder) {
            // Only buildPartial calls this; it assigns all four values and the presence bits right
            // after.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Bare instance for the default singleton, completed by initFields in the static block.
         */
        private CommandModifyObject(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared entry with nothing set; Builder.mergeFrom skips it by identity.
         */
        private static final CommandModifyObject defaultInstance;
        public static CommandModifyObject getDefaultInstance() {
            return defaultInstance;
        }

        public CommandModifyObject getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private CommandModifyObject(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in before reading, so any field absent on the wire reads as its default
            // with its presence bit clear.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1, varint: roomId.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            roomId_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2, varint: userId.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            userId_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3, varint: the wire number of modifyType.
                        case 24: {
                            int rawValue = input.readEnum();
                            ModifyTypeEnum value = ModifyTypeEnum.valueOf(rawValue);
                            // A wire number with no constant is not dropped. For example rawValue
                            // 230 is kept under field 3 in the unknown fields, presence bit 0x4
                            // stays clear and getModifyType returns roomCreate. writeTo later
                            // re-emits 230 from the unknown fields.
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                modifyType_ = value;
                            }
                            break;
                        }
                        // Tag 34 is field 4, length-delimited (4 << 3 | 2). The raw bytes are
                        // stored without UTF-8 decoding, which happens only when getModifyContent
                        // is called.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            modifyContent_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read entry, so Builder.mergeFrom can merge what was read
                // before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Completes the unknown-field set on every path, including failures.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_CommandModifyObject_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_CommandModifyObject_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CommandModifyObject.class, CommandModifyObject.Builder.class);
        }

        /**
         * Parses without any required-field check; this type has no required fields, so parseFrom
         * never rejects an entry for missing fields.
         */
        public static Parser<CommandModifyObject> PARSER =
                new AbstractParser<CommandModifyObject>() {
                    public CommandModifyObject parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new CommandModifyObject(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<CommandModifyObject> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 roomId, 0x2 userId, 0x4 modifyType and 0x8 modifyContent. Each getter
         * returns its default when its bit is clear.
         */
        private int bitField0_;
        // optional int64 roomId = 1;
        public static final int ROOMID_FIELD_NUMBER = 1;
        private long roomId_;
        /**
         * <code>optional int64 roomId = 1;</code>
         */
        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int64 roomId = 1;</code>
         */
        public long getRoomId() {
            // Returns 0L when roomId is absent; hasRoomId tells the two apart.
            return roomId_;
        }

        // optional int64 userId = 2;
        public static final int USERID_FIELD_NUMBER = 2;
        private long userId_;
        /**
         * <code>optional int64 userId = 2;</code>
         */
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int64 userId = 2;</code>
         */
        public long getUserId() {
            return userId_;
        }

        // optional .ModifyTypeEnum modifyType = 3;
        public static final int MODIFYTYPE_FIELD_NUMBER = 3;
        /**
         * An unset field reads as roomCreate, so hasModifyType must be checked before treating
         * roomCreate as a real value.
         */
        private ModifyTypeEnum modifyType_;
        /**
         * <code>optional .ModifyTypeEnum modifyType = 3;</code>
         */
        public boolean hasModifyType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional .ModifyTypeEnum modifyType = 3;</code>
         */
        public ModifyTypeEnum getModifyType() {
            return modifyType_;
        }

        // optional string modifyContent = 4;
        public static final int MODIFYCONTENT_FIELD_NUMBER = 4;
        /**
         * Holds either a String or the ByteString read from the wire. The getters convert between
         * the two and store the converted form back in this field.
         */
        private Object modifyContent_;
        /**
         * <code>optional string modifyContent = 4;</code>
         */
        public boolean hasModifyContent() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string modifyContent = 4;</code>
         */
        public String getModifyContent() {
            // Decodes bytes as UTF-8 on demand. The decoded String is stored only when the bytes
            // are valid UTF-8, so invalid input is decoded again on each call, while
            // getModifyContentBytes keeps returning the original bytes.
            Object ref = modifyContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    modifyContent_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string modifyContent = 4;</code>
         */
        public ByteString
        getModifyContentBytes() {
            // Encodes a String to UTF-8 and stores the bytes in place of the String. writeTo and
            // getSerializedSize call this, so after serializing the field holds bytes.
            Object ref = modifyContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                modifyContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults: ids 0L, modifyType roomCreate and an empty string for modifyContent.
         */
        private void initFields() {
            roomId_ = 0L;
            userId_ = 0L;
            modifyType_ = ModifyTypeEnum.roomCreate;
            modifyContent_ = "";
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // There are no required fields, so this returns true; the first call caches 1.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Caches this entry's size, which the enclosing response's length prefix also needs.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, roomId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // The enum is written by its wire number, e.g. roomTransfer as 207.
                output.writeEnum(3, modifyType_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getModifyContentBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, roomId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // For roomTransfer this is one tag byte plus two varint bytes, because 207 is at
                // least 128: 3 bytes in all.
                size += CodedOutputStream
                        .computeEnumSize(3, modifyType_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Counts the UTF-8 bytes with their tag and length prefix: "abc" costs 1 + 1 + 3 =
                // 5 bytes.
                size += CodedOutputStream
                        .computeBytesSize(4, getModifyContentBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization is handed to the superclass's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All overloads delegate to PARSER and accept any well-formed input, since no field is
         * required.
         */
        public static CommandModifyObject parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CommandModifyObject parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CommandModifyObject parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CommandModifyObject parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CommandModifyObject parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CommandModifyObject parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then that many bytes; per the library, it returns null
         * when the stream is already at its end.
         */
        public static CommandModifyObject parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static CommandModifyObject parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static CommandModifyObject parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static CommandModifyObject parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with all four fields unset; build() on it succeeds, since nothing is
         * required.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's set fields through mergeFrom, keeping modifyContent in its
         * current String or ByteString form.
         */
        public static Builder newBuilder(CommandModifyObject prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder attached to a parent, such as a response builder's field builder, so edits
            // here reach that parent.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code CommandModifyObject}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements CommandModifyObjectOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_CommandModifyObject_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_CommandModifyObject_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CommandModifyObject.class, Builder.class);
            }

            // Construct using CommandModifyObject.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The flag check has an empty body because this entry has no message-typed fields.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all four values to the same defaults as initFields and clears their presence
             * bits.
             */
            public Builder clear() {
                super.clear();
                roomId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                userId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                modifyType_ = ModifyTypeEnum.roomCreate;
                bitField0_ = (bitField0_ & ~0x00000004);
                modifyContent_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                // Copies through buildPartial, which never fails for this type.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_CommandModifyObject_descriptor;
            }

            public CommandModifyObject getDefaultInstanceForType() {
                return CommandModifyObject.getDefaultInstance();
            }

            /**
             * The check cannot fail here, since isInitialized returns true, so build and
             * buildPartial give the same result.
             */
            public CommandModifyObject build() {
                CommandModifyObject result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not they are set, but only set bits carry over.
             * modifyContent_ passes on as String or ByteString, whichever form the builder holds.
             */
            public CommandModifyObject buildPartial() {
                CommandModifyObject result = new CommandModifyObject(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.roomId_ = roomId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.userId_ = userId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.modifyType_ = modifyType_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.modifyContent_ = modifyContent_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CommandModifyObject) {
                    return mergeFrom((CommandModifyObject)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Skips the shared default instance by identity; otherwise each set field of other
             * overwrites this builder's value.
             */
            public Builder mergeFrom(CommandModifyObject other) {
                if (other == CommandModifyObject.getDefaultInstance()) return this;
                if (other.hasRoomId()) {
                    setRoomId(other.getRoomId());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasModifyType()) {
                    setModifyType(other.getModifyType());
                }
                if (other.hasModifyContent()) {
                    // Copies the raw field reference instead of calling getModifyContent, so bytes
                    // stay undecoded and no UTF-8 conversion runs during a merge.
                    bitField0_ |= 0x00000008;
                    modifyContent_ = other.modifyContent_;
                    onChanged();
                }
                // Unknown fields, including unrecognised modifyType numbers, are merged in too.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // Always true, since this entry has no required fields.
                return true;
            }

            /**
             * Parses a whole entry and merges it in the finally block, so fields read before a
             * parse error are still merged before the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CommandModifyObject parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommandModifyObject) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder-side presence bits, using the same four masks as the message.
             */
            private int bitField0_;

            // optional int64 roomId = 1;
            private long roomId_ ;
            /**
             * <code>optional int64 roomId = 1;</code>
             */
            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int64 roomId = 1;</code>
             */
            public long getRoomId() {
                return roomId_;
            }
            /**
             * <code>optional int64 roomId = 1;</code>
             */
            public Builder setRoomId(long value) {
                // Marks roomId present even for 0L, so it is written out.
                bitField0_ |= 0x00000001;
                roomId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 roomId = 1;</code>
             */
            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                roomId_ = 0L;
                onChanged();
                return this;
            }

            // optional int64 userId = 2;
            private long userId_ ;
            /**
             * <code>optional int64 userId = 2;</code>
             */
            public boolean hasUserId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int64 userId = 2;</code>
             */
            public long getUserId() {
                return userId_;
            }
            /**
             * <code>optional int64 userId = 2;</code>
             */
            public Builder setUserId(long value) {
                // Marks userId present even for 0L, so it is written out.
                bitField0_ |= 0x00000002;
                userId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 userId = 2;</code>
             */
            public Builder clearUserId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                userId_ = 0L;
                onChanged();
                return this;
            }

            // optional .ModifyTypeEnum modifyType = 3;
            private ModifyTypeEnum modifyType_ = ModifyTypeEnum.roomCreate;
            /**
             * <code>optional .ModifyTypeEnum modifyType = 3;</code>
             */
            public boolean hasModifyType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional .ModifyTypeEnum modifyType = 3;</code>
             */
            public ModifyTypeEnum getModifyType() {
                return modifyType_;
            }
            /**
             * <code>optional .ModifyTypeEnum modifyType = 3;</code>
             */
            public Builder setModifyType(ModifyTypeEnum value) {
                // Rejects null; an unset enum is expressed by clearing the field, which clears bit
                // 0x4.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                modifyType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional .ModifyTypeEnum modifyType = 3;</code>
             */
            public Builder clearModifyType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets to roomCreate, the same default that initFields uses.
                modifyType_ = ModifyTypeEnum.roomCreate;
                onChanged();
                return this;
            }

            // optional string modifyContent = 4;
            private Object modifyContent_ = "";
            /**
             * <code>optional string modifyContent = 4;</code>
             */
            public boolean hasModifyContent() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional string modifyContent = 4;</code>
             */
            public String getModifyContent() {
                // Unlike the message getter, this stores the decoded String whether or not the
                // bytes were valid UTF-8.
                Object ref = modifyContent_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    modifyContent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string modifyContent = 4;</code>
             */
            public ByteString
            getModifyContentBytes() {
                // Encodes a String to UTF-8 and stores the bytes, so the next getModifyContent
                // decodes them again.
                Object ref = modifyContent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    modifyContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string modifyContent = 4;</code>
             */
            public Builder setModifyContent(
                    String value) {
                // Rejects null; an empty string is a legitimate present value and is still
                // written.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                modifyContent_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string modifyContent = 4;</code>
             */
            public Builder clearModifyContent() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Resets to the default instance's value, which is the empty string set by
                // initFields.
                modifyContent_ = getDefaultInstance().getModifyContent();
                onChanged();
                return this;
            }
            /**
             * <code>optional string modifyContent = 4;</code>
             */
            public Builder setModifyContentBytes(
                    ByteString value) {
                // Stores the bytes without checking they are valid UTF-8; writeTo writes them out
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                modifyContent_ = value;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:CommandModifyObject)
        }

        static {
            // Default entry with all fields at their defaults and no presence bits set.
            defaultInstance = new CommandModifyObject(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:CommandModifyObject)
    }

    /**
     * Descriptors and accessor tables for the three message types. They stay null until the
     * assigner callback in the static block below fills them, and the nested classes read them
     * through getDescriptor and internalGetFieldAccessorTable.
     */
    private static Descriptors.Descriptor
            internal_static_RoomCommandModifyPullRequest_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_RoomCommandModifyPullRequest_fieldAccessorTable;
    private static Descriptors.Descriptor
            internal_static_RoomCommandModifyPullResponse_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_RoomCommandModifyPullResponse_fieldAccessorTable;
    private static Descriptors.Descriptor
            internal_static_CommandModifyObject_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_CommandModifyObject_fieldAccessorTable;

    /**
     * File-level descriptor; the enum and message descriptors are all looked up from it by
     * position.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized form of the file descriptor, split across array elements that the library
        // joins before parsing. It must stay in step with the classes above, since they look up
        // types and enum values by position.
        String[] descriptorData = {
                "\n\033RoomCommandModifyPull.proto\"<\n\034RoomCo" +
                        "mmandModifyPullRequest\022\034\n\024commandModifyV" +
                        "ersion\030\003 \002(\003\"\\\n\035RoomCommandModifyPullRes" +
                        "ponse\022\016\n\006result\030\002 \002(\005\022+\n\rcommandModify\030\003" +
                        " \003(\0132\024.CommandModifyObject\"q\n\023CommandModi" +
                        "fyObject\022\016\n\006roomId\030\001 \001(\003\022\016\n\006userId\030\002 \001(\003" +
                        "\022#\n\nmodifyType\030\003 \001(\0162\017.ModifyTypeEnum\022\025\n" +
                        "\rmodifyContent\030\004 \001(\t*\243\004\n\016ModifyTypeEnum\022" +
                        "\017\n\nroomCreate\020\311\001\022\020\n\013roomDismiss\020\312\001\022\r\n\broo" +
                        "mJoin\020\313\001\022\f\n\007roomOut\020\314\001\022\025\n\020roomScanCodeJo" +
                        "in\020\315\001\022\020\n\013roomSelfOut\020\316\001\022\021\n\froomTransfer\020" +
                        "\317\001\022\023\n\016roomSetManager\020\320\001\022\026\n\021roomCancelMana" +
                        "ger\020\321\001\022\024\n\017roomSetNameDesc\020\322\001\022\022\n\rroomSetNo" +
                        "tice\020\323\001\022\031\n\024roomSetAllForbidTalk\020\324\001\022\030\n\023roo" +
                        "mSetForbidMember\020\325\001\022\036\n\031roomSetCancelForb" +
                        "idMember\020\326\001\022\033\n\026roomSetInVisibleMember\020\327\001",
                "\022\036\n\031roomCancelInVisibleMember\020\330\001\022\026\n\021roomS" +
                        "etJoinVerify\020\331\001\022\033\n\026roomSetDelMemberNotify" +
                        "\020\332\001\022\034\n\027roomSetAllowPrivateChat\020\333\001\022\035\n\030room" +
                        "SetAllowInviteFriend\020\334\001\022\035\n\030roomMemberNic" +
                        "kNameModify\020\335\001\022\033\n\026roomMemberAvatarModify" +
                        "\020\336\001B:\n\034com.im.protobuf.message.roomB\032Room" +
                        "CommandModifyPullProto"
        };
        Descriptors.FileDescriptor.
                InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Called by the library once the file descriptor is built. It stores the root
                    // first, because getDescriptor() below reads that field, then picks message
                    // types by index 0, 1 and 2. The declaration order in the descriptor must
                    // therefore be request, response, change entry.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_RoomCommandModifyPullRequest_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names list the camel-case field names in field order; the accessor
                        // table uses them to find methods such as getCommandModifyVersion and
                        // hasCommandModifyVersion by reflection.
                        internal_static_RoomCommandModifyPullRequest_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_RoomCommandModifyPullRequest_descriptor,
                                new String[] { "CommandModifyVersion", });
                        internal_static_RoomCommandModifyPullResponse_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        // Two names for the response's two fields, in field order: result, then
                        // the repeated entry list.
                        internal_static_RoomCommandModifyPullResponse_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_RoomCommandModifyPullResponse_descriptor,
                                new String[] { "Result", "CommandModify", });
                        internal_static_CommandModifyObject_descriptor =
                                getDescriptor().getMessageTypes().get(2);
                        // Four names for the entry's four fields, in field order.
                        internal_static_CommandModifyObject_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_CommandModifyObject_descriptor,
                                new String[] { "RoomId", "UserId", "ModifyType", "ModifyContent", });
                        // Returning null tells the library that no extension registry is needed to
                        // re-read the descriptor.
                        return null;
                    }
                };
        // Builds the file descriptor with no dependency files and runs the assigner before
        // returning, so every static descriptor field is set once this block finishes.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
    }

    // @@protoc_insertion_point(outer_class_scope)
}
