package com.im.protobuf.message.contacts;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.im.protobuf.message.contacts.FriendDetailObj.FriendDetail;
import com.im.protobuf.message.contacts.FriendDetailObj.FriendDetailOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class QueryFriendDetailProto {
   private static Descriptors.FileDescriptor descriptor;
   private static Descriptor internal_static_QueryFriendDetailRequest_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_QueryFriendDetailRequest_fieldAccessorTable;
   private static Descriptor internal_static_QueryFriendDetailResponse_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_QueryFriendDetailResponse_fieldAccessorTable;

   // Builds the file descriptor from its serialized form and wires up the message descriptors.
   static {
      String[] descriptorData = new String[]{"\n\u0017QueryFriendDetail.proto\u001a\u0019FriendDetailMessage.proto\"0\n\u0018QueryFriendDetailRequest\u0012\u0014\n\ffriendUserId\u0018\u0003 \u0002(\u0003\"P\n\u0019QueryFriendDetailResponse\u0012\u000e\n\u0006result\u0018\u0002 \u0002(\u0005\u0012#\n\ffriendDetail\u0018\u0003 \u0001(\u000b2\r.FriendDetailB:\n com.im.protobuf.message.contactsB\u0016QueryFriendDetailProto"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            QueryFriendDetailProto.descriptor = root;
            QueryFriendDetailProto.internal_static_QueryFriendDetailRequest_descriptor = QueryFriendDetailProto.getDescriptor().getMessageTypes().get(0);
            QueryFriendDetailProto.internal_static_QueryFriendDetailRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(QueryFriendDetailProto.internal_static_QueryFriendDetailRequest_descriptor, new String[]{"FriendUserId"});
            QueryFriendDetailProto.internal_static_QueryFriendDetailResponse_descriptor = QueryFriendDetailProto.getDescriptor().getMessageTypes().get(1);
            QueryFriendDetailProto.internal_static_QueryFriendDetailResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(QueryFriendDetailProto.internal_static_QueryFriendDetailResponse_descriptor, new String[]{"Result", "FriendDetail"});
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{FriendDetailObj.getDescriptor()}, assigner);
   }

   private QueryFriendDetailProto() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public interface QueryFriendDetailRequestOrBuilder extends MessageOrBuilder {
      boolean hasFriendUserId();

      long getFriendUserId();
   }

   public static final class QueryFriendDetailRequest extends GeneratedMessage implements QueryFriendDetailProto.QueryFriendDetailRequestOrBuilder {
      private static final QueryFriendDetailProto.QueryFriendDetailRequest defaultInstance = new QueryFriendDetailProto.QueryFriendDetailRequest(true);
      public static Parser<QueryFriendDetailProto.QueryFriendDetailRequest> PARSER = new AbstractParser<QueryFriendDetailProto.QueryFriendDetailRequest>() {
         public QueryFriendDetailProto.QueryFriendDetailRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new QueryFriendDetailProto.QueryFriendDetailRequest(input, extensionRegistry);
         }
      };
      private int bitField0_;
      public static final int FRIENDUSERID_FIELD_NUMBER = 3;
      private long friendUserId_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private static final long serialVersionUID = 0L;
      private final UnknownFieldSet unknownFields;

      private QueryFriendDetailRequest(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }

      private QueryFriendDetailRequest(boolean noInit) {
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest getDefaultInstance() {
         return defaultInstance;
      }

      public QueryFriendDetailProto.QueryFriendDetailRequest getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private QueryFriendDetailRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.initFields();
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 24:
                  this.bitField0_ |= 1;
                  this.friendUserId_ = input.readInt64();
                  break;
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }

      public static final Descriptor getDescriptor() {
         return QueryFriendDetailProto.internal_static_QueryFriendDetailRequest_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return QueryFriendDetailProto.internal_static_QueryFriendDetailRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryFriendDetailProto.QueryFriendDetailRequest.class, QueryFriendDetailProto.QueryFriendDetailRequest.Builder.class);
      }

      public Parser<QueryFriendDetailProto.QueryFriendDetailRequest> getParserForType() {
         return PARSER;
      }

      public boolean hasFriendUserId() {
         return (this.bitField0_ & 1) == 1;
      }

      public long getFriendUserId() {
         return this.friendUserId_;
      }

      private void initFields() {
         this.friendUserId_ = 0L;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else if (!this.hasFriendUserId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(3, this.friendUserId_);
         }

         this.getUnknownFields().writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt64Size(3, this.friendUserId_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest.Builder newBuilder() {
         return QueryFriendDetailProto.QueryFriendDetailRequest.Builder.create();
      }

      public QueryFriendDetailProto.QueryFriendDetailRequest.Builder newBuilderForType() {
         return newBuilder();
      }

      public static QueryFriendDetailProto.QueryFriendDetailRequest.Builder newBuilder(QueryFriendDetailProto.QueryFriendDetailRequest prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public QueryFriendDetailProto.QueryFriendDetailRequest.Builder toBuilder() {
         return newBuilder(this);
      }

      protected QueryFriendDetailProto.QueryFriendDetailRequest.Builder newBuilderForType(BuilderParent parent) {
         QueryFriendDetailProto.QueryFriendDetailRequest.Builder builder = new QueryFriendDetailProto.QueryFriendDetailRequest.Builder(parent);
         return builder;
      }

      static {
         defaultInstance.initFields();
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<QueryFriendDetailProto.QueryFriendDetailRequest.Builder> implements QueryFriendDetailProto.QueryFriendDetailRequestOrBuilder {
         private int bitField0_;
         private long friendUserId_;

         public static final Descriptor getDescriptor() {
            return QueryFriendDetailProto.internal_static_QueryFriendDetailRequest_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return QueryFriendDetailProto.internal_static_QueryFriendDetailRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryFriendDetailProto.QueryFriendDetailRequest.class, QueryFriendDetailProto.QueryFriendDetailRequest.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (QueryFriendDetailProto.QueryFriendDetailRequest.alwaysUseFieldBuilders) {
               ;
            }

         }

         private static QueryFriendDetailProto.QueryFriendDetailRequest.Builder create() {
            return new QueryFriendDetailProto.QueryFriendDetailRequest.Builder();
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest.Builder clear() {
            super.clear();
            this.friendUserId_ = 0L;
            this.bitField0_ &= -2;
            return this;
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptor getDescriptorForType() {
            return QueryFriendDetailProto.internal_static_QueryFriendDetailRequest_descriptor;
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest getDefaultInstanceForType() {
            return QueryFriendDetailProto.QueryFriendDetailRequest.getDefaultInstance();
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest build() {
            QueryFriendDetailProto.QueryFriendDetailRequest result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest buildPartial() {
            QueryFriendDetailProto.QueryFriendDetailRequest result = new QueryFriendDetailProto.QueryFriendDetailRequest(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.friendUserId_ = this.friendUserId_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest.Builder mergeFrom(Message other) {
            if (other instanceof QueryFriendDetailProto.QueryFriendDetailRequest) {
               return this.mergeFrom((QueryFriendDetailProto.QueryFriendDetailRequest)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest.Builder mergeFrom(QueryFriendDetailProto.QueryFriendDetailRequest other) {
            if (other == QueryFriendDetailProto.QueryFriendDetailRequest.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasFriendUserId()) {
                  this.setFriendUserId(other.getFriendUserId());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public final boolean isInitialized() {
            return this.hasFriendUserId();
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            QueryFriendDetailProto.QueryFriendDetailRequest parsedMessage = null;

            try {
               parsedMessage = QueryFriendDetailProto.QueryFriendDetailRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (QueryFriendDetailProto.QueryFriendDetailRequest)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasFriendUserId() {
            return (this.bitField0_ & 1) == 1;
         }

         public long getFriendUserId() {
            return this.friendUserId_;
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest.Builder setFriendUserId(long value) {
            this.bitField0_ |= 1;
            this.friendUserId_ = value;
            this.onChanged();
            return this;
         }

         public QueryFriendDetailProto.QueryFriendDetailRequest.Builder clearFriendUserId() {
            this.bitField0_ &= -2;
            this.friendUserId_ = 0L;
            this.onChanged();
            return this;
         }
      }
   }

   public interface QueryFriendDetailResponseOrBuilder extends MessageOrBuilder {
      boolean hasResult();

      int getResult();

      boolean hasFriendDetail();

      FriendDetail getFriendDetail();

      FriendDetailOrBuilder getFriendDetailOrBuilder();
   }

   public static final class QueryFriendDetailResponse extends GeneratedMessage implements QueryFriendDetailProto.QueryFriendDetailResponseOrBuilder {
      private static final QueryFriendDetailProto.QueryFriendDetailResponse defaultInstance = new QueryFriendDetailProto.QueryFriendDetailResponse(true);
      public static Parser<QueryFriendDetailProto.QueryFriendDetailResponse> PARSER = new AbstractParser<QueryFriendDetailProto.QueryFriendDetailResponse>() {
         public QueryFriendDetailProto.QueryFriendDetailResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new QueryFriendDetailProto.QueryFriendDetailResponse(input, extensionRegistry);
         }
      };
      private int bitField0_;
      public static final int RESULT_FIELD_NUMBER = 2;
      private int result_;
      public static final int FRIENDDETAIL_FIELD_NUMBER = 3;
      private FriendDetail friendDetail_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private static final long serialVersionUID = 0L;
      private final UnknownFieldSet unknownFields;

      private QueryFriendDetailResponse(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }

      private QueryFriendDetailResponse(boolean noInit) {
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse getDefaultInstance() {
         return defaultInstance;
      }

      public QueryFriendDetailProto.QueryFriendDetailResponse getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private QueryFriendDetailResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.initFields();
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               com.im.protobuf.message.contacts.FriendDetailObj.FriendDetail.Builder subBuilder;
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 16:
                  this.bitField0_ |= 1;
                  this.result_ = input.readInt32();
                  break;
               case 26:
                  subBuilder = null;
                  if ((this.bitField0_ & 2) == 2) {
                     subBuilder = this.friendDetail_.toBuilder();
                  }

                  this.friendDetail_ = input.readMessage(FriendDetail.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.friendDetail_);
                     this.friendDetail_ = subBuilder.buildPartial();
                  }

                  this.bitField0_ |= 2;
                  break;
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }

      public static final Descriptor getDescriptor() {
         return QueryFriendDetailProto.internal_static_QueryFriendDetailResponse_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return QueryFriendDetailProto.internal_static_QueryFriendDetailResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryFriendDetailProto.QueryFriendDetailResponse.class, QueryFriendDetailProto.QueryFriendDetailResponse.Builder.class);
      }

      public Parser<QueryFriendDetailProto.QueryFriendDetailResponse> getParserForType() {
         return PARSER;
      }

      public boolean hasResult() {
         return (this.bitField0_ & 1) == 1;
      }

      public int getResult() {
         return this.result_;
      }

      public boolean hasFriendDetail() {
         return (this.bitField0_ & 2) == 2;
      }

      public FriendDetail getFriendDetail() {
         return this.friendDetail_;
      }

      public FriendDetailOrBuilder getFriendDetailOrBuilder() {
         return this.friendDetail_;
      }

      private void initFields() {
         this.result_ = 0;
         this.friendDetail_ = FriendDetail.getDefaultInstance();
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized != -1) {
            return isInitialized == 1;
         } else if (!this.hasResult()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (this.hasFriendDetail() && !this.getFriendDetail().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(2, this.result_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(3, this.friendDetail_);
         }

         this.getUnknownFields().writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt32Size(2, this.result_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeMessageSize(3, this.friendDetail_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse.Builder newBuilder() {
         return QueryFriendDetailProto.QueryFriendDetailResponse.Builder.create();
      }

      public QueryFriendDetailProto.QueryFriendDetailResponse.Builder newBuilderForType() {
         return newBuilder();
      }

      public static QueryFriendDetailProto.QueryFriendDetailResponse.Builder newBuilder(QueryFriendDetailProto.QueryFriendDetailResponse prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public QueryFriendDetailProto.QueryFriendDetailResponse.Builder toBuilder() {
         return newBuilder(this);
      }

      protected QueryFriendDetailProto.QueryFriendDetailResponse.Builder newBuilderForType(BuilderParent parent) {
         QueryFriendDetailProto.QueryFriendDetailResponse.Builder builder = new QueryFriendDetailProto.QueryFriendDetailResponse.Builder(parent);
         return builder;
      }

      static {
         defaultInstance.initFields();
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<QueryFriendDetailProto.QueryFriendDetailResponse.Builder> implements QueryFriendDetailProto.QueryFriendDetailResponseOrBuilder {
         private int bitField0_;
         private int result_;
         private FriendDetail friendDetail_;
         private SingleFieldBuilder<FriendDetail, com.im.protobuf.message.contacts.FriendDetailObj.FriendDetail.Builder, FriendDetailOrBuilder> friendDetailBuilder_;

         public static final Descriptor getDescriptor() {
            return QueryFriendDetailProto.internal_static_QueryFriendDetailResponse_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return QueryFriendDetailProto.internal_static_QueryFriendDetailResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(QueryFriendDetailProto.QueryFriendDetailResponse.class, QueryFriendDetailProto.QueryFriendDetailResponse.Builder.class);
         }

         private Builder() {
            this.friendDetail_ = FriendDetail.getDefaultInstance();
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.friendDetail_ = FriendDetail.getDefaultInstance();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (QueryFriendDetailProto.QueryFriendDetailResponse.alwaysUseFieldBuilders) {
               this.getFriendDetailFieldBuilder();
            }

         }

         private static QueryFriendDetailProto.QueryFriendDetailResponse.Builder create() {
            return new QueryFriendDetailProto.QueryFriendDetailResponse.Builder();
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder clear() {
            super.clear();
            this.result_ = 0;
            this.bitField0_ &= -2;
            if (this.friendDetailBuilder_ == null) {
               this.friendDetail_ = FriendDetail.getDefaultInstance();
            } else {
               this.friendDetailBuilder_.clear();
            }

            this.bitField0_ &= -3;
            return this;
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptor getDescriptorForType() {
            return QueryFriendDetailProto.internal_static_QueryFriendDetailResponse_descriptor;
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse getDefaultInstanceForType() {
            return QueryFriendDetailProto.QueryFriendDetailResponse.getDefaultInstance();
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse build() {
            QueryFriendDetailProto.QueryFriendDetailResponse result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse buildPartial() {
            QueryFriendDetailProto.QueryFriendDetailResponse result = new QueryFriendDetailProto.QueryFriendDetailResponse(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.result_ = this.result_;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            if (this.friendDetailBuilder_ == null) {
               result.friendDetail_ = this.friendDetail_;
            } else {
               result.friendDetail_ = this.friendDetailBuilder_.build();
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder mergeFrom(Message other) {
            if (other instanceof QueryFriendDetailProto.QueryFriendDetailResponse) {
               return this.mergeFrom((QueryFriendDetailProto.QueryFriendDetailResponse)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder mergeFrom(QueryFriendDetailProto.QueryFriendDetailResponse other) {
            if (other == QueryFriendDetailProto.QueryFriendDetailResponse.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasResult()) {
                  this.setResult(other.getResult());
               }

               if (other.hasFriendDetail()) {
                  this.mergeFriendDetail(other.getFriendDetail());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasResult()) {
               return false;
            } else {
               return !this.hasFriendDetail() || this.getFriendDetail().isInitialized();
            }
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            QueryFriendDetailProto.QueryFriendDetailResponse parsedMessage = null;

            try {
               parsedMessage = QueryFriendDetailProto.QueryFriendDetailResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (QueryFriendDetailProto.QueryFriendDetailResponse)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasResult() {
            return (this.bitField0_ & 1) == 1;
         }

         public int getResult() {
            return this.result_;
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder setResult(int value) {
            this.bitField0_ |= 1;
            this.result_ = value;
            this.onChanged();
            return this;
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder clearResult() {
            this.bitField0_ &= -2;
            this.result_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasFriendDetail() {
            return (this.bitField0_ & 2) == 2;
         }

         public FriendDetail getFriendDetail() {
            return this.friendDetailBuilder_ == null ? this.friendDetail_ : this.friendDetailBuilder_.getMessage();
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder setFriendDetail(FriendDetail value) {
            if (this.friendDetailBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.friendDetail_ = value;
               this.onChanged();
            } else {
               this.friendDetailBuilder_.setMessage(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder setFriendDetail(com.im.protobuf.message.contacts.FriendDetailObj.FriendDetail.Builder builderForValue) {
            if (this.friendDetailBuilder_ == null) {
               this.friendDetail_ = builderForValue.build();
               this.onChanged();
            } else {
               this.friendDetailBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 2;
            return this;
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder mergeFriendDetail(FriendDetail value) {
            if (this.friendDetailBuilder_ == null) {
               if ((this.bitField0_ & 2) == 2 && this.friendDetail_ != FriendDetail.getDefaultInstance()) {
                  this.friendDetail_ = FriendDetail.newBuilder(this.friendDetail_).mergeFrom(value).buildPartial();
               } else {
                  this.friendDetail_ = value;
               }

               this.onChanged();
            } else {
               this.friendDetailBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         public QueryFriendDetailProto.QueryFriendDetailResponse.Builder clearFriendDetail() {
            if (this.friendDetailBuilder_ == null) {
               this.friendDetail_ = FriendDetail.getDefaultInstance();
               this.onChanged();
            } else {
               this.friendDetailBuilder_.clear();
            }

            this.bitField0_ &= -3;
            return this;
         }

         public com.im.protobuf.message.contacts.FriendDetailObj.FriendDetail.Builder getFriendDetailBuilder() {
            this.bitField0_ |= 2;
            this.onChanged();
            return (com.im.protobuf.message.contacts.FriendDetailObj.FriendDetail.Builder)this.getFriendDetailFieldBuilder().getBuilder();
         }

         public FriendDetailOrBuilder getFriendDetailOrBuilder() {
            return this.friendDetailBuilder_ != null ? this.friendDetailBuilder_.getMessageOrBuilder() : this.friendDetail_;
         }

         private SingleFieldBuilder<FriendDetail, com.im.protobuf.message.contacts.FriendDetailObj.FriendDetail.Builder, FriendDetailOrBuilder> getFriendDetailFieldBuilder() {
            if (this.friendDetailBuilder_ == null) {
               this.friendDetailBuilder_ = new SingleFieldBuilder<>(this.friendDetail_, this.getParentForChildren(), this.isClean());
               this.friendDetail_ = null;
            }

            return this.friendDetailBuilder_;
         }
      }
   }
}
