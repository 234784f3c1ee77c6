/*
 * Defines a protocol-buffer message with fifteen optional fields (int64, int32 and string values),
 * along with its mutable builder, its parser and the descriptor state that reflection needs. Bytes
 * come in through PARSER, whose parsePartialFrom runs the stream constructor. That constructor
 * reads tags until end of input, records each field's presence in one bit of bitField0_ and keeps
 * unrecognised fields. Bytes go out through getSerializedSize and writeTo, which emit only fields
 * whose bit is set, followed by the unknown fields. Callers create instances with newBuilder,
 * setters and build or buildPartial, which snapshot the builder's values and bits into a new
 * message. The outer class's static initializer fills the three descriptor fields read by
 * getDescriptor and internalGetFieldAccessorTable.
 */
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder class. It groups the message, its builder, the read interface and the file-level
 * descriptor state, and has no instance state of its own.
 */
public final class MyRoomDetailObj
{
	/**
	 * Private so the holder is never instantiated; every member is static.
	 */
	private MyRoomDetailObj()
	{
	}
	
	/**
	 * Empty because this message declares no extensions; callers can still invoke it uniformly
	 * alongside other message holders.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	/**
	 * Immutable message. Its field values are written only by the stream constructor, by
	 * Builder.buildPartial before the instance is handed out, and by the lazy String/ByteString
	 * caching in the string getters, which changes representation but not content.
	 */
	public static final class MyRoomDetail extends GeneratedMessage implements MyRoomDetailOrBuilder
	{
		private MyRoomDetail(GeneratedMessage.Builder<?> builder)
		{
			// The superclass takes what it needs from the builder; the field values themselves are
			// copied in by buildPartial after this constructor returns.
			super(builder);
			// -1 marks "not yet computed" for both memo fields, which isInitialized and
			// getSerializedSize check before doing any work.
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			// Unknown fields collected by the builder carry over, so data from unrecognised tags
			// is written back out by writeTo.
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only to create defaultInstance; the boolean argument is never read and only gives
		 * this constructor a distinct signature. Field values are set afterwards by the static
		 * block's initFields call.
		 */
		private MyRoomDetail(boolean noInit) {
		    this.memoizedIsInitialized = -1;
		    this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared instance with every has-bit clear and every value at its default. It is returned
		 * by getDefaultInstance and used by Builder.mergeFrom as a quick no-op check.
		 */
		private static final MyRoomDetail defaultInstance = new MyRoomDetail(true);

		static {
			// Required because the noInit constructor leaves the string fields null. Without this
			// call, getName on the default instance would cast null to ByteString and throw
			// NullPointerException on toStringUtf8.
			defaultInstance.initFields();
		}

		public static MyRoomDetail getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public MyRoomDetail getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Final and assigned once per constructor. In the stream constructor the assignment
		 * happens in the finally block, so a failed parse still carries the unknown fields read so
		 * far.
		 */
		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Each tag is (field number << 3) | wire type, so 8 is field 1 as a varint, 18 is field 2
		 * length-delimited, and 120 is field 15 as a varint. If a tag repeats, the later value
		 * overwrites the earlier one, so the last occurrence wins.
		 */
		private MyRoomDetail(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			this.memoizedIsInitialized = -1;
		    this.memoizedSerializedSize = -1;
		    // Resets string fields to "" before reading, so fields absent from the input read as
		    // empty strings rather than null.
		    initFields();

		    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		    try
		    {
		      boolean done = false;
		      while (!done) {
		        // readTag returns 0 at the end of input, which ends the loop through case 0.
		        int tag = input.readTag();
		        switch (tag) {
		        case 0:
		          done = true;
		          break;
		        default:
		          // parseUnknownField stores an unmatched field in unknownFields and returns true.
		          // It returns false on an end-group tag, which also ends this message. Example:
		          // tag 128 (field 16, varint) matches no case, so its value is kept and later
		          // re-emitted by writeTo.
		          if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) break;
		          done = true;

		          break;
		        case 8:
		          // Each case sets its presence bit, then reads the value. Field n uses bit 1 <<
		          // (n - 1), so field 1 uses 1 and field 15 uses 16384.
		          this.bitField0_ |= 1;
		          this.rommId_ = input.readInt64();
		          break;
		        case 18:
		          this.bitField0_ |= 2;
		          // Strings are stored as the raw ByteString; UTF-8 decoding is deferred until a
		          // getter first asks for a String.
		          this.name_ = input.readBytes();
		          break;
		        case 26:
		          this.bitField0_ |= 4;
		          this.desc_ = input.readBytes();
		          break;
		        case 34:
		          this.bitField0_ |= 8;
		          this.qdCode_ = input.readBytes();
		          break;
		        case 40:
		          this.bitField0_ |= 16;
		          this.isForbidTalk_ = input.readInt32();
		          break;
		        case 48:
		          this.bitField0_ |= 32;
		          this.createUserId_ = input.readInt64();
		          break;
		        case 58:
		          this.bitField0_ |= 64;
		          this.createTime_ = input.readBytes();
		          break;
		        case 64:
		          this.bitField0_ |= 128;
		          this.isNeedVerify_ = input.readInt32();
		          break;
		        case 72:
		          this.bitField0_ |= 256;
		          this.allowPrivateChat_ = input.readInt32();
		          break;
		        case 80:
		          this.bitField0_ |= 512;
		          this.allowInviteFriend_ = input.readInt32();
		          break;
		        case 88:
		          this.bitField0_ |= 1024;
		          this.delMemberNotify_ = input.readInt32();
		          break;
		        case 98:
		          this.bitField0_ |= 2048;
		          this.notice_ = input.readBytes();
		          break;
		        case 104:
		          this.bitField0_ |= 4096;
		          this.isShowNickName_ = input.readInt32();
		          break;
		        case 112:
		          this.bitField0_ |= 8192;
		          this.offlineNoPushMsg_ = input.readInt32();
		          break;
		        case 120:
		          this.bitField0_ |= 16384;
		          this.isTopChat_ = input.readInt32();
		        }
		      }
		    }
		    catch (InvalidProtocolBufferException e) {
		      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
		      // merge the fields read before the error.
		      throw e.setUnfinishedMessage(this);
		    } catch (IOException e) {
		      // Any other I/O failure is rewrapped as the parser's exception type, with the same
		      // partial message attached.
		      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		    } finally {
		    	// Runs on both success and failure, so the unfinished message attached above also
		    	// has its unknown fields.
		    	this.unknownFields = unknownFields.build();
		      makeExtensionsImmutable();
		    }
		  }

		/**
		 * Reads a static field that the outer class's static initializer fills; touching the outer
		 * class triggers that initializer first.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
		    return MyRoomDetailObj.internal_static_MyRoomDetail_descriptor;
		}
	
		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		    // Binds the reflective accessor table to this class and its Builder on first use;
		    // later calls find it already bound.
		    return MyRoomDetailObj.internal_static_MyRoomDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(MyRoomDetail.class, Builder.class);
		}
	
		/**
		 * The single parser behind every static parseFrom overload. Its parsePartialFrom runs the
		 * stream constructor, and the library's parseFrom variants add an initialization check on
		 * top, which always passes here.
		 */
		public static Parser<MyRoomDetail> PARSER = new AbstractParser<MyRoomDetail>(){
	
			@Override
			public MyRoomDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new MyRoomDetail(input, extensionRegistry);
			}
		};
	
		@Override
		public Parser<MyRoomDetail> getParserForType() {
		    return PARSER;
		}
	
		/**
		 * Presence bits, one per field at 1 << (fieldNumber - 1). Example: 0x805 (2053) = 0x800 +
		 * 0x4 + 0x1, meaning fields 12, 3 and 1 (notice, desc, rommId) are present.
		 */
		private int bitField0_;
		public static final int ROMMID_FIELD_NUMBER = 1;
		private long rommId_;
		
		/**
		 * rommId_ reads 0 whether it is absent or explicitly 0; only this bit test tells the two
		 * apart. The same holds for every numeric field.
		 */
		public boolean hasRommId() {
		    return (this.bitField0_ & 0x1) == 1;
		}
		
		public long getRommId() {
		    return this.rommId_;
		}
		
		public static final int NAME_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString. getName and getNameBytes convert between the two
		 * and cache whichever form they produce.
		 */
		private Object name_;
		public boolean hasName() {
			return (this.bitField0_ & 0x2 ) == 2;
		}
		
		/**
		 * A String already cached is returned as is; otherwise the stored bytes are decoded as
		 * UTF-8.
		 */
		public String getName() {
		    Object ref = this.name_;
		    if (ref instanceof String) {
		      return (String)ref;
		    }
		    
		    ByteString bs = (ByteString)ref;
		    String s = bs.toStringUtf8();
		    // Caches only valid UTF-8. For invalid bytes name_ stays a ByteString, so getNameBytes
		    // still returns the exact bytes received, while getName decodes them again on each
		    // call.
		    if (bs.isValidUtf8()) {
		      this.name_ = s;
		    }
		    
		    return s;
		}
		
		public ByteString getNameBytes() {
		    Object ref = this.name_;
		    if ((ref instanceof String)) {
		      // Encodes once and caches, so getSerializedSize and writeTo reuse the same
		      // ByteString. Example: "ab" becomes 2 bytes, and the field costs 4 on the wire (tag,
		      // length, 2 data bytes).
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.name_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		}
		
		public static final int DESC_FIELD_NUMBER = 3;
		private Object desc_;
		public boolean hasDesc() {
			return (this.bitField0_ & 0x4 ) == 4;
		}

		/**
		 * Same lazy decode-and-cache rule as getName, including keeping invalid UTF-8 as bytes.
		 */
		public String getDesc() {
		    Object ref = this.desc_;
		    if (ref instanceof String) {
		      return (String)ref;
		    }
		    
		    ByteString bs = (ByteString)ref;
		    String s = bs.toStringUtf8();
		    if (bs.isValidUtf8()) {
		      this.desc_ = s;
		    }
		    return s;
		}
		
		public ByteString getDescBytes() {
		    Object ref = this.desc_;
		    if ((ref instanceof String)) {
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.desc_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		}
		
		public static final int QDCODE_FIELD_NUMBER = 4;
		private Object qdCode_;
		public boolean hasQdCode() {
			return (this.bitField0_ & 0x8) == 8;
		}

		/**
		 * Same lazy decode-and-cache rule as getName.
		 */
		public String getQdCode() {
		    Object ref = this.qdCode_;
		    if (ref instanceof String) {
		        return (String)ref;
		    }
		    
		    ByteString bs = (ByteString)ref;
		    String s = bs.toStringUtf8();
		    if (bs.isValidUtf8()) {
		      this.qdCode_ = s;
		    }
		    return s;
		}
		
		/**
		 * Same encode-and-cache pattern as getNameBytes.
		 */
		public ByteString getQdCodeBytes()
		{
		    Object ref = this.qdCode_;
		    if ((ref instanceof String)) {
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.qdCode_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		}
		
		public static final int ISFORBIDTALK_FIELD_NUMBER = 5;
		private int isForbidTalk_;
		public boolean hasIsForbidTalk() {
			return (this.bitField0_ & 0x10) == 16;
		}

		public int getIsForbidTalk() {
		    return this.isForbidTalk_;
		}
		
		public static final int CREATEUSERID_FIELD_NUMBER = 6;
		private long createUserId_;
		public boolean hasCreateUserId() {
			return (this.bitField0_ & 0x20) == 32;
		}

		public long getCreateUserId() {
		    return this.createUserId_;
		}
		
		public static final int CREATETIME_FIELD_NUMBER = 7;
		private Object createTime_;

		public boolean hasCreateTime() {
		    return (this.bitField0_ & 0x40) == 64;
		}

		/**
		 * createTime is carried as a string on the wire, not a number, and follows the same lazy
		 * decode rule as getName.
		 */
		public String getCreateTime()
		{
		    Object ref = this.createTime_;
		    if (ref instanceof String) {
		        return (String)ref;
		    }
		    
		    ByteString bs = (ByteString)ref;
		    String s = bs.toStringUtf8();
		    if (bs.isValidUtf8()) {
		      this.createTime_ = s;
		    }
		    return s;
		}
		
		public ByteString getCreateTimeBytes() {
			Object ref = this.createTime_;
		    if ((ref instanceof String)) {
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.createTime_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		}
		
		public static final int ISNEEDVERIFY_FIELD_NUMBER = 8;
		private int isNeedVerify_;

		public boolean hasIsNeedVerify() {
		    return (this.bitField0_ & 0x80) == 128;
		}

		public int getIsNeedVerify() {
		    return this.isNeedVerify_;
		}
		
		public static final int ALLOWPRIVATECHAT_FIELD_NUMBER = 9;
		private int allowPrivateChat_;

		public boolean hasAllowPrivateChat() {
		    return (this.bitField0_ & 0x100) == 256;
		}

		public int getAllowPrivateChat() {
		    return this.allowPrivateChat_;
		}
		
		public static final int ALLOWINVITEFRIEND_FIELD_NUMBER = 10;
		private int allowInviteFriend_;

		public boolean hasAllowInviteFriend() {
		    return (this.bitField0_ & 0x200) == 512;
		}
		
		public int getAllowInviteFriend() {
		    return this.allowInviteFriend_;
		}
	
		public static final int DELMEMBERNOTIFY_FIELD_NUMBER = 11;
		private int delMemberNotify_;

		public boolean hasDelMemberNotify() {
		    return (this.bitField0_ & 0x400) == 1024;
		}

		public int getDelMemberNotify() {
		    return this.delMemberNotify_;
		}
		
		public static final int NOTICE_FIELD_NUMBER = 12;
		private Object notice_;

		public boolean hasNotice() {
		    return (this.bitField0_ & 0x800) == 2048;
		}

		/**
		 * Same lazy decode-and-cache rule as getName.
		 */
		public String getNotice() {
		    Object ref = this.notice_;
		    if (ref instanceof String) {
		      return (String)ref;
		    }
		    
		    ByteString bs = (ByteString)ref;
		    String s = bs.toStringUtf8();
		    if (bs.isValidUtf8()) {
		      this.notice_ = s;
		    }
		    
		    return s;
		}
		
		public ByteString getNoticeBytes() {
			Object ref = this.notice_;
		    if ((ref instanceof String)) {
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.notice_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		}
		
		public static final int ISSHOWNICKNAME_FIELD_NUMBER = 13;
		private int isShowNickName_;

		public boolean hasIsShowNickName() {
			return (this.bitField0_ & 0x1000) == 4096;
		}

		public int getIsShowNickName() {
		    return this.isShowNickName_;
		}
		
		public static final int OFFLINENOPUSHMSG_FIELD_NUMBER = 14;
		private int offlineNoPushMsg_;

		public boolean hasOfflineNoPushMsg() {
		    return (this.bitField0_ & 0x2000) == 8192;
		}

		public int getOfflineNoPushMsg() {
			return this.offlineNoPushMsg_;
		}
		
		public static final int ISTOPCHAT_FIELD_NUMBER = 15;
		private int isTopChat_;

		public boolean hasIsTopChat() {
		    return (this.bitField0_ & 0x4000) == 16384;
		}

		public int getIsTopChat() {
		    return this.isTopChat_;
		}
		
		/**
		 * Used by the stream constructor and for the default instance. It sets values only and
		 * leaves bitField0_ at zero, so every has method returns false until a field is read.
		 */
		private void initFields() {
		    this.rommId_ = 0L;
		    this.name_ = "";
		    this.desc_ = "";
		    this.qdCode_ = "";
		    this.isForbidTalk_ = 0;
		    this.createUserId_ = 0L;
		    this.createTime_ = "";
		    this.isNeedVerify_ = 0;
		    this.allowPrivateChat_ = 0;
		    this.allowInviteFriend_ = 0;
		    this.delMemberNotify_ = 0;
		    this.notice_ = "";
		    this.isShowNickName_ = 0;
		    this.offlineNoPushMsg_ = 0;
		    this.isTopChat_ = 0;
		}
	
		/**
		 * Three states: -1 unknown, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized;
		
		@Override
		public final boolean isInitialized() {
		    byte isInitialized = this.memoizedIsInitialized; 
		    if (isInitialized != -1) 
		    	return isInitialized == 1; 
		    this.memoizedIsInitialized = 1;
		    
		    return true;
		}
	
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
		    // Computing the size first memoizes it. Through the Bytes getters it also turns any
		    // String-held string field into a cached ByteString, which the writes below then
		    // reuse.
		    getSerializedSize();
		    // Fields are written in ascending field-number order and only when their bit is set.
		    // An explicitly set 0 is still written, because presence decides, not value.
		    if ((this.bitField0_ & 0x1) == 1) output.writeInt64(1, this.rommId_);
		    if ((this.bitField0_ & 0x2) == 2) output.writeBytes(2, getNameBytes());
		    if ((this.bitField0_ & 0x4) == 4) output.writeBytes(3, getDescBytes());
		    if ((this.bitField0_ & 0x8) == 8) output.writeBytes(4, getQdCodeBytes());
		    if ((this.bitField0_ & 0x10) == 16) output.writeInt32(5, this.isForbidTalk_);
		    if ((this.bitField0_ & 0x20) == 32) output.writeInt64(6, this.createUserId_);
		    if ((this.bitField0_ & 0x40) == 64) output.writeBytes(7, getCreateTimeBytes());
		    if ((this.bitField0_ & 0x80) == 128) output.writeInt32(8, this.isNeedVerify_);
		    if ((this.bitField0_ & 0x100) == 256) output.writeInt32(9, this.allowPrivateChat_);
		    if ((this.bitField0_ & 0x200) == 512) output.writeInt32(10, this.allowInviteFriend_);
		    if ((this.bitField0_ & 0x400) == 1024) output.writeInt32(11, this.delMemberNotify_);
		    if ((this.bitField0_ & 0x800) == 2048) output.writeBytes(12, getNoticeBytes());
		    if ((this.bitField0_ & 0x1000) == 4096) output.writeInt32(13, this.isShowNickName_);
		    if ((this.bitField0_ & 0x2000) == 8192) output.writeInt32(14, this.offlineNoPushMsg_);
		    if ((this.bitField0_ & 0x4000) == 16384) output.writeInt32(15, this.isTopChat_);
		    
		    // Unknown fields come last, so data this message does not understand survives a
		    // parse-then-write round trip.
		    getUnknownFields().writeTo(output);
		}
		
		private int memoizedSerializedSize;
		
		@Override
		public int getSerializedSize() {
		    int size = this.memoizedSerializedSize;
		    if (size != -1) {
		    	return size;
		    }
		    size = 0;
		    if ((this.bitField0_ & 0x1) == 1) {
		      size += CodedOutputStream.computeInt64Size(1, this.rommId_);
		    }
		    if ((this.bitField0_ & 0x2) == 2) {
		      size += CodedOutputStream.computeBytesSize(2, getNameBytes());
		    }
		    if ((this.bitField0_ & 0x4) == 4) {
		      size += CodedOutputStream.computeBytesSize(3, getDescBytes());
		    }
		    if ((this.bitField0_ & 0x8) == 8) {
		      size += CodedOutputStream.computeBytesSize(4, getQdCodeBytes());
		    }
		    if ((this.bitField0_ & 0x10) == 16) {
		      // int32 values are encoded as varints, and a negative value is sign-extended to 10
		      // bytes. So isForbidTalk = -1 costs 11 bytes with its tag, while 1 costs 2.
		      size += CodedOutputStream.computeInt32Size(5, this.isForbidTalk_);
		    }
		    if ((this.bitField0_ & 0x20) == 32) {
		      size += CodedOutputStream.computeInt64Size(6, this.createUserId_);
		    }
		    if ((this.bitField0_ & 0x40) == 64) {
		      size += CodedOutputStream.computeBytesSize(7, getCreateTimeBytes());
		    }
		    if ((this.bitField0_ & 0x80) == 128) {
		      size += CodedOutputStream.computeInt32Size(8, this.isNeedVerify_);
		    }
		    if ((this.bitField0_ & 0x100) == 256) {
		      size += CodedOutputStream.computeInt32Size(9, this.allowPrivateChat_);
		    }
		    if ((this.bitField0_ & 0x200) == 512) {
		      size += CodedOutputStream.computeInt32Size(10, this.allowInviteFriend_);
		    }
		    if ((this.bitField0_ & 0x400) == 1024) {
		      size += CodedOutputStream.computeInt32Size(11, this.delMemberNotify_);
		    }
		    if ((this.bitField0_ & 0x800) == 2048) {
		      // Calls getNoticeBytes, which converts and caches the ByteString; writeTo's later
		      // call therefore does no re-encoding.
		      size += CodedOutputStream.computeBytesSize(12, getNoticeBytes());
		    }
		    if ((this.bitField0_ & 0x1000) == 4096) {
		      size += CodedOutputStream.computeInt32Size(13, this.isShowNickName_);
		    }
		    if ((this.bitField0_ & 0x2000) == 8192) {
		      size += CodedOutputStream.computeInt32Size(14, this.offlineNoPushMsg_);
		    }
		    if ((this.bitField0_ & 0x4000) == 16384) {
		      size += CodedOutputStream.computeInt32Size(15, this.isTopChat_);
		    }
		    
		    // Must equal exactly what writeTo emits, unknown fields included, because
		    // length-prefixed writes use this value as the prefix.
		    size += getUnknownFields().getSerializedSize();
		    this.memoizedSerializedSize = size;
		    return size;
		}
	
		/**
		 * Fixed value for Java serialization. writeReplace below hands serialization to the
		 * superclass's replacement object.
		 */
		private static final long serialVersionUID = 0L;
		
		@Override
		protected Object writeReplace() throws ObjectStreamException {
		    return super.writeReplace();
		}
	
		/**
		 * Throws InvalidProtocolBufferException on malformed input; unrecognised tags are kept as
		 * unknown fields, not rejected.
		 */
		public static MyRoomDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data);
		}
		
		public static MyRoomDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data, extensionRegistry);
		}
	
		public static MyRoomDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		
		public static MyRoomDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data, extensionRegistry);
		}
	
		public static MyRoomDetail parseFrom(InputStream input) throws IOException {
		  	return PARSER.parseFrom(input);
		}
		
		public static MyRoomDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		  	return PARSER.parseFrom(input, extensionRegistry);
		}
		
		/**
		 * Reads a varint length prefix, then exactly that many bytes as one message; the library
		 * returns null if the stream is already at its end.
		 */
		public static MyRoomDetail parseDelimitedFrom(InputStream input) throws IOException {
		    return PARSER.parseDelimitedFrom(input);
		}
		
		public static MyRoomDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		    return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		
		public static MyRoomDetail parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}
		
		public static MyRoomDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		    return PARSER.parseFrom(input, extensionRegistry);
		}
		
		/**
		 * A fresh builder has every bit clear and string fields set to "".
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		/**
		 * Copies only the fields present in prototype, plus its unknown fields, into a new
		 * builder.
		 */
		public static Builder newBuilder(MyRoomDetail prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}
		
		/**
		 * Creates a builder tied to a parent builder, so onChanged calls can reach the parent when
		 * this message is nested inside another message's builder.
		 */
		@Override
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		    Builder builder = new Builder(parent);
		    return builder;
		}
		
		/**
		 * Mutable counterpart of MyRoomDetail. It keeps its own bitField0_ and field copies, which
		 * buildPartial snapshots into a new message, so the builder stays usable afterwards.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> implements MyRoomDetailObj.MyRoomDetailOrBuilder
		{
			public static final Descriptors.Descriptor getDescriptor() {
				return MyRoomDetailObj.internal_static_MyRoomDetail_descriptor;
			}
			
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return MyRoomDetailObj.internal_static_MyRoomDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(MyRoomDetail.class, Builder.class);
			}
			
			private Builder() {
		    // Does nothing for either flag value, because the message has no message-typed fields
		    // that would need nested field builders.
		    maybeForceBuilderInitialization();
		  }
			
		  private Builder(GeneratedMessage.BuilderParent parent) {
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
		  
		  @Override
		  public Builder clear() {
		    super.clear();
		    this.rommId_ = 0L;
		    this.bitField0_ &= -2;
		    this.name_ = "";
		    this.bitField0_ &= -3;
		    this.desc_ = "";
		    this.bitField0_ &= -5;
		    this.qdCode_ = "";
		    this.bitField0_ &= -9;
		    this.isForbidTalk_ = 0;
		    this.bitField0_ &= -17;
		    this.createUserId_ = 0L;
		    this.bitField0_ &= -33;
		    this.createTime_ = "";
		    this.bitField0_ &= -65;
		    this.isNeedVerify_ = 0;
		    this.bitField0_ &= -129;
		    this.allowPrivateChat_ = 0;
		    this.bitField0_ &= -257;
		    this.allowInviteFriend_ = 0;
		    this.bitField0_ &= -513;
		    this.delMemberNotify_ = 0;
		    this.bitField0_ &= -1025;
		    this.notice_ = "";
		    this.bitField0_ &= -2049;
		    this.isShowNickName_ = 0;
		    this.bitField0_ &= -4097;
		    this.offlineNoPushMsg_ = 0;
		    this.bitField0_ &= -8193;
		    this.isTopChat_ = 0;
		    this.bitField0_ &= -16385;
		    return this;
		  }
		
		  @Override
		  public Builder clone() {
		    // Copies through a snapshot: buildPartial captures the current state, and mergeFrom
		    // replays the present fields into a new builder, so the clone and the original share
		    // no mutable state.
		    return create().mergeFrom(buildPartial());
		  }
		  
		  @Override
		  public Descriptors.Descriptor getDescriptorForType() {
		    return MyRoomDetailObj.internal_static_MyRoomDetail_descriptor;
		  }
		  
		  @Override
		  public MyRoomDetail getDefaultInstanceForType() {
		    return MyRoomDetail.getDefaultInstance();
		  }

		  @Override
		  public MyRoomDetail build() {
		    MyRoomDetail result = buildPartial();
		    if (!result.isInitialized()) {
		      throw newUninitializedMessageException(result);
		    }
		    return result;
		  }
		  
		  @Override
		  public MyRoomDetail buildPartial() {
		    // Every value is copied whether or not its bit is set, but only set bits reach the
		    // result. String fields pass their String or ByteString reference as is; both types
		    // are immutable.
		    MyRoomDetail result = new MyRoomDetail(this);
		    int from_bitField0_ = this.bitField0_;
		    int to_bitField0_ = 0;
		    // Example: builder bits 0x41 (rommId and createTime) give result bits 0x41; the other
		    // thirteen values still carry over but read as absent.
		    if ((from_bitField0_ & 0x1) == 1) {
		      to_bitField0_ |= 1;
		    }
		    result.rommId_ = this.rommId_;
		    if ((from_bitField0_ & 0x2) == 2) {
		      to_bitField0_ |= 2;
		    }
		    result.name_ = this.name_;
		    if ((from_bitField0_ & 0x4) == 4) {
		      to_bitField0_ |= 4;
		    }
		    result.desc_ = this.desc_;
		    if ((from_bitField0_ & 0x8) == 8) {
		      to_bitField0_ |= 8;
		    }
		    result.qdCode_ = this.qdCode_;
		    if ((from_bitField0_ & 0x10) == 16) {
		      to_bitField0_ |= 16;
		    }
		    result.isForbidTalk_ = this.isForbidTalk_;
		    if ((from_bitField0_ & 0x20) == 32) {
		      to_bitField0_ |= 32;
		    }
		    result.createUserId_ = this.createUserId_;
		    if ((from_bitField0_ & 0x40) == 64) {
		      to_bitField0_ |= 64;
		    }
		    result.createTime_ = this.createTime_;
		    if ((from_bitField0_ & 0x80) == 128) {
		      to_bitField0_ |= 128;
		    }
		    result.isNeedVerify_ = this.isNeedVerify_;
		    if ((from_bitField0_ & 0x100) == 256) {
		      to_bitField0_ |= 256;
		    }
		    result.allowPrivateChat_ = this.allowPrivateChat_;
		    if ((from_bitField0_ & 0x200) == 512) {
		      to_bitField0_ |= 512;
		    }
		    result.allowInviteFriend_ = this.allowInviteFriend_;
		    if ((from_bitField0_ & 0x400) == 1024) {
		      to_bitField0_ |= 1024;
		    }
		    result.delMemberNotify_ = this.delMemberNotify_;
		    if ((from_bitField0_ & 0x800) == 2048) {
		      to_bitField0_ |= 2048;
		    }
		    result.notice_ = this.notice_;
		    if ((from_bitField0_ & 0x1000) == 4096) {
		      to_bitField0_ |= 4096;
		    }
		    result.isShowNickName_ = this.isShowNickName_;
		    if ((from_bitField0_ & 0x2000) == 8192) {
		      to_bitField0_ |= 8192;
		    }
		    result.offlineNoPushMsg_ = this.offlineNoPushMsg_;
		    if ((from_bitField0_ & 0x4000) == 16384) {
		      to_bitField0_ |= 16384;
		    }
		    result.isTopChat_ = this.isTopChat_;
		    result.bitField0_ = to_bitField0_;
		    onBuilt();
		    return result;
		  }
		  
		  @Override
		  public Builder mergeFrom(Message other) {
		    // A message of the same type takes the field-by-field path below; any other message
		    // goes through the library's reflective merge.
		    if ((other instanceof MyRoomDetail)) {
		      return mergeFrom((MyRoomDetail)other);
		    }
		    super.mergeFrom(other);
		    return this;
		  }
		  
		  public Builder mergeFrom(MyRoomDetail other) {
		    // The default instance has no fields set, so merging it would change nothing; the
		    // identity check skips the work.
		    if (other == MyRoomDetail.getDefaultInstance()) {
		    	return this;
		    }
		    // A present field in other overwrites this builder's value, and an absent one leaves
		    // it alone. Example: a builder holding name "x", merged with a message that has only
		    // rommId 7, keeps name "x" and gets rommId 7.
		    if (other.hasRommId()) {
		      setRommId(other.getRommId());
		    }
		    if (other.hasName()) {
		      // String fields copy the raw reference directly rather than calling setName. A
		      // ByteString from parsing therefore stays undecoded, and null checks are not needed.
		      this.bitField0_ |= 2;
		      this.name_ = other.name_;
		      onChanged();
		    }
		    if (other.hasDesc()) {
		      this.bitField0_ |= 4;
		      this.desc_ = other.desc_;
		      onChanged();
		    }
		    if (other.hasQdCode()) {
		      this.bitField0_ |= 8;
		      this.qdCode_ = other.qdCode_;
		      onChanged();
		    }
		    if (other.hasIsForbidTalk()) {
		      setIsForbidTalk(other.getIsForbidTalk());
		    }
		    if (other.hasCreateUserId()) {
		      setCreateUserId(other.getCreateUserId());
		    }
		    if (other.hasCreateTime()) {
		      this.bitField0_ |= 64;
		      this.createTime_ = other.createTime_;
		      onChanged();
		    }
		    if (other.hasIsNeedVerify()) {
		      setIsNeedVerify(other.getIsNeedVerify());
		    }
		    if (other.hasAllowPrivateChat()) {
		      setAllowPrivateChat(other.getAllowPrivateChat());
		    }
		    if (other.hasAllowInviteFriend()) {
		      setAllowInviteFriend(other.getAllowInviteFriend());
		    }
		    if (other.hasDelMemberNotify()) {
		      setDelMemberNotify(other.getDelMemberNotify());
		    }
		    if (other.hasNotice()) {
		      this.bitField0_ |= 2048;
		      this.notice_ = other.notice_;
		      onChanged();
		    }
		    if (other.hasIsShowNickName()) {
		      setIsShowNickName(other.getIsShowNickName());
		    }
		    if (other.hasOfflineNoPushMsg()) {
		      setOfflineNoPushMsg(other.getOfflineNoPushMsg());
		    }
		    if (other.hasIsTopChat()) {
		      setIsTopChat(other.getIsTopChat());
		    }
		    // Merges the unknown fields rather than replacing the builder's own.
		    mergeUnknownFields(other.getUnknownFields());
		    return this;
		  }
		
		  @Override
		  public final boolean isInitialized() {
		    return true;
		  }
		  
		  @Override
		  public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			    MyRoomDetail parsedMessage = null;
			    try {
			      parsedMessage = MyRoomDetail.PARSER.parsePartialFrom(input, extensionRegistry);
			    } catch (InvalidProtocolBufferException e) {
			      parsedMessage = (MyRoomDetail)e.getUnfinishedMessage();
			      throw e;
			    } finally {
			      if (parsedMessage != null) {
			        mergeFrom(parsedMessage);
			      }
			    }
			    return this;
		  }
		
		  /**
		   * Same bit layout as the message's bitField0_, which lets buildPartial copy bits one to
		   * one.
		   */
		  private int bitField0_;
		  private long rommId_;
		  
		  public boolean hasRommId() {
		    return (this.bitField0_ & 0x1) == 1;
		  }
		  
		  public long getRommId() {
		    return this.rommId_;
		  }
		  
		  /**
		   * Sets the bit even when the value is the default, so setRommId(0) makes hasRommId true
		   * and the 0 gets written.
		   */
		  public Builder setRommId(long value) {
		    this.bitField0_ |= 1;
		    this.rommId_ = value;
		    onChanged();
		    return this;
		  }
		  
		  /**
		   * Removes presence and restores 0; onChanged notifies a parent builder, if any.
		   */
		  public Builder clearRommId() {
		    this.bitField0_ &= -2;
		    this.rommId_ = 0L;
		    onChanged();
		    return this;
		  }
		  
		  /**
		   * Starts as "" so the getters work before any set; it may later hold a ByteString from
		   * setNameBytes or from a merge.
		   */
		  private Object name_ = "";
		  
		  public boolean hasName() {
		    return (this.bitField0_ & 0x2) == 2;
		  }
		  
		  public String getName() {
		    Object ref = this.name_;
		    // Unlike the message's getName, this decodes and caches the String without a UTF-8
		    // validity check.
		    if (!(ref instanceof String)) {
		      String s = ((ByteString)ref).toStringUtf8();
		      this.name_ = s;
		      return s;
		    }
		    return (String)ref;
		  }
		  
		  public ByteString getNameBytes() {
		    Object ref = this.name_;
		    if ((ref instanceof String)) {
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.name_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		  }
		  
		  public Builder setName(String value) {
		    // Null is rejected up front; an empty string is accepted and still marks the field
		    // present.
		    if (value == null) throw new NullPointerException();
		    this.bitField0_ |= 2;
		    this.name_ = value;
		    onChanged();
		    return this;
		  }
		  
		  public Builder clearName() {
		    this.bitField0_ &= -3;
		    // Restores the default instance's value, which initFields set to "".
		    this.name_ = MyRoomDetail.getDefaultInstance().getName();
		    onChanged();
		    return this;
		  }
		  
		  /**
		   * Stores the bytes as given; they are decoded only when getName is called.
		   */
		  public Builder setNameBytes(ByteString value) {
		    if (value == null) throw new NullPointerException();
		    this.bitField0_ |= 2;
		    this.name_ = value;
		    onChanged();
		    return this;
		  }
		  
		  private Object desc_ = "";
		  
		  public boolean hasDesc() {
		    return (this.bitField0_ & 0x4) == 4;
		  }
		  
		  public String getDesc() {
		    Object ref = this.desc_;
		    // Decodes and caches without a UTF-8 validity check, as in getName.
		    if (!(ref instanceof String)) {
		      String s = ((ByteString)ref).toStringUtf8();
		      this.desc_ = s;
		      return s;
		    }
		    return (String)ref;
		  }
	
		  public ByteString getDescBytes() {
		    Object ref = this.desc_;
		    if ((ref instanceof String)) {
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.desc_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		  }
		  
		  public Builder setDesc(String value) {
		    if (value == null) {
		    	throw new NullPointerException();
		    }
		    this.bitField0_ |= 4;
		    this.desc_ = value;
		    onChanged();
		    return this;
		  }
		  
		  public Builder clearDesc() {
		    this.bitField0_ &= -5;
		    this.desc_ = MyRoomDetail.getDefaultInstance().getDesc();
		    onChanged();
		    return this;
		  }
		  
		  public Builder setDescBytes(ByteString value) {
		    // Null is rejected; the bytes are stored undecoded.
		    if (value == null) throw new NullPointerException();
		    this.bitField0_ |= 4;
		    this.desc_ = value;
		    onChanged();
		    return this;
		  }
		  
		  private Object qdCode_ = "";
		  
		  public boolean hasQdCode() {
		    return (this.bitField0_ & 0x8) == 8;
		  }
		  
		  public String getQdCode() {
		    Object ref = this.qdCode_;
		    // Decodes and caches without a UTF-8 validity check, as in getName.
		    if (!(ref instanceof String)) {
		      String s = ((ByteString)ref).toStringUtf8();
		      this.qdCode_ = s;
		      return s;
		    }
		    return (String)ref;
		  }
		  
		  public ByteString getQdCodeBytes() {
		    Object ref = this.qdCode_;
		    if ((ref instanceof String)) {
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.qdCode_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		  }
	
		  public Builder setQdCode(String value) {
		    if (value == null) {
		    	throw new NullPointerException();
		    }
		    this.bitField0_ |= 8;
		    this.qdCode_ = value;
		    onChanged();
		    return this;
		  }
		
		  public Builder clearQdCode() {
		    this.bitField0_ &= -9;
		    // Restores "" from the default instance and clears bit 8.
		    this.qdCode_ = MyRoomDetail.getDefaultInstance().getQdCode();
		    onChanged();
		    return this;
		  }
		  
		  public Builder setQdCodeBytes(ByteString value) {
		    if (value == null) {
		    	throw new NullPointerException();
		    }
		    this.bitField0_ |= 8;
		    this.qdCode_ = value;
		    onChanged();
		    return this;
		  }
		  
		  private int isForbidTalk_;
		  
		  public boolean hasIsForbidTalk() {
		    return (this.bitField0_ & 0x10) == 16;
		  }
		  
		  public int getIsForbidTalk() {
		    return this.isForbidTalk_;
		  }
		  
		  /**
		   * Any int is accepted, but negative values cost 10 varint bytes on the wire.
		   */
		  public Builder setIsForbidTalk(int value) {
		    this.bitField0_ |= 16;
		    this.isForbidTalk_ = value;
		    onChanged();
		    return this;
		  }
	
		  public Builder clearIsForbidTalk() {
		    this.bitField0_ &= -17;
		    this.isForbidTalk_ = 0;
		    onChanged();
		    return this;
		  }
		
		  private long createUserId_;
		  public boolean hasCreateUserId() {
		    return (this.bitField0_ & 0x20) == 32;
		  }
		  public long getCreateUserId() {
		    return this.createUserId_;
		  }
		  /**
		   * Stored as an int64 varint; small non-negative ids stay short, for example 300 takes 2
		   * value bytes.
		   */
		  public Builder setCreateUserId(long value) {
		    this.bitField0_ |= 32;
		    this.createUserId_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearCreateUserId() {
		    this.bitField0_ &= -33;
		    this.createUserId_ = 0L;
		    onChanged();
		    return this;
		  }
		  private Object createTime_ = "";
		  public boolean hasCreateTime() {
		    return (this.bitField0_ & 0x40) == 64;
		  }
		  public String getCreateTime() {
		    Object ref = this.createTime_;
		    // Decodes and caches without a UTF-8 validity check, as in getName.
		    if (!(ref instanceof String)) {
		      String s = ((ByteString)ref).toStringUtf8();
		      this.createTime_ = s;
		      return s;
		    }
		    return (String)ref;
		  }
		  public ByteString getCreateTimeBytes() {
		    Object ref = this.createTime_;
		    if ((ref instanceof String)) {
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.createTime_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		  }
		  public Builder setCreateTime(String value) {
		    if (value == null) {
		      throw new NullPointerException();
		    }
		    this.bitField0_ |= 64;
		    this.createTime_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearCreateTime() {
		    this.bitField0_ &= -65;
		    // Restores "" from the default instance and clears bit 64.
		    this.createTime_ = MyRoomDetail.getDefaultInstance().getCreateTime();
		    onChanged();
		    return this;
		  }
		  public Builder setCreateTimeBytes(ByteString value) {
		    if (value == null) {
		      throw new NullPointerException();
		    }
		    this.bitField0_ |= 64;
		    this.createTime_ = value;
		    onChanged();
		    return this;
		  }
		  private int isNeedVerify_;
		  public boolean hasIsNeedVerify() {
		    return (this.bitField0_ & 0x80) == 128;
		  }
		  public int getIsNeedVerify() {
		    return this.isNeedVerify_;
		  }
		  /**
		   * Any int is accepted and marks the field present, 0 included.
		   */
		  public Builder setIsNeedVerify(int value) {
		    this.bitField0_ |= 128;
		    this.isNeedVerify_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearIsNeedVerify() {
		    this.bitField0_ &= -129;
		    this.isNeedVerify_ = 0;
		    onChanged();
		    return this;
		  }
		  private int allowPrivateChat_;
		  public boolean hasAllowPrivateChat() {
		    return (this.bitField0_ & 0x100) == 256;
		  }
		  public int getAllowPrivateChat() {
		    return this.allowPrivateChat_;
		  }
		  /**
		   * Any int is accepted and marks the field present, 0 included.
		   */
		  public Builder setAllowPrivateChat(int value) {
		    this.bitField0_ |= 256;
		    this.allowPrivateChat_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearAllowPrivateChat() {
		    this.bitField0_ &= -257;
		    this.allowPrivateChat_ = 0;
		    onChanged();
		    return this;
		  }
		  private int allowInviteFriend_;
		  public boolean hasAllowInviteFriend() {
		    return (this.bitField0_ & 0x200) == 512;
		  }
		  public int getAllowInviteFriend() {
		    return this.allowInviteFriend_;
		  }
		  /**
		   * Any int is accepted and marks the field present, 0 included.
		   */
		  public Builder setAllowInviteFriend(int value) {
		    this.bitField0_ |= 512;
		    this.allowInviteFriend_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearAllowInviteFriend() {
		    this.bitField0_ &= -513;
		    this.allowInviteFriend_ = 0;
		    onChanged();
		    return this;
		  }
		  private int delMemberNotify_;
		  public boolean hasDelMemberNotify() {
		    return (this.bitField0_ & 0x400) == 1024;
		  }
		  public int getDelMemberNotify() {
		    return this.delMemberNotify_;
		  }
		  /**
		   * Any int is accepted and marks the field present, 0 included.
		   */
		  public Builder setDelMemberNotify(int value) {
		    this.bitField0_ |= 1024;
		    this.delMemberNotify_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearDelMemberNotify() {
		    this.bitField0_ &= -1025;
		    this.delMemberNotify_ = 0;
		    onChanged();
		    return this;
		  }
		  private Object notice_ = "";
		  public boolean hasNotice() {
		    return (this.bitField0_ & 0x800) == 2048;
		  }
		  public String getNotice() {
		    Object ref = this.notice_;
		    // Decodes and caches without a UTF-8 validity check, as in getName.
		    if (!(ref instanceof String)) {
		      String s = ((ByteString)ref).toStringUtf8();
		      this.notice_ = s;
		      return s;
		    }
		    return (String)ref;
		  }
		  public ByteString getNoticeBytes() {
		    Object ref = this.notice_;
		    if ((ref instanceof String)) {
		      ByteString b = ByteString.copyFromUtf8((String)ref);
		      this.notice_ = b;
		      return b;
		    }
		    return (ByteString)ref;
		  }
		  public Builder setNotice(String value) {
		    if (value == null) {
		      throw new NullPointerException();
		    }
		    this.bitField0_ |= 2048;
		    this.notice_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearNotice() {
		    this.bitField0_ &= -2049;
		    // Restores "" from the default instance and clears bit 2048.
		    this.notice_ = MyRoomDetail.getDefaultInstance().getNotice();
		    onChanged();
		    return this;
		  }
		  public Builder setNoticeBytes(ByteString value) {
		    if (value == null) {
		      throw new NullPointerException();
		    }
		    this.bitField0_ |= 2048;
		    this.notice_ = value;
		    onChanged();
		    return this;
		  }
		  private int isShowNickName_;
		  public boolean hasIsShowNickName() {
		    return (this.bitField0_ & 0x1000) == 4096;
		  }
		  public int getIsShowNickName() {
		    return this.isShowNickName_;
		  }
		  /**
		   * Any int is accepted and marks the field present, 0 included.
		   */
		  public Builder setIsShowNickName(int value) {
		    this.bitField0_ |= 4096;
		    this.isShowNickName_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearIsShowNickName() {
		    this.bitField0_ &= -4097;
		    this.isShowNickName_ = 0;
		    onChanged();
		    return this;
		  }
		  private int offlineNoPushMsg_;
		  public boolean hasOfflineNoPushMsg() {
		    return (this.bitField0_ & 0x2000) == 8192;
		  }
		  public int getOfflineNoPushMsg() {
		    return this.offlineNoPushMsg_;
		  }
		  /**
		   * Any int is accepted and marks the field present, 0 included.
		   */
		  public Builder setOfflineNoPushMsg(int value) {
		    this.bitField0_ |= 8192;
		    this.offlineNoPushMsg_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearOfflineNoPushMsg() {
		    this.bitField0_ &= -8193;
		    this.offlineNoPushMsg_ = 0;
		    onChanged();
		    return this;
		  }
		  private int isTopChat_;
		  public boolean hasIsTopChat() {
		    return (this.bitField0_ & 0x4000) == 16384;
		  }
		  public int getIsTopChat() {
		    return this.isTopChat_;
		  }
		  /**
		   * Sets the highest bit used, 16384, for field 15.
		   */
		  public Builder setIsTopChat(int value) {
		    this.bitField0_ |= 16384;
		    this.isTopChat_ = value;
		    onChanged();
		    return this;
		  }
		  public Builder clearIsTopChat() {
		    // -16385 is ~16384, so only field 15's bit is removed.
		    this.bitField0_ &= -16385;
		    this.isTopChat_ = 0;
		    onChanged();
		    return this;
		  }
		
		}
	
	}

	/**
	 * File-level descriptor, null until the static initializer below assigns it.
	 */
	private static Descriptors.FileDescriptor descriptor;
	  /**
	   * Message descriptor and its accessor table, both filled by the assigner below and read by
	   * MyRoomDetail and Builder.
	   */
	  private static Descriptors.Descriptor internal_static_MyRoomDetail_descriptor;
	  private static GeneratedMessage.FieldAccessorTable internal_static_MyRoomDetail_fieldAccessorTable;
	/**
	 * Read-only view implemented by both the message and its builder, so code can read has/get
	 * values from either one without building.
	 */
	public static abstract interface MyRoomDetailOrBuilder extends MessageOrBuilder {
		public abstract boolean hasRommId();
		public abstract long getRommId();
		public abstract boolean hasName();
		public abstract String getName();
		public abstract ByteString getNameBytes();
		public abstract boolean hasDesc();
		public abstract String getDesc();
		public abstract ByteString getDescBytes();
		public abstract boolean hasQdCode();
		public abstract String getQdCode();
		public abstract ByteString getQdCodeBytes();
		public abstract boolean hasIsForbidTalk();
		public abstract int getIsForbidTalk();
		public abstract boolean hasCreateUserId();
		public abstract long getCreateUserId();
		public abstract boolean hasCreateTime();
		public abstract String getCreateTime();
		public abstract ByteString getCreateTimeBytes();
		public abstract boolean hasIsNeedVerify();
		public abstract int getIsNeedVerify();
		public abstract boolean hasAllowPrivateChat();
		public abstract int getAllowPrivateChat();
		public abstract boolean hasAllowInviteFriend();
		public abstract int getAllowInviteFriend();
		public abstract boolean hasDelMemberNotify();
		public abstract int getDelMemberNotify();
		public abstract boolean hasNotice();
		public abstract String getNotice();
		public abstract ByteString getNoticeBytes();
		public abstract boolean hasIsShowNickName();
		public abstract int getIsShowNickName();
		public abstract boolean hasOfflineNoPushMsg();
		public abstract int getOfflineNoPushMsg();
		public abstract boolean hasIsTopChat();
		public abstract int getIsTopChat();
	}
	
	/**
	 * Builds the file descriptor from serialized descriptor data and, through the callback, stores
	 * it and the derived message descriptor in the static fields above.
	 */
	static
	{
	    // Passed unchanged to the library; any change must stay consistent with the field numbers
	    // and types used in the parsing and writing code above.
	    String[] descriptorData = { "\n\031MyRoomDetailMessage.proto\"\u00c3\002\n\fMyRoomDetail\022\016\n\006rommId\030\001 \001(\003\022\f\n\004name\030\002 \001(\t\022\f\n\004desc\030\003 \001(\t\022\016\n\006qdCode\030\004 \001(\t\022\024\n\fisForbidTalk\030\005 \001(\005\022\024\n\fcreateUserId\030\006 \001(\003\022\022\n\ncreateTime\030\007 \001(\t\022\024\n\fisNeedVerify\030\b \001(\005\022\030\n\020allowPrivateChat\030\t \001(\005\022\031\n\021allowInviteFriend\030\n \001(\005\022\027\n\017delMemberNotify\030\013 \001(\005\022\016\n\006notice\030\f \001(\t\022\026\n\016isShowNickName\030\r \001(\005\022\030\n\020offlineNoPushMsg\030\016 \001(\005\022\021\n\tisTopChat\030\017 \001(\005B/\n\034com.im.protobuf.message.roomB\017MyRoomDetailObj" };
	    
	    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
	      // Called by the library once the descriptor is built; it returns null because no
	      // extensions need registering.
	      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
	    	  MyRoomDetailObj.descriptor = root;
	    	  // Takes the file's first message type; the descriptor methods of MyRoomDetail and
	    	  // Builder depend on that index.
	    	  MyRoomDetailObj.internal_static_MyRoomDetail_descriptor = (Descriptors.Descriptor)MyRoomDetailObj.getDescriptor().getMessageTypes().get(0);
	    	  // Property names, in field-number order, that the table uses to find has/get/set
	    	  // methods reflectively on MyRoomDetail and Builder. A renamed accessor must be
	    	  // renamed here too.
	    	  MyRoomDetailObj.internal_static_MyRoomDetail_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(MyRoomDetailObj.internal_static_MyRoomDetail_descriptor, new String[] { "RommId", "Name", "Desc", "QdCode", "IsForbidTalk", "CreateUserId", "CreateTime", "IsNeedVerify", "AllowPrivateChat", "AllowInviteFriend", "DelMemberNotify", "Notice", "IsShowNickName", "OfflineNoPushMsg","IsTopChat" });
	        return null;
	      }
	    };
	    // An empty dependency array is passed, so the descriptor can't reference types from any
	    // other descriptor file.
	    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
	}
	
	/**
	 * Filled by the static initializer above, which runs before any call from another class can
	 * reach this method.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
	    return descriptor;
	}

}
