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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class RecentQueryProto
{
  private static Descriptors.FileDescriptor descriptor;
  private static Descriptors.Descriptor internal_static_RecentQueryRequest_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_RecentQueryRequest_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_RecentQueryResponse_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_RecentQueryResponse_fieldAccessorTable;

  // Builds the file descriptor from its serialized form and wires up the message descriptors.
  static
  {
    String[] descriptorData = { "\n\u0011RecentQuery.proto\"+\n\u0012RecentQueryRequest\u0012\u0015\n\rclientVersion\u0018\u0001 \u0002(\u0003\"c\n\u0013RecentQueryResponse\u0012\u000e\n\u0006result\u0018\u0001 \u0002(\u0005\u0012\u000e\n\u0006isFull\u0018\u0002 \u0001(\u0003\u0012\u0015\n\rserverVersion\u0018\u0003 \u0001(\u0003\u0012\u0015\n\rmodifyContent\u0018\u0004 \u0003(\tB/\n\u001bcom.im.protobuf.message.pyqB\u0010RecentQueryProto" };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        RecentQueryProto.descriptor = root;
        RecentQueryProto.internal_static_RecentQueryRequest_descriptor = (Descriptors.Descriptor)RecentQueryProto.getDescriptor().getMessageTypes().get(0);
        RecentQueryProto.internal_static_RecentQueryRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RecentQueryProto.internal_static_RecentQueryRequest_descriptor, new String[] { "ClientVersion" });
        RecentQueryProto.internal_static_RecentQueryResponse_descriptor = (Descriptors.Descriptor)RecentQueryProto.getDescriptor().getMessageTypes().get(1);
        RecentQueryProto.internal_static_RecentQueryResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RecentQueryProto.internal_static_RecentQueryResponse_descriptor, new String[] { "Result", "IsFull", "ServerVersion", "ModifyContent" });
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }

  private RecentQueryProto() {}

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  public static abstract interface RecentQueryResponseOrBuilder extends MessageOrBuilder
  {
    public abstract boolean hasResult();

    public abstract int getResult();

    public abstract boolean hasIsFull();

    public abstract long getIsFull();

    public abstract boolean hasServerVersion();

    public abstract long getServerVersion();

    public abstract List<String> getModifyContentList();

    public abstract int getModifyContentCount();

    public abstract String getModifyContent(int index);

    public abstract ByteString getModifyContentBytes(int index);
  }

  public static final class RecentQueryResponse extends GeneratedMessage
    implements RecentQueryProto.RecentQueryResponseOrBuilder
  {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;
    public static final int ISFULL_FIELD_NUMBER = 2;
    private long isFull_;
    public static final int SERVERVERSION_FIELD_NUMBER = 3;
    private long serverVersion_;
    public static final int MODIFYCONTENT_FIELD_NUMBER = 4;
    private LazyStringList modifyContent_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    public static Parser<RecentQueryResponse> PARSER = new AbstractParser<RecentQueryResponse>()
    {
      public RecentQueryProto.RecentQueryResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new RecentQueryProto.RecentQueryResponse(input, extensionRegistry);
      }
    };
    private static final RecentQueryResponse defaultInstance = new RecentQueryResponse(true);
    private final UnknownFieldSet unknownFields;

    private RecentQueryResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      initFields();
      int i = 0;
      int j = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try
      {
        while (i == 0)
        {
          int k = input.readTag();
          switch (k)
          {
          case 0:
            i = 1;
            break;
          default:
            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, k))
              break;
            i = 1;
            break;
          case 8:
            this.bitField0_ |= 1;
            this.result_ = input.readInt32();
            break;
          case 16:
            this.bitField0_ |= 2;
            this.isFull_ = input.readInt64();
            break;
          case 24:
            this.bitField0_ |= 4;
            this.serverVersion_ = input.readInt64();
            break;
          case 34:
            if ((j & 0x8) != 8)
            {
              this.modifyContent_ = new LazyStringArrayList();
              j |= 8;
            }
            this.modifyContent_.add(input.readBytes());
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
        throw wrapped.setUnfinishedMessage(this);
      }
      finally
      {
        if ((j & 0x8) == 8)
          this.modifyContent_ = new UnmodifiableLazyStringList(this.modifyContent_);
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    private RecentQueryResponse(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private RecentQueryResponse(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RecentQueryResponse getDefaultInstance()
    {
      return defaultInstance;
    }

    public RecentQueryResponse getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields; } 
    public static final Descriptors.Descriptor getDescriptor() { return RecentQueryProto.internal_static_RecentQueryResponse_descriptor; }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return RecentQueryProto.internal_static_RecentQueryResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RecentQueryResponse.class, Builder.class);
    }

    public Parser<RecentQueryResponse> getParserForType() {
      return PARSER;
    }

    public boolean hasResult() {
      return (this.bitField0_ & 0x1) == 1;
    }

    public int getResult() {
      return this.result_;
    }

    public boolean hasIsFull() {
      return (this.bitField0_ & 0x2) == 2;
    }

    public long getIsFull() {
      return this.isFull_;
    }

    public boolean hasServerVersion() {
      return (this.bitField0_ & 0x4) == 4;
    }

    public long getServerVersion() {
      return this.serverVersion_;
    }

    public List<String> getModifyContentList() {
      return this.modifyContent_;
    }

    public int getModifyContentCount() {
      return this.modifyContent_.size();
    }

    public String getModifyContent(int index) {
      return this.modifyContent_.get(index);
    }

    public ByteString getModifyContentBytes(int index) {
      return this.modifyContent_.getByteString(index);
    }

    private void initFields() {
      this.result_ = 0;
      this.isFull_ = 0L;
      this.serverVersion_ = 0L;
      this.modifyContent_ = LazyStringArrayList.EMPTY;
    }
    public final boolean isInitialized() {
      int i = this.memoizedIsInitialized;
      if (i != -1) return i == 1;

      if (!hasResult()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeInt32(1, this.result_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        output.writeInt64(2, this.isFull_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        output.writeInt64(3, this.serverVersion_);
      }
      for (int i = 0; i < this.modifyContent_.size(); i++) {
        output.writeBytes(4, this.modifyContent_.getByteString(i));
      }
      getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
      int i = this.memoizedSerializedSize;
      if (i != -1) return i;

      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i += CodedOutputStream.computeInt32Size(1, this.result_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        i += CodedOutputStream.computeInt64Size(2, this.isFull_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        i += CodedOutputStream.computeInt64Size(3, this.serverVersion_);
      }
      int j = 0;
      for (int k = 0; k < this.modifyContent_.size(); k++) {
        j += CodedOutputStream.computeBytesSizeNoTag(this.modifyContent_.getByteString(k));
      }
      i += j;
      i += 1 * getModifyContentList().size();
      i += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
      return i;
    }

    protected Object writeReplace() throws ObjectStreamException
    {
      return super.writeReplace();
    }

    public static RecentQueryResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static RecentQueryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RecentQueryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RecentQueryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RecentQueryResponse parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RecentQueryResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RecentQueryResponse parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static RecentQueryResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RecentQueryResponse parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RecentQueryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder(RecentQueryResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }

    static
    {
      defaultInstance.initFields();
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements RecentQueryProto.RecentQueryResponseOrBuilder
    {
      private int bitField0_;
      private int result_;
      private long isFull_;
      private long serverVersion_;
      private LazyStringList modifyContent_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return RecentQueryProto.internal_static_RecentQueryResponse_descriptor; } 
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecentQueryProto.internal_static_RecentQueryResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RecentQueryResponse.class, Builder.class);
      }

      private Builder() {
        this.modifyContent_ = LazyStringArrayList.EMPTY;
        maybeForceBuilderInitialization(); } 
      private Builder(GeneratedMessage.BuilderParent parent) { super(parent);
        this.modifyContent_ = LazyStringArrayList.EMPTY;
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
        boolean bool = RecentQueryProto.RecentQueryResponse.alwaysUseFieldBuilders;
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        this.result_ = 0;
        this.bitField0_ &= -2;
        this.isFull_ = 0L;
        this.bitField0_ &= -3;
        this.serverVersion_ = 0L;
        this.bitField0_ &= -5;
        this.modifyContent_ = LazyStringArrayList.EMPTY;
        this.bitField0_ &= -9;
        return this;
      }

      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return RecentQueryProto.internal_static_RecentQueryResponse_descriptor; } 
      public RecentQueryProto.RecentQueryResponse getDefaultInstanceForType() {
        return RecentQueryProto.RecentQueryResponse.getDefaultInstance(); } 
      public RecentQueryProto.RecentQueryResponse build() {
        RecentQueryProto.RecentQueryResponse message = buildPartial();
        if (!message.isInitialized()) {
          throw newUninitializedMessageException(message);
        }
        return message;
      }

      public RecentQueryProto.RecentQueryResponse buildPartial()
      {
        RecentQueryProto.RecentQueryResponse message = new RecentQueryProto.RecentQueryResponse(this);
        int i = this.bitField0_;
        int j = 0;
        if ((i & 0x1) == 1) {
          j |= 1;
        }
        message.result_ = this.result_;
        if ((i & 0x2) == 2) {
          j |= 2;
        }
        message.isFull_ = this.isFull_;
        if ((i & 0x4) == 4) {
          j |= 4;
        }
        message.serverVersion_ = this.serverVersion_;
        if ((this.bitField0_ & 0x8) == 8) {
          this.modifyContent_ = new UnmodifiableLazyStringList(this.modifyContent_);
          this.bitField0_ &= -9;
        }
        message.modifyContent_ = this.modifyContent_;
        message.bitField0_ = j;
        onBuilt();
        return message;
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof RecentQueryProto.RecentQueryResponse)) {
          return mergeFrom((RecentQueryProto.RecentQueryResponse)other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(RecentQueryProto.RecentQueryResponse other) {
        if (other == RecentQueryProto.RecentQueryResponse.getDefaultInstance()) return this;

        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasIsFull()) {
          setIsFull(other.getIsFull());
        }
        if (other.hasServerVersion()) {
          setServerVersion(other.getServerVersion());
        }
        if (!other.modifyContent_.isEmpty()) {
          if (this.modifyContent_.isEmpty()) {
            this.modifyContent_ = other.modifyContent_;
            this.bitField0_ &= -9;
          } else {
            ensureModifyContentIsMutable();
            this.modifyContent_.addAll(other.modifyContent_);
          }
          onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized()
      {
        if (!hasResult()) {
          return false;
        }
        return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        RecentQueryProto.RecentQueryResponse parsedMessage = null;
        try {
          parsedMessage = RecentQueryProto.RecentQueryResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RecentQueryProto.RecentQueryResponse)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public boolean hasResult() {
        return (this.bitField0_ & 0x1) == 1;
      }

      public int getResult() {
        return this.result_;
      }

      public Builder setResult(int value) {
        this.bitField0_ |= 1;
        this.result_ = value;
        onChanged();
        return this;
      }

      public Builder clearResult() {
        this.bitField0_ &= -2;
        this.result_ = 0;
        onChanged();
        return this;
      }

      public boolean hasIsFull() {
        return (this.bitField0_ & 0x2) == 2;
      }

      public long getIsFull() {
        return this.isFull_;
      }

      public Builder setIsFull(long value) {
        this.bitField0_ |= 2;
        this.isFull_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsFull() {
        this.bitField0_ &= -3;
        this.isFull_ = 0L;
        onChanged();
        return this;
      }

      public boolean hasServerVersion() {
        return (this.bitField0_ & 0x4) == 4;
      }

      public long getServerVersion() {
        return this.serverVersion_;
      }

      public Builder setServerVersion(long value) {
        this.bitField0_ |= 4;
        this.serverVersion_ = value;
        onChanged();
        return this;
      }

      public Builder clearServerVersion() {
        this.bitField0_ &= -5;
        this.serverVersion_ = 0L;
        onChanged();
        return this;
      }

      private void ensureModifyContentIsMutable() {
        if ((this.bitField0_ & 0x8) != 8) {
          this.modifyContent_ = new LazyStringArrayList(this.modifyContent_);
          this.bitField0_ |= 8;
        }
      }
      public List<String> getModifyContentList() {
        return Collections.unmodifiableList(this.modifyContent_);
      }
      public int getModifyContentCount() {
        return this.modifyContent_.size();
      }
      public String getModifyContent(int index) {
        return this.modifyContent_.get(index);
      }
      public ByteString getModifyContentBytes(int index) {
        return this.modifyContent_.getByteString(index);
      }
      public Builder setModifyContent(int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModifyContentIsMutable();
        this.modifyContent_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addModifyContent(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModifyContentIsMutable();
        this.modifyContent_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllModifyContent(Iterable<String> values) {
        ensureModifyContentIsMutable();
        GeneratedMessage.Builder.addAll(values, this.modifyContent_);
        onChanged();
        return this;
      }
      public Builder clearModifyContent() {
        this.modifyContent_ = LazyStringArrayList.EMPTY;
        this.bitField0_ &= -9;
        onChanged();
        return this;
      }
      public Builder addModifyContentBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModifyContentIsMutable();
        this.modifyContent_.add(value);
        onChanged();
        return this;
      }
    }
  }

  public static abstract interface RecentQueryRequestOrBuilder extends MessageOrBuilder
  {
    public abstract boolean hasClientVersion();

    public abstract long getClientVersion();
  }

  public static final class RecentQueryRequest extends GeneratedMessage
    implements RecentQueryProto.RecentQueryRequestOrBuilder
  {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    public static final int CLIENTVERSION_FIELD_NUMBER = 1;
    private long clientVersion_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    public static Parser<RecentQueryRequest> PARSER = new AbstractParser<RecentQueryRequest>()
    {
      public RecentQueryProto.RecentQueryRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new RecentQueryProto.RecentQueryRequest(input, extensionRegistry);
      }
    };
    private static final RecentQueryRequest defaultInstance = new RecentQueryRequest(true);
    private final UnknownFieldSet unknownFields;

    private RecentQueryRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      initFields();
      int i = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try
      {
        while (i == 0)
        {
          int j = input.readTag();
          switch (j)
          {
          case 0:
            i = 1;
            break;
          default:
            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, j))
              break;
            i = 1;
            break;
          case 8:
            this.bitField0_ |= 1;
            this.clientVersion_ = input.readInt64();
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
        throw wrapped.setUnfinishedMessage(this);
      }
      finally
      {
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    private RecentQueryRequest(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private RecentQueryRequest(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RecentQueryRequest getDefaultInstance()
    {
      return defaultInstance;
    }

    public RecentQueryRequest getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields; } 
    public static final Descriptors.Descriptor getDescriptor() { return RecentQueryProto.internal_static_RecentQueryRequest_descriptor; }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return RecentQueryProto.internal_static_RecentQueryRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(RecentQueryRequest.class, Builder.class);
    }

    public Parser<RecentQueryRequest> getParserForType() {
      return PARSER;
    }

    public boolean hasClientVersion() {
      return (this.bitField0_ & 0x1) == 1;
    }

    public long getClientVersion() {
      return this.clientVersion_;
    }

    private void initFields() {
      this.clientVersion_ = 0L;
    }
    public final boolean isInitialized() {
      int i = this.memoizedIsInitialized;
      if (i != -1) return i == 1;

      if (!hasClientVersion()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeInt64(1, this.clientVersion_);
      }
      getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
      int i = this.memoizedSerializedSize;
      if (i != -1) return i;

      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i += CodedOutputStream.computeInt64Size(1, this.clientVersion_);
      }
      i += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
      return i;
    }

    protected Object writeReplace() throws ObjectStreamException
    {
      return super.writeReplace();
    }

    public static RecentQueryRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }

    public static RecentQueryRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RecentQueryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RecentQueryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RecentQueryRequest parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RecentQueryRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RecentQueryRequest parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static RecentQueryRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RecentQueryRequest parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RecentQueryRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder(RecentQueryRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }

    static
    {
      defaultInstance.initFields();
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements RecentQueryProto.RecentQueryRequestOrBuilder
    {
      private int bitField0_;
      private long clientVersion_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return RecentQueryProto.internal_static_RecentQueryRequest_descriptor; } 
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecentQueryProto.internal_static_RecentQueryRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(RecentQueryRequest.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization(); } 
      private Builder(GeneratedMessage.BuilderParent parent) { super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization()
      {
        boolean bool = RecentQueryProto.RecentQueryRequest.alwaysUseFieldBuilders;
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        this.clientVersion_ = 0L;
        this.bitField0_ &= -2;
        return this;
      }

      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return RecentQueryProto.internal_static_RecentQueryRequest_descriptor; } 
      public RecentQueryProto.RecentQueryRequest getDefaultInstanceForType() {
        return RecentQueryProto.RecentQueryRequest.getDefaultInstance(); } 
      public RecentQueryProto.RecentQueryRequest build() {
        RecentQueryProto.RecentQueryRequest message = buildPartial();
        if (!message.isInitialized()) {
          throw newUninitializedMessageException(message);
        }
        return message;
      }

      public RecentQueryProto.RecentQueryRequest buildPartial()
      {
        RecentQueryProto.RecentQueryRequest message = new RecentQueryProto.RecentQueryRequest(this);
        int i = this.bitField0_;
        int j = 0;
        if ((i & 0x1) == 1) {
          j |= 1;
        }
        message.clientVersion_ = this.clientVersion_;
        message.bitField0_ = j;
        onBuilt();
        return message;
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof RecentQueryProto.RecentQueryRequest)) {
          return mergeFrom((RecentQueryProto.RecentQueryRequest)other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(RecentQueryProto.RecentQueryRequest other) {
        if (other == RecentQueryProto.RecentQueryRequest.getDefaultInstance()) return this;

        if (other.hasClientVersion()) {
          setClientVersion(other.getClientVersion());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized()
      {
        if (!hasClientVersion()) {
          return false;
        }
        return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        RecentQueryProto.RecentQueryRequest parsedMessage = null;
        try {
          parsedMessage = RecentQueryProto.RecentQueryRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RecentQueryProto.RecentQueryRequest)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public boolean hasClientVersion() {
        return (this.bitField0_ & 0x1) == 1;
      }

      public long getClientVersion() {
        return this.clientVersion_;
      }

      public Builder setClientVersion(long value) {
        this.bitField0_ |= 1;
        this.clientVersion_ = value;
        onChanged();
        return this;
      }

      public Builder clearClientVersion() {
        this.bitField0_ &= -2;
        this.clientVersion_ = 0L;
        onChanged();
        return this;
      }
    }
  }
}
