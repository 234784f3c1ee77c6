/*
 * Defines an immutable protocol buffer message with fourteen optional fields (one long, four ints
 * and nine strings) together with its mutable Builder and the static descriptor that reflection
 * needs. Bytes come in through PARSER, which runs the private stream constructor tag by tag and
 * sets one presence bit in bitField0_ for each field it reads. Bytes go out through writeTo, which
 * emits only the fields whose bit is set. The Builder keeps its own values and bits, and
 * buildPartial copies both into a new message. String fields are stored as Object and switch
 * lazily between String and ByteString as their getters are called.
 */
package com.im.protobuf.message.contacts;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder for the message class and the file-level descriptor; its static initializer at the
 * end fills the descriptor fields that every getDescriptor and reflection call reads.
 */
public final class StrangerDetailObj {
	/**
	 * Private, so the holder is only used through its static members and is not instantiated.
	 */
	private StrangerDetailObj() {
	}

	/**
	 * The body is empty, so the registry passed in comes back unchanged.
	 */
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by StrangerDetail and its Builder, so code that only reads fields can
	 * accept either one; each has method reports presence, and each getter returns the default (0
	 * or "") when the field is absent.
	 */
	public interface StrangerDetailOrBuilder extends
			com.google.protobuf.MessageOrBuilder {

		boolean hasUserId();

		long getUserId();

		boolean hasNickname();

		/**
		 * The String and ByteString getters expose the same stored value; on StrangerDetail either
		 * getter may replace the stored form with the one it returns.
		 */
		String getNickname();

		ByteString getNicknameBytes();

		boolean hasDesc();

		String getDesc();

		ByteString getDescBytes();

		boolean hasIdcardBirthday();

		String getIdcardBirthday();

		ByteString getIdcardBirthdayBytes();

		boolean hasIdcardSex();

		int getIdcardSex();

		boolean hasProvinceId();

		String getProvinceId();

		ByteString getProvinceIdBytes();

		boolean hasCityId();

		String getCityId();

		ByteString getCityIdBytes();

		boolean hasLevel();

		int getLevel();

		boolean hasAvatarUrl();

		String getAvatarUrl();

		ByteString getAvatarUrlBytes();

		boolean hasAvatarSmallUrl();

		String getAvatarSmallUrl();

		ByteString getAvatarSmallUrlBytes();

		boolean hasIsblack();

		int getIsblack();

		boolean hasIsBeenBlack();

		int getIsBeenBlack();

		boolean hasLxphone();

		String getLxphone();

		ByteString getLxphoneBytes();

		boolean hasPyqTitlePicUrl();

		String getPyqTitlePicUrl();

		ByteString getPyqTitlePicUrlBytes();
	}

	/**
	 * Immutable once constructed: values and presence bits are fixed by the parse constructor or
	 * by Builder.buildPartial, and only the cached String/ByteString form of a string field
	 * changes afterwards.
	 */
	public static final class StrangerDetail extends GeneratedMessage implements
			StrangerDetailOrBuilder {

		/**
		 * Called only from Builder.buildPartial; this takes just the builder's unknown fields, and
		 * buildPartial copies field values and bits in afterwards.
		 */
		private StrangerDetail(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only to make the shared default instance; it starts with an empty unknown-field set
		 * and leaves values to initFields.
		 */
		private StrangerDetail(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Assigned once in the static block at the end of this class; getDefaultInstance and the
		 * Builder's clear methods both rely on it.
		 */
		private static final StrangerDetail defaultInstance;

		public static StrangerDetail getDefaultInstance() {
			return defaultInstance;
		}

		public StrangerDetail getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Holds every field whose tag the parse loop does not recognise; writeTo and
		 * getSerializedSize include it, so unrecognised data survives a parse followed by a write.
		 */
		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Each tag is the field number shifted left by three, OR the wire type: 8 is field 1 as a
		 * varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and 114 is field 14 (14<<3|2).
		 * If a field number appears twice, the later value overwrites the earlier one.
		 */
		private StrangerDetail(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Must run first so that fields absent from the input read as 0 or "" and never as
			// null.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// readTag returns 0 at the end of input, which ends the message normally.
					case 0:
						done = true;

						break;
					// Java matches case labels whatever their order, so placing default first does
					// not hide the numbered cases; parseUnknownField returns false on an end-group
					// tag, which also stops the loop.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						// The bit for field n is 1 << (n-1); here field 1 uses 0x1, and field 14
						// later uses 0x2000.
						bitField0_ |= 0x00000001;
						userId_ = input.readInt64();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						// String fields are kept as raw bytes; UTF-8 decoding waits until a String
						// getter is called, so bytes that are not valid UTF-8 do not fail the
						// parse.
						nickname_ = input.readBytes();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						desc_ = input.readBytes();
						break;
					}
					case 34: {
						bitField0_ |= 0x00000008;
						idcardBirthday_ = input.readBytes();
						break;
					}
					case 40: {
						bitField0_ |= 0x00000010;
						idcardSex_ = input.readInt32();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000020;
						provinceId_ = input.readBytes();
						break;
					}
					case 58: {
						bitField0_ |= 0x00000040;
						cityId_ = input.readBytes();
						break;
					}
					case 64: {
						bitField0_ |= 0x00000080;
						level_ = input.readInt32();
						break;
					}
					case 74: {
						bitField0_ |= 0x00000100;
						avatarUrl_ = input.readBytes();
						break;
					}
					case 82: {
						bitField0_ |= 0x00000200;
						avatarSmallUrl_ = input.readBytes();
						break;
					}
					case 88: {
						bitField0_ |= 0x00000400;
						isblack_ = input.readInt32();
						break;
					}
					case 96: {
						bitField0_ |= 0x00000800;
						isBeenBlack_ = input.readInt32();
						break;
					}
					case 106: {
						bitField0_ |= 0x00001000;
						lxphone_ = input.readBytes();
						break;
					}
					case 114: {
						bitField0_ |= 0x00002000;
						pyqTitlePicUrl_ = input.readBytes();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches this partially filled message so that a caller such as
				// Builder.mergeFrom can keep the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are wrapped so that callers see one exception type, with the
				// partial message attached.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so even an unfinished message has its
				// unknown-field set and does not hold a null.
				this.unknownFields = unknownFields.build();
				// The base class expects this call after parsing; the message extends
				// GeneratedMessage rather than an extendable type, so it has no extension fields.
				makeExtensionsImmutable();
			}
		}

		/**
		 * Reads the static field set by the outer class's descriptor assigner; accessing it
		 * triggers that initializer if it has not run yet.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return internal_static_StrangerDetail_descriptor;
		}

		/**
		 * Accessors for reflection are resolved once, on first use, from the camel-case names
		 * listed in the outer static block.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return internal_static_StrangerDetail_fieldAccessorTable
					.ensureFieldAccessorsInitialized(StrangerDetail.class,
							Builder.class);
		}

		/**
		 * Only parsePartialFrom is defined; the parseFrom variants inherited from AbstractParser
		 * call it and then check isInitialized, which is always true for this message.
		 */
		public static Parser<StrangerDetail> PARSER = new AbstractParser<StrangerDetail>() {
			public StrangerDetail parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new StrangerDetail(input, extensionRegistry);
			}
		};

		@Override
		public Parser<StrangerDetail> getParserForType() {
			return PARSER;
		}

		/**
		 * One presence bit per field, bit n-1 for field number n; 14 bits are used, so the highest
		 * is 0x2000.
		 */
		private int bitField0_;

		public static final int USERID_FIELD_NUMBER = 1;
		private long userId_;

		public boolean hasUserId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public long getUserId() {
			return userId_;
		}

		public static final int NICKNAME_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString; the two getters below swap the stored form, so
		 * callers must go through them and never cast the field directly.
		 */
		private Object nickname_;

		public boolean hasNickname() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Decodes the bytes and caches the String only when they are valid UTF-8; otherwise every
		 * call decodes again (with replacement characters) and the original bytes stay stored, so
		 * getNicknameBytes still returns them unchanged.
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
		 * Encodes and caches the bytes when a String is stored; a later getNickname decodes valid
		 * bytes and stores a String again, so the field can flip between forms without its value
		 * changing.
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

		public static final int DESC_FIELD_NUMBER = 3;
		private Object desc_;

		public boolean hasDesc() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * Uses the same lazy String/ByteString caching as getNickname, including keeping bytes
		 * that are not valid UTF-8.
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

		public static final int IDCARDBIRTHDAY_FIELD_NUMBER = 4;
		private Object idcardBirthday_;

		public boolean hasIdcardBirthday() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * Same caching scheme as getNickname; an absent field returns "" from initFields.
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

		public static final int IDCARDSEX_FIELD_NUMBER = 5;
		private int idcardSex_;

		public boolean hasIdcardSex() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		/**
		 * Returns 0 when the field is absent, so use hasIdcardSex to tell "unset" from an explicit
		 * 0.
		 */
		public int getIdcardSex() {
			return idcardSex_;
		}

		public static final int PROVINCEID_FIELD_NUMBER = 6;
		private Object provinceId_;

		public boolean hasProvinceId() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		/**
		 * Same caching scheme as getNickname.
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

		public static final int CITYID_FIELD_NUMBER = 7;
		private Object cityId_;

		public boolean hasCityId() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		/**
		 * Same caching scheme as getNickname.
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

		public static final int LEVEL_FIELD_NUMBER = 8;
		private int level_;

		public boolean hasLevel() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		/**
		 * Returns 0 when absent; an explicit 0 is only told apart through hasLevel.
		 */
		public int getLevel() {
			return level_;
		}

		public static final int AVATARURL_FIELD_NUMBER = 9;
		private Object avatarUrl_;

		public boolean hasAvatarUrl() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		/**
		 * Same caching scheme as getNickname.
		 */
		public String getAvatarUrl() {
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

		public static final int AVATARSMALLURL_FIELD_NUMBER = 10;
		private Object avatarSmallUrl_;

		public boolean hasAvatarSmallUrl() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		/**
		 * Same caching scheme as getNickname.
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

		public static final int ISBLACK_FIELD_NUMBER = 11;
		private int isblack_;

		public boolean hasIsblack() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		/**
		 * Returns 0 when absent, just like an explicit 0; hasIsblack tells the two apart.
		 */
		public int getIsblack() {
			return isblack_;
		}

		public static final int ISBEENBLACK_FIELD_NUMBER = 12;
		private int isBeenBlack_;

		public boolean hasIsBeenBlack() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public int getIsBeenBlack() {
			return isBeenBlack_;
		}

		public static final int LXPHONE_FIELD_NUMBER = 13;
		private Object lxphone_;

		public boolean hasLxphone() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		/**
		 * Same caching scheme as getNickname.
		 */
		public String getLxphone() {
			Object ref = lxphone_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					lxphone_ = s;
				}
				return s;
			}
		}

		public ByteString getLxphoneBytes() {
			Object ref = lxphone_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				lxphone_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int PYQTITLEPICURL_FIELD_NUMBER = 14;
		private Object pyqTitlePicUrl_;

		public boolean hasPyqTitlePicUrl() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		/**
		 * Same caching scheme as getNickname.
		 */
		public String getPyqTitlePicUrl() {
			Object ref = pyqTitlePicUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					pyqTitlePicUrl_ = s;
				}
				return s;
			}
		}

		public ByteString getPyqTitlePicUrlBytes() {
			Object ref = pyqTitlePicUrl_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				pyqTitlePicUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Sets default values only and leaves bitField0_ untouched; both the parse constructor and
		 * the default instance rely on it to avoid null string fields.
		 */
		private void initFields() {
			userId_ = 0L;
			nickname_ = "";
			desc_ = "";
			idcardBirthday_ = "";
			idcardSex_ = 0;
			provinceId_ = "";
			cityId_ = "";
			level_ = 0;
			avatarUrl_ = "";
			avatarSmallUrl_ = "";
			isblack_ = 0;
			isBeenBlack_ = 0;
			lxphone_ = "";
			pyqTitlePicUrl_ = "";
		}

		/**
		 * -1 means not yet computed, 1 means initialized; only 1 is ever stored here.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * The message has no required fields, so after the first call this always returns true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes fields in ascending field-number order and only when their presence bit is set,
		 * so an explicitly set 0 or "" is still written, while an unset field is omitted even if
		 * its stored value is non-default.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			// Fills memoizedSerializedSize before writing; the returned value is discarded here.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// int64 values are written as varints, so a negative id takes 10 bytes plus the
				// tag.
				output.writeInt64(1, userId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getNicknameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getDescBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getIdcardBirthdayBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				// writeInt32 sign-extends negative values, so any negative int costs 10 bytes
				// after the tag.
				output.writeInt32(5, idcardSex_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getProvinceIdBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getCityIdBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeInt32(8, level_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeBytes(9, getAvatarUrlBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(10, getAvatarSmallUrlBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeInt32(11, isblack_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeInt32(12, isBeenBlack_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeBytes(13, getLxphoneBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeBytes(14, getPyqTitlePicUrlBytes());
			}
			// Unknown fields go last, after all known fields, matching how getSerializedSize
			// counts them.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; the cache holds because values and bits never change after
		 * construction.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Sums the tag and payload size of each present field. Example: with only userId=5 and
		 * nickname "ab" set, field 1 costs 1 tag byte plus 1 varint byte, and field 2 costs 1 tag
		 * byte plus 1 length byte plus 2 bytes, for a total of 6.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt64Size(1, userId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				// Calling getNicknameBytes here may convert a cached String back to ByteString,
				// which writeTo then reuses without encoding again.
				size += CodedOutputStream.computeBytesSize(2, getNicknameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeBytesSize(3, getDescBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(4, getIdcardBirthdayBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeInt32Size(5, idcardSex_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeBytesSize(6, getProvinceIdBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeBytesSize(7, getCityIdBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeInt32Size(8, level_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream.computeBytesSize(9, getAvatarUrlBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream.computeBytesSize(10, getAvatarSmallUrlBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += CodedOutputStream.computeInt32Size(11, isblack_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += CodedOutputStream.computeInt32Size(12, isBeenBlack_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += CodedOutputStream.computeBytesSize(13, getLxphoneBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += CodedOutputStream.computeBytesSize(14, getPyqTitlePicUrlBytes());
			}
			// Must match writeTo, which also appends the unknown fields; otherwise length-prefixed
			// output would be wrong.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Java serialization does not write this class's fields directly; see writeReplace.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Delegates to GeneratedMessage, which replaces the object with a form holding its
		 * serialized bytes, so the stream carries protobuf bytes and not the Java fields.
		 */
		@Override
		protected Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Throws InvalidProtocolBufferException on malformed bytes; the initialization check after
		 * parsing never fails because no field is required.
		 */
		public static StrangerDetail parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static StrangerDetail parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static StrangerDetail parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static StrangerDetail parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * Reads until the stream ends, treating the whole remainder as one message; use
		 * parseDelimitedFrom when several messages share a stream.
		 */
		public static StrangerDetail parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static StrangerDetail parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first and then exactly that many bytes; returns null if the
		 * stream is already at its end before the prefix.
		 */
		public static StrangerDetail parseDelimitedFrom(
				InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static StrangerDetail parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		/**
		 * The caller keeps ownership of the coded stream and its position after the message.
		 */
		public static StrangerDetail parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static StrangerDetail parseFrom(
				com.google.protobuf.CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Returns a builder with every field unset and at its default value.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields the prototype has set, plus its unknown fields.
		 */
		public static Builder newBuilder(
				StrangerDetail prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			// The new builder is independent: later setters on it do not affect this message.
			return newBuilder(this);
		}

		/**
		 * Used by the library when this message is edited inside a parent builder; changes made
		 * through the returned builder notify the parent through onChanged.
		 */
		@Override
		protected Builder newBuilderForType(
				BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code StrangerDetail}
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder>
				implements StrangerDetailOrBuilder {

			/**
			 * Same descriptor as StrangerDetail.getDescriptor, exposed on the builder for
			 * reflection.
			 */
			public static final Descriptors.Descriptor getDescriptor() {
				return internal_static_StrangerDetail_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_StrangerDetail_fieldAccessorTable
						.ensureFieldAccessorsInitialized(StrangerDetail.class,
								Builder.class);
			}

			/**
			 * Reached only through create, which backs newBuilder.
			 */
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * The if body is empty because every field is a scalar or a string, so there are no
			 * nested field builders to create.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * super.clear resets the unknown fields; each field value and its presence bit are
			 * then reset one pair at a time, so every has method returns false afterwards.
			 */
			public Builder clear() {
				super.clear();
				userId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				nickname_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				desc_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				idcardBirthday_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				idcardSex_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				provinceId_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				cityId_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				level_ = 0;
				bitField0_ = (bitField0_ & ~0x00000080);
				avatarUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				avatarSmallUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				isblack_ = 0;
				bitField0_ = (bitField0_ & ~0x00000400);
				isBeenBlack_ = 0;
				bitField0_ = (bitField0_ & ~0x00000800);
				lxphone_ = "";
				bitField0_ = (bitField0_ & ~0x00001000);
				pyqTitlePicUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00002000);
				return this;
			}

			/**
			 * Takes a snapshot through buildPartial and merges it into a fresh builder; the copy
			 * has no parent builder, and later edits to either builder do not affect the other.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return internal_static_StrangerDetail_descriptor;
			}

			public StrangerDetail getDefaultInstanceForType() {
				return StrangerDetail.getDefaultInstance();
			}

			/**
			 * isInitialized always returns true for this message, so this never throws and behaves
			 * like buildPartial.
			 */
			public StrangerDetail build() {
				StrangerDetail result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value, but a presence bit only when it is set. Example: builder bits
			 * 0x5 (userId and desc) give result bits 0x5; nickname's value is still copied, yet
			 * hasNickname on the result is false. The builder stays usable afterwards.
			 */
			public StrangerDetail buildPartial() {
				// The constructor takes only the builder's unknown fields; the field values and
				// bits are assigned below.
				StrangerDetail result = new StrangerDetail(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.userId_ = userId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				// String and ByteString are both immutable, so sharing the reference keeps the
				// message unaffected by later builder setters, which replace the field rather than
				// change the object.
				result.nickname_ = nickname_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.desc_ = desc_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.idcardBirthday_ = idcardBirthday_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.idcardSex_ = idcardSex_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.provinceId_ = provinceId_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.cityId_ = cityId_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.level_ = level_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.avatarUrl_ = avatarUrl_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.avatarSmallUrl_ = avatarSmallUrl_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.isblack_ = isblack_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.isBeenBlack_ = isBeenBlack_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.lxphone_ = lxphone_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.pyqTitlePicUrl_ = pyqTitlePicUrl_;
				result.bitField0_ = to_bitField0_;
				// Library hook that marks the builder as built, so the next change notifies a
				// parent builder again.
				onBuilt();
				return result;
			}

			/**
			 * Another StrangerDetail takes the direct path below; any other message goes through
			 * the superclass's reflective merge, which requires a matching descriptor.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof StrangerDetail) {
					return mergeFrom((StrangerDetail) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Only fields present in other overwrite this builder; absent ones leave current
			 * values alone. Example: the builder has level 3 and other has no level, so level
			 * stays 3. The default instance has nothing set, so it returns at once.
			 */
			public Builder mergeFrom(StrangerDetail other) {
				if (other == StrangerDetail.getDefaultInstance())
					return this;
				if (other.hasUserId()) {
					setUserId(other.getUserId());
				}
				if (other.hasNickname()) {
					// String fields copy the stored Object as is, so merging does no UTF-8
					// conversion; numeric fields go through their setters, which set the bit and
					// call onChanged.
					bitField0_ |= 0x00000002;
					nickname_ = other.nickname_;
					onChanged();
				}
				if (other.hasDesc()) {
					bitField0_ |= 0x00000004;
					desc_ = other.desc_;
					onChanged();
				}
				if (other.hasIdcardBirthday()) {
					bitField0_ |= 0x00000008;
					idcardBirthday_ = other.idcardBirthday_;
					onChanged();
				}
				if (other.hasIdcardSex()) {
					setIdcardSex(other.getIdcardSex());
				}
				if (other.hasProvinceId()) {
					bitField0_ |= 0x00000020;
					provinceId_ = other.provinceId_;
					onChanged();
				}
				if (other.hasCityId()) {
					bitField0_ |= 0x00000040;
					cityId_ = other.cityId_;
					onChanged();
				}
				if (other.hasLevel()) {
					setLevel(other.getLevel());
				}
				if (other.hasAvatarUrl()) {
					bitField0_ |= 0x00000100;
					avatarUrl_ = other.avatarUrl_;
					onChanged();
				}
				if (other.hasAvatarSmallUrl()) {
					bitField0_ |= 0x00000200;
					avatarSmallUrl_ = other.avatarSmallUrl_;
					onChanged();
				}
				if (other.hasIsblack()) {
					setIsblack(other.getIsblack());
				}
				if (other.hasIsBeenBlack()) {
					setIsBeenBlack(other.getIsBeenBlack());
				}
				if (other.hasLxphone()) {
					bitField0_ |= 0x00001000;
					lxphone_ = other.lxphone_;
					onChanged();
				}
				if (other.hasPyqTitlePicUrl()) {
					bitField0_ |= 0x00002000;
					pyqTitlePicUrl_ = other.pyqTitlePicUrl_;
					onChanged();
				}
				// Unknown fields from other are merged in as well, so they reach the next
				// buildPartial.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * No required fields exist, so build never throws an uninitialized-message exception.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * If parsing fails, the finally block still merges the fields read before the error
			 * and only then rethrows, so the builder can be left partly updated.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				StrangerDetail parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (StrangerDetail) e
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
			 * Same bit layout as the message's bitField0_; buildPartial relies on the two matching
			 * bit for bit.
			 */
			private int bitField0_;

			private long userId_;

			public boolean hasUserId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public long getUserId() {
				return userId_;
			}

			/**
			 * Any long is accepted, including 0 and negative values; setting marks the field
			 * present even when the value equals the default.
			 */
			public Builder setUserId(long value) {
				bitField0_ |= 0x00000001;
				userId_ = value;
				onChanged();
				return this;
			}

			/**
			 * Resets both the bit and the value, so the field is omitted from the next built
			 * message.
			 */
			public Builder clearUserId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				userId_ = 0L;
				onChanged();
				return this;
			}

			/**
			 * Starts as "", so getters never return null before any set call.
			 */
			private Object nickname_ = "";

			public boolean hasNickname() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Unlike the message getter, this stores the decoded String whatever the bytes were,
			 * so later calls return it directly.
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
			 * Rejects null with NullPointerException; an empty string is accepted and still marks
			 * the field present, so it is written out.
			 */
			public Builder setNickname(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				nickname_ = value;
				onChanged();
				return this;
			}

			public Builder clearNickname() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// Reads "" from the default instance, the value initFields put there.
				nickname_ = getDefaultInstance().getNickname();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes without checking them as UTF-8; decoding happens later in a String
			 * getter.
			 */
			public Builder setNicknameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				nickname_ = value;
				onChanged();
				return this;
			}

			private Object desc_ = "";

			public boolean hasDesc() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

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
			 * Same null rule as setNickname; "" still counts as present.
			 */
			public Builder setDesc(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				desc_ = value;
				onChanged();
				return this;
			}

			public Builder clearDesc() {
				bitField0_ = (bitField0_ & ~0x00000004);
				desc_ = getDefaultInstance().getDesc();
				onChanged();
				return this;
			}

			public Builder setDescBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				desc_ = value;
				onChanged();
				return this;
			}

			private Object idcardBirthday_ = "";

			public boolean hasIdcardBirthday() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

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
			 * Stores the String as given, with no format check on its content.
			 */
			public Builder setIdcardBirthday(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				idcardBirthday_ = value;
				onChanged();
				return this;
			}

			public Builder clearIdcardBirthday() {
				bitField0_ = (bitField0_ & ~0x00000008);
				idcardBirthday_ = getDefaultInstance().getIdcardBirthday();
				onChanged();
				return this;
			}

			public Builder setIdcardBirthdayBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				idcardBirthday_ = value;
				onChanged();
				return this;
			}

			private int idcardSex_;

			public boolean hasIdcardSex() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public int getIdcardSex() {
				return idcardSex_;
			}

			/**
			 * Any int is accepted; negative values cost 10 bytes when written.
			 */
			public Builder setIdcardSex(int value) {
				bitField0_ |= 0x00000010;
				idcardSex_ = value;
				onChanged();
				return this;
			}

			public Builder clearIdcardSex() {
				bitField0_ = (bitField0_ & ~0x00000010);
				idcardSex_ = 0;
				onChanged();
				return this;
			}

			private Object provinceId_ = "";

			public boolean hasProvinceId() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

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
			 * Same null rule as setNickname.
			 */
			public Builder setProvinceId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				provinceId_ = value;
				onChanged();
				return this;
			}

			public Builder clearProvinceId() {
				bitField0_ = (bitField0_ & ~0x00000020);
				provinceId_ = getDefaultInstance().getProvinceId();
				onChanged();
				return this;
			}

			/**
			 * Bytes are stored unchecked, as in setNicknameBytes.
			 */
			public Builder setProvinceIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				provinceId_ = value;
				onChanged();
				return this;
			}

			private Object cityId_ = "";

			public boolean hasCityId() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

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
			 * Same null rule as setNickname.
			 */
			public Builder setCityId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				cityId_ = value;
				onChanged();
				return this;
			}

			public Builder clearCityId() {
				bitField0_ = (bitField0_ & ~0x00000040);
				cityId_ = getDefaultInstance().getCityId();
				onChanged();
				return this;
			}

			public Builder setCityIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				cityId_ = value;
				onChanged();
				return this;
			}

			private int level_;

			public boolean hasLevel() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public int getLevel() {
				return level_;
			}

			/**
			 * Marks level present even for 0, so writeTo still emits field 8.
			 */
			public Builder setLevel(int value) {
				bitField0_ |= 0x00000080;
				level_ = value;
				onChanged();
				return this;
			}

			public Builder clearLevel() {
				bitField0_ = (bitField0_ & ~0x00000080);
				level_ = 0;
				onChanged();
				return this;
			}

			private Object avatarUrl_ = "";

			public boolean hasAvatarUrl() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			public String getAvatarUrl() {
				Object ref = avatarUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					avatarUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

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
			 * Same null rule as setNickname; the content is not validated.
			 */
			public Builder setAvatarUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				avatarUrl_ = value;
				onChanged();
				return this;
			}

			public Builder clearAvatarUrl() {
				bitField0_ = (bitField0_ & ~0x00000100);
				avatarUrl_ = getDefaultInstance().getAvatarUrl();
				onChanged();
				return this;
			}

			public Builder setAvatarUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				avatarUrl_ = value;
				onChanged();
				return this;
			}

			private Object avatarSmallUrl_ = "";

			public boolean hasAvatarSmallUrl() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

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

			public Builder setAvatarSmallUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				avatarSmallUrl_ = value;
				onChanged();
				return this;
			}

			/**
			 * Restores "" from the default instance and clears bit 0x200.
			 */
			public Builder clearAvatarSmallUrl() {
				bitField0_ = (bitField0_ & ~0x00000200);
				avatarSmallUrl_ = getDefaultInstance().getAvatarSmallUrl();
				onChanged();
				return this;
			}

			public Builder setAvatarSmallUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				avatarSmallUrl_ = value;
				onChanged();
				return this;
			}

			private int isblack_;

			public boolean hasIsblack() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			public int getIsblack() {
				return isblack_;
			}

			/**
			 * Any int is stored as given; presence is recorded separately from the value.
			 */
			public Builder setIsblack(int value) {
				bitField0_ |= 0x00000400;
				isblack_ = value;
				onChanged();
				return this;
			}

			public Builder clearIsblack() {
				bitField0_ = (bitField0_ & ~0x00000400);
				isblack_ = 0;
				onChanged();
				return this;
			}

			private int isBeenBlack_;

			public boolean hasIsBeenBlack() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			public int getIsBeenBlack() {
				return isBeenBlack_;
			}

			/**
			 * Marks field 12 present; clearIsBeenBlack below undoes both the bit and the value.
			 */
			public Builder setIsBeenBlack(int value) {
				bitField0_ |= 0x00000800;
				isBeenBlack_ = value;
				onChanged();
				return this;
			}

			public Builder clearIsBeenBlack() {
				bitField0_ = (bitField0_ & ~0x00000800);
				isBeenBlack_ = 0;
				onChanged();
				return this;
			}

			private Object lxphone_ = "";

			public boolean hasLxphone() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			public String getLxphone() {
				Object ref = lxphone_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					lxphone_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getLxphoneBytes() {
				Object ref = lxphone_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					lxphone_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * Same null rule as setNickname.
			 */
			public Builder setLxphone(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				lxphone_ = value;
				onChanged();
				return this;
			}

			public Builder clearLxphone() {
				bitField0_ = (bitField0_ & ~0x00001000);
				lxphone_ = getDefaultInstance().getLxphone();
				onChanged();
				return this;
			}

			public Builder setLxphoneBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				lxphone_ = value;
				onChanged();
				return this;
			}

			private Object pyqTitlePicUrl_ = "";

			public boolean hasPyqTitlePicUrl() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			/**
			 * Stores the decoded String unconditionally, like the other builder String getters.
			 */
			public String getPyqTitlePicUrl() {
				Object ref = pyqTitlePicUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					pyqTitlePicUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public ByteString getPyqTitlePicUrlBytes() {
				Object ref = pyqTitlePicUrl_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					pyqTitlePicUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * Same null rule as setNickname; the bit set is 0x2000, the highest one in use.
			 */
			public Builder setPyqTitlePicUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00002000;
				pyqTitlePicUrl_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears the last presence bit and restores "" from the default instance.
			 */
			public Builder clearPyqTitlePicUrl() {
				bitField0_ = (bitField0_ & ~0x00002000);
				pyqTitlePicUrl_ = getDefaultInstance().getPyqTitlePicUrl();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes unchecked; the bit becomes 0x2000 whether or not the bytes are
			 * empty.
			 */
			public Builder setPyqTitlePicUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00002000;
				pyqTitlePicUrl_ = value;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:StrangerDetail)
		}

		static {
			// Built through the no-init constructor and then given default values; bitField0_
			// stays zero, so every has method on the shared instance returns false.
			defaultInstance = new StrangerDetail(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:StrangerDetail)
	}

	/**
	 * Both stay null until the assigner in the static block below runs; the message and Builder
	 * read them for descriptors and reflection.
	 */
	private static Descriptors.Descriptor internal_static_StrangerDetail_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_StrangerDetail_fieldAccessorTable;

	/**
	 * Returns the file descriptor built in the static block below, holding the single message type
	 * used here.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;

	static {
		// Serialized file descriptor, split into string pieces, that the library parses when the
		// class loads; its field numbers and types must agree with the tags and read/write calls
		// in the message code above.
		String[] descriptorData = { "\n\033StrangerDetailMessage.proto\"\230\002\n\016Stranger"
				+ "Detail\022\016\n\006userId\030\001 \001(\003\022\020\n\010nickname\030\002 \001(\t"
				+ "\022\f\n\004desc\030\003 \001(\t\022\026\n\016idcardBirthday\030\004 \001(\t\022\021"
				+ "\n\tidcardSex\030\005 \001(\005\022\022\n\nprovinceId\030\006 \001(\t\022\016\n"
				+ "\006cityId\030\007 \001(\t\022\r\n\005level\030\010 \001(\005\022\021\n\tavatarUr"
				+ "l\030\t \001(\t\022\026\n\016avatarSmallUrl\030\n \001(\t\022\017\n\007isblac"
				+ "k\030\013 \001(\005\022\023\n\013isBeenBlack\030\014 \001(\005\022\017\n\007lxphone\030"
				+ "\r \001(\t\022\026\n\016pyqTitlePicUrl\030\016 \001(\tB5\n com.im.p"
				+ "rotobuf.message.contactsB\021StrangerDetail" + "Obj" };
		// Callback the library invokes once the file descriptor is built; it stores the results
		// into the static fields the rest of the code reads.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				descriptor = root;
				// The file declares one message type, taken at index 0.
				internal_static_StrangerDetail_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// The names must follow the descriptor's field order; reflection finds methods
				// such as getUserId and setUserId from them, so renaming an accessor without
				// changing its entry breaks reflective access.
				internal_static_StrangerDetail_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_StrangerDetail_descriptor,
						new String[] { "UserId", "Nickname", "Desc",
								"IdcardBirthday", "IdcardSex", "ProvinceId",
								"CityId", "Level", "AvatarUrl", "AvatarSmallUrl",
								"Isblack", "IsBeenBlack", "Lxphone",
								"PyqTitlePicUrl", });
				// Returning null means there are no extensions to register.
				return null;
			}
		};
		// The empty array means this file has no descriptor dependencies; the library calls the
		// assigner from inside this call.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
	}

	// @@protoc_insertion_point(outer_class_scope)
}
