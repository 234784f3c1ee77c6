/*
 * Defines the FriendDetail protobuf message, which holds one long userId, thirteen text fields and
 * fourteen int32 fields, each with its own presence bit in bitField0_. Bytes become a message
 * through PARSER, whose stream constructor reads tags and fills fields and bits, or through a
 * Builder, whose setters do the same and whose buildPartial copies them across. writeTo and
 * getSerializedSize emit only fields whose bits are set, in field-number order, and then any
 * unknown fields kept from parsing. The static block at the end builds the descriptor and accessor
 * table that getDescriptor and reflective access depend on. Both build and the checked parse
 * methods reject a message that has no userId.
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
 * Outer holder that only groups the message type with the file-level descriptor state; its private
 * constructor keeps it from being instantiated.
 */
public final class FriendDetailObj {
	private FriendDetailObj (){
	}
	/**
	 * The body is empty, so the given registry is left exactly as it was passed in.
	 */
	public static void registerAllExtensions (ExtensionRegistry registry){
	}
	//0
	public interface FriendDetailOrBuilder extends MessageOrBuilder {
		
		//1
		boolean hasUserId();
		/**
		 * Read view shared by FriendDetail and its Builder, so code can read fields from either
		 * one. Each has-method reports the presence bit, and the matching get-method returns the
		 * stored value, which is the type's default (0 or the empty string) while the bit is
		 * clear.
		 */
		long getUserId();
		
		//2
		boolean hasNickname();
		String getNickname();
		/**
		 * For text fields the Bytes variant returns the UTF-8 encoding and the String variant
		 * returns the decoded text; both read the same slot, which may currently hold either form.
		 */
		ByteString getNicknameBytes();
		
		//3
		boolean hasDesc();
		String getDesc();
		ByteString getDescBytes();
		
		//5
		boolean hasIdcardBirthday();
		String getIdcardBirthday();
		ByteString getIdcardBirthdayBytes();
		
		//6
		boolean hasIdcardSex();
		/**
		 * Numeric getters return plain ints with no sentinel, so only the has-method can tell an
		 * unset field from one explicitly set to 0.
		 */
		int getIdcardSex();
		
		//7
		boolean hasProvinceId();
		String getProvinceId();
		ByteString getProvinceIdBytes();
		
		//8
		boolean hasCityId();
		String getCityId();
		ByteString getCityIdBytes();
		
		//9
		boolean hasLevel();
		int getLevel();

		//10
		boolean hasFlevel();
		int getFlevel();
		
		//11
		boolean hasBeenFlevel();
		int getBeenFlevel();
		
		//14
		boolean hasTelephone();
		String getTelephone();
		ByteString getTelephoneBytes();
		
		//15
		boolean hasLxphone();
		String getLxphone();
		ByteString getLxphoneBytes();
		
		//16
		boolean hasRemarkName();
		String getRemarkName();
		ByteString getRemarkNameBytes();
		
		//17
		boolean hasRemarkPhone();
		String getRemarkPhone();
		ByteString getRemarkPhoneBytes();
		
		//18
		boolean hasIsblack();
		int getIsblack();
		
		//19
		boolean hasIsBeenBlack();
		int getIsBeenBlack();
		
		//20
		boolean hasMsgTop();
		int getMsgTop();
		
		//21
		boolean hasOfflineNoPushMsg();
		int getOfflineNoPushMsg();
		
		//22
		boolean hasAvatarUrl();
		String getAvatarUrl();
		ByteString getAvatarUrlBytes();
		
		//23
		boolean hasAvatarSmallUrl();
		String getAvatarSmallUrl();
		ByteString getAvatarSmallUrlBytes();
		
		//24
		boolean hasIsLogicalDel();
		int getIsLogicalDel();
		
		//25
		boolean hasCreateTime();
		String getCreateTime();
		ByteString getCreateTimeBytes();
		
		//26
		boolean hasPyqIsAccess();
		int getPyqIsAccess();
		
		//27
		boolean hasPyqIsBeenAccess();
		int getPyqIsBeenAccess();
		
		//28
		boolean hasPyqFriendWatchOverTime();
		int getPyqFriendWatchOverTime();
		
		//29
		boolean hasPyqStrangerWatchOverTime();
		int getPyqStrangerWatchOverTime();
		
		//31
		boolean hasPyqTitlePicUrl();
		String getPyqTitlePicUrl();
		ByteString getPyqTitlePicUrlBytes();
		
		//32
		boolean hasPyqisCanAccess();
		int getPyqisCanAccess();
	}
	
	/**
	 * Values are assigned only by the parsing constructor or by Builder.buildPartial, and callers
	 * only read them afterwards. The exceptions are the string getters, which swap a field between
	 * its String and ByteString form, and the two memo fields, which fill in on first use.
	 */
	public static final class FriendDetail extends GeneratedMessage implements FriendDetailOrBuilder{
		private static final long serialVersionUID = 0L;
		/**
		 * Used by buildPartial: it takes over the builder's unknown fields, while field values and
		 * presence bits are copied in afterwards by buildPartial itself.
		 */
		private FriendDetail(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * Only used for the default instance: the flag is ignored, no fields are set here, and the
		 * static block below fills them in through initFields.
		 */
		private FriendDetail(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		
		/**
		 * Shared empty message with every bit clear, numbers at 0 and strings empty. It is the
		 * identity shortcut in Builder.mergeFrom and the source of the empty strings used by the
		 * Builder's clear methods.
		 */
		private static final FriendDetail defaultInstance = new FriendDetail(true);
		static {
			// Must run after construction so the default instance's string slots hold "" instead
			// of null; without it, getNickname on the default instance would call toStringUtf8 on
			// a null reference.
			defaultInstance.initFields();
		}
		/**
		 * The same single instance is returned on every call, so callers may compare against it
		 * with ==, as Builder.mergeFrom does.
		 */
		public static FriendDetail getDefaultInstance() {
			return defaultInstance;
		}
		public FriendDetail getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		/**
		 * Fields read during parsing whose tag matched no case below, kept so writeTo and
		 * getSerializedSize can emit them again.
		 */
		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}
		/**
		 * Parses one message from the stream. Fields may arrive in any order and may repeat; a
		 * repeated field simply overwrites the earlier value, so the last occurrence wins. The
		 * loop ends at the end of input (tag 0) or when parseUnknownField declines a tag.
		 */
		private FriendDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			// Must run before reading so that fields absent from the input keep their defaults and
			// string slots are never null.
			initFields();
			UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				// Each pass consumes exactly one field, whether known or unknown, so the loop
				// always advances through the input until done is set.
				while (!done) {
					int tag = input.readTag();
					// A tag is fieldNumber << 3 | wireType, so each case pairs one field number
					// with its expected wire type: 0 for varints and 2 for length-prefixed bytes.
					// A known field number sent with any other wire type matches no case and ends
					// up among the unknown fields.
					switch (tag) {
	            		case 0:{
	            			done = true;
	            			break;
	            		}
	            		// Java tests all case labels before taking default, so its position ahead
	            		// of the others changes nothing. parseUnknownField stores the field in the
	            		// unknown set and returns false on an end-group tag, which stops the loop
	            		// just like end of input.
	            		default:{
	            			if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	            				done = true;
	            			}
	            			break;
	            		}
	            		// 8 = 1 << 3 | 0, which is field 1 as a varint; readInt64 accepts the full
	            		// signed 64-bit range.
	            		case 8:{
	            			bitField0_ |= 0x00000001;
	            			userId_ = input.readInt64 ();
	            			break;
	            		}
	            		// 18 = 2 << 3 | 2, which is field 2 as length-prefixed bytes. The raw
	            		// ByteString is stored without UTF-8 decoding, and getNickname decodes it
	            		// on first use.
	            		case 18:{
	            			bitField0_ |= 0x00000002;
	            			nickname_ = input.readBytes ();
	            			break;
	            		}
	            		case 26:{
	            			bitField0_ |= 0x00000004;
	            			desc_ = input.readBytes ();
	            			break;
	            		}
	            		// Field 4 has no case, so 42 = 5 << 3 | 2 takes the fourth bit, 0x08. Bits
	            		// follow the order of the declared fields, not their field numbers.
	            		case 42:{
	            			bitField0_ |= 0x00000008;
	            			idcardBirthday_ = input.readBytes ();
	            			break;
	            		}
	            		case 48:{
	            			bitField0_ |= 0x00000010;
	            			idcardSex_ = input.readInt32 ();
	            			break;
	            		}
	            		case 58:{
	            			bitField0_ |= 0x00000020;
	            			provinceId_ = input.readBytes ();
	            			break;
	            		}
	            		case 66:{
	            			bitField0_ |= 0x00000040;
	            			cityId_ = input.readBytes ();
	            			break;
	            		}
	            		case 72:{
	            			bitField0_ |= 0x00000080;
	            			level_ = input.readInt32 ();
	            			break;
	            		}
	            		case 80:{
	            			bitField0_ |= 0x00000100;
	            			flevel_ = input.readInt32 ();
	            			break;
	            		}
	            		case 88:{
	            			bitField0_ |= 0x00000200;
	            			beenFlevel_ = input.readInt32 ();
	            			break;
	            		}
	            		// 114 = 14 << 3 | 2. After the gap at 12 and 13, this is the eleventh
	            		// declared field, so it uses bit 0x400 (bit 10).
	            		case 114:{
	            			bitField0_ |= 0x00000400;
	            			telephone_ = input.readBytes ();
	            			break;
	            		}
	            		case 122:{
	            			bitField0_ |= 0x00000800;
	            			lxphone_ = input.readBytes ();
	            			break;
	            		}
	            		// From field 16 on, tags are 128 or more and take two varint bytes on the
	            		// wire. readTag returns the decoded value, so the label is still 16 << 3 |
	            		// 2 = 130.
	            		case 130:{
	            			bitField0_ |= 0x00001000;
	            			remarkName_ = input.readBytes ();
	            			break;
	            		}
	            		case 138:{
	            			bitField0_ |= 0x00002000;
	            			remarkPhone_ = input.readBytes ();
	            			break;
	            		}
	            		case 144:{
	            			bitField0_ |= 0x00004000;
	            			isblack_ = input.readInt32 ();
	            			break;
	            		}
	            		case 152:{
	            			bitField0_ |= 0x00008000;
	            			isBeenBlack_ = input.readInt32 ();
	            			break;
	            		}
	            		case 160:{
	            			bitField0_ |= 0x00010000;
	            			msgTop_ = input.readInt32 ();
	            			break;
	            		}
	            		case 168:{
	            			bitField0_ |= 0x00020000;
	            			offlineNoPushMsg_ = input.readInt32 ();
	            			break;
	            		}
	            		case 178:{
	            			bitField0_ |= 0x00040000;
	            			avatarUrl_ = input.readBytes ();
	            			break;
	            		}
	            		case 186:{
	            			bitField0_ |= 0x00080000;
	            			avatarSmallUrl_ = input.readBytes ();
	            			break;
	            		}
	            		case 192:{
	            			bitField0_ |= 0x00100000;
	            			isLogicalDel_ = input.readInt32 ();
	            			break;
	            		}
	            		case 202:{
	            			bitField0_ |= 0x00200000;
	            			createTime_ = input.readBytes ();
	            			break;
	            		}
	            		case 208:{
	            			bitField0_ |= 0x00400000;
	            			pyqIsAccess_ = input.readInt32 ();
	            			break;
	            		}
	            		case 216:{
	            			bitField0_ |= 0x00800000;
	            			pyqIsBeenAccess_ = input.readInt32 ();
	            			break;
	            		}
	            		case 224:{
	            			bitField0_ |= 0x01000000;
	            			pyqFriendWatchOverTime_ = input.readInt32 ();
	            			break;
	            		}
	            		case 232:{
	            			bitField0_ |= 0x02000000;
	            			pyqStrangerWatchOverTime_ = input.readInt32 ();
	            			break;
	            		}
	            		case 250:{
	            			bitField0_ |= 0x04000000;
	            			pyqTitlePicUrl_ = input.readBytes ();
	            			break;
	            		}
	            		// 256 = 32 << 3 | 0. This is the 28th and last field, and it uses bit
	            		// 0x08000000 (bit 27), so the top four bits of bitField0_ are never set.
	            		case 256:{
	            			bitField0_ |= 0x08000000;
	            			pyqisCanAccess_ = input.readInt32 ();
	            			break;
	            		}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly filled message to the exception so that Builder.mergeFrom
				// can still merge whatever was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other read errors from the underlying stream are converted to the protobuf
				// exception type, again carrying the partial message.
				throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so even a partial message ends up with a
				// non-null unknown field set before the base-class hook makeExtensionsImmutable is
				// called.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		/**
		 * Reading this static field triggers the outer class's static initialiser, which assigns
		 * the descriptor from the first message type of the file descriptor.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return FriendDetailObj.internal_static_FriendDetail_descriptor;
		}
		
		/**
		 * Used by the base class for reflective field access; ensureFieldAccessorsInitialized
		 * binds the 28 names from the static block to this class's and the Builder's methods on
		 * first use.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return FriendDetailObj.internal_static_FriendDetail_fieldAccessorTable
			.ensureFieldAccessorsInitialized(
				FriendDetail.class, FriendDetail.Builder.class);
		}
		
		/**
		 * parsePartialFrom builds through the stream constructor without checking userId.
		 * AbstractParser's parseFrom and parseDelimitedFrom call it and then throw if the result
		 * is not initialized.
		 */
		public static Parser<FriendDetail> PARSER = new AbstractParser<FriendDetail>() {
			public FriendDetail parsePartialFrom (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new FriendDetail(input, extensionRegistry);
			}
		};
		
		@Override
		public Parser<FriendDetail> getParserForType() {
			return PARSER;
		}
		
		/**
		 * Holds one presence bit per field, set during parsing or copied in by buildPartial. Bit i
		 * belongs to the (i+1)th declared field: for example 0x00000001 is userId, 0x00000010 is
		 * idcardSex (field 6) and 0x08000000 is pyqisCanAccess (field 32).
		 */
		private int bitField0_;
		//1
		public static final int USERID_FIELD_NUMBER = 1;
		private long userId_;
		/**
		 * Tests the bit, not the value, so a userId explicitly set to 0 still counts as present
		 * and satisfies isInitialized.
		 */
		public boolean hasUserId () {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public long getUserId() {
			return userId_;
		}
		//2
		public static final int NICKNAME_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString; the getters below convert between the two and
		 * keep the converted form so the work is not repeated.
		 */
		private Object nickname_;
		public boolean hasNickname () {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * Returns the String form, decoding a ByteString from parsing on the first call. For
		 * example, the bytes 61 62 decode to "ab", which replaces the slot so the next call
		 * returns it directly.
		 */
		public String getNickname() {
			Object ref = nickname_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
				String s = bs.toStringUtf8();
				// Only valid UTF-8 is cached. Invalid bytes stay as a ByteString, so
				// getNicknameBytes and writeTo still emit the original bytes rather than decoded
				// text with replacement characters.
				if (bs.isValidUtf8()) {
				nickname_ = s;
				}
				return s;
			}
		}
		/**
		 * Returns the UTF-8 bytes. A String is encoded once and the resulting ByteString replaces
		 * it, so writeTo and getSerializedSize, which both call this, do not encode it twice.
		 */
		public ByteString getNicknameBytes() {
			Object ref = nickname_;
			if (ref instanceof String) {
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				// After this swap, getNickname decodes again on its next call; the two getters
				// trade the cached form back and forth depending on which one was called last.
				nickname_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//3
		public static final int DESC_FIELD_NUMBER = 3;
		private Object desc_;
		public boolean hasDesc () {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public String getDesc() {
			Object ref = desc_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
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
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				desc_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//5
		public static final int IDCARDBIRTHDAY_FIELD_NUMBER = 5;
		private Object idcardBirthday_;
		public boolean hasIdcardBirthday () {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		public String getIdcardBirthday() {
			Object ref = idcardBirthday_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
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
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				idcardBirthday_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//6
		public static final int IDCARDSEX_FIELD_NUMBER = 6;
		/**
		 * int32 slots store any int. Nothing here restricts the range, and negative values are
		 * written by writeTo as ten-byte varints.
		 */
		private int idcardSex_;
		public boolean hasIdcardSex () {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		public int getIdcardSex() {
			return idcardSex_;
		}
		//7
		public static final int PROVINCEID_FIELD_NUMBER = 7;
		private Object provinceId_;
		public boolean hasProvinceId () {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		public String getProvinceId() {
			Object ref = provinceId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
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
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				provinceId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//8
		public static final int CITYID_FIELD_NUMBER = 8;
		private Object cityId_;
		public boolean hasCityId () {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		public String getCityId() {
			Object ref = cityId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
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
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				cityId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//9
		public static final int LEVEL_FIELD_NUMBER = 9;
		private int level_;
		public boolean hasLevel () {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}
		public int getLevel() {
			return level_;
		}
		//10
		public static final int FLEVEL_FIELD_NUMBER = 10;
		private int flevel_;
		public boolean hasFlevel () {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}
		public int getFlevel() {
			return flevel_;
		}
		//11
		public static final int BEENFLEVEL_FIELD_NUMBER = 11;
		private int beenFlevel_;
		public boolean hasBeenFlevel () {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}
		public int getBeenFlevel() {
			return beenFlevel_;
		}
		//14
		public static final int TELEPHONE_FIELD_NUMBER = 14;
		private Object telephone_;
		public boolean hasTelephone () {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}
		public String getTelephone() {
			Object ref = telephone_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
				telephone_ = s;
				}
				return s;
			}
		}
		public ByteString getTelephoneBytes() {
			Object ref = telephone_;
			if (ref instanceof String) {
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				telephone_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//15
		public static final int LXPHONE_FIELD_NUMBER = 15;
		private Object lxphone_;
		public boolean hasLxphone () {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}
		public String getLxphone() {
			Object ref = lxphone_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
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
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				lxphone_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//16
		public static final int REMARKNAME_FIELD_NUMBER = 16;
		private Object remarkName_;
		public boolean hasRemarkName () {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}
		public String getRemarkName() {
			Object ref = remarkName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
				remarkName_ = s;
				}
				return s;
			}
		}
		public ByteString getRemarkNameBytes() {
			Object ref = remarkName_;
			if (ref instanceof String) {
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				remarkName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//17
		public static final int REMARKPHONE_FIELD_NUMBER = 17;
		private Object remarkPhone_;
		public boolean hasRemarkPhone () {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}
		public String getRemarkPhone() {
			Object ref = remarkPhone_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
				remarkPhone_ = s;
				}
				return s;
			}
		}
		public ByteString getRemarkPhoneBytes() {
			Object ref = remarkPhone_;
			if (ref instanceof String) {
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				remarkPhone_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//18
		public static final int ISBLACK_FIELD_NUMBER = 18;
		private int isblack_;
		public boolean hasIsblack () {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}
		public int getIsblack() {
			return isblack_;
		}
		//19
		public static final int ISBEENBLACK_FIELD_NUMBER = 19;
		private int isBeenBlack_;
		public boolean hasIsBeenBlack () {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}
		public int getIsBeenBlack() {
			return isBeenBlack_;
		}
		//20
		public static final int MSGTOP_FIELD_NUMBER = 20;
		private int msgTop_;
		public boolean hasMsgTop () {
			return ((bitField0_ & 0x00010000) == 0x00010000);
		}
		public int getMsgTop() {
			return msgTop_;
		}
		//21
		public static final int OFFLINENOPUSHMSG_FIELD_NUMBER = 21;
		private int offlineNoPushMsg_;
		public boolean hasOfflineNoPushMsg () {
			return ((bitField0_ & 0x00020000) == 0x00020000);
		}
		public int getOfflineNoPushMsg() {
			return offlineNoPushMsg_;
		}
		//22
		public static final int AVATARURL_FIELD_NUMBER = 22;
		private Object avatarUrl_;
		public boolean hasAvatarUrl () {
			return ((bitField0_ & 0x00040000) == 0x00040000);
		}
		public String getAvatarUrl() {
			Object ref = avatarUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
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
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				avatarUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//23
		public static final int AVATARSMALLURL_FIELD_NUMBER = 23;
		private Object avatarSmallUrl_;
		public boolean hasAvatarSmallUrl () {
			return ((bitField0_ & 0x00080000) == 0x00080000);
		}
		public String getAvatarSmallUrl() {
			Object ref = avatarSmallUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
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
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				avatarSmallUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//24
		public static final int ISLOGICALDEL_FIELD_NUMBER = 24;
		private int isLogicalDel_;
		public boolean hasIsLogicalDel () {
			return ((bitField0_ & 0x00100000) == 0x00100000);
		}
		public int getIsLogicalDel() {
			return isLogicalDel_;
		}
		//25
		public static final int CREATETIME_FIELD_NUMBER = 25;
		private Object createTime_;
		public boolean hasCreateTime () {
			return ((bitField0_ & 0x00200000) == 0x00200000);
		}
		public String getCreateTime() {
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
		public ByteString getCreateTimeBytes() {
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
		//26
		public static final int PYQISACCESS_FIELD_NUMBER = 26;
		private int pyqIsAccess_;
		public boolean hasPyqIsAccess () {
			return ((bitField0_ & 0x00400000) == 0x00400000);
		}
		public int getPyqIsAccess() {
			return pyqIsAccess_;
		}
		//27
		public static final int PYQISBEENACCESS_FIELD_NUMBER = 27;
		private int pyqIsBeenAccess_;
		public boolean hasPyqIsBeenAccess () {
			return ((bitField0_ & 0x00800000) == 0x00800000);
		}
		public int getPyqIsBeenAccess() {
			return pyqIsBeenAccess_;
		}
		//28
		public static final int PYQFRIENDWATCHOVERTIME_FIELD_NUMBER = 28;
		private int pyqFriendWatchOverTime_;
		public boolean hasPyqFriendWatchOverTime () {
			return ((bitField0_ & 0x01000000) == 0x01000000);
		}
		public int getPyqFriendWatchOverTime() {
			return pyqFriendWatchOverTime_;
		}
		//29
		public static final int PYQSTRANGERWATCHOVERTIME_FIELD_NUMBER = 29;
		private int pyqStrangerWatchOverTime_;
		public boolean hasPyqStrangerWatchOverTime () {
			return ((bitField0_ & 0x02000000) == 0x02000000);
		}
		public int getPyqStrangerWatchOverTime() {
			return pyqStrangerWatchOverTime_;
		}
		//31
		public static final int PYQTITLEPICURL_FIELD_NUMBER = 31;
		private Object pyqTitlePicUrl_;
		public boolean hasPyqTitlePicUrl () {
			return ((bitField0_ & 0x04000000) == 0x04000000);
		}
		public String getPyqTitlePicUrl() {
			Object ref = pyqTitlePicUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
					(ByteString) ref;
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
				ByteString b = 
					ByteString.copyFromUtf8(
						(String) ref);
				pyqTitlePicUrl_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		//32
		public static final int PYQISCANACCESS_FIELD_NUMBER = 32;
		private int pyqisCanAccess_;
		public boolean hasPyqisCanAccess () {
			return ((bitField0_ & 0x08000000) == 0x08000000);
		}
		public int getPyqisCanAccess() {
			return pyqisCanAccess_;
		}
		
		/**
		 * Sets every field to its default without touching bitField0_, so afterwards every
		 * has-method still reports the field as absent. It is called by the parsing constructor
		 * and for the default instance.
		 */
		private void initFields() {
			userId_ = (long) 0;
			nickname_ = "";
			desc_ = "";
			idcardBirthday_ = "";
			idcardSex_ = 0;
			provinceId_ = "";
			cityId_ = "";
			level_ = 0;
			flevel_ = 0;
			beenFlevel_ = 0;
			telephone_ = "";
			lxphone_ = "";
			remarkName_ = "";
			remarkPhone_ = "";
			isblack_ = 0;
			isBeenBlack_ = 0;
			msgTop_ = 0;
			offlineNoPushMsg_ = 0;
			avatarUrl_ = "";
			avatarSmallUrl_ = "";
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
		 * -1 means not yet checked, 0 means required data is missing and 1 means complete. Because
		 * the fields do not change after construction, the first answer is kept.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			// userId is the only field this check requires; every other field may be absent.
			if (!hasUserId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}
		/**
		 * Writes the set fields in ascending field-number order, each with the tag and wire type
		 * the parsing constructor expects, and then the retained unknown fields. Parsing the
		 * output therefore restores the same values and presence bits.
		 */
		public void writeTo (CodedOutputStream output) throws IOException {
			// Fills memoizedSerializedSize before writing; the returned value itself is not used
			// here.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)){
				output.writeInt64 (1, userId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)){
				output.writeBytes (2, this.getNicknameBytes ());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)){
				output.writeBytes (3, this.getDescBytes ());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)){
				output.writeBytes (5, this.getIdcardBirthdayBytes ());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)){
				output.writeInt32 (6, this.idcardSex_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)){
				output.writeBytes (7, this.getProvinceIdBytes ());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)){
				output.writeBytes (8, this.getCityIdBytes ());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)){
				output.writeInt32 (9, this.level_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)){
				output.writeInt32 (10, this.flevel_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)){
				output.writeInt32 (11, this.beenFlevel_);
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)){
				output.writeBytes (14, this.getTelephoneBytes ());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)){
				output.writeBytes (15, this.getLxphoneBytes ());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)){
				output.writeBytes (16, this.getRemarkNameBytes ());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)){
				output.writeBytes (17, this.getRemarkPhoneBytes ());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)){
				output.writeInt32 (18, this.isblack_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)){
				output.writeInt32 (19, this.isBeenBlack_);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)){
				output.writeInt32 (20, this.msgTop_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)){
				output.writeInt32 (21, this.offlineNoPushMsg_);
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)){
				output.writeBytes (22, this.getAvatarUrlBytes ());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)){
				output.writeBytes (23, this.getAvatarSmallUrlBytes ());
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)){
				output.writeInt32 (24, this.isLogicalDel_);
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)){
				output.writeBytes (25, this.getCreateTimeBytes ());
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)){
				output.writeInt32 (26, this.pyqIsAccess_);
			}
			if (((bitField0_ & 0x00800000) == 0x00800000)){
				output.writeInt32 (27, this.pyqIsBeenAccess_);
			}
			if (((bitField0_ & 0x01000000) == 0x01000000)){
				output.writeInt32 (28, this.pyqFriendWatchOverTime_);
			}
			if (((bitField0_ & 0x02000000) == 0x02000000)){
				output.writeInt32 (29, this.pyqStrangerWatchOverTime_);
			}
			if (((bitField0_ & 0x04000000) == 0x04000000)){
				output.writeBytes (31, this.getPyqTitlePicUrlBytes ());
			}
			if (((bitField0_ & 0x08000000) == 0x08000000)){
				output.writeInt32 (32, this.pyqisCanAccess_);
			}
			
			// Unknown fields always go last, after all known fields, wherever they appeared in the
			// original input.
			getUnknownFields().writeTo(output);
		}
		/**
		 * -1 marks the size as not yet computed; any other value is returned as it is.
		 */
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)){
				// For example, userId 300 needs a one-byte tag plus a two-byte varint, so
				// computeInt64Size(1, 300) is 3. A userId of 0 still costs 2 bytes when its bit is
				// set.
				size += CodedOutputStream.computeInt64Size (1, userId_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)){
				// A text field costs its tag, a length prefix and the bytes themselves, so a
				// three-byte nickname gives 1 + 1 + 3 = 5.
				size += CodedOutputStream.computeBytesSize (2, this.getNicknameBytes ());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)){
				size += CodedOutputStream.computeBytesSize (3, this.getDescBytes ());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)){
				size += CodedOutputStream.computeBytesSize (5, this.getIdcardBirthdayBytes ());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)){
				// computeInt32Size sign-extends negative values, so an idcardSex of -1 costs 1 +
				// 10 = 11 bytes.
				size += CodedOutputStream.computeInt32Size (6, this.idcardSex_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)){
				size += CodedOutputStream.computeBytesSize (7, this.getProvinceIdBytes ());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)){
				size += CodedOutputStream.computeBytesSize (8, this.getCityIdBytes ());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)){
				size += CodedOutputStream.computeInt32Size (9, this.level_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)){
				size += CodedOutputStream.computeInt32Size (10, this.flevel_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)){
				size += CodedOutputStream.computeInt32Size (11, this.beenFlevel_);
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)){
				size += CodedOutputStream.computeBytesSize (14, this.getTelephoneBytes ());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)){
				size += CodedOutputStream.computeBytesSize (15, this.getLxphoneBytes ());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)){
				size += CodedOutputStream.computeBytesSize (16, this.getRemarkNameBytes ());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)){
				size += CodedOutputStream.computeBytesSize (17, this.getRemarkPhoneBytes ());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)){
				size += CodedOutputStream.computeInt32Size (18, this.isblack_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)){
				size += CodedOutputStream.computeInt32Size (19, this.isBeenBlack_);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)){
				size += CodedOutputStream.computeInt32Size (20, this.msgTop_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)){
				size += CodedOutputStream.computeInt32Size (21, this.offlineNoPushMsg_);
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)){
				size += CodedOutputStream.computeBytesSize (22, this.getAvatarUrlBytes ());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)){
				size += CodedOutputStream.computeBytesSize (23, this.getAvatarSmallUrlBytes ());
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)){
				size += CodedOutputStream.computeInt32Size (24, this.isLogicalDel_);
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)){
				size += CodedOutputStream.computeBytesSize (25, this.getCreateTimeBytes ());
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)){
				size += CodedOutputStream.computeInt32Size (26, this.pyqIsAccess_);
			}
			if (((bitField0_ & 0x00800000) == 0x00800000)){
				size += CodedOutputStream.computeInt32Size (27, this.pyqIsBeenAccess_);
			}
			if (((bitField0_ & 0x01000000) == 0x01000000)){
				size += CodedOutputStream.computeInt32Size (28, this.pyqFriendWatchOverTime_);
			}
			if (((bitField0_ & 0x02000000) == 0x02000000)){
				size += CodedOutputStream.computeInt32Size (29, this.pyqStrangerWatchOverTime_);
			}
			if (((bitField0_ & 0x04000000) == 0x04000000)){
				size += CodedOutputStream.computeBytesSize (31, this.getPyqTitlePicUrlBytes ());
			}
			if (((bitField0_ & 0x08000000) == 0x08000000)){
				// Tag 256 needs two varint bytes, so a pyqisCanAccess of 1 gives 2 + 1 = 3.
				size += CodedOutputStream.computeInt32Size (32, this.pyqisCanAccess_);
			}
			
			size += getUnknownFields().getSerializedSize();
			// Caching holds because set fields do not change after construction. A string getter
			// switching a slot between String and ByteString keeps the same encoded bytes, since
			// only valid UTF-8 is ever decoded and cached.
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Delegates Java serialization to GeneratedMessage, which substitutes a serialized-bytes
		 * form of the message.
		 */
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		/**
		 * Each overload forwards to PARSER; they throw InvalidProtocolBufferException when the
		 * bytes are malformed or userId is missing.
		 */
		public static FriendDetail parseFrom (ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		
		public static FriendDetail parseFrom (ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static FriendDetail parseFrom (byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		
		public static FriendDetail parseFrom (byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static FriendDetail parseFrom (InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}
		
		public static FriendDetail parseFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		
		/**
		 * Reads a varint length prefix and then that many bytes, so several messages can share one
		 * stream; returns null when the stream is already at its end.
		 */
		public static FriendDetail parseDelimitedFrom (InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		
		public static FriendDetail parseDelimitedFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		
		public static FriendDetail parseFrom (CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}
		
		public static FriendDetail parseFrom (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		
		/**
		 * Returns a fresh builder with every bit clear, numbers at 0 and strings empty.
		 */
		public static FriendDetail.Builder newBuilder() {
			return Builder.create();
		}
		public FriendDetail.Builder newBuilderForType() {
			return newBuilder();
		}
		/**
		 * Starts from prototype's set fields and unknown fields through mergeFrom; prototype
		 * itself is only read.
		 */
		public static FriendDetail.Builder newBuilder (FriendDetail prototype) {
			return newBuilder ().mergeFrom (prototype);
		}
		public FriendDetail.Builder toBuilder () {
			return newBuilder (this);
		}
		
		/**
		 * Used by the base class when this message is built inside a parent builder; changes reach
		 * the parent through onChanged.
		 */
		@Override
		protected Builder newBuilderForType(
				BuilderParent parent) {
			Builder builder = new Builder (parent);
			return builder;
		}
		
		/**
		 * Mutable counterpart holding its own copies of the 28 slots and its own bitField0_.
		 * Setters set the bit, clear methods reset both value and bit, and each one notifies the
		 * base class through onChanged.
		 */
		public static final class Builder extends GeneratedMessage.Builder<FriendDetail.Builder> implements FriendDetailOrBuilder{
			public static final Descriptors.Descriptor getDescriptor() {
				return FriendDetailObj.internal_static_FriendDetail_descriptor;
			}
			
			/**
			 * Same accessor table as the message uses, so reflective reads and writes on the
			 * builder reach the has, get, set and clear methods below.
			 */
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return FriendDetailObj.internal_static_FriendDetail_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
						FriendDetail.class, FriendDetail.Builder.class);
			}
			
			private Builder () {
				maybeForceBuilderInitialization();
			}
			
			private Builder (BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (FriendDetail.alwaysUseFieldBuilders) {
				}
			}
			
			/**
			 * The only path to a no-parent builder; newBuilder and clone both go through it.
			 */
			private static Builder create() {
				return new Builder();
			}
			
			/**
			 * super.clear also resets the unknown fields. Each field then returns to its default
			 * with its bit cleared, which leaves bitField0_ at 0.
			 */
			public FriendDetail.Builder clear() {
				super.clear();
				
				userId_ = (long) 0;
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

				flevel_ = 0;
				bitField0_ = (bitField0_ & ~0x00000100);

				beenFlevel_ = 0;
				bitField0_ = (bitField0_ & ~0x00000200);

				telephone_ = "";
				bitField0_ = (bitField0_ & ~0x00000400);

				lxphone_ = "";
				bitField0_ = (bitField0_ & ~0x00000800);

				remarkName_ = "";
				bitField0_ = (bitField0_ & ~0x00001000);

				remarkPhone_ = "";
				bitField0_ = (bitField0_ & ~0x00002000);

				isblack_ = 0;
				bitField0_ = (bitField0_ & ~0x00004000);

				isBeenBlack_ = 0;
				bitField0_ = (bitField0_ & ~0x00008000);

				msgTop_ = 0;
				bitField0_ = (bitField0_ & ~0x00010000);

				offlineNoPushMsg_ = 0;
				bitField0_ = (bitField0_ & ~0x00020000);

				avatarUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00040000);

				avatarSmallUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00080000);

				isLogicalDel_ = 0;
				bitField0_ = (bitField0_ & ~0x00100000);

				createTime_ = "";
				bitField0_ = (bitField0_ & ~0x00200000);

				pyqIsAccess_ = 0;
				bitField0_ = (bitField0_ & ~0x00400000);

				pyqIsBeenAccess_ = 0;
				bitField0_ = (bitField0_ & ~0x00800000);

				pyqFriendWatchOverTime_ = 0;
				bitField0_ = (bitField0_ & ~0x01000000);

				pyqStrangerWatchOverTime_ = 0;
				bitField0_ = (bitField0_ & ~0x02000000);

				pyqTitlePicUrl_ = "";
				bitField0_ = (bitField0_ & ~0x04000000);

				pyqisCanAccess_ = 0;
				bitField0_ = (bitField0_ & ~0x08000000);

				return this;
			}
			
			/**
			 * Copies through buildPartial, so the clone does not need userId and shares no mutable
			 * state with this builder.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}
			
			public Descriptors.Descriptor getDescriptorForType() {
				return FriendDetailObj.internal_static_FriendDetail_descriptor;
			}
			
			public FriendDetail getDefaultInstanceForType() {
				return FriendDetail.getDefaultInstance();
			}
			
			/**
			 * Like buildPartial, but throws UninitializedMessageException when userId was never
			 * set, for example on a builder where only setNickname("a") was called.
			 */
			public FriendDetail build() {
				FriendDetail result = buildPartial();
				if (!result.isInitialized()) {
				  throw newUninitializedMessageException(result);
				}
				return result;
			}
			/**
			 * Builds the message without the userId check. Values are copied for every field, set
			 * or not; unset fields still hold the defaults from their initialisers or from clear.
			 */
			public FriendDetail buildPartial() {
				FriendDetail result = new FriendDetail(this);
				// Only the bits set in the builder are carried over, one field at a time, into a
				// fresh mask; the builder itself is unchanged and can be built again.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.userId_ = userId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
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
				result.flevel_ = flevel_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.beenFlevel_ = beenFlevel_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.telephone_ = telephone_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.lxphone_ = lxphone_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.remarkName_ = remarkName_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.remarkPhone_ = remarkPhone_;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.isblack_ = isblack_;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.isBeenBlack_ = isBeenBlack_;
				if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
					to_bitField0_ |= 0x00010000;
				}
				result.msgTop_ = msgTop_;
				if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
					to_bitField0_ |= 0x00020000;
				}
				result.offlineNoPushMsg_ = offlineNoPushMsg_;
				if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
					to_bitField0_ |= 0x00040000;
				}
				result.avatarUrl_ = avatarUrl_;
				if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
					to_bitField0_ |= 0x00080000;
				}
				result.avatarSmallUrl_ = avatarSmallUrl_;
				if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
					to_bitField0_ |= 0x00100000;
				}
				result.isLogicalDel_ = isLogicalDel_;
				if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
					to_bitField0_ |= 0x00200000;
				}
				result.createTime_ = createTime_;
				if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
					to_bitField0_ |= 0x00400000;
				}
				result.pyqIsAccess_ = pyqIsAccess_;
				if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
					to_bitField0_ |= 0x00800000;
				}
				result.pyqIsBeenAccess_ = pyqIsBeenAccess_;
				if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
					to_bitField0_ |= 0x01000000;
				}
				result.pyqFriendWatchOverTime_ = pyqFriendWatchOverTime_;
				if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
					to_bitField0_ |= 0x02000000;
				}
				result.pyqStrangerWatchOverTime_ = pyqStrangerWatchOverTime_;
				if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
					to_bitField0_ |= 0x04000000;
				}
				result.pyqTitlePicUrl_ = pyqTitlePicUrl_;
				if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
					to_bitField0_ |= 0x08000000;
				}
				result.pyqisCanAccess_ = pyqisCanAccess_;
				// Stored last, after every value is in place, so the message's has-methods match
				// exactly the fields that were set on the builder.
				result.bitField0_ = to_bitField0_;
				// Tells the base class a message was produced from the current state, so its
				// change tracking reports the next setter call through onChanged again.
				onBuilt();
				return result;
			}
			/**
			 * Another FriendDetail takes the typed path below; any other message goes to the base
			 * class's descriptor-based merge.
			 */
			public FriendDetail.Builder mergeFrom(Message other) {
				if (other instanceof FriendDetail) {
					return mergeFrom((FriendDetail) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}
			
			/**
			 * Only fields that are set in other overwrite this builder, and the rest keep their
			 * values. For example, if this builder has nickname "a" and other has only userId 7,
			 * the result has userId 7 and nickname "a". Numeric fields go through their setters.
			 */
			public FriendDetail.Builder mergeFrom(FriendDetail other) {
				// The default instance has no set fields and no unknown fields, so merging it
				// could change nothing.
				if (other == FriendDetail.getDefaultInstance()) return this;
				if (other.hasUserId ()){
					setUserId (other.getUserId ());
				}
				// Text fields copy the stored object directly, whether it is a String or a
				// ByteString, so nothing is decoded or encoded here.
				if (other.hasNickname ()){
					bitField0_ |= 0x00000002;
					nickname_ = other.nickname_;
					onChanged ();
				}
				if (other.hasDesc ()){
					bitField0_ |= 0x00000004;
					desc_ = other.desc_;
					onChanged ();
				}
				if (other.hasIdcardBirthday ()){
					bitField0_ |= 0x00000008;
					idcardBirthday_ = other.idcardBirthday_;
					onChanged ();
				}
				if (other.hasIdcardSex ()){
					setIdcardSex (other.getIdcardSex ());
				}
				if (other.hasProvinceId ()){
					bitField0_ |= 0x00000020;
					provinceId_ = other.provinceId_;
					onChanged ();
				}
				if (other.hasCityId ()){
					bitField0_ |= 0x00000040;
					cityId_ = other.cityId_;
					onChanged ();
				}
				if (other.hasLevel ()){
					setLevel (other.getLevel ());
				}
				if (other.hasFlevel ()){
					setFlevel (other.getFlevel ());
				}
				if (other.hasBeenFlevel ()){
					setBeenFlevel (other.getBeenFlevel ());
				}
				if (other.hasTelephone ()){
					bitField0_ |= 0x00000400;
					telephone_ = other.telephone_;
					onChanged ();
				}
				if (other.hasLxphone ()){
					bitField0_ |= 0x00000800;
					lxphone_ = other.lxphone_;
					onChanged ();
				}
				if (other.hasRemarkName ()){
					bitField0_ |= 0x00001000;
					remarkName_ = other.remarkName_;
					onChanged ();
				}
				if (other.hasRemarkPhone ()){
					bitField0_ |= 0x00002000;
					remarkPhone_ = other.remarkPhone_;
					onChanged ();
				}
				if (other.hasIsblack ()){
					setIsblack (other.getIsblack ());
				}
				if (other.hasIsBeenBlack ()){
					setIsBeenBlack (other.getIsBeenBlack ());
				}
				if (other.hasMsgTop ()){
					setMsgTop (other.getMsgTop ());
				}
				if (other.hasOfflineNoPushMsg ()){
					setOfflineNoPushMsg (other.getOfflineNoPushMsg ());
				}
				if (other.hasAvatarUrl ()){
					bitField0_ |= 0x00040000;
					avatarUrl_ = other.avatarUrl_;
					onChanged ();
				}
				if (other.hasAvatarSmallUrl ()){
					bitField0_ |= 0x00080000;
					avatarSmallUrl_ = other.avatarSmallUrl_;
					onChanged ();
				}
				if (other.hasIsLogicalDel ()){
					setIsLogicalDel (other.getIsLogicalDel ());
				}
				if (other.hasCreateTime ()){
					bitField0_ |= 0x00200000;
					createTime_ = other.createTime_;
					onChanged ();
				}
				if (other.hasPyqIsAccess ()){
					setPyqIsAccess (other.getPyqIsAccess ());
				}
				if (other.hasPyqIsBeenAccess ()){
					setPyqIsBeenAccess (other.getPyqIsBeenAccess ());
				}
				if (other.hasPyqFriendWatchOverTime ()){
					setPyqFriendWatchOverTime (other.getPyqFriendWatchOverTime ());
				}
				if (other.hasPyqStrangerWatchOverTime ()){
					setPyqStrangerWatchOverTime (other.getPyqStrangerWatchOverTime ());
				}
				if (other.hasPyqTitlePicUrl ()){
					bitField0_ |= 0x04000000;
					pyqTitlePicUrl_ = other.pyqTitlePicUrl_;
					onChanged ();
				}
				if (other.hasPyqisCanAccess ()){
					setPyqisCanAccess (other.getPyqisCanAccess ());
				}
				// Unknown fields from other are combined with this builder's own through the base
				// class.
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			/**
			 * Applies the same rule as the message's isInitialized, but is checked afresh on every
			 * call because builder fields can still change.
			 */
			public final boolean isInitialized() {
				if (!hasUserId()) {
					return false;
				}

				return true;
			}
			/**
			 * Parses without the userId check and merges the result into this builder, so fields
			 * read from the input override existing ones only where they are present.
			 */
			public FriendDetail.Builder mergeFrom (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				FriendDetail parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// On a parse error, the partial message carried by the exception is taken so
					// the finally block can merge what was read before the exception is rethrown.
					parsedMessage = (FriendDetail) e.getUnfinishedMessage();
					throw e;
				} finally {
					// Skipped when nothing was obtained, for example after an exception other than
					// InvalidProtocolBufferException, which leaves the builder untouched.
					if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
			}
			return this;
			}
			/**
			 * The builder's own presence mask, with the same bit layout as the message's;
			 * buildPartial copies it bit by bit.
			 */
			private int bitField0_;
			//1
			public boolean hasUserId () {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			
			private long userId_ ;
			public long getUserId() {
				return userId_;
			}
			/**
			 * Accepts any long, including 0; setting the bit is what satisfies build.
			 */
			public FriendDetail.Builder setUserId(long value) {
				bitField0_ |= 0x00000001;
				userId_ = value;
				onChanged();
				return this;
			}
		
			/**
			 * After this call, build throws until userId is set again.
			 */
			public FriendDetail.Builder clearUserId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				userId_ = (long) 0;				
				onChanged();
				return this;
			}
			 
			//2
			public boolean hasNickname () {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			
			/**
			 * Starts as "" so an unset text field reads as empty rather than null.
			 */
			private Object nickname_ = "";
			/**
			 * Unlike the message's getter, this one keeps the decoded String even when the bytes
			 * were not valid UTF-8, so a later getNicknameBytes returns the re-encoded text
			 * instead of the original bytes.
			 */
			public String getNickname() {
				Object ref = nickname_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					nickname_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getNicknameBytes() {
				Object ref = nickname_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					nickname_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			/**
			 * Rejects null with NullPointerException before any state changes; an empty string is
			 * accepted and marks the field as present.
			 */
			public FriendDetail.Builder setNickname(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000002;
				nickname_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearNickname() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// Takes "" from the default instance, so a cleared field reads the same as one
				// that was never set.
				nickname_ = FriendDetail.getDefaultInstance().getNickname();				
				onChanged();
				return this;
			}
			
			/**
			 * Stores the bytes as given without any UTF-8 check, so invalid bytes only show up
			 * when getNickname decodes them.
			 */
			public FriendDetail.Builder setNicknameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000002;
				nickname_ = value;
				onChanged();
				return this;
			}
			 
			//3
			public boolean hasDesc () {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			
			private Object desc_ = "";
			public String getDesc() {
				Object ref = desc_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					desc_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getDescBytes() {
				Object ref = desc_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					desc_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setDesc(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000004;
				desc_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearDesc() {
				bitField0_ = (bitField0_ & ~0x00000004);
				desc_ = FriendDetail.getDefaultInstance().getDesc();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setDescBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000004;
				desc_ = value;
				onChanged();
				return this;
			}
			 
			//5
			public boolean hasIdcardBirthday () {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			
			private Object idcardBirthday_ = "";
			public String getIdcardBirthday() {
				Object ref = idcardBirthday_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					idcardBirthday_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getIdcardBirthdayBytes() {
				Object ref = idcardBirthday_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					idcardBirthday_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setIdcardBirthday(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000008;
				idcardBirthday_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearIdcardBirthday() {
				bitField0_ = (bitField0_ & ~0x00000008);
				idcardBirthday_ = FriendDetail.getDefaultInstance().getIdcardBirthday();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setIdcardBirthdayBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000008;
				idcardBirthday_ = value;
				onChanged();
				return this;
			}
			 
			//6
			public boolean hasIdcardSex () {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			
			private int idcardSex_ ;
			public int getIdcardSex() {
				return idcardSex_;
			}
			/**
			 * No range check is made: any int is stored and later written as a varint.
			 */
			public FriendDetail.Builder setIdcardSex(int value) {
				bitField0_ |= 0x00000010;
				idcardSex_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearIdcardSex() {
				bitField0_ = (bitField0_ & ~0x00000010);
				idcardSex_ = 0;				
				onChanged();
				return this;
			}
			 
			//7
			public boolean hasProvinceId () {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			
			private Object provinceId_ = "";
			public String getProvinceId() {
				Object ref = provinceId_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					provinceId_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getProvinceIdBytes() {
				Object ref = provinceId_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					provinceId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setProvinceId(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000020;
				provinceId_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearProvinceId() {
				bitField0_ = (bitField0_ & ~0x00000020);
				provinceId_ = FriendDetail.getDefaultInstance().getProvinceId();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setProvinceIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000020;
				provinceId_ = value;
				onChanged();
				return this;
			}
			 
			//8
			public boolean hasCityId () {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			
			private Object cityId_ = "";
			public String getCityId() {
				Object ref = cityId_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					cityId_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getCityIdBytes() {
				Object ref = cityId_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					cityId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setCityId(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000040;
				cityId_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearCityId() {
				bitField0_ = (bitField0_ & ~0x00000040);
				cityId_ = FriendDetail.getDefaultInstance().getCityId();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setCityIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000040;
				cityId_ = value;
				onChanged();
				return this;
			}
			 
			//9
			public boolean hasLevel () {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}
			
			private int level_ ;
			public int getLevel() {
				return level_;
			}
			public FriendDetail.Builder setLevel(int value) {
				bitField0_ |= 0x00000080;
				level_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearLevel() {
				bitField0_ = (bitField0_ & ~0x00000080);
				level_ = 0;				
				onChanged();
				return this;
			}
			 
			//10
			public boolean hasFlevel () {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}
			
			private int flevel_ ;
			public int getFlevel() {
				return flevel_;
			}
			public FriendDetail.Builder setFlevel(int value) {
				bitField0_ |= 0x00000100;
				flevel_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearFlevel() {
				bitField0_ = (bitField0_ & ~0x00000100);
				flevel_ = 0;				
				onChanged();
				return this;
			}
			 
			//11
			public boolean hasBeenFlevel () {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}
			
			private int beenFlevel_ ;
			public int getBeenFlevel() {
				return beenFlevel_;
			}
			public FriendDetail.Builder setBeenFlevel(int value) {
				bitField0_ |= 0x00000200;
				beenFlevel_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearBeenFlevel() {
				bitField0_ = (bitField0_ & ~0x00000200);
				beenFlevel_ = 0;				
				onChanged();
				return this;
			}
			 
			//14
			public boolean hasTelephone () {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}
			
			private Object telephone_ = "";
			public String getTelephone() {
				Object ref = telephone_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					telephone_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getTelephoneBytes() {
				Object ref = telephone_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					telephone_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			/**
			 * Every text setter in this builder follows the same pattern: null is refused, and any
			 * other String, including "", sets the field's bit.
			 */
			public FriendDetail.Builder setTelephone(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000400;
				telephone_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearTelephone() {
				bitField0_ = (bitField0_ & ~0x00000400);
				telephone_ = FriendDetail.getDefaultInstance().getTelephone();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setTelephoneBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000400;
				telephone_ = value;
				onChanged();
				return this;
			}
			 
			//15
			public boolean hasLxphone () {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}
			
			private Object lxphone_ = "";
			public String getLxphone() {
				Object ref = lxphone_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					lxphone_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getLxphoneBytes() {
				Object ref = lxphone_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					lxphone_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setLxphone(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000800;
				lxphone_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearLxphone() {
				bitField0_ = (bitField0_ & ~0x00000800);
				lxphone_ = FriendDetail.getDefaultInstance().getLxphone();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setLxphoneBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00000800;
				lxphone_ = value;
				onChanged();
				return this;
			}
			 
			//16
			public boolean hasRemarkName () {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}
			
			private Object remarkName_ = "";
			public String getRemarkName() {
				Object ref = remarkName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					remarkName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getRemarkNameBytes() {
				Object ref = remarkName_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					remarkName_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setRemarkName(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00001000;
				remarkName_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearRemarkName() {
				bitField0_ = (bitField0_ & ~0x00001000);
				remarkName_ = FriendDetail.getDefaultInstance().getRemarkName();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setRemarkNameBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00001000;
				remarkName_ = value;
				onChanged();
				return this;
			}
			 
			//17
			public boolean hasRemarkPhone () {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}
			
			private Object remarkPhone_ = "";
			public String getRemarkPhone() {
				Object ref = remarkPhone_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					remarkPhone_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getRemarkPhoneBytes() {
				Object ref = remarkPhone_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					remarkPhone_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setRemarkPhone(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00002000;
				remarkPhone_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearRemarkPhone() {
				bitField0_ = (bitField0_ & ~0x00002000);
				remarkPhone_ = FriendDetail.getDefaultInstance().getRemarkPhone();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setRemarkPhoneBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00002000;
				remarkPhone_ = value;
				onChanged();
				return this;
			}
			 
			//18
			public boolean hasIsblack () {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}
			
			private int isblack_ ;
			public int getIsblack() {
				return isblack_;
			}
			public FriendDetail.Builder setIsblack(int value) {
				bitField0_ |= 0x00004000;
				isblack_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearIsblack() {
				bitField0_ = (bitField0_ & ~0x00004000);
				isblack_ = 0;				
				onChanged();
				return this;
			}
			 
			//19
			public boolean hasIsBeenBlack () {
				return ((bitField0_ & 0x00008000) == 0x00008000);
			}
			
			private int isBeenBlack_ ;
			public int getIsBeenBlack() {
				return isBeenBlack_;
			}
			public FriendDetail.Builder setIsBeenBlack(int value) {
				bitField0_ |= 0x00008000;
				isBeenBlack_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearIsBeenBlack() {
				bitField0_ = (bitField0_ & ~0x00008000);
				isBeenBlack_ = 0;				
				onChanged();
				return this;
			}
			 
			//20
			public boolean hasMsgTop () {
				return ((bitField0_ & 0x00010000) == 0x00010000);
			}
			
			private int msgTop_ ;
			public int getMsgTop() {
				return msgTop_;
			}
			public FriendDetail.Builder setMsgTop(int value) {
				bitField0_ |= 0x00010000;
				msgTop_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearMsgTop() {
				bitField0_ = (bitField0_ & ~0x00010000);
				msgTop_ = 0;				
				onChanged();
				return this;
			}
			 
			//21
			public boolean hasOfflineNoPushMsg () {
				return ((bitField0_ & 0x00020000) == 0x00020000);
			}
			
			private int offlineNoPushMsg_ ;
			public int getOfflineNoPushMsg() {
				return offlineNoPushMsg_;
			}
			public FriendDetail.Builder setOfflineNoPushMsg(int value) {
				bitField0_ |= 0x00020000;
				offlineNoPushMsg_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearOfflineNoPushMsg() {
				bitField0_ = (bitField0_ & ~0x00020000);
				offlineNoPushMsg_ = 0;				
				onChanged();
				return this;
			}
			 
			//22
			public boolean hasAvatarUrl () {
				return ((bitField0_ & 0x00040000) == 0x00040000);
			}
			
			private Object avatarUrl_ = "";
			public String getAvatarUrl() {
				Object ref = avatarUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					avatarUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getAvatarUrlBytes() {
				Object ref = avatarUrl_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					avatarUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setAvatarUrl(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00040000;
				avatarUrl_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearAvatarUrl() {
				bitField0_ = (bitField0_ & ~0x00040000);
				avatarUrl_ = FriendDetail.getDefaultInstance().getAvatarUrl();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setAvatarUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00040000;
				avatarUrl_ = value;
				onChanged();
				return this;
			}
			 
			//23
			public boolean hasAvatarSmallUrl () {
				return ((bitField0_ & 0x00080000) == 0x00080000);
			}
			
			private Object avatarSmallUrl_ = "";
			public String getAvatarSmallUrl() {
				Object ref = avatarSmallUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					avatarSmallUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getAvatarSmallUrlBytes() {
				Object ref = avatarSmallUrl_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					avatarSmallUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setAvatarSmallUrl(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00080000;
				avatarSmallUrl_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearAvatarSmallUrl() {
				bitField0_ = (bitField0_ & ~0x00080000);
				avatarSmallUrl_ = FriendDetail.getDefaultInstance().getAvatarSmallUrl();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setAvatarSmallUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00080000;
				avatarSmallUrl_ = value;
				onChanged();
				return this;
			}
			 
			//24
			public boolean hasIsLogicalDel () {
				return ((bitField0_ & 0x00100000) == 0x00100000);
			}
			
			private int isLogicalDel_ ;
			public int getIsLogicalDel() {
				return isLogicalDel_;
			}
			public FriendDetail.Builder setIsLogicalDel(int value) {
				bitField0_ |= 0x00100000;
				isLogicalDel_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearIsLogicalDel() {
				bitField0_ = (bitField0_ & ~0x00100000);
				isLogicalDel_ = 0;				
				onChanged();
				return this;
			}
			 
			//25
			public boolean hasCreateTime () {
				return ((bitField0_ & 0x00200000) == 0x00200000);
			}
			
			private Object createTime_ = "";
			public String getCreateTime() {
				Object ref = createTime_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					createTime_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getCreateTimeBytes() {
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
			public FriendDetail.Builder setCreateTime(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00200000;
				createTime_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearCreateTime() {
				bitField0_ = (bitField0_ & ~0x00200000);
				createTime_ = FriendDetail.getDefaultInstance().getCreateTime();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setCreateTimeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x00200000;
				createTime_ = value;
				onChanged();
				return this;
			}
			 
			//26
			public boolean hasPyqIsAccess () {
				return ((bitField0_ & 0x00400000) == 0x00400000);
			}
			
			private int pyqIsAccess_ ;
			public int getPyqIsAccess() {
				return pyqIsAccess_;
			}
			public FriendDetail.Builder setPyqIsAccess(int value) {
				bitField0_ |= 0x00400000;
				pyqIsAccess_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearPyqIsAccess() {
				bitField0_ = (bitField0_ & ~0x00400000);
				pyqIsAccess_ = 0;				
				onChanged();
				return this;
			}
			 
			//27
			public boolean hasPyqIsBeenAccess () {
				return ((bitField0_ & 0x00800000) == 0x00800000);
			}
			
			private int pyqIsBeenAccess_ ;
			public int getPyqIsBeenAccess() {
				return pyqIsBeenAccess_;
			}
			public FriendDetail.Builder setPyqIsBeenAccess(int value) {
				bitField0_ |= 0x00800000;
				pyqIsBeenAccess_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearPyqIsBeenAccess() {
				bitField0_ = (bitField0_ & ~0x00800000);
				pyqIsBeenAccess_ = 0;				
				onChanged();
				return this;
			}
			 
			//28
			public boolean hasPyqFriendWatchOverTime () {
				return ((bitField0_ & 0x01000000) == 0x01000000);
			}
			
			private int pyqFriendWatchOverTime_ ;
			public int getPyqFriendWatchOverTime() {
				return pyqFriendWatchOverTime_;
			}
			public FriendDetail.Builder setPyqFriendWatchOverTime(int value) {
				bitField0_ |= 0x01000000;
				pyqFriendWatchOverTime_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearPyqFriendWatchOverTime() {
				bitField0_ = (bitField0_ & ~0x01000000);
				pyqFriendWatchOverTime_ = 0;				
				onChanged();
				return this;
			}
			 
			//29
			public boolean hasPyqStrangerWatchOverTime () {
				return ((bitField0_ & 0x02000000) == 0x02000000);
			}
			
			private int pyqStrangerWatchOverTime_ ;
			public int getPyqStrangerWatchOverTime() {
				return pyqStrangerWatchOverTime_;
			}
			public FriendDetail.Builder setPyqStrangerWatchOverTime(int value) {
				bitField0_ |= 0x02000000;
				pyqStrangerWatchOverTime_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearPyqStrangerWatchOverTime() {
				bitField0_ = (bitField0_ & ~0x02000000);
				pyqStrangerWatchOverTime_ = 0;				
				onChanged();
				return this;
			}
			 
			//31
			public boolean hasPyqTitlePicUrl () {
				return ((bitField0_ & 0x04000000) == 0x04000000);
			}
			
			private Object pyqTitlePicUrl_ = "";
			public String getPyqTitlePicUrl() {
				Object ref = pyqTitlePicUrl_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref)
						.toStringUtf8();
					pyqTitlePicUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getPyqTitlePicUrlBytes() {
				Object ref = pyqTitlePicUrl_;
				if (ref instanceof String) {
					ByteString b = 
						ByteString.copyFromUtf8(
					(String) ref);
					pyqTitlePicUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}			
			public FriendDetail.Builder setPyqTitlePicUrl(String value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x04000000;
				pyqTitlePicUrl_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearPyqTitlePicUrl() {
				bitField0_ = (bitField0_ & ~0x04000000);
				pyqTitlePicUrl_ = FriendDetail.getDefaultInstance().getPyqTitlePicUrl();				
				onChanged();
				return this;
			}
			
			public FriendDetail.Builder setPyqTitlePicUrlBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException ();
				}
				bitField0_ |= 0x04000000;
				pyqTitlePicUrl_ = value;
				onChanged();
				return this;
			}
			 
			//32
			public boolean hasPyqisCanAccess () {
				return ((bitField0_ & 0x08000000) == 0x08000000);
			}
			
			private int pyqisCanAccess_ ;
			public int getPyqisCanAccess() {
				return pyqisCanAccess_;
			}
			/**
			 * Sets 0x08000000, the highest presence bit in use.
			 */
			public FriendDetail.Builder setPyqisCanAccess(int value) {
				bitField0_ |= 0x08000000;
				pyqisCanAccess_ = value;
				onChanged();
				return this;
			}
		
			public FriendDetail.Builder clearPyqisCanAccess() {
				bitField0_ = (bitField0_ & ~0x08000000);
				pyqisCanAccess_ = 0;				
				onChanged();
				return this;
			}
		}
	}
	
	
	
	/**
	 * Both fields are assigned once by the assigner in the static block below and are null until
	 * that block has run.
	 */
	private static Descriptors.Descriptor internal_static_FriendDetail_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_FriendDetail_fieldAccessorTable;
	/**
	 * The file-level descriptor, through which the getDescriptor methods of the message and
	 * builder reach the message type.
	 */
	public static Descriptors.FileDescriptor getDescriptor () {
		return descriptor;
	}
	private static Descriptors.FileDescriptor descriptor;
	static {
		// The descriptor in serialized form, split into string constants that are joined in order
		// before parsing. Its field numbers and types have to agree with the tags, bits and
		// accessor names used in this class.
		java.lang.String[] descriptorData={
			"\n\031FriendDetailMessage.proto\"\322\004\n\014Friend" +
			"Detail\022\016\n\006userId\030\001 \002(\003\022\020\n\010nickname\030\002 \001" +
			"(\t\022\014\n\004desc\030\003 \001(\t\022\026\n\016idcardBirthday\030\005 \001(" +
			"\t\022\021\n\tidcardSex\030\006 \001(\005\022\022\n\nprovinceId\030\007 \001(" +
			"\t\022\016\n\006cityId\030\010 \001(\t\022\r\n\005level\030\t \001(\005\022\016\n\006flev" +
			"el\030\n \001(\005\022\022\n\nbeenFlevel\030\013 \001(\005\022\021\n\ttelepho" +
			"ne\030\016 \001(\t\022\017\n\007lxphone\030\017 \001(\t\022\022\n\nremarkName" +
			"\030\020 \001(\t\022\023\n\013remarkPhone\030\021 \001(\t\022\017\n\007isblack\030" +
			"\022 \001(\005\022\023\n\013isBeenBlack\030\023 \001(\005\022\016\n\006msgTop\030\024 " +
			"\001(\005\022\030\n\020offlineNoPushMsg\030\025 \001(\005\022\021\n\tavatarU",
			"rl\030\026 \001(\t\022\026\n\016avatarSmallUrl\030\027 \001(\t\022\024\n\014isLo" +
			"gicalDel\030\030 \001(\005\022\022\n\ncreateTime\030\031 \001(\t\022\023\n\013py" +
			"qIsAccess\030\032 \001(\005\022\027\n\017pyqIsBeenAccess\030\033 \001(\005" +
			"\022\036\n\026pyqFriendWatchOverTime\030\034 \001(\005\022 \n\030pyqS" +
			"trangerWatchOverTime\030\035 \001(\005\022\026\n\016pyqTitlePi" +
			"cUrl\030\037 \001(\t\022\026\n\016pyqisCanAccess\030  \001(\005B3\n com" +
			".im.protobuf.message.contactsB\017FriendDet" +
			"ailObj"
		};
		// Callback that runs once the file descriptor is built and stores the results in the
		// static fields above.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = 
			new Descriptors.FileDescriptor.InternalDescriptorAssigner(){
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor=root;
				// Index 0 is the first message type in the file, which is what the getDescriptor
				// methods of FriendDetail and its Builder return.
				internal_static_FriendDetail_descriptor=
					getDescriptor().getMessageTypes().get(0);
				// Each name is the suffix of the has, get, set and clear methods on the message
				// and builder. Entries are matched to the descriptor's fields by position, so
				// reordering or renaming a field requires changing this list in step.
				internal_static_FriendDetail_fieldAccessorTable=
					new GeneratedMessage.FieldAccessorTable(
					internal_static_FriendDetail_descriptor,
					new String[]{"UserId", "Nickname", "Desc", "IdcardBirthday", "IdcardSex", "ProvinceId", "CityId", "Level", "Flevel", "BeenFlevel", "Telephone", "Lxphone", "RemarkName", "RemarkPhone", "Isblack", "IsBeenBlack", "MsgTop", "OfflineNoPushMsg","AvatarUrl", "AvatarSmallUrl", "IsLogicalDel", "CreateTime", "PyqIsAccess", "PyqIsBeenAccess",  "PyqFriendWatchOverTime",  "PyqStrangerWatchOverTime", "PyqTitlePicUrl", "PyqisCanAccess" });
				// Returning null means no extension registry has to be filled for this file.
				return null;
			}
		};
		// Joins the strings, parses them into a FileDescriptor with no dependencies and then calls
		// the assigner. An exception thrown here would stop the outer class from initialising.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
			new Descriptors.FileDescriptor[]{}, assigner);
	}
	
}
