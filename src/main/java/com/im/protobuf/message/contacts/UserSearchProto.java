/*
 * Defines two protocol buffer message types: a search request with one required text field, and a
 * search response with a required integer result plus eleven optional fields, each with a builder
 * and descriptor-backed reflection. Bytes come in through the static parseFrom methods, which hand
 * off to PARSER, whose parsePartialFrom runs a stream constructor that reads tags until the end of
 * input and sets a presence bit for each field it fills. Bytes go out through writeTo, which emits
 * only fields whose presence bit is set, followed by any unknown fields. Builders collect values
 * and presence bits, and buildPartial copies them into a new message. The static initializer at
 * the end must run before getDescriptor or any accessor table is used, because it fills the
 * descriptor fields they read.
 */
package com.im.protobuf.message.contacts;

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
 * Holder for the two message classes and the shared file descriptor state. The private constructor
 * means the class is only used through its static members and nested types.
 */
public final class UserSearchProto {
	private UserSearchProto() {
	}

	/**
	 * The body is empty, so calling this adds nothing to the given registry. Callers can still
	 * invoke it the same way they would for a file that declares extensions.
	 */
	public static void registerAllExtensions(
			ExtensionRegistry extensionRegistry) {
	}

	/**
	 * Read-only view shared by UserSearchRequest and its Builder. Code can read searchStr and its
	 * presence without knowing whether it holds a finished message or one still being built.
	 */
	public interface UserSearchRequestOrBuilder extends MessageOrBuilder {

		// required string searchStr = 2;

		/**
		 * <code>required string searchStr = 2;</code>
		 */
		boolean hasSearchStr();

		/**
		 * <code>required string searchStr = 2;</code>
		 */
		String getSearchStr();

		/**
		 * <code>required string searchStr = 2;</code>
		 */
		ByteString getSearchStrBytes();
	}

	/**
	 * Protobuf type {@code UserSearchRequest}
	 */
	public static final class UserSearchRequest extends GeneratedMessage
			implements UserSearchRequestOrBuilder {
		// Use UserSearchRequest.newBuilder() to construct.
		private UserSearchRequest(GeneratedMessage.Builder<?> builder) {
			// Fields are copied in by buildPartial after this constructor returns. Here only the
			// base class state and the unknown fields are taken from the builder.
			super(builder);
			// Keeping the builder's unknown fields means tags this class does not recognise
			// survive a parse, toBuilder, build round trip and are written out again by writeTo.
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only by the static block that creates the default instance. The flag is ignored and
		 * fields stay unset until initFields runs there.
		 */
		private UserSearchRequest(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared empty message, assigned once in the static block at the end of the class.
		 * Builder.mergeFrom compares against it by identity to skip merging entirely.
		 */
		private static final UserSearchRequest defaultInstance;

		public static UserSearchRequest getDefaultInstance() {
			return defaultInstance;
		}

		public UserSearchRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Parsing constructor behind PARSER. initFields runs first so a field missing from the
		 * input reads back as an empty string instead of null, while its presence bit stays clear.
		 */
		private UserSearchRequest(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns the combined field number and wire type, as (fieldNumber <<
					// 3) | wireType, or 0 once the input is exhausted.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// Any tag not matched below is stored in unknownFields rather than dropped.
					// parseUnknownField returns false on an end-group tag, which also ends the
					// loop. A field 2 sent with the wrong wire type lands here as well.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// 18 is (2 << 3) | 2, meaning field 2 as length-delimited data. The raw bytes
					// are stored undecoded, so UTF-8 decoding waits until getSearchStr. If the tag
					// repeats, the later value overwrites the earlier one.
					case 18: {
						bitField0_ |= 0x00000001;
						searchStr_ = input.readBytes();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching this partly filled object lets Builder.mergeFrom recover the fields
				// read before the failure and merge them before the exception propagates.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O errors are rewrapped so every parse failure surfaces as
				// InvalidProtocolBufferException carrying the partial message.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on both success and failure, so the final unknownFields field is always
				// assigned, even on the partial message attached to a thrown exception.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Returns the static field filled by the outer class's static initializer. It is null if
		 * read before that initializer has completed.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return UserSearchProto.internal_static_UserSearchRequest_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			// Binds the reflection accessor table to this class and its Builder on first use.
			// Lookups rely on the field name "SearchStr" registered in the static block at the end
			// of the file.
			return UserSearchProto.internal_static_UserSearchRequest_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							UserSearchRequest.class, Builder.class);
		}

		/**
		 * Single parsing entry point for every static parseFrom. parsePartialFrom does not check
		 * required fields. The AbstractParser parseFrom variants check isInitialized afterwards
		 * and throw if searchStr was absent.
		 */
		public static Parser<UserSearchRequest> PARSER = new AbstractParser<UserSearchRequest>() {
			public UserSearchRequest parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new UserSearchRequest(input, extensionRegistry);
			}
		};

		@Override
		public Parser<UserSearchRequest> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits for this message. Bit 0x1 means searchStr was set, which separates an
		 * explicitly sent empty string from a field that never appeared.
		 */
		private int bitField0_;
		// required string searchStr = 2;
		public static final int SEARCHSTR_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString. The two getters below swap it to whichever form
		 * was last requested, so repeated reads of the same form do no conversion.
		 */
		private Object searchStr_;

		/**
		 * <code>required string searchStr = 2;</code>
		 */
		public boolean hasSearchStr() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * <code>required string searchStr = 2;</code>
		 */
		public String getSearchStr() {
			// If the stored form is bytes, it decodes them as UTF-8. The decoded String replaces
			// the bytes only when they are valid UTF-8. Otherwise every call decodes again, and
			// getSearchStrBytes keeps returning the original bytes unchanged.
			Object ref = searchStr_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					searchStr_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>required string searchStr = 2;</code>
		 */
		public ByteString getSearchStrBytes() {
			Object ref = searchStr_;
			if (ref instanceof String) {
				// Encodes a stored String once and caches the ByteString, so repeated calls from
				// getSerializedSize and writeTo reuse the same bytes.
				ByteString b = ByteString.copyFromUtf8((String) ref);
				searchStr_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Sets the default that getters return when the field is absent. It does not touch
		 * bitField0_, so hasSearchStr stays false.
		 */
		private void initFields() {
			searchStr_ = "";
		}

		/**
		 * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. Caching works
		 * because a built message's fields do not change afterwards.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			// searchStr is the only required field, so its presence bit alone decides the result.
			// An empty string that was explicitly set still counts as present.
			if (!hasSearchStr()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Calls getSerializedSize first so the size is computed and memoized before any bytes are
		 * written. The returned value is not used here.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			// An unset field writes nothing, even though getSearchStr would return an empty string
			// for it.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(2, getSearchStrBytes());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Computed once and memoized, with -1 meaning not yet computed. For searchStr "abc": 1 tag
		 * byte + 1 length byte + 3 data bytes = 5, plus the size of any unknown fields.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(2,
						getSearchStrBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException
		 * if the input is malformed or lacks searchStr.
		 */
		public static UserSearchRequest parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserSearchRequest parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserSearchRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserSearchRequest parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserSearchRequest parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static UserSearchRequest parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes as one message. This lets
		 * several messages share one stream.
		 */
		public static UserSearchRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static UserSearchRequest parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static UserSearchRequest parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static UserSearchRequest parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from an empty builder and merges in only the fields the prototype marks as
		 * present, along with its unknown fields.
		 */
		public static Builder newBuilder(
				UserSearchRequest prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code UserSearchRequest}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				UserSearchRequestOrBuilder {
			/**
			 * The Builder is the mutable counterpart of UserSearchRequest. It keeps its own
			 * presence bits and field storage, and build or buildPartial copies them into a new
			 * message. Its descriptor comes from the same static field as the message's.
			 */
			public static final Descriptors.Descriptor getDescriptor() {
				return UserSearchProto.internal_static_UserSearchRequest_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserSearchProto.internal_static_UserSearchRequest_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								UserSearchRequest.class, Builder.class);
			}

			// Construct using UserSearchRequest.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * The branch has an empty body, so this call leaves the builder's state unchanged
			 * either way.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * super.clear drops the inherited unknown fields. The field goes back to an empty
			 * string, and its presence bit is cleared so build fails until searchStr is set again.
			 */
			public Builder clear() {
				super.clear();
				searchStr_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			/**
			 * Goes through buildPartial, which skips the required-field check, so an incomplete
			 * builder can still be cloned.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return UserSearchProto.internal_static_UserSearchRequest_descriptor;
			}

			public UserSearchRequest getDefaultInstanceForType() {
				return UserSearchRequest.getDefaultInstance();
			}

			/**
			 * Throws UninitializedMessageException when searchStr has not been set. Use
			 * buildPartial to obtain an incomplete message instead.
			 */
			public UserSearchRequest build() {
				UserSearchRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies the field reference as is, whether String or ByteString. Both are immutable,
			 * and setters replace the reference rather than change the object, so later builder
			 * changes do not reach a message already built.
			 */
			public UserSearchRequest buildPartial() {
				UserSearchRequest result = new UserSearchRequest(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.searchStr_ = searchStr_;
				result.bitField0_ = to_bitField0_;
				// Informs the base builder that a message was produced, which is part of how it
				// tracks its parent relationship.
				onBuilt();
				return result;
			}

			/**
			 * Same-type messages take the typed overload below. Any other Message goes through the
			 * base class's descriptor-driven merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof UserSearchRequest) {
					return mergeFrom((UserSearchRequest) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Merging the shared default instance is a no-op. Otherwise only fields present in
			 * other overwrite this builder's values, and unknown fields are merged in. The raw
			 * object is copied, so no UTF-8 decoding happens here.
			 */
			public Builder mergeFrom(UserSearchRequest other) {
				if (other == UserSearchRequest.getDefaultInstance())
					return this;
				if (other.hasSearchStr()) {
					bitField0_ |= 0x00000001;
					searchStr_ = other.searchStr_;
					onChanged();
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Not memoized, unlike the message version, because the builder's fields can change
			 * between calls.
			 */
			public final boolean isInitialized() {
				if (!hasSearchStr()) {

					return false;
				}
				return true;
			}

			/**
			 * If parsing fails partway, the finally block still merges the fields read before the
			 * error, and only then is the exception rethrown. The builder therefore keeps partial
			 * data after a failure.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				UserSearchRequest parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (UserSearchRequest) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Presence bits private to the builder, with the same 0x1 meaning as in the message.
			 * buildPartial translates them into the message's own field.
			 */
			private int bitField0_;

			// required string searchStr = 2;
			private Object searchStr_ = "";

			/**
			 * <code>required string searchStr = 2;</code>
			 */
			public boolean hasSearchStr() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>required string searchStr = 2;</code>
			 */
			public String getSearchStr() {
				// Unlike the message getter, this caches the decoded String whether or not the
				// bytes were valid UTF-8, so the original bytes are replaced after the first call.
				Object ref = searchStr_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					searchStr_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>required string searchStr = 2;</code>
			 */
			public ByteString getSearchStrBytes() {
				Object ref = searchStr_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					searchStr_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>required string searchStr = 2;</code>
			 */
			public Builder setSearchStr(String value) {
				// Null is rejected, while an empty string is accepted and still sets the presence
				// bit, which satisfies build's required-field check.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				searchStr_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required string searchStr = 2;</code>
			 */
			public Builder clearSearchStr() {
				// Restores the default instance's value, an empty string, and clears the presence
				// bit, so build will fail until searchStr is set again.
				bitField0_ = (bitField0_ & ~0x00000001);
				searchStr_ = getDefaultInstance().getSearchStr();
				onChanged();
				return this;
			}

			/**
			 * <code>required string searchStr = 2;</code>
			 */
			public Builder setSearchStrBytes(ByteString value) {
				// Stores the bytes without checking UTF-8 at set time. They are decoded only when
				// a String is requested.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				searchStr_ = value;
				onChanged();
				return this;
			}
		}

		static {
			// Uses the noInit constructor and then initFields, so the default instance's getter
			// returns an empty string instead of null. Its presence bit stays clear, so its
			// isInitialized returns false.
			defaultInstance = new UserSearchRequest(
					true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Read-only view shared by UserSearchResponse and its Builder, covering the required result
	 * field and the eleven optional fields, each with a has method that reports presence.
	 */
	public interface UserSearchResponseOrBuilder extends MessageOrBuilder {

		// required int32 result = 2;
		/**
		 * <code>required int32 result = 2;</code>
		 */
		boolean hasResult();

		/**
		 * <code>required int32 result = 2;</code>
		 */
		int getResult();

		// optional int64 userId = 3;
		/**
		 * <code>optional int64 userId = 3;</code>
		 */
		boolean hasUserId();

		/**
		 * <code>optional int64 userId = 3;</code>
		 */
		long getUserId();

		// optional int32 relation = 4;
		/**
		 * <code>optional int32 relation = 4;</code>
		 */
		boolean hasRelation();

		/**
		 * <code>optional int32 relation = 4;</code>
		 */
		int getRelation();

		// optional string avatarUrl = 5;
		/**
		 * <code>optional string avatarUrl = 5;</code>
		 */
		boolean hasAvatarUrl();

		/**
		 * <code>optional string avatarUrl = 5;</code>
		 */
		String getAvatarUrl();

		/**
		 * <code>optional string avatarUrl = 5;</code>
		 */
		ByteString getAvatarUrlBytes();

		// optional string avatarSmallUrl = 6;
		/**
		 * <code>optional string avatarSmallUrl = 6;</code>
		 */
		boolean hasAvatarSmallUrl();

		/**
		 * <code>optional string avatarSmallUrl = 6;</code>
		 */
		String getAvatarSmallUrl();

		/**
		 * <code>optional string avatarSmallUrl = 6;</code>
		 */
		ByteString getAvatarSmallUrlBytes();

		// optional string nickname = 7;
		/**
		 * <code>optional string nickname = 7;</code>
		 *
		 * <pre>
		 * 昵称
		 * </pre>
		 */
		boolean hasNickname();

		/**
		 * <code>optional string nickname = 7;</code>
		 *
		 * <pre>
		 * 昵称
		 * </pre>
		 */
		String getNickname();

		/**
		 * <code>optional string nickname = 7;</code>
		 *
		 * <pre>
		 * 昵称
		 * </pre>
		 */
		ByteString getNicknameBytes();

		// optional string desc = 8;
		/**
		 * <code>optional string desc = 8;</code>
		 */
		boolean hasDesc();

		/**
		 * <code>optional string desc = 8;</code>
		 */
		String getDesc();

		/**
		 * <code>optional string desc = 8;</code>
		 */
		ByteString getDescBytes();

		// optional string idcardBirthday = 9;
		/**
		 * <code>optional string idcardBirthday = 9;</code>
		 */
		boolean hasIdcardBirthday();

		/**
		 * <code>optional string idcardBirthday = 9;</code>
		 */
		String getIdcardBirthday();

		/**
		 * <code>optional string idcardBirthday = 9;</code>
		 */
		ByteString getIdcardBirthdayBytes();

		// optional int32 idcardSex = 10;
		/**
		 * <code>optional int32 idcardSex = 10;</code>
		 */
		boolean hasIdcardSex();

		/**
		 * <code>optional int32 idcardSex = 10;</code>
		 */
		int getIdcardSex();

		// optional string provinceId = 11;
		/**
		 * <code>optional string provinceId = 11;</code>
		 *
		 * <pre>
		 * 省份Id
		 * </pre>
		 */
		boolean hasProvinceId();

		/**
		 * <code>optional string provinceId = 11;</code>
		 *
		 * <pre>
		 * 省份Id
		 * </pre>
		 */
		String getProvinceId();

		/**
		 * <code>optional string provinceId = 11;</code>
		 *
		 * <pre>
		 * 省份Id
		 * </pre>
		 */
		ByteString getProvinceIdBytes();

		// optional string cityId = 12;
		/**
		 * <code>optional string cityId = 12;</code>
		 *
		 * <pre>
		 * 城市ID
		 * </pre>
		 */
		boolean hasCityId();

		/**
		 * <code>optional string cityId = 12;</code>
		 *
		 * <pre>
		 * 城市ID
		 * </pre>
		 */
		String getCityId();

		/**
		 * <code>optional string cityId = 12;</code>
		 *
		 * <pre>
		 * 城市ID
		 * </pre>
		 */
		ByteString getCityIdBytes();

		// optional int32 level = 13;
		/**
		 * <code>optional int32 level = 13;</code>
		 */
		boolean hasLevel();

		/**
		 * <code>optional int32 level = 13;</code>
		 */
		int getLevel();
	}

	/**
	 * Protobuf type {@code UserSearchResponse}
	 */
	public static final class UserSearchResponse extends GeneratedMessage
			implements UserSearchResponseOrBuilder {
		// Use UserSearchResponse.newBuilder() to construct.
		private UserSearchResponse(GeneratedMessage.Builder<?> builder) {
			super(builder);
			// Keeps unknown fields from the builder so unrecognised tags survive a rebuild and are
			// written out again.
			this.unknownFields = builder.getUnknownFields();
		}

		private UserSearchResponse(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared empty response. Builder.mergeFrom compares against it by identity and returns
		 * early.
		 */
		private static final UserSearchResponse defaultInstance;

		public static UserSearchResponse getDefaultInstance() {
			return defaultInstance;
		}

		public UserSearchResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Same parsing loop as the request constructor, with one case per known field. initFields
		 * runs first so absent string fields read as empty strings and absent numbers as zero.
		 */
		private UserSearchResponse(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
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
					// Each tag is (field << 3) | wireType. For example, 16 = (2 << 3) | 0 for
					// result as a varint, and 24 = (3 << 3) | 0 for userId. Each field sets its
					// own presence bit in field order, from 0x1 for result up to 0x800 for level.
					case 16: {
						bitField0_ |= 0x00000001;
						result_ = input.readInt32();
						break;
					}
					case 24: {
						bitField0_ |= 0x00000002;
						userId_ = input.readInt64();
						break;
					}
					case 32: {
						bitField0_ |= 0x00000004;
						relation_ = input.readInt32();
						break;
					}
					// 42 = (5 << 3) | 2, so avatarUrl arrives as length-delimited bytes. Every
					// string field below follows the same pattern: 50, 58, 66, 74, 90 and 98 cover
					// fields 6, 7, 8, 9, 11 and 12.
					case 42: {
						bitField0_ |= 0x00000008;
						avatarUrl_ = input.readBytes();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000010;
						avatarSmallUrl_ = input.readBytes();
						break;
					}
					case 58: {
						bitField0_ |= 0x00000020;
						nickname_ = input.readBytes();
						break;
					}
					case 66: {
						bitField0_ |= 0x00000040;
						desc_ = input.readBytes();
						break;
					}
					case 74: {
						bitField0_ |= 0x00000080;
						idcardBirthday_ = input.readBytes();
						break;
					}
					// 80 = (10 << 3) | 0 for idcardSex, and 104 further down = (13 << 3) | 0 for
					// level. A field sent with a different wire type misses every case and goes to
					// the unknown fields.
					case 80: {
						bitField0_ |= 0x00000100;
						idcardSex_ = input.readInt32();
						break;
					}
					case 90: {
						bitField0_ |= 0x00000200;
						provinceId_ = input.readBytes();
						break;
					}
					case 98: {
						bitField0_ |= 0x00000400;
						cityId_ = input.readBytes();
						break;
					}
					case 104: {
						bitField0_ |= 0x00000800;
						level_ = input.readInt32();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled response so Builder.mergeFrom can keep whatever was
				// read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Always runs, so even a failed parse leaves the final unknownFields assigned on
				// the partial message.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return UserSearchProto.internal_static_UserSearchResponse_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return UserSearchProto.internal_static_UserSearchResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							UserSearchResponse.class,
							Builder.class);
		}

		/**
		 * Parsing entry point behind every static parseFrom. parsePartialFrom skips the check that
		 * result is present, while the AbstractParser parseFrom variants apply it.
		 */
		public static Parser<UserSearchResponse> PARSER = new AbstractParser<UserSearchResponse>() {
			public UserSearchResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new UserSearchResponse(input,
						extensionRegistry);
			}
		};

		@Override
		public Parser<UserSearchResponse> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits, one per field in field order: 0x1 result, 0x2 userId, 0x4 relation, 0x8
		 * avatarUrl, and so on doubling up to 0x800 for level.
		 */
		private int bitField0_;
		// required int32 result = 2;
		public static final int RESULT_FIELD_NUMBER = 2;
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
			// Returns 0 when result was never sent. Only hasResult distinguishes that from an
			// explicit zero.
			return result_;
		}

		// optional int64 userId = 3;
		public static final int USERID_FIELD_NUMBER = 3;
		/**
		 * Read from the wire with readInt64, so any signed 64-bit value is accepted.
		 */
		private long userId_;

		/**
		 * <code>optional int64 userId = 3;</code>
		 */
		public boolean hasUserId() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <code>optional int64 userId = 3;</code>
		 */
		public long getUserId() {
			return userId_;
		}

		// optional int32 relation = 4;
		public static final int RELATION_FIELD_NUMBER = 4;
		private int relation_;

		/**
		 * <code>optional int32 relation = 4;</code>
		 */
		public boolean hasRelation() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * <code>optional int32 relation = 4;</code>
		 */
		public int getRelation() {
			return relation_;
		}

		// optional string avatarUrl = 5;
		public static final int AVATARURL_FIELD_NUMBER = 5;
		/**
		 * Holds either a String or a ByteString. Each string field below uses the same lazy
		 * conversion as the request's searchStr.
		 */
		private Object avatarUrl_;

		/**
		 * <code>optional string avatarUrl = 5;</code>
		 */
		public boolean hasAvatarUrl() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * <code>optional string avatarUrl = 5;</code>
		 */
		public String getAvatarUrl() {
			// Decodes stored bytes on demand and caches the String only when the bytes are valid
			// UTF-8. Invalid bytes are decoded again on each call.
			Object ref = avatarUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					avatarUrl_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string avatarUrl = 5;</code>
		 */
		public ByteString getAvatarUrlBytes() {
			// Encodes a stored String once and caches the result, so serialization reuses the same
			// bytes.
			Object ref = avatarUrl_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				avatarUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string avatarSmallUrl = 6;
		public static final int AVATARSMALLURL_FIELD_NUMBER = 6;
		private Object avatarSmallUrl_;

		/**
		 * <code>optional string avatarSmallUrl = 6;</code>
		 */
		public boolean hasAvatarSmallUrl() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		/**
		 * <code>optional string avatarSmallUrl = 6;</code>
		 */
		public String getAvatarSmallUrl() {
			Object ref = avatarSmallUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					avatarSmallUrl_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string avatarSmallUrl = 6;</code>
		 */
		public ByteString getAvatarSmallUrlBytes() {
			Object ref = avatarSmallUrl_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				avatarSmallUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string nickname = 7;
		public static final int NICKNAME_FIELD_NUMBER = 7;
		private Object nickname_;

		/**
		 * <code>optional string nickname = 7;</code>
		 *
		 * <pre>
		 * 昵称
		 * </pre>
		 */
		public boolean hasNickname() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		/**
		 * <code>optional string nickname = 7;</code>
		 *
		 * <pre>
		 * 昵称
		 * </pre>
		 */
		public String getNickname() {
			Object ref = nickname_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					nickname_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string nickname = 7;</code>
		 *
		 * <pre>
		 * 昵称
		 * </pre>
		 */
		public ByteString getNicknameBytes() {
			Object ref = nickname_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				nickname_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string desc = 8;
		public static final int DESC_FIELD_NUMBER = 8;
		private Object desc_;

		/**
		 * <code>optional string desc = 8;</code>
		 */
		public boolean hasDesc() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		/**
		 * <code>optional string desc = 8;</code>
		 */
		public String getDesc() {
			Object ref = desc_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					desc_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string desc = 8;</code>
		 */
		public ByteString getDescBytes() {
			Object ref = desc_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				desc_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string idcardBirthday = 9;
		public static final int IDCARDBIRTHDAY_FIELD_NUMBER = 9;
		private Object idcardBirthday_;

		/**
		 * <code>optional string idcardBirthday = 9;</code>
		 */
		public boolean hasIdcardBirthday() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		/**
		 * <code>optional string idcardBirthday = 9;</code>
		 */
		public String getIdcardBirthday() {
			Object ref = idcardBirthday_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					idcardBirthday_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string idcardBirthday = 9;</code>
		 */
		public ByteString getIdcardBirthdayBytes() {
			Object ref = idcardBirthday_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				idcardBirthday_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional int32 idcardSex = 10;
		public static final int IDCARDSEX_FIELD_NUMBER = 10;
		private int idcardSex_;

		/**
		 * <code>optional int32 idcardSex = 10;</code>
		 */
		public boolean hasIdcardSex() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		/**
		 * <code>optional int32 idcardSex = 10;</code>
		 */
		public int getIdcardSex() {
			return idcardSex_;
		}

		// optional string provinceId = 11;
		public static final int PROVINCEID_FIELD_NUMBER = 11;
		private Object provinceId_;

		/**
		 * <code>optional string provinceId = 11;</code>
		 *
		 * <pre>
		 * 省份Id
		 * </pre>
		 */
		public boolean hasProvinceId() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		/**
		 * <code>optional string provinceId = 11;</code>
		 *
		 * <pre>
		 * 省份Id
		 * </pre>
		 */
		public String getProvinceId() {
			Object ref = provinceId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					provinceId_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string provinceId = 11;</code>
		 *
		 * <pre>
		 * 省份Id
		 * </pre>
		 */
		public ByteString getProvinceIdBytes() {
			Object ref = provinceId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				provinceId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string cityId = 12;
		public static final int CITYID_FIELD_NUMBER = 12;
		private Object cityId_;

		/**
		 * <code>optional string cityId = 12;</code>
		 *
		 * <pre>
		 * 城市ID
		 * </pre>
		 */
		public boolean hasCityId() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		/**
		 * <code>optional string cityId = 12;</code>
		 *
		 * <pre>
		 * 城市ID
		 * </pre>
		 */
		public String getCityId() {
			Object ref = cityId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					cityId_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string cityId = 12;</code>
		 *
		 * <pre>
		 * 城市ID
		 * </pre>
		 */
		public ByteString getCityIdBytes() {
			Object ref = cityId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				cityId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional int32 level = 13;
		public static final int LEVEL_FIELD_NUMBER = 13;
		private int level_;

		/**
		 * <code>optional int32 level = 13;</code>
		 */
		public boolean hasLevel() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		/**
		 * <code>optional int32 level = 13;</code>
		 */
		public int getLevel() {
			return level_;
		}

		/**
		 * Sets the values getters return when a field is absent: zero for numbers and an empty
		 * string for strings. Presence bits are left untouched.
		 */
		private void initFields() {
			result_ = 0;
			userId_ = 0L;
			relation_ = 0;
			avatarUrl_ = "";
			avatarSmallUrl_ = "";
			nickname_ = "";
			desc_ = "";
			idcardBirthday_ = "";
			idcardSex_ = 0;
			provinceId_ = "";
			cityId_ = "";
			level_ = 0;
		}

		/**
		 * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			// Only result is required. The eleven optional fields never affect this check.
			if (!hasResult()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Fields are written in ascending field number, each only if its presence bit is set, and
		 * unknown fields are appended last.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(2, result_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt64(3, userId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt32(4, relation_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(5, getAvatarUrlBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(6, getAvatarSmallUrlBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(7, getNicknameBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(8, getDescBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBytes(9, getIdcardBirthdayBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeInt32(10, idcardSex_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(11, getProvinceIdBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeBytes(12, getCityIdBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeInt32(13, level_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Memoized after the first call. For example, result 0 costs 1 tag byte + 1 byte = 2.
		 * userId 300 costs 1 + 2 = 3. A negative int32 such as -1 is sign-extended to a 10-byte
		 * varint, so it costs 11.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt32Size(2, result_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeInt64Size(3, userId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeInt32Size(4, relation_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(5,
						getAvatarUrlBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeBytesSize(6,
						getAvatarSmallUrlBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeBytesSize(7,
						getNicknameBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeBytesSize(8, getDescBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeBytesSize(9,
						getIdcardBirthdayBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream.computeInt32Size(10, idcardSex_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream.computeBytesSize(11,
						getProvinceIdBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += CodedOutputStream.computeBytesSize(12,
						getCityIdBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += CodedOutputStream.computeInt32Size(13, level_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Delegates Java serialization to the base class's replacement object.
		 */
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Each parseFrom overload delegates to PARSER and throws if the input is malformed or has
		 * no result field.
		 */
		public static UserSearchResponse parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserSearchResponse parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserSearchResponse parseFrom(
				byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static UserSearchResponse parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static UserSearchResponse parseFrom(
				InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static UserSearchResponse parseFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Expects a varint length prefix before the message, so several responses can be read in
		 * sequence from one stream.
		 */
		public static UserSearchResponse parseDelimitedFrom(
				InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static UserSearchResponse parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static UserSearchResponse parseFrom(
				CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static UserSearchResponse parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Merges in only the prototype's present fields and its unknown fields, so the new
		 * builder's presence bits match the prototype's.
		 */
		public static Builder newBuilder(
				UserSearchResponse prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code UserSearchResponse}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				UserSearchResponseOrBuilder {
			/**
			 * The Builder is the mutable counterpart of UserSearchResponse, with its own presence
			 * bits and field storage. Only result must be set before build succeeds.
			 */
			public static final Descriptors.Descriptor getDescriptor() {
				return UserSearchProto.internal_static_UserSearchResponse_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return UserSearchProto.internal_static_UserSearchResponse_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								UserSearchResponse.class,
								Builder.class);
			}

			// Construct using UserSearchResponse.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * The branch has an empty body, so this call has no effect on the builder.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets each field to its default and clears its presence bit one by one, and
			 * super.clear drops unknown fields. After this, build fails until result is set again.
			 */
			public Builder clear() {
				super.clear();
				result_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				userId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				relation_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				avatarUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				avatarSmallUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				nickname_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				desc_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				idcardBirthday_ = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				idcardSex_ = 0;
				bitField0_ = (bitField0_ & ~0x00000100);
				provinceId_ = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				cityId_ = "";
				bitField0_ = (bitField0_ & ~0x00000400);
				level_ = 0;
				bitField0_ = (bitField0_ & ~0x00000800);
				return this;
			}

			/**
			 * Uses buildPartial, so a builder still missing result can be cloned without an
			 * exception.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return UserSearchProto.internal_static_UserSearchResponse_descriptor;
			}

			public UserSearchResponse getDefaultInstanceForType() {
				return UserSearchResponse.getDefaultInstance();
			}

			/**
			 * Throws UninitializedMessageException when result is unset, even if every optional
			 * field is filled.
			 */
			public UserSearchResponse build() {
				UserSearchResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Every value is copied whether or not its bit is set. Bits are translated one to one,
			 * so an unset field carries its default value with a clear bit. String fields share
			 * the immutable String or ByteString reference.
			 */
			public UserSearchResponse buildPartial() {
				UserSearchResponse result = new UserSearchResponse(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.result_ = result_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.userId_ = userId_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.relation_ = relation_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.avatarUrl_ = avatarUrl_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.avatarSmallUrl_ = avatarSmallUrl_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.nickname_ = nickname_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.desc_ = desc_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.idcardBirthday_ = idcardBirthday_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.idcardSex_ = idcardSex_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.provinceId_ = provinceId_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.cityId_ = cityId_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.level_ = level_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Same-type messages use the typed overload. Other Message types fall back to the base
			 * class's descriptor-driven merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof UserSearchResponse) {
					return mergeFrom((UserSearchResponse) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Present numeric fields go through their setters, which set the bit and call
			 * onChanged. Present string fields copy the raw stored object, so no UTF-8 decoding or
			 * encoding happens during the merge.
			 */
			public Builder mergeFrom(
					UserSearchResponse other) {
				if (other == UserSearchResponse.getDefaultInstance())
					return this;
				if (other.hasResult()) {
					setResult(other.getResult());
				}
				if (other.hasUserId()) {
					setUserId(other.getUserId());
				}
				if (other.hasRelation()) {
					setRelation(other.getRelation());
				}
				if (other.hasAvatarUrl()) {
					bitField0_ |= 0x00000008;
					avatarUrl_ = other.avatarUrl_;
					onChanged();
				}
				if (other.hasAvatarSmallUrl()) {
					bitField0_ |= 0x00000010;
					avatarSmallUrl_ = other.avatarSmallUrl_;
					onChanged();
				}
				if (other.hasNickname()) {
					bitField0_ |= 0x00000020;
					nickname_ = other.nickname_;
					onChanged();
				}
				if (other.hasDesc()) {
					bitField0_ |= 0x00000040;
					desc_ = other.desc_;
					onChanged();
				}
				if (other.hasIdcardBirthday()) {
					bitField0_ |= 0x00000080;
					idcardBirthday_ = other.idcardBirthday_;
					onChanged();
				}
				if (other.hasIdcardSex()) {
					setIdcardSex(other.getIdcardSex());
				}
				if (other.hasProvinceId()) {
					bitField0_ |= 0x00000200;
					provinceId_ = other.provinceId_;
					onChanged();
				}
				if (other.hasCityId()) {
					bitField0_ |= 0x00000400;
					cityId_ = other.cityId_;
					onChanged();
				}
				if (other.hasLevel()) {
					setLevel(other.getLevel());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Checked fresh on each call because builder fields can change. Only result is
			 * required.
			 */
			public final boolean isInitialized() {
				if (!hasResult()) {

					return false;
				}
				return true;
			}

			/**
			 * On a parse error, the fields read so far are merged into this builder before the
			 * exception is rethrown.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				UserSearchResponse parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (UserSearchResponse) e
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
			 * The builder's own presence bits, using the same layout as the message: 0x1 result
			 * through 0x800 level.
			 */
			private int bitField0_;

			// required int32 result = 2;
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

			/**
			 * <code>required int32 result = 2;</code>
			 */
			public Builder setResult(int value) {
				// Any value, including 0, sets the presence bit, which is what build checks.
				bitField0_ |= 0x00000001;
				result_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required int32 result = 2;</code>
			 */
			public Builder clearResult() {
				// Clears the bit and resets the value to 0, so build will throw until setResult is
				// called again.
				bitField0_ = (bitField0_ & ~0x00000001);
				result_ = 0;
				onChanged();
				return this;
			}

			// optional int64 userId = 3;
			private long userId_;

			/**
			 * <code>optional int64 userId = 3;</code>
			 */
			public boolean hasUserId() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>optional int64 userId = 3;</code>
			 */
			public long getUserId() {
				return userId_;
			}

			/**
			 * <code>optional int64 userId = 3;</code>
			 */
			public Builder setUserId(long value) {
				// Setting userId to 0 still marks it present, so writeTo emits it.
				bitField0_ |= 0x00000002;
				userId_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int64 userId = 3;</code>
			 */
			public Builder clearUserId() {
				// Clears presence and restores 0L, so writeTo will omit userId again.
				bitField0_ = (bitField0_ & ~0x00000002);
				userId_ = 0L;
				onChanged();
				return this;
			}

			// optional int32 relation = 4;
			private int relation_;

			/**
			 * <code>optional int32 relation = 4;</code>
			 */
			public boolean hasRelation() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <code>optional int32 relation = 4;</code>
			 */
			public int getRelation() {
				return relation_;
			}

			/**
			 * <code>optional int32 relation = 4;</code>
			 */
			public Builder setRelation(int value) {
				bitField0_ |= 0x00000004;
				relation_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 relation = 4;</code>
			 */
			public Builder clearRelation() {
				bitField0_ = (bitField0_ & ~0x00000004);
				relation_ = 0;
				onChanged();
				return this;
			}

			// optional string avatarUrl = 5;
			private Object avatarUrl_ = "";

			/**
			 * <code>optional string avatarUrl = 5;</code>
			 */
			public boolean hasAvatarUrl() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * <code>optional string avatarUrl = 5;</code>
			 */
			public String getAvatarUrl() {
				// Caches the decoded String without a UTF-8 validity check, replacing the stored
				// bytes after the first call. The string getters for the other fields do the same.
				Object ref = avatarUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					avatarUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string avatarUrl = 5;</code>
			 */
			public ByteString getAvatarUrlBytes() {
				Object ref = avatarUrl_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					avatarUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string avatarUrl = 5;</code>
			 */
			public Builder setAvatarUrl(String value) {
				// Rejects null. The string setters for every other field behave the same way and
				// set their own presence bit.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				avatarUrl_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string avatarUrl = 5;</code>
			 */
			public Builder clearAvatarUrl() {
				bitField0_ = (bitField0_ & ~0x00000008);
				// Takes the value from the default instance's getter, an empty string, and clears
				// presence.
				avatarUrl_ = getDefaultInstance().getAvatarUrl();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string avatarUrl = 5;</code>
			 */
			public Builder setAvatarUrlBytes(ByteString value) {
				// Stores the bytes without a UTF-8 check. Decoding happens only when a String is
				// requested.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				avatarUrl_ = value;
				onChanged();
				return this;
			}

			// optional string avatarSmallUrl = 6;
			private Object avatarSmallUrl_ = "";

			/**
			 * <code>optional string avatarSmallUrl = 6;</code>
			 */
			public boolean hasAvatarSmallUrl() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			/**
			 * <code>optional string avatarSmallUrl = 6;</code>
			 */
			public String getAvatarSmallUrl() {
				Object ref = avatarSmallUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					avatarSmallUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string avatarSmallUrl = 6;</code>
			 */
			public ByteString getAvatarSmallUrlBytes() {
				Object ref = avatarSmallUrl_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					avatarSmallUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string avatarSmallUrl = 6;</code>
			 */
			public Builder setAvatarSmallUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				avatarSmallUrl_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string avatarSmallUrl = 6;</code>
			 */
			public Builder clearAvatarSmallUrl() {
				bitField0_ = (bitField0_ & ~0x00000010);
				// Restores the default instance's empty string and clears bit 0x10, so the field
				// is left out of the next build's output.
				avatarSmallUrl_ = getDefaultInstance()
						.getAvatarSmallUrl();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string avatarSmallUrl = 6;</code>
			 */
			public Builder setAvatarSmallUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				avatarSmallUrl_ = value;
				onChanged();
				return this;
			}

			// optional string nickname = 7;
			private Object nickname_ = "";

			/**
			 * <code>optional string nickname = 7;</code>
			 *
			 * <pre>
			 * 昵称
			 * </pre>
			 */
			public boolean hasNickname() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			/**
			 * <code>optional string nickname = 7;</code>
			 *
			 * <pre>
			 * 昵称
			 * </pre>
			 */
			public String getNickname() {
				Object ref = nickname_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					nickname_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string nickname = 7;</code>
			 *
			 * <pre>
			 * 昵称
			 * </pre>
			 */
			public ByteString getNicknameBytes() {
				Object ref = nickname_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					nickname_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string nickname = 7;</code>
			 *
			 * <pre>
			 * 昵称
			 * </pre>
			 */
			public Builder setNickname(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				nickname_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string nickname = 7;</code>
			 *
			 * <pre>
			 * 昵称
			 * </pre>
			 */
			public Builder clearNickname() {
				bitField0_ = (bitField0_ & ~0x00000020);
				// Resets nickname to the default instance's empty string and clears bit 0x20.
				nickname_ = getDefaultInstance().getNickname();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string nickname = 7;</code>
			 *
			 * <pre>
			 * 昵称
			 * </pre>
			 */
			public Builder setNicknameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				nickname_ = value;
				onChanged();
				return this;
			}

			// optional string desc = 8;
			private Object desc_ = "";

			/**
			 * <code>optional string desc = 8;</code>
			 */
			public boolean hasDesc() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			/**
			 * <code>optional string desc = 8;</code>
			 */
			public String getDesc() {
				Object ref = desc_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					desc_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string desc = 8;</code>
			 */
			public ByteString getDescBytes() {
				Object ref = desc_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					desc_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string desc = 8;</code>
			 */
			public Builder setDesc(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				desc_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string desc = 8;</code>
			 */
			public Builder clearDesc() {
				bitField0_ = (bitField0_ & ~0x00000040);
				desc_ = getDefaultInstance().getDesc();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string desc = 8;</code>
			 */
			public Builder setDescBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				desc_ = value;
				onChanged();
				return this;
			}

			// optional string idcardBirthday = 9;
			private Object idcardBirthday_ = "";

			/**
			 * <code>optional string idcardBirthday = 9;</code>
			 */
			public boolean hasIdcardBirthday() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			/**
			 * <code>optional string idcardBirthday = 9;</code>
			 */
			public String getIdcardBirthday() {
				Object ref = idcardBirthday_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					idcardBirthday_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string idcardBirthday = 9;</code>
			 */
			public ByteString getIdcardBirthdayBytes() {
				Object ref = idcardBirthday_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					idcardBirthday_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string idcardBirthday = 9;</code>
			 */
			public Builder setIdcardBirthday(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				idcardBirthday_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string idcardBirthday = 9;</code>
			 */
			public Builder clearIdcardBirthday() {
				bitField0_ = (bitField0_ & ~0x00000080);
				// Resets the value to the default instance's empty string and clears bit 0x80.
				idcardBirthday_ = getDefaultInstance().getIdcardBirthday();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string idcardBirthday = 9;</code>
			 */
			public Builder setIdcardBirthdayBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				idcardBirthday_ = value;
				onChanged();
				return this;
			}

			// optional int32 idcardSex = 10;
			private int idcardSex_;

			/**
			 * <code>optional int32 idcardSex = 10;</code>
			 */
			public boolean hasIdcardSex() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			/**
			 * <code>optional int32 idcardSex = 10;</code>
			 */
			public int getIdcardSex() {
				return idcardSex_;
			}

			/**
			 * <code>optional int32 idcardSex = 10;</code>
			 */
			public Builder setIdcardSex(int value) {
				// Any int is accepted, and it is written as a varint, so negative values cost 10
				// bytes plus the tag.
				bitField0_ |= 0x00000100;
				idcardSex_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 idcardSex = 10;</code>
			 */
			public Builder clearIdcardSex() {
				bitField0_ = (bitField0_ & ~0x00000100);
				idcardSex_ = 0;
				onChanged();
				return this;
			}

			// optional string provinceId = 11;
			private Object provinceId_ = "";

			/**
			 * <code>optional string provinceId = 11;</code>
			 *
			 * <pre>
			 * 省份Id
			 * </pre>
			 */
			public boolean hasProvinceId() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			/**
			 * <code>optional string provinceId = 11;</code>
			 *
			 * <pre>
			 * 省份Id
			 * </pre>
			 */
			public String getProvinceId() {
				Object ref = provinceId_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					provinceId_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string provinceId = 11;</code>
			 *
			 * <pre>
			 * 省份Id
			 * </pre>
			 */
			public ByteString getProvinceIdBytes() {
				Object ref = provinceId_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					provinceId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string provinceId = 11;</code>
			 *
			 * <pre>
			 * 省份Id
			 * </pre>
			 */
			public Builder setProvinceId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				provinceId_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string provinceId = 11;</code>
			 *
			 * <pre>
			 * 省份Id
			 * </pre>
			 */
			public Builder clearProvinceId() {
				bitField0_ = (bitField0_ & ~0x00000200);
				// Restores the default instance's empty string and clears bit 0x200.
				provinceId_ = getDefaultInstance().getProvinceId();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string provinceId = 11;</code>
			 *
			 * <pre>
			 * 省份Id
			 * </pre>
			 */
			public Builder setProvinceIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				provinceId_ = value;
				onChanged();
				return this;
			}

			// optional string cityId = 12;
			private Object cityId_ = "";

			/**
			 * <code>optional string cityId = 12;</code>
			 *
			 * <pre>
			 * 城市ID
			 * </pre>
			 */
			public boolean hasCityId() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			/**
			 * <code>optional string cityId = 12;</code>
			 *
			 * <pre>
			 * 城市ID
			 * </pre>
			 */
			public String getCityId() {
				Object ref = cityId_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					cityId_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string cityId = 12;</code>
			 *
			 * <pre>
			 * 城市ID
			 * </pre>
			 */
			public ByteString getCityIdBytes() {
				Object ref = cityId_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					cityId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>optional string cityId = 12;</code>
			 *
			 * <pre>
			 * 城市ID
			 * </pre>
			 */
			public Builder setCityId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				cityId_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string cityId = 12;</code>
			 *
			 * <pre>
			 * 城市ID
			 * </pre>
			 */
			public Builder clearCityId() {
				bitField0_ = (bitField0_ & ~0x00000400);
				// Restores the default instance's empty string and clears bit 0x400.
				cityId_ = getDefaultInstance().getCityId();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string cityId = 12;</code>
			 *
			 * <pre>
			 * 城市ID
			 * </pre>
			 */
			public Builder setCityIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				cityId_ = value;
				onChanged();
				return this;
			}

			// optional int32 level = 13;
			private int level_;

			/**
			 * <code>optional int32 level = 13;</code>
			 */
			public boolean hasLevel() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			/**
			 * <code>optional int32 level = 13;</code>
			 */
			public int getLevel() {
				return level_;
			}

			/**
			 * <code>optional int32 level = 13;</code>
			 */
			public Builder setLevel(int value) {
				// Sets bit 0x800, the highest bit used by this builder, and stores the value.
				bitField0_ |= 0x00000800;
				level_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 level = 13;</code>
			 */
			public Builder clearLevel() {
				// Clears bit 0x800 and restores 0, so level is omitted from the next build's
				// output.
				bitField0_ = (bitField0_ & ~0x00000800);
				level_ = 0;
				onChanged();
				return this;
			}
		}

		static {
			// Created with the noInit constructor and then filled with defaults. All presence bits
			// stay clear, so this instance fails isInitialized.
			defaultInstance = new UserSearchResponse(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * File-level descriptor. It is null until the static block below has run its assigner
	 * callback.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * These four fields are written only inside the assigner callback below. Both message classes
	 * read them for getDescriptor and their accessor tables.
	 */
	private static Descriptors.Descriptor internal_static_UserSearchRequest_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_UserSearchRequest_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_UserSearchResponse_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_UserSearchResponse_fieldAccessorTable;

	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor data split into string chunks and parsed by the library below. It
		// has to stay in step with the field numbers, types and tags the classes above read and
		// write, so any change to the field layout means changing this data too.
		String[] descriptorData = { "\n\020UserSearch.proto\"&\n\021UserSearchRequest\022"
				+ "\021\n\tsearchStr\030\002 \002(\t\"\357\001\n\022UserSearchRespons"
				+ "e\022\016\n\006result\030\002 \002(\005\022\016\n\006userId\030\003 \001(\003\022\020\n\br"
				+ "elation\030\004 \001(\005\022\021\n\tavatarUrl\030\005 \001(\t\022\026\n\016avat"
				+ "arSmallUrl\030\006 \001(\t\022\020\n\010nickname\030\007 \001(\t\022\014\n\004d"
				+ "esc\030\010 \001(\t\022\026\n\016idcardBirthday\030\t \001(\t\022\021\n\tidc"
				+ "ardSex\030\n \001(\005\022\022\n\nprovinceId\030\013 \001(\t\022\016\n\006city"
				+ "Id\030\014 \001(\t\022\r\n\005level\030\r \001(\005B3\n com.im.proto"
				+ "buf.message.contactsB\017UserSearchProto" };
		// Called once the file descriptor has been built from the data above. It publishes the
		// descriptor and then creates an accessor table for each message type.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

			public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				descriptor = root;
				// Index 0 refers to the first message type in the descriptor, which the request
				// class reads through this field.
				internal_static_UserSearchRequest_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// FieldAccessorTable finds methods by reflection from these names. "SearchStr",
				// for example, resolves to getSearchStr, setSearchStr and hasSearchStr, so
				// renaming an accessor breaks reflective access.
				internal_static_UserSearchRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_UserSearchRequest_descriptor,
						new String[] { "SearchStr", });
				// Index 1 refers to the second message type, read by the response class.
				internal_static_UserSearchResponse_descriptor = getDescriptor()
						.getMessageTypes().get(1);
				// The names must stay in field order and match the accessor names exactly, such as
				// getIdcardBirthday or setLevel, for reflection lookups to succeed.
				internal_static_UserSearchResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_UserSearchResponse_descriptor,
						new String[] { "Result", "UserId", "Relation",
								"AvatarUrl", "AvatarSmallUrl", "Nickname",
								"Desc", "IdcardBirthday", "IdcardSex",
								"ProvinceId", "CityId", "Level", });
				// Returning null means no extension registry has to be filled for this file.
				return null;
			}
		};
		// Builds the descriptor with an empty dependency array, so no other descriptor file has to
		// be loaded first, and then invokes the assigner.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {}, assigner);
	}
}
