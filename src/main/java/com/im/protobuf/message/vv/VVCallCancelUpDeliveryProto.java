/*
 * Defines a protocol-buffer message with three required 64-bit integer fields (vvCallSeq,
 * callFromUserId, callToUserId), its mutable Builder, and the static parse entry points. Values
 * enter either through the Builder (set fields, then build or buildPartial) or through PARSER,
 * whose private stream constructor reads tags until end of input. Both paths fill the same private
 * fields plus a bitField0_ mask that records which fields were set. isInitialized requires all
 * three bits, and build throws when any is missing. The static initializer at the bottom builds
 * the file descriptor and fills the descriptor and accessor-table fields, which getDescriptor and
 * internalGetFieldAccessorTable return.
 */
package com.im.protobuf.message.vv;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;

/**
 * Static holder with a private constructor, so it is never instantiated; it owns the file
 * descriptor and the nested message type.
 */
public final class VVCallCancelUpDeliveryProto {
  private VVCallCancelUpDeliveryProto() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both the message and its Builder, so callers can read values
   * from either without knowing which one they hold.
   */
  public interface VVCallCancelUpDeliveryRequestOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // required int64 vvCallSeq = 1;
    
    boolean hasVvCallSeq();
    
    long getVvCallSeq();

    
    // required int64 callFromUserId = 2;
    
    boolean hasCallFromUserId();
    
    long getCallFromUserId();

    
    // required int64 callToUserId = 3;
    
    boolean hasCallToUserId();
    
    long getCallToUserId();
  }
  
  /**
   * Immutable message: each has method reports whether its field was set, and each getter returns
   * 0 when the field is unset.
   */
  public static final class VVCallCancelUpDeliveryRequest extends
      GeneratedMessage
      implements VVCallCancelUpDeliveryRequestOrBuilder {
    // Use VVCallCancelUpDeliveryRequest.newBuilder() to construct.
    private VVCallCancelUpDeliveryRequest(Builder builder) {
      super(builder);
      // Keeps the builder's unknown fields, so fields this type does not define survive a pass
      // through the builder.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; it skips parsing and starts with an empty unknown-field
     * set.
     */
    private VVCallCancelUpDeliveryRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Assigned once in the static block of this class, and compared by identity in
     * Builder.mergeFrom to skip merging.
     */
    private static final VVCallCancelUpDeliveryRequest defaultInstance;
    public static VVCallCancelUpDeliveryRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public VVCallCancelUpDeliveryRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. Each tag is (field number << 3) | wire type, so field 2
     * as a varint gives (2 << 3) | 0 = 16. A tag of 0 means end of input. If a field appears
     * twice, the later value overwrites the earlier one.
     */
    private VVCallCancelUpDeliveryRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Zeroes the fields first, so any field absent from the input reads as 0.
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
              // Tags not matched below are kept as unknown fields; a false return, as for an
              // end-group tag, stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint).
            case 8: {
              // The presence bit is set before the value is read, so a read failure can leave the
              // bit set while the field still holds 0.
              bitField0_ |= 0x00000001;
              vvCallSeq_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              callFromUserId_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              callToUserId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so Builder.mergeFrom can still merge the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so that callers see a single exception type carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs in finally so unknownFields is assigned even when parsing fails, and the attached
        // partial message has a non-null set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptor
        getDescriptor() {
      return VVCallCancelUpDeliveryProto.internal_static_VVCallCancelUpDeliveryRequest_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return VVCallCancelUpDeliveryProto.internal_static_VVCallCancelUpDeliveryRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VVCallCancelUpDeliveryRequest.class, VVCallCancelUpDeliveryRequest.Builder.class);
    }
    
    /**
     * Every static parseFrom overload delegates here. parsePartialFrom does not check required
     * fields; the library's parseFrom methods check isInitialized afterwards and throw if a field
     * is missing.
     */
    public static Parser<VVCallCancelUpDeliveryRequest> PARSER =
        new AbstractParser<VVCallCancelUpDeliveryRequest>() {
      public VVCallCancelUpDeliveryRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VVCallCancelUpDeliveryRequest(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<VVCallCancelUpDeliveryRequest> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence mask: 0x1 is vvCallSeq, 0x2 is callFromUserId, 0x4 is callToUserId.
     */
    private int bitField0_;
    // required int64 vvCallSeq = 1;
    public static final int VVCALLSEQ_FIELD_NUMBER = 1;
    private long vvCallSeq_;
    
    public boolean hasVvCallSeq() {
      // For example, after only fields 1 and 3 were read, bitField0_ is 0x5 and 0x5 & 0x1 equals
      // 0x1, so this returns true.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public long getVvCallSeq() {
      return vvCallSeq_;
    }
    
    // required int64 callFromUserId = 2;
    public static final int CALLFROMUSERID_FIELD_NUMBER = 2;
    private long callFromUserId_;
    
    public boolean hasCallFromUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public long getCallFromUserId() {
      return callFromUserId_;
    }
    
    // required int64 callToUserId = 3;
    public static final int CALLTOUSERID_FIELD_NUMBER = 3;
    private long callToUserId_;
    
    public boolean hasCallToUserId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public long getCallToUserId() {
      return callToUserId_;
    }
    
    /**
     * Sets the values that unset fields report.
     */
    private void initFields() {
      vvCallSeq_ = 0L;
      callFromUserId_ = 0L;
      callToUserId_ = 0L;
    }
    /**
     * Memo of isInitialized: -1 means not yet computed, 0 means false, 1 means true. Caching is
     * valid because the fields never change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasVvCallSeq()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCallFromUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCallToUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Called first so the size memo is filled before writing.
      getSerializedSize();
      // Writes only the fields that were set, in field-number order, and appends the unknown
      // fields at the end.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, vvCallSeq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, callFromUserId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, callToUserId_);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Same -1 sentinel as memoizedIsInitialized; the size is computed once per instance.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The size includes the tag byte. For example, field 1 holding 5 takes 1 tag byte plus 1
        // varint byte, which is 2, while a negative int64 takes 10 varint bytes plus the tag,
        // which is 11.
        size += CodedOutputStream
          .computeInt64Size(1, vvCallSeq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, callFromUserId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, callToUserId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the library, which substitutes a serialized-bytes form for Java serialization.
     */
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static VVCallCancelUpDeliveryRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VVCallCancelUpDeliveryRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VVCallCancelUpDeliveryRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VVCallCancelUpDeliveryRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VVCallCancelUpDeliveryRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VVCallCancelUpDeliveryRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static VVCallCancelUpDeliveryRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VVCallCancelUpDeliveryRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VVCallCancelUpDeliveryRequest parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static VVCallCancelUpDeliveryRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields that are set in the prototype, along with its unknown fields.
     */
    public static Builder newBuilder(VVCallCancelUpDeliveryRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the library when this message is nested inside a parent builder; the parent is
     * notified through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart with its own presence mask, using the same bit assignments as the
     * message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VVCallCancelUpDeliveryRequestOrBuilder {
  
      public static final Descriptor
          getDescriptor() {
        return VVCallCancelUpDeliveryProto.internal_static_VVCallCancelUpDeliveryRequest_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return VVCallCancelUpDeliveryProto.internal_static_VVCallCancelUpDeliveryRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VVCallCancelUpDeliveryRequest.class, VVCallCancelUpDeliveryRequest.Builder.class);
      }
      
      // Construct using VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty, so the flag has no effect here.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every value to 0 and clears its presence bit, so has methods return false
       * afterwards.
       */
      public Builder clear() {
        super.clear();
        vvCallSeq_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        callFromUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        callToUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      public Builder clone() {
        // Snapshots the current state with buildPartial, which skips the required-field check, and
        // merges it into a fresh builder.
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptor getDescriptorForType() {
        return VVCallCancelUpDeliveryProto.internal_static_VVCallCancelUpDeliveryRequest_descriptor;
      }
      
      public VVCallCancelUpDeliveryRequest getDefaultInstanceForType() {
        return VVCallCancelUpDeliveryRequest.getDefaultInstance();
      }
      
      /**
       * Throws the library's uninitialized-message exception when any of the three required fields
       * is unset; use buildPartial to get an incomplete message.
       */
      public VVCallCancelUpDeliveryRequest build() {
        VVCallCancelUpDeliveryRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies all three values whatever their bits say, but carries over only the bits that are
       * set; an unset field holds 0 because clear and the clear methods reset it.
       */
      public VVCallCancelUpDeliveryRequest buildPartial() {
        VVCallCancelUpDeliveryRequest result = new VVCallCancelUpDeliveryRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.vvCallSeq_ = vvCallSeq_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.callFromUserId_ = callFromUserId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.callToUserId_ = callToUserId_;
        result.bitField0_ = to_bitField0_;
        // Tells the library that the message was built, so later changes to this builder do not
        // affect the result.
        onBuilt();
        return result;
      }
      
      /**
       * Takes the field-by-field path for the same type, and falls back to the library's
       * descriptor-based merge for other message types.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof VVCallCancelUpDeliveryRequest) {
          return mergeFrom((VVCallCancelUpDeliveryRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only fields set in other overwrite this builder. For example, a builder with vvCallSeq 7
       * merged with a message that has only callToUserId 9 ends with vvCallSeq 7 and callToUserId
       * 9, while callFromUserId stays as it was.
       */
      public Builder mergeFrom(VVCallCancelUpDeliveryRequest other) {
        if (other == VVCallCancelUpDeliveryRequest.getDefaultInstance()) return this;
        if (other.hasVvCallSeq()) {
          setVvCallSeq(other.getVvCallSeq());
        }
        if (other.hasCallFromUserId()) {
          setCallFromUserId(other.getCallFromUserId());
        }
        if (other.hasCallToUserId()) {
          setCallToUserId(other.getCallToUserId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized, unlike the message's version, because the builder's fields can still change.
       */
      public final boolean isInitialized() {
        if (!hasVvCallSeq()) {
          
          return false;
        }
        if (!hasCallFromUserId()) {
          
          return false;
        }
        if (!hasCallToUserId()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * If parsing fails, the partial message is merged in the finally block before the exception
       * propagates, so this builder keeps the fields read before the error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        VVCallCancelUpDeliveryRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VVCallCancelUpDeliveryRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      // required int64 vvCallSeq = 1;
      private long vvCallSeq_ ;
      
      public boolean hasVvCallSeq() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public long getVvCallSeq() {
        return vvCallSeq_;
      }
      
      /**
       * Sets the presence bit with the value; onChanged notifies a parent builder, if there is
       * one.
       */
      public Builder setVvCallSeq(long value) {
        bitField0_ |= 0x00000001;
        vvCallSeq_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the bit and resets the value to 0, so the field counts as missing for build.
       */
      public Builder clearVvCallSeq() {
        bitField0_ = (bitField0_ & ~0x00000001);
        vvCallSeq_ = 0L;
        onChanged();
        return this;
      }
      
      // required int64 callFromUserId = 2;
      private long callFromUserId_ ;
      
      public boolean hasCallFromUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public long getCallFromUserId() {
        return callFromUserId_;
      }
      
      public Builder setCallFromUserId(long value) {
        bitField0_ |= 0x00000002;
        callFromUserId_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearCallFromUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        callFromUserId_ = 0L;
        onChanged();
        return this;
      }
      
      // required int64 callToUserId = 3;
      private long callToUserId_ ;
      
      public boolean hasCallToUserId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public long getCallToUserId() {
        return callToUserId_;
      }
      
      public Builder setCallToUserId(long value) {
        bitField0_ |= 0x00000004;
        callToUserId_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearCallToUserId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        callToUserId_ = 0L;
        onChanged();
        return this;
      }
    }
    
    static {
      // Built without parsing, so bitField0_ is 0, every has method is false, and isInitialized
      // returns false.
      defaultInstance = new VVCallCancelUpDeliveryRequest(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Both fields are set only by the assigner in the static block below, and are null until it
   * runs.
   */
  private static Descriptor
    internal_static_VVCallCancelUpDeliveryRequest_descriptor;
  private static 
    FieldAccessorTable internal_static_VVCallCancelUpDeliveryRequest_fieldAccessorTable;
  
  public static FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static FileDescriptor descriptor;
  static {
    // Serialized descriptor data for the message's file; any edit must stay consistent with the
    // field numbers and types that the parsing and writing code above uses.
    String[] descriptorData = {
      "\n\034VVCallCancelUpDelivery.proto\"`\n\035VVCall" +
      "CancelUpDeliveryRequest\022\021\n\tvvCallSeq\030\001 \002" +
      "(\003\022\026\n\016callFromUserId\030\002 \002(\003\022\024\n\014callToUser" +
      "Id\030\003 \002(\003B9\n\032com.im.protobuf.message.vvB\033" +
      "VVCallCancelUpDeliveryProto"
    };
    InternalDescriptorAssigner assigner =
      new InternalDescriptorAssigner() {
        // Called by the library once the file descriptor is built; it captures the root and
        // derives the message descriptor from it.
        public ExtensionRegistry assignDescriptors(
            FileDescriptor root) {
          descriptor = root;
          internal_static_VVCallCancelUpDeliveryRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The library uses these names to find the get, has and set methods by reflection, so
          // they must match the method names above.
          internal_static_VVCallCancelUpDeliveryRequest_fieldAccessorTable = new
            FieldAccessorTable(
              internal_static_VVCallCancelUpDeliveryRequest_descriptor,
              new String[] { "VvCallSeq", "CallFromUserId", "CallToUserId", });
          // Returns null because no extensions need registering.
          return null;
        }
      };
    // The empty array means this file depends on no other descriptor files.
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
        }, assigner);
  }
}
