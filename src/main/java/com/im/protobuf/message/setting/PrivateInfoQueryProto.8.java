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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PrivateInfoQueryProto {

  /**
   * Read access shared by the message and its builder. Each has method tells whether the field was
   * set, because the matching get method returns 0 when it was not.
   */
  public interface NewMsgRemindObjOrBuilder extends MessageOrBuilder {

    boolean hasMsgVoice();
    int getMsgVoice();

    boolean hasVoiceAndvVideoRemind();
    int getVoiceAndvVideoRemind();

    boolean hasVoiceAndvVideoRemindVoice();
    int getVoiceAndvVideoRemindVoice();

    boolean hasVoiceAndvVideoRemindVibration();
    int getVoiceAndvVideoRemindVibration();

    boolean hasMsgPush();
    int getMsgPush();

    boolean hasMsgVibration();
    int getMsgVibration();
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
   * Protobuf type {@code PrivateInfoQueryResponse}
   */
  public static final class PrivateInfoQueryResponse extends
      GeneratedMessage implements
          PrivateInfoQueryResponseOrBuilder {

    private int bitField1_;
    private int pyqModifyRemind_;
    private Object pyqTitlePicUrl_;
    private int pyqStrangerWatchTenCnt_;
    private int pyqStrangerWatchOverTime_;
    private int pyqFriendWatchOverTime_;
    private Object privateFileSecret_;

    /**
     * Protobuf type {@code PrivateInfoQueryResponse}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<PrivateInfoQueryResponse.Builder>
        implements PrivateInfoQueryResponseOrBuilder {

      private int bitField1_;
      private int pyqFriendWatchOverTime_;
      private int pyqModifyRemind_;
      private int pyqStrangerWatchOverTime_;
      private int pyqStrangerWatchTenCnt_;
      /**
       * Starting as "" rather than null lets the getters cast and return without a null check when
       * the field was never set.
       */
      private Object privateFileSecret_ = "";
      private Object pyqTitlePicUrl_ = "";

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

  private static Descriptors.Descriptor
      internal_static_PrivateInfoQueryRequest_descriptor;
  private static
  GeneratedMessage.FieldAccessorTable
      internal_static_PrivateInfoQueryRequest_fieldAccessorTable;
}
