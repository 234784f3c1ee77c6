/*
 * Holds the FollowListDetailPushRequest protocol-buffer message: four required integers (trunkId,
 * currentTrunk, totalTrunk, serverVersion) and a repeated list of FollowDetail messages, on field
 * numbers 2 to 6. Bytes come in through the static parseFrom methods, which pass to PARSER and
 * then to the stream-reading constructor. Values come in through Builder, whose build() refuses to
 * finish until all four required fields are set. The message and its Builder each record which
 * scalars are present as bits in their own bitField0_. The outer class's static block builds the
 * file descriptor and the reflection accessor table that the getDescriptor and
 * internalGetFieldAccessorTable methods return.
 */
package com.im.protobuf.message.contacts;

/**
 * Holder class with a private constructor, so it is never instantiated; it only hosts the message
 * type, its builder and the static descriptor state they share.
 */
public final class FollowListDetailPushProto {
	private FollowListDetailPushProto() {
	}

	/**
	 * The body is empty, so calling it adds nothing to the given registry.
	 */
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by the immutable message and its Builder, so callers can read either
	 * one through a single type; each has method reports presence separately from its getter,
	 * which returns 0 when the field is unset.
	 */
	public interface FollowListDetailPushRequestOrBuilder extends
			com.google.protobuf.MessageOrBuilder {

		// required int64 trunkId = 2;
		boolean hasTrunkId();

		long getTrunkId();

		// required int32 currentTrunk = 3;
		boolean hasCurrentTrunk();

		int getCurrentTrunk();

		// required int32 totalTrunk = 4;
		boolean hasTotalTrunk();

		int getTotalTrunk();

		// required int64 serverVersion = 5;
		boolean hasServerVersion();

		long getServerVersion();

		// repeated .FollowDetail followDetail = 6;
		java.util.List<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail> getFollowDetailList();

		com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail getFollowDetail(
				int index);

		int getFollowDetailCount();

		/**
		 * The OrBuilder variants let a Builder hand back live element builders, while the message
		 * hands back its plain elements.
		 */
		java.util.List<? extends com.im.protobuf.message.contacts.FollowDetailObj.FollowDetailOrBuilder> getFollowDetailOrBuilderList();

		com.im.protobuf.message.contacts.FollowDetailObj.FollowDetailOrBuilder getFollowDetailOrBuilder(
				int index);
	}

	/**
	 * Immutable once built or parsed: fields are written only by its constructors and by
	 * Builder.buildPartial, and the list is always an unmodifiable one. Presence of the four
	 * scalars sits in bitField0_ as bits 0x01, 0x02, 0x04 and 0x08, in field order.
	 */
	public static final class FollowListDetailPushRequest extends
			com.google.protobuf.GeneratedMessage implements
			FollowListDetailPushRequestOrBuilder {
		// Use FollowListDetailPushRequest.newBuilder() to construct.
		private FollowListDetailPushRequest(
				com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			// Keeps the builder's unknown fields, so fields this code does not recognise survive a
			// rebuild and are written again by writeTo.
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; it skips field setup, which the static block does
		 * afterwards through initFields.
		 */
		private FollowListDetailPushRequest(boolean noInit) {
			this.unknownFields = com.google.protobuf.UnknownFieldSet
					.getDefaultInstance();
		}

		/**
		 * Shared empty message with no presence bits set; the typed Builder.mergeFrom compares
		 * against it by identity to skip work.
		 */
		private static final FollowListDetailPushRequest defaultInstance;

		public static FollowListDetailPushRequest getDefaultInstance() {
			return defaultInstance;
		}

		public FollowListDetailPushRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final com.google.protobuf.UnknownFieldSet unknownFields;

		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads tags until the end of input (tag 0), or until parseUnknownField rejects an
		 * end-group tag. Each tag is the field number shifted left three bits plus the wire type,
		 * so trunkId (field 2, varint type 0) arrives as 16 and followDetail (field 6,
		 * length-delimited type 2) as 50. A scalar that appears twice keeps the later value, while
		 * list entries accumulate in input order.
		 */
		private FollowListDetailPushRequest(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Defaults are set first so that fields absent from the input read as 0 or an empty
			// list.
			initFields();
			// The local 0x10 flag records whether followDetail_ has been replaced by a fresh
			// ArrayList during this parse; it is kept apart from bitField0_, which holds only
			// presence bits.
			int mutable_bitField0_ = 0;
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// Unrecognised tags are kept in unknownFields, so writeTo can emit them again;
					// a false return means an end-group tag, which ends this message.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 16: {
						// Sets the presence bit that hasTrunkId, isInitialized, writeTo and
						// getSerializedSize all test.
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
						// The list starts as the shared immutable empty list, so the first entry
						// swaps in an ArrayList and later entries reuse it.
						if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
							followDetail_ = new java.util.ArrayList<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail>();
							mutable_bitField0_ |= 0x00000010;
						}
						followDetail_
								.add(input
										.readMessage(
												com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.PARSER,
												extensionRegistry));
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// The partly read message is attached so that callers such as Builder.mergeFrom
				// can still recover the fields read so far.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are rewrapped as the protocol exception, so callers catch a
				// single type.
				throw new com.google.protobuf.InvalidProtocolBufferException(e
						.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so even a partial message ends up with an
				// unmodifiable list and its collected unknown fields.
				if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
					followDetail_ = java.util.Collections
							.unmodifiableList(followDetail_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return FollowListDetailPushProto.internal_static_FollowListDetailPushRequest_descriptor;
		}

		/**
		 * Reflective field access depends on the accessor table that the outer class's static
		 * block builds.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return FollowListDetailPushProto.internal_static_FollowListDetailPushRequest_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							FollowListDetailPushRequest.class,
							Builder.class);
		}

		/**
		 * Every static parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom
		 * does not check required fields, while the library's parseFrom variants check them
		 * afterwards through isInitialized.
		 */
		public static com.google.protobuf.Parser<FollowListDetailPushRequest> PARSER = new com.google.protobuf.AbstractParser<FollowListDetailPushRequest>() {
			public FollowListDetailPushRequest parsePartialFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new FollowListDetailPushRequest(input,
						extensionRegistry);
			}
		};

		@Override
		public com.google.protobuf.Parser<FollowListDetailPushRequest> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits for the four required scalars; only the parsing constructor and
		 * Builder.buildPartial write them.
		 */
		private int bitField0_;
		// required int64 trunkId = 2;
		public static final int TRUNKID_FIELD_NUMBER = 2;
		private long trunkId_;

		public boolean hasTrunkId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public long getTrunkId() {
			return trunkId_;
		}

		// required int32 currentTrunk = 3;
		public static final int CURRENTTRUNK_FIELD_NUMBER = 3;
		private int currentTrunk_;

		public boolean hasCurrentTrunk() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public int getCurrentTrunk() {
			return currentTrunk_;
		}

		// required int32 totalTrunk = 4;
		public static final int TOTALTRUNK_FIELD_NUMBER = 4;
		private int totalTrunk_;

		public boolean hasTotalTrunk() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public int getTotalTrunk() {
			return totalTrunk_;
		}

		// required int64 serverVersion = 5;
		public static final int SERVERVERSION_FIELD_NUMBER = 5;
		private long serverVersion_;

		public boolean hasServerVersion() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public long getServerVersion() {
			return serverVersion_;
		}

		// repeated .FollowDetail followDetail = 6;
		public static final int FOLLOWDETAIL_FIELD_NUMBER = 6;
		private java.util.List<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail> followDetail_;

		/**
		 * Returns the internal list directly; it is unmodifiable whether it came from parsing,
		 * from buildPartial or from initFields.
		 */
		public java.util.List<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail> getFollowDetailList() {
			return followDetail_;
		}

		public java.util.List<? extends com.im.protobuf.message.contacts.FollowDetailObj.FollowDetailOrBuilder> getFollowDetailOrBuilderList() {
			return followDetail_;
		}

		public int getFollowDetailCount() {
			return followDetail_.size();
		}

		public com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail getFollowDetail(
				int index) {
			return followDetail_.get(index);
		}

		public com.im.protobuf.message.contacts.FollowDetailObj.FollowDetailOrBuilder getFollowDetailOrBuilder(
				int index) {
			return followDetail_.get(index);
		}

		/**
		 * Sets the values that getters return for absent fields: 0 for each scalar and the shared
		 * immutable empty list.
		 */
		private void initFields() {
			trunkId_ = 0L;
			currentTrunk_ = 0;
			totalTrunk_ = 0;
			serverVersion_ = 0L;
			followDetail_ = java.util.Collections.emptyList();
		}

		/**
		 * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true;
		 * caching holds because the message does not change after construction.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Checks only that the four required scalars are present; FollowDetail entries are not
		 * inspected. Example: a message with trunkId, currentTrunk and totalTrunk but no
		 * serverVersion returns false and caches 0.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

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
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Computes and caches sizes first, because each nested writeMessage needs its
			// element's size for the length prefix.
			getSerializedSize();
			// Only fields whose presence bit is set are written, in field-number order 2 to 6,
			// with unknown fields appended last.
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
			for (int i = 0; i < followDetail_.size(); i++) {
				output.writeMessage(6, followDetail_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not computed yet; the cached value stays valid because the message never
		 * changes after construction.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			// Example: trunkId 1 costs computeInt64Size(2, 1), which is 1 tag byte plus 1 varint
			// byte, so 2 bytes.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt64Size(2, trunkId_);
			}
			// A negative currentTrunk is sign-extended to a 10-byte varint, so it costs 11 bytes
			// with its tag.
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
			// Each element costs its tag, a length varint and its own serialized size.
			for (int i = 0; i < followDetail_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(6, followDetail_.get(i));
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Delegates Java serialization to the replacement object that the base class supplies.
		 */
		@Override
		protected Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static FollowListDetailPushRequest parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FollowListDetailPushRequest parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FollowListDetailPushRequest parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FollowListDetailPushRequest parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FollowListDetailPushRequest parseFrom(
				java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static FollowListDetailPushRequest parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first, so it pairs with writeDelimitedTo; it returns null
		 * if the stream is already at its end.
		 */
		public static FollowListDetailPushRequest parseDelimitedFrom(
				java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static FollowListDetailPushRequest parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static FollowListDetailPushRequest parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static FollowListDetailPushRequest parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from an empty builder and merges the prototype in, so only the prototype's set
		 * fields and list entries carry over.
		 */
		public static Builder newBuilder(
				FollowListDetailPushRequest prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Used when this message is nested inside another builder, so that edits reach the parent
		 * through onChanged.
		 */
		@Override
		protected Builder newBuilderForType(
				BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of the message. The list lives either in followDetail_ or, once any
		 * element builder is asked for, in followDetailBuilder_; it is never held in both. Bit
		 * 0x10 means followDetail_ is a private ArrayList this builder may change. Without that
		 * bit the list may be shared, so it is copied before any edit.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder>
				implements
				FollowListDetailPushRequestOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return FollowListDetailPushProto.internal_static_FollowListDetailPushRequest_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return FollowListDetailPushProto.internal_static_FollowListDetailPushRequest_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								FollowListDetailPushRequest.class,
								Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the library's alwaysUseFieldBuilders flag is on, the list moves into the field
			 * builder at once instead of lazily.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
					getFollowDetailFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field and presence bit; when a field builder is active, that builder is
			 * emptied rather than dropped.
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
				if (followDetailBuilder_ == null) {
					followDetail_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000010);
				} else {
					followDetailBuilder_.clear();
				}
				return this;
			}

			/**
			 * Copies through buildPartial, so missing required fields do not prevent cloning.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return FollowListDetailPushProto.internal_static_FollowListDetailPushRequest_descriptor;
			}

			public FollowListDetailPushRequest getDefaultInstanceForType() {
				return FollowListDetailPushRequest.getDefaultInstance();
			}

			/**
			 * Throws when any required scalar is unset; call buildPartial to get the message
			 * regardless.
			 */
			public FollowListDetailPushRequest build() {
				FollowListDetailPushRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every scalar but carries over only the presence bits that were set. Example:
			 * with only trunkId set, from_bitField0_ is 0x01, so the result reports hasTrunkId
			 * true and the other three false.
			 */
			public FollowListDetailPushRequest buildPartial() {
				FollowListDetailPushRequest result = new FollowListDetailPushRequest(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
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
				// Hands the list to the result without copying: it is frozen and the 0x10 bit
				// cleared first, so a later edit on this builder copies it through
				// ensureFollowDetailIsMutable instead of changing the built message.
				if (followDetailBuilder_ == null) {
					if (((bitField0_ & 0x00000010) == 0x00000010)) {
						followDetail_ = java.util.Collections
								.unmodifiableList(followDetail_);
						bitField0_ = (bitField0_ & ~0x00000010);
					}
					result.followDetail_ = followDetail_;
				} else {
					result.followDetail_ = followDetailBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * A message of the same type takes the typed path below; any other message goes
			 * through the base class's descriptor-driven merge.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof FollowListDetailPushRequest) {
					return mergeFrom((FollowListDetailPushRequest) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Scalars set in other overwrite this builder's values, and unset ones leave them
			 * untouched; list entries are appended. Example: if this builder holds [a] and other
			 * holds [b, c], the result is [a, b, c].
			 */
			public Builder mergeFrom(FollowListDetailPushRequest other) {
				if (other == FollowListDetailPushRequest.getDefaultInstance()) {
					return this;
				}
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
				if (followDetailBuilder_ == null) {
					if (!other.followDetail_.isEmpty()) {
						// An empty list here is replaced by other's immutable list without
						// copying, and the 0x10 bit is cleared so that a later edit copies it
						// first.
						if (followDetail_.isEmpty()) {
							followDetail_ = other.followDetail_;
							bitField0_ = (bitField0_ & ~0x00000010);
						} else {
							ensureFollowDetailIsMutable();
							followDetail_.addAll(other.followDetail_);
						}
						onChanged();
					}
				} else {
					if (!other.followDetail_.isEmpty()) {
						// An empty field builder is discarded so other's list can be adopted
						// directly; it is recreated at once only when alwaysUseFieldBuilders is
						// on.
						if (followDetailBuilder_.isEmpty()) {
							followDetailBuilder_.dispose();
							followDetailBuilder_ = null;
							followDetail_ = other.followDetail_;
							bitField0_ = (bitField0_ & ~0x00000010);
							followDetailBuilder_ = com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? getFollowDetailFieldBuilder()
									: null;
						} else {
							followDetailBuilder_.addAllMessages(other.followDetail_);
						}
					}
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Same four checks as the message but without caching, since the builder's fields can
			 * change between calls.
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
			 * On a parse error, the partial message taken from the exception is still merged in
			 * the finally block before the exception propagates, so the builder keeps whatever
			 * fields were read.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				FollowListDetailPushRequest parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (FollowListDetailPushRequest) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Bits 0x01 to 0x08 mirror the message's presence bits; 0x10 is the list ownership
			 * flag described on the class.
			 */
			private int bitField0_;

			// required int64 trunkId = 2;
			private long trunkId_;

			public boolean hasTrunkId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public long getTrunkId() {
				return trunkId_;
			}

			/**
			 * onChanged tells a parent builder, if there is one, that this builder's content
			 * changed.
			 */
			public Builder setTrunkId(long value) {
				bitField0_ |= 0x00000001;
				trunkId_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears presence and resets the value to 0, so hasTrunkId is false and build fails
			 * until the field is set again.
			 */
			public Builder clearTrunkId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				trunkId_ = 0L;
				onChanged();
				return this;
			}

			// required int32 currentTrunk = 3;
			private int currentTrunk_;

			public boolean hasCurrentTrunk() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public int getCurrentTrunk() {
				return currentTrunk_;
			}

			public Builder setCurrentTrunk(int value) {
				bitField0_ |= 0x00000002;
				currentTrunk_ = value;
				onChanged();
				return this;
			}

			public Builder clearCurrentTrunk() {
				bitField0_ = (bitField0_ & ~0x00000002);
				currentTrunk_ = 0;
				onChanged();
				return this;
			}

			// required int32 totalTrunk = 4;
			private int totalTrunk_;

			public boolean hasTotalTrunk() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public int getTotalTrunk() {
				return totalTrunk_;
			}

			public Builder setTotalTrunk(int value) {
				bitField0_ |= 0x00000004;
				totalTrunk_ = value;
				onChanged();
				return this;
			}

			public Builder clearTotalTrunk() {
				bitField0_ = (bitField0_ & ~0x00000004);
				totalTrunk_ = 0;
				onChanged();
				return this;
			}

			// required int64 serverVersion = 5;
			private long serverVersion_;

			public boolean hasServerVersion() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public long getServerVersion() {
				return serverVersion_;
			}

			public Builder setServerVersion(long value) {
				bitField0_ |= 0x00000008;
				serverVersion_ = value;
				onChanged();
				return this;
			}

			public Builder clearServerVersion() {
				bitField0_ = (bitField0_ & ~0x00000008);
				serverVersion_ = 0L;
				onChanged();
				return this;
			}

			// repeated .FollowDetail followDetail = 6;
			private java.util.List<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail> followDetail_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write: the first edit after the list was shared or frozen copies it into a
			 * new ArrayList and marks it owned with 0x10.
			 */
			private void ensureFollowDetailIsMutable() {
				if (!((bitField0_ & 0x00000010) == 0x00000010)) {
					followDetail_ = new java.util.ArrayList<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail>(
							followDetail_);
					bitField0_ |= 0x00000010;
				}
			}

			/**
			 * Created lazily by getFollowDetailFieldBuilder; while it is non-null, every list
			 * method routes to it and followDetail_ is null.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail, com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder, com.im.protobuf.message.contacts.FollowDetailObj.FollowDetailOrBuilder> followDetailBuilder_;

			/**
			 * Wraps the plain list as unmodifiable, so callers cannot edit it and get round the
			 * copy-on-write step.
			 */
			public java.util.List<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail> getFollowDetailList() {
				if (followDetailBuilder_ == null) {
					return java.util.Collections.unmodifiableList(followDetail_);
				} else {
					return followDetailBuilder_.getMessageList();
				}
			}

			public int getFollowDetailCount() {
				if (followDetailBuilder_ == null) {
					return followDetail_.size();
				} else {
					return followDetailBuilder_.getCount();
				}
			}

			public com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail getFollowDetail(
					int index) {
				if (followDetailBuilder_ == null) {
					return followDetail_.get(index);
				} else {
					return followDetailBuilder_.getMessage(index);
				}
			}

			/**
			 * Replaces one entry; the index must be from 0 to count minus 1. On the plain-list
			 * path a null value throws NullPointerException before anything changes.
			 */
			public Builder setFollowDetail(
					int index,
					com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail value) {
				if (followDetailBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureFollowDetailIsMutable();
					followDetail_.set(index, value);
					onChanged();
				} else {
					followDetailBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * Builds the given element builder immediately, so later edits to builderForValue do
			 * not reach this list.
			 */
			public Builder setFollowDetail(
					int index,
					com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder builderForValue) {
				if (followDetailBuilder_ == null) {
					ensureFollowDetailIsMutable();
					followDetail_.set(index, builderForValue.build());
					onChanged();
				} else {
					followDetailBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addFollowDetail(
					com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail value) {
				if (followDetailBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureFollowDetailIsMutable();
					followDetail_.add(value);
					onChanged();
				} else {
					followDetailBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * An index equal to the current count appends the value at the end.
			 */
			public Builder addFollowDetail(
					int index,
					com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail value) {
				if (followDetailBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureFollowDetailIsMutable();
					followDetail_.add(index, value);
					onChanged();
				} else {
					followDetailBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addFollowDetail(
					com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder builderForValue) {
				if (followDetailBuilder_ == null) {
					ensureFollowDetailIsMutable();
					followDetail_.add(builderForValue.build());
					onChanged();
				} else {
					followDetailBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addFollowDetail(
					int index,
					com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder builderForValue) {
				if (followDetailBuilder_ == null) {
					ensureFollowDetailIsMutable();
					followDetail_.add(index, builderForValue.build());
					onChanged();
				} else {
					followDetailBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			/**
			 * Makes sure the list is owned, then adds the values to it through the base class's
			 * addAll helper.
			 */
			public Builder addAllFollowDetail(
					Iterable<? extends com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail> values) {
				if (followDetailBuilder_ == null) {
					ensureFollowDetailIsMutable();
					super.addAll(values, followDetail_);
					onChanged();
				} else {
					followDetailBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Puts back the shared immutable empty list and clears 0x10, so the next edit
			 * allocates a fresh ArrayList.
			 */
			public Builder clearFollowDetail() {
				if (followDetailBuilder_ == null) {
					followDetail_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000010);
					onChanged();
				} else {
					followDetailBuilder_.clear();
				}
				return this;
			}

			/**
			 * Copies first if needed, then removes the entry; later entries shift down by one.
			 */
			public Builder removeFollowDetail(int index) {
				if (followDetailBuilder_ == null) {
					ensureFollowDetailIsMutable();
					followDetail_.remove(index);
					onChanged();
				} else {
					followDetailBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Forces the switch to the field builder; the returned element builder then edits that
			 * entry in place.
			 */
			public com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder getFollowDetailBuilder(
					int index) {
				return getFollowDetailFieldBuilder().getBuilder(index);
			}

			public com.im.protobuf.message.contacts.FollowDetailObj.FollowDetailOrBuilder getFollowDetailOrBuilder(
					int index) {
				if (followDetailBuilder_ == null) {
					return followDetail_.get(index);
				} else {
					return followDetailBuilder_.getMessageOrBuilder(index);
				}
			}

			public java.util.List<? extends com.im.protobuf.message.contacts.FollowDetailObj.FollowDetailOrBuilder> getFollowDetailOrBuilderList() {
				if (followDetailBuilder_ != null) {
					return followDetailBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(followDetail_);
				}
			}

			/**
			 * Appends a default FollowDetail and returns its builder for filling in afterwards;
			 * this also forces the field builder into use.
			 */
			public com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder addFollowDetailBuilder() {
				return getFollowDetailFieldBuilder().addBuilder(
						com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.getDefaultInstance());
			}

			public com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder addFollowDetailBuilder(
					int index) {
				return getFollowDetailFieldBuilder().addBuilder(
						index,
						com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.getDefaultInstance());
			}

			public java.util.List<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder> getFollowDetailBuilderList() {
				return getFollowDetailFieldBuilder().getBuilderList();
			}

			/**
			 * On the first call, moves the list into a RepeatedFieldBuilder, passing the 0x10
			 * ownership flag with it; followDetail_ is then set to null so the list has one
			 * holder.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail, com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder, com.im.protobuf.message.contacts.FollowDetailObj.FollowDetailOrBuilder> getFollowDetailFieldBuilder() {
				if (followDetailBuilder_ == null) {
					followDetailBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail, com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.Builder, com.im.protobuf.message.contacts.FollowDetailObj.FollowDetailOrBuilder>(
							followDetail_,
							((bitField0_ & 0x00000010) == 0x00000010),
							getParentForChildren(), isClean());
					followDetail_ = null;
				}
				return followDetailBuilder_;
			}

			// @@protoc_insertion_point(builder_scope:FollowListDetailPushRequest)
		}

		static {
			// Built with the no-init constructor, then initFields gives it zero scalars and an
			// empty list; no presence bits are set, so its isInitialized returns false.
			defaultInstance = new FollowListDetailPushRequest(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:FollowListDetailPushRequest)
	}

	/**
	 * Set once by the assigner in the static block below; the message's and Builder's descriptor
	 * and accessor-table methods read them.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_FollowListDetailPushRequest_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_FollowListDetailPushRequest_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor of this file's schema, split into string pieces that are joined
		// before parsing.
		java.lang.String[] descriptorData = { "\n\032FollowListDetailPush.proto\032\031FollowD"
				+ "etailMessage.proto\"\224\001\n\033FollowListDetailP"
				+ "ushRequest\022\017\n\007trunkId\030\002 \002(\003\022\024\n\014currentTr"
				+ "unk\030\003 \002(\005\022\022\n\ntotalTrunk\030\004 \002(\005\022\025\n\rserverV"
				+ "ersion\030\005 \002(\003\022#\n\014followDetail\030\006 \003(\0132\r.Fol"
				+ "lowDetailB=\n com.im.protobuf.message.con"
				+ "tactsB\031FollowListDetailPushProto" };

		// Called back with the built file descriptor; it stores that descriptor, takes message
		// type 0 as the FollowListDetailPushRequest descriptor and builds the accessor table.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_FollowListDetailPushRequest_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// The names are accessor suffixes in field order, from which reflection finds
				// getTrunkId, hasTrunkId and so on, so a renamed accessor must be renamed here
				// too.
				internal_static_FollowListDetailPushRequest_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_FollowListDetailPushRequest_descriptor,
						new java.lang.String[] { "TrunkId", "CurrentTrunk",
								"TotalTrunk", "ServerVersion", "FollowDetail", });
				// Returning null means there are no extensions to register.
				return null;
			}
		};
		// Builds the descriptor from the pieces with FollowDetailObj's descriptor as its
		// dependency, so FollowDetailObj's class is loaded first.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] { com.im.protobuf.message.contacts.FollowDetailObj
						.getDescriptor(), }, assigner);
	}

	// @@protoc_insertion_point(outer_class_scope)
}
