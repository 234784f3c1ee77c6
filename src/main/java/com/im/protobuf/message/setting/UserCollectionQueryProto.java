/*
 * Defines three protocol buffer message types, each with a builder: an empty request, a response
 * that holds a required int32 result and a repeated list of records, and the record type, which
 * has eleven optional fields made up of ids, a type code and strings. Each message parses itself
 * from a CodedInputStream in a private constructor and keeps field presence in a bit mask. It
 * writes set fields back in ascending field-number order, followed by any unknown fields. Builders
 * collect values and copy them into an immutable message in buildPartial. The static block at the
 * end builds the file descriptor and fills the descriptor and accessor-table fields that every
 * getDescriptor call and reflective access reads.
 */
package com.im.protobuf.message.setting;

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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only. The private constructor prevents instances, and everything useful is a nested
 * message type or static descriptor state set up by the static block at the bottom.
 */
public final class UserCollectionQueryProto {
  private UserCollectionQueryProto() {}
  /**
   * Adds nothing to the registry because no extension is defined in this file. Callers may still
   * pass any registry to it.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Adds no accessors beyond MessageOrBuilder because the request declares no fields. Both the
   * message and its builder implement it, so read-only code can accept either one.
   */
  public interface UserCollectionQueryRequestOrBuilder extends
      MessageOrBuilder {
  }
  /**
   * Protobuf type {@code UserCollectionQueryRequest}
   */
  public static final class UserCollectionQueryRequest extends
      GeneratedMessage implements
      UserCollectionQueryRequestOrBuilder {
    // Use UserCollectionQueryRequest.newBuilder() to construct.
    private UserCollectionQueryRequest(GeneratedMessage.Builder<?> builder) {
      // Called only from Builder.buildPartial. The builder's unknown fields become the message's,
      // so fields this schema does not know survive a parse-then-rebuild round trip.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to create the shared default instance. The boolean only
     * selects this overload, and the instance starts with the empty unknown-field set.
     */
    private UserCollectionQueryRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message returned by getDefaultInstance. Builder.mergeFrom compares against it
     * by identity and returns at once, so merging the default costs nothing.
     */
    private static final UserCollectionQueryRequest defaultInstance;
    public static UserCollectionQueryRequest getDefaultInstance() {
      return defaultInstance;
    }

    public UserCollectionQueryRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the input ends. Because the request has no declared fields, every nonzero
     * tag goes to the default branch and is kept in the unknown-field set rather than dropped.
     */
    private UserCollectionQueryRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input or of the enclosing length-limited region.
          // Case 0 then ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField records the field in the builder and returns false only on an
              // end-group tag. That also stops reading this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message to the exception, so Builder.mergeFrom can still merge
        // what was read before the error is rethrown.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Wraps other I/O failures into the single exception type callers expect. The wrapped
        // exception also carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even the partial message handed out with an
        // exception has its unknown fields set and is not left half-built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads a static field that the outer class's static block fills through the descriptor
     * assigner. It returns null only if called while that block is still running.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UserCollectionQueryProto.internal_static_UserCollectionQueryRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors the first time reflection
      // is used. It pairs this message class with its Builder class, and later calls reuse the
      // bound table.
      return UserCollectionQueryProto.internal_static_UserCollectionQueryRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserCollectionQueryRequest.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom method delegates here. parsePartialFrom runs
     * the parsing constructor, and the AbstractParser base adds the isInitialized check for the
     * non-partial variants.
     */
    public static Parser<UserCollectionQueryRequest> PARSER =
        new AbstractParser<UserCollectionQueryRequest>() {
      public UserCollectionQueryRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserCollectionQueryRequest(input, extensionRegistry);
      }
    };

    @Override
    public Parser<UserCollectionQueryRequest> getParserForType() {
      return PARSER;
    }

    private void initFields() {
    }
    /**
     * Three-state cache for isInitialized: -1 means not computed yet, 0 means false and 1 means
     * true. A byte is enough for these values.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Always true after the first call because the request has no required fields. The cached 1
     * short-circuits later calls.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the memoized size before any bytes are written. The returned value is not needed for
      // this message's output.
      getSerializedSize();
      // With no declared fields, the encoding is only the retained unknown fields. For a request
      // built from an empty builder, that is zero bytes.
      getUnknownFields().writeTo(output);
    }

    /**
     * Caching is possible because a built message never changes. -1 marks a size that has not been
     * computed yet.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // For the default instance this sums to 0, so the cached size becomes 0 and later calls
      // return at once.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization over to the GeneratedMessage base implementation.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Non-partial parse: throws InvalidProtocolBufferException on malformed input. With no
     * required fields, the initialization step never rejects a request.
     */
    public static UserCollectionQueryRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserCollectionQueryRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a whole byte array as one message. Trailing bytes are read as more fields, not as
     * another message.
     */
    public static UserCollectionQueryRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserCollectionQueryRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must contain exactly one message. For several
     * messages in a row, use parseDelimitedFrom.
     */
    public static UserCollectionQueryRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserCollectionQueryRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. It returns null when the stream is already at its
     * end.
     */
    public static UserCollectionQueryRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserCollectionQueryRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from a caller-owned CodedInputStream until tag 0 or the current limit, leaving the
     * stream positioned after the message.
     */
    public static UserCollectionQueryRequest parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserCollectionQueryRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Every builder starts empty. newBuilder(prototype) and toBuilder merge an existing message
     * into a fresh builder and leave the prototype unchanged.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(UserCollectionQueryRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited as a nested field of another builder. The parent link lets
     * changes made here be reported to the enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code UserCollectionQueryRequest}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UserCollectionQueryRequestOrBuilder {
      /**
       * Same descriptor as the message class, reachable without an instance. It also depends on
       * the outer static block having run.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UserCollectionQueryProto.internal_static_UserCollectionQueryRequest_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserCollectionQueryProto.internal_static_UserCollectionQueryRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserCollectionQueryRequest.class, Builder.class);
      }

      // Construct using com.im.protobuf.message.setting.UserCollectionQueryProto.UserCollectionQueryRequest.newBuilder()
      private Builder() {
        // The request has no nested message fields, so the forced field-builder initialization
        // below has nothing to create.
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
       * Only unknown fields exist to reset, and super.clear handles them.
       */
      public Builder clear() {
        super.clear();
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder, so the clone
       * shares no mutable state with this builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UserCollectionQueryProto.internal_static_UserCollectionQueryRequest_descriptor;
      }

      public UserCollectionQueryRequest getDefaultInstanceForType() {
        return UserCollectionQueryRequest.getDefaultInstance();
      }

      /**
       * The initialization check always passes here because the request has no required fields, so
       * this behaves like buildPartial.
       */
      public UserCollectionQueryRequest build() {
        UserCollectionQueryRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * onBuilt marks the builder clean, so the next change is reported to the parent builder, if
       * there is one.
       */
      public UserCollectionQueryRequest buildPartial() {
        UserCollectionQueryRequest result = new UserCollectionQueryRequest(this);
        onBuilt();
        return result;
      }

      /**
       * A same-type message takes the typed path below. Any other Message is merged field by field
       * by the base class through its descriptor.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof UserCollectionQueryRequest) {
          return mergeFrom((UserCollectionQueryRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(UserCollectionQueryRequest other) {
        // Identity check against the shared default instance skips the common empty case.
        // Otherwise only unknown fields can be merged, since no declared fields exist.
        if (other == UserCollectionQueryRequest.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed even when parsing fails, then rethrows. After an exception the
       * builder therefore holds the partial data, not its earlier state alone.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UserCollectionQueryRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UserCollectionQueryRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    static {
      // Creates the default instance without parsing. initFields leaves it empty, and it is
      // created once per class load.
      defaultInstance = new UserCollectionQueryRequest(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by the response and its builder. The list accessors expose both built
   * elements and, through the OrBuilder variants, elements still being edited.
   */
  public interface UserCollectionQueryResponseOrBuilder extends
      MessageOrBuilder {

    // required int32 result = 2;
    /**
     * <code>required int32 result = 2;</code>
     */
    boolean hasResult();
    /**
     * <code>required int32 result = 2;</code>
     */
    int getResult();

    // repeated .CollectionObj collectionObj = 3;
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    List<CollectionObj> 
        getCollectionObjList();
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    CollectionObj getCollectionObj(int index);
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    int getCollectionObjCount();
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    List<? extends CollectionObjOrBuilder> 
        getCollectionObjOrBuilderList();
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    CollectionObjOrBuilder getCollectionObjOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code UserCollectionQueryResponse}
   *
   * <pre>
   *获取用户收藏夹
   * </pre>
   */
  public static final class UserCollectionQueryResponse extends
      GeneratedMessage implements
      UserCollectionQueryResponseOrBuilder {
    // Use UserCollectionQueryResponse.newBuilder() to construct.
    private UserCollectionQueryResponse(GeneratedMessage.Builder<?> builder) {
      // Called only from Builder.buildPartial, which then sets result_, collectionObj_ and
      // bitField0_ directly on the new instance.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default response. initFields then gives it result 0 and the shared empty list,
     * with no presence bits set.
     */
    private UserCollectionQueryResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final UserCollectionQueryResponse defaultInstance;
    public static UserCollectionQueryResponse getDefaultInstance() {
      return defaultInstance;
    }

    public UserCollectionQueryResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * mutable_bitField0_ tracks, only during this parse, whether collectionObj_ has already been
     * replaced by a private ArrayList. The message's own bitField0_ records only whether result is
     * present.
     */
    private UserCollectionQueryResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number times 8 plus the wire type. So case 16 is field 2 as a
          // varint, and case 26 is field 3 as a length-delimited nested message.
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
            // If result appears twice, the later value overwrites the earlier one and the presence
            // bit simply stays set. readInt32 reads a varint, so a negative result takes ten bytes
            // on the wire.
            case 16: {
              bitField0_ |= 0x00000001;
              result_ = input.readInt32();
              break;
            }
            case 26: {
              // Allocates the list only for the first element. Until then collectionObj_ is the
              // shared empty list from initFields, which throws on add.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                collectionObj_ = new ArrayList<CollectionObj>();
                mutable_bitField0_ |= 0x00000002;
              }
              // Each occurrence appends one element, so three field-3 entries give a three-element
              // list in stream order. readMessage parses the nested bytes with
              // CollectionObj.PARSER inside a length limit.
              collectionObj_.add(input.readMessage(CollectionObj.PARSER, extensionRegistry));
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
        // Wraps the list as unmodifiable even after a failure, so neither a finished nor a partial
        // message exposes a mutable list. If no element was read, the empty list from initFields
        // stays in place.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          collectionObj_ = Collections.unmodifiableList(collectionObj_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UserCollectionQueryProto.internal_static_UserCollectionQueryResponse_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UserCollectionQueryProto.internal_static_UserCollectionQueryResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserCollectionQueryResponse.class, Builder.class);
    }

    /**
     * Used by every static parse method and by readMessage when a response is nested elsewhere.
     */
    public static Parser<UserCollectionQueryResponse> PARSER =
        new AbstractParser<UserCollectionQueryResponse>() {
      public UserCollectionQueryResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserCollectionQueryResponse(input, extensionRegistry);
      }
    };

    @Override
    public Parser<UserCollectionQueryResponse> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask for the built message. Only bit 0x1, meaning result is set, is used; the list
     * needs no bit because an empty list means the field is absent.
     */
    private int bitField0_;
    // required int32 result = 2;
    public static final int RESULT_FIELD_NUMBER = 2;
    /**
     * Defaults to 0. hasResult is the only way to tell an explicit 0 from a result that was never
     * set.
     */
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
      return result_;
    }

    // repeated .CollectionObj collectionObj = 3;
    public static final int COLLECTIONOBJ_FIELD_NUMBER = 3;
    /**
     * After parsing, this is either the shared empty list or an unmodifiable wrapper, so callers
     * cannot change the message through getCollectionObjList.
     */
    private List<CollectionObj> collectionObj_;
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    public List<CollectionObj> getCollectionObjList() {
      return collectionObj_;
    }
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    public List<? extends CollectionObjOrBuilder> 
        getCollectionObjOrBuilderList() {
      // Returns the same list as getCollectionObjList, since a built CollectionObj already
      // satisfies CollectionObjOrBuilder.
      return collectionObj_;
    }
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    public int getCollectionObjCount() {
      // Zero when field 3 never appeared. In that case the list is the shared empty one, not null.
      return collectionObj_.size();
    }
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    public CollectionObj getCollectionObj(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as List.get
      // does.
      return collectionObj_.get(index);
    }
    /**
     * <code>repeated .CollectionObj collectionObj = 3;</code>
     */
    public CollectionObjOrBuilder getCollectionObjOrBuilder(
        int index) {
      return collectionObj_.get(index);
    }

    /**
     * Sets the defaults that parsing and the default instance start from. The empty list is
     * immutable, which is why the parse loop replaces it before the first add.
     */
    private void initFields() {
      result_ = 0;
      collectionObj_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // A response without result fails this check. So build() and the non-partial parse methods
      // reject it, while buildPartial and parsePartialFrom return it anyway.
      if (!hasResult()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Writes result only if its presence bit is set, so an unset result is left out rather than
      // written as 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(2, result_);
      }
      // Writes elements in list order, each as a separate length-prefixed field 3 entry. Parsing
      // appends them back in the same order.
      for (int i = 0; i < collectionObj_.size(); i++) {
        output.writeMessage(3, collectionObj_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // For result 5: one tag byte for field 2 plus one varint byte gives 2 bytes. A negative
      // result costs 1 plus 10 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(2, result_);
      }
      // computeMessageSize counts the tag, the length prefix and the element's own size. An
      // element with only collectionId 300 set is 3 bytes, so its entry is 1 + 1 + 3 = 5 bytes.
      for (int i = 0; i < collectionObj_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, collectionObj_.get(i));
      }
      // Unknown fields kept from parsing are counted last, matching the order writeTo emits them
      // in.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Non-partial parse: throws InvalidProtocolBufferException when result is missing, as well as
     * on malformed data.
     */
    public static UserCollectionQueryResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserCollectionQueryResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Same rules as the ByteString overload. The whole array is one message, and a missing result
     * is rejected.
     */
    public static UserCollectionQueryResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserCollectionQueryResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserCollectionQueryResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserCollectionQueryResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed response and returns null at end of stream. The required-result
     * check still applies.
     */
    public static UserCollectionQueryResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserCollectionQueryResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UserCollectionQueryResponse parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserCollectionQueryResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder has no result set, so build() fails until setResult is called.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(UserCollectionQueryResponse prototype) {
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
     * Protobuf type {@code UserCollectionQueryResponse}
     *
     * <pre>
     *获取用户收藏夹
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UserCollectionQueryResponseOrBuilder {
      /**
       * Reads the same outer static descriptor as the message class.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UserCollectionQueryProto.internal_static_UserCollectionQueryResponse_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserCollectionQueryProto.internal_static_UserCollectionQueryResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserCollectionQueryResponse.class, Builder.class);
      }

      // Construct using com.im.protobuf.message.setting.UserCollectionQueryProto.UserCollectionQueryResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the base class's alwaysUseFieldBuilders flag is on, switches the list to
       * field-builder mode at construction instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getCollectionObjFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets result and its presence bit. The list returns to the shared empty list, or in
       * field-builder mode the existing field builder is emptied and kept.
       */
      public Builder clear() {
        super.clear();
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (collectionObjBuilder_ == null) {
          collectionObj_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          collectionObjBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies through buildPartial, so a builder without result can still be cloned without the
       * required-field check firing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UserCollectionQueryProto.internal_static_UserCollectionQueryResponse_descriptor;
      }

      public UserCollectionQueryResponse getDefaultInstanceForType() {
        return UserCollectionQueryResponse.getDefaultInstance();
      }

      /**
       * Throws an UninitializedMessageException when result was never set, for example on a
       * builder that has only list entries added.
       */
      public UserCollectionQueryResponse build() {
        UserCollectionQueryResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies presence from the builder's bits into a fresh mask for the message. Builder bit 0x2
       * is about list ownership and is not carried over.
       */
      public UserCollectionQueryResponse buildPartial() {
        UserCollectionQueryResponse result = new UserCollectionQueryResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // result_ is copied even when unset. The cleared presence bit is what makes it count as
        // absent in the message.
        result.result_ = result_;
        if (collectionObjBuilder_ == null) {
          // Freezes the builder's own list and gives up ownership before sharing it, so a later
          // edit on this builder copies the list instead of changing the built message. Example:
          // add two elements and build, then add a third; the builder gets a new three-element
          // ArrayList while the message keeps two.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            collectionObj_ = Collections.unmodifiableList(collectionObj_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.collectionObj_ = collectionObj_;
        } else {
          // In field-builder mode the field builder produces the element list, building any nested
          // builders still open.
          result.collectionObj_ = collectionObjBuilder_.build();
        }
        // Only the result bit can be set in the message mask, so the message's bitField0_ is
        // either 0 or 1.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Typed path for responses; other message types fall back to the descriptor-based merge in
        // the base class.
        if (other instanceof UserCollectionQueryResponse) {
          return mergeFrom((UserCollectionQueryResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Sets result only when the other message has it, so merging a message without result keeps
       * this builder's value. List elements from the other message are appended after the existing
       * ones.
       */
      public Builder mergeFrom(UserCollectionQueryResponse other) {
        if (other == UserCollectionQueryResponse.getDefaultInstance()) return this;
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (collectionObjBuilder_ == null) {
          if (!other.collectionObj_.isEmpty()) {
            // When this builder's list is empty, it borrows the other message's list without
            // copying and clears the ownership bit, so the first later edit copies it.
            if (collectionObj_.isEmpty()) {
              collectionObj_ = other.collectionObj_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise makes the list private if it is not already, then appends. Example: two
              // existing elements plus three from the other message give five, in that order.
              ensureCollectionObjIsMutable();
              collectionObj_.addAll(other.collectionObj_);
            }
            onChanged();
          }
        } else {
          if (!other.collectionObj_.isEmpty()) {
            // An empty field builder is discarded and the other message's list is used directly.
            // The field builder is recreated only if the base class's flag forces field builders.
            if (collectionObjBuilder_.isEmpty()) {
              collectionObjBuilder_.dispose();
              collectionObjBuilder_ = null;
              collectionObj_ = other.collectionObj_;
              bitField0_ = (bitField0_ & ~0x00000002);
              collectionObjBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getCollectionObjFieldBuilder() : null;
            } else {
              // A field builder that already holds elements keeps them and adds the other
              // message's elements after them.
              collectionObjBuilder_.addAllMessages(other.collectionObj_);
            }
          }
        }
        // Unknown fields of the other message are merged too, so fields this schema does not
        // declare are kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized, since the builder can still change. Only the presence of result matters.
       */
      public final boolean isInitialized() {
        if (!hasResult()) {
          
          return false;
        }
        return true;
      }

      /**
       * Like the request version: the partial response is merged before the exception is rethrown,
       * so a missing result does not stop the merge.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UserCollectionQueryResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UserCollectionQueryResponse) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1: result is set. Bit 0x2: collectionObj_ is a private ArrayList this builder may
       * change; when the bit is clear, the list is shared or immutable and must be copied first.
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
        // Accepts any int32, including 0 and negative values, and marks result as present, which
        // is all that build() checks.
        bitField0_ |= 0x00000001;
        result_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 result = 2;</code>
       */
      public Builder clearResult() {
        // Clears the presence bit as well as the value, so build() fails again until result is
        // set.
        bitField0_ = (bitField0_ & ~0x00000001);
        result_ = 0;
        onChanged();
        return this;
      }

      // repeated .CollectionObj collectionObj = 3;
      private List<CollectionObj> collectionObj_ =
        Collections.emptyList();
      /**
       * Copy-on-write step called before every in-place change to the plain list. It copies once,
       * after which the ownership bit prevents further copies.
       */
      private void ensureCollectionObjIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          collectionObj_ = new ArrayList<CollectionObj>(collectionObj_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null while the plain list is in use. Once created, it holds the elements and
       * collectionObj_ is null, so every list method branches on this field.
       */
      private RepeatedFieldBuilder<
          CollectionObj, CollectionObj.Builder, CollectionObjOrBuilder> collectionObjBuilder_;

      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public List<CollectionObj> getCollectionObjList() {
        // Returns a read-only view, so callers cannot change the list without going through
        // ensureCollectionObjIsMutable and onChanged.
        if (collectionObjBuilder_ == null) {
          return Collections.unmodifiableList(collectionObj_);
        } else {
          return collectionObjBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public int getCollectionObjCount() {
        // Counts from whichever storage is active. Both always hold the same logical elements,
        // because only one is ever non-null.
        if (collectionObjBuilder_ == null) {
          return collectionObj_.size();
        } else {
          return collectionObjBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public CollectionObj getCollectionObj(int index) {
        if (collectionObjBuilder_ == null) {
          return collectionObj_.get(index);
        } else {
          return collectionObjBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public Builder setCollectionObj(
          int index, CollectionObj value) {
        // Replaces the element at index and rejects null in list mode. An index outside the list
        // fails with IndexOutOfBoundsException from ArrayList.set.
        if (collectionObjBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCollectionObjIsMutable();
          collectionObj_.set(index, value);
          onChanged();
        } else {
          collectionObjBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public Builder setCollectionObj(
          int index, CollectionObj.Builder builderForValue) {
        // Builds the given builder right away, so later edits to builderForValue do not reach this
        // list.
        if (collectionObjBuilder_ == null) {
          ensureCollectionObjIsMutable();
          collectionObj_.set(index, builderForValue.build());
          onChanged();
        } else {
          collectionObjBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public Builder addCollectionObj(CollectionObj value) {
        // Appends at the end. Null is rejected with NullPointerException before the list is copied
        // or changed.
        if (collectionObjBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCollectionObjIsMutable();
          collectionObj_.add(value);
          onChanged();
        } else {
          collectionObjBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public Builder addCollectionObj(
          int index, CollectionObj value) {
        // Inserts at index and shifts later elements right. The index may equal the current count,
        // which appends.
        if (collectionObjBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCollectionObjIsMutable();
          collectionObj_.add(index, value);
          onChanged();
        } else {
          collectionObjBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public Builder addCollectionObj(
          CollectionObj.Builder builderForValue) {
        // Stores a snapshot built from the builder, not the builder itself.
        if (collectionObjBuilder_ == null) {
          ensureCollectionObjIsMutable();
          collectionObj_.add(builderForValue.build());
          onChanged();
        } else {
          collectionObjBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public Builder addCollectionObj(
          int index, CollectionObj.Builder builderForValue) {
        if (collectionObjBuilder_ == null) {
          ensureCollectionObjIsMutable();
          collectionObj_.add(index, builderForValue.build());
          onChanged();
        } else {
          collectionObjBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public Builder addAllCollectionObj(
          Iterable<? extends CollectionObj> values) {
        // Makes the list private first, then appends every value in iteration order through the
        // library's addAll helper.
        if (collectionObjBuilder_ == null) {
          ensureCollectionObjIsMutable();
          GeneratedMessage.Builder.addAll(
              values, collectionObj_);
          onChanged();
        } else {
          collectionObjBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public Builder clearCollectionObj() {
        // Returns to the shared empty list and gives up ownership. In field-builder mode the field
        // builder is emptied instead and stays in use.
        if (collectionObjBuilder_ == null) {
          collectionObj_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          collectionObjBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public Builder removeCollectionObj(int index) {
        // Removes the element at index and shifts later ones left. A shared list is copied first,
        // so the message it came from is unaffected.
        if (collectionObjBuilder_ == null) {
          ensureCollectionObjIsMutable();
          collectionObj_.remove(index);
          onChanged();
        } else {
          collectionObjBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public CollectionObj.Builder getCollectionObjBuilder(
          int index) {
        // Switches the list to field-builder mode for the rest of this builder's life and returns
        // a nested builder whose edits flow back into this list.
        return getCollectionObjFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public CollectionObjOrBuilder getCollectionObjOrBuilder(
          int index) {
        // In field-builder mode this may return a live nested builder rather than a built element.
        if (collectionObjBuilder_ == null) {
          return collectionObj_.get(index);  } else {
          return collectionObjBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public List<? extends CollectionObjOrBuilder> 
           getCollectionObjOrBuilderList() {
        // In field-builder mode the returned list mixes built messages and open nested builders.
        if (collectionObjBuilder_ != null) {
          return collectionObjBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(collectionObj_);
        }
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public CollectionObj.Builder addCollectionObjBuilder() {
        // Appends a default CollectionObj and returns its builder for filling in. This also forces
        // field-builder mode.
        return getCollectionObjFieldBuilder().addBuilder(
            CollectionObj.getDefaultInstance());
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public CollectionObj.Builder addCollectionObjBuilder(
          int index) {
        // Inserts a default element at index and returns its builder. The same index bounds apply
        // as for addCollectionObj.
        return getCollectionObjFieldBuilder().addBuilder(
            index, CollectionObj.getDefaultInstance());
      }
      /**
       * <code>repeated .CollectionObj collectionObj = 3;</code>
       */
      public List<CollectionObj.Builder> 
           getCollectionObjBuilderList() {
        // Forces field-builder mode and returns one builder per element. Changes made through them
        // update this list.
        return getCollectionObjFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use from the current list, telling it whether this
       * builder owns that list so it knows whether to copy. getParentForChildren and isClean
       * connect change notifications for nested builders.
       */
      private RepeatedFieldBuilder<
          CollectionObj, CollectionObj.Builder, CollectionObjOrBuilder> 
          getCollectionObjFieldBuilder() {
        if (collectionObjBuilder_ == null) {
          collectionObjBuilder_ = new RepeatedFieldBuilder<
              CollectionObj, CollectionObj.Builder, CollectionObjOrBuilder>(
                  collectionObj_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Drops the plain list so the two storages can never disagree. From here on, only
          // collectionObjBuilder_ holds elements.
          collectionObj_ = null;
        }
        return collectionObjBuilder_;
      }
    }

    static {
      // Default response: result 0 with no presence bit and an empty list, so it fails
      // isInitialized.
      defaultInstance = new UserCollectionQueryResponse(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Each optional field has a has-method for presence and a getter that returns the default when
   * the field is absent. String fields also have a ByteString getter.
   */
  public interface CollectionObjOrBuilder extends
      MessageOrBuilder {

    // optional int64 collectionId = 1;
    /**
     * <code>optional int64 collectionId = 1;</code>
     */
    boolean hasCollectionId();
    /**
     * <code>optional int64 collectionId = 1;</code>
     */
    long getCollectionId();

    // optional int64 fromRoomId = 2;
    /**
     * <code>optional int64 fromRoomId = 2;</code>
     */
    boolean hasFromRoomId();
    /**
     * <code>optional int64 fromRoomId = 2;</code>
     */
    long getFromRoomId();

    // optional int64 msgServId = 3;
    /**
     * <code>optional int64 msgServId = 3;</code>
     */
    boolean hasMsgServId();
    /**
     * <code>optional int64 msgServId = 3;</code>
     */
    long getMsgServId();

    // optional int64 fromUserId = 5;
    /**
     * <code>optional int64 fromUserId = 5;</code>
     */
    boolean hasFromUserId();
    /**
     * <code>optional int64 fromUserId = 5;</code>
     */
    long getFromUserId();

    // optional int64 toUserId = 6;
    /**
     * <code>optional int64 toUserId = 6;</code>
     */
    boolean hasToUserId();
    /**
     * <code>optional int64 toUserId = 6;</code>
     */
    long getToUserId();

    // optional int32 type = 7;
    /**
     * <code>optional int32 type = 7;</code>
     */
    boolean hasType();
    /**
     * <code>optional int32 type = 7;</code>
     */
    int getType();

    // optional string content = 8;
    /**
     * <code>optional string content = 8;</code>
     */
    boolean hasContent();
    /**
     * <code>optional string content = 8;</code>
     */
    String getContent();
    /**
     * <code>optional string content = 8;</code>
     */
    ByteString
        getContentBytes();

    // optional string createTime = 9;
    /**
     * <code>optional string createTime = 9;</code>
     */
    boolean hasCreateTime();
    /**
     * <code>optional string createTime = 9;</code>
     */
    String getCreateTime();
    /**
     * <code>optional string createTime = 9;</code>
     */
    ByteString
        getCreateTimeBytes();

    // optional string chatTime = 10;
    /**
     * <code>optional string chatTime = 10;</code>
     */
    boolean hasChatTime();
    /**
     * <code>optional string chatTime = 10;</code>
     */
    String getChatTime();
    /**
     * <code>optional string chatTime = 10;</code>
     */
    ByteString
        getChatTimeBytes();

    // optional string nickName = 11;
    /**
     * <code>optional string nickName = 11;</code>
     */
    boolean hasNickName();
    /**
     * <code>optional string nickName = 11;</code>
     */
    String getNickName();
    /**
     * <code>optional string nickName = 11;</code>
     */
    ByteString
        getNickNameBytes();

    // optional string roomName = 12;
    /**
     * <code>optional string roomName = 12;</code>
     */
    boolean hasRoomName();
    /**
     * <code>optional string roomName = 12;</code>
     */
    String getRoomName();
    /**
     * <code>optional string roomName = 12;</code>
     */
    ByteString
        getRoomNameBytes();
  }
  /**
   * Protobuf type {@code CollectionObj}
   *
   * <pre>
   *收藏对象
   * </pre>
   */
  public static final class CollectionObj extends
      GeneratedMessage implements
      CollectionObjOrBuilder {
    // Use CollectionObj.newBuilder() to construct.
    private CollectionObj(GeneratedMessage.Builder<?> builder) {
      // Called only from Builder.buildPartial, which assigns every field and the presence mask
      // directly afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default record. initFields then sets every number to 0 and every string to the
     * empty String.
     */
    private CollectionObj(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final CollectionObj defaultInstance;
    public static CollectionObj getDefaultInstance() {
      return defaultInstance;
    }

    public CollectionObj getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Each known tag sets its presence bit and stores the value. Field 4 has no case, so a field-4
     * entry falls to the default branch and is kept as unknown.
     */
    private CollectionObj(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
            // Tag 8 is field 1 as a varint (1 * 8 + 0). The later cases follow the same rule: for
            // example 56 is field 7 as a varint and 98 is field 12 with wire type 2.
            case 8: {
              bitField0_ |= 0x00000001;
              collectionId_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              fromRoomId_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              msgServId_ = input.readInt64();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              fromUserId_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000010;
              toUserId_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000020;
              type_ = input.readInt32();
              break;
            }
            // String fields are stored as raw ByteString here. Decoding to String waits until the
            // first getter call, so parsing never fails on invalid UTF-8.
            case 66: {
              bitField0_ |= 0x00000040;
              content_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000080;
              createTime_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000100;
              chatTime_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000200;
              nickName_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000400;
              roomName_ = input.readBytes();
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
        // As in the other parsers, unknown fields are set even when parsing stops with an
        // exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UserCollectionQueryProto.internal_static_CollectionObj_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UserCollectionQueryProto.internal_static_CollectionObj_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CollectionObj.class, Builder.class);
    }

    /**
     * Also used by the response parser, through readMessage, for each field-3 element.
     */
    public static Parser<CollectionObj> PARSER =
        new AbstractParser<CollectionObj>() {
      public CollectionObj parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CollectionObj(input, extensionRegistry);
      }
    };

    @Override
    public Parser<CollectionObj> getParserForType() {
      return PARSER;
    }

    /**
     * One presence bit per field in declaration order, from 0x1 for collectionId to 0x400 for
     * roomName, eleven bits in all.
     */
    private int bitField0_;
    // optional int64 collectionId = 1;
    public static final int COLLECTIONID_FIELD_NUMBER = 1;
    /**
     * Defaults to 0L. hasCollectionId tells a stored 0 apart from an absent field.
     */
    private long collectionId_;
    /**
     * <code>optional int64 collectionId = 1;</code>
     */
    public boolean hasCollectionId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 collectionId = 1;</code>
     */
    public long getCollectionId() {
      return collectionId_;
    }

    // optional int64 fromRoomId = 2;
    public static final int FROMROOMID_FIELD_NUMBER = 2;
    private long fromRoomId_;
    /**
     * <code>optional int64 fromRoomId = 2;</code>
     */
    public boolean hasFromRoomId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 fromRoomId = 2;</code>
     */
    public long getFromRoomId() {
      return fromRoomId_;
    }

    // optional int64 msgServId = 3;
    public static final int MSGSERVID_FIELD_NUMBER = 3;
    private long msgServId_;
    /**
     * <code>optional int64 msgServId = 3;</code>
     */
    public boolean hasMsgServId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 msgServId = 3;</code>
     */
    public long getMsgServId() {
      return msgServId_;
    }

    // optional int64 fromUserId = 5;
    public static final int FROMUSERID_FIELD_NUMBER = 5;
    private long fromUserId_;
    /**
     * <code>optional int64 fromUserId = 5;</code>
     */
    public boolean hasFromUserId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int64 fromUserId = 5;</code>
     */
    public long getFromUserId() {
      return fromUserId_;
    }

    // optional int64 toUserId = 6;
    public static final int TOUSERID_FIELD_NUMBER = 6;
    private long toUserId_;
    /**
     * <code>optional int64 toUserId = 6;</code>
     */
    public boolean hasToUserId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 toUserId = 6;</code>
     */
    public long getToUserId() {
      return toUserId_;
    }

    // optional int32 type = 7;
    public static final int TYPE_FIELD_NUMBER = 7;
    private int type_;
    /**
     * <code>optional int32 type = 7;</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 type = 7;</code>
     */
    public int getType() {
      return type_;
    }

    // optional string content = 8;
    public static final int CONTENT_FIELD_NUMBER = 8;
    /**
     * Holds either a String or a ByteString. The getters convert between the two and cache the
     * converted form in this field.
     */
    private Object content_;
    /**
     * <code>optional string content = 8;</code>
     */
    public boolean hasContent() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string content = 8;</code>
     */
    public String getContent() {
      // Decodes stored bytes as UTF-8 and caches the String only if the bytes are valid UTF-8.
      // Otherwise the bytes stay stored, so re-serializing writes them unchanged while this getter
      // returns a lossy decoding on each call.
      Object ref = content_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string content = 8;</code>
     */
    public ByteString
        getContentBytes() {
      // Encodes a cached String back to UTF-8 and stores the ByteString, so writeTo and
      // getSerializedSize do not encode the same text twice.
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string createTime = 9;
    public static final int CREATETIME_FIELD_NUMBER = 9;
    private Object createTime_;
    /**
     * <code>optional string createTime = 9;</code>
     */
    public boolean hasCreateTime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string createTime = 9;</code>
     */
    public String getCreateTime() {
      // Same lazy conversion as getContent: valid UTF-8 is cached as a String, invalid bytes are
      // kept.
      Object ref = createTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          createTime_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string createTime = 9;</code>
     */
    public ByteString
        getCreateTimeBytes() {
      Object ref = createTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        createTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string chatTime = 10;
    public static final int CHATTIME_FIELD_NUMBER = 10;
    private Object chatTime_;
    /**
     * <code>optional string chatTime = 10;</code>
     */
    public boolean hasChatTime() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string chatTime = 10;</code>
     */
    public String getChatTime() {
      // Same conversion and caching rule as the other string getters.
      Object ref = chatTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          chatTime_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string chatTime = 10;</code>
     */
    public ByteString
        getChatTimeBytes() {
      Object ref = chatTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        chatTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string nickName = 11;
    public static final int NICKNAME_FIELD_NUMBER = 11;
    private Object nickName_;
    /**
     * <code>optional string nickName = 11;</code>
     */
    public boolean hasNickName() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string nickName = 11;</code>
     */
    public String getNickName() {
      // Same conversion and caching rule as the other string getters.
      Object ref = nickName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string nickName = 11;</code>
     */
    public ByteString
        getNickNameBytes() {
      Object ref = nickName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string roomName = 12;
    public static final int ROOMNAME_FIELD_NUMBER = 12;
    private Object roomName_;
    /**
     * <code>optional string roomName = 12;</code>
     */
    public boolean hasRoomName() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string roomName = 12;</code>
     */
    public String getRoomName() {
      // Same conversion and caching rule as the other string getters.
      Object ref = roomName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          roomName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string roomName = 12;</code>
     */
    public ByteString
        getRoomNameBytes() {
      Object ref = roomName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        roomName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Numbers default to 0 and strings to the empty String, which is what the getters return for
     * an unset field.
     */
    private void initFields() {
      collectionId_ = 0L;
      fromRoomId_ = 0L;
      msgServId_ = 0L;
      fromUserId_ = 0L;
      toUserId_ = 0L;
      type_ = 0;
      content_ = "";
      createTime_ = "";
      chatTime_ = "";
      nickName_ = "";
      roomName_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Every field is optional, so this is true for any record, including an empty one.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order, each only when its presence bit is set. Strings are
     * written as UTF-8 bytes through the Bytes getters, which may convert and cache them.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, collectionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, fromRoomId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, msgServId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(5, fromUserId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(6, toUserId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(7, type_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(8, getContentBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(9, getCreateTimeBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(10, getChatTimeBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(11, getNickNameBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(12, getRoomNameBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: collectionId 300, type 1 and content "abc" give 3 + 2 + 5 = 10 bytes. That is tag
      // plus two varint bytes, tag plus one varint byte, and tag plus length byte plus three
      // bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, collectionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, fromRoomId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, msgServId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt64Size(5, fromUserId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt64Size(6, toUserId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(7, type_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // The size uses the encoded byte length, not the String length, so non-ASCII text counts
        // more than one byte per character.
        size += CodedOutputStream
          .computeBytesSize(8, getContentBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(9, getCreateTimeBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(10, getChatTimeBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(11, getNickNameBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(12, getRoomNameBytes());
      }
      // Unknown fields, including any field-4 data read earlier, are added last.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Never fails the initialization check, since no field is required. Only malformed data
     * throws.
     */
    public static CollectionObj parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CollectionObj parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CollectionObj parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CollectionObj parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CollectionObj parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static CollectionObj parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static CollectionObj parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CollectionObj parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CollectionObj parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static CollectionObj parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder has no presence bits set, so building it at once gives a record equal in
     * content to the default instance.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(CollectionObj prototype) {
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
     * Protobuf type {@code CollectionObj}
     *
     * <pre>
     *收藏对象
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements CollectionObjOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UserCollectionQueryProto.internal_static_CollectionObj_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserCollectionQueryProto.internal_static_CollectionObj_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CollectionObj.class, Builder.class);
      }

      // Construct using com.im.protobuf.message.setting.UserCollectionQueryProto.CollectionObj.newBuilder()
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
       * Resets every field to its initFields default and clears all eleven presence bits, keeping
       * builder and message defaults the same.
       */
      public Builder clear() {
        super.clear();
        collectionId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        fromRoomId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        msgServId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        fromUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        toUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        createTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        chatTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        nickName_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        roomName_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      /**
       * Copies through buildPartial, so the clone shares only immutable values with this builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return UserCollectionQueryProto.internal_static_CollectionObj_descriptor;
      }

      public CollectionObj getDefaultInstanceForType() {
        return CollectionObj.getDefaultInstance();
      }

      public CollectionObj build() {
        CollectionObj result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value, whether set or not, but only the presence bits set in the builder.
       * String fields pass the stored String or ByteString through unchanged.
       */
      public CollectionObj buildPartial() {
        CollectionObj result = new CollectionObj(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.collectionId_ = collectionId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.fromRoomId_ = fromRoomId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.msgServId_ = msgServId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.fromUserId_ = fromUserId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.toUserId_ = toUserId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.createTime_ = createTime_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.chatTime_ = chatTime_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.nickName_ = nickName_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.roomName_ = roomName_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CollectionObj) {
          return mergeFrom((CollectionObj)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field present in the other record overwrites this builder's value, and absent fields
       * leave current values alone. String fields copy the raw stored object, so no decoding
       * happens.
       */
      public Builder mergeFrom(CollectionObj other) {
        if (other == CollectionObj.getDefaultInstance()) return this;
        if (other.hasCollectionId()) {
          setCollectionId(other.getCollectionId());
        }
        if (other.hasFromRoomId()) {
          setFromRoomId(other.getFromRoomId());
        }
        if (other.hasMsgServId()) {
          setMsgServId(other.getMsgServId());
        }
        if (other.hasFromUserId()) {
          setFromUserId(other.getFromUserId());
        }
        if (other.hasToUserId()) {
          setToUserId(other.getToUserId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000040;
          content_ = other.content_;
          onChanged();
        }
        if (other.hasCreateTime()) {
          bitField0_ |= 0x00000080;
          createTime_ = other.createTime_;
          onChanged();
        }
        if (other.hasChatTime()) {
          bitField0_ |= 0x00000100;
          chatTime_ = other.chatTime_;
          onChanged();
        }
        if (other.hasNickName()) {
          bitField0_ |= 0x00000200;
          nickName_ = other.nickName_;
          onChanged();
        }
        if (other.hasRoomName()) {
          bitField0_ |= 0x00000400;
          roomName_ = other.roomName_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No required fields, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        CollectionObj parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CollectionObj) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's presence mask, 0x1 through 0x400.
       */
      private int bitField0_;

      // optional int64 collectionId = 1;
      private long collectionId_ ;
      /**
       * <code>optional int64 collectionId = 1;</code>
       */
      public boolean hasCollectionId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 collectionId = 1;</code>
       */
      public long getCollectionId() {
        return collectionId_;
      }
      /**
       * <code>optional int64 collectionId = 1;</code>
       */
      public Builder setCollectionId(long value) {
        // Accepts any long, including 0, and marks the field present, so a set 0 is written while
        // an unset field is not.
        bitField0_ |= 0x00000001;
        collectionId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 collectionId = 1;</code>
       */
      public Builder clearCollectionId() {
        // Clears the presence bit and restores 0L, so writeTo omits the field again.
        bitField0_ = (bitField0_ & ~0x00000001);
        collectionId_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 fromRoomId = 2;
      private long fromRoomId_ ;
      /**
       * <code>optional int64 fromRoomId = 2;</code>
       */
      public boolean hasFromRoomId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 fromRoomId = 2;</code>
       */
      public long getFromRoomId() {
        return fromRoomId_;
      }
      /**
       * <code>optional int64 fromRoomId = 2;</code>
       */
      public Builder setFromRoomId(long value) {
        // Same pattern as setCollectionId with bit 0x2.
        bitField0_ |= 0x00000002;
        fromRoomId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 fromRoomId = 2;</code>
       */
      public Builder clearFromRoomId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        fromRoomId_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 msgServId = 3;
      private long msgServId_ ;
      /**
       * <code>optional int64 msgServId = 3;</code>
       */
      public boolean hasMsgServId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int64 msgServId = 3;</code>
       */
      public long getMsgServId() {
        return msgServId_;
      }
      /**
       * <code>optional int64 msgServId = 3;</code>
       */
      public Builder setMsgServId(long value) {
        // Same pattern with bit 0x4.
        bitField0_ |= 0x00000004;
        msgServId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 msgServId = 3;</code>
       */
      public Builder clearMsgServId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        msgServId_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 fromUserId = 5;
      private long fromUserId_ ;
      /**
       * <code>optional int64 fromUserId = 5;</code>
       */
      public boolean hasFromUserId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int64 fromUserId = 5;</code>
       */
      public long getFromUserId() {
        return fromUserId_;
      }
      /**
       * <code>optional int64 fromUserId = 5;</code>
       */
      public Builder setFromUserId(long value) {
        // Same pattern with bit 0x8.
        bitField0_ |= 0x00000008;
        fromUserId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 fromUserId = 5;</code>
       */
      public Builder clearFromUserId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        fromUserId_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 toUserId = 6;
      private long toUserId_ ;
      /**
       * <code>optional int64 toUserId = 6;</code>
       */
      public boolean hasToUserId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int64 toUserId = 6;</code>
       */
      public long getToUserId() {
        return toUserId_;
      }
      /**
       * <code>optional int64 toUserId = 6;</code>
       */
      public Builder setToUserId(long value) {
        // Same pattern with bit 0x10.
        bitField0_ |= 0x00000010;
        toUserId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 toUserId = 6;</code>
       */
      public Builder clearToUserId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        toUserId_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 type = 7;
      private int type_ ;
      /**
       * <code>optional int32 type = 7;</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 type = 7;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>optional int32 type = 7;</code>
       */
      public Builder setType(int value) {
        // Any int32 is accepted. A negative type is written as a ten-byte varint.
        bitField0_ |= 0x00000020;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 type = 7;</code>
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        type_ = 0;
        onChanged();
        return this;
      }

      // optional string content = 8;
      private Object content_ = "";
      /**
       * <code>optional string content = 8;</code>
       */
      public boolean hasContent() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string content = 8;</code>
       */
      public String getContent() {
        // Unlike the message getter, this caches the decoded String even for invalid UTF-8. A
        // later getContentBytes therefore re-encodes the decoded text rather than returning the
        // original bytes.
        Object ref = content_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          content_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string content = 8;</code>
       */
      public ByteString
          getContentBytes() {
        // Encodes and caches a String as UTF-8 bytes. buildPartial then passes whichever form is
        // stored.
        Object ref = content_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          content_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string content = 8;</code>
       */
      public Builder setContent(
          String value) {
        // Null is rejected. Any other String, including the empty one, marks the field present so
        // it is written.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        content_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string content = 8;</code>
       */
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Reverts to the default instance's value, the empty String, and clears the presence bit
        // so writeTo omits the field.
        content_ = getDefaultInstance().getContent();
        onChanged();
        return this;
      }
      /**
       * <code>optional string content = 8;</code>
       */
      public Builder setContentBytes(
          ByteString value) {
        // Stores the bytes without checking that they are valid UTF-8. Decoding waits until a
        // String getter is called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        content_ = value;
        onChanged();
        return this;
      }

      // optional string createTime = 9;
      private Object createTime_ = "";
      /**
       * <code>optional string createTime = 9;</code>
       */
      public boolean hasCreateTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string createTime = 9;</code>
       */
      public String getCreateTime() {
        // Same caching behaviour as the builder's getContent.
        Object ref = createTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          createTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string createTime = 9;</code>
       */
      public ByteString
          getCreateTimeBytes() {
        Object ref = createTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          createTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string createTime = 9;</code>
       */
      public Builder setCreateTime(
          String value) {
        // Same null rule as setContent, using presence bit 0x80.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        createTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string createTime = 9;</code>
       */
      public Builder clearCreateTime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        // Restores the empty default and clears bit 0x80.
        createTime_ = getDefaultInstance().getCreateTime();
        onChanged();
        return this;
      }
      /**
       * <code>optional string createTime = 9;</code>
       */
      public Builder setCreateTimeBytes(
          ByteString value) {
        // Stores raw bytes unchecked, like setContentBytes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        createTime_ = value;
        onChanged();
        return this;
      }

      // optional string chatTime = 10;
      private Object chatTime_ = "";
      /**
       * <code>optional string chatTime = 10;</code>
       */
      public boolean hasChatTime() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string chatTime = 10;</code>
       */
      public String getChatTime() {
        // Same caching behaviour as the builder's getContent.
        Object ref = chatTime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          chatTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string chatTime = 10;</code>
       */
      public ByteString
          getChatTimeBytes() {
        Object ref = chatTime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          chatTime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string chatTime = 10;</code>
       */
      public Builder setChatTime(
          String value) {
        // Same null rule, using presence bit 0x100.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        chatTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string chatTime = 10;</code>
       */
      public Builder clearChatTime() {
        bitField0_ = (bitField0_ & ~0x00000100);
        chatTime_ = getDefaultInstance().getChatTime();
        onChanged();
        return this;
      }
      /**
       * <code>optional string chatTime = 10;</code>
       */
      public Builder setChatTimeBytes(
          ByteString value) {
        // Stores raw bytes unchecked, like setContentBytes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        chatTime_ = value;
        onChanged();
        return this;
      }

      // optional string nickName = 11;
      private Object nickName_ = "";
      /**
       * <code>optional string nickName = 11;</code>
       */
      public boolean hasNickName() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string nickName = 11;</code>
       */
      public String getNickName() {
        // Same caching behaviour as the builder's getContent.
        Object ref = nickName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          nickName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string nickName = 11;</code>
       */
      public ByteString
          getNickNameBytes() {
        Object ref = nickName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          nickName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string nickName = 11;</code>
       */
      public Builder setNickName(
          String value) {
        // Same null rule, using presence bit 0x200.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        nickName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string nickName = 11;</code>
       */
      public Builder clearNickName() {
        bitField0_ = (bitField0_ & ~0x00000200);
        nickName_ = getDefaultInstance().getNickName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string nickName = 11;</code>
       */
      public Builder setNickNameBytes(
          ByteString value) {
        // Stores raw bytes unchecked, like setContentBytes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        nickName_ = value;
        onChanged();
        return this;
      }

      // optional string roomName = 12;
      private Object roomName_ = "";
      /**
       * <code>optional string roomName = 12;</code>
       */
      public boolean hasRoomName() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional string roomName = 12;</code>
       */
      public String getRoomName() {
        // Same caching behaviour as the builder's getContent.
        Object ref = roomName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          roomName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string roomName = 12;</code>
       */
      public ByteString
          getRoomNameBytes() {
        Object ref = roomName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          roomName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string roomName = 12;</code>
       */
      public Builder setRoomName(
          String value) {
        // Same null rule, using presence bit 0x400, the highest bit used.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        roomName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string roomName = 12;</code>
       */
      public Builder clearRoomName() {
        bitField0_ = (bitField0_ & ~0x00000400);
        roomName_ = getDefaultInstance().getRoomName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string roomName = 12;</code>
       */
      public Builder setRoomNameBytes(
          ByteString value) {
        // Stores raw bytes unchecked, like setContentBytes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        roomName_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Default record with every field unset. The builders' clear methods restore the same
      // per-field defaults.
      defaultInstance = new CollectionObj(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Filled by the assigner in the static block below. The nested types' getDescriptor and
   * internalGetFieldAccessorTable read these fields.
   */
  private static Descriptors.Descriptor
    internal_static_UserCollectionQueryRequest_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_UserCollectionQueryRequest_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_UserCollectionQueryResponse_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_UserCollectionQueryResponse_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_CollectionObj_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_CollectionObj_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block. It is the root for reflection over all
   * three message types.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for this file, split into string pieces that are joined for parsing. It
    // has to agree with the field numbers and wire types hard-coded in the parsers and writers
    // above.
    String[] descriptorData = {
      "\n\031UserCollectionQuery.proto\"\034\n\032UserColle" +
      "ctionQueryRequest\"T\n\033UserCollectionQuery" +
      "Response\022\016\n\006result\030\002 \002(\005\022%\n\rcollectionO" +
      "bj\030\003 \003(\0132\016.CollectionObj\"\333\001\n\rCollection" +
      "Obj\022\024\n\014collectionId\030\001 \001(\003\022\022\n\nfromRoomId" +
      "\030\002 \001(\003\022\021\n\tmsgServId\030\003 \001(\003\022\022\n\nfromUserId" +
      "\030\005 \001(\003\022\020\n\010toUserId\030\006 \001(\003\022\014\n\004type\030\007 \001(\005\022" +
      "\017\n\007content\030\010 \001(\t\022\022\n\ncreateTime\030\t \001(\t\022\020\n" +
      "\010chatTime\030\n \001(\t\022\020\n\010nickName\030\013 \001(\t\022\020\n\010ro" +
      "omName\030\014 \001(\tB;\n\037com.im.protobuf.message." +
      "settingB\030UserCollectionQueryProto"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // Stored first, because the getDescriptor() calls that follow read this field.
          descriptor = root;
          // Indexes 0, 1 and 2 select message types in the order the schema declares them, and
          // they must match the Request, Response and CollectionObj classes.
          internal_static_UserCollectionQueryRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_UserCollectionQueryRequest_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_UserCollectionQueryRequest_descriptor,
              new String[] { });
          internal_static_UserCollectionQueryResponse_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_UserCollectionQueryResponse_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_UserCollectionQueryResponse_descriptor,
              new String[] { "Result", "CollectionObj", });
          internal_static_CollectionObj_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_CollectionObj_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_CollectionObj_descriptor,
              new String[] { "CollectionId", "FromRoomId", "MsgServId", "FromUserId", "ToUserId", "Type", "Content", "CreateTime", "ChatTime", "NickName", "RoomName", });
          // Returns null because no extensions need registering for this file.
          return null;
        }
      };
    // Parses descriptorData with no file dependencies and then calls the assigner, so all
    // descriptor fields are set before this static block finishes.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
