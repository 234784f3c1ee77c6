package com.im.protobuf.message.setting;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

// One segment of the generated PrivateInfoQueryProto class. It holds the new-message
// reminder settings interface and the private info query response message, covering its
// wire serialization, parsing entry points and builder setup.
public final class PrivateInfoQueryProto {
    /**
     * Set during initialization of the outer file and shared by every PrivateInfoQueryResponse and
     * its builder.
     */
    private static Descriptors.Descriptor internal_static_PrivateInfoQueryResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_PrivateInfoQueryResponse_fieldAccessorTable;

    /**
     * Each setting comes as a has/get pair. The has method tells an explicitly set value apart
     * from the default that get returns when the value is absent.
     */
    public interface NewMsgRemindObjOrBuilder
            extends MessageOrBuilder {

        boolean hasMsgPush();

        int getMsgPush();

        boolean hasVoiceAndvVideoRemind();

        int getVoiceAndvVideoRemind();

        boolean hasVoiceAndvVideoRemindVoice();

        int getVoiceAndvVideoRemindVoice();

        boolean hasVoiceAndvVideoRemindVibration();

        int getVoiceAndvVideoRemindVibration();

        boolean hasMsgVibration();

        int getMsgVibration();

        boolean hasMsgVoice();

        int getMsgVoice();
    }

    public static final class PrivateInfoQueryResponse extends
            GeneratedMessage
            implements PrivateInfoQueryResponseOrBuilder {
        /**
         * Starts at -1, meaning the size has not been computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits for fields 37 to 42, which do not fit into bitField0_.
         */
        private int bitField1_;
        private int pyqModifyRemind_;
        private int pyqStrangerWatchTenCnt_;
        private int pyqStrangerWatchOverTime_;
        private int pyqFriendWatchOverTime_;
        /**
         * Presence bits for fields 2 to 36. A set bit means the matching field below holds a value
         * that will be serialized.
         */
        private int bitField0_;
        private int qdCodeValidTime_;
        private int isRealName_;
        private int cityId_;
        private int provinceId_;
        private int idcardSex_;
        private PrivateWorthObj.PrivateWorth privateWorth_;
        private NewMsgRemindObj newMsgRemindObj_;
        private int isEncrypt_;
        private int isInvisible_;
        private int result_;

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The result is discarded. The call fills memoizedSerializedSize before any bytes are
            // written, so the sizes needed for length-prefixed fields are already cached when
            // writing starts.
            getSerializedSize();
            // Each field is written only when its presence bit is set, in ascending field-number
            // order. Bits 0x1 through 0x80000000 of bitField0_ map to fields 2 to 36, skipping 12,
            // 13 and 17. The size computation below must keep exactly the same bit-to-field
            // mapping.
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(2, result_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeBytes(3, getNicknameBytes());
            }
            if ((bitField0_ & 4) == 4) {
                output.writeBytes(4, getDescBytes());
            }
            if ((bitField0_ & 8) == 8) {
                output.writeBytes(5, getTelephoneBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeBytes(6, getAllPhoneBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeBytes(7, getLxphoneBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeBytes(8, getAvatarUrlBytes());
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeBytes(9, getAvatarSmallUrlBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeBytes(10, getIdcardavatarUrlBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.writeBytes(11, getIdcardavatarSmallUrlBytes());
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.writeInt32(14, isInvisible_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                output.writeInt32(15, isEncrypt_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                output.writeBytes(16, getMsgDisturbBytes());
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                output.writeMessage(18, newMsgRemindObj_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                output.writeMessage(19, privateWorth_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                output.writeBytes(20, getIdcardNameBytes());
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                output.writeBytes(21, getIdcardBirthdayBytes());
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                output.writeInt32(22, idcardSex_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                output.writeInt32(23, provinceId_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                output.writeInt32(24, cityId_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                output.writeBytes(25, getIdcardBytes());
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                output.writeBytes(26, getIdcardPhotoUrlBytes());
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                output.writeBytes(27, getIdcardNationBytes());
            }
            if ((bitField0_ & 0x800000) == 0x800000) {
                output.writeBytes(28, getIdcardAddresBytes());
            }
            if ((bitField0_ & 0x1000000) == 0x1000000) {
                output.writeBytes(29, getIdcardSignOrgBytes());
            }
            if ((bitField0_ & 0x2000000) == 0x2000000) {
                output.writeBytes(30, getIdcardValidityStartBytes());
            }
            if ((bitField0_ & 0x4000000) == 0x4000000) {
                output.writeBytes(31, getIdcardValidityEndBytes());
            }
            if ((bitField0_ & 0x8000000) == 0x8000000) {
                output.writeBytes(32, getIdcardUrlBytes());
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                output.writeBytes(33, getIdcardBackUrlBytes());
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                output.writeInt32(34, isRealName_);
            }
            if ((bitField0_ & 0x40000000) == 0x40000000) {
                output.writeInt32(35, qdCodeValidTime_);
            }
            // 0x80000000 is a negative int literal, but masking with it and comparing to it still
            // tests just the top bit.
            if ((bitField0_ & 0x80000000) == 0x80000000) {
                output.writeBytes(36, getUrlUserPathBytes());
            }
            // bitField1_ continues the presence bits once bitField0_ runs out. Bits 0x1 through
            // 0x20 cover fields 37 to 42.
            if ((bitField1_ & 1) == 1) {
                output.writeBytes(37, getPrivateFileSecretBytes());
            }
            if ((bitField1_ & 2) == 2) {
                output.writeInt32(38, pyqFriendWatchOverTime_);
            }
            if ((bitField1_ & 4) == 4) {
                output.writeInt32(39, pyqStrangerWatchOverTime_);
            }
            if ((bitField1_ & 8) == 8) {
                output.writeInt32(40, pyqStrangerWatchTenCnt_);
            }
            if ((bitField1_ & 0x10) == 0x10) {
                output.writeBytes(41, getPyqTitlePicUrlBytes());
            }
            if ((bitField1_ & 0x20) == 0x20) {
                output.writeInt32(42, pyqModifyRemind_);
            }
            // Unknown fields go last, so fields this class does not know survive a
            // parse-and-reserialize round trip.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The cache is safe only
            // because a built message never changes its fields.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // Only fields whose presence bit is set add to the total. With no bits set and no
            // unknown fields, the size is 0.
            int size = 0;
            if ((bitField0_ & 1) == 1) {
                // Plain assignment is equivalent to += here because size is still 0. For example,
                // result_ = 1 costs 2 bytes: one tag byte and one varint byte. A negative value
                // costs 11 bytes, because int32 negatives are sign-extended to a 10-byte varint.
                size = CodedOutputStream.computeInt32Size(2, result_);
            }
            if ((bitField0_ & 2) == 2) {
                // For example, a 5-byte nickname costs 1 + 1 + 5 = 7 bytes: tag, length and data.
                size += CodedOutputStream.computeBytesSize(3, getNicknameBytes());
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(4, getDescBytes());
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(5, getTelephoneBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeBytesSize(6, getAllPhoneBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeBytesSize(7, getLxphoneBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeBytesSize(8, getAvatarUrlBytes());
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += CodedOutputStream.computeBytesSize(9, getAvatarSmallUrlBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += CodedOutputStream.computeBytesSize(10, getIdcardavatarUrlBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += CodedOutputStream.computeBytesSize(11, getIdcardavatarSmallUrlBytes());
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += CodedOutputStream.computeInt32Size(14, isInvisible_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                size += CodedOutputStream.computeInt32Size(15, isEncrypt_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                size += CodedOutputStream.computeBytesSize(16, getMsgDisturbBytes());
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                size += CodedOutputStream.computeMessageSize(18, newMsgRemindObj_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                size += CodedOutputStream.computeMessageSize(19, privateWorth_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                // From field 16 on, the tag takes two bytes. For example, a 5-byte idcardName
                // costs 2 + 1 + 5 = 8 bytes: tag, length and data.
                size += CodedOutputStream.computeBytesSize(20, getIdcardNameBytes());
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                size += CodedOutputStream.computeBytesSize(21, getIdcardBirthdayBytes());
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                size += CodedOutputStream.computeInt32Size(22, idcardSex_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                size += CodedOutputStream.computeInt32Size(23, provinceId_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                size += CodedOutputStream.computeInt32Size(24, cityId_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                size += CodedOutputStream.computeBytesSize(25, getIdcardBytes());
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                size += CodedOutputStream.computeBytesSize(26, getIdcardPhotoUrlBytes());
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                size += CodedOutputStream.computeBytesSize(27, getIdcardNationBytes());
            }
            if ((bitField0_ & 0x800000) == 0x800000) {
                size += CodedOutputStream.computeBytesSize(28, getIdcardAddresBytes());
            }
            if ((bitField0_ & 0x1000000) == 0x1000000) {
                size += CodedOutputStream.computeBytesSize(29, getIdcardSignOrgBytes());
            }
            if ((bitField0_ & 0x2000000) == 0x2000000) {
                size += CodedOutputStream.computeBytesSize(30, getIdcardValidityStartBytes());
            }
            if ((bitField0_ & 0x4000000) == 0x4000000) {
                size += CodedOutputStream.computeBytesSize(31, getIdcardValidityEndBytes());
            }
            if ((bitField0_ & 0x8000000) == 0x8000000) {
                size += CodedOutputStream.computeBytesSize(32, getIdcardUrlBytes());
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                size += CodedOutputStream.computeBytesSize(33, getIdcardBackUrlBytes());
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                size += CodedOutputStream.computeInt32Size(34, isRealName_);
            }
            if ((bitField0_ & 0x40000000) == 0x40000000) {
                size += CodedOutputStream.computeInt32Size(35, qdCodeValidTime_);
            }
            if ((bitField0_ & 0x80000000) == 0x80000000) {
                size += CodedOutputStream.computeBytesSize(36, getUrlUserPathBytes());
            }
            if ((bitField1_ & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(37, getPrivateFileSecretBytes());
            }
            if ((bitField1_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(38, pyqFriendWatchOverTime_);
            }
            if ((bitField1_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(39, pyqStrangerWatchOverTime_);
            }
            if ((bitField1_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(40, pyqStrangerWatchTenCnt_);
            }
            if ((bitField1_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeBytesSize(41, getPyqTitlePicUrlBytes());
            }
            if ((bitField1_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeInt32Size(42, pyqModifyRemind_);
            }
            // This must match what writeTo emits for unknown fields, or the cached size will
            // disagree with the bytes written.
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to GeneratedMessage, so Java serialization of this message goes through the
         * replacement object that class provides.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse entry points share PARSER. Malformed input raises
         * InvalidProtocolBufferException instead of returning a partial message.
         */
        public static PrivateInfoQueryResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrivateInfoQueryResponse parseFrom(ByteString data,
                                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivateInfoQueryResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PrivateInfoQueryResponse parseFrom(byte[] data,
                                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PrivateInfoQueryResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PrivateInfoQueryResponse parseFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several messages can follow one another on one
         * stream. When the stream is already at its end, the result is null.
         */
        public static PrivateInfoQueryResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PrivateInfoQueryResponse parseDelimitedFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PrivateInfoQueryResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PrivateInfoQueryResponse parseFrom(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PrivateInfoQueryResponse.Builder newBuilder() {
            return PrivateInfoQueryResponse.Builder.create();
        }

        @Override
        public PrivateInfoQueryResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges in the prototype's set fields. Fields the
         * prototype leaves unset stay unset.
         */
        public static PrivateInfoQueryResponse.Builder newBuilder(PrivateInfoQueryResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a separate builder, so edits never reach this message.
         */
        @Override
        public PrivateInfoQueryResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is nested inside another builder, so that edits here are reported
         * to that parent.
         */
        @Override
        protected PrivateInfoQueryResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new PrivateInfoQueryResponse.Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<PrivateInfoQueryResponse.Builder>
                implements PrivateInfoQueryResponseOrBuilder {
            /**
             * The builder keeps its own presence bits with the same layout as the message's bits.
             */
            private int bitField0_;
            private int bitField1_;
            private int cityId_;
            private int idcardSex_;
            private int isEncrypt_;
            private int isInvisible_;
            private int isRealName_;
            /**
             * These stay null until a nested builder is requested. Until then, the plain fields
             * newMsgRemindObj_ and privateWorth_ hold the values.
             */
            private SingleFieldBuilder<NewMsgRemindObj, NewMsgRemindObj.Builder, NewMsgRemindObjOrBuilder> newMsgRemindObjBuilder_;
            private SingleFieldBuilder<PrivateWorthObj.PrivateWorth, PrivateWorthObj.PrivateWorth.Builder, PrivateWorthObj.PrivateWorthOrBuilder> privateWorthBuilder_;
            private int provinceId_;
            private int pyqFriendWatchOverTime_;
            private int pyqModifyRemind_;
            private int pyqStrangerWatchOverTime_;
            private int pyqStrangerWatchTenCnt_;
            private int qdCodeValidTime_;
            private int result_;
            /**
             * String fields are typed Object so that each can hold either a String or the
             * ByteString it was parsed from. Each starts as the empty string, which is what an
             * unset field reads as.
             */
            private Object nickname_ = "";
            private Object desc_ = "";
            private Object telephone_ = "";
            private Object allPhone_ = "";
            private Object lxphone_ = "";
            private Object avatarUrl_ = "";
            private Object avatarSmallUrl_ = "";
            private Object idcardavatarUrl_ = "";
            private Object idcardavatarSmallUrl_ = "";
            private Object msgDisturb_ = "";
            /**
             * Nested messages start as default instances rather than null, so reading an unset
             * field never yields null.
             */
            private NewMsgRemindObj newMsgRemindObj_ = NewMsgRemindObj.getDefaultInstance();
            private PrivateWorthObj.PrivateWorth privateWorth_ = PrivateWorthObj.PrivateWorth.getDefaultInstance();
            private Object idcardName_ = "";
            private Object idcardBirthday_ = "";
            private Object idcard_ = "";
            private Object idcardPhotoUrl_ = "";
            private Object idcardNation_ = "";
            private Object idcardAddres_ = "";
            private Object idcardSignOrg_ = "";
            private Object idcardValidityStart_ = "";
            private Object idcardValidityEnd_ = "";
            private Object idcardUrl_ = "";
            private Object idcardBackUrl_ = "";
            private Object urlUserPath_ = "";
            private Object privateFileSecret_ = "";
            private Object pyqTitlePicUrl_ = "";

            /**
             * This descriptor is filled when the outer file is initialized. Calling this before
             * then returns null.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return PrivateInfoQueryProto.internal_static_PrivateInfoQueryResponse_descriptor;
            }

            /**
             * The accessor table is bound to the message and builder classes on first use, which
             * backs reflective field access.
             */
            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PrivateInfoQueryProto.internal_static_PrivateInfoQueryResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(PrivateInfoQueryResponse.class,
                                PrivateInfoQueryResponse.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * A builder created with a parent reports its changes to that parent.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            // Creates the nested field builders up front when the runtime asks for it.
            private void maybeForceBuilderInitialization() {
                if (PrivateInfoQueryResponse.alwaysUseFieldBuilders) {
                    getNewMsgRemindObjFieldBuilder();
                    getPrivateWorthFieldBuilder();
                }
            }

            /**
             * Only entry point for a top-level builder. Callers go through newBuilder().
             */
            private static PrivateInfoQueryResponse.Builder create() {
                return new PrivateInfoQueryResponse.Builder();
            }
        }
    }
}
