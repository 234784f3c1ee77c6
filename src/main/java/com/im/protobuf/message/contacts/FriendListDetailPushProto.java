/*
 * Defines one wire message with four required scalar fields (trunkId, currentTrunk, totalTrunk,
 * serverVersion) and a repeated list of FriendDetail messages, together with its immutable message
 * class, a mutable Builder, a read-only accessor interface that both implement, and the static
 * descriptor wiring used for reflection. Data comes in either through PARSER, whose stream
 * constructor reads tagged fields straight into a new instance, or through Builder setters
 * followed by build or buildPartial. It goes out through writeTo, which relies on
 * getSerializedSize. Presence of each scalar is kept as bits in bitField0_, and the outer class's
 * static initializer must run before the descriptor and accessor-table methods work.
 */
package com.im.protobuf.message.contacts;

public final class FriendListDetailPushProto {
  private FriendListDetailPushProto() {}
  /**
   * The body is empty, so the given registry is left exactly as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Protobuf type {@code FriendListDetailPushRequest}
   */
  public static final class FriendListDetailPushRequest extends
      com.google.protobuf.GeneratedMessage
      implements FriendListDetailPushRequestOrBuilder {
    // Use FriendListDetailPushRequest.newBuilder() to construct.
    private FriendListDetailPushRequest(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Only the builder's unknown fields are taken here; buildPartial copies every field value
      // and the presence bits into the new instance after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called from the static block that creates defaultInstance, and leaves every field at its
     * Java default until initFields runs there.
     */
    private FriendListDetailPushRequest(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Holds every field at its initFields default with no presence bits set, so each has method
     * returns false on it; mergeFrom compares against it by identity to skip empty merges.
     */
    private static final FriendListDetailPushRequest defaultInstance;
    public static FriendListDetailPushRequest getDefaultInstance() {
      return defaultInstance;
    }

    public FriendListDetailPushRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag after tag until readTag returns 0 at end of input, or until parseUnknownField
     * returns false. A tag is the field number shifted left three bits OR'd with the wire type: 16
     * is field 2 as a varint (2<<3|0) and 50 is field 6 length-delimited (6<<3|2).
     */
    private FriendListDetailPushRequest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local flag, separate from bitField0_: bit 0x10 records that friendDetail_ has been
      // replaced by a fresh ArrayList, so it can be appended to and must be wrapped read-only in
      // the finally block.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched below, whatever the position of this label, is kept in
            // unknownFields so that writeTo can emit it again.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 16: {
              // If field 2 appears more than once in the input, each later value overwrites the
              // earlier one and the presence bit simply stays set.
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
            case 50: {
              // The list starts as the shared empty list from initFields; the first field-6 entry
              // swaps in a new ArrayList, and each later entry is appended in input order.
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                friendDetail_ = new java.util.ArrayList<FriendDetailObj.FriendDetail>();
                mutable_bitField0_ |= 0x00000010;
              }
              friendDetail_.add(input.readMessage(FriendDetailObj.FriendDetail.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this half-built instance to the exception, so a caller such as
        // Builder.mergeFrom can still reach the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure as well, so even a partial message hands out only a read-only view of
        // its list.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          friendDetail_ = java.util.Collections.unmodifiableList(friendDetail_);
        }
        // unknownFields is final, so it is assigned exactly once here, after reading stops for any
        // reason.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field that stays null until the outer class's static initializer has called
      // the assigner.
      return internal_static_FriendListDetailPushRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table resolves its per-field accessors by reflection on the message and
      // Builder classes the first time this is called.
      return internal_static_FriendListDetailPushRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FriendListDetailPushRequest.class, FriendListDetailPushRequest.Builder.class);
    }

    /**
     * parsePartialFrom skips the required-field check; the inherited parseFrom variants of
     * AbstractParser call isInitialized afterwards and throw InvalidProtocolBufferException when a
     * required field is missing.
     */
    public static com.google.protobuf.Parser<FriendListDetailPushRequest> PARSER =
        new com.google.protobuf.AbstractParser<FriendListDetailPushRequest>() {
      public FriendListDetailPushRequest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FriendListDetailPushRequest(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<FriendListDetailPushRequest> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 trunkId, 0x2 currentTrunk, 0x4 totalTrunk, 0x8 serverVersion. The
     * repeated field has no presence bit in the built message.
     */
    private int bitField0_;
    public static final int TRUNKID_FIELD_NUMBER = 2;
    private long trunkId_;
    /**
     * <code>required int64 trunkId = 2;</code>
     */
    public boolean hasTrunkId() {
      // True only when the field was read from input or the bit was copied over by buildPartial; a
      // value of 0 that was explicitly set still counts as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int64 trunkId = 2;</code>
     */
    public long getTrunkId() {
      // Returns 0 when the field is absent, so hasTrunkId is the only way to tell absent from an
      // explicit 0.
      return trunkId_;
    }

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

    public static final int FRIENDDETAIL_FIELD_NUMBER = 6;
    /**
     * Set by initFields to the shared empty list, replaced during parsing, or handed over by
     * buildPartial.
     */
    private java.util.List<FriendDetailObj.FriendDetail> friendDetail_;
    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    public java.util.List<FriendDetailObj.FriendDetail> getFriendDetailList() {
      // Returns the stored list itself, without copying, to the caller.
      return friendDetail_;
    }
    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    public java.util.List<? extends FriendDetailObj.FriendDetailOrBuilder>
        getFriendDetailOrBuilderList() {
      // Same list object as getFriendDetailList, seen through the wider OrBuilder element type.
      return friendDetail_;
    }
    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    public int getFriendDetailCount() {
      // The count is the list size; an index outside 0 to count-1 passed to the indexed getters
      // makes List.get throw IndexOutOfBoundsException.
      return friendDetail_.size();
    }
    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    public FriendDetailObj.FriendDetail getFriendDetail(int index) {
      return friendDetail_.get(index);
    }
    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    public FriendDetailObj.FriendDetailOrBuilder getFriendDetailOrBuilder(
        int index) {
      return friendDetail_.get(index);
    }

    private void initFields() {
      // Sets only values; presence bits are left as they are, so a field reset here still reports
      // absent unless parsing sets its bit.
      trunkId_ = 0L;
      currentTrunk_ = 0;
      totalTrunk_ = 0;
      serverVersion_ = 0L;
      friendDetail_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means a check failed, 1 means all
     * passed.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Checks run in field order and stop at the first missing required field, caching 0 so later
      // calls return at once.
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
      // Each nested FriendDetail must itself be initialized; for example, two fully set elements
      // followed by one lacking its own required fields makes the whole message report false.
      for (int i = 0; i < getFriendDetailCount(); i++) {
        if (!getFriendDetail(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect: it computes and caches this message's size and, through
      // computeMessageSize, the sizes of nested messages, before any bytes are written.
      getSerializedSize();
      // Fields are written in field-number order and only when their presence bit is set, so an
      // absent field takes no bytes on the wire.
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
      // Each list element is written as its own field-6 entry with a length prefix, in list order;
      // an empty list writes nothing.
      for (int i = 0; i < friendDetail_.size(); i++) {
        output.writeMessage(6, friendDetail_.get(i));
      }
      // Unknown fields kept from parsing go last, so a parse-then-write round trip keeps them.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the first getSerializedSize call stores the result here.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each scalar costs one tag byte plus its varint. For example, trunkId 5 takes 1+1 = 2
      // bytes, while a negative int64 or int32 takes 1+10 = 11 bytes, because a negative number is
      // sign-extended to a 10-byte varint.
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
      // Each element costs its tag, a varint holding its length, and its own serialized size.
      for (int i = 0; i < friendDetail_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, friendDetail_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization goes through the replacement object returned by the superclass instead
      // of through this object's fields.
      return super.writeReplace();
    }

    public static FriendListDetailPushRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom and parseDelimitedFrom overload delegates to PARSER, so a missing required
      // field raises InvalidProtocolBufferException instead of returning a partial message.
      return PARSER.parseFrom(data);
    }
    public static FriendListDetailPushRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FriendListDetailPushRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FriendListDetailPushRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FriendListDetailPushRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FriendListDetailPushRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static FriendListDetailPushRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then that many bytes, so several messages can follow one
      // another in one stream; at end of stream this returns null instead of throwing.
      return PARSER.parseDelimitedFrom(input);
    }
    public static FriendListDetailPushRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FriendListDetailPushRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FriendListDetailPushRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder starts with no presence bits set and an empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FriendListDetailPushRequest prototype) {
      // Copies the prototype by merging it into an empty builder, so only its present scalars and
      // its list elements carry over.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // A parent is given when this builder is nested in another builder, so that changes here can
      // be reported up to the parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code FriendListDetailPushRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements FriendListDetailPushRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as the message class, so it too needs the outer static initializer to
        // have run.
        return internal_static_FriendListDetailPushRequest_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_FriendListDetailPushRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FriendListDetailPushRequest.class, FriendListDetailPushRequest.Builder.class);
      }


      // Construct using com.im.protobuf.message.contacts.FriendListDetailPushProto.FriendListDetailPushRequest.newBuilder()
      private Builder() {
        // When alwaysUseFieldBuilders is set, the list field builder is created at once instead of
        // on first use.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getFriendDetailFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        // The superclass clear runs first; then each scalar is reset and its presence bit dropped,
        // so every has method returns false afterwards.
        super.clear();
        trunkId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        currentTrunk_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        totalTrunk_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        serverVersion_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        // In list mode the list goes back to the shared empty list and loses its ownership bit;
        // once a field builder exists, that builder is cleared instead.
        if (friendDetailBuilder_ == null) {
          friendDetail_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          friendDetailBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        // Takes a partial snapshot, so the clone can hold a message with required fields missing;
        // the snapshot also makes the source's list read-only, so the source copies it again on
        // its next list change.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_FriendListDetailPushRequest_descriptor;
      }

      public FriendListDetailPushRequest getDefaultInstanceForType() {
        return FriendListDetailPushRequest.getDefaultInstance();
      }

      public FriendListDetailPushRequest build() {
        // Unlike buildPartial, this refuses to return a message with any required field missing or
        // any nested element uninitialized, and throws instead.
        FriendListDetailPushRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public FriendListDetailPushRequest buildPartial() {
        // Builds a message without checking required fields, copying scalar values even when
        // absent, since the presence bits decide what has and writeTo report.
        FriendListDetailPushRequest result = new FriendListDetailPushRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only bits 0x1 to 0x8 are carried over; the builder's 0x10 ownership bit has no meaning
        // in the built message.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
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
        if (friendDetailBuilder_ == null) {
          // The list is wrapped read-only and its ownership bit cleared because the result now
          // shares it; a later add on this builder must copy it first via
          // ensureFriendDetailIsMutable.
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            friendDetail_ = java.util.Collections.unmodifiableList(friendDetail_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.friendDetail_ = friendDetail_;
        } else {
          // With a field builder active, the list comes from building every element and nested
          // builder it holds.
          result.friendDetail_ = friendDetailBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this exact type takes the typed merge below; any other Message goes through
        // the superclass's descriptor-based merge.
        if (other instanceof FriendListDetailPushRequest) {
          return mergeFrom((FriendListDetailPushRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FriendListDetailPushRequest other) {
        // Present scalars in other overwrite this builder's values, absent ones are left alone,
        // and list elements are appended. For example, this list [A] merged with other's [B, C]
        // becomes [A, B, C].
        if (other == FriendListDetailPushRequest.getDefaultInstance()) return this;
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
        if (friendDetailBuilder_ == null) {
          if (!other.friendDetail_.isEmpty()) {
            // When this builder's list is empty, it adopts other's list object without copying and
            // marks it not owned, so the first later change copies it.
            if (friendDetail_.isEmpty()) {
              friendDetail_ = other.friendDetail_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureFriendDetailIsMutable();
              friendDetail_.addAll(other.friendDetail_);
            }
            onChanged();
          }
        } else {
          if (!other.friendDetail_.isEmpty()) {
            // An empty field builder is discarded so other's list can be adopted directly; it is
            // rebuilt around that list only when alwaysUseFieldBuilders is set.
            if (friendDetailBuilder_.isEmpty()) {
              friendDetailBuilder_.dispose();
              friendDetailBuilder_ = null;
              friendDetail_ = other.friendDetail_;
              bitField0_ = (bitField0_ & ~0x00000010);
              friendDetailBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getFriendDetailFieldBuilder() : null;
            } else {
              friendDetailBuilder_.addAllMessages(other.friendDetail_);
            }
          }
        }
        // Unknown fields from other are merged in after all known fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        // Same checks as the message's isInitialized but without a cache, because a builder's
        // fields keep changing.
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
        for (int i = 0; i < getFriendDetailCount(); i++) {
          if (!getFriendDetail(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses into a separate message and merges it, so on a parse error the fields read before
        // the failure are still merged in the finally block before the exception reaches the
        // caller.
        FriendListDetailPushRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (FriendListDetailPushRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x1 to 0x8 mark present scalars; 0x10 means friendDetail_ is an ArrayList owned by
       * this builder and may be changed in place.
       */
      private int bitField0_;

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
        // Setting a value marks it present; onChanged reports the change to a parent builder, if
        // one is attached.
        bitField0_ |= 0x00000001;
        trunkId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int64 trunkId = 2;</code>
       */
      public Builder clearTrunkId() {
        // Clears both the presence bit and the value, so hasTrunkId becomes false even if the old
        // value was 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        trunkId_ = 0L;
        onChanged();
        return this;
      }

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
        // Any int, including 0 or a negative value, counts as present once set.
        bitField0_ |= 0x00000002;
        currentTrunk_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 currentTrunk = 3;</code>
       */
      public Builder clearCurrentTrunk() {
        // Resets the value to 0 and drops bit 0x2, so currentTrunk is left out of the next build's
        // wire output.
        bitField0_ = (bitField0_ & ~0x00000002);
        currentTrunk_ = 0;
        onChanged();
        return this;
      }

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
        // No range or relation to currentTrunk is checked; any int is stored as given.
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
        // A negative value is accepted and later costs 10 varint bytes on the wire, as traced in
        // getSerializedSize.
        bitField0_ |= 0x00000008;
        serverVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int64 serverVersion = 5;</code>
       */
      public Builder clearServerVersion() {
        // Drops bit 0x8 and resets the value to 0, which makes a later build() fail until
        // serverVersion is set again.
        bitField0_ = (bitField0_ & ~0x00000008);
        serverVersion_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Used only while friendDetailBuilder_ is null; it starts as the shared empty list and is
       * set to null once a field builder takes over.
       */
      private java.util.List<FriendDetailObj.FriendDetail> friendDetail_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: a list not owned by this builder, such as the shared empty list, one handed
       * to a built message, or one adopted from a merge, is copied into a new ArrayList before the
       * first change.
       */
      private void ensureFriendDetailIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          friendDetail_ = new java.util.ArrayList<FriendDetailObj.FriendDetail>(friendDetail_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Null until getFriendDetailFieldBuilder is first called; from then on every list operation
       * below goes through it instead of friendDetail_.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          FriendDetailObj.FriendDetail, FriendDetailObj.FriendDetail.Builder, FriendDetailObj.FriendDetailOrBuilder> friendDetailBuilder_;

      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public java.util.List<FriendDetailObj.FriendDetail> getFriendDetailList() {
        if (friendDetailBuilder_ == null) {
          // Wrapped read-only so callers cannot change the builder's list except through its own
          // methods.
          return java.util.Collections.unmodifiableList(friendDetail_);
        } else {
          return friendDetailBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public int getFriendDetailCount() {
        if (friendDetailBuilder_ == null) {
          return friendDetail_.size();
        } else {
          return friendDetailBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public FriendDetailObj.FriendDetail getFriendDetail(int index) {
        if (friendDetailBuilder_ == null) {
          return friendDetail_.get(index);
        } else {
          return friendDetailBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public Builder setFriendDetail(
          int index, FriendDetailObj.FriendDetail value) {
        if (friendDetailBuilder_ == null) {
          // The null check happens only in list mode; in field-builder mode the value is handed on
          // unchecked here.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFriendDetailIsMutable();
          friendDetail_.set(index, value);
          onChanged();
        } else {
          friendDetailBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public Builder setFriendDetail(
          int index, FriendDetailObj.FriendDetail.Builder builderForValue) {
        if (friendDetailBuilder_ == null) {
          ensureFriendDetailIsMutable();
          // Stores what builderForValue.build() returns at the time of the call, so later changes
          // to builderForValue do not reach this list.
          friendDetail_.set(index, builderForValue.build());
          onChanged();
        } else {
          friendDetailBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public Builder addFriendDetail(FriendDetailObj.FriendDetail value) {
        if (friendDetailBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFriendDetailIsMutable();
          // Appends after the current last element; for example, adding to a two-element list
          // makes the new element index 2.
          friendDetail_.add(value);
          onChanged();
        } else {
          friendDetailBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public Builder addFriendDetail(
          int index, FriendDetailObj.FriendDetail value) {
        if (friendDetailBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFriendDetailIsMutable();
          // Inserts at index and shifts later elements up by one; index may equal the count, which
          // appends.
          friendDetail_.add(index, value);
          onChanged();
        } else {
          friendDetailBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public Builder addFriendDetail(
          FriendDetailObj.FriendDetail.Builder builderForValue) {
        if (friendDetailBuilder_ == null) {
          ensureFriendDetailIsMutable();
          friendDetail_.add(builderForValue.build());
          onChanged();
        } else {
          friendDetailBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public Builder addFriendDetail(
          int index, FriendDetailObj.FriendDetail.Builder builderForValue) {
        if (friendDetailBuilder_ == null) {
          ensureFriendDetailIsMutable();
          friendDetail_.add(index, builderForValue.build());
          onChanged();
        } else {
          friendDetailBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public Builder addAllFriendDetail(
          Iterable<? extends FriendDetailObj.FriendDetail> values) {
        if (friendDetailBuilder_ == null) {
          ensureFriendDetailIsMutable();
          // Appends every element of values in iteration order through the inherited addAll
          // helper, after making sure the list is owned.
          super.addAll(values, friendDetail_);
          onChanged();
        } else {
          friendDetailBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public Builder clearFriendDetail() {
        if (friendDetailBuilder_ == null) {
          // Drops the list and its ownership bit instead of emptying it in place, since the old
          // list may be shared with a built message.
          friendDetail_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          friendDetailBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public Builder removeFriendDetail(int index) {
        if (friendDetailBuilder_ == null) {
          ensureFriendDetailIsMutable();
          // Removing shifts later elements down by one; an index out of range throws from
          // List.remove.
          friendDetail_.remove(index);
          onChanged();
        } else {
          friendDetailBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public FriendDetailObj.FriendDetail.Builder getFriendDetailBuilder(
          int index) {
        // Switches this builder into field-builder mode for good, so that edits made through the
        // returned nested builder show up in later builds.
        return getFriendDetailFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public FriendDetailObj.FriendDetailOrBuilder getFriendDetailOrBuilder(
          int index) {
        if (friendDetailBuilder_ == null) {
          // In list mode the stored message itself is returned; in field-builder mode the element
          // may be a live nested builder.
          return friendDetail_.get(index);  } else {
          return friendDetailBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public java.util.List<? extends FriendDetailObj.FriendDetailOrBuilder>
           getFriendDetailOrBuilderList() {
        if (friendDetailBuilder_ != null) {
          return friendDetailBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(friendDetail_);
        }
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public FriendDetailObj.FriendDetail.Builder addFriendDetailBuilder() {
        // Appends a default FriendDetail and returns its builder for editing; until the required
        // fields of that element are set, build() on this builder will fail.
        return getFriendDetailFieldBuilder().addBuilder(
            FriendDetailObj.FriendDetail.getDefaultInstance());
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public FriendDetailObj.FriendDetail.Builder addFriendDetailBuilder(
          int index) {
        // Inserts the new default element at index, shifting later elements up by one.
        return getFriendDetailFieldBuilder().addBuilder(
            index, FriendDetailObj.FriendDetail.getDefaultInstance());
      }
      /**
       * <code>repeated .FriendDetail friendDetail = 6;</code>
       */
      public java.util.List<FriendDetailObj.FriendDetail.Builder>
           getFriendDetailBuilderList() {
        // Also forces field-builder mode; the returned builders are edited in place.
        return getFriendDetailFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          FriendDetailObj.FriendDetail, FriendDetailObj.FriendDetail.Builder, FriendDetailObj.FriendDetailOrBuilder>
          getFriendDetailFieldBuilder() {
        // Created on first use from the current list; the ownership flag tells it whether it may
        // change that list in place, the parent receives change notices, and isClean reports the
        // builder's current state. friendDetail_ is nulled after this so that no stale copy of the
        // list is read.
        if (friendDetailBuilder_ == null) {
          friendDetailBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              FriendDetailObj.FriendDetail, FriendDetailObj.FriendDetail.Builder, FriendDetailObj.FriendDetailOrBuilder>(
                  friendDetail_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          friendDetail_ = null;
        }
        return friendDetailBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:FriendListDetailPushRequest)
    }

    static {
      // Runs once when the class is initialized; the noInit constructor leaves fields unset, so
      // initFields must follow to give the default values.
      defaultInstance = new FriendListDetailPushRequest(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:FriendListDetailPushRequest)
  }

  /**
   * Read-only accessors shared by the message and its Builder, so code that only reads fields can
   * take either one.
   */
  public interface FriendListDetailPushRequestOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required int64 trunkId = 2;</code>
     */
    boolean hasTrunkId();
    /**
     * <code>required int64 trunkId = 2;</code>
     */
    long getTrunkId();

    /**
     * <code>required int32 currentTrunk = 3;</code>
     */
    boolean hasCurrentTrunk();
    /**
     * <code>required int32 currentTrunk = 3;</code>
     */
    int getCurrentTrunk();

    /**
     * <code>required int32 totalTrunk = 4;</code>
     */
    boolean hasTotalTrunk();
    /**
     * <code>required int32 totalTrunk = 4;</code>
     */
    int getTotalTrunk();

    /**
     * <code>required int64 serverVersion = 5;</code>
     */
    boolean hasServerVersion();
    /**
     * <code>required int64 serverVersion = 5;</code>
     */
    long getServerVersion();

    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    java.util.List<FriendDetailObj.FriendDetail>
        getFriendDetailList();
    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    FriendDetailObj.FriendDetail getFriendDetail(int index);
    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    int getFriendDetailCount();
    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    java.util.List<? extends FriendDetailObj.FriendDetailOrBuilder>
        getFriendDetailOrBuilderList();
    /**
     * <code>repeated .FriendDetail friendDetail = 6;</code>
     */
    FriendDetailObj.FriendDetailOrBuilder getFriendDetailOrBuilder(
        int index);
  }

  /**
   * Stays null until the assigner in the static block below runs, which happens while the outer
   * class is initialized.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_FriendListDetailPushRequest_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_FriendListDetailPushRequest_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file description is passed on exactly as written; it must match the field
    // numbers and types that the parsing and writing code above use.
    java.lang.String[] descriptorData = {
      "\n\032FriendListDetailPush.proto\032\031FriendDeta" +
      "ilMessage.proto\"\224\001\n\033FriendListDetailPush" +
      "Request\022\017\n\007trunkId\030\002 \002(\003\022\024\n\014currentTrunk" +
      "\030\003 \002(\005\022\022\n\ntotalTrunk\030\004 \002(\005\022\025\n\rserverVers" +
      "ion\030\005 \002(\003\022#\n\014friendDetail\030\006 \003(\0132\r.Friend" +
      "DetailB=\n com.im.protobuf.message.contac" +
      "tsB\031FriendListDetailPushProto"
    };
    // Callback run by internalBuildGeneratedFileFrom once the file descriptor is built: it stores
    // the root, takes its first message type, and builds the accessor table.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_FriendListDetailPushRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_FriendListDetailPushRequest_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_FriendListDetailPushRequest_descriptor,
              new java.lang.String[] { "TrunkId", "CurrentTrunk", "TotalTrunk", "ServerVersion", "FriendDetail", });
          // Returning null means no extension registry is supplied for this file.
          return null;
        }
      };
    // FriendDetailObj's file descriptor is passed as a dependency, so that class is initialized
    // first and the FriendDetail type can be resolved in this file's description.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          FriendDetailObj.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
