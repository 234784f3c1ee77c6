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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PrivateInfoQueryProto {
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  private static com.google.protobuf.Descriptors.Descriptor
      internal_static_NewMsgRemindObj_descriptor;
  private static
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_NewMsgRemindObj_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
      internal_static_PrivateInfoQueryRequest_descriptor;
  private static
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_PrivateInfoQueryRequest_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
      internal_static_PrivateInfoQueryResponse_descriptor;
  private static
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_PrivateInfoQueryResponse_fieldAccessorTable;

  static {
    String[] descriptorData = {
      "\n\u0016PrivateInfoQuery.proto\u001a\u0015WorthObjMessage.proto\"\u0019\n\u0017PrivateInfoQueryRequest\"\u008e\u0007\n\u0018PrivateInfoQueryResponse\u0012\u000e\n\u0006result\u0018\u0002 \u0002(\u0005\u0012\u0010\n\bnickname\u0018\u0003 \u0001(\t\u0012\f\n\u0004desc\u0018\u0004 \u0001(\t\u0012\u0011\n\ttelephone\u0018\u0005 \u0001(\t\u0012\u0010\n\ballPhone\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007lxphone\u0018\u0007 \u0001(\t\u0012\u0011\n\tavatarUrl\u0018\b \u0001(\t\u0012\u0016\n\u000eavatarSmallUrl\u0018\t \u0001(\t\u0012\u0017\n\u000fidcardavatarUrl\u0018\n \u0001(\t\u0012\u001c\n\u0014idcardavatarSmallUrl\u0018\u000b \u0001(\t\u0012\u0013\n\u000bisInvisible\u0018\u000e \u0001(\u0005\u0012\u0011\n\tisEncrypt\u0018\u000f \u0001(\u0005\u0012\u0012\n\nmsgDisturb\u0018\u0010 \u0001(\t\u0012)\n\u000fnewMsgRemindObj\u0018\u0012 \u0001(\u000b2\u0010.NewMsgRem",
      "indObj\u0012#\n\fprivateWorth\u0018\u0013 \u0001(\u000b2\r.PrivateWorth\u0012\u0012\n\nidcardName\u0018\u0014 \u0001(\t\u0012\u0016\n\u000eidcardBirthday\u0018\u0015 \u0001(\t\u0012\u0011\n\tidcardSex\u0018\u0016 \u0001(\u0005\u0012\u0012\n\nprovinceId\u0018\u0017 \u0001(\u0005\u0012\u000e\n\u0006cityId\u0018\u0018 \u0001(\u0005\u0012\u000e\n\u0006idcard\u0018\u0019 \u0001(\t\u0012\u0016\n\u000eidcardPhotoUrl\u0018\u001a \u0001(\t\u0012\u0014\n\fidcardNation\u0018\u001b \u0001(\t\u0012\u0014\n\fidcardAddres\u0018\u001c \u0001(\t\u0012\u0015\n\ridcardSignOrg\u0018\u001d \u0001(\t\u0012\u001b\n\u0013idcardValidityStart\u0018\u001e \u0001(\t\u0012\u0019\n\u0011idcardValidityEnd\u0018\u001f \u0001(\t\u0012\u0011\n\tidcardUrl\u0018  \u0001(\t\u0012\u0015\n\ridcardBackUrl\u0018! \u0001(\t\u0012\u0012\n\nisRealName\u0018\" \u0001(\u0005\u0012\u0017\n\u000fqdCodeValidTime\u0018# \u0001(\u0005\u0012\u0013\n\u000burlU",
      "serPath\u0018$ \u0001(\t\u0012\u0019\n\u0011privateFileSecret\u0018% \u0001(\t\u0012\u001e\n\u0016pyqFriendWatchOverTime\u0018& \u0001(\u0005\u0012 \n\u0018pyqStrangerWatchOverTime\u0018' \u0001(\u0005\u0012\u001e\n\u0016pyqStrangerWatchTenCnt\u0018( \u0001(\u0005\u0012\u0016\n\u000epyqTitlePicUrl\u0018) \u0001(\t\u0012\u0017\n\u000fpyqModifyRemind\u0018* \u0001(\u0005\"\u00b2\u0001\n\u000fNewMsgRemindObj\u0012\u000f\n\u0007msgPush\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bmsgVoice\u0018\u0004 \u0001(\u0005\u0012\u0014\n\fmsgVibration\u0018\u0005 \u0001(\u0005\u0012\u001c\n\u0014voiceAndvVideoRemind\u0018\u0006 \u0001(\u0005\u0012!\n\u0019voiceAndvVideoRemindVoice\u0018\u0007 \u0001(\u0005\u0012%\n\u001dvoiceAndvVideoRemindVibration\u0018\b \u0001(\u0005B8\n\u001fcom.im.protobuf.message.sett",
      "ingB\u0015PrivateInfoQueryProto"};
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            internal_static_PrivateInfoQueryRequest_descriptor =
              getDescriptor().getMessageTypes().get(0);
            internal_static_PrivateInfoQueryRequest_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PrivateInfoQueryRequest_descriptor,
                new String[0]);
            internal_static_PrivateInfoQueryResponse_descriptor =
              getDescriptor().getMessageTypes().get(1);
            internal_static_PrivateInfoQueryResponse_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PrivateInfoQueryResponse_descriptor,
                new String[] { "Result", "Nickname", "Desc", "Telephone", "AllPhone", "Lxphone", "AvatarUrl", "AvatarSmallUrl", "IdcardavatarUrl", "IdcardavatarSmallUrl", "IsInvisible", "IsEncrypt", "MsgDisturb", "NewMsgRemindObj", "PrivateWorth", "IdcardName", "IdcardBirthday", "IdcardSex", "ProvinceId", "CityId", "Idcard", "IdcardPhotoUrl", "IdcardNation", "IdcardAddres", "IdcardSignOrg", "IdcardValidityStart", "IdcardValidityEnd", "IdcardUrl", "IdcardBackUrl", "IsRealName", "QdCodeValidTime", "UrlUserPath", "PrivateFileSecret", "PyqFriendWatchOverTime", "PyqStrangerWatchOverTime", "PyqStrangerWatchTenCnt", "PyqTitlePicUrl", "PyqModifyRemind", });
            internal_static_NewMsgRemindObj_descriptor =
              getDescriptor().getMessageTypes().get(2);
            internal_static_NewMsgRemindObj_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_NewMsgRemindObj_descriptor,
                new String[] { "MsgPush", "MsgVoice", "MsgVibration", "VoiceAndvVideoRemind", "VoiceAndvVideoRemindVoice", "VoiceAndvVideoRemindVibration", });
            return null;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.im.protobuf.message.setting.PrivateWorthObj.getDescriptor(),
        }, assigner);
  }

  private PrivateInfoQueryProto() {}

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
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

  /**
   * Protobuf type {@code PrivateInfoQueryResponse}
   */
  public static final class PrivateInfoQueryResponse extends
      GeneratedMessage
      implements PrivateInfoQueryResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * -1 marks a value that has not been computed yet.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * There is one presence bit per optional field, set as that field is parsed. bitField0_ is
     * full once 0x80000000 (urlUserPath_) is used, so fields 37 to 42 go in bitField1_, starting
     * again at 0x00000001.
     */
    private int bitField0_;
    private int bitField1_;
    private final UnknownFieldSet unknownFields;

    /**
     * Takes the unknown fields the builder gathered.
     */
    private PrivateInfoQueryResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. There is no builder, and the unknown fields are the
     * empty default set.
     */
    private PrivateInfoQueryResponse(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    // result

    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;

    @Override
    public boolean hasResult() {
      // This bit is set only when tag 16 was read. It separates an explicit 0 from an absent
      // field, since getResult alone cannot.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getResult() {
      return result_;
    }

    // nickname

    public static final int NICKNAME_FIELD_NUMBER = 3;
    /**
     * This holds either the wire bytes (ByteString) or a decoded String. getNickname and
     * getNicknameBytes switch between the two forms and cache whichever one they produce. The
     * other string fields follow the same pattern.
     */
    private Object nickname_;

    @Override
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
        // bytes stay in place, so re-encoding keeps them intact, and every call decodes them again
        // with replacement characters.
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        // The encoded bytes replace the cached String. A later getNickname decodes them again.
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // desc

    public static final int DESC_FIELD_NUMBER = 4;
    private Object desc_;

    @Override
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public String getDesc() {
      Object ref = desc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desc_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getDescBytes() {
      Object ref = desc_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        desc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // telephone

    public static final int TELEPHONE_FIELD_NUMBER = 5;
    private Object telephone_;

    @Override
    public boolean hasTelephone() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public String getTelephone() {
      Object ref = telephone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          telephone_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getTelephoneBytes() {
      Object ref = telephone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        telephone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // allPhone

    public static final int ALLPHONE_FIELD_NUMBER = 6;
    private Object allPhone_;

    @Override
    public boolean hasAllPhone() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public String getAllPhone() {
      Object ref = allPhone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          allPhone_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getAllPhoneBytes() {
      Object ref = allPhone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        allPhone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // lxphone

    public static final int LXPHONE_FIELD_NUMBER = 7;
    private Object lxphone_;

    @Override
    public boolean hasLxphone() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public String getLxphone() {
      Object ref = lxphone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          lxphone_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getLxphoneBytes() {
      Object ref = lxphone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        lxphone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // avatarUrl

    public static final int AVATARURL_FIELD_NUMBER = 8;
    private Object avatarUrl_;

    @Override
    public boolean hasAvatarUrl() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public String getAvatarUrl() {
      Object ref = avatarUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatarUrl_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getAvatarUrlBytes() {
      Object ref = avatarUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        avatarUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // avatarSmallUrl

    public static final int AVATARSMALLURL_FIELD_NUMBER = 9;
    private Object avatarSmallUrl_;

    @Override
    public boolean hasAvatarSmallUrl() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public String getAvatarSmallUrl() {
      Object ref = avatarSmallUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatarSmallUrl_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getAvatarSmallUrlBytes() {
      Object ref = avatarSmallUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        avatarSmallUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // idcardavatarUrl

    public static final int IDCARDAVATARURL_FIELD_NUMBER = 10;
    private Object idcardavatarUrl_;

    @Override
    public boolean hasIdcardavatarUrl() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public String getIdcardavatarUrl() {
      Object ref = idcardavatarUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          idcardavatarUrl_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getIdcardavatarUrlBytes() {
      Object ref = idcardavatarUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        idcardavatarUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // idcardavatarSmallUrl

    public static final int IDCARDAVATARSMALLURL_FIELD_NUMBER = 11;
    private Object idcardavatarSmallUrl_;

    @Override
    public boolean hasIdcardavatarSmallUrl() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public String getIdcardavatarSmallUrl() {
      Object ref = idcardavatarSmallUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          idcardavatarSmallUrl_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getIdcardavatarSmallUrlBytes() {
      Object ref = idcardavatarSmallUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        idcardavatarSmallUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // isInvisible

    public static final int ISINVISIBLE_FIELD_NUMBER = 14;
    private int isInvisible_;

    @Override
    public boolean hasIsInvisible() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public int getIsInvisible() {
      return isInvisible_;
    }

    // isEncrypt

    public static final int ISENCRYPT_FIELD_NUMBER = 15;
    private int isEncrypt_;

    @Override
    public boolean hasIsEncrypt() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @Override
    public int getIsEncrypt() {
      return isEncrypt_;
    }

    // msgDisturb

    public static final int MSGDISTURB_FIELD_NUMBER = 16;
    private Object msgDisturb_;

    @Override
    public boolean hasMsgDisturb() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    @Override
    public String getMsgDisturb() {
      Object ref = msgDisturb_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msgDisturb_ = s;
        }
        return s;
      }
    }

    // newMsgRemindObj

    public static final int NEWMSGREMINDOBJ_FIELD_NUMBER = 18;
    private NewMsgRemindObj newMsgRemindObj_;

    // privateWorth

    public static final int PRIVATEWORTH_FIELD_NUMBER = 19;
    private PrivateWorthObj.PrivateWorth privateWorth_;

    // idcardName

    public static final int IDCARDNAME_FIELD_NUMBER = 20;
    private Object idcardName_;

    // idcardBirthday

    public static final int IDCARDBIRTHDAY_FIELD_NUMBER = 21;
    private Object idcardBirthday_;

    // idcardSex

    public static final int IDCARDSEX_FIELD_NUMBER = 22;
    private int idcardSex_;

    // provinceId

    public static final int PROVINCEID_FIELD_NUMBER = 23;
    private int provinceId_;

    // cityId

    public static final int CITYID_FIELD_NUMBER = 24;
    private int cityId_;

    // idcard

    public static final int IDCARD_FIELD_NUMBER = 25;
    private Object idcard_;

    // idcardPhotoUrl

    public static final int IDCARDPHOTOURL_FIELD_NUMBER = 26;
    private Object idcardPhotoUrl_;

    // idcardNation

    public static final int IDCARDNATION_FIELD_NUMBER = 27;
    private Object idcardNation_;

    // idcardAddres

    public static final int IDCARDADDRES_FIELD_NUMBER = 28;
    private Object idcardAddres_;

    // idcardSignOrg

    public static final int IDCARDSIGNORG_FIELD_NUMBER = 29;
    private Object idcardSignOrg_;

    // idcardValidityStart

    public static final int IDCARDVALIDITYSTART_FIELD_NUMBER = 30;
    private Object idcardValidityStart_;

    // idcardValidityEnd

    public static final int IDCARDVALIDITYEND_FIELD_NUMBER = 31;
    private Object idcardValidityEnd_;

    // idcardUrl

    public static final int IDCARDURL_FIELD_NUMBER = 32;
    private Object idcardUrl_;

    // idcardBackUrl

    public static final int IDCARDBACKURL_FIELD_NUMBER = 33;
    private Object idcardBackUrl_;

    // isRealName

    public static final int ISREALNAME_FIELD_NUMBER = 34;
    private int isRealName_;

    // qdCodeValidTime

    public static final int QDCODEVALIDTIME_FIELD_NUMBER = 35;
    private int qdCodeValidTime_;

    // urlUserPath

    public static final int URLUSERPATH_FIELD_NUMBER = 36;
    private Object urlUserPath_;

    // privateFileSecret

    public static final int PRIVATEFILESECRET_FIELD_NUMBER = 37;
    private Object privateFileSecret_;

    // pyqFriendWatchOverTime

    public static final int PYQFRIENDWATCHOVERTIME_FIELD_NUMBER = 38;
    private int pyqFriendWatchOverTime_;

    // pyqStrangerWatchOverTime

    public static final int PYQSTRANGERWATCHOVERTIME_FIELD_NUMBER = 39;
    private int pyqStrangerWatchOverTime_;

    // pyqStrangerWatchTenCnt

    public static final int PYQSTRANGERWATCHTENCNT_FIELD_NUMBER = 40;
    private int pyqStrangerWatchTenCnt_;

    // pyqTitlePicUrl

    public static final int PYQTITLEPICURL_FIELD_NUMBER = 41;
    private Object pyqTitlePicUrl_;

    // pyqModifyRemind

    public static final int PYQMODIFYREMIND_FIELD_NUMBER = 42;
    private int pyqModifyRemind_;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public static PrivateInfoQueryResponse getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PrivateInfoQueryResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Parses one message from the stream, field by field, until the input ends or an end-group tag
     * is read.
     */
    private PrivateInfoQueryResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs before any reading, so a field missing from the input keeps the value initFields
      // gives it.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type. Tag 16 is field 2 as a varint (2*8+0),
          // tag 26 is field 3 length-delimited (3*8+2), and tag 336 is field 42 as a varint
          // (42*8+0). Tags above 127, such as 130 (16*8+2), take two bytes on the wire, but
          // readTag returns the same int. A tag of 0 means the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // This branch comes first in the switch but is still taken only when no case matches.
            // Unrecognized fields are kept in unknownFields. A false return means an end-group
            // tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 16: {
              // If the tag repeats, the later value overwrites the earlier one, and the bit stays
              // set.
              bitField0_ |= 0x00000001;
              result_ = input.readInt32();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000002;
              nickname_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000004;
              desc_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000008;
              telephone_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000010;
              allPhone_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000020;
              lxphone_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000040;
              avatarUrl_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000080;
              avatarSmallUrl_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000100;
              idcardavatarUrl_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000200;
              idcardavatarSmallUrl_ = input.readBytes();
              break;
            }
            // Field numbers 12 and 13 have no case here. Tag 112 is field 14 (14*8+0). Tags for
            // fields 12, 13 or 17 fall through to default.
            case 112: {
              bitField0_ |= 0x00000400;
              isInvisible_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00000800;
              isEncrypt_ = input.readInt32();
              break;
            }
            case 130: {
              bitField0_ |= 0x00001000;
              msgDisturb_ = input.readBytes();
              break;
            }
            case 146: {
              NewMsgRemindObj.Builder subBuilder = null;
              // If field 18 already appeared, the new occurrence is merged into the earlier one
              // instead of replacing it. This is protobuf's rule for a repeated embedded message.
              if (((bitField0_ & 0x00002000) == 0x00002000)) {
                subBuilder = newMsgRemindObj_.toBuilder();
              }
              newMsgRemindObj_ = input.readMessage(NewMsgRemindObj.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(newMsgRemindObj_);
                newMsgRemindObj_ = subBuilder.buildPartial();
              }
              // The bit is set only after readMessage returns, so a failure inside it leaves the
              // field marked absent. The scalar cases instead set the bit before reading.
              bitField0_ |= 0x00002000;
              break;
            }
            case 154: {
              PrivateWorthObj.PrivateWorth.Builder subBuilder = null;
              if (((bitField0_ & 0x00004000) == 0x00004000)) {
                subBuilder = privateWorth_.toBuilder();
              }
              privateWorth_ = input.readMessage(PrivateWorthObj.PrivateWorth.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(privateWorth_);
                privateWorth_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00004000;
              break;
            }
            case 162: {
              bitField0_ |= 0x00008000;
              idcardName_ = input.readBytes();
              break;
            }
            case 170: {
              bitField0_ |= 0x00010000;
              idcardBirthday_ = input.readBytes();
              break;
            }
            case 176: {
              bitField0_ |= 0x00020000;
              idcardSex_ = input.readInt32();
              break;
            }
            case 184: {
              bitField0_ |= 0x00040000;
              provinceId_ = input.readInt32();
              break;
            }
            case 192: {
              bitField0_ |= 0x00080000;
              cityId_ = input.readInt32();
              break;
            }
            case 202: {
              bitField0_ |= 0x00100000;
              idcard_ = input.readBytes();
              break;
            }
            case 210: {
              bitField0_ |= 0x00200000;
              idcardPhotoUrl_ = input.readBytes();
              break;
            }
            case 218: {
              bitField0_ |= 0x00400000;
              idcardNation_ = input.readBytes();
              break;
            }
            case 226: {
              bitField0_ |= 0x00800000;
              idcardAddres_ = input.readBytes();
              break;
            }
            case 234: {
              bitField0_ |= 0x01000000;
              idcardSignOrg_ = input.readBytes();
              break;
            }
            case 242: {
              bitField0_ |= 0x02000000;
              idcardValidityStart_ = input.readBytes();
              break;
            }
            case 250: {
              bitField0_ |= 0x04000000;
              idcardValidityEnd_ = input.readBytes();
              break;
            }
            case 258: {
              bitField0_ |= 0x08000000;
              idcardUrl_ = input.readBytes();
              break;
            }
            case 266: {
              bitField0_ |= 0x10000000;
              idcardBackUrl_ = input.readBytes();
              break;
            }
            case 272: {
              bitField0_ |= 0x20000000;
              isRealName_ = input.readInt32();
              break;
            }
            case 280: {
              bitField0_ |= 0x40000000;
              qdCodeValidTime_ = input.readInt32();
              break;
            }
            case 290: {
              // This is the last bit of bitField0_, which is also the int's sign bit, so the field
              // value can read negative.
              bitField0_ |= 0x80000000;
              urlUserPath_ = input.readBytes();
              break;
            }
            case 298: {
              // bitField1_ restarts at bit 0 for field 37 onward.
              bitField1_ |= 0x00000001;
              privateFileSecret_ = input.readBytes();
              break;
            }
            case 304: {
              bitField1_ |= 0x00000002;
              pyqFriendWatchOverTime_ = input.readInt32();
              break;
            }
            case 312: {
              bitField1_ |= 0x00000004;
              pyqStrangerWatchOverTime_ = input.readInt32();
              break;
            }
            case 320: {
              bitField1_ |= 0x00000008;
              pyqStrangerWatchTenCnt_ = input.readInt32();
              break;
            }
            case 330: {
              bitField1_ |= 0x00000010;
              pyqTitlePicUrl_ = input.readBytes();
              break;
            }
            case 336: {
              bitField1_ |= 0x00000020;
              pyqModifyRemind_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so callers can see what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped, so this constructor only throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so an unfinished message still carries the unknown
        // fields collected up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return PrivateInfoQueryProto.internal_static_PrivateInfoQueryResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors to this class and its Builder on first use.
      return PrivateInfoQueryProto.internal_static_PrivateInfoQueryResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PrivateInfoQueryResponse.class, PrivateInfoQueryResponse.Builder.class);
    }

    @Override
    public Parser<PrivateInfoQueryResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<PrivateInfoQueryResponse> PARSER =
        new AbstractParser<PrivateInfoQueryResponse>() {
      @Override
      public PrivateInfoQueryResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Does no required-field check. All parsing happens in the stream constructor.
        return new PrivateInfoQueryResponse(input, extensionRegistry);
      }
    };

    private static final PrivateInfoQueryResponse defaultInstance;
    static {
      // Built with the non-parsing constructor, then filled by initFields. getDefaultInstance and
      // getDefaultInstanceForType both return this single shared object.
      defaultInstance = new PrivateInfoQueryResponse(true);
      defaultInstance.initFields();
    }
        public ByteString getMsgDisturbBytes() {
            Object ref = msgDisturb_;
            // The field holds either a String or a ByteString. This method swaps a String for its
            // UTF-8 bytes and stores them, so later byte reads skip the encoding step.
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                msgDisturb_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasNewMsgRemindObj() {
            // Presence bits follow field order from the lowest bit. newMsgRemindObj is the 14th
            // field, so its bit is 1 << 13 = 0x00002000.
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        /**
         * Returns the default instance, never null, when the field is unset. Use
         * hasNewMsgRemindObj to tell unset from an empty message.
         */
        public NewMsgRemindObj getNewMsgRemindObj() {
            return newMsgRemindObj_;
        }
        /**
         * Returns the same object as getNewMsgRemindObj, seen through the read-only interface.
         */
        public NewMsgRemindObjOrBuilder getNewMsgRemindObjOrBuilder() {
            return newMsgRemindObj_;
        }
        public boolean hasPrivateWorth() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        public PrivateWorthObj.PrivateWorth getPrivateWorth() {
            return privateWorth_;
        }
        public PrivateWorthObj.PrivateWorthOrBuilder getPrivateWorthOrBuilder() {
            return privateWorth_;
        }
        public boolean hasIdcardName() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        /**
         * Decodes stored bytes lazily on first read. Later reads return the cached String when the
         * bytes were valid UTF-8.
         */
        public String getIdcardName() {
            Object ref = idcardName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Invalid input
                // keeps the original bytes, so re-serializing sends them back unchanged, and each
                // call decodes them again.
                if (bs.isValidUtf8()) {
                    idcardName_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardNameBytes() {
            Object ref = idcardName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                // After this call the field holds bytes, so the next getIdcardName call decodes
                // them again. Switching between the two getters converts every time.
                idcardName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardBirthday() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        /**
         * Same lazy decode as getIdcardName. The stored form changes between String and bytes
         * depending on which getter ran last.
         */
        public String getIdcardBirthday() {
            Object ref = idcardBirthday_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardBirthday_ = s;
                }
                return s;
            }
        }
        /**
         * Same byte caching as getMsgDisturbBytes. It replaces a cached String, so the next String
         * read decodes again.
         */
        public ByteString getIdcardBirthdayBytes() {
            Object ref = idcardBirthday_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardBirthday_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardSex() {
            // Presence bit 18 (0x00020000). It says whether idcardSex was sent at all, since
            // getIdcardSex returns 0 either way.
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        public int getIdcardSex() {
            return idcardSex_;
        }
        public boolean hasProvinceId() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        public int getProvinceId() {
            return provinceId_;
        }
        public boolean hasCityId() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        public int getCityId() {
            return cityId_;
        }
        public boolean hasIdcard() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        public String getIdcard() {
            Object ref = idcard_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcard_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardBytes() {
            Object ref = idcard_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcard_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardPhotoUrl() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        public String getIdcardPhotoUrl() {
            Object ref = idcardPhotoUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardPhotoUrl_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardPhotoUrlBytes() {
            Object ref = idcardPhotoUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardPhotoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardNation() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        public String getIdcardNation() {
            Object ref = idcardNation_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardNation_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardNationBytes() {
            Object ref = idcardNation_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardNation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardAddres() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        public String getIdcardAddres() {
            Object ref = idcardAddres_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardAddres_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardAddresBytes() {
            Object ref = idcardAddres_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardAddres_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardSignOrg() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }
        public String getIdcardSignOrg() {
            Object ref = idcardSignOrg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardSignOrg_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardSignOrgBytes() {
            Object ref = idcardSignOrg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardSignOrg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardValidityStart() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }
        public String getIdcardValidityStart() {
            Object ref = idcardValidityStart_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardValidityStart_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardValidityStartBytes() {
            Object ref = idcardValidityStart_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardValidityStart_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardValidityEnd() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        public String getIdcardValidityEnd() {
            Object ref = idcardValidityEnd_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardValidityEnd_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardValidityEndBytes() {
            Object ref = idcardValidityEnd_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardValidityEnd_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardUrl() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }
        public String getIdcardUrl() {
            Object ref = idcardUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardUrl_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardUrlBytes() {
            Object ref = idcardUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIdcardBackUrl() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }
        public String getIdcardBackUrl() {
            Object ref = idcardBackUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardBackUrl_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardBackUrlBytes() {
            Object ref = idcardBackUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardBackUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasIsRealName() {
            // Bit 30 (0x20000000). Without it, an unset isRealName and an explicit 0 both read as
            // 0.
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }
        public int getIsRealName() {
            return isRealName_;
        }
        public boolean hasQdCodeValidTime() {
            // Bit 31 (0x40000000), the last positive mask in bitField0_. The next field uses the
            // sign bit.
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        public int getQdCodeValidTime() {
            return qdCodeValidTime_;
        }
        public boolean hasUrlUserPath() {
            // This mask is the sign bit, so the masked value is negative. The check still holds
            // because both sides of == are the same int, -2147483648.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }
        public String getUrlUserPath() {
            Object ref = urlUserPath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    urlUserPath_ = s;
                }
                return s;
            }
        }
        public ByteString getUrlUserPathBytes() {
            Object ref = urlUserPath_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                urlUserPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasPrivateFileSecret() {
            // The 33rd presence bit moves to bitField1_ and counts again from the lowest bit.
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }
        /**
         * Same lazy UTF-8 handling as the other string fields. Invalid bytes are decoded on every
         * call and not cached.
         */
        public String getPrivateFileSecret() {
            Object ref = privateFileSecret_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    privateFileSecret_ = s;
                }
                return s;
            }
        }
        public ByteString getPrivateFileSecretBytes() {
            Object ref = privateFileSecret_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                privateFileSecret_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasPyqFriendWatchOverTime() {
            // Bit 2 of bitField1_. With privateFileSecret as bit 1, this is the 34th field in
            // order.
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        public int getPyqFriendWatchOverTime() {
            return pyqFriendWatchOverTime_;
        }
        public boolean hasPyqStrangerWatchOverTime() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        public int getPyqStrangerWatchOverTime() {
            return pyqStrangerWatchOverTime_;
        }
        public boolean hasPyqStrangerWatchTenCnt() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }
        public int getPyqStrangerWatchTenCnt() {
            return pyqStrangerWatchTenCnt_;
        }
        public boolean hasPyqTitlePicUrl() {
            // Bit 5 (0x10) of bitField1_. Adding a field between existing ones would shift every
            // later mask in both bit fields.
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }
        public String getPyqTitlePicUrl() {
            Object ref = pyqTitlePicUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    pyqTitlePicUrl_ = s;
                }
                return s;
            }
        }
        public ByteString getPyqTitlePicUrlBytes() {
            Object ref = pyqTitlePicUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                pyqTitlePicUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public boolean hasPyqModifyRemind() {
            // Bit 6 (0x20) of bitField1_, the last bit used. A new field appended after it would
            // take 0x40.
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }
        public int getPyqModifyRemind() {
            return pyqModifyRemind_;
        }

        /**
         * Strings default to "" and messages to their default instances, so no getter shown
         * returns null. This only resets values; presence is kept in the bit fields.
         */
        private void initFields() {
            result_ = 0;
            nickname_ = "";
            desc_ = "";
            telephone_ = "";
            allPhone_ = "";
            lxphone_ = "";
            avatarUrl_ = "";
            avatarSmallUrl_ = "";
            idcardavatarUrl_ = "";
            idcardavatarSmallUrl_ = "";
            isInvisible_ = 0;
            isEncrypt_ = 0;
            msgDisturb_ = "";
            // Message fields get the shared default instance, not null. Callers can then chain
            // getters without null checks even when the field is unset.
            newMsgRemindObj_ = NewMsgRemindObj.getDefaultInstance();
            privateWorth_ = PrivateWorthObj.PrivateWorth.getDefaultInstance();
            idcardName_ = "";
            idcardBirthday_ = "";
            idcardSex_ = 0;
            provinceId_ = 0;
            cityId_ = 0;
            idcard_ = "";
            idcardPhotoUrl_ = "";
            idcardNation_ = "";
            idcardAddres_ = "";
            idcardSignOrg_ = "";
            idcardValidityStart_ = "";
            idcardValidityEnd_ = "";
            idcardUrl_ = "";
            idcardBackUrl_ = "";
            isRealName_ = 0;
            qdCodeValidTime_ = 0;
            urlUserPath_ = "";
            privateFileSecret_ = "";
            pyqFriendWatchOverTime_ = 0;
            pyqStrangerWatchOverTime_ = 0;
            pyqStrangerWatchTenCnt_ = 0;
            pyqTitlePicUrl_ = "";
            pyqModifyRemind_ = 0;
        }
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Once computed, the result is never recomputed. This relies on the fields not
            // changing after the first call.
            if (isInitialized != -1) return isInitialized == 1;

            // result is the only field checked here. Every other field may be absent, and the
            // message still counts as initialized.
            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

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

            /**
             * Every field goes back to its default and every presence bit is cleared.
             */
            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                nickname_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                desc_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                telephone_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                allPhone_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                lxphone_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                avatarUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                avatarSmallUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                idcardavatarUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                idcardavatarSmallUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                isInvisible_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                isEncrypt_ = 0;
                bitField0_ = (bitField0_ & ~0x00000800);
                msgDisturb_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                if (newMsgRemindObjBuilder_ == null) {
                    newMsgRemindObj_ = NewMsgRemindObj.getDefaultInstance();
                } else {
                    newMsgRemindObjBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00002000);
                if (privateWorthBuilder_ == null) {
                    privateWorth_ = PrivateWorthObj.PrivateWorth.getDefaultInstance();
                } else {
                    privateWorthBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00004000);
                idcardName_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                idcardBirthday_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                idcardSex_ = 0;
                bitField0_ = (bitField0_ & ~0x00020000);
                provinceId_ = 0;
                bitField0_ = (bitField0_ & ~0x00040000);
                cityId_ = 0;
                bitField0_ = (bitField0_ & ~0x00080000);
                idcard_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                idcardPhotoUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00200000);
                idcardNation_ = "";
                bitField0_ = (bitField0_ & ~0x00400000);
                idcardAddres_ = "";
                bitField0_ = (bitField0_ & ~0x00800000);
                idcardSignOrg_ = "";
                bitField0_ = (bitField0_ & ~0x01000000);
                idcardValidityStart_ = "";
                bitField0_ = (bitField0_ & ~0x02000000);
                idcardValidityEnd_ = "";
                bitField0_ = (bitField0_ & ~0x04000000);
                idcardUrl_ = "";
                bitField0_ = (bitField0_ & ~0x08000000);
                idcardBackUrl_ = "";
                bitField0_ = (bitField0_ & ~0x10000000);
                isRealName_ = 0;
                bitField0_ = (bitField0_ & ~0x20000000);
                qdCodeValidTime_ = 0;
                bitField0_ = (bitField0_ & ~0x40000000);
                urlUserPath_ = "";
                bitField0_ = (bitField0_ & ~0x80000000);
                privateFileSecret_ = "";
                bitField1_ = (bitField1_ & ~0x00000001);
                pyqFriendWatchOverTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000002);
                pyqStrangerWatchOverTime_ = 0;
                bitField1_ = (bitField1_ & ~0x00000004);
                pyqStrangerWatchTenCnt_ = 0;
                bitField1_ = (bitField1_ & ~0x00000008);
                pyqTitlePicUrl_ = "";
                bitField1_ = (bitField1_ & ~0x00000010);
                pyqModifyRemind_ = 0;
                bitField1_ = (bitField1_ & ~0x00000020);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PrivateInfoQueryProto.internal_static_PrivateInfoQueryResponse_descriptor;
            }

            public PrivateInfoQueryResponse getDefaultInstanceForType() {
                return PrivateInfoQueryResponse.getDefaultInstance();
            }

            /**
             * Throws when the required result field is missing.
             */
            public PrivateInfoQueryResponse build() {
                PrivateInfoQueryResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PrivateInfoQueryResponse buildPartial() {
                PrivateInfoQueryResponse result = new PrivateInfoQueryResponse(this);
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.result_ = result_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.nickname_ = nickname_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.desc_ = desc_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.telephone_ = telephone_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.allPhone_ = allPhone_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.lxphone_ = lxphone_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.avatarUrl_ = avatarUrl_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.avatarSmallUrl_ = avatarSmallUrl_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.idcardavatarUrl_ = idcardavatarUrl_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.idcardavatarSmallUrl_ = idcardavatarSmallUrl_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.isInvisible_ = isInvisible_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.isEncrypt_ = isEncrypt_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.msgDisturb_ = msgDisturb_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                if (newMsgRemindObjBuilder_ == null) {
                    result.newMsgRemindObj_ = newMsgRemindObj_;
                } else {
                    result.newMsgRemindObj_ = newMsgRemindObjBuilder_.build();
                }
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                if (privateWorthBuilder_ == null) {
                    result.privateWorth_ = privateWorth_;
                } else {
                    result.privateWorth_ = privateWorthBuilder_.build();
                }
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.idcardName_ = idcardName_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.idcardBirthday_ = idcardBirthday_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.idcardSex_ = idcardSex_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.provinceId_ = provinceId_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.cityId_ = cityId_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.idcard_ = idcard_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.idcardPhotoUrl_ = idcardPhotoUrl_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.idcardNation_ = idcardNation_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.idcardAddres_ = idcardAddres_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.idcardSignOrg_ = idcardSignOrg_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.idcardValidityStart_ = idcardValidityStart_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.idcardValidityEnd_ = idcardValidityEnd_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.idcardUrl_ = idcardUrl_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.idcardBackUrl_ = idcardBackUrl_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.isRealName_ = isRealName_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.qdCodeValidTime_ = qdCodeValidTime_;
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.urlUserPath_ = urlUserPath_;
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.privateFileSecret_ = privateFileSecret_;
                if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.pyqFriendWatchOverTime_ = pyqFriendWatchOverTime_;
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.pyqStrangerWatchOverTime_ = pyqStrangerWatchOverTime_;
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField1_ |= 0x00000008;
                }
                result.pyqStrangerWatchTenCnt_ = pyqStrangerWatchTenCnt_;
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000010;
                }
                result.pyqTitlePicUrl_ = pyqTitlePicUrl_;
                if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
                    to_bitField1_ |= 0x00000020;
                }
                result.pyqModifyRemind_ = pyqModifyRemind_;
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PrivateInfoQueryResponse) {
                    return mergeFrom((PrivateInfoQueryResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }


            /**
             * Copies every field that is present in other over this builder, and leaves fields
             * that are absent in other untouched. Scalar and string fields are replaced, and the
             * two nested messages are merged field by field.
             */
            public Builder mergeFrom(PrivateInfoQueryResponse other) {
                // The default instance has no fields set, so merging it would change nothing.
                // Returning early also skips the onChanged() calls.
                if (other == PrivateInfoQueryResponse.getDefaultInstance()) {
                    return this;
                }
                // Goes through setResult, which sets presence bit 1 and calls onChanged(). Scalars
                // have only one stored form, so no direct copy is needed.
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasNickname()) {
                    // Presence bits are set directly instead of calling setNickname, because
                    // other's field may hold a ByteString rather than a String. This copies the
                    // reference as stored, which is fine since both String and ByteString are
                    // immutable.
                    bitField0_ |= 2;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                if (other.hasDesc()) {
                    bitField0_ |= 4;
                    desc_ = other.desc_;
                    onChanged();
                }
                if (other.hasTelephone()) {
                    bitField0_ |= 8;
                    telephone_ = other.telephone_;
                    onChanged();
                }
                if (other.hasAllPhone()) {
                    bitField0_ |= 16;
                    allPhone_ = other.allPhone_;
                    onChanged();
                }
                if (other.hasLxphone()) {
                    bitField0_ |= 32;
                    lxphone_ = other.lxphone_;
                    onChanged();
                }
                if (other.hasAvatarUrl()) {
                    bitField0_ |= 64;
                    avatarUrl_ = other.avatarUrl_;
                    onChanged();
                }
                if (other.hasAvatarSmallUrl()) {
                    bitField0_ |= 128;
                    avatarSmallUrl_ = other.avatarSmallUrl_;
                    onChanged();
                }
                if (other.hasIdcardavatarUrl()) {
                    bitField0_ |= 256;
                    idcardavatarUrl_ = other.idcardavatarUrl_;
                    onChanged();
                }
                if (other.hasIdcardavatarSmallUrl()) {
                    bitField0_ |= 512;
                    idcardavatarSmallUrl_ = other.idcardavatarSmallUrl_;
                    onChanged();
                }
                // Boolean and numeric fields are copied through their setters. String fields are
                // copied directly, to keep other's stored form.
                if (other.hasIsInvisible()) {
                    setIsInvisible(other.getIsInvisible());
                }
                if (other.hasIsEncrypt()) {
                    setIsEncrypt(other.getIsEncrypt());
                }
                if (other.hasMsgDisturb()) {
                    // 0x1000 is 1 << 12, the presence bit for msgDisturb in bitField0_.
                    bitField0_ |= 0x1000;
                    msgDisturb_ = other.msgDisturb_;
                    onChanged();
                }
                if (other.hasNewMsgRemindObj()) {
                    // Merged, not replaced: fields already set in this builder's nested message
                    // survive unless other's nested message sets them too.
                    mergeNewMsgRemindObj(other.getNewMsgRemindObj());
                }
                if (other.hasPrivateWorth()) {
                    mergePrivateWorth(other.getPrivateWorth());
                }
                if (other.hasIdcardName()) {
                    bitField0_ |= 0x8000;
                    idcardName_ = other.idcardName_;
                    onChanged();
                }
                if (other.hasIdcardBirthday()) {
                    bitField0_ |= 0x10000;
                    idcardBirthday_ = other.idcardBirthday_;
                    onChanged();
                }
                if (other.hasIdcardSex()) {
                    setIdcardSex(other.getIdcardSex());
                }
                if (other.hasProvinceId()) {
                    setProvinceId(other.getProvinceId());
                }
                if (other.hasCityId()) {
                    setCityId(other.getCityId());
                }
                if (other.hasIdcard()) {
                    bitField0_ |= 0x100000;
                    idcard_ = other.idcard_;
                    onChanged();
                }
                if (other.hasIdcardPhotoUrl()) {
                    bitField0_ |= 0x200000;
                    idcardPhotoUrl_ = other.idcardPhotoUrl_;
                    onChanged();
                }
                if (other.hasIdcardNation()) {
                    bitField0_ |= 0x400000;
                    idcardNation_ = other.idcardNation_;
                    onChanged();
                }
                if (other.hasIdcardAddres()) {
                    bitField0_ |= 0x800000;
                    idcardAddres_ = other.idcardAddres_;
                    onChanged();
                }
                if (other.hasIdcardSignOrg()) {
                    bitField0_ |= 0x1000000;
                    idcardSignOrg_ = other.idcardSignOrg_;
                    onChanged();
                }
                if (other.hasIdcardValidityStart()) {
                    bitField0_ |= 0x2000000;
                    idcardValidityStart_ = other.idcardValidityStart_;
                    onChanged();
                }
                if (other.hasIdcardValidityEnd()) {
                    bitField0_ |= 0x4000000;
                    idcardValidityEnd_ = other.idcardValidityEnd_;
                    onChanged();
                }
                if (other.hasIdcardUrl()) {
                    bitField0_ |= 0x8000000;
                    idcardUrl_ = other.idcardUrl_;
                    onChanged();
                }
                if (other.hasIdcardBackUrl()) {
                    bitField0_ |= 0x10000000;
                    idcardBackUrl_ = other.idcardBackUrl_;
                    onChanged();
                }
                if (other.hasIsRealName()) {
                    setIsRealName(other.getIsRealName());
                }
                if (other.hasQdCodeValidTime()) {
                    setQdCodeValidTime(other.getQdCodeValidTime());
                }
                if (other.hasUrlUserPath()) {
                    // 0x80000000 is 1 << 31, the sign bit and the last mask bitField0_ can hold.
                    // The hasX test still works because it compares (bitField0_ & mask) against
                    // the same negative int.
                    bitField0_ |= 0x80000000;
                    urlUserPath_ = other.urlUserPath_;
                    onChanged();
                }
                if (other.hasPrivateFileSecret()) {
                    // bitField0_ is full, so presence bits continue in bitField1_ starting again
                    // at 1 << 0. A field's bit only has meaning together with the word it is
                    // stored in.
                    bitField1_ |= 1;
                    privateFileSecret_ = other.privateFileSecret_;
                    onChanged();
                }
                if (other.hasPyqFriendWatchOverTime()) {
                    setPyqFriendWatchOverTime(other.getPyqFriendWatchOverTime());
                }
                if (other.hasPyqStrangerWatchOverTime()) {
                    setPyqStrangerWatchOverTime(other.getPyqStrangerWatchOverTime());
                }
                if (other.hasPyqStrangerWatchTenCnt()) {
                    setPyqStrangerWatchTenCnt(other.getPyqStrangerWatchTenCnt());
                }
                if (other.hasPyqTitlePicUrl()) {
                    // 16 is 1 << 4 in bitField1_, not in bitField0_.
                    bitField1_ |= 16;
                    pyqTitlePicUrl_ = other.pyqTitlePicUrl_;
                    onChanged();
                }
                if (other.hasPyqModifyRemind()) {
                    setPyqModifyRemind(other.getPyqModifyRemind());
                }
                // Unknown fields from other are added after the known ones, so fields this class
                // cannot read are still carried along when the message is re-serialized.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasResult()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses one message from the stream and merges it into this builder. Whatever was
             * read before a failure is merged too, so on error the builder can hold a partial mix
             * of old and new values.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PrivateInfoQueryResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser attaches the fields it had decoded before the bad input. They are
                    // kept here so the finally block can merge them before the exception
                    // propagates.
                    parsedMessage = (PrivateInfoQueryResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // This is null only when parsing failed with an IOException other than
                    // InvalidProtocolBufferException. In that case nothing is merged and the
                    // builder is left unchanged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasResult() {
                // Bit 1 << 0 marks result as present. Mask values double with field order, for
                // example 2 for nickname, 4 for desc and 0x1000 for msgDisturb.
                return ((bitField0_ & 1) == 1);
            }

            public int getResult() {
                return result_;
            }

            public Builder setResult(int value) {
                bitField0_ |= 1;
                result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                // Clearing both the bit and the value keeps getResult() at 0 after a clear, the
                // same as a builder where result was never set.
                bitField0_ = (bitField0_ & ~1);
                result_ = 0;
                onChanged();
                return this;
            }

            public boolean hasNickname() {
                return ((bitField0_ & 2) == 2);
            }

            public String getNickname() {
                // If the field holds bytes, this decodes them once as UTF-8 and keeps the String,
                // so later calls skip the decode. Because of this, even a getter writes to the
                // builder.
                Object ref = nickname_;
                if (!(ref instanceof String)) {
                    // toStringUtf8 replaces malformed UTF-8 with replacement characters. After
                    // this assignment, getNicknameBytes encodes from the decoded String rather
                    // than returning the bytes originally stored.
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNicknameBytes() {
                Object ref = nickname_;
                // This is the mirror of getNickname: it encodes once and keeps the ByteString. A
                // field therefore flips between the two forms depending on which accessor was
                // called last.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    nickname_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setNickname(String value) {
                // Null is rejected so the field is never null. The getters cast the field without
                // any null check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                nickname_ = value;
                onChanged();
                return this;
            }

            public Builder clearNickname() {
                bitField0_ = (bitField0_ & ~2);
                // This resets to the default instance's value rather than a literal, so it always
                // matches what an unset field reports. The presence bit is cleared first, so
                // hasNickname() is false afterwards.
                nickname_ = getDefaultInstance().getNickname();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given, with no UTF-8 check here. Invalid sequences only
             * surface when getNickname decodes them.
             */
            public Builder setNicknameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                nickname_ = value;
                onChanged();
                return this;
            }

            public boolean hasDesc() {
                return ((bitField0_ & 4) == 4);
            }

            /**
             * Caches the decoded String the same way getNickname does. The remaining string fields
             * follow the same pattern, each with its own mask.
             */
            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                desc_ = value;
                onChanged();
                return this;
            }

            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~4);
                desc_ = getDefaultInstance().getDesc();
                onChanged();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                desc_ = value;
                onChanged();
                return this;
            }

            public boolean hasTelephone() {
                return ((bitField0_ & 8) == 8);
            }

            public String getTelephone() {
                Object ref = telephone_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    telephone_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTelephoneBytes() {
                Object ref = telephone_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    telephone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTelephone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                telephone_ = value;
                onChanged();
                return this;
            }

            public Builder clearTelephone() {
                bitField0_ = (bitField0_ & ~8);
                telephone_ = getDefaultInstance().getTelephone();
                onChanged();
                return this;
            }

            public Builder setTelephoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                telephone_ = value;
                onChanged();
                return this;
            }

            public boolean hasAllPhone() {
                return ((bitField0_ & 16) == 16);
            }

            public String getAllPhone() {
                Object ref = allPhone_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    allPhone_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAllPhoneBytes() {
                Object ref = allPhone_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    allPhone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAllPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                allPhone_ = value;
                onChanged();
                return this;
            }

            public Builder clearAllPhone() {
                bitField0_ = (bitField0_ & ~16);
                allPhone_ = getDefaultInstance().getAllPhone();
                onChanged();
                return this;
            }

            public Builder setAllPhoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                allPhone_ = value;
                onChanged();
                return this;
            }

            public boolean hasLxphone() {
                return ((bitField0_ & 32) == 32);
            }

            public String getLxphone() {
                Object ref = lxphone_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lxphone_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLxphoneBytes() {
                Object ref = lxphone_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lxphone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLxphone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                lxphone_ = value;
                onChanged();
                return this;
            }

            public Builder clearLxphone() {
                bitField0_ = (bitField0_ & ~32);
                lxphone_ = getDefaultInstance().getLxphone();
                onChanged();
                return this;
            }

            public Builder setLxphoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                lxphone_ = value;
                onChanged();
                return this;
            }

            public boolean hasAvatarUrl() {
                return ((bitField0_ & 64) == 64);
            }

            public String getAvatarUrl() {
                Object ref = avatarUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    avatarUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAvatarUrlBytes() {
                Object ref = avatarUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    avatarUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAvatarUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 64;
                avatarUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatarUrl() {
                bitField0_ = (bitField0_ & ~64);
                avatarUrl_ = getDefaultInstance().getAvatarUrl();
                onChanged();
                return this;
            }

            public Builder setAvatarUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 64;
                avatarUrl_ = value;
                onChanged();
                return this;
            }

            public boolean hasAvatarSmallUrl() {
                return ((bitField0_ & 128) == 128);
            }

            public String getAvatarSmallUrl() {
                Object ref = avatarSmallUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    avatarSmallUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAvatarSmallUrlBytes() {
                Object ref = avatarSmallUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    avatarSmallUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAvatarSmallUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 128;
                avatarSmallUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatarSmallUrl() {
                bitField0_ = (bitField0_ & ~128);
                avatarSmallUrl_ = getDefaultInstance().getAvatarSmallUrl();
                onChanged();
                return this;
            }

            public Builder setAvatarSmallUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 128;
                avatarSmallUrl_ = value;
                onChanged();
                return this;
            }

            public boolean hasIdcardavatarUrl() {
                return ((bitField0_ & 256) == 256);
            }

            public String getIdcardavatarUrl() {
                Object ref = idcardavatarUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    idcardavatarUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdcardavatarUrlBytes() {
                Object ref = idcardavatarUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    idcardavatarUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIdcardavatarUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 256;
                idcardavatarUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdcardavatarUrl() {
                bitField0_ = (bitField0_ & ~256);
                idcardavatarUrl_ = getDefaultInstance().getIdcardavatarUrl();
                onChanged();
                return this;
            }

            public Builder setIdcardavatarUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                idcardavatarUrl_ = value;
                onChanged();
                return this;
            }

            public boolean hasIdcardavatarSmallUrl() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public String getIdcardavatarSmallUrl() {
                Object ref = idcardavatarSmallUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    idcardavatarSmallUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdcardavatarSmallUrlBytes() {
                Object ref = idcardavatarSmallUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    idcardavatarSmallUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIdcardavatarSmallUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                idcardavatarSmallUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdcardavatarSmallUrl() {
                bitField0_ = (bitField0_ & ~0x00000200);
                idcardavatarSmallUrl_ = getDefaultInstance().getIdcardavatarSmallUrl();
                onChanged();
                return this;
            }

            public Builder setIdcardavatarSmallUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                idcardavatarSmallUrl_ = value;
                onChanged();
                return this;
            }

            public boolean hasIsInvisible() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public int getIsInvisible() {
                return isInvisible_;
            }

            public Builder setIsInvisible(int value) {
                bitField0_ |= 0x00000400;
                isInvisible_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsInvisible() {
                bitField0_ = (bitField0_ & ~0x00000400);
                isInvisible_ = 0;
                onChanged();
                return this;
            }

            public boolean hasIsEncrypt() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public int getIsEncrypt() {
                return isEncrypt_;
            }

            public Builder setIsEncrypt(int value) {
                bitField0_ |= 0x00000800;
                isEncrypt_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsEncrypt() {
                bitField0_ = (bitField0_ & ~0x00000800);
                isEncrypt_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMsgDisturb() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public String getMsgDisturb() {
                Object ref = msgDisturb_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    msgDisturb_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMsgDisturbBytes() {
                Object ref = msgDisturb_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    msgDisturb_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMsgDisturb(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                msgDisturb_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgDisturb() {
                bitField0_ = (bitField0_ & ~0x00001000);
                msgDisturb_ = getDefaultInstance().getMsgDisturb();
                onChanged();
                return this;
            }

            public Builder setMsgDisturbBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                msgDisturb_ = value;
                onChanged();
                return this;
            }

            public boolean hasNewMsgRemindObj() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public NewMsgRemindObj getNewMsgRemindObj() {
                if (newMsgRemindObjBuilder_ == null) {
                    return newMsgRemindObj_;
                } else {
                    return newMsgRemindObjBuilder_.getMessage();
                }
            }

            public Builder setNewMsgRemindObj(NewMsgRemindObj value) {
                if (newMsgRemindObjBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    newMsgRemindObj_ = value;
                    onChanged();
                } else {
                    newMsgRemindObjBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder setNewMsgRemindObj(NewMsgRemindObj.Builder builderForValue) {
                if (newMsgRemindObjBuilder_ == null) {
                    newMsgRemindObj_ = builderForValue.build();
                    onChanged();
                } else {
                    newMsgRemindObjBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00002000;
                return this;
            }

            /**
             * A value already present is merged with the new one field by field; otherwise the new one is taken.
             */
            public Builder mergeNewMsgRemindObj(NewMsgRemindObj value) {
                if (newMsgRemindObjBuilder_ == null) {
                    if (((bitField0_ & 0x00002000) == 0x00002000) &&
                            newMsgRemindObj_ != NewMsgRemindObj.getDefaultInstance()) {
                        newMsgRemindObj_ = NewMsgRemindObj.newBuilder(newMsgRemindObj_).mergeFrom(value).buildPartial();
                    } else {
                        newMsgRemindObj_ = value;
                    }
                    onChanged();
                } else {
                    newMsgRemindObjBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00002000;
                return this;
            }

            public Builder clearNewMsgRemindObj() {
                if (newMsgRemindObjBuilder_ == null) {
                    newMsgRemindObj_ = NewMsgRemindObj.getDefaultInstance();
                    onChanged();
                } else {
                    newMsgRemindObjBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00002000);
                return this;
            }

            public NewMsgRemindObj.Builder getNewMsgRemindObjBuilder() {
                bitField0_ |= 0x00002000;
                onChanged();
                return getNewMsgRemindObjFieldBuilder().getBuilder();
            }

            public NewMsgRemindObjOrBuilder getNewMsgRemindObjOrBuilder() {
                if (newMsgRemindObjBuilder_ != null) {
                    return newMsgRemindObjBuilder_.getMessageOrBuilder();
                } else {
                    return newMsgRemindObj_;
                }
            }

            private SingleFieldBuilder<NewMsgRemindObj, NewMsgRemindObj.Builder, NewMsgRemindObjOrBuilder> getNewMsgRemindObjFieldBuilder() {
                if (newMsgRemindObjBuilder_ == null) {
                    newMsgRemindObjBuilder_ = new SingleFieldBuilder<NewMsgRemindObj, NewMsgRemindObj.Builder, NewMsgRemindObjOrBuilder>(
                            newMsgRemindObj_, getParentForChildren(), isClean());
                    newMsgRemindObj_ = null;
                }
                return newMsgRemindObjBuilder_;
            }

            public boolean hasPrivateWorth() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public PrivateWorthObj.PrivateWorth getPrivateWorth() {
                if (privateWorthBuilder_ == null) {
                    return privateWorth_;
                } else {
                    return privateWorthBuilder_.getMessage();
                }
            }

            public Builder setPrivateWorth(PrivateWorthObj.PrivateWorth value) {
                if (privateWorthBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    privateWorth_ = value;
                    onChanged();
                } else {
                    privateWorthBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder setPrivateWorth(PrivateWorthObj.PrivateWorth.Builder builderForValue) {
                if (privateWorthBuilder_ == null) {
                    privateWorth_ = builderForValue.build();
                    onChanged();
                } else {
                    privateWorthBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * A value already present is merged with the new one field by field; otherwise the new one is taken.
             */
            public Builder mergePrivateWorth(PrivateWorthObj.PrivateWorth value) {
                if (privateWorthBuilder_ == null) {
                    if (((bitField0_ & 0x00004000) == 0x00004000) &&
                            privateWorth_ != PrivateWorthObj.PrivateWorth.getDefaultInstance()) {
                        privateWorth_ = PrivateWorthObj.PrivateWorth.newBuilder(privateWorth_).mergeFrom(value).buildPartial();
                    } else {
                        privateWorth_ = value;
                    }
                    onChanged();
                } else {
                    privateWorthBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00004000;
                return this;
            }

            public Builder clearPrivateWorth() {
                if (privateWorthBuilder_ == null) {
                    privateWorth_ = PrivateWorthObj.PrivateWorth.getDefaultInstance();
                    onChanged();
                } else {
                    privateWorthBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            public PrivateWorthObj.PrivateWorth.Builder getPrivateWorthBuilder() {
                bitField0_ |= 0x00004000;
                onChanged();
                return getPrivateWorthFieldBuilder().getBuilder();
            }

            public PrivateWorthObj.PrivateWorthOrBuilder getPrivateWorthOrBuilder() {
                if (privateWorthBuilder_ != null) {
                    return privateWorthBuilder_.getMessageOrBuilder();
                } else {
                    return privateWorth_;
                }
            }

            private SingleFieldBuilder<PrivateWorthObj.PrivateWorth, PrivateWorthObj.PrivateWorth.Builder, PrivateWorthObj.PrivateWorthOrBuilder> getPrivateWorthFieldBuilder() {
                if (privateWorthBuilder_ == null) {
                    privateWorthBuilder_ = new SingleFieldBuilder<PrivateWorthObj.PrivateWorth, PrivateWorthObj.PrivateWorth.Builder, PrivateWorthObj.PrivateWorthOrBuilder>(
                            privateWorth_, getParentForChildren(), isClean());
                    privateWorth_ = null;
                }
                return privateWorthBuilder_;
            }

            public boolean hasIdcardName() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            public String getIdcardName() {
                Object ref = idcardName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    idcardName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdcardNameBytes() {
                Object ref = idcardName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    idcardName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIdcardName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                idcardName_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdcardName() {
                bitField0_ = (bitField0_ & ~0x00008000);
                idcardName_ = getDefaultInstance().getIdcardName();
                onChanged();
                return this;
            }

            public Builder setIdcardNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                idcardName_ = value;
                onChanged();
                return this;
            }

            public boolean hasIdcardBirthday() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            public String getIdcardBirthday() {
                Object ref = idcardBirthday_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    idcardBirthday_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdcardBirthdayBytes() {
                Object ref = idcardBirthday_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    idcardBirthday_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIdcardBirthday(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                idcardBirthday_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdcardBirthday() {
                bitField0_ = (bitField0_ & ~0x00010000);
                idcardBirthday_ = getDefaultInstance().getIdcardBirthday();
                onChanged();
                return this;
            }

            public Builder setIdcardBirthdayBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                idcardBirthday_ = value;
                onChanged();
                return this;
            }

            public boolean hasIdcardSex() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            public int getIdcardSex() {
                return idcardSex_;
            }

            public Builder setIdcardSex(int value) {
                bitField0_ |= 0x00020000;
                idcardSex_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdcardSex() {
                bitField0_ = (bitField0_ & ~0x00020000);
                idcardSex_ = 0;
                onChanged();
                return this;
            }

            public boolean hasProvinceId() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            public int getProvinceId() {
                return provinceId_;
            }

            public Builder setProvinceId(int value) {
                bitField0_ |= 0x00040000;
                provinceId_ = value;
                onChanged();
                return this;
            }

            public Builder clearProvinceId() {
                bitField0_ = (bitField0_ & ~0x00040000);
                provinceId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasCityId() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            public int getCityId() {
                return cityId_;
            }


      public Builder setCityId(int value) {
        // Marks cityId present even when value is 0, which is what separates "set to zero" from
        // "never set".
        bitField0_ |= 0x00080000;
        cityId_ = value;
        // Notifies any parent builder that this one has changed. Each setter and clear method
        // keeps this call after the field write, so the parent sees the new value.
        onChanged();
        return this;
      }

      public Builder clearCityId() {
        // Clears only this field's bit. For example, with 0x00180000 set, the result is
        // 0x00100000, so idcard stays present.
        bitField0_ = (bitField0_ & ~0x00080000);
        cityId_ = 0;
        onChanged();
        return this;
      }

      /**
       * The mask is compared with ==, not != 0. That matters at bit 31, where the masked value is
       * negative.
       */
      public boolean hasIdcard() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }

      public String getIdcard() {
        // The field holds a String or a ByteString, never null. The set methods reject null, and
        // the initial value is "".
        Object ref = idcard_;
        // The first read after a setIdcardBytes call decodes the bytes and caches the String in
        // place of them. Later reads then skip the decode.
        if (!(ref instanceof String)) {
          // Malformed UTF-8 is decoded with replacement characters. Once the String is cached,
          // getIdcardBytes re-encodes that String, so it can return bytes that differ from the
          // ones that were set.
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcard_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardBytes() {
        Object ref = idcard_;
        // The reverse conversion also caches its result, so even these getters write to the field.
        // The stored representation flips to whichever form was requested last.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcard_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcard(
          String value) {
        // Null is refused up front. The getters cast the field to String or ByteString, and a
        // stored null would fail there instead of at the call that caused it.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00100000;
        idcard_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcard() {
        bitField0_ = (bitField0_ & ~0x00100000);
        // The reset value is taken from the default instance rather than a literal, so clearing
        // matches what an unset message reports.
        idcard_ = getDefaultInstance().getIdcard();
        onChanged();
        return this;
      }

      /**
       * The bytes are stored without UTF-8 validation. Any problem only shows up when getIdcard
       * decodes them.
       */
      public Builder setIdcardBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00100000;
        idcard_ = value;
        onChanged();
        return this;
      }

      public boolean hasIdcardPhotoUrl() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }

      public String getIdcardPhotoUrl() {
        Object ref = idcardPhotoUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardPhotoUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardPhotoUrlBytes() {
        Object ref = idcardPhotoUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardPhotoUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardPhotoUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00200000;
        idcardPhotoUrl_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardPhotoUrl() {
        bitField0_ = (bitField0_ & ~0x00200000);
        idcardPhotoUrl_ = getDefaultInstance().getIdcardPhotoUrl();
        onChanged();
        return this;
      }

      public Builder setIdcardPhotoUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00200000;
        idcardPhotoUrl_ = value;
        onChanged();
        return this;
      }

      public boolean hasIdcardNation() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }

      public String getIdcardNation() {
        Object ref = idcardNation_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardNation_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardNationBytes() {
        Object ref = idcardNation_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardNation_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardNation(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00400000;
        idcardNation_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardNation() {
        bitField0_ = (bitField0_ & ~0x00400000);
        idcardNation_ = getDefaultInstance().getIdcardNation();
        onChanged();
        return this;
      }

      public Builder setIdcardNationBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00400000;
        idcardNation_ = value;
        onChanged();
        return this;
      }

      public boolean hasIdcardAddres() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }

      public String getIdcardAddres() {
        Object ref = idcardAddres_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardAddres_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardAddresBytes() {
        Object ref = idcardAddres_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardAddres_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardAddres(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00800000;
        idcardAddres_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardAddres() {
        bitField0_ = (bitField0_ & ~0x00800000);
        idcardAddres_ = getDefaultInstance().getIdcardAddres();
        onChanged();
        return this;
      }

      public Builder setIdcardAddresBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00800000;
        idcardAddres_ = value;
        onChanged();
        return this;
      }

      public boolean hasIdcardSignOrg() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }

      public String getIdcardSignOrg() {
        Object ref = idcardSignOrg_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardSignOrg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardSignOrgBytes() {
        Object ref = idcardSignOrg_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardSignOrg_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardSignOrg(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x01000000;
        idcardSignOrg_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardSignOrg() {
        bitField0_ = (bitField0_ & ~0x01000000);
        idcardSignOrg_ = getDefaultInstance().getIdcardSignOrg();
        onChanged();
        return this;
      }

      public Builder setIdcardSignOrgBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x01000000;
        idcardSignOrg_ = value;
        onChanged();
        return this;
      }

      public boolean hasIdcardValidityStart() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }

      public String getIdcardValidityStart() {
        Object ref = idcardValidityStart_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardValidityStart_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardValidityStartBytes() {
        Object ref = idcardValidityStart_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardValidityStart_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardValidityStart(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x02000000;
        idcardValidityStart_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardValidityStart() {
        bitField0_ = (bitField0_ & ~0x02000000);
        idcardValidityStart_ = getDefaultInstance().getIdcardValidityStart();
        onChanged();
        return this;
      }

      public Builder setIdcardValidityStartBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x02000000;
        idcardValidityStart_ = value;
        onChanged();
        return this;
      }

      public boolean hasIdcardValidityEnd() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }

      public String getIdcardValidityEnd() {
        Object ref = idcardValidityEnd_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardValidityEnd_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardValidityEndBytes() {
        Object ref = idcardValidityEnd_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardValidityEnd_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardValidityEnd(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x04000000;
        idcardValidityEnd_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardValidityEnd() {
        bitField0_ = (bitField0_ & ~0x04000000);
        idcardValidityEnd_ = getDefaultInstance().getIdcardValidityEnd();
        onChanged();
        return this;
      }

      public Builder setIdcardValidityEndBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x04000000;
        idcardValidityEnd_ = value;
        onChanged();
        return this;
      }

      public boolean hasIdcardUrl() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }

      public String getIdcardUrl() {
        Object ref = idcardUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardUrlBytes() {
        Object ref = idcardUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x08000000;
        idcardUrl_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardUrl() {
        bitField0_ = (bitField0_ & ~0x08000000);
        idcardUrl_ = getDefaultInstance().getIdcardUrl();
        onChanged();
        return this;
      }

      public Builder setIdcardUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x08000000;
        idcardUrl_ = value;
        onChanged();
        return this;
      }

      public boolean hasIdcardBackUrl() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }

      public String getIdcardBackUrl() {
        Object ref = idcardBackUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardBackUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardBackUrlBytes() {
        Object ref = idcardBackUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardBackUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardBackUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x10000000;
        idcardBackUrl_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardBackUrl() {
        bitField0_ = (bitField0_ & ~0x10000000);
        idcardBackUrl_ = getDefaultInstance().getIdcardBackUrl();
        onChanged();
        return this;
      }

      public Builder setIdcardBackUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x10000000;
        idcardBackUrl_ = value;
        onChanged();
        return this;
      }

      public boolean hasIsRealName() {
        // Same presence scheme as the string fields. Calling setIsRealName(0) still sets
        // 0x20000000, while clearIsRealName unsets it.
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }

      /**
       * When the presence bit is unset, this returns 0, the builder's initial value. Only
       * hasIsRealName tells that apart from an explicit 0.
       */
      public int getIsRealName() {
        return isRealName_;
      }

      public Builder setIsRealName(int value) {
        bitField0_ |= 0x20000000;
        isRealName_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsRealName() {
        bitField0_ = (bitField0_ & ~0x20000000);
        isRealName_ = 0;
        onChanged();
        return this;
      }

      public boolean hasQdCodeValidTime() {
        // Bit 30. Callers needing to tell "unset" from "0" must check this before
        // getQdCodeValidTime.
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }

      public int getQdCodeValidTime() {
        return qdCodeValidTime_;
      }

      public Builder setQdCodeValidTime(int value) {
        // The value is stored as given. No range or sign check is made here.
        bitField0_ |= 0x40000000;
        qdCodeValidTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearQdCodeValidTime() {
        bitField0_ = (bitField0_ & ~0x40000000);
        qdCodeValidTime_ = 0;
        onChanged();
        return this;
      }

      public boolean hasUrlUserPath() {
        // 0x80000000 is Integer.MIN_VALUE, so when this bit is set, bitField0_ itself is negative.
        // A check written as (bitField0_ & mask) > 0 would report this field as absent.
        return ((bitField0_ & 0x80000000) == 0x80000000);
      }

      public String getUrlUserPath() {
        Object ref = urlUserPath_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          urlUserPath_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getUrlUserPathBytes() {
        Object ref = urlUserPath_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          urlUserPath_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setUrlUserPath(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Setting bit 31 makes bitField0_ negative, and that is expected. Code that reads the
        // field as a count or a size must not assume it is non-negative.
        bitField0_ |= 0x80000000;
        urlUserPath_ = value;
        onChanged();
        return this;
      }

      public Builder clearUrlUserPath() {
        // ~0x80000000 is 0x7FFFFFFF, so this clears only the sign bit and keeps every other
        // presence bit.
        bitField0_ = (bitField0_ & ~0x80000000);
        urlUserPath_ = getDefaultInstance().getUrlUserPath();
        onChanged();
        return this;
      }

      public Builder setUrlUserPathBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x80000000;
        urlUserPath_ = value;
        onChanged();
        return this;
      }

      public boolean hasPrivateFileSecret() {
        // The bit lives in bitField1_, not bitField0_. Moving this field, or adding another after
        // it, means using bitField1_ bits in order from 0x00000001.
        return ((bitField1_ & 0x00000001) == 0x00000001);
      }

      public String getPrivateFileSecret() {
        Object ref = privateFileSecret_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          privateFileSecret_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getPrivateFileSecretBytes() {
        Object ref = privateFileSecret_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          privateFileSecret_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setPrivateFileSecret(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // This must target bitField1_. Setting bit 0 of bitField0_ here would mark a different
        // field present.
        bitField1_ |= 0x00000001;
        privateFileSecret_ = value;
        onChanged();
        return this;
      }

      public Builder clearPrivateFileSecret() {
        // Clears only bit 0 of bitField1_, leaving bitField0_ untouched.
        bitField1_ = (bitField1_ & ~0x00000001);
        // As with the other string fields, the cleared value comes from the default instance, and
        // the field again holds a String.
        privateFileSecret_ = getDefaultInstance().getPrivateFileSecret();
        onChanged();
        return this;
      }

      public PrivateInfoQueryResponse.Builder setPrivateFileSecretBytes(ByteString value) {
        // The null check comes before the presence bit is set, so a rejected call leaves the
        // builder unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        // Bit 0x01 tracks privateFileSecret in this builder. The other bits are 0x02
        // pyqFriendWatchOverTime, 0x04 pyqStrangerWatchOverTime, 0x08 pyqStrangerWatchTenCnt, 0x10
        // pyqTitlePicUrl and 0x20 pyqModifyRemind. A new field must take an unused bit.
        bitField1_ |= 0x00000001;
        privateFileSecret_ = value;
        // Notifies a parent builder, if there is one, that this nested builder changed.
        onChanged();
        return this;
      }

      @Override
      public boolean hasPyqFriendWatchOverTime() {
        return ((bitField1_ & 0x00000002) == 0x00000002);
      }

      @Override
      public int getPyqFriendWatchOverTime() {
        return pyqFriendWatchOverTime_;
      }

      public PrivateInfoQueryResponse.Builder setPyqFriendWatchOverTime(int value) {
        bitField1_ |= 0x00000002;
        pyqFriendWatchOverTime_ = value;
        onChanged();
        return this;
      }

      public PrivateInfoQueryResponse.Builder clearPyqFriendWatchOverTime() {
        // Clearing drops the presence bit as well as the value, so hasPyqFriendWatchOverTime()
        // turns false instead of reporting a set zero.
        bitField1_ = (bitField1_ & ~0x00000002);
        pyqFriendWatchOverTime_ = 0;
        onChanged();
        return this;
      }

      @Override
      public boolean hasPyqStrangerWatchOverTime() {
        return ((bitField1_ & 0x00000004) == 0x00000004);
      }

      @Override
      public int getPyqStrangerWatchOverTime() {
        return pyqStrangerWatchOverTime_;
      }

      public PrivateInfoQueryResponse.Builder setPyqStrangerWatchOverTime(int value) {
        bitField1_ |= 0x00000004;
        pyqStrangerWatchOverTime_ = value;
        onChanged();
        return this;
      }

      public PrivateInfoQueryResponse.Builder clearPyqStrangerWatchOverTime() {
        bitField1_ = (bitField1_ & ~0x00000004);
        pyqStrangerWatchOverTime_ = 0;
        onChanged();
        return this;
      }

      @Override
      public boolean hasPyqStrangerWatchTenCnt() {
        return ((bitField1_ & 0x00000008) == 0x00000008);
      }

      @Override
      public int getPyqStrangerWatchTenCnt() {
        return pyqStrangerWatchTenCnt_;
      }

      public PrivateInfoQueryResponse.Builder setPyqStrangerWatchTenCnt(int value) {
        bitField1_ |= 0x00000008;
        pyqStrangerWatchTenCnt_ = value;
        onChanged();
        return this;
      }

      public PrivateInfoQueryResponse.Builder clearPyqStrangerWatchTenCnt() {
        bitField1_ = (bitField1_ & ~0x00000008);
        pyqStrangerWatchTenCnt_ = 0;
        onChanged();
        return this;
      }

      @Override
      public boolean hasPyqTitlePicUrl() {
        return ((bitField1_ & 0x00000010) == 0x00000010);
      }

      @Override
      public String getPyqTitlePicUrl() {
        // The field holds either a String or a ByteString, and each getter converts and caches the
        // form it returns. After getPyqTitlePicUrlBytes() the field holds bytes, so the next
        // getPyqTitlePicUrl() decodes UTF-8 again and swaps the String back in.
        Object ref = pyqTitlePicUrl_;
        if (ref instanceof String) {
          return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        pyqTitlePicUrl_ = s;
        return s;
      }

      @Override
      public ByteString getPyqTitlePicUrlBytes() {
        // Encodes once and keeps the ByteString, so repeated byte reads don't re-encode until the
        // String getter swaps the form back.
        Object ref = pyqTitlePicUrl_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          pyqTitlePicUrl_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public PrivateInfoQueryResponse.Builder setPyqTitlePicUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField1_ |= 0x00000010;
        pyqTitlePicUrl_ = value;
        onChanged();
        return this;
      }

      public PrivateInfoQueryResponse.Builder clearPyqTitlePicUrl() {
        bitField1_ = (bitField1_ & ~0x00000010);
        // Resets to the default instance's value and clears bit 0x10, so the field reads as unset
        // again.
        pyqTitlePicUrl_ = PrivateInfoQueryResponse.getDefaultInstance().getPyqTitlePicUrl();
        onChanged();
        return this;
      }

      public PrivateInfoQueryResponse.Builder setPyqTitlePicUrlBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField1_ |= 0x00000010;
        pyqTitlePicUrl_ = value;
        onChanged();
        return this;
      }

      @Override
      public boolean hasPyqModifyRemind() {
        return ((bitField1_ & 0x00000020) == 0x00000020);
      }

      @Override
      public int getPyqModifyRemind() {
        return pyqModifyRemind_;
      }

      public PrivateInfoQueryResponse.Builder setPyqModifyRemind(int value) {
        bitField1_ |= 0x00000020;
        pyqModifyRemind_ = value;
        onChanged();
        return this;
      }

      public PrivateInfoQueryResponse.Builder clearPyqModifyRemind() {
        bitField1_ = (bitField1_ & ~0x00000020);
        pyqModifyRemind_ = 0;
        onChanged();
        return this;
      }
        }
  }

  /**
   * Read access for the response, shared by the message and its builder. For string fields the
   * Bytes variant returns the raw UTF-8 form, and either form can be read without losing data.
   */
  public interface PrivateInfoQueryResponseOrBuilder extends MessageOrBuilder {

    boolean hasResult();
    int getResult();

    boolean hasIsEncrypt();
    int getIsEncrypt();

    boolean hasPrivateFileSecret();
    String getPrivateFileSecret();
    ByteString getPrivateFileSecretBytes();

    boolean hasIsRealName();
    int getIsRealName();

    boolean hasIsInvisible();
    int getIsInvisible();

    boolean hasMsgDisturb();
    String getMsgDisturb();
    ByteString
        getMsgDisturbBytes();

    boolean hasNickname();
    String getNickname();
    ByteString
        getNicknameBytes();

    boolean hasProvinceId();
    int getProvinceId();

    boolean hasCityId();
    int getCityId();

    boolean hasTelephone();
    String getTelephone();
    ByteString
        getTelephoneBytes();

    boolean hasNewMsgRemindObj();
    NewMsgRemindObj getNewMsgRemindObj();
    NewMsgRemindObjOrBuilder getNewMsgRemindObjOrBuilder();

    boolean hasPrivateWorth();
    PrivateWorthObj.PrivateWorth getPrivateWorth();
    PrivateWorthObj.PrivateWorthOrBuilder getPrivateWorthOrBuilder();

    boolean hasQdCodeValidTime();
    int getQdCodeValidTime();

    boolean hasUrlUserPath();
    String getUrlUserPath();
    ByteString
        getUrlUserPathBytes();

    boolean hasDesc();
    String getDesc();
    ByteString
        getDescBytes();

    boolean hasLxphone();
    String getLxphone();
    ByteString
        getLxphoneBytes();

    boolean hasAvatarSmallUrl();
    String getAvatarSmallUrl();
    ByteString
        getAvatarSmallUrlBytes();

    boolean hasAllPhone();
    String getAllPhone();
    ByteString
        getAllPhoneBytes();

    boolean hasAvatarUrl();
    String getAvatarUrl();
    ByteString
        getAvatarUrlBytes();

    boolean hasIdcardPhotoUrl();
    String getIdcardPhotoUrl();
    ByteString
        getIdcardPhotoUrlBytes();

    boolean hasIdcardName();
    String getIdcardName();
    ByteString
        getIdcardNameBytes();

    boolean hasIdcardSex();
    int getIdcardSex();

    boolean hasIdcardNation();
    String getIdcardNation();
    ByteString
        getIdcardNationBytes();

    boolean hasIdcardBirthday();
    String getIdcardBirthday();
    ByteString
        getIdcardBirthdayBytes();

    boolean hasIdcardAddres();
    String getIdcardAddres();
    ByteString
        getIdcardAddresBytes();

    boolean hasIdcard();
    String getIdcard();
    ByteString
        getIdcardBytes();

    boolean hasIdcardSignOrg();
    String getIdcardSignOrg();
    ByteString
        getIdcardSignOrgBytes();

    boolean hasIdcardValidityStart();
    String getIdcardValidityStart();
    ByteString
        getIdcardValidityStartBytes();

    boolean hasIdcardValidityEnd();
    String getIdcardValidityEnd();
    ByteString
        getIdcardValidityEndBytes();

    boolean hasIdcardavatarUrl();
    String getIdcardavatarUrl();
    ByteString
        getIdcardavatarUrlBytes();

    boolean hasIdcardavatarSmallUrl();
    String getIdcardavatarSmallUrl();
    ByteString
        getIdcardavatarSmallUrlBytes();

    boolean hasIdcardBackUrl();
    String getIdcardBackUrl();
    ByteString
        getIdcardBackUrlBytes();

    boolean hasIdcardUrl();
    String getIdcardUrl();
    ByteString
        getIdcardUrlBytes();

    boolean hasPyqModifyRemind();
    int getPyqModifyRemind();

    boolean hasPyqTitlePicUrl();
    String getPyqTitlePicUrl();
    ByteString getPyqTitlePicUrlBytes();

    boolean hasPyqStrangerWatchTenCnt();
    int getPyqStrangerWatchTenCnt();

    boolean hasPyqStrangerWatchOverTime();
    int getPyqStrangerWatchOverTime();

    boolean hasPyqFriendWatchOverTime();
    int getPyqFriendWatchOverTime();
  }

  /**
   * Protobuf type {@code PrivateInfoQueryRequest}
   */
  public static final class PrivateInfoQueryRequest extends
      GeneratedMessage
      implements PrivateInfoQueryRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    public static Parser<PrivateInfoQueryRequest> PARSER =
        new AbstractParser<PrivateInfoQueryRequest>() {
      @Override
      public PrivateInfoQueryRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PrivateInfoQueryRequest(input, extensionRegistry);
      }
    };

    /**
     * Built through the no-init constructor because the static block below runs initFields after
     * construction.
     */
    private static final PrivateInfoQueryRequest defaultInstance = new PrivateInfoQueryRequest(true);

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    static {
      defaultInstance.initFields();
    }

    private PrivateInfoQueryRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private PrivateInfoQueryRequest(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PrivateInfoQueryRequest getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PrivateInfoQueryRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private PrivateInfoQueryRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // The message has no fields of its own; every tag is kept as an unknown field.
        while (!done) {
          int tag = input.readTag();
          // A tag of 0 marks the end of input, and parseUnknownField returns false on an end-group
          // tag. Either one stops the loop. Any other tag is kept in the unknown-field set.
          if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing throws, so the unfinished message attached to the exception
        // still carries every field read before the failure.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PrivateInfoQueryProto.internal_static_PrivateInfoQueryRequest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return PrivateInfoQueryProto.internal_static_PrivateInfoQueryRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PrivateInfoQueryRequest.class, PrivateInfoQueryRequest.Builder.class);
    }

    @Override
    public Parser<PrivateInfoQueryRequest> getParserForType() {
      return PARSER;
    }

    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // -1 means unknown and 1 means initialized. This message has no required fields, so the
      // check always ends with true.
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // The size is computed and cached before writing, following the generated-message pattern.
      // The write itself only uses the unknown fields.
      getSerializedSize();
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed. The message is immutable, so the first result stays valid.
      if (size != -1) {
        return size;
      }
      size = getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      // Java serialization goes through the superclass's replacement object rather than these
      // fields.
      return super.writeReplace();
    }

    public static PrivateInfoQueryRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PrivateInfoQueryRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PrivateInfoQueryRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PrivateInfoQueryRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PrivateInfoQueryRequest parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static PrivateInfoQueryRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PrivateInfoQueryRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static PrivateInfoQueryRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PrivateInfoQueryRequest parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static PrivateInfoQueryRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PrivateInfoQueryRequest.Builder newBuilder() {
      return PrivateInfoQueryRequest.Builder.create();
    }

    @Override
    public PrivateInfoQueryRequest.Builder newBuilderForType() {
      return newBuilder();
    }

    public static PrivateInfoQueryRequest.Builder newBuilder(PrivateInfoQueryRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PrivateInfoQueryRequest.Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected PrivateInfoQueryRequest.Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      return new PrivateInfoQueryRequest.Builder(parent);
    }

    /**
     * Protobuf type {@code PrivateInfoQueryRequest}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<PrivateInfoQueryRequest.Builder>
        implements PrivateInfoQueryRequestOrBuilder {

      public static final Descriptors.Descriptor getDescriptor() {
        return PrivateInfoQueryProto.internal_static_PrivateInfoQueryRequest_descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PrivateInfoQueryProto.internal_static_PrivateInfoQueryRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PrivateInfoQueryRequest.class, PrivateInfoQueryRequest.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * A builder created with a parent reports its changes to that parent through onChanged().
       */
      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        // There are no nested message builders to create.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }

      private static PrivateInfoQueryRequest.Builder create() {
        return new PrivateInfoQueryRequest.Builder();
      }

      @Override
      public PrivateInfoQueryRequest.Builder clear() {
        super.clear();
        return this;
      }

      @Override
      public PrivateInfoQueryRequest.Builder clone() {
        // Clones by building a partial message and merging it into a fresh builder, so the copy
        // shares no mutable state with this one.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return PrivateInfoQueryProto.internal_static_PrivateInfoQueryRequest_descriptor;
      }

      @Override
      public PrivateInfoQueryRequest getDefaultInstanceForType() {
        return PrivateInfoQueryRequest.getDefaultInstance();
      }

      @Override
      public PrivateInfoQueryRequest build() {
        PrivateInfoQueryRequest result = buildPartial();
        // Never throws here, because isInitialized() always returns true for this message.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public PrivateInfoQueryRequest buildPartial() {
        PrivateInfoQueryRequest result = new PrivateInfoQueryRequest(this);
        onBuilt();
        return result;
      }

      @Override
      public PrivateInfoQueryRequest.Builder mergeFrom(Message other) {
        if (other instanceof PrivateInfoQueryRequest) {
          return mergeFrom((PrivateInfoQueryRequest) other);
        }
        // Any other Message type falls back to the superclass's descriptor-based merge.
        super.mergeFrom(other);
        return this;
      }

      public PrivateInfoQueryRequest.Builder mergeFrom(PrivateInfoQueryRequest other) {
        // Compares by identity. The shared default instance has nothing to merge, so it returns
        // early.
        if (other == PrivateInfoQueryRequest.getDefaultInstance()) {
          return this;
        }
        // Unknown fields are the only content, so merging them is the whole merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public PrivateInfoQueryRequest.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PrivateInfoQueryRequest parsedMessage = null;
        try {
          parsedMessage = PrivateInfoQueryRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PrivateInfoQueryRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          // The partly parsed message is merged before the exception propagates, so the builder
          // keeps whatever was read up to the bad byte.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

  /**
   * Empty because the request declares no fields. Anything it carries stays in its unknown fields.
   */
  public interface PrivateInfoQueryRequestOrBuilder extends MessageOrBuilder {
  }
}
