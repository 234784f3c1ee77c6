package com.im.protobuf.message.setting;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the NewMsgRemindObj message type together with its descriptor and field accessor table.
 */
public final class PrivateInfoQueryProto {
    /**
     * Read access shared by NewMsgRemindObj and its Builder. Every field is an optional int32 with
     * its own has* method, so an absent field can be told apart from one set to 0.
     */
    public interface NewMsgRemindObjOrBuilder extends MessageOrBuilder {

        /**
         * <code>optional int32 msgPush = 3;</code>
         */
        boolean hasMsgPush();
        /**
         * <code>optional int32 msgPush = 3;</code>
         */
        int getMsgPush();

        /**
         * <code>optional int32 msgVoice = 4;</code>
         */
        boolean hasMsgVoice();
        /**
         * <code>optional int32 msgVoice = 4;</code>
         */
        int getMsgVoice();

        /**
         * <code>optional int32 msgVibration = 5;</code>
         */
        boolean hasMsgVibration();
        /**
         * <code>optional int32 msgVibration = 5;</code>
         */
        int getMsgVibration();

        /**
         * <code>optional int32 voiceAndvVideoRemind = 6;</code>
         */
        boolean hasVoiceAndvVideoRemind();
        /**
         * <code>optional int32 voiceAndvVideoRemind = 6;</code>
         */
        int getVoiceAndvVideoRemind();

        /**
         * <code>optional int32 voiceAndvVideoRemindVoice = 7;</code>
         */
        boolean hasVoiceAndvVideoRemindVoice();
        /**
         * <code>optional int32 voiceAndvVideoRemindVoice = 7;</code>
         */
        int getVoiceAndvVideoRemindVoice();

        /**
         * <code>optional int32 voiceAndvVideoRemindVibration = 8;</code>
         */
        boolean hasVoiceAndvVideoRemindVibration();
        /**
         * <code>optional int32 voiceAndvVideoRemindVibration = 8;</code>
         */
        int getVoiceAndvVideoRemindVibration();
    }
    /**
     * Protobuf type {@code NewMsgRemindObj}
     */
    public static final class NewMsgRemindObj extends
            GeneratedMessage implements NewMsgRemindObjOrBuilder {
        // Use NewMsgRemindObj.newBuilder() to construct.
        private NewMsgRemindObj(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Takes the values and presence bits from buildPartial, while unknown fields are
            // carried over from the builder.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance, which starts with an empty set of unknown fields.
         */
        private NewMsgRemindObj(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final NewMsgRemindObj defaultInstance;
        public static NewMsgRemindObj getDefaultInstance() {
            return defaultInstance;
        }

        public NewMsgRemindObj getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private NewMsgRemindObj(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (number << 3) | type. All
                    // six fields are varint int32 (type 0), so msgPush = 3 gives 3 << 3 = 24, and
                    // voiceAndvVideoRemindVibration = 8 gives 8 << 3 = 64. Renumbering a field
                    // means changing its case label here as well.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the input has ended, so the loop stops and the fields
                        // read so far stand.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Fields with unrecognised tags are kept in unknownFields, so writeTo
                            // emits them again unchanged. A false return (an end-group tag) stops
                            // the loop. Placing default ahead of the numbered cases does not
                            // change which case matches.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 24: {
                            // Setting the presence bit is what makes hasMsgPush() true, even when
                            // the value on the wire is 0. If the field appears twice, the later
                            // value wins.
                            bitField0_ |= 0x00000001;
                            msgPush_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000002;
                            msgVoice_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000004;
                            msgVibration_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000008;
                            voiceAndvVideoRemind_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000010;
                            voiceAndvVideoRemindVoice_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000020;
                            voiceAndvVideoRemindVibration_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so callers such as
                // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so unknownFields is never left unassigned on
                // the unfinished message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PrivateInfoQueryProto.internal_static_NewMsgRemindObj_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PrivateInfoQueryProto.internal_static_NewMsgRemindObj_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NewMsgRemindObj.class, Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom below delegates to this parser, so they
         * all share its handling of unknown fields and partial messages.
         */
        public static Parser<NewMsgRemindObj> PARSER =
                new AbstractParser<NewMsgRemindObj>() {
                    public NewMsgRemindObj parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new NewMsgRemindObj(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<NewMsgRemindObj> getParserForType() {
            return PARSER;
        }

        /**
         * One presence bit per field, in field order: 0x01 msgPush, 0x02 msgVoice, 0x04
         * msgVibration, 0x08 voiceAndvVideoRemind, 0x10 voiceAndvVideoRemindVoice, 0x20
         * voiceAndvVideoRemindVibration. The parser, has*, writeTo, getSerializedSize and the
         * Builder must all use the same mapping.
         */
        private int bitField0_;
        public static final int MSGPUSH_FIELD_NUMBER = 3;
        private int msgPush_;
        /**
         * <code>optional int32 msgPush = 3;</code>
         */
        public boolean hasMsgPush() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int32 msgPush = 3;</code>
         */
        public int getMsgPush() {
            return msgPush_;
        }

        public static final int MSGVOICE_FIELD_NUMBER = 4;
        private int msgVoice_;
        /**
         * <code>optional int32 msgVoice = 4;</code>
         */
        public boolean hasMsgVoice() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 msgVoice = 4;</code>
         */
        public int getMsgVoice() {
            return msgVoice_;
        }

        public static final int MSGVIBRATION_FIELD_NUMBER = 5;
        private int msgVibration_;
        /**
         * <code>optional int32 msgVibration = 5;</code>
         */
        public boolean hasMsgVibration() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional int32 msgVibration = 5;</code>
         */
        public int getMsgVibration() {
            return msgVibration_;
        }

        public static final int VOICEANDVVIDEOREMIND_FIELD_NUMBER = 6;
        private int voiceAndvVideoRemind_;
        /**
         * <code>optional int32 voiceAndvVideoRemind = 6;</code>
         */
        public boolean hasVoiceAndvVideoRemind() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional int32 voiceAndvVideoRemind = 6;</code>
         */
        public int getVoiceAndvVideoRemind() {
            return voiceAndvVideoRemind_;
        }

        public static final int VOICEANDVVIDEOREMINDVOICE_FIELD_NUMBER = 7;
        private int voiceAndvVideoRemindVoice_;
        /**
         * <code>optional int32 voiceAndvVideoRemindVoice = 7;</code>
         */
        public boolean hasVoiceAndvVideoRemindVoice() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional int32 voiceAndvVideoRemindVoice = 7;</code>
         */
        public int getVoiceAndvVideoRemindVoice() {
            return voiceAndvVideoRemindVoice_;
        }

        public static final int VOICEANDVVIDEOREMINDVIBRATION_FIELD_NUMBER = 8;
        private int voiceAndvVideoRemindVibration_;
        /**
         * <code>optional int32 voiceAndvVideoRemindVibration = 8;</code>
         */
        public boolean hasVoiceAndvVideoRemindVibration() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional int32 voiceAndvVideoRemindVibration = 8;</code>
         */
        public int getVoiceAndvVideoRemindVibration() {
            return voiceAndvVideoRemindVibration_;
        }

        /**
         * Every field defaults to 0. The parsing constructor and the default instance rely on this
         * for fields that never appear on the wire.
         */
        private void initFields() {
            msgPush_ = 0;
            msgVoice_ = 0;
            msgVibration_ = 0;
            voiceAndvVideoRemind_ = 0;
            voiceAndvVideoRemindVoice_ = 0;
            voiceAndvVideoRemindVibration_ = 0;
        }
        /**
         * -1 means not yet checked, 1 means initialized. No field is required, so the check always
         * ends in true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // The size is computed and cached before any bytes are written. All fields here are
            // scalars, so the write below does not read that size itself.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in ascending field number. A
            // field explicitly set to 0 is still written, and an unset field is left out entirely.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(3, msgPush_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(4, msgVoice_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(5, msgVibration_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(6, voiceAndvVideoRemind_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(7, voiceAndvVideoRemindVoice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(8, voiceAndvVideoRemindVibration_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed. The message is immutable once built, so the first result
         * stays valid.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each field costs one tag byte plus its varint. For example, msgPush = 1 gives 1 + 1
            // = 2 bytes, while msgPush = -1 is sign-extended to 10 varint bytes, giving 11.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, msgPush_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, msgVoice_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, msgVibration_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(6, voiceAndvVideoRemind_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(7, voiceAndvVideoRemindVoice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, voiceAndvVideoRemindVibration_);
            }
            // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization is handed to the protobuf base class, which replaces this object with
         * a serialized form of the message.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static NewMsgRemindObj parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static NewMsgRemindObj parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static NewMsgRemindObj parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static NewMsgRemindObj parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static NewMsgRemindObj parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static NewMsgRemindObj parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix before the message bytes, so several messages can share one
         * stream.
         */
        public static NewMsgRemindObj parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static NewMsgRemindObj parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static NewMsgRemindObj parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static NewMsgRemindObj parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        /**
         * Each call returns a new, empty builder.
         */
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(NewMsgRemindObj prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * The builder starts with this message's values, presence bits and unknown fields.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Creates a builder tied to a parent builder, so that changes made through it are reported
         * to that parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code NewMsgRemindObj}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements NewMsgRemindObjOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PrivateInfoQueryProto.internal_static_NewMsgRemindObj_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PrivateInfoQueryProto.internal_static_NewMsgRemindObj_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                NewMsgRemindObj.class, Builder.class);
            }

            // Construct using PrivateInfoQueryProto.NewMsgRemindObj.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (NewMsgRemindObj.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Every value returns to 0 and every presence bit is cleared, so every has* method
             * reports false afterwards.
             */
            public Builder clear() {
                super.clear();
                msgPush_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                msgVoice_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                msgVibration_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                voiceAndvVideoRemind_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                voiceAndvVideoRemindVoice_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                voiceAndvVideoRemindVibration_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * The copy goes through buildPartial, so it skips the initialization check and keeps
             * the presence bits as they are.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PrivateInfoQueryProto.internal_static_NewMsgRemindObj_descriptor;
            }

            public NewMsgRemindObj getDefaultInstanceForType() {
                return NewMsgRemindObj.getDefaultInstance();
            }

            /**
             * Because isInitialized() is always true, this never throws and gives the same result
             * as buildPartial().
             */
            public NewMsgRemindObj build() {
                NewMsgRemindObj result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are always copied, but a presence bit is copied only if it is set. An unset
             * field therefore carries whatever value the builder holds, which is 0 unless a set
             * call was later undone without a clear.
             */
            public NewMsgRemindObj buildPartial() {
                NewMsgRemindObj result = new NewMsgRemindObj(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.msgPush_ = msgPush_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.msgVoice_ = msgVoice_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.msgVibration_ = msgVibration_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.voiceAndvVideoRemind_ = voiceAndvVideoRemind_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.voiceAndvVideoRemindVoice_ = voiceAndvVideoRemindVoice_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.voiceAndvVideoRemindVibration_ = voiceAndvVideoRemindVibration_;
                // The result gets a fresh bit set rather than sharing the builder's, so later
                // builder changes do not affect it.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A NewMsgRemindObj takes the typed merge path below, and any other Message goes
             * through the generic reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof NewMsgRemindObj) {
                    return mergeFrom((NewMsgRemindObj)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in other overwrite this builder. Absent fields leave the current
             * values alone, and unknown fields are appended.
             */
            public Builder mergeFrom(NewMsgRemindObj other) {
                // Merging the default instance is skipped by an identity check, since it has no
                // fields present.
                if (other == NewMsgRemindObj.getDefaultInstance()) return this;
                if (other.hasMsgPush()) {
                    setMsgPush(other.getMsgPush());
                }
                if (other.hasMsgVoice()) {
                    setMsgVoice(other.getMsgVoice());
                }
                if (other.hasMsgVibration()) {
                    setMsgVibration(other.getMsgVibration());
                }
                if (other.hasVoiceAndvVideoRemind()) {
                    setVoiceAndvVideoRemind(other.getVoiceAndvVideoRemind());
                }
                if (other.hasVoiceAndvVideoRemindVoice()) {
                    setVoiceAndvVideoRemindVoice(other.getVoiceAndvVideoRemindVoice());
                }
                if (other.hasVoiceAndvVideoRemindVibration()) {
                    setVoiceAndvVideoRemindVibration(other.getVoiceAndvVideoRemindVibration());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, the fields read before the error are still merged into this
             * builder, and then the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                NewMsgRemindObj parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NewMsgRemindObj) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int msgPush_ ;
            /**
             * <code>optional int32 msgPush = 3;</code>
             */
            public boolean hasMsgPush() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional int32 msgPush = 3;</code>
             */
            public int getMsgPush() {
                return msgPush_;
            }
            /**
             * <code>optional int32 msgPush = 3;</code>
             */
            public Builder setMsgPush(int value) {
                // Setting the value marks the field present, so it is serialized even when the
                // value is 0.
                bitField0_ |= 0x00000001;
                msgPush_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 msgPush = 3;</code>
             */
            public Builder clearMsgPush() {
                // Clearing drops the field from the output and resets its value to the default of
                // 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                msgPush_ = 0;
                onChanged();
                return this;
            }

            private int msgVoice_ ;
            /**
             * <code>optional int32 msgVoice = 4;</code>
             */
            public boolean hasMsgVoice() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional int32 msgVoice = 4;</code>
             */
            public int getMsgVoice() {
                return msgVoice_;
            }
            /**
             * <code>optional int32 msgVoice = 4;</code>
             */
            public Builder setMsgVoice(int value) {
                bitField0_ |= 0x00000002;
                msgVoice_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 msgVoice = 4;</code>
             */
            public Builder clearMsgVoice() {
                bitField0_ = (bitField0_ & ~0x00000002);
                msgVoice_ = 0;
                onChanged();
                return this;
            }

            private int msgVibration_ ;
            /**
             * <code>optional int32 msgVibration = 5;</code>
             */
            public boolean hasMsgVibration() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional int32 msgVibration = 5;</code>
             */
            public int getMsgVibration() {
                return msgVibration_;
            }
            /**
             * <code>optional int32 msgVibration = 5;</code>
             */
            public Builder setMsgVibration(int value) {
                bitField0_ |= 0x00000004;
                msgVibration_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 msgVibration = 5;</code>
             */
            public Builder clearMsgVibration() {
                bitField0_ = (bitField0_ & ~0x00000004);
                msgVibration_ = 0;
                onChanged();
                return this;
            }

            private int voiceAndvVideoRemind_ ;
            /**
             * <code>optional int32 voiceAndvVideoRemind = 6;</code>
             */
            public boolean hasVoiceAndvVideoRemind() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional int32 voiceAndvVideoRemind = 6;</code>
             */
            public int getVoiceAndvVideoRemind() {
                return voiceAndvVideoRemind_;
            }
            /**
             * <code>optional int32 voiceAndvVideoRemind = 6;</code>
             */
            public Builder setVoiceAndvVideoRemind(int value) {
                bitField0_ |= 0x00000008;
                voiceAndvVideoRemind_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 voiceAndvVideoRemind = 6;</code>
             */
            public Builder clearVoiceAndvVideoRemind() {
                bitField0_ = (bitField0_ & ~0x00000008);
                voiceAndvVideoRemind_ = 0;
                onChanged();
                return this;
            }

            private int voiceAndvVideoRemindVoice_ ;
            /**
             * <code>optional int32 voiceAndvVideoRemindVoice = 7;</code>
             */
            public boolean hasVoiceAndvVideoRemindVoice() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional int32 voiceAndvVideoRemindVoice = 7;</code>
             */
            public int getVoiceAndvVideoRemindVoice() {
                return voiceAndvVideoRemindVoice_;
            }
            /**
             * <code>optional int32 voiceAndvVideoRemindVoice = 7;</code>
             */
            public Builder setVoiceAndvVideoRemindVoice(int value) {
                bitField0_ |= 0x00000010;
                voiceAndvVideoRemindVoice_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 voiceAndvVideoRemindVoice = 7;</code>
             */
            public Builder clearVoiceAndvVideoRemindVoice() {
                bitField0_ = (bitField0_ & ~0x00000010);
                voiceAndvVideoRemindVoice_ = 0;
                onChanged();
                return this;
            }

            private int voiceAndvVideoRemindVibration_ ;
            /**
             * <code>optional int32 voiceAndvVideoRemindVibration = 8;</code>
             */
            public boolean hasVoiceAndvVideoRemindVibration() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional int32 voiceAndvVideoRemindVibration = 8;</code>
             */
            public int getVoiceAndvVideoRemindVibration() {
                return voiceAndvVideoRemindVibration_;
            }
            /**
             * <code>optional int32 voiceAndvVideoRemindVibration = 8;</code>
             */
            public Builder setVoiceAndvVideoRemindVibration(int value) {
                bitField0_ |= 0x00000020;
                voiceAndvVideoRemindVibration_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 voiceAndvVideoRemindVibration = 8;</code>
             */
            public Builder clearVoiceAndvVideoRemindVibration() {
                bitField0_ = (bitField0_ & ~0x00000020);
                voiceAndvVideoRemindVibration_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            // The default instance is built without a builder, and its bitField0_ stays 0, so all
            // has* methods return false and all getters return 0.
            defaultInstance = new NewMsgRemindObj(true);
            defaultInstance.initFields();
        }
    }

    private static Descriptors.Descriptor
            internal_static_NewMsgRemindObj_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_NewMsgRemindObj_fieldAccessorTable;
}
