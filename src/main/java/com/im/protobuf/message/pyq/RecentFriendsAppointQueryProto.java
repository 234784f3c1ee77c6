/*
 * Defines two protocol buffer message types with their builders: a request carrying a user id, a
 * start-time string and a page count, and a response carrying an integer result, an optional
 * end-time string and a list of strings. Values enter a message through a Builder's setters and
 * build(), or through PARSER, whose parsePartialFrom runs the private stream constructor that
 * reads tags until the input ends. Each message and builder keeps a bit field recording which
 * fields were set, and writeTo and getSerializedSize emit only the flagged fields. The static
 * block at the bottom builds the file descriptor and fills the descriptor and accessor-table
 * fields that getDescriptor and internalGetFieldAccessorTable return.
 */
package com.im.protobuf.message.pyq;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class RecentFriendsAppointQueryProto {
   /**
    * The private constructor keeps the holder from being created from outside; it only groups the
    * nested message types and the shared static descriptor state.
    */
   private RecentFriendsAppointQueryProto() {}
  /**
   * Does nothing because neither message declares extension fields, so there is nothing to add to
   * the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both the immutable message and its Builder, so callers can read
   * the three request fields from either one.
   */
  public interface RecentFriendsAppointQueryRequestOrBuilder
      extends MessageOrBuilder {
    
    // required int64 publishUserId = 1;
    boolean hasPublishUserId();
    long getPublishUserId();
    
    // required string startTime = 2;
    boolean hasStartTime();
    String getStartTime();
    ByteString
        getStartTimeBytes();
    
    // required int32 pageCount = 3;
    boolean hasPageCount();
    int getPageCount();
  }
  /**
   * Immutable request message. Presence of each field is tracked in bitField0_ rather than by
   * comparing with defaults, so a field explicitly set to 0 or "" still counts as present.
   */
  public static final class RecentFriendsAppointQueryRequest extends
      GeneratedMessage
      implements RecentFriendsAppointQueryRequestOrBuilder {
    // Use RecentFriendsAppointQueryRequest.newBuilder() to construct.
    private RecentFriendsAppointQueryRequest(Builder builder) {
      // Field values and presence bits are copied in afterwards by Builder.buildPartial; the
      // constructor only takes over the builder's unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance; fields stay at Java defaults
     * (startTime_ null) until that block calls initFields.
     */
    private RecentFriendsAppointQueryRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty instance returned by getDefaultInstance; Builder.mergeFrom compares against it
     * by identity to skip merging.
     */
    private static final RecentFriendsAppointQueryRequest defaultInstance;
    public static RecentFriendsAppointQueryRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public RecentFriendsAppointQueryRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one request from the stream by reading tags in a loop; fields may arrive in any
     * order, and a repeated tag for the same field simply overwrites the earlier value.
     */
    private RecentFriendsAppointQueryRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so any field missing from the input holds its default (0 or "") instead of
      // null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is exhausted, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags are stored in unknownFields so they survive a parse and
            // re-serialise; parseUnknownField returns false on an end-group tag, which also stops
            // the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
            case 8: {
              bitField0_ |= 0x00000001;
              publishUserId_ = input.readInt64();
              break;
            }
            // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2); the raw bytes are
            // kept and only decoded to a String when getStartTime is called.
            case 18: {
              bitField0_ |= 0x00000002;
              startTime_ = input.readBytes();
              break;
            }
            // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
            case 24: {
              bitField0_ |= 0x00000004;
              pageCount_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message to the exception so Builder.mergeFrom can still merge
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message has a usable, immutable
        // unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor assigned by the static block; it is null if read before that block
     * has run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryRequest_descriptor;
    }
    
    /**
     * Binds the reflective accessor table to this class and its Builder on first use;
     * reflection-based methods of the base class depend on it.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RecentFriendsAppointQueryRequest.class, RecentFriendsAppointQueryRequest.Builder.class);
    }
    
    /**
     * Every static parseFrom and parseDelimitedFrom below delegates here. parsePartialFrom itself
     * does not check required fields, while the library's parseFrom variants reject a result whose
     * isInitialized is false.
     */
    public static Parser<RecentFriendsAppointQueryRequest> PARSER =
        new AbstractParser<RecentFriendsAppointQueryRequest>() {
      public RecentFriendsAppointQueryRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RecentFriendsAppointQueryRequest(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<RecentFriendsAppointQueryRequest> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits: 0x1 publishUserId, 0x2 startTime, 0x4 pageCount. Set while parsing or copied
     * from the builder in buildPartial.
     */
    private int bitField0_;
    // required int64 publishUserId = 1;
    public static final int PUBLISHUSERID_FIELD_NUMBER = 1;
    private long publishUserId_;
    public boolean hasPublishUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getPublishUserId() {
      return publishUserId_;
    }
    
    // required string startTime = 2;
    public static final int STARTTIME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two getters below convert between forms on demand
     * and cache the result.
     */
    private Object startTime_;
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8, so
     * invalid input keeps its original bytes for getStartTimeBytes and re-serialisation.
     */
    public String getStartTime() {
      Object ref = startTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          startTime_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 and stores the ByteString back, so writeTo and
     * getSerializedSize do not re-encode on each call.
     */
    public ByteString
        getStartTimeBytes() {
      Object ref = startTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        startTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required int32 pageCount = 3;
    public static final int PAGECOUNT_FIELD_NUMBER = 3;
    private int pageCount_;
    public boolean hasPageCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getPageCount() {
      return pageCount_;
    }
    
    /**
     * Defaults for absent fields; startTime_ gets "" so the getters never see null.
     */
    private void initFields() {
      publishUserId_ = 0L;
      startTime_ = "";
      pageCount_ = 0;
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. Caching holds because field
     * values do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * True only when all three required fields have their presence bit set; the value of a field
     * is not checked, so pageCount 0 passes.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasPublishUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStartTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPageCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes fields in number order 1, 2, 3 followed by unknown fields, skipping any whose
     * presence bit is clear.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect of filling the size cache before bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, publishUserId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getStartTimeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, pageCount_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag and value sizes of the present fields, then caches the total. Example:
     * publishUserId 5 gives 1 tag byte plus 1 varint byte = 2, startTime "10:00" gives 1 tag + 1
     * length + 5 = 7, pageCount 20 gives 2, so the size is 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, publishUserId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getStartTimeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, pageCount_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the base class so Java serialization writes the message in its protobuf byte
     * form.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parseFrom overload feeds its source to PARSER and throws InvalidProtocolBufferException
     * if the bytes are malformed or a required field is absent.
     */
    public static RecentFriendsAppointQueryRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RecentFriendsAppointQueryRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RecentFriendsAppointQueryRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RecentFriendsAppointQueryRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RecentFriendsAppointQueryRequest parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RecentFriendsAppointQueryRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; at a clean end of stream it returns null.
     */
    public static RecentFriendsAppointQueryRequest parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RecentFriendsAppointQueryRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RecentFriendsAppointQueryRequest parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RecentFriendsAppointQueryRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding a copy of the prototype's set fields and unknown fields, through
     * mergeFrom.
     */
    public static Builder newBuilder(RecentFriendsAppointQueryRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a builder tied to a parent builder; onChanged calls in the setters notify that
     * parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the request. It uses the same bit layout as the message, and its
     * setters mark presence so build() can check the required fields.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements RecentFriendsAppointQueryRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryRequest_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RecentFriendsAppointQueryRequest.class, RecentFriendsAppointQueryRequest.Builder.class);
      }
      
      // Construct using com.im.protobuf.message.pyq.RecentFriendsAppointQueryProto.RecentFriendsAppointQueryRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Has nothing to initialise because none of the fields is a message type needing a nested
       * field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets values and clears all presence bits, so build() fails until all three required
       * fields are set again.
       */
      public Builder clear() {
        super.clear();
        publishUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        startTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        pageCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      /**
       * Copies through buildPartial, so cloning works even while required fields are still
       * missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryRequest_descriptor;
      }
      
      public RecentFriendsAppointQueryRequest getDefaultInstanceForType() {
        return RecentFriendsAppointQueryRequest.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException if any required field is unset; use buildPartial to
       * skip that check.
       */
      public RecentFriendsAppointQueryRequest build() {
        RecentFriendsAppointQueryRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every value but only the presence bits that are set. Example: with only pageCount
       * set, to_bitField0_ is 0x4, so the result reports hasPublishUserId() false while
       * getPublishUserId() returns 0.
       */
      public RecentFriendsAppointQueryRequest buildPartial() {
        RecentFriendsAppointQueryRequest result = new RecentFriendsAppointQueryRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.publishUserId_ = publishUserId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.startTime_ = startTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.pageCount_ = pageCount_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Uses the field-by-field merge for the same type and falls back to the base class's
       * reflective merge for any other message type.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RecentFriendsAppointQueryRequest) {
          return mergeFrom((RecentFriendsAppointQueryRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Fields set in other overwrite this builder's values; fields unset in other are left
       * unchanged. Unknown fields are merged as well.
       */
      public Builder mergeFrom(RecentFriendsAppointQueryRequest other) {
        // The default instance has nothing set, so merging it would change nothing.
        if (other == RecentFriendsAppointQueryRequest.getDefaultInstance()) return this;
        if (other.hasPublishUserId()) {
          setPublishUserId(other.getPublishUserId());
        }
        if (other.hasStartTime()) {
          // Copies the raw stored object, String or ByteString, so no UTF-8 decoding happens
          // during the merge.
          bitField0_ |= 0x00000002;
          startTime_ = other.startTime_;
          onChanged();
        }
        if (other.hasPageCount()) {
          setPageCount(other.getPageCount());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not cached, unlike the message's version, because a builder's fields can change between
       * calls.
       */
      public final boolean isInitialized() {
        if (!hasPublishUserId()) {
          
          return false;
        }
        if (!hasStartTime()) {
          
          return false;
        }
        if (!hasPageCount()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Parses from the stream and merges the result; on a parse error the partly read message is
       * still merged in the finally block before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RecentFriendsAppointQueryRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RecentFriendsAppointQueryRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 publishUserId, 0x2 startTime, 0x4 pageCount.
       */
      private int bitField0_;
      
      // required int64 publishUserId = 1;
      private long publishUserId_ ;
      public boolean hasPublishUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getPublishUserId() {
        return publishUserId_;
      }
      /**
       * Each setter marks the field present and calls onChanged so a parent builder, if any, sees
       * the change.
       */
      public Builder setPublishUserId(long value) {
        bitField0_ |= 0x00000001;
        publishUserId_ = value;
        onChanged();
        return this;
      }
      public Builder clearPublishUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        publishUserId_ = 0L;
        onChanged();
        return this;
      }
      
      // required string startTime = 2;
      private Object startTime_ = "";
      public boolean hasStartTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes and caches the String without the UTF-8 validity check that the
       * message's getter makes.
       */
      public String getStartTime() {
        Object ref = startTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          startTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getStartTimeBytes() {
        Object ref = startTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          startTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException; the empty string is accepted and still counts as
       * present.
       */
      public Builder setStartTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        startTime_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores the default instance's value, which is "".
       */
      public Builder clearStartTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        startTime_ = getDefaultInstance().getStartTime();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given without validating UTF-8; they are decoded only when
       * getStartTime is called.
       */
      public Builder setStartTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        startTime_ = value;
        onChanged();
        return this;
      }
      
      // required int32 pageCount = 3;
      private int pageCount_ ;
      public boolean hasPageCount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getPageCount() {
        return pageCount_;
      }
      /**
       * Any int is accepted, including zero and negatives; a negative value still takes 10 varint
       * bytes when serialised.
       */
      public Builder setPageCount(int value) {
        bitField0_ |= 0x00000004;
        pageCount_ = value;
        onChanged();
        return this;
      }
      public Builder clearPageCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        pageCount_ = 0;
        onChanged();
        return this;
      }
    }
    
    static {
      // Builds the shared default instance once when the class loads and gives its fields their
      // defaults.
      defaultInstance = new RecentFriendsAppointQueryRequest(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of the response fields, shared by the message and its Builder.
   */
  public interface RecentFriendsAppointQueryResponseOrBuilder
      extends MessageOrBuilder {
    
    // required int32 result = 1;
    boolean hasResult();
    int getResult();
    
    // optional string endTime = 2;
    boolean hasEndTime();
    String getEndTime();
    ByteString
        getEndTimeBytes();
    
    // repeated string modifyContent = 3;
    List<String> getModifyContentList();
    int getModifyContentCount();
    String getModifyContent(int index);
    ByteString
        getModifyContentBytes(int index);
  }
  /**
   * Immutable response message. Only result is required; endTime is optional and modifyContent may
   * hold any number of strings, including none.
   */
  public static final class RecentFriendsAppointQueryResponse extends
      GeneratedMessage
      implements RecentFriendsAppointQueryResponseOrBuilder {
    // Use RecentFriendsAppointQueryResponse.newBuilder() to construct.
    private RecentFriendsAppointQueryResponse(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; modifyContent_ stays null until the static block calls
     * initFields.
     */
    private RecentFriendsAppointQueryResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final RecentFriendsAppointQueryResponse defaultInstance;
    public static RecentFriendsAppointQueryResponse getDefaultInstance() {
      return defaultInstance;
    }
    
    public RecentFriendsAppointQueryResponse getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one response from the stream; scalar fields overwrite on repeat, while each field-3
     * record appends one list element.
     */
    private RecentFriendsAppointQueryResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flag recording whether this parse has already replaced the shared empty list with
      // its own list.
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
            // Tag 8 is field 1 as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              result_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited; stored as bytes and decoded lazily by
            // getEndTime.
            case 18: {
              bitField0_ |= 0x00000002;
              endTime_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3, length-delimited (3 << 3 | 2). Elements keep their wire order and
            // duplicates are kept.
            case 26: {
              // The first element allocates a fresh list, because modifyContent_ starts as the
              // shared LazyStringArrayList.EMPTY from initFields.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                modifyContent_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000004;
              }
              modifyContent_.add(input.readBytes());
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
        // Wraps the list read by this parse as unmodifiable so the built message cannot be altered
        // through getModifyContentList; with no elements it stays the shared empty list.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          modifyContent_ = new UnmodifiableLazyStringList(modifyContent_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryResponse_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RecentFriendsAppointQueryResponse.class, RecentFriendsAppointQueryResponse.Builder.class);
    }
    
    public static Parser<RecentFriendsAppointQueryResponse> PARSER =
        new AbstractParser<RecentFriendsAppointQueryResponse>() {
      public RecentFriendsAppointQueryResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RecentFriendsAppointQueryResponse(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<RecentFriendsAppointQueryResponse> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits: 0x1 result, 0x2 endTime. The list has no bit; its size tells whether it holds
     * anything.
     */
    private int bitField0_;
    // required int32 result = 1;
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;
    public boolean hasResult() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getResult() {
      return result_;
    }
    
    // optional string endTime = 2;
    public static final int ENDTIME_FIELD_NUMBER = 2;
    private Object endTime_;
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decoding as the request's startTime: the String is cached only when the bytes are
     * valid UTF-8.
     */
    public String getEndTime() {
      Object ref = endTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          endTime_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 once and keeps the ByteString for later serialisation.
     */
    public ByteString
        getEndTimeBytes() {
      Object ref = endTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        endTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // repeated string modifyContent = 3;
    public static final int MODIFYCONTENT_FIELD_NUMBER = 3;
    /**
     * Either the shared empty list or an unmodifiable wrapper, so callers cannot change a built
     * message through it.
     */
    private LazyStringList modifyContent_;
    public List<String>
        getModifyContentList() {
      return modifyContent_;
    }
    public int getModifyContentCount() {
      return modifyContent_.size();
    }
    public String getModifyContent(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getModifyContentCount() - 1.
      return modifyContent_.get(index);
    }
    public ByteString
        getModifyContentBytes(int index) {
      return modifyContent_.getByteString(index);
    }
    
    /**
     * Defaults for absent fields; the list starts as the shared empty list so no list is allocated
     * when field 3 is absent.
     */
    private void initFields() {
      result_ = 0;
      endTime_ = "";
      modifyContent_ = LazyStringArrayList.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Only result is checked; a response with no endTime and an empty list is still complete.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasResult()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes result and endTime when present, then each list element as its own field-3 record in
     * list order, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, result_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getEndTimeBytes());
      }
      for (int i = 0; i < modifyContent_.size(); i++) {
        output.writeBytes(3, modifyContent_.getByteString(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Computes and caches the wire size, counting each list element separately.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, result_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getEndTimeBytes());
      }
      {
        // Sums the length prefix plus bytes of each element. Example: elements "ab" and "c" give
        // (1+2) + (1+1) = 5.
        int dataSize = 0;
        for (int i = 0; i < modifyContent_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(modifyContent_.getByteString(i));
        }
        size += dataSize;
        // Adds one tag byte per element, since tag 26 fits in a single varint byte; for the
        // example above 5 + 2 = 7 bytes.
        size += 1 * getModifyContentList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static RecentFriendsAppointQueryResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RecentFriendsAppointQueryResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RecentFriendsAppointQueryResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RecentFriendsAppointQueryResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RecentFriendsAppointQueryResponse parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RecentFriendsAppointQueryResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RecentFriendsAppointQueryResponse parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RecentFriendsAppointQueryResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RecentFriendsAppointQueryResponse parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RecentFriendsAppointQueryResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RecentFriendsAppointQueryResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the response. Bit 0x4 here does not mean presence: it means
     * modifyContent_ is the builder's own mutable list.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements RecentFriendsAppointQueryResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryResponse_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RecentFriendsAppointQueryResponse.class, RecentFriendsAppointQueryResponse.Builder.class);
      }
      
      // Construct using com.im.protobuf.message.pyq.RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets both scalars and returns the list to the shared empty list; clearing bit 0x4 makes
       * the next list write copy first.
       */
      public Builder clear() {
        super.clear();
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        endTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        modifyContent_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RecentFriendsAppointQueryProto.internal_static_RecentFriendsAppointQueryResponse_descriptor;
      }
      
      public RecentFriendsAppointQueryResponse getDefaultInstanceForType() {
        return RecentFriendsAppointQueryResponse.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when result is unset; endTime and the list are
       * optional.
       */
      public RecentFriendsAppointQueryResponse build() {
        RecentFriendsAppointQueryResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies scalar values and presence bits, then hands the list to the result.
       */
      public RecentFriendsAppointQueryResponse buildPartial() {
        RecentFriendsAppointQueryResponse result = new RecentFriendsAppointQueryResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.result_ = result_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.endTime_ = endTime_;
        // Wraps the builder's own list as unmodifiable and clears bit 0x4, so a later add on this
        // builder copies the list first instead of altering the built message.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          modifyContent_ = new UnmodifiableLazyStringList(
              modifyContent_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.modifyContent_ = modifyContent_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Uses the typed merge for the same message type and the base class's reflective merge
       * otherwise.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof RecentFriendsAppointQueryResponse) {
          return mergeFrom((RecentFriendsAppointQueryResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Set scalars in other overwrite this builder's values; list elements of other are appended
       * after the existing ones.
       */
      public Builder mergeFrom(RecentFriendsAppointQueryResponse other) {
        if (other == RecentFriendsAppointQueryResponse.getDefaultInstance()) return this;
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasEndTime()) {
          bitField0_ |= 0x00000002;
          endTime_ = other.endTime_;
          onChanged();
        }
        // Example: a builder holding ["a"] merged with ["b","c"] ends with ["a","b","c"].
        if (!other.modifyContent_.isEmpty()) {
          // When this list is empty it reuses other's immutable list and clears bit 0x4, so
          // copying is postponed until the next write.
          if (modifyContent_.isEmpty()) {
            modifyContent_ = other.modifyContent_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureModifyContentIsMutable();
            modifyContent_.addAll(other.modifyContent_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Requires only result, matching the message's check, but is recomputed on each call because
       * the builder can change.
       */
      public final boolean isInitialized() {
        if (!hasResult()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Merges whatever was parsed, even from a stream that failed part way, before rethrowing the
       * parse error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RecentFriendsAppointQueryResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RecentFriendsAppointQueryResponse) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits: 0x1 result present, 0x2 endTime present, 0x4 modifyContent_ is a private mutable
       * LazyStringArrayList.
       */
      private int bitField0_;
      
      // required int32 result = 1;
      private int result_ ;
      public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getResult() {
        return result_;
      }
      /**
       * Marks result present; any int, including 0, satisfies the required check.
       */
      public Builder setResult(int value) {
        bitField0_ |= 0x00000001;
        result_ = value;
        onChanged();
        return this;
      }
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000001);
        result_ = 0;
        onChanged();
        return this;
      }
      
      // optional string endTime = 2;
      private Object endTime_ = "";
      public boolean hasEndTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes and caches the String regardless of UTF-8 validity, unlike the message's getter.
       */
      public String getEndTime() {
        Object ref = endTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          endTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getEndTimeBytes() {
        Object ref = endTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          endTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException; the empty string still counts as present.
       */
      public Builder setEndTime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        endTime_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores the default instance's value, "".
       */
      public Builder clearEndTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        endTime_ = getDefaultInstance().getEndTime();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without UTF-8 validation; decoding waits until getEndTime.
       */
      public Builder setEndTimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        endTime_ = value;
        onChanged();
        return this;
      }
      
      // repeated string modifyContent = 3;
      private LazyStringList modifyContent_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write step: when bit 0x4 is clear, the current list may be shared with the default
       * or a built message, so it is copied into a new list before any change.
       */
      private void ensureModifyContentIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          modifyContent_ = new LazyStringArrayList(modifyContent_);
          bitField0_ |= 0x00000004;
        }
      }
      /**
       * Read-only view that keeps callers from changing the builder's list without going through
       * the setters.
       */
      public List<String>
          getModifyContentList() {
        return Collections.unmodifiableList(modifyContent_);
      }
      public int getModifyContentCount() {
        return modifyContent_.size();
      }
      public String getModifyContent(int index) {
        return modifyContent_.get(index);
      }
      public ByteString
          getModifyContentBytes(int index) {
        return modifyContent_.getByteString(index);
      }
      /**
       * Replaces an existing element; the index must already exist, otherwise the list throws
       * IndexOutOfBoundsException.
       */
      public Builder setModifyContent(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureModifyContentIsMutable();
        modifyContent_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Appends one element after making sure the list is the builder's own copy.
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
       * Appends each value in iteration order through the base class helper, after making sure the
       * list is the builder's own copy.
       */
      public Builder addAllModifyContent(
          Iterable<String> values) {
        ensureModifyContentIsMutable();
        super.addAll(values, modifyContent_);
        onChanged();
        return this;
      }
      /**
       * Drops all elements by pointing back at the shared empty list instead of clearing it, since
       * that list may be shared.
       */
      public Builder clearModifyContent() {
        modifyContent_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * Appends raw bytes without UTF-8 validation; they are decoded if read back with
       * getModifyContent.
       */
      public Builder addModifyContentBytes(
          ByteString value) {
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
      // Creates the shared default response once at class load, with an empty list and both
      // scalars at their defaults.
      defaultInstance = new RecentFriendsAppointQueryResponse(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Descriptor and accessor-table fields stay null until the assigner in the static block below
   * fills them.
   */
  private static Descriptors.Descriptor
    internal_static_RecentFriendsAppointQueryRequest_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_RecentFriendsAppointQueryRequest_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_RecentFriendsAppointQueryResponse_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_RecentFriendsAppointQueryResponse_fieldAccessorTable;
  
  /**
   * Returns the file-level descriptor built in the static block.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialised form of this file's schema, split across string literals; it is passed unchanged
    // to the library, which parses it into the file descriptor.
    String[] descriptorData = {
      "\n\037RecentFriendsAppointQuery.proto\"_\n R" +
      "ecentFriendsAppointQueryRequest\022\025\n\rpubli" +
      "shUserId\030\001 \002(\003\022\021\n\tstartTime\030\002 \002(\t\022\021\n\tpag" +
      "eCount\030\003 \002(\005\"[\n!RecentFriendsAppointQuer" +
      "yResponse\022\016\n\006result\030\001 \002(\005\022\017\n\007endTime\030\002 " +
      "\001(\t\022\025\n\rmodifyContent\030\003 \003(\tB=\n\033com.im.pro" +
      "tobuf.message.pyqB\036RecentFriendsAppointQ" +
      "ueryProto"
    };
    // Callback that the library runs once the descriptor is built; it stores the root and looks up
    // both message descriptors.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          // Index 0 is the request and index 1 the response, following the order in which the
          // schema declares them; swapping the indexes would bind each class to the wrong
          // descriptor.
          internal_static_RecentFriendsAppointQueryRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The camel-case names are used reflectively to find methods such as getPublishUserId
          // and setPublishUserId, so they must match the accessor names above.
          internal_static_RecentFriendsAppointQueryRequest_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_RecentFriendsAppointQueryRequest_descriptor,
              new String[] { "PublishUserId", "StartTime", "PageCount", });
          internal_static_RecentFriendsAppointQueryResponse_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_RecentFriendsAppointQueryResponse_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_RecentFriendsAppointQueryResponse_descriptor,
              new String[] { "Result", "EndTime", "ModifyContent", });
          // Returns null because there are no extensions to register.
          return null;
        }
      };
    // Builds the descriptor with an empty dependency array, since the schema imports no other
    // files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
