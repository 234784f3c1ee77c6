/*
 * Defines one protocol-buffer message with four required numeric fields (trunkId and serverVersion
 * as 64-bit values, currentTrunk and totalTrunk as 32-bit values) and a repeated string list
 * modifyContent, along with its descriptor wiring, parser and builder. The outer static block
 * builds the file descriptor from embedded serialized data, and its callback fills the message
 * descriptor and the accessor table that the reflective methods read. Incoming bytes go through
 * PARSER into the private stream constructor. Outgoing messages are assembled in Builder, whose
 * build() rejects any message missing a required field. Both classes record field presence in
 * bitField0_, and the builder also uses bit 0x10 to share the string list until it must be copied.
 */
package com.im.protobuf.message.sc;

/**
 * Holder class with a private constructor, so it is never instantiated; it only hosts the file
 * descriptor, the message types and their static reflection tables.
 */
public final class RoomModifyPackagePushProto {
  private RoomModifyPackagePushProto() {}
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set only inside the assigner callback below, during this class's static initialization, so
   * getDescriptor returns it filled once the class has loaded.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, passed to the protobuf runtime unchanged; the field
    // numbers and types it holds must stay in step with the tag cases and write calls further
    // down.
    String[] descriptorData = {
      "\n\033RoomModifyPackagePush.proto\"\207\001\n\034RoomMod" +
      "ifyPackagePushRequest\022\017\n\007trunkId\030\002 \002(\003\022\024\n" +
      "\014currentTrunk\030\003 \002(\005\022\022\n\ntotalTrunk\030\004 \002(\005\022" +
      "\025\n\rserverVersion\030\005 \002(\003\022\025\n\rmodifyContent\030" +
      "\006 \003(\tB8\n\032com.im.protobuf.message.scB\032Room" +
      "ModifyPackagePushProto"
    };
    // Callback invoked by internalBuildGeneratedFileFrom once the descriptor is built. It stores
    // the root and derives the per-message descriptor and accessor table from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Index 0 is the only message type this file's descriptor declares, so get(0) yields the
          // descriptor for RoomModifyPackagePushRequest.
          internal_static_RoomModifyPackagePushRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The accessor table maps each descriptor field, in declaration order, to the camel-case
          // names used to find the hasX/getX/setX methods by reflection. Renaming an accessor
          // without updating this array breaks reflective access.
          internal_static_RoomModifyPackagePushRequest_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_RoomModifyPackagePushRequest_descriptor,
              new String[] { "TrunkId", "CurrentTrunk", "TotalTrunk", "ServerVersion", "ModifyContent", });
          // Returning null tells the runtime there are no extensions to register for this file.
          return null;
        }
      };
    // The empty dependency array means this descriptor imports no other proto files; building it
    // triggers the assigner above synchronously.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  /**
   * The body is empty, so the given registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code can accept either. For
   * each required field, a has method reports whether it was set, and the getter returns the value
   * or its default when unset.
   */
  public interface RoomModifyPackagePushRequestOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // required int64 trunkId = 2;
    /**
     * <code>required int64 trunkId = 2;</code>
     */
    boolean hasTrunkId();
    /**
     * <code>required int64 trunkId = 2;</code>
     */
    long getTrunkId();
    
    // required int32 currentTrunk = 3;
    /**
     * <code>required int32 currentTrunk = 3;</code>
     */
    boolean hasCurrentTrunk();
    /**
     * <code>required int32 currentTrunk = 3;</code>
     */
    int getCurrentTrunk();
    
    // required int32 totalTrunk = 4;
    /**
     * <code>required int32 totalTrunk = 4;</code>
     */
    boolean hasTotalTrunk();
    /**
     * <code>required int32 totalTrunk = 4;</code>
     */
    int getTotalTrunk();
    
    // required int64 serverVersion = 5;
    /**
     * <code>required int64 serverVersion = 5;</code>
     */
    boolean hasServerVersion();
    /**
     * <code>required int64 serverVersion = 5;</code>
     */
    long getServerVersion();
    
    // repeated string modifyContent = 6;
    /**
     * <code>repeated string modifyContent = 6;</code>
     */
    java.util.List<String>
    getModifyContentList();
    /**
     * <code>repeated string modifyContent = 6;</code>
     */
    int getModifyContentCount();
    /**
     * <code>repeated string modifyContent = 6;</code>
     */
    String getModifyContent(int index);
    /**
     * <code>repeated string modifyContent = 6;</code>
     */
    com.google.protobuf.ByteString
        getModifyContentBytes(int index);
  }
  /**
   * Immutable message. After construction, fields are only read. That is why isInitialized and
   * getSerializedSize can cache their results without ever invalidating them.
   */
  public static final class RoomModifyPackagePushRequest extends
      com.google.protobuf.GeneratedMessage
      implements RoomModifyPackagePushRequestOrBuilder {
    // Use RoomModifyPackagePushRequest.newBuilder() to construct.
    private RoomModifyPackagePushRequest(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // The superclass constructor takes over builder state; the builder's unknown fields are then
      // kept here so they round-trip on writeTo.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create defaultInstance. It skips field initialization, which the static block
     * at the end performs through initFields.
     */
    private RoomModifyPackagePushRequest(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty message with all presence bits clear. mergeFrom compares against it by identity
     * to skip merging entirely.
     */
    private static final RoomModifyPackagePushRequest defaultInstance;
    public static RoomModifyPackagePushRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public RoomModifyPackagePushRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds tags this code does not recognise, such as fields added by a newer sender. writeTo
     * re-emits them and getSerializedSize counts them.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER. It reads tag/value pairs until the end of input, sets a
     * presence bit for each known scalar field it sees, and collects repeated strings and
     * unrecognised tags. Required fields are not checked here; that check happens in the library's
     * parseFrom wrappers or in Builder.build.
     */
    private RoomModifyPackagePushRequest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults must be in place before reading, because absent fields are never assigned in the
      // loop; for example, modifyContent_ stays the shared empty list when no tag 50 appears.
      initFields();
      // Local flag (bit 0x10) recording whether this parse has replaced modifyContent_ with its
      // own mutable list. The shared empty list must never be appended to.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left 3 bits OR'd with the wire type. For example,
          // field 2 as a varint gives (2<<3)|0 = 16, and field 6 as length-delimited gives
          // (6<<3)|2 = 50.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the message normally.
            case 0:
              done = true;
              break;
            // Any tag not matched below, including a known field number sent with an unexpected
            // wire type, is stored in unknownFields. A false return signals an end-group tag,
            // which also stops the loop. The position of default in the switch does not affect
            // matching.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each scalar case sets its presence bit and overwrites the value. If a field is
            // repeated on the wire, the last occurrence wins.
            case 16: {
              bitField0_ |= 0x00000001;
              trunkId_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000002;
              currentTrunk_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000004;
              totalTrunk_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              serverVersion_ = input.readInt64();
              break;
            }
            // Tag 50 is field 6, length-delimited. Each occurrence appends one string, so three
            // tag-50 entries yield a three-element list in wire order.
            case 50: {
              // On the first string, swap the shared empty list for a fresh mutable one; later
              // strings reuse it.
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                modifyContent_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000010;
              }
              // Stored as raw bytes. The lazy list turns them into a String only when an element
              // is read through get.
              modifyContent_.add(input.readBytes());
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching this partly filled object lets callers such as Builder.mergeFrom recover the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. It freezes the list only if this parse created it,
        // so the message never exposes a mutable list.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          modifyContent_ = new com.google.protobuf.UnmodifiableLazyStringList(modifyContent_);
        }
        // The builder becomes the message's unknown-field set here, including when parsing stopped
        // early.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.im.protobuf.message.sc.RoomModifyPackagePushProto.internal_static_RoomModifyPackagePushRequest_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized resolves reflective accessors lazily on first use against
      // the message and builder classes.
      return com.im.protobuf.message.sc.RoomModifyPackagePushProto.internal_static_RoomModifyPackagePushRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest.class, com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest.Builder.class);
    }
    
    /**
     * Single parser instance behind every static parseFrom overload. parsePartialFrom does no
     * required-field check; the AbstractParser entry points add that check.
     */
    public static com.google.protobuf.Parser<RoomModifyPackagePushRequest> PARSER =
        new com.google.protobuf.AbstractParser<RoomModifyPackagePushRequest>() {
      public RoomModifyPackagePushRequest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RoomModifyPackagePushRequest(input, extensionRegistry);
      }
    };
    
    @Override
    public com.google.protobuf.Parser<RoomModifyPackagePushRequest> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits in the message: 0x1 trunkId, 0x2 currentTrunk, 0x4 totalTrunk, 0x8
     * serverVersion. The repeated field has no bit here; its presence is its size.
     */
    private int bitField0_;
    // required int64 trunkId = 2;
    public static final int TRUNKID_FIELD_NUMBER = 2;
    private long trunkId_;
    /**
     * <code>required int64 trunkId = 2;</code>
     */
    public boolean hasTrunkId() {
      // A has method is the only way to tell an unset field from one explicitly set to 0, since
      // both getters return 0 then.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int64 trunkId = 2;</code>
     */
    public long getTrunkId() {
      return trunkId_;
    }
    
    // required int32 currentTrunk = 3;
    public static final int CURRENTTRUNK_FIELD_NUMBER = 3;
    private int currentTrunk_;
    /**
     * <code>required int32 currentTrunk = 3;</code>
     */
    public boolean hasCurrentTrunk() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int32 currentTrunk = 3;</code>
     */
    public int getCurrentTrunk() {
      return currentTrunk_;
    }
    
    // required int32 totalTrunk = 4;
    public static final int TOTALTRUNK_FIELD_NUMBER = 4;
    private int totalTrunk_;
    /**
     * <code>required int32 totalTrunk = 4;</code>
     */
    public boolean hasTotalTrunk() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required int32 totalTrunk = 4;</code>
     */
    public int getTotalTrunk() {
      return totalTrunk_;
    }
    
    // required int64 serverVersion = 5;
    public static final int SERVERVERSION_FIELD_NUMBER = 5;
    private long serverVersion_;
    /**
     * <code>required int64 serverVersion = 5;</code>
     */
    public boolean hasServerVersion() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required int64 serverVersion = 5;</code>
     */
    public long getServerVersion() {
      return serverVersion_;
    }
    
    // repeated string modifyContent = 6;
    public static final int MODIFYCONTENT_FIELD_NUMBER = 6;
    /**
     * Either the shared empty list, an unmodifiable wrapper made at parse or build time, or a list
     * adopted from another message by a builder merge.
     */
    private com.google.protobuf.LazyStringList modifyContent_;
    /**
     * <code>repeated string modifyContent = 6;</code>
     */
    public java.util.List<String>
        getModifyContentList() {
      // Returned directly without a wrapper, because every list this field ends up holding is
      // either the empty constant or an unmodifiable wrapper.
      return modifyContent_;
    }
    /**
     * <code>repeated string modifyContent = 6;</code>
     */
    public int getModifyContentCount() {
      return modifyContent_.size();
    }
    /**
     * <code>repeated string modifyContent = 6;</code>
     */
    public String getModifyContent(int index) {
      return modifyContent_.get(index);
    }
    /**
     * <code>repeated string modifyContent = 6;</code>
     */
    public com.google.protobuf.ByteString
        getModifyContentBytes(int index) {
      return modifyContent_.getByteString(index);
    }
    
    /**
     * Resets all values to their defaults without touching bitField0_. It is called before parsing
     * and once on defaultInstance.
     */
    private void initFields() {
      trunkId_ = 0L;
      currentTrunk_ = 0;
      totalTrunk_ = 0;
      serverVersion_ = 0L;
      // Shared immutable empty list. Code that needs to add elements always replaces it first
      // instead of mutating it.
      modifyContent_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Checks the four required fields in order and stops at the first one missing. modifyContent
      // is repeated, so an empty list still passes.
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasTrunkId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCurrentTrunk()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTotalTrunk()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasServerVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Caching the result is valid because the message cannot change after construction.
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called first so the memoized size is computed before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(2, trunkId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(3, currentTrunk_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(4, totalTrunk_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(5, serverVersion_);
      }
      // Each string is written as its own tag-6 entry in list order. An empty list writes nothing.
      for (int i = 0; i < modifyContent_.size(); i++) {
        output.writeBytes(6, modifyContent_.getByteString(i));
      }
      // Unknown fields are appended after the known ones, so unrecognised data from the input is
      // passed on.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Cache for the encoded length in bytes; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Sum of tag plus value bytes for each present field. For example, trunkId = 5 costs 1 tag
      // byte plus 1 varint byte = 2. A negative currentTrunk is encoded as a 10-byte varint, so it
      // costs 11.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, trunkId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, currentTrunk_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, totalTrunk_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, serverVersion_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < modifyContent_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(modifyContent_.getByteString(i));
        }
        size += dataSize;
        // Tag 50 fits in a single varint byte, so each element adds exactly 1 tag byte. For
        // example, the list ["ab"] costs 1 length byte + 2 data bytes + 1 tag byte = 4.
        size += 1 * getModifyContentList().size();
      }
      size += getUnknownFields().getSerializedSize();
      // Stored so that the call in writeTo and repeated calls cost nothing after the first.
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization delegates to the superclass's replacement object instead of writing this
     * class's fields.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * These overloads all delegate to PARSER and differ only in input source and extension
     * registry. Unlike parsePartialFrom, they reject input missing a required field.
     */
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then that many bytes as one message, so several messages
     * can follow one another on a single stream.
     */
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Builders start empty; newBuilder(prototype) and toBuilder instead pre-fill one by merging an
     * existing message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder attached to a parent builder, which the library uses when this message is nested
     * inside another one being built.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message. Setters record presence bits and call onChanged so that
     * a parent builder, if any, is told about the change. build() or buildPartial() freezes the
     * state into a new message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.im.protobuf.message.sc.RoomModifyPackagePushProto.internal_static_RoomModifyPackagePushRequest_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.im.protobuf.message.sc.RoomModifyPackagePushProto.internal_static_RoomModifyPackagePushRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest.class, com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest.Builder.class);
      }
      
      // Construct using com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Returns every field to its default and clears its bit. Clearing 0x10 along with restoring
       * the shared empty list stops later adds from mutating that constant.
       */
      public Builder clear() {
        super.clear();
        trunkId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        currentTrunk_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        totalTrunk_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        serverVersion_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        modifyContent_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * Copies by freezing the current state and merging it into a fresh builder. Because the
       * snapshot shares the list, the clone's next add triggers its own copy.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.im.protobuf.message.sc.RoomModifyPackagePushProto.internal_static_RoomModifyPackagePushRequest_descriptor;
      }
      
      public com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest getDefaultInstanceForType() {
        return com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest.getDefaultInstance();
      }
      
      /**
       * Same as buildPartial but throws when any of the four required fields is unset, so every
       * message it returns passes isInitialized.
       */
      public com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest build() {
        com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies the values and presence bits into a new message. The list is frozen and handed over
       * by reference instead of copied.
       */
      public com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest buildPartial() {
        com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest result = new com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set. An unset field carries its default,
        // and the copied bits still report it as absent.
        result.trunkId_ = trunkId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.currentTrunk_ = currentTrunk_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.totalTrunk_ = totalTrunk_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.serverVersion_ = serverVersion_;
        // If the builder owns a mutable list, it is wrapped as unmodifiable and bit 0x10 is
        // cleared. The built message and this builder then share it, and the builder's next add
        // copies it first.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          modifyContent_ = new com.google.protobuf.UnmodifiableLazyStringList(
              modifyContent_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.modifyContent_ = modifyContent_;
        // Only bits 0x1 to 0x8 move to the message; the builder's ownership bit 0x10 never does.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest) {
          return mergeFrom((com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Fields set in other overwrite this builder's values; fields unset in other leave them
       * unchanged. Strings from other are appended after this builder's own.
       */
      public Builder mergeFrom(com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest other) {
        // Compared by identity; merging the empty default instance changes nothing, so it returns
        // at once.
        if (other == com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest.getDefaultInstance()) return this;
        if (other.hasTrunkId()) {
          setTrunkId(other.getTrunkId());
        }
        if (other.hasCurrentTrunk()) {
          setCurrentTrunk(other.getCurrentTrunk());
        }
        if (other.hasTotalTrunk()) {
          setTotalTrunk(other.getTotalTrunk());
        }
        if (other.hasServerVersion()) {
          setServerVersion(other.getServerVersion());
        }
        // An empty list in other adds nothing, so it is skipped together with the onChanged call.
        if (!other.modifyContent_.isEmpty()) {
          if (modifyContent_.isEmpty()) {
            // If this builder holds no strings, it adopts other's immutable list by reference and
            // clears 0x10, so a later add copies it first instead of mutating other's list.
            modifyContent_ = other.modifyContent_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureModifyContentIsMutable();
            modifyContent_.addAll(other.modifyContent_);
          }
          onChanged();
        }
        // Unknown fields from other are combined with this builder's instead of replacing them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same required-field rule as the message's isInitialized, but not cached, because builder
       * fields can still change.
       */
      public final boolean isInitialized() {
        if (!hasTrunkId()) {
          
          return false;
        }
        if (!hasCurrentTrunk()) {
          
          return false;
        }
        if (!hasTotalTrunk()) {
          
          return false;
        }
        if (!hasServerVersion()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Parses a whole message from the stream and merges it into this builder. On a parse error,
       * the fields read before the failure are still merged, and then the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The unfinished message was attached by the parsing constructor's catch blocks.
          parsedMessage = (com.im.protobuf.message.sc.RoomModifyPackagePushProto.RoomModifyPackagePushRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          // The finally block performs the merge for both the success and the failure path, so it
          // happens exactly once.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits: 0x1 to 0x8 as in the message, plus 0x10 meaning modifyContent_ is a
       * private mutable list this builder may change in place.
       */
      private int bitField0_;
      
      // required int64 trunkId = 2;
      private long trunkId_ ;
      /**
       * <code>required int64 trunkId = 2;</code>
       */
      public boolean hasTrunkId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int64 trunkId = 2;</code>
       */
      public long getTrunkId() {
        return trunkId_;
      }
      /**
       * <code>required int64 trunkId = 2;</code>
       */
      public Builder setTrunkId(long value) {
        // Every setter sets its bit, so setting 0 still counts as present for the required-field
        // check.
        bitField0_ |= 0x00000001;
        trunkId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int64 trunkId = 2;</code>
       */
      public Builder clearTrunkId() {
        // Clearing both the bit and the value makes the builder fail build() until the field is
        // set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        trunkId_ = 0L;
        onChanged();
        return this;
      }
      
      // required int32 currentTrunk = 3;
      private int currentTrunk_ ;
      /**
       * <code>required int32 currentTrunk = 3;</code>
       */
      public boolean hasCurrentTrunk() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required int32 currentTrunk = 3;</code>
       */
      public int getCurrentTrunk() {
        return currentTrunk_;
      }
      /**
       * <code>required int32 currentTrunk = 3;</code>
       */
      public Builder setCurrentTrunk(int value) {
        bitField0_ |= 0x00000002;
        currentTrunk_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 currentTrunk = 3;</code>
       */
      public Builder clearCurrentTrunk() {
        bitField0_ = (bitField0_ & ~0x00000002);
        currentTrunk_ = 0;
        onChanged();
        return this;
      }
      
      // required int32 totalTrunk = 4;
      private int totalTrunk_ ;
      /**
       * <code>required int32 totalTrunk = 4;</code>
       */
      public boolean hasTotalTrunk() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required int32 totalTrunk = 4;</code>
       */
      public int getTotalTrunk() {
        return totalTrunk_;
      }
      /**
       * <code>required int32 totalTrunk = 4;</code>
       */
      public Builder setTotalTrunk(int value) {
        bitField0_ |= 0x00000004;
        totalTrunk_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 totalTrunk = 4;</code>
       */
      public Builder clearTotalTrunk() {
        bitField0_ = (bitField0_ & ~0x00000004);
        totalTrunk_ = 0;
        onChanged();
        return this;
      }
      
      // required int64 serverVersion = 5;
      private long serverVersion_ ;
      /**
       * <code>required int64 serverVersion = 5;</code>
       */
      public boolean hasServerVersion() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>required int64 serverVersion = 5;</code>
       */
      public long getServerVersion() {
        return serverVersion_;
      }
      /**
       * <code>required int64 serverVersion = 5;</code>
       */
      public Builder setServerVersion(long value) {
        bitField0_ |= 0x00000008;
        serverVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int64 serverVersion = 5;</code>
       */
      public Builder clearServerVersion() {
        bitField0_ = (bitField0_ & ~0x00000008);
        serverVersion_ = 0L;
        onChanged();
        return this;
      }
      
      // repeated string modifyContent = 6;
      private com.google.protobuf.LazyStringList modifyContent_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write step: if the builder does not yet own its list, it copies the current one
       * into a new mutable list and marks it owned. Every mutating list method calls this first.
       */
      private void ensureModifyContentIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          modifyContent_ = new com.google.protobuf.LazyStringArrayList(modifyContent_);
          bitField0_ |= 0x00000010;
         }
      }
      /**
       * <code>repeated string modifyContent = 6;</code>
       */
      public java.util.List<String>
          getModifyContentList() {
        // Wrapped so callers cannot change builder state without going through the methods that
        // call onChanged.
        return java.util.Collections.unmodifiableList(modifyContent_);
      }
      /**
       * <code>repeated string modifyContent = 6;</code>
       */
      public int getModifyContentCount() {
        return modifyContent_.size();
      }
      /**
       * <code>repeated string modifyContent = 6;</code>
       */
      public String getModifyContent(int index) {
        return modifyContent_.get(index);
      }
      /**
       * <code>repeated string modifyContent = 6;</code>
       */
      public com.google.protobuf.ByteString
          getModifyContentBytes(int index) {
        return modifyContent_.getByteString(index);
      }
      /**
       * <code>repeated string modifyContent = 6;</code>
       */
      public Builder setModifyContent(
          int index, String value) {
        // Nulls are rejected before the list is touched, so a failed call leaves the builder
        // unchanged. The index must already exist, or set throws.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureModifyContentIsMutable();
        modifyContent_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string modifyContent = 6;</code>
       */
      public Builder addModifyContent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureModifyContentIsMutable();
        modifyContent_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string modifyContent = 6;</code>
       */
      public Builder addAllModifyContent(
          Iterable<String> values) {
        ensureModifyContentIsMutable();
        // Uses the library's bulk-add helper to append each value to the now-owned list in
        // iteration order.
        super.addAll(values, modifyContent_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string modifyContent = 6;</code>
       */
      public Builder clearModifyContent() {
        // Restores the shared empty list rather than emptying the current one, which may be shared
        // with a built message.
        modifyContent_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string modifyContent = 6;</code>
       */
      public Builder addModifyContentBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given. They are converted to a String only when an element is read
        // through getModifyContent.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureModifyContentIsMutable();
        modifyContent_.add(value);
        onChanged();
        return this;
      }
    }
    
    static {
      // Runs when the message class initializes. initFields must follow the no-init constructor,
      // or modifyContent_ would stay null.
      defaultInstance = new RoomModifyPackagePushRequest(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Left without an initializer. It is declared after the static block that fills it, so an
   * initializer here would run later and overwrite the value.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_RoomModifyPackagePushRequest_descriptor;
  /**
   * Filled by the assigner during static initialization and read by both
   * internalGetFieldAccessorTable methods; like the descriptor above, it must keep having no
   * initializer.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RoomModifyPackagePushRequest_fieldAccessorTable;
}
