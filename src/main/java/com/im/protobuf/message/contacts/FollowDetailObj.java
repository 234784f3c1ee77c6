/*
 * Defines the FollowDetail protobuf message, an immutable value with sixteen optional fields (one
 * int64, five strings, ten int32), and its mutable Builder. A static initializer rebuilds the
 * message descriptor from embedded serialized descriptor bytes and prepares the reflection
 * accessor table that all descriptor-based operations read. Every parseFrom overload goes through
 * PARSER into the private stream constructor, which records each field it reads in a presence
 * bitmask. writeTo and getSerializedSize walk that same bitmask so that only present fields are
 * emitted. Builders hold their own bitmask and copy it, with the values, into a new message in
 * buildPartial.
 */
package com.im.protobuf.message.contacts;

/**
 * Outer holder for the file-level descriptor state and the message types. Its private constructor
 * means it is never instantiated.
 */
public final class FollowDetailObj {

	/**
	 * Descriptor of the FollowDetail message type. The assigner callback in the static block below
	 * sets it once, and both FollowDetail and its Builder return it from getDescriptor.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_FollowDetail_descriptor;
	/**
	 * Reflection table mapping descriptor fields to the accessor methods of FollowDetail and
	 * Builder. It is created by the assigner and completed lazily on first reflective use.
	 */
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_FollowDetail_fieldAccessorTable;

	/**
	 * Returns the file descriptor built in the static block. The value is non-null once class
	 * initialization has finished, because the assigner stores it before the block ends.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor of the .proto file, held as a string whose characters stand for
		// byte values. It has to describe the same field numbers and wire types that the parsing
		// constructor, writeTo and getSerializedSize handle by hand, because the reflective and
		// hand-written paths would otherwise disagree about the wire format.
		String[] descriptorData = {
				"\n" + "\031FollowDetailMessage.proto\"\355\002\n\f" + "FollowDetail\022\016\n\006"
						+ "userId\030\001 \001(\003\022\020\n\b" + "nickname\030\002 \001(\t\022\026\n" + "\016idcardBirthday\030\004 \001"
						+ "(\t\022\021\n\t" + "idcardSex\030\005 \001(\005\022\r\n" + "\005level\030\b \001(\005\022\026\n"
						+ "\016avatarSmallUrl\030\n" + " \001(\t\022\016\n" + "\006direct\030\013 \001(\005\022\017\n"
						+ "\007isblack\030\f" + " \001(\005\022\024\n" + "\fisLogicalDel\030\016 \001(\005\022\022\n" + "\n"
						+ "createTime\030\017" + " \001(\t\022\023\n" + "\013pyqIsAccess\030\020 \001(\005\022\027\n" + "\017pyqIsBeenAccess\030\021"
						+ " \001(\005\022\036\n" + "\026pyqFriendWatchOverTime\030\022 \001(\005\022 \n" + "\030pyqStrangerWatchOverTime\030\023 \001(\005\022\026\n"
						+ "\016pyqTitlePicUrl\030\025 \001(\t\022\026\n" + "\016pyqisCanAccess\030\026 \001(\005B3\n" + " c"
						+ "om.im.protobuf.message.contactsB\017FollowDetailObj" };
		// Callback the protobuf runtime invokes once the descriptor bytes have been parsed. It is
		// the only place where the static descriptor fields get their values.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				// Index 0 is the first and only message type declared in the file, so adding
				// another message before FollowDetail would shift this index.
				internal_static_FollowDetail_descriptor = getDescriptor().getMessageTypes().get(0);
				// The names must follow the field declaration order and the camel-case accessor
				// names. For example, "UserId" resolves to hasUserId, getUserId and setUserId.
				// Renaming an accessor without updating this list would break reflective access.
				internal_static_FollowDetail_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_FollowDetail_descriptor, new String[] { "UserId", "Nickname", "IdcardBirthday",
								"IdcardSex", "Level", "AvatarSmallUrl", "Direct", "Isblack", "IsLogicalDel",
								"CreateTime", "PyqIsAccess", "PyqIsBeenAccess", "PyqFriendWatchOverTime",
								"PyqStrangerWatchOverTime", "PyqTitlePicUrl", "PyqisCanAccess", });
				// Returning null tells the runtime there is no extension registry to apply to this
				// file.
				return null;
			}
		};
		// The empty dependency array means the file descriptor imports no other proto files. The
		// assigner runs inside this call, so the static fields are set before it returns.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
	}

	/**
	 * The file declares no extensions, so there is nothing to add to the registry.
	 */
	public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
	}

	/**
	 * Private so that the holder class is never instantiated.
	 */
	private FollowDetailObj() {
	}

	/**
	 * Read-only view shared by FollowDetail and its Builder, so callers can inspect either one.
	 * Each has method reports the presence bit. Each get method returns the stored value, or the
	 * default (0 or the empty string) when the field is absent.
	 */
	public interface FollowDetailOrBuilder extends com.google.protobuf.MessageOrBuilder {

		// optional int64 userId = 1;
		boolean hasUserId();

		/**
		 * Returns 0 when the field is absent. Use hasUserId to tell an explicit 0 apart from
		 * absence.
		 */
		long getUserId();

		// optional string nickname = 2;
		boolean hasNickname();

		/**
		 * Returns the text decoded from UTF-8. The matching Bytes getter returns the same content
		 * as an encoded ByteString.
		 */
		String getNickname();

		com.google.protobuf.ByteString getNicknameBytes();

		// optional string idcardBirthday = 4;
		boolean hasIdcardBirthday();

		String getIdcardBirthday();

		com.google.protobuf.ByteString getIdcardBirthdayBytes();

		// optional int32 idcardSex = 5;
		boolean hasIdcardSex();

		int getIdcardSex();

		// optional int32 level = 8;
		boolean hasLevel();

		int getLevel();

		// optional string avatarSmallUrl = 10;
		boolean hasAvatarSmallUrl();

		String getAvatarSmallUrl();

		com.google.protobuf.ByteString getAvatarSmallUrlBytes();

		// optional int32 direct = 11;
		boolean hasDirect();

		int getDirect();

		// optional int32 isblack = 12;
		boolean hasIsblack();

		int getIsblack();

		// optional int32 isLogicalDel = 14;
		boolean hasIsLogicalDel();

		int getIsLogicalDel();

		// optional string createTime = 15;
		boolean hasCreateTime();

		String getCreateTime();

		com.google.protobuf.ByteString getCreateTimeBytes();

		// optional int32 pyqIsAccess = 16;
		boolean hasPyqIsAccess();

		int getPyqIsAccess();

		// optional int32 pyqIsBeenAccess = 17;
		boolean hasPyqIsBeenAccess();

		int getPyqIsBeenAccess();

		// optional int32 pyqFriendWatchOverTime = 18;
		boolean hasPyqFriendWatchOverTime();

		int getPyqFriendWatchOverTime();

		// optional int32 pyqStrangerWatchOverTime = 19;
		boolean hasPyqStrangerWatchOverTime();

		int getPyqStrangerWatchOverTime();

		// optional string pyqTitlePicUrl = 21;
		boolean hasPyqTitlePicUrl();

		String getPyqTitlePicUrl();

		com.google.protobuf.ByteString getPyqTitlePicUrlBytes();

		// optional int32 pyqisCanAccess = 22;
		boolean hasPyqisCanAccess();

		int getPyqisCanAccess();
	}

	/**
	 * Protobuf type {@code FollowDetail}
	 */
	public static final class FollowDetail extends com.google.protobuf.GeneratedMessage
			implements FollowDetailOrBuilder {

		// Use FollowDetail.newBuilder() to construct.
		private FollowDetail(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			// The base constructor takes over builder-level bookkeeping. The fields themselves are
			// copied afterwards by Builder.buildPartial.
			super(builder);
			// Keeps fields that the builder collected without recognizing them, so they are
			// written back out unchanged.
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only to create the default instance. Fields stay at JVM defaults (string fields
		 * null) until the static block at the end of the class calls initFields.
		 */
		private FollowDetail(boolean noInit) {
			this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared instance with every field absent. It is returned by getDefaultInstance and used
		 * as the short-circuit in Builder.mergeFrom.
		 */
		private static final FollowDetail defaultInstance;

		public static FollowDetail getDefaultInstance() {
			return defaultInstance;
		}

		public FollowDetail getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Fields whose numbers or wire types this class does not handle. They are kept so that
		 * reserialization preserves them.
		 */
		private final com.google.protobuf.UnknownFieldSet unknownFields;

		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private FollowDetail(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Sets defaults before reading so that absent string fields hold "" rather than null.
			initFields();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at the end of input, which ends the loop through case 0.
					int tag = input.readTag();
					// Each tag is fieldNumber << 3 | wireType. For example, 8 is 1<<3|0 (userId as
					// a varint), 18 is 2<<3|2 (nickname, length-delimited) and 176 is 22<<3|0. A
					// known field number arriving with another wire type does not match its case
					// and goes to default.
					switch (tag) {
					case 0:
						done = true;
						break;
					// Stores unmatched tags in unknownFields. parseUnknownField returns false on
					// an end-group tag, which also stops the loop.
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						// The bit is set whenever the field appears, even with a value of 0. A
						// field that repeats in the input is overwritten, so the last value wins.
						bitField0_ |= 0x00000001;
						userId_ = input.readInt64();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						// String fields keep the raw ByteString. UTF-8 decoding is deferred until
						// a String getter is called.
						nickname_ = input.readBytes();
						break;
					}
					case 34: {
						bitField0_ |= 0x00000004;
						idcardBirthday_ = input.readBytes();
						break;
					}
					case 40: {
						bitField0_ |= 0x00000008;
						idcardSex_ = input.readInt32();
						break;
					}
					case 64: {
						bitField0_ |= 0x00000010;
						level_ = input.readInt32();
						break;
					}
					case 82: {
						bitField0_ |= 0x00000020;
						avatarSmallUrl_ = input.readBytes();
						break;
					}
					case 88: {
						bitField0_ |= 0x00000040;
						direct_ = input.readInt32();
						break;
					}
					case 96: {
						bitField0_ |= 0x00000080;
						isblack_ = input.readInt32();
						break;
					}
					case 112: {
						bitField0_ |= 0x00000100;
						isLogicalDel_ = input.readInt32();
						break;
					}
					case 122: {
						bitField0_ |= 0x00000200;
						createTime_ = input.readBytes();
						break;
					}
					// Tags from 128 upward take two varint bytes on the wire. readTag still
					// returns the whole value, so 128 is 16<<3|0.
					case 128: {
						bitField0_ |= 0x00000400;
						pyqIsAccess_ = input.readInt32();
						break;
					}
					case 136: {
						bitField0_ |= 0x00000800;
						pyqIsBeenAccess_ = input.readInt32();
						break;
					}
					case 144: {
						bitField0_ |= 0x00001000;
						pyqFriendWatchOverTime_ = input.readInt32();
						break;
					}
					case 152: {
						bitField0_ |= 0x00002000;
						pyqStrangerWatchOverTime_ = input.readInt32();
						break;
					}
					case 170: {
						bitField0_ |= 0x00004000;
						pyqTitlePicUrl_ = input.readBytes();
						break;
					}
					case 176: {
						bitField0_ |= 0x00008000;
						pyqisCanAccess_ = input.readInt32();
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// Attaches the partly filled message so that Builder.mergeFrom can recover the
				// fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are rethrown as InvalidProtocolBufferException, with the
				// partial message attached as well.
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on both success and failure, so even a partial message carries the unknown
				// fields collected so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return internal_static_FollowDetail_descriptor;
		}

		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			// The accessor table is completed on first reflective use, resolving its names against
			// these two classes.
			return internal_static_FollowDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(FollowDetail.class,
					Builder.class);
		}

		/**
		 * Shared parser used by every static parseFrom. parsePartialFrom only runs the stream
		 * constructor. The library's parseFrom then checks isInitialized, which always passes
		 * because no field is required.
		 */
		public static com.google.protobuf.Parser<FollowDetail> PARSER = new com.google.protobuf.AbstractParser<FollowDetail>() {
			public FollowDetail parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new FollowDetail(input, extensionRegistry);
			}
		};

		@Override
		public com.google.protobuf.Parser<FollowDetail> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits assigned in declaration order, not by field number. userId is 0x1, level
		 * (field 8) is 0x10, isLogicalDel (field 14) is 0x100 and pyqisCanAccess (field 22) is
		 * 0x8000.
		 */
		private int bitField0_;
		// optional int64 userId = 1;
		public static final int USERID_FIELD_NUMBER = 1;
		private long userId_;

		public boolean hasUserId() {
			// True only when the bit is set, whatever the value. An explicitly parsed userId of 0
			// reports true and is written out again by writeTo.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public long getUserId() {
			return userId_;
		}

		// optional string nickname = 2;
		public static final int NICKNAME_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString. The parsing constructor stores a ByteString and
		 * the getters below may swap it for the other form.
		 */
		private Object nickname_;

		public boolean hasNickname() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getNickname() {
			// When the field already holds a String, it is returned without any conversion.
			Object ref = nickname_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				// The decoded String is cached only for valid UTF-8. Invalid input keeps its raw
				// bytes, so reserializing reproduces them exactly instead of replacement
				// characters.
				if (bs.isValidUtf8()) {
					nickname_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes a String once and caches the ByteString. writeTo and getSerializedSize call
		 * this, so repeated serialization does not re-encode.
		 */
		public com.google.protobuf.ByteString getNicknameBytes() {
			Object ref = nickname_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				nickname_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional string idcardBirthday = 4;
		public static final int IDCARDBIRTHDAY_FIELD_NUMBER = 4;
		/**
		 * Same String-or-ByteString storage and caching rules as nickname_.
		 */
		private Object idcardBirthday_;

		public boolean hasIdcardBirthday() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * Decodes and caches only valid UTF-8, as getNickname does.
		 */
		public String getIdcardBirthday() {
			Object ref = idcardBirthday_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					idcardBirthday_ = s;
				}
				return s;
			}
		}

		/**
		 * Caches the encoded form so that writeTo and getSerializedSize share one conversion.
		 */
		public com.google.protobuf.ByteString getIdcardBirthdayBytes() {
			Object ref = idcardBirthday_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				idcardBirthday_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional int32 idcardSex = 5;
		public static final int IDCARDSEX_FIELD_NUMBER = 5;
		/**
		 * Presence is tracked by bit 0x8.
		 */
		private int idcardSex_;

		public boolean hasIdcardSex() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public int getIdcardSex() {
			return idcardSex_;
		}

		// optional int32 level = 8;
		public static final int LEVEL_FIELD_NUMBER = 8;
		/**
		 * Field number 8 uses bit 0x10 because bits follow declaration order and field numbers 6
		 * and 7 are not declared.
		 */
		private int level_;

		public boolean hasLevel() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public int getLevel() {
			return level_;
		}

		// optional string avatarSmallUrl = 10;
		public static final int AVATARSMALLURL_FIELD_NUMBER = 10;
		/**
		 * Same String-or-ByteString storage and caching rules as nickname_.
		 */
		private Object avatarSmallUrl_;

		public boolean hasAvatarSmallUrl() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		/**
		 * Cached as a String only when the bytes are valid UTF-8.
		 */
		public String getAvatarSmallUrl() {
			Object ref = avatarSmallUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					avatarSmallUrl_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getAvatarSmallUrlBytes() {
			Object ref = avatarSmallUrl_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				avatarSmallUrl_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional int32 direct = 11;
		public static final int DIRECT_FIELD_NUMBER = 11;
		/**
		 * Presence is tracked by bit 0x40.
		 */
		private int direct_;

		public boolean hasDirect() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public int getDirect() {
			return direct_;
		}

		// optional int32 isblack = 12;
		public static final int ISBLACK_FIELD_NUMBER = 12;
		/**
		 * Presence is tracked by bit 0x80.
		 */
		private int isblack_;

		public boolean hasIsblack() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		public int getIsblack() {
			return isblack_;
		}

		// optional int32 isLogicalDel = 14;
		public static final int ISLOGICALDEL_FIELD_NUMBER = 14;
		/**
		 * Field 14 uses bit 0x100. Field 13 is not declared, so a value sent under it ends up in
		 * unknownFields.
		 */
		private int isLogicalDel_;

		public boolean hasIsLogicalDel() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		public int getIsLogicalDel() {
			return isLogicalDel_;
		}

		// optional string createTime = 15;
		public static final int CREATETIME_FIELD_NUMBER = 15;
		/**
		 * Stored as text in the same String-or-ByteString form as the other string fields. No date
		 * parsing happens here.
		 */
		private Object createTime_;

		public boolean hasCreateTime() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		/**
		 * Cached as a String only when the bytes are valid UTF-8.
		 */
		public String getCreateTime() {
			Object ref = createTime_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					createTime_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getCreateTimeBytes() {
			Object ref = createTime_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				createTime_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional int32 pyqIsAccess = 16;
		public static final int PYQISACCESS_FIELD_NUMBER = 16;
		/**
		 * Presence is tracked by bit 0x400.
		 */
		private int pyqIsAccess_;

		public boolean hasPyqIsAccess() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		public int getPyqIsAccess() {
			return pyqIsAccess_;
		}

		// optional int32 pyqIsBeenAccess = 17;
		public static final int PYQISBEENACCESS_FIELD_NUMBER = 17;
		private int pyqIsBeenAccess_;

		public boolean hasPyqIsBeenAccess() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public int getPyqIsBeenAccess() {
			return pyqIsBeenAccess_;
		}

		// optional int32 pyqFriendWatchOverTime = 18;
		public static final int PYQFRIENDWATCHOVERTIME_FIELD_NUMBER = 18;
		/**
		 * Presence is tracked by bit 0x1000.
		 */
		private int pyqFriendWatchOverTime_;

		public boolean hasPyqFriendWatchOverTime() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		public int getPyqFriendWatchOverTime() {
			return pyqFriendWatchOverTime_;
		}

		// optional int32 pyqStrangerWatchOverTime = 19;
		public static final int PYQSTRANGERWATCHOVERTIME_FIELD_NUMBER = 19;
		/**
		 * Presence is tracked by bit 0x2000.
		 */
		private int pyqStrangerWatchOverTime_;

		public boolean hasPyqStrangerWatchOverTime() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		public int getPyqStrangerWatchOverTime() {
			return pyqStrangerWatchOverTime_;
		}

		// optional string pyqTitlePicUrl = 21;
		public static final int PYQTITLEPICURL_FIELD_NUMBER = 21;
		/**
		 * Stored as text. The value is not checked against any URL format.
		 */
		private Object pyqTitlePicUrl_;

		public boolean hasPyqTitlePicUrl() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		/**
		 * Cached as a String only when the bytes are valid UTF-8.
		 */
		public String getPyqTitlePicUrl() {
			Object ref = pyqTitlePicUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					pyqTitlePicUrl_ = s;
				}
				return s;
			}
		}

		public com.google.protobuf.ByteString getPyqTitlePicUrlBytes() {
			Object ref = pyqTitlePicUrl_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				pyqTitlePicUrl_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// optional int32 pyqisCanAccess = 22;
		public static final int PYQISCANACCESS_FIELD_NUMBER = 22;
		/**
		 * Bit 0x8000 is the sixteenth and last bit used in bitField0_, so a new field would take
		 * 0x10000.
		 */
		private int pyqisCanAccess_;

		public boolean hasPyqisCanAccess() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}

		public int getPyqisCanAccess() {
			return pyqisCanAccess_;
		}

		/**
		 * Resets values only and leaves bitField0_ alone. It is called by the parsing constructor
		 * before reading and by the default-instance static block.
		 */
		private void initFields() {
			userId_ = 0L;
			nickname_ = "";
			idcardBirthday_ = "";
			idcardSex_ = 0;
			level_ = 0;
			avatarSmallUrl_ = "";
			direct_ = 0;
			isblack_ = 0;
			isLogicalDel_ = 0;
			createTime_ = "";
			pyqIsAccess_ = 0;
			pyqIsBeenAccess_ = 0;
			pyqFriendWatchOverTime_ = 0;
			pyqStrangerWatchOverTime_ = 0;
			pyqTitlePicUrl_ = "";
			pyqisCanAccess_ = 0;
		}

		/**
		 * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			// No field is required, so the result is always true once cached.
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes present fields in ascending field-number order, matching the sum in
		 * getSerializedSize. Absent fields produce no bytes at all.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			// Called for its side effect of memoizing the size and the cached ByteString forms.
			// The return value is not used.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, userId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				// Uses the Bytes getter so that the cached encoded form is written, keeping
				// invalid UTF-8 input byte-for-byte.
				output.writeBytes(2, getNicknameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(4, getIdcardBirthdayBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeInt32(5, idcardSex_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeInt32(8, level_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(10, getAvatarSmallUrlBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeInt32(11, direct_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeInt32(12, isblack_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeInt32(14, isLogicalDel_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(15, getCreateTimeBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeInt32(16, pyqIsAccess_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeInt32(17, pyqIsBeenAccess_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeInt32(18, pyqFriendWatchOverTime_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeInt32(19, pyqStrangerWatchOverTime_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeBytes(21, getPyqTitlePicUrlBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.writeInt32(22, pyqisCanAccess_);
			}
			// Unknown fields are appended after all known fields.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks the size as not yet computed.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Adds tag plus payload size for each present field. For example, with userId 5 and
		 * nickname "ab": computeInt64Size gives 1 tag byte + 1 varint byte = 2, and
		 * computeBytesSize gives 1 tag + 1 length + 2 data = 4, for a total of 6 before unknown
		 * fields. A negative int32 costs 10 varint bytes because it is sign-extended.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, userId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getNicknameBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getIdcardBirthdayBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, idcardSex_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, level_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getAvatarSmallUrlBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, direct_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, isblack_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(14, isLogicalDel_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, getCreateTimeBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(16, pyqIsAccess_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(17, pyqIsBeenAccess_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(18, pyqFriendWatchOverTime_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(19, pyqStrangerWatchOverTime_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += com.google.protobuf.CodedOutputStream.computeBytesSize(21, getPyqTitlePicUrlBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += com.google.protobuf.CodedOutputStream.computeInt32Size(22, pyqisCanAccess_);
			}
			size += getUnknownFields().getSerializedSize();
			// The cached value stays valid because a built message's fields are not reassigned.
			// The only change is the String/ByteString swap, which keeps the same encoded bytes
			// for valid UTF-8.
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			// Defers Java serialization's replacement hook to the base class.
			return super.writeReplace();
		}

		/**
		 * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
		 * malformed input.
		 */
		public static FollowDetail parseFrom(com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FollowDetail parseFrom(com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FollowDetail parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FollowDetail parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * Reads the stream to its end as a single message. Use parseDelimitedFrom when several
		 * messages share one stream.
		 */
		public static FollowDetail parseFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static FollowDetail parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first and then exactly that many bytes. It returns null if
		 * the stream is already at its end before the prefix.
		 */
		public static FollowDetail parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static FollowDetail parseDelimitedFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static FollowDetail parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static FollowDetail parseFrom(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * A fresh builder starts with every field absent and holding its default.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields the prototype has set, together with its unknown fields.
		 */
		public static Builder newBuilder(FollowDetail prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * Returns an independent builder, so changing it does not affect this message.
		 */
		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code FollowDetail}
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder>
				implements FollowDetailOrBuilder {
			/**
			 * Returns the same descriptor as FollowDetail.getDescriptor.
			 */
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return internal_static_FollowDetail_descriptor;
			}

			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_FollowDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(
						FollowDetail.class, Builder.class);
			}

			// Construct using com.im.protobuf.message.contacts.FollowDetailObj.FollowDetail.newBuilder()
			private Builder() {
				// Builders made through create() have no parent.
				maybeForceBuilderInitialization();
			}

			private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * The branch body is empty, so this call has no effect for this message.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * super.clear() drops the unknown fields. Each value is then reset to its default and
			 * its bit cleared, leaving the same state as a new builder.
			 */
			public Builder clear() {
				super.clear();
				userId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				nickname_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				idcardBirthday_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				idcardSex_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				level_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				avatarSmallUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				direct_ = 0;
				bitField0_ = (bitField0_ & ~0x00000040);
				isblack_ = 0;
				bitField0_ = (bitField0_ & ~0x00000080);
				isLogicalDel_ = 0;
				bitField0_ = (bitField0_ & ~0x00000100);
				createTime_ = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				pyqIsAccess_ = 0;
				bitField0_ = (bitField0_ & ~0x00000400);
				pyqIsBeenAccess_ = 0;
				bitField0_ = (bitField0_ & ~0x00000800);
				pyqFriendWatchOverTime_ = 0;
				bitField0_ = (bitField0_ & ~0x00001000);
				pyqStrangerWatchOverTime_ = 0;
				bitField0_ = (bitField0_ & ~0x00002000);
				pyqTitlePicUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00004000);
				pyqisCanAccess_ = 0;
				bitField0_ = (bitField0_ & ~0x00008000);
				return this;
			}

			/**
			 * Snapshots the current state with buildPartial and merges it into a new builder. Only
			 * present fields carry over, with their presence bits.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return internal_static_FollowDetail_descriptor;
			}

			public FollowDetail getDefaultInstanceForType() {
				return FollowDetail.getDefaultInstance();
			}

			/**
			 * Throws only if isInitialized is false, which does not happen here since no field is
			 * required.
			 */
			public FollowDetail build() {
				FollowDetail result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value, but sets a presence bit only where the builder's bit is set.
			 * Unset values are already defaults, because fields start at defaults and every clear
			 * method restores them.
			 */
			public FollowDetail buildPartial() {
				// The new message takes the builder's unknown fields in its constructor.
				FollowDetail result = new FollowDetail(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.userId_ = userId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				// Shares the String or ByteString reference. Both types are immutable, so the
				// message and builder cannot affect each other through it.
				result.nickname_ = nickname_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.idcardBirthday_ = idcardBirthday_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.idcardSex_ = idcardSex_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.level_ = level_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.avatarSmallUrl_ = avatarSmallUrl_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.direct_ = direct_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.isblack_ = isblack_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.isLogicalDel_ = isLogicalDel_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.createTime_ = createTime_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.pyqIsAccess_ = pyqIsAccess_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.pyqIsBeenAccess_ = pyqIsBeenAccess_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.pyqFriendWatchOverTime_ = pyqFriendWatchOverTime_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.pyqStrangerWatchOverTime_ = pyqStrangerWatchOverTime_;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.pyqTitlePicUrl_ = pyqTitlePicUrl_;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.pyqisCanAccess_ = pyqisCanAccess_;
				// The presence mask is assigned once, after all values have been copied.
				result.bitField0_ = to_bitField0_;
				// Tells the base builder that a message was built from its state.
				onBuilt();
				return result;
			}

			/**
			 * Messages of other types go through the base class's descriptor-based merge.
			 */
			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof FollowDetail) {
					return mergeFrom((FollowDetail) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(FollowDetail other) {
				// Identity check against the default instance. That instance has no fields set, so
				// merging it would change nothing.
				if (other == FollowDetail.getDefaultInstance())
					return this;
				// Only fields present in other are copied. They overwrite this builder's values,
				// so the last merge wins.
				if (other.hasUserId()) {
					setUserId(other.getUserId());
				}
				// Copies the raw String or ByteString reference without converting it. That is why
				// the bit is set and onChanged called here directly rather than through
				// setNickname.
				if (other.hasNickname()) {
					bitField0_ |= 0x00000002;
					nickname_ = other.nickname_;
					onChanged();
				}
				if (other.hasIdcardBirthday()) {
					bitField0_ |= 0x00000004;
					idcardBirthday_ = other.idcardBirthday_;
					onChanged();
				}
				if (other.hasIdcardSex()) {
					setIdcardSex(other.getIdcardSex());
				}
				if (other.hasLevel()) {
					setLevel(other.getLevel());
				}
				if (other.hasAvatarSmallUrl()) {
					bitField0_ |= 0x00000020;
					avatarSmallUrl_ = other.avatarSmallUrl_;
					onChanged();
				}
				if (other.hasDirect()) {
					setDirect(other.getDirect());
				}
				if (other.hasIsblack()) {
					setIsblack(other.getIsblack());
				}
				if (other.hasIsLogicalDel()) {
					setIsLogicalDel(other.getIsLogicalDel());
				}
				if (other.hasCreateTime()) {
					bitField0_ |= 0x00000200;
					createTime_ = other.createTime_;
					onChanged();
				}
				if (other.hasPyqIsAccess()) {
					setPyqIsAccess(other.getPyqIsAccess());
				}
				if (other.hasPyqIsBeenAccess()) {
					setPyqIsBeenAccess(other.getPyqIsBeenAccess());
				}
				if (other.hasPyqFriendWatchOverTime()) {
					setPyqFriendWatchOverTime(other.getPyqFriendWatchOverTime());
				}
				if (other.hasPyqStrangerWatchOverTime()) {
					setPyqStrangerWatchOverTime(other.getPyqStrangerWatchOverTime());
				}
				if (other.hasPyqTitlePicUrl()) {
					bitField0_ |= 0x00004000;
					pyqTitlePicUrl_ = other.pyqTitlePicUrl_;
					onChanged();
				}
				if (other.hasPyqisCanAccess()) {
					setPyqisCanAccess(other.getPyqisCanAccess());
				}
				// Combines other's unknown fields with those already in this builder.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * No required fields, so a builder can always be built.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses one whole message from the stream with PARSER, then merges it field by field
			 * into this builder.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				FollowDetail parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					// Recovers the partial message attached to the exception. The finally block
					// merges it before the exception propagates, so the builder keeps every field
					// read before the failure.
					parsedMessage = (FollowDetail) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Same bit layout as FollowDetail.bitField0_. buildPartial depends on the two
			 * matching.
			 */
			private int bitField0_;

			// optional int64 userId = 1;
			private long userId_;

			public boolean hasUserId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public long getUserId() {
				return userId_;
			}

			/**
			 * Sets the presence bit even for 0, so an explicit 0 is serialized.
			 */
			public Builder setUserId(long value) {
				bitField0_ |= 0x00000001;
				userId_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears the bit and restores 0, so the field is omitted from output.
			 */
			public Builder clearUserId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				userId_ = 0L;
				onChanged();
				return this;
			}

			// optional string nickname = 2;
			private Object nickname_ = "";

			public boolean hasNickname() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Unlike FollowDetail.getNickname, this caches the decoded String without checking
			 * that the bytes are valid UTF-8.
			 */
			public String getNickname() {
				Object ref = nickname_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					nickname_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getNicknameBytes() {
				Object ref = nickname_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					nickname_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Null is rejected. Use clearNickname to make the field absent.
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
				// Restores the default instance's value, the empty string set by initFields.
				nickname_ = getDefaultInstance().getNickname();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given, without UTF-8 validation. Decoding happens later in
			 * getNickname.
			 */
			public Builder setNicknameBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				nickname_ = value;
				onChanged();
				return this;
			}

			// optional string idcardBirthday = 4;
			private Object idcardBirthday_ = "";

			public boolean hasIdcardBirthday() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public String getIdcardBirthday() {
				Object ref = idcardBirthday_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					idcardBirthday_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getIdcardBirthdayBytes() {
				Object ref = idcardBirthday_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					idcardBirthday_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Null is rejected, as in setNickname. The bit is set even for an empty string, so ""
			 * is still serialized.
			 */
			public Builder setIdcardBirthday(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				idcardBirthday_ = value;
				onChanged();
				return this;
			}

			public Builder clearIdcardBirthday() {
				bitField0_ = (bitField0_ & ~0x00000004);
				idcardBirthday_ = getDefaultInstance().getIdcardBirthday();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes without validation, as setNicknameBytes does.
			 */
			public Builder setIdcardBirthdayBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				idcardBirthday_ = value;
				onChanged();
				return this;
			}

			// optional int32 idcardSex = 5;
			private int idcardSex_;

			public boolean hasIdcardSex() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public int getIdcardSex() {
				return idcardSex_;
			}

			/**
			 * The value is stored as given, with no range check. Negative values serialize as
			 * 10-byte varints.
			 */
			public Builder setIdcardSex(int value) {
				bitField0_ |= 0x00000008;
				idcardSex_ = value;
				onChanged();
				return this;
			}

			public Builder clearIdcardSex() {
				bitField0_ = (bitField0_ & ~0x00000008);
				idcardSex_ = 0;
				onChanged();
				return this;
			}

			// optional int32 level = 8;
			private int level_;

			public boolean hasLevel() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public int getLevel() {
				return level_;
			}

			/**
			 * Sets bit 0x10, the bit that FollowDetail uses for level.
			 */
			public Builder setLevel(int value) {
				bitField0_ |= 0x00000010;
				level_ = value;
				onChanged();
				return this;
			}

			public Builder clearLevel() {
				bitField0_ = (bitField0_ & ~0x00000010);
				level_ = 0;
				onChanged();
				return this;
			}

			// optional string avatarSmallUrl = 10;
			private Object avatarSmallUrl_ = "";

			public boolean hasAvatarSmallUrl() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public String getAvatarSmallUrl() {
				Object ref = avatarSmallUrl_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					avatarSmallUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getAvatarSmallUrlBytes() {
				Object ref = avatarSmallUrl_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					avatarSmallUrl_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Null is rejected. The presence bit is set even for an empty string.
			 */
			public Builder setAvatarSmallUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				avatarSmallUrl_ = value;
				onChanged();
				return this;
			}

			public Builder clearAvatarSmallUrl() {
				bitField0_ = (bitField0_ & ~0x00000020);
				avatarSmallUrl_ = getDefaultInstance().getAvatarSmallUrl();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given. getAvatarSmallUrl decodes them later.
			 */
			public Builder setAvatarSmallUrlBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				avatarSmallUrl_ = value;
				onChanged();
				return this;
			}

			// optional int32 direct = 11;
			private int direct_;

			public boolean hasDirect() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public int getDirect() {
				return direct_;
			}

			/**
			 * Sets bit 0x40, the same bit the message reads in hasDirect.
			 */
			public Builder setDirect(int value) {
				bitField0_ |= 0x00000040;
				direct_ = value;
				onChanged();
				return this;
			}

			public Builder clearDirect() {
				bitField0_ = (bitField0_ & ~0x00000040);
				direct_ = 0;
				onChanged();
				return this;
			}

			// optional int32 isblack = 12;
			private int isblack_;

			public boolean hasIsblack() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public int getIsblack() {
				return isblack_;
			}

			/**
			 * Sets bit 0x80, the same bit the message reads in hasIsblack.
			 */
			public Builder setIsblack(int value) {
				bitField0_ |= 0x00000080;
				isblack_ = value;
				onChanged();
				return this;
			}

			public Builder clearIsblack() {
				bitField0_ = (bitField0_ & ~0x00000080);
				isblack_ = 0;
				onChanged();
				return this;
			}

			// optional int32 isLogicalDel = 14;
			private int isLogicalDel_;

			public boolean hasIsLogicalDel() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			public int getIsLogicalDel() {
				return isLogicalDel_;
			}

			/**
			 * Sets bit 0x100. The value is stored as given, with no range check.
			 */
			public Builder setIsLogicalDel(int value) {
				bitField0_ |= 0x00000100;
				isLogicalDel_ = value;
				onChanged();
				return this;
			}

			public Builder clearIsLogicalDel() {
				bitField0_ = (bitField0_ & ~0x00000100);
				isLogicalDel_ = 0;
				onChanged();
				return this;
			}

			// optional string createTime = 15;
			private Object createTime_ = "";

			public boolean hasCreateTime() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			public String getCreateTime() {
				Object ref = createTime_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					createTime_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getCreateTimeBytes() {
				Object ref = createTime_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					createTime_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Null is rejected. The text is stored without any format check.
			 */
			public Builder setCreateTime(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				createTime_ = value;
				onChanged();
				return this;
			}

			public Builder clearCreateTime() {
				bitField0_ = (bitField0_ & ~0x00000200);
				// Restores the empty-string default from the default instance.
				createTime_ = getDefaultInstance().getCreateTime();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes without validation, as the other Bytes setters do.
			 */
			public Builder setCreateTimeBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				createTime_ = value;
				onChanged();
				return this;
			}

			// optional int32 pyqIsAccess = 16;
			private int pyqIsAccess_;

			public boolean hasPyqIsAccess() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			public int getPyqIsAccess() {
				return pyqIsAccess_;
			}

			/**
			 * Sets bit 0x400, the same bit the message reads in hasPyqIsAccess.
			 */
			public Builder setPyqIsAccess(int value) {
				bitField0_ |= 0x00000400;
				pyqIsAccess_ = value;
				onChanged();
				return this;
			}

			public Builder clearPyqIsAccess() {
				bitField0_ = (bitField0_ & ~0x00000400);
				pyqIsAccess_ = 0;
				onChanged();
				return this;
			}

			// optional int32 pyqIsBeenAccess = 17;
			private int pyqIsBeenAccess_;

			public boolean hasPyqIsBeenAccess() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			public int getPyqIsBeenAccess() {
				return pyqIsBeenAccess_;
			}

			/**
			 * Sets bit 0x800. The value is stored as given.
			 */
			public Builder setPyqIsBeenAccess(int value) {
				bitField0_ |= 0x00000800;
				pyqIsBeenAccess_ = value;
				onChanged();
				return this;
			}

			public Builder clearPyqIsBeenAccess() {
				bitField0_ = (bitField0_ & ~0x00000800);
				pyqIsBeenAccess_ = 0;
				onChanged();
				return this;
			}

			// optional int32 pyqFriendWatchOverTime = 18;
			private int pyqFriendWatchOverTime_;

			public boolean hasPyqFriendWatchOverTime() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			public int getPyqFriendWatchOverTime() {
				return pyqFriendWatchOverTime_;
			}

			/**
			 * Sets bit 0x1000. The value is stored as given, with no range check.
			 */
			public Builder setPyqFriendWatchOverTime(int value) {
				bitField0_ |= 0x00001000;
				pyqFriendWatchOverTime_ = value;
				onChanged();
				return this;
			}

			public Builder clearPyqFriendWatchOverTime() {
				bitField0_ = (bitField0_ & ~0x00001000);
				pyqFriendWatchOverTime_ = 0;
				onChanged();
				return this;
			}

			// optional int32 pyqStrangerWatchOverTime = 19;
			private int pyqStrangerWatchOverTime_;

			public boolean hasPyqStrangerWatchOverTime() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			public int getPyqStrangerWatchOverTime() {
				return pyqStrangerWatchOverTime_;
			}

			/**
			 * Sets bit 0x2000. The value is stored as given.
			 */
			public Builder setPyqStrangerWatchOverTime(int value) {
				bitField0_ |= 0x00002000;
				pyqStrangerWatchOverTime_ = value;
				onChanged();
				return this;
			}

			public Builder clearPyqStrangerWatchOverTime() {
				bitField0_ = (bitField0_ & ~0x00002000);
				pyqStrangerWatchOverTime_ = 0;
				onChanged();
				return this;
			}

			// optional string pyqTitlePicUrl = 21;
			private Object pyqTitlePicUrl_ = "";

			public boolean hasPyqTitlePicUrl() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}

			public String getPyqTitlePicUrl() {
				Object ref = pyqTitlePicUrl_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
					pyqTitlePicUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public com.google.protobuf.ByteString getPyqTitlePicUrlBytes() {
				Object ref = pyqTitlePicUrl_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					pyqTitlePicUrl_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Null is rejected. The presence bit is set even for an empty string.
			 */
			public Builder setPyqTitlePicUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00004000;
				pyqTitlePicUrl_ = value;
				onChanged();
				return this;
			}

			public Builder clearPyqTitlePicUrl() {
				bitField0_ = (bitField0_ & ~0x00004000);
				// Restores the empty-string default from the default instance.
				pyqTitlePicUrl_ = getDefaultInstance().getPyqTitlePicUrl();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes as given. getPyqTitlePicUrl decodes them later.
			 */
			public Builder setPyqTitlePicUrlBytes(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00004000;
				pyqTitlePicUrl_ = value;
				onChanged();
				return this;
			}

			// optional int32 pyqisCanAccess = 22;
			private int pyqisCanAccess_;

			public boolean hasPyqisCanAccess() {
				return ((bitField0_ & 0x00008000) == 0x00008000);
			}

			public int getPyqisCanAccess() {
				return pyqisCanAccess_;
			}

			/**
			 * Sets bit 0x8000, the last bit in the mask.
			 */
			public Builder setPyqisCanAccess(int value) {
				bitField0_ |= 0x00008000;
				pyqisCanAccess_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears the bit and restores 0, so buildPartial leaves the field absent.
			 */
			public Builder clearPyqisCanAccess() {
				bitField0_ = (bitField0_ & ~0x00008000);
				pyqisCanAccess_ = 0;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:FollowDetail)
		}

		static {
			// Uses the noInit constructor, which takes no builder, to create the shared empty
			// instance.
			defaultInstance = new FollowDetail(true);
			// Needed because the noInit constructor leaves the string fields null. After this call
			// they hold "" and every presence bit stays clear.
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:FollowDetail)
	}

	// @@protoc_insertion_point(outer_class_scope)
}
