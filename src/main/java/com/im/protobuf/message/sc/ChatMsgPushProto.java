/*
 * Defines a protobuf message that carries one required signed 64-bit value, msgSeq. It has an
 * immutable message class, a mutable Builder and a parser. Data reaches a message by one of two
 * paths: wire bytes go through PARSER into the private stream constructor, or Builder setters feed
 * buildPartial, which copies the value and its presence bit into a new message. The static block
 * at the end builds the file descriptor and fills the descriptor and accessor-table statics that
 * reflection and every getDescriptor method read.
 */
package com.im.protobuf.message.sc;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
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

public final class ChatMsgPushProto {
  private ChatMsgPushProto() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  public interface ChatMsgPushRequestOrBuilder
      extends MessageOrBuilder {
    
    // required int64 msgSeq = 1;
    boolean hasMsgSeq();
    long getMsgSeq();
  }
  public static final class ChatMsgPushRequest extends
      GeneratedMessage
      implements ChatMsgPushRequestOrBuilder {
    // Use ChatMsgPushRequest.newBuilder() to construct.
    private ChatMsgPushRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Keeps fields the schema does not know about, so they are written back out by writeTo
      // instead of being dropped.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; the flag is ignored, and the static block calls
     * initFields afterwards.
     */
    private ChatMsgPushRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final ChatMsgPushRequest defaultInstance;
    public static ChatMsgPushRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public ChatMsgPushRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private ChatMsgPushRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
      // false when it reaches an end-group tag. Tag 8 is field 1 with varint wire type, since (1
      // << 3) | 0 = 8; any other tag is kept as an unknown field.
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
            case 8: {
              // The presence bit is set before the value is read, so if readInt64 fails, the
              // unfinished message reports msgSeq as present with value 0.
              bitField0_ |= 0x00000001;
              msgSeq_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message, so callers such as Builder.mergeFrom can recover the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so an unfinished message still gets a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ChatMsgPushProto.internal_static_ChatMsgPushRequest_descriptor;
    }
    
    /**
     * Binds the reflection accessors to this class and its Builder the first time they are used.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ChatMsgPushProto.internal_static_ChatMsgPushRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatMsgPushRequest.class, Builder.class);
    }
    
    /**
     * parsePartialFrom does not check the required field, but the parseFrom helpers inherited from
     * AbstractParser reject a result whose isInitialized is false.
     */
    public static Parser<ChatMsgPushRequest> PARSER =
        new AbstractParser<ChatMsgPushRequest>() {
      public ChatMsgPushRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ChatMsgPushRequest(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<ChatMsgPushRequest> getParserForType() {
      return PARSER;
    }
    
    /**
     * Bit 0 records whether msgSeq was set, which tells an explicit 0 apart from an absent value.
     */
    private int bitField0_;
    // required int64 msgSeq = 1;
    public static final int MSGSEQ_FIELD_NUMBER = 1;
    private long msgSeq_;
    public boolean hasMsgSeq() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getMsgSeq() {
      return msgSeq_;
    }
    
    private void initFields() {
      msgSeq_ = 0L;
    }
    /**
     * Caches the result as -1 for not yet computed, 0 for false and 1 for true; caching is sound
     * because the message's fields do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasMsgSeq()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; the return value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, msgSeq_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts one tag byte plus the varint length of the value: 300 takes 2 bytes, giving 3;
        // any negative value takes 10 bytes, giving 11.
        size += CodedOutputStream.computeInt64Size(1, msgSeq_);
      }
      size += getUnknownFields().getSerializedSize();
      // Size is cached in the same way as isInitialized; -1 means it has not been computed yet.
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization uses the replacement form supplied by the superclass.
      return super.writeReplace();
    }
    
    public static ChatMsgPushRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ChatMsgPushRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ChatMsgPushRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ChatMsgPushRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ChatMsgPushRequest parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ChatMsgPushRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ChatMsgPushRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ChatMsgPushRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ChatMsgPushRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ChatMsgPushRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ChatMsgPushRequest prototype) {
      // Copies the prototype through mergeFrom, so only fields set on the prototype are marked as
      // set in the new builder.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ChatMsgPushRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ChatMsgPushProto.internal_static_ChatMsgPushRequest_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ChatMsgPushProto.internal_static_ChatMsgPushRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChatMsgPushRequest.class, ChatMsgPushRequest.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ChatMsgPushRequest.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        msgSeq_ = 0L;
        // Clears the presence bit, so build fails until setMsgSeq is called again.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      public Builder clone() {
        // Goes through buildPartial, so an unset msgSeq stays unset in the clone instead of
        // throwing.
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ChatMsgPushProto.internal_static_ChatMsgPushRequest_descriptor;
      }
      
      public ChatMsgPushRequest getDefaultInstanceForType() {
        return ChatMsgPushRequest.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when msgSeq was never set; buildPartial skips this
       * check.
       */
      public ChatMsgPushRequest build() {
        ChatMsgPushRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public ChatMsgPushRequest buildPartial() {
        ChatMsgPushRequest result = new ChatMsgPushRequest(this);
        // Only the presence bit is moved through the mask, while the value is always copied; an
        // unset field therefore carries 0 with its bit cleared.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.msgSeq_ = msgSeq_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        if (other instanceof ChatMsgPushRequest) {
          return mergeFrom((ChatMsgPushRequest)other);
        } else {
          // Any other Message type falls back to the superclass's descriptor-based merge.
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(ChatMsgPushRequest other) {
        // The default instance has no field set, so merging it would change nothing and is
        // skipped.
        if (other == ChatMsgPushRequest.getDefaultInstance()) return this;
        // Overwrites only when the other message has msgSeq set: with builder value 5, an unset
        // other leaves 5, and other value 7 gives 7.
        if (other.hasMsgSeq()) {
          setMsgSeq(other.getMsgSeq());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Unlike the message's isInitialized, this check is not cached, because a builder's fields
       * keep changing.
       */
      public final boolean isInitialized() {
        if (!hasMsgSeq()) {
          
          return false;
        }
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ChatMsgPushRequest parsedMessage = null;
        try {
          // Uses parsePartialFrom so a missing msgSeq does not fail here; build reports it later.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure, the partly read message is merged in the finally block before the
          // exception propagates, so fields read before the error stay in the builder.
          parsedMessage = (ChatMsgPushRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      // required int64 msgSeq = 1;
      private long msgSeq_ ;
      public boolean hasMsgSeq() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getMsgSeq() {
        return msgSeq_;
      }
      public Builder setMsgSeq(long value) {
        // Marks the field present even for 0, then onChanged notifies any parent builder.
        bitField0_ |= 0x00000001;
        msgSeq_ = value;
        onChanged();
        return this;
      }
      public Builder clearMsgSeq() {
        bitField0_ = (bitField0_ & ~0x00000001);
        msgSeq_ = 0L;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:ChatMsgPushRequest)
    }
    
    static {
      // Built with the no-init constructor, so bitField0_ stays 0: the default reports msgSeq as
      // absent with value 0, and isInitialized returns false.
      defaultInstance = new ChatMsgPushRequest(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:ChatMsgPushRequest)
  }
  
  /**
   * Both statics stay null until the assigner in the static block runs.
   */
  private static Descriptors.Descriptor
    internal_static_ChatMsgPushRequest_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_ChatMsgPushRequest_fieldAccessorTable;
  
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\021ChatMsgPush.proto\"$\n\022ChatMsgPushReque" +
      "st\022\016\n\006msgSeq\030\001 \002(\003B.\n\032com.im.protobuf.m" +
      "essage.scB\020ChatMsgPushProto"
    };
    // The library calls this callback with the built descriptor; it publishes the file descriptor
    // first, because the next statement reads it through getDescriptor.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_ChatMsgPushRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The name MsgSeq must match the accessor stems (hasMsgSeq, getMsgSeq, setMsgSeq),
          // because the accessor table finds those methods by name.
          internal_static_ChatMsgPushRequest_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_ChatMsgPushRequest_descriptor,
              new String[] { "MsgSeq", });
          // Returns null because this file registers no extensions.
          return null;
        }
      };
    // The empty array means the descriptor depends on no other files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
