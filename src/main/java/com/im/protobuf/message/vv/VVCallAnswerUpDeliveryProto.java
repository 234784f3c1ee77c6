/*
 * Defines a protobuf message that holds two required 64-bit integers, a call sequence value and a
 * caller user id, along with the reflection descriptors it needs. Bytes come in through the static
 * parseFrom and parseDelimitedFrom methods, which hand off to PARSER and the private stream
 * constructor. Outgoing values are assembled with Builder and written with writeTo and
 * getSerializedSize. A bit mask records which of the two fields were actually set, and it drives
 * presence checks, serialization and merging alike. The outer static initializer fills the static
 * descriptor fields, and every descriptor or reflective accessor call reads them.
 */
package com.im.protobuf.message.vv;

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

/**
 * Holder with a private constructor that is never instantiated; it only scopes the message type
 * and the file-level descriptor state.
 */
public final class VVCallAnswerUpDeliveryProto {
    private VVCallAnswerUpDeliveryProto() {
    }

    /**
     * Adds nothing to the given registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads can accept
     * either one; each has-method reports whether the field was set, while each get-method returns
     * 0 when it was not.
     */
    public interface VVCallAnswerUpDeliveryRequestOrBuilder extends MessageOrBuilder {
        boolean hasVvCallSeq();

        long getVvCallSeq();

        boolean hasCallFromUserId();

        long getCallFromUserId();
    }

    /**
     * Immutable once built or parsed, which is what lets isInitialized and getSerializedSize cache
     * their results in fields.
     */
    public static final class VVCallAnswerUpDeliveryRequest extends GeneratedMessage implements VVCallAnswerUpDeliveryRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: bit 1 means vvCallSeq_ was set and bit 2 means callFromUserId_ was set;
         * without them a value of 0 could not be told apart from an unset field.
         */
        private int bitField0_;
        /**
         * Field numbers used as wire tags; changing them breaks compatibility with bytes already
         * written.
         */
        public static final int VVCALLSEQ_FIELD_NUMBER = 1;
        private long vvCallSeq_;
        public static final int CALLFROMUSERID_FIELD_NUMBER = 2;
        private long callFromUserId_;
        /**
         * Fields read but not recognized, kept so that re-serializing writes them back unchanged.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Used by Builder.buildPartial; only the unknown fields come from the builder here, and
         * buildPartial copies the values and presence bits after this returns.
         */
        private VVCallAnswerUpDeliveryRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = ((GeneratedMessage.Builder) builder).getUnknownFields();
        }

        /**
         * Only used to create the shared default instance, which has no unknown fields.
         */
        private VVCallAnswerUpDeliveryRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared default with both fields unset and zero; Builder.mergeFrom compares against its
         * identity to skip merging it.
         */
        private static final VVCallAnswerUpDeliveryRequest defaultInstance = new VVCallAnswerUpDeliveryRequest(true);

        static {
            // Runs after the field initializer above has created the instance, setting both values
            // to 0.
            defaultInstance.initFields();
        }

        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest getDefaultInstance() {
            return defaultInstance;
        }

        public VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor that loops over tags until it reads 0 or parseUnknownField returns
         * false. A tag is the field number shifted left by 3 plus the wire type, so a varint field
         * 1 gives 8 and field 2 gives 16. Any other tag, including a known field number sent with
         * a different wire type, lands in unknown fields. If a field repeats, the last value read
         * wins.
         */
        private VVCallAnswerUpDeliveryRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop in case 0.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0_ |= 1;
                        this.vvCallSeq_ = input.readInt64();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.callFromUserId_ = input.readInt64();
                        break;
                    default:
                        // A false return means an end-group tag was read, so parsing of this
                        // message stops there.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that callers such as Builder.mergeFrom can
                // still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Plain I/O failures are wrapped, so callers see every failure as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and failure alike, so even an unfinished message carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VVCallAnswerUpDeliveryProto.internal_static_VVCallAnswerUpDeliveryRequest_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table built in the outer static block to
            // this class and its Builder on first use; reflective field access depends on that
            // block having run.
            return VVCallAnswerUpDeliveryProto.internal_static_VVCallAnswerUpDeliveryRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.class, VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.Builder.class);
        }

        /**
         * parsePartialFrom does not check required fields; the library's parseFrom variants check
         * isInitialized afterward and throw if either field is missing.
         */
        public static Parser<VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest> PARSER = new AbstractParser<VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest>() {
            public VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest(input, extensionRegistry);
            }
        };

        @Override
        public Parser<VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasVvCallSeq() {
            // Example: with bitField0_ equal to 3, 3 & 1 is 1, so the field is present; with 2, 2
            // & 1 is 0, so it is absent.
            return (this.bitField0_ & 1) == 1;
        }

        public long getVvCallSeq() {
            return this.vvCallSeq_;
        }

        public boolean hasCallFromUserId() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getCallFromUserId() {
            return this.callFromUserId_;
        }

        private void initFields() {
            this.vvCallSeq_ = 0L;
            this.callFromUserId_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Both fields are required. The memo is -1 when not yet computed, 0 for false and 1 for
         * true, and it stays valid because the fields never change after construction.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasVvCallSeq()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCallFromUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before any bytes are written.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Fields are written in field-number order and only when present, so an unset
                // field emits nothing rather than a 0.
                output.writeInt64(1, this.vvCallSeq_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.callFromUserId_);
            }
            this.getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Worked example: vvCallSeq 5 costs 1 tag byte plus 1 varint byte, which is 2, and
         * callFromUserId 300 costs 1 plus 2, which is 3, giving 5 before unknown fields are added.
         * A negative int64 always takes 10 varint bytes, so it costs 11.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt64Size(1, this.vvCallSeq_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt64Size(2, this.callFromUserId_);
            }
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the superclass's replacement object rather than through
         * these fields directly.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
         * malformed input or when a required field is missing.
         */
        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseFrom(data);
        }

        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseFrom(data);
        }

        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseFrom(InputStream input) throws IOException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseFrom(input);
        }

        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes; returns null if the
         * stream is already at its end.
         */
        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseDelimitedFrom(input);
        }

        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseFrom(CodedInputStream input) throws IOException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseFrom(input);
        }

        public static VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The prototype is merged, so only its present fields and its unknown fields carry over.
         */
        public static Builder newBuilder(VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder tied to a parent builder for the library's nested-builder support; the parent is
         * notified through onChanged.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message that keeps its own copy of the values and presence
         * bits, using the same bit layout.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequestOrBuilder {
            private int bitField0_;
            private long vvCallSeq_;
            private long callFromUserId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return VVCallAnswerUpDeliveryProto.internal_static_VVCallAnswerUpDeliveryRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return VVCallAnswerUpDeliveryProto.internal_static_VVCallAnswerUpDeliveryRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.class, VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * -2 is ~1 and clears bit 1, and -3 is ~2 and clears bit 2; for example, 3 & -2 gives
             * 2.
             */
            public Builder clear() {
                super.clear();
                this.vvCallSeq_ = 0L;
                this.bitField0_ = this.bitField0_ & -2;
                this.callFromUserId_ = 0L;
                this.bitField0_ = this.bitField0_ & -3;
                return this;
            }

            /**
             * Goes through buildPartial, so cloning a builder with missing required fields does
             * not throw.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return VVCallAnswerUpDeliveryProto.internal_static_VVCallAnswerUpDeliveryRequest_descriptor;
            }

            public VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest getDefaultInstanceForType() {
                return VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.getDefaultInstance();
            }

            /**
             * Throws an UninitializedMessageException when either required field is unset; use
             * buildPartial to get an incomplete message.
             */
            public VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest build() {
                VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied unconditionally (0 when unset), but only the bits that are set are
             * copied, so has-methods on the result match the builder; onBuilt then tells the
             * library that a message was produced.
             */
            public VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest buildPartial() {
                VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest result = new VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.vvCallSeq_ = this.vvCallSeq_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.callFromUserId_ = this.callFromUserId_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            /**
             * A message of any other runtime class goes to the superclass, which merges by
             * descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) {
                    return this.mergeFrom((VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest) other);
                }
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest other) {
                // The default instance has no fields set and no unknown fields, so merging it
                // would change nothing.
                if (other == VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.getDefaultInstance()) {
                    return this;
                }
                // Only present fields overwrite: an unset field in other keeps this builder's
                // value, while an explicitly set 0 does overwrite.
                if (other.hasVvCallSeq()) {
                    this.setVvCallSeq(other.getVvCallSeq());
                }
                if (other.hasCallFromUserId()) {
                    this.setCallFromUserId(other.getCallFromUserId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, because a builder's fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!this.hasVvCallSeq()) {
                    return false;
                }
                if (!this.hasCallFromUserId()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses without checking required fields. If parsing fails, the part already read is
             * still merged in the finally block before the exception propagates, so the builder
             * keeps every field that came before the error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest parsedMessage = null;
                try {
                    parsedMessage = (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest)
                            VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasVvCallSeq() {
                return (this.bitField0_ & 1) == 1;
            }

            public long getVvCallSeq() {
                return this.vvCallSeq_;
            }

            public Builder setVvCallSeq(long value) {
                // Marks the field present even for 0, so a set 0 is written to the wire and
                // satisfies the required check in build.
                this.bitField0_ = this.bitField0_ | 1;
                this.vvCallSeq_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearVvCallSeq() {
                // Clears the presence bit as well as the value, so the field is omitted from
                // output and build fails until it is set again.
                this.bitField0_ = this.bitField0_ & -2;
                this.vvCallSeq_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasCallFromUserId() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getCallFromUserId() {
                return this.callFromUserId_;
            }

            public Builder setCallFromUserId(long value) {
                this.bitField0_ = this.bitField0_ | 2;
                this.callFromUserId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCallFromUserId() {
                // Same pattern as clearVvCallSeq, applied to bit 2.
                this.bitField0_ = this.bitField0_ & -3;
                this.callFromUserId_ = 0L;
                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Valid only after the static block below has assigned it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_VVCallAnswerUpDeliveryRequest_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_VVCallAnswerUpDeliveryRequest_fieldAccessorTable;

    static {
        // Serialized form of the file descriptor; it must agree with the field numbers, types and
        // required rules the methods above rely on.
        final String[] descriptorData = {"\n\034VVCallAnswerUpDelivery.proto\"J\n\035VVCallA" + "nswerUpDeliveryRequest\022\021\n\tvvCallSeq\030\001 \002(" + "\003\022\026\n\016callFromUserId\030\002 \002(\003B9\n\032com.im.prot" + "obuf.message.vvB\033VVCallAnswerUpDeliveryP" + "roto"};
        // The library calls this once the descriptor is built, and the statics are filled in
        // before any accessor table can be used.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                VVCallAnswerUpDeliveryProto.descriptor = root;
                // The file declares a single message type, so it sits at index 0.
                VVCallAnswerUpDeliveryProto.internal_static_VVCallAnswerUpDeliveryRequest_descriptor = VVCallAnswerUpDeliveryProto.getDescriptor().getMessageTypes().get(0);
                // These names are the camel-case stems that reflective access uses to find the
                // methods, such as getVvCallSeq, setVvCallSeq and hasVvCallSeq, so renaming those
                // methods breaks reflection.
                VVCallAnswerUpDeliveryProto.internal_static_VVCallAnswerUpDeliveryRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(VVCallAnswerUpDeliveryProto.internal_static_VVCallAnswerUpDeliveryRequest_descriptor, new String[]{"VvCallSeq", "CallFromUserId",});
                // Returning null means there is no extension registry to fill.
                return null;
            }
        };
        // The empty array means the descriptor depends on no other proto files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
    }

}
