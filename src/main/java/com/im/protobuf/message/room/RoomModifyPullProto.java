package com.im.protobuf.message.room;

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

public final class RoomModifyPullProto {
    private RoomModifyPullProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class RoomModifyPullRequest extends
            GeneratedMessage implements RoomModifyPullRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final RoomModifyPullRequest defaultInstance;
        public static final int CLIENTVERSION_FIELD_NUMBER = 3;
        public static Parser<RoomModifyPullRequest> PARSER = new AbstractParser<RoomModifyPullRequest>() {
            @Override
            public RoomModifyPullRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomModifyPullRequest(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private long clientVersion_;
        private final UnknownFieldSet unknownFields;

        private RoomModifyPullRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RoomModifyPullRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RoomModifyPullRequest getDefaultInstance() {
            return defaultInstance;
        }

        public RoomModifyPullRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RoomModifyPullRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int readTag = input.readTag();
                    if (readTag != 0) {
                        if (readTag == 24) {
                            this.bitField0_ |= 1;
                            this.clientVersion_ = input.readInt64();
                            continue;
                        }

                        if (this.parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, readTag)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldSetBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RoomModifyPullProto.internal_static_RoomModifyPullRequest_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RoomModifyPullProto.internal_static_RoomModifyPullRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomModifyPullRequest.class, Builder.class);
        }

        public Parser<RoomModifyPullRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasClientVersion() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getClientVersion() {
            return this.clientVersion_;
        }

        private void initFields() {
            this.clientVersion_ = 0L;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasClientVersion()) {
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
                output.writeInt64(3, this.clientVersion_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            } else {
                memoizedSerializedSize = 0;
                if ((this.bitField0_ & 1) == 1) {
                    memoizedSerializedSize += CodedOutputStream.computeInt64Size(3, this.clientVersion_);
                }

                memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = memoizedSerializedSize;
                return memoizedSerializedSize;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RoomModifyPullRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomModifyPullRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomModifyPullRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomModifyPullRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomModifyPullRequest parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomModifyPullRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RoomModifyPullRequest parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RoomModifyPullRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RoomModifyPullRequest parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomModifyPullRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RoomModifyPullRequest.Builder newBuilder() {
            return RoomModifyPullRequest.Builder.create();
        }

        public RoomModifyPullRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RoomModifyPullRequest.Builder newBuilder(RoomModifyPullRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RoomModifyPullRequest.Builder toBuilder() {
            return newBuilder(this);
        }

        protected RoomModifyPullRequest.Builder newBuilderForType(BuilderParent parent) {
            RoomModifyPullRequest.Builder builder = new RoomModifyPullRequest.Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new RoomModifyPullRequest(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<RoomModifyPullRequest.Builder> implements RoomModifyPullRequestOrBuilder {
            private int bitField0_;
            private long clientVersion_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomModifyPullProto.internal_static_RoomModifyPullRequest_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomModifyPullProto.internal_static_RoomModifyPullRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomModifyPullRequest.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static RoomModifyPullRequest.Builder create() {
                return new RoomModifyPullRequest.Builder();
            }

            public RoomModifyPullRequest.Builder clear() {
                super.clear();
                this.clientVersion_ = 0L;
                this.bitField0_ &= -2;
                return this;
            }

            public RoomModifyPullRequest.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomModifyPullProto.internal_static_RoomModifyPullRequest_descriptor;
            }

            public RoomModifyPullRequest getDefaultInstanceForType() {
                return RoomModifyPullRequest.getDefaultInstance();
            }

            public RoomModifyPullRequest build() {
                RoomModifyPullRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RoomModifyPullRequest buildPartial() {
                RoomModifyPullRequest result = new RoomModifyPullRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.clientVersion_ = this.clientVersion_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public RoomModifyPullRequest.Builder mergeFrom(Message other) {
                if (other instanceof RoomModifyPullRequest) {
                    return this.mergeFrom((RoomModifyPullRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RoomModifyPullRequest.Builder mergeFrom(RoomModifyPullRequest other) {
                if (other == RoomModifyPullRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasClientVersion()) {
                        this.setClientVersion(other.getClientVersion());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasClientVersion();
            }

            public RoomModifyPullRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RoomModifyPullRequest parsedMessage = null;

                try {
                    parsedMessage = RoomModifyPullRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomModifyPullRequest)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasClientVersion() {
                return (this.bitField0_ & 1) == 1;
            }

            public long getClientVersion() {
                return this.clientVersion_;
            }

            public RoomModifyPullRequest.Builder setClientVersion(long value) {
                this.bitField0_ |= 1;
                this.clientVersion_ = value;
                this.onChanged();
                return this;
            }

            public RoomModifyPullRequest.Builder clearClientVersion() {
                this.bitField0_ &= -2;
                this.clientVersion_ = 0L;
                this.onChanged();
                return this;
            }
        }
    }

    public static final class RoomModifyPullResponse extends
            GeneratedMessage implements RoomModifyPullResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final RoomModifyPullResponse defaultInstance;
        public static final int ISFULL_FIELD_NUMBER = 6;
        public static final int MODIFYCONTENT_FIELD_NUMBER = 7;
        public static final int RESULT_FIELD_NUMBER = 2;
        public static final int SERVERVERSION_FIELD_NUMBER = 5;
        public static Parser<RoomModifyPullResponse> PARSER = new AbstractParser<RoomModifyPullResponse>() {
            @Override
            public RoomModifyPullResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomModifyPullResponse(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private long isFull_;
        private LazyStringList modifyContent_;
        private int result_;
        private long serverVersion_;
        private final UnknownFieldSet unknownFields;

        private RoomModifyPullResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RoomModifyPullResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RoomModifyPullResponse getDefaultInstance() {
            return defaultInstance;
        }

        public RoomModifyPullResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RoomModifyPullResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int readTag = input.readTag();
                    if (readTag != 0) {
                        if (readTag == 16) {
                            this.bitField0_ |= 1;
                            this.result_ = input.readInt32();
                            continue;
                        }

                        if (readTag == 40) {
                            this.bitField0_ |= 2;
                            this.serverVersion_ = input.readInt64();
                            continue;
                        }

                        if (readTag == 48) {
                            this.bitField0_ |= 4;
                            this.isFull_ = input.readInt64();
                            continue;
                        }

                        if (readTag == 58) {
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.modifyContent_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 8;
                            }

                            this.modifyContent_.add(input.readBytes());
                            continue;
                        }

                        if (this.parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, readTag)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 8) == 8) {
                    this.modifyContent_ = new UnmodifiableLazyStringList(this.modifyContent_);
                }

                this.unknownFields = unknownFieldSetBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RoomModifyPullProto.internal_static_RoomModifyPullResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RoomModifyPullProto.internal_static_RoomModifyPullResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomModifyPullResponse.class, Builder.class);
        }

        public Parser<RoomModifyPullResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasResult() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getResult() {
            return this.result_;
        }

        public boolean hasServerVersion() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getServerVersion() {
            return this.serverVersion_;
        }

        public boolean hasIsFull() {
            return (this.bitField0_ & 4) == 4;
        }

        public long getIsFull() {
            return this.isFull_;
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
            this.serverVersion_ = 0L;
            this.isFull_ = 0L;
            this.modifyContent_ = LazyStringArrayList.EMPTY;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasResult()) {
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
                output.writeInt64(5, this.serverVersion_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(6, this.isFull_);
            }

            for(int i = 0; i < this.modifyContent_.size(); ++i) {
                output.writeBytes(7, this.modifyContent_.getByteString(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            } else {
                memoizedSerializedSize = 0;
                if ((this.bitField0_ & 1) == 1) {
                    memoizedSerializedSize += CodedOutputStream.computeInt32Size(2, this.result_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    memoizedSerializedSize += CodedOutputStream.computeInt64Size(5, this.serverVersion_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    memoizedSerializedSize += CodedOutputStream.computeInt64Size(6, this.isFull_);
                }

                int dataSize = 0;

                int i;
                for(i = 0; i < this.modifyContent_.size(); ++i) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(this.modifyContent_.getByteString(i));
                }

                memoizedSerializedSize += dataSize;
                // one tag byte per repeated element
                memoizedSerializedSize += 1 * this.getModifyContentList().size();
                memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = memoizedSerializedSize;
                return memoizedSerializedSize;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RoomModifyPullResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomModifyPullResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomModifyPullResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomModifyPullResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomModifyPullResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomModifyPullResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RoomModifyPullResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RoomModifyPullResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RoomModifyPullResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomModifyPullResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RoomModifyPullResponse.Builder newBuilder() {
            return RoomModifyPullResponse.Builder.create();
        }

        public RoomModifyPullResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RoomModifyPullResponse.Builder newBuilder(RoomModifyPullResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RoomModifyPullResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        protected RoomModifyPullResponse.Builder newBuilderForType(BuilderParent parent) {
            RoomModifyPullResponse.Builder builder = new RoomModifyPullResponse.Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new RoomModifyPullResponse(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<RoomModifyPullResponse.Builder> implements RoomModifyPullResponseOrBuilder {
            private int bitField0_;
            private long isFull_;
            private LazyStringList modifyContent_ = LazyStringArrayList.EMPTY;
            private int result_;
            private long serverVersion_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomModifyPullProto.internal_static_RoomModifyPullResponse_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomModifyPullProto.internal_static_RoomModifyPullResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomModifyPullResponse.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    ;
                }

            }

            private static RoomModifyPullResponse.Builder create() {
                return new RoomModifyPullResponse.Builder();
            }

            public RoomModifyPullResponse.Builder clear() {
                super.clear();
                this.result_ = 0;
                this.bitField0_ &= -2;
                this.serverVersion_ = 0L;
                this.bitField0_ &= -3;
                this.isFull_ = 0L;
                this.bitField0_ &= -5;
                this.modifyContent_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -9;
                return this;
            }

            public RoomModifyPullResponse.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomModifyPullProto.internal_static_RoomModifyPullResponse_descriptor;
            }

            public RoomModifyPullResponse getDefaultInstanceForType() {
                return RoomModifyPullResponse.getDefaultInstance();
            }

            public RoomModifyPullResponse build() {
                RoomModifyPullResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RoomModifyPullResponse buildPartial() {
                RoomModifyPullResponse result = new RoomModifyPullResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.result_ = this.result_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.serverVersion_ = this.serverVersion_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.isFull_ = this.isFull_;
                if ((this.bitField0_ & 8) == 8) {
                    this.modifyContent_ = new UnmodifiableLazyStringList(this.modifyContent_);
                    this.bitField0_ &= -9;
                }

                result.modifyContent_ = this.modifyContent_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public RoomModifyPullResponse.Builder mergeFrom(Message other) {
                if (other instanceof RoomModifyPullResponse) {
                    return this.mergeFrom((RoomModifyPullResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RoomModifyPullResponse.Builder mergeFrom(RoomModifyPullResponse other) {
                if (other == RoomModifyPullResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasResult()) {
                        this.setResult(other.getResult());
                    }

                    if (other.hasServerVersion()) {
                        this.setServerVersion(other.getServerVersion());
                    }

                    if (other.hasIsFull()) {
                        this.setIsFull(other.getIsFull());
                    }

                    if (!other.modifyContent_.isEmpty()) {
                        if (this.modifyContent_.isEmpty()) {
                            this.modifyContent_ = other.modifyContent_;
                            this.bitField0_ &= -9;
                        } else {
                            this.ensureModifyContentIsMutable();
                            this.modifyContent_.addAll(other.modifyContent_);
                        }

                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasResult()) {
                    return false;
                } else {
                    return true;
                }
            }

            public RoomModifyPullResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RoomModifyPullResponse parsedMessage = null;

                try {
                    parsedMessage = RoomModifyPullResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomModifyPullResponse)e.getUnfinishedMessage();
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

            public RoomModifyPullResponse.Builder setResult(int value) {
                this.bitField0_ |= 1;
                this.result_ = value;
                this.onChanged();
                return this;
            }

            public RoomModifyPullResponse.Builder clearResult() {
                this.bitField0_ &= -2;
                this.result_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasServerVersion() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getServerVersion() {
                return this.serverVersion_;
            }

            public RoomModifyPullResponse.Builder setServerVersion(long value) {
                this.bitField0_ |= 2;
                this.serverVersion_ = value;
                this.onChanged();
                return this;
            }

            public RoomModifyPullResponse.Builder clearServerVersion() {
                this.bitField0_ &= -3;
                this.serverVersion_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasIsFull() {
                return (this.bitField0_ & 4) == 4;
            }

            public long getIsFull() {
                return this.isFull_;
            }

            public RoomModifyPullResponse.Builder setIsFull(long value) {
                this.bitField0_ |= 4;
                this.isFull_ = value;
                this.onChanged();
                return this;
            }

            public RoomModifyPullResponse.Builder clearIsFull() {
                this.bitField0_ &= -5;
                this.isFull_ = 0L;
                this.onChanged();
                return this;
            }

            private void ensureModifyContentIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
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

            public RoomModifyPullResponse.Builder setModifyContent(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureModifyContentIsMutable();
                    this.modifyContent_.set(index, value);
                    this.onChanged();
                    return this;
                }
            }

            public RoomModifyPullResponse.Builder addModifyContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureModifyContentIsMutable();
                    this.modifyContent_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public RoomModifyPullResponse.Builder addAllModifyContent(Iterable<String> values) {
                this.ensureModifyContentIsMutable();
                addAll(values, this.modifyContent_);
                this.onChanged();
                return this;
            }

            public RoomModifyPullResponse.Builder clearModifyContent() {
                this.modifyContent_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -9;
                this.onChanged();
                return this;
            }

            public RoomModifyPullResponse.Builder addModifyContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureModifyContentIsMutable();
                    this.modifyContent_.add(value);
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface RoomModifyPullRequestOrBuilder extends MessageOrBuilder {
        boolean hasClientVersion();

        long getClientVersion();
    }

    public interface RoomModifyPullResponseOrBuilder extends MessageOrBuilder {
        boolean hasResult();

        int getResult();

        boolean hasServerVersion();

        long getServerVersion();

        boolean hasIsFull();

        long getIsFull();

        List<String> getModifyContentList();

        int getModifyContentCount();

        String getModifyContent(int index);

        ByteString getModifyContentBytes(int index);
    }

    private static Descriptors.Descriptor internal_static_RoomModifyPullRequest_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_RoomModifyPullRequest_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_RoomModifyPullResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_RoomModifyPullResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0014RoomModifyPull.proto\".\n\u0015RoomModifyPullRequest\u0012\u0015\n\rclientVersion\u0018\u0003 \u0002(\u0003\"f\n\u0016RoomModifyPullResponse\u0012\u000e\n\u0006result\u0018\u0002 \u0002(\u0005\u0012\u0015\n\rserverVersion\u0018\u0005 \u0001(\u0003\u0012\u000e\n\u0006isFull\u0018\u0006 \u0001(\u0003\u0012\u0015\n\rmodifyContent\u0018\u0007 \u0003(\tB3\n\u001ccom.im.protobuf.message.roomB\u0013RoomModifyPullProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                RoomModifyPullProto.descriptor = root;
                RoomModifyPullProto.internal_static_RoomModifyPullRequest_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
                RoomModifyPullProto.internal_static_RoomModifyPullRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RoomModifyPullProto.internal_static_RoomModifyPullRequest_descriptor, new String[]{"ClientVersion"});
                RoomModifyPullProto.internal_static_RoomModifyPullResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
                RoomModifyPullProto.internal_static_RoomModifyPullResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RoomModifyPullProto.internal_static_RoomModifyPullResponse_descriptor, new String[]{"Result", "ServerVersion", "IsFull", "ModifyContent"});
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }
}
