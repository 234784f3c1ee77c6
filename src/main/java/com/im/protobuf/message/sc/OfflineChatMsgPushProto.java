/*
 * Defines the OfflineChatMsgPushRequest protobuf message and its Builder. The message carries a
 * repeated list of DevToken entries plus fourteen scalar and string fields for one offline chat
 * push. Data enters through Builder setters and build(), or from bytes through PARSER, whose
 * parsing constructor fills the message fields directly. Data leaves through writeTo, which emits
 * only fields whose presence bit is set. Message and Builder each keep a bitField0_ of presence
 * bits, but the Builder reserves bit 0x1 to say whether its devToken list is a private mutable
 * copy, so its field bits sit one place higher and buildPartial shifts them back down. The static
 * block at the end builds the file descriptor and the accessor table that the descriptor and
 * reflection methods return.
 */
package com.im.protobuf.message.sc;

import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.im.protobuf.message.sc.DevTokenObj.DevToken;
import com.im.protobuf.message.sc.DevTokenObj.DevTokenOrBuilder;

import java.io.ObjectStreamException;

/**
 * Holder for the message type and the file-level descriptor; the private constructor keeps it from
 * being instantiated, and every member is static.
 */
public final class OfflineChatMsgPushProto {
	private OfflineChatMsgPushProto() {
	}

	/**
	 * The body is empty because this schema declares no extensions, so the registry is left
	 * unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by the immutable message and its Builder, so code that only reads
	 * fields can accept either. For each singular field, has reports the presence bit and get
	 * returns the stored value, or the default zero or empty string when the bit is clear.
	 */
	public interface OfflineChatMsgPushRequestOrBuilder extends
			MessageOrBuilder {

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		java.util.List<DevToken> getDevTokenList();

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		DevToken getDevToken(int index);

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		int getDevTokenCount();

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		java.util.List<? extends DevTokenOrBuilder> getDevTokenOrBuilderList();

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		DevTokenOrBuilder getDevTokenOrBuilder(int index);

		/**
		 * <pre>
		 * 客户端设备类型
		 * </pre>
		 * 
		 * <code>required int32 curentDevType = 2;</code>
		 */
		boolean hasCurentDevType();

		/**
		 * <pre>
		 * 客户端设备类型
		 * </pre>
		 * 
		 * <code>required int32 curentDevType = 2;</code>
		 */
		int getCurentDevType();

		/**
		 * <pre>
		 * 客户端设备品牌
		 * </pre>
		 * 
		 * <code>required string curentdevBrand = 3;</code>
		 */
		boolean hasCurentdevBrand();

		/**
		 * <pre>
		 * 客户端设备品牌
		 * </pre>
		 * 
		 * <code>required string curentdevBrand = 3;</code>
		 */
		String getCurentdevBrand();

		/**
		 * <pre>
		 * 客户端设备品牌
		 * </pre>
		 * 
		 * <code>required string curentdevBrand = 3;</code>
		 */
		com.google.protobuf.ByteString getCurentdevBrandBytes();

		/**
		 * <pre>
		 * 发送方
		 * </pre>
		 * 
		 * <code>required int64 from = 4;</code>
		 */
		boolean hasFrom();

		/**
		 * <pre>
		 * 发送方
		 * </pre>
		 * 
		 * <code>required int64 from = 4;</code>
		 */
		long getFrom();

		/**
		 * <pre>
		 * 发送方用户名称
		 * </pre>
		 * 
		 * <code>required string fromUserName = 5;</code>
		 */
		boolean hasFromUserName();

		/**
		 * <pre>
		 * 发送方用户名称
		 * </pre>
		 * 
		 * <code>required string fromUserName = 5;</code>
		 */
		String getFromUserName();

		/**
		 * <pre>
		 * 发送方用户名称
		 * </pre>
		 * 
		 * <code>required string fromUserName = 5;</code>
		 */
		com.google.protobuf.ByteString getFromUserNameBytes();

		/**
		 * <pre>
		 * 房间ID
		 * </pre>
		 * 
		 * <code>optional int64 roomId = 6;</code>
		 */
		boolean hasRoomId();

		/**
		 * <pre>
		 * 房间ID
		 * </pre>
		 * 
		 * <code>optional int64 roomId = 6;</code>
		 */
		long getRoomId();

		/**
		 * <pre>
		 * 名称
		 * </pre>
		 * 
		 * <code>optional string name = 7;</code>
		 */
		boolean hasName();

		/**
		 * <pre>
		 * 名称
		 * </pre>
		 * 
		 * <code>optional string name = 7;</code>
		 */
		String getName();

		/**
		 * <pre>
		 * 名称
		 * </pre>
		 * 
		 * <code>optional string name = 7;</code>
		 */
		com.google.protobuf.ByteString getNameBytes();

		/**
		 * <pre>
		 * 接收方
		 * </pre>
		 * 
		 * <code>required int64 to = 8;</code>
		 */
		boolean hasTo();

		/**
		 * <pre>
		 * 接收方
		 * </pre>
		 * 
		 * <code>required int64 to = 8;</code>
		 */
		long getTo();

		/**
		 * <pre>
		 * 消息类型
		 * </pre>
		 * 
		 * <code>required int32 msgType = 9;</code>
		 */
		boolean hasMsgType();

		/**
		 * <pre>
		 * 消息类型
		 * </pre>
		 * 
		 * <code>required int32 msgType = 9;</code>
		 */
		int getMsgType();

		/**
		 * <pre>
		 * 消息体
		 * </pre>
		 * 
		 * <code>required string content = 10;</code>
		 */
		boolean hasContent();

		/**
		 * <pre>
		 * 消息体
		 * </pre>
		 * 
		 * <code>required string content = 10;</code>
		 */
		String getContent();

		/**
		 * <pre>
		 * 消息体
		 * </pre>
		 * 
		 * <code>required string content = 10;</code>
		 */
		com.google.protobuf.ByteString getContentBytes();

		/**
		 * <pre>
		 * 时间
		 * </pre>
		 * 
		 * <code>required string sendTine = 11;</code>
		 */
		boolean hasSendTine();

		/**
		 * <pre>
		 * 时间
		 * </pre>
		 * 
		 * <code>required string sendTine = 11;</code>
		 */
		String getSendTine();

		/**
		 * <pre>
		 * 时间
		 * </pre>
		 * 
		 * <code>required string sendTine = 11;</code>
		 */
		com.google.protobuf.ByteString getSendTineBytes();

		/**
		 * optional string appPicUrl = 12;
		 */
		boolean hasAppPicUrl();

		/**
		 * optional string appPicUrl = 12;
		 */
		String getAppPicUrl();

		/**
		 * optional string appPicUrl = 12;
		 */
		com.google.protobuf.ByteString getAppPicUrlBytes();

		/**
		 * <pre>
		 * 是否提示音
		 * </pre>
		 * 
		 * <code>required int32 isRemindVoice = 13;</code>
		 */
		boolean hasIsRemindVoice();

		/**
		 * <pre>
		 * 是否提示音
		 * </pre>
		 * 
		 * <code>required int32 isRemindVoice = 13;</code>
		 */
		int getIsRemindVoice();

		/**
		 * <pre>
		 * 是否振动
		 * </pre>
		 * 
		 * <code>required int32 isRemindVibration = 14;</code>
		 */
		boolean hasIsRemindVibration();

		/**
		 * <pre>
		 * 是否振动
		 * </pre>
		 * 
		 * <code>required int32 isRemindVibration = 14;</code>
		 */
		int getIsRemindVibration();

		/**
		 * <pre>
		 * 己读立即销毁
		 * </pre>
		 * 
		 * <code>required int32 isReadDel = 15;</code>
		 */
		boolean hasIsReadDel();

		/**
		 * <pre>
		 * 己读立即销毁
		 * </pre>
		 * 
		 * <code>required int32 isReadDel = 15;</code>
		 */
		int getIsReadDel();
	}

	/**
	 * Protobuf type {@code OfflineChatMsgPushRequest}
	 * 
	 * <pre>
	 * 离线推送
	 * </pre>
	 */
	public static final class OfflineChatMsgPushRequest extends
			GeneratedMessage implements OfflineChatMsgPushRequestOrBuilder {
		// Use OfflineChatMsgPushRequest.newBuilder() to construct.
		private OfflineChatMsgPushRequest(
				GeneratedMessage.Builder<?> builder) {
			// Takes the unknown fields collected by the builder; field values and presence bits
			// are not set here but are copied in afterwards by buildPartial.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only to make the default instance: it skips parsing and leaves field initialization
		 * to initFields, which the static block calls next.
		 */
		private OfflineChatMsgPushRequest(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared instance with no presence bits set and every field at its default;
		 * Builder.mergeFrom compares against it by identity to skip merging.
		 */
		private static final OfflineChatMsgPushRequest defaultInstance;
		static {
			// The noInit constructor leaves the object-typed fields null, so initFields must run
			// right after it to give the list and the strings their empty defaults.
			defaultInstance = new OfflineChatMsgPushRequest(true);
			defaultInstance.initFields();
		}

		public static OfflineChatMsgPushRequest getDefaultInstance() {
			return defaultInstance;
		}

		public OfflineChatMsgPushRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Fields whose tags this class does not know, kept so that writeTo writes them back
		 * unchanged and getSerializedSize counts them.
		 */
		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads one message from the stream until readTag returns 0 or an end-group tag is met,
		 * storing each known field and setting its presence bit. A protobuf tag is (field number
		 * << 3) | wire type, so field 3 sent as a length-delimited string (wire type 2) arrives as
		 * 3*8+2 = 26. A singular field seen twice keeps its last value, while repeated devToken
		 * entries accumulate.
		 */
		private OfflineChatMsgPushRequest(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Defaults must be in place before the loop, because fields absent from the input are
			// never touched by it.
			initFields();
			// Local flag word: bit 0x1 records that devToken_ has been swapped from the shared
			// empty list to a fresh ArrayList, so later entries append to that list and the
			// finally block knows to freeze it.
			int mutable_bitField0_ = 0;
			// Collects tags this class does not recognise; it is built into the final
			// unknown-field set in the finally block.
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {

					// readTag returns 0 at end of input, which ends the loop normally.
					case 0:
						done = true;
						break;

					// Field 1, wire type 2: one embedded DevToken. The first occurrence replaces
					// the immutable empty list with an ArrayList, and each occurrence appends one
					// parsed entry, so three entries on the wire give a list of size 3 in wire
					// order.
					case 10: {
						if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
							devToken_ = new java.util.ArrayList<DevToken>();
							mutable_bitField0_ |= 0x00000001;
						}
						devToken_.add(input.readMessage(DevToken.PARSER,
								extensionRegistry));
						break;
					}

					// Field 2 as a varint (2*8+0 = 16). In the message, bit 0x1 marks
					// curentDevType as present.
					case 16: {
						bitField0_ |= 0x00000001;
						curentDevType_ = input.readInt32();
						break;
					}

					// String fields are kept as raw ByteString here; decoding to String waits
					// until a getter asks, so bytes that are not valid UTF-8 do not make the parse
					// fail.
					case 26: {
						bitField0_ |= 0x00000002;
						curentdevBrand_ = input.readBytes();
						break;
					}

					case 32: {
						bitField0_ |= 0x00000004;
						from_ = input.readInt64();
						break;
					}

					case 42: {
						bitField0_ |= 0x00000008;
						fromUserName_ = input.readBytes();
						break;
					}

					// roomId is optional, but like the required fields it only shows as present
					// through hasRoomId once its bit 0x10 is set here.
					case 48: {
						bitField0_ |= 0x00000010;
						roomId_ = input.readInt64();
						break;
					}

					case 58: {
						bitField0_ |= 0x00000020;
						name_ = input.readBytes();
						break;
					}

					case 64: {
						bitField0_ |= 0x00000040;
						to_ = input.readInt64();
						break;
					}

					case 72: {
						bitField0_ |= 0x00000080;
						msgType_ = input.readInt32();
						break;
					}

					case 82: {
						bitField0_ |= 0x00000100;
						content_ = input.readBytes();
						break;
					}

					case 90: {
						bitField0_ |= 0x00000200;
						sendTine_ = input.readBytes();
						break;
					}

					// Field 12 (12*8+2 = 98), the optional appPicUrl, uses bit 0x400; message bits
					// follow field order, field n using bit 1 << (n-2).
					case 98: {
						bitField0_ |= 0x00000400;
						appPicUrl_ = input.readBytes();
						break;
					}

					case 104: {
						bitField0_ |= 0x00000800;
						isRemindVoice_ = input.readInt32();
						break;
					}

					case 112: {
						bitField0_ |= 0x00001000;
						isRemindVibration_ = input.readInt32();
						break;
					}

					// Field 15 is the last known field; its bit 0x2000 is the highest one the
					// message's bitField0_ uses.
					case 120: {
						bitField0_ |= 0x00002000;
						isReadDel_ = input.readInt32();
						break;
					}

					// Any other tag goes to parseUnknownField, which records it in the
					// unknown-field set; a false return, as for an end-group tag, ends this
					// message.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching this half-built object lets Builder.mergeFrom recover the fields that
				// were read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O errors are wrapped so callers see a single exception type, which also
				// carries the partial message.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so even a partial message exposes an
				// unmodifiable devToken list and its unknown fields.
				if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
					devToken_ = java.util.Collections.unmodifiableList(devToken_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Message descriptor taken from the file descriptor that the static block at the end fills
		 * in.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return OfflineChatMsgPushProto.internal_static_OfflineChatMsgPushRequest_descriptor;
		}

		/**
		 * Reflection table linking the descriptor's fields to this class's accessors;
		 * ensureFieldAccessorsInitialized resolves the methods on first use.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return OfflineChatMsgPushProto.internal_static_OfflineChatMsgPushRequest_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							OfflineChatMsgPushRequest.class,
							Builder.class);
		}

		/**
		 * Entry point for every static parseFrom overload. parsePartialFrom builds through the
		 * parsing constructor without checking required fields, while the inherited parseFrom
		 * forms also reject a message whose isInitialized is false.
		 */
		public static Parser<OfflineChatMsgPushRequest> PARSER = new AbstractParser<OfflineChatMsgPushRequest>() {
			public OfflineChatMsgPushRequest parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new OfflineChatMsgPushRequest(input,
						extensionRegistry);
			}
		};

		@Override
		public Parser<OfflineChatMsgPushRequest> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence bits of the built message, from 0x1 for field 2 up to 0x2000 for field 15.
		 * Unlike the Builder, no bit is spent on devToken, whose presence is just its list size.
		 */
		private int bitField0_;
		public static final int DEVTOKEN_FIELD_NUMBER = 1;
		/**
		 * Filled by the parser or by buildPartial; the list getters below return this list itself
		 * rather than a copy.
		 */
		private java.util.List<DevToken> devToken_;

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		public java.util.List<DevToken> getDevTokenList() {
			return devToken_;
		}

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		public java.util.List<? extends DevTokenOrBuilder> getDevTokenOrBuilderList() {
			return devToken_;
		}

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		public int getDevTokenCount() {
			// Count of entries, 0 when none were parsed or added, since the field starts as the
			// empty list.
			return devToken_.size();
		}

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		public DevToken getDevToken(int index) {
			return devToken_.get(index);
		}

		/**
		 * <pre>
		 * 客户端设备Token
		 * </pre>
		 * 
		 * <code>repeated .DevToken devToken = 1;</code>
		 */
		public DevTokenOrBuilder getDevTokenOrBuilder(int index) {
			return devToken_.get(index);
		}

		public static final int CURENTDEVTYPE_FIELD_NUMBER = 2;
		/**
		 * Value of field 2; 0 both when absent and when explicitly sent as 0, so hasCurentDevType
		 * tells the two apart.
		 */
		private int curentDevType_;

		/**
		 * <pre>
		 * 客户端设备类型
		 * </pre>
		 * 
		 * <code>required int32 curentDevType = 2;</code>
		 */
		public boolean hasCurentDevType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * <pre>
		 * 客户端设备类型
		 * </pre>
		 * 
		 * <code>required int32 curentDevType = 2;</code>
		 */
		public int getCurentDevType() {
			return curentDevType_;
		}

		public static final int CURENTDEVBRAND_FIELD_NUMBER = 3;
		/**
		 * Holds either a String or a ByteString: the parser stores bytes, and the getters below
		 * swap in the form they last produced so the next call of the same kind costs nothing.
		 */
		private Object curentdevBrand_;

		/**
		 * <pre>
		 * 客户端设备品牌
		 * </pre>
		 * 
		 * <code>required string curentdevBrand = 3;</code>
		 */
		public boolean hasCurentdevBrand() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <pre>
		 * 客户端设备品牌
		 * </pre>
		 * 
		 * <code>required string curentdevBrand = 3;</code>
		 */
		public String getCurentdevBrand() {
			// If the stored value is still bytes, it is decoded as UTF-8. The decoded String
			// replaces the bytes only when they are valid UTF-8, so malformed input is decoded
			// again on each call and the original bytes stay available for writing out.
			Object ref = curentdevBrand_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					curentdevBrand_ = s;
				}
				return s;
			}
		}

		/**
		 * <pre>
		 * 客户端设备品牌
		 * </pre>
		 * 
		 * <code>required string curentdevBrand = 3;</code>
		 */
		public com.google.protobuf.ByteString getCurentdevBrandBytes() {
			// Encodes a stored String once and keeps the ByteString, which is the form writeTo and
			// getSerializedSize use; a later getCurentdevBrand decodes again and swaps back.
			Object ref = curentdevBrand_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				curentdevBrand_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * Field-number constants match the numbers used by writeTo and the tags handled in the
		 * parsing constructor.
		 */
		public static final int FROM_FIELD_NUMBER = 4;
		private long from_;

		/**
		 * <pre>
		 * 发送方
		 * </pre>
		 * 
		 * <code>required int64 from = 4;</code>
		 */
		public boolean hasFrom() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * <pre>
		 * 发送方
		 * </pre>
		 * 
		 * <code>required int64 from = 4;</code>
		 */
		public long getFrom() {
			return from_;
		}

		public static final int FROMUSERNAME_FIELD_NUMBER = 5;
		/**
		 * Same String-or-ByteString storage as curentdevBrand_, for field 5.
		 */
		private Object fromUserName_;

		/**
		 * <pre>
		 * 发送方用户名称
		 * </pre>
		 * 
		 * <code>required string fromUserName = 5;</code>
		 */
		public boolean hasFromUserName() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * <pre>
		 * 发送方用户名称
		 * </pre>
		 * 
		 * <code>required string fromUserName = 5;</code>
		 */
		public String getFromUserName() {
			// Same decode-and-cache rule as getCurentdevBrand: the String is kept only when the
			// bytes are valid UTF-8.
			Object ref = fromUserName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					fromUserName_ = s;
				}
				return s;
			}
		}

		/**
		 * <pre>
		 * 发送方用户名称
		 * </pre>
		 * 
		 * <code>required string fromUserName = 5;</code>
		 */
		public com.google.protobuf.ByteString getFromUserNameBytes() {
			Object ref = fromUserName_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				fromUserName_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		public static final int ROOMID_FIELD_NUMBER = 6;
		/**
		 * Optional field 6: 0 when absent, so callers must use hasRoomId to tell an absent room
		 * from a room id of 0.
		 */
		private long roomId_;

		/**
		 * <pre>
		 * 房间ID
		 * </pre>
		 * 
		 * <code>optional int64 roomId = 6;</code>
		 */
		public boolean hasRoomId() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		/**
		 * <pre>
		 * 房间ID
		 * </pre>
		 * 
		 * <code>optional int64 roomId = 6;</code>
		 */
		public long getRoomId() {
			return roomId_;
		}

		public static final int NAME_FIELD_NUMBER = 7;
		/**
		 * Optional string field 7, stored as String or ByteString like the other string fields.
		 */
		private Object name_;

		/**
		 * <pre>
		 * 名称
		 * </pre>
		 * 
		 * <code>optional string name = 7;</code>
		 */
		public boolean hasName() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		/**
		 * <pre>
		 * 名称
		 * </pre>
		 * 
		 * <code>optional string name = 7;</code>
		 */
		public String getName() {
			// Decodes and caches as the other string getters do; returns the empty string when the
			// field is absent.
			Object ref = name_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					name_ = s;
				}
				return s;
			}
		}

		/**
		 * <pre>
		 * 名称
		 * </pre>
		 * 
		 * <code>optional string name = 7;</code>
		 */
		public com.google.protobuf.ByteString getNameBytes() {
			Object ref = name_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				name_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		public static final int TO_FIELD_NUMBER = 8;
		/**
		 * Receiver id, field 8; required, so build and parseFrom fail when it is missing.
		 */
		private long to_;

		/**
		 * <pre>
		 * 接收方
		 * </pre>
		 * 
		 * <code>required int64 to = 8;</code>
		 */
		public boolean hasTo() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		/**
		 * <pre>
		 * 接收方
		 * </pre>
		 * 
		 * <code>required int64 to = 8;</code>
		 */
		public long getTo() {
			return to_;
		}

		public static final int MSGTYPE_FIELD_NUMBER = 9;
		/**
		 * Message type, field 9; any int32 is accepted, as no code here restricts its range.
		 */
		private int msgType_;

		/**
		 * <pre>
		 * 消息类型
		 * </pre>
		 * 
		 * <code>required int32 msgType = 9;</code>
		 */
		public boolean hasMsgType() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		/**
		 * <pre>
		 * 消息类型
		 * </pre>
		 * 
		 * <code>required int32 msgType = 9;</code>
		 */
		public int getMsgType() {
			return msgType_;
		}

		public static final int CONTENT_FIELD_NUMBER = 10;
		/**
		 * Message body, field 10, stored as String or ByteString.
		 */
		private Object content_;

		/**
		 * <pre>
		 * 消息体
		 * </pre>
		 * 
		 * <code>required string content = 10;</code>
		 */
		public boolean hasContent() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		/**
		 * <pre>
		 * 消息体
		 * </pre>
		 * 
		 * <code>required string content = 10;</code>
		 */
		public String getContent() {
			// Returns the body text; bytes that are not valid UTF-8 are decoded on every call,
			// since the decoded form is not kept for them.
			Object ref = content_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					content_ = s;
				}
				return s;
			}
		}

		/**
		 * <pre>
		 * 消息体
		 * </pre>
		 * 
		 * <code>required string content = 10;</code>
		 */
		public com.google.protobuf.ByteString getContentBytes() {
			Object ref = content_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				content_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		public static final int SENDTINE_FIELD_NUMBER = 11;
		/**
		 * Sending time kept as text, not a number; the code here neither parses nor checks its
		 * format.
		 */
		private Object sendTine_;

		/**
		 * <pre>
		 * 时间
		 * </pre>
		 * 
		 * <code>required string sendTine = 11;</code>
		 */
		public boolean hasSendTine() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		/**
		 * <pre>
		 * 时间
		 * </pre>
		 * 
		 * <code>required string sendTine = 11;</code>
		 */
		public String getSendTine() {
			Object ref = sendTine_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					sendTine_ = s;
				}
				return s;
			}
		}

		/**
		 * <pre>
		 * 时间
		 * </pre>
		 * 
		 * <code>required string sendTine = 11;</code>
		 */
		public com.google.protobuf.ByteString getSendTineBytes() {
			Object ref = sendTine_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				sendTine_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		public static final int APPPICURL_FIELD_NUMBER = 12;
		/**
		 * Optional string field 12, with the same lazy String-or-ByteString storage.
		 */
		private Object appPicUrl_;

		/**
		 * <code>optional string appPicUrl = 12;</code>
		 */
		public boolean hasAppPicUrl() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		/**
		 * <code>optional string appPicUrl = 12;</code>
		 */
		public String getAppPicUrl() {
			Object ref = appPicUrl_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					appPicUrl_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string appPicUrl = 12;</code>
		 */
		public com.google.protobuf.ByteString getAppPicUrlBytes() {
			Object ref = appPicUrl_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				appPicUrl_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		public static final int ISREMINDVOICE_FIELD_NUMBER = 13;
		/**
		 * Field 13 is an int32 rather than a bool, so any value fits; no code here limits it to 0
		 * and 1.
		 */
		private int isRemindVoice_;

		/**
		 * <pre>
		 * 是否提示音
		 * </pre>
		 * 
		 * <code>required int32 isRemindVoice = 13;</code>
		 */
		public boolean hasIsRemindVoice() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		/**
		 * <pre>
		 * 是否提示音
		 * </pre>
		 * 
		 * <code>required int32 isRemindVoice = 13;</code>
		 */
		public int getIsRemindVoice() {
			return isRemindVoice_;
		}

		public static final int ISREMINDVIBRATION_FIELD_NUMBER = 14;
		/**
		 * Field 14, another required int32 flag with presence bit 0x1000.
		 */
		private int isRemindVibration_;

		/**
		 * <pre>
		 * 是否振动
		 * </pre>
		 * 
		 * <code>required int32 isRemindVibration = 14;</code>
		 */
		public boolean hasIsRemindVibration() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		/**
		 * <pre>
		 * 是否振动
		 * </pre>
		 * 
		 * <code>required int32 isRemindVibration = 14;</code>
		 */
		public int getIsRemindVibration() {
			return isRemindVibration_;
		}

		public static final int ISREADDEL_FIELD_NUMBER = 15;
		/**
		 * Field 15, required int32 with presence bit 0x2000.
		 */
		private int isReadDel_;

		/**
		 * <pre>
		 * 己读立即销毁
		 * </pre>
		 * 
		 * <code>required int32 isReadDel = 15;</code>
		 */
		public boolean hasIsReadDel() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		/**
		 * <pre>
		 * 己读立即销毁
		 * </pre>
		 * 
		 * <code>required int32 isReadDel = 15;</code>
		 */
		public int getIsReadDel() {
			return isReadDel_;
		}

		/**
		 * Resets every field to its proto default without touching bitField0_; called before
		 * parsing and for the default instance, whose bits stay 0.
		 */
		private void initFields() {
			devToken_ = java.util.Collections.emptyList();
			curentDevType_ = 0;
			curentdevBrand_ = "";
			from_ = 0L;
			fromUserName_ = "";
			roomId_ = 0L;
			name_ = "";
			to_ = 0L;
			msgType_ = 0;
			content_ = "";
			sendTine_ = "";
			appPicUrl_ = "";
			isRemindVoice_ = 0;
			isRemindVibration_ = 0;
			isReadDel_ = 0;
		}

		/**
		 * Cached result of isInitialized: -1 not computed yet, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Checks the eleven required fields in declaration order and caches the answer, which
		 * holds because presence bits do not change after construction. Optional roomId, name and
		 * appPicUrl and the devToken entries are not looked at, so a message missing only those
		 * passes.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			if (!hasCurentDevType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasCurentdevBrand()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasFrom()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasFromUserName()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasTo()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasMsgType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasContent()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasSendTine()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasIsRemindVoice()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasIsRemindVibration()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasIsReadDel()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Emits fields in field-number order: every devToken entry as field 1 first, then each
		 * present field from 2 to 15, then the unknown fields. Absent fields are skipped, so a
		 * message where only to is set writes just that tag and its varint.
		 */
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			// Computes and memoizes the size first; this also turns each present string field into
			// its cached ByteString and asks each DevToken for its size, which writeMessage needs
			// for the length prefixes.
			getSerializedSize();
			for (int i = 0; i < devToken_.size(); i++) {
				output.writeMessage(1, devToken_.get(i));
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(2, curentDevType_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(3, getCurentdevBrandBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt64(4, from_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(5, getFromUserNameBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeInt64(6, roomId_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(7, getNameBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeInt64(8, to_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeInt32(9, msgType_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeBytes(10, getContentBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(11, getSendTineBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeBytes(12, getAppPicUrlBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeInt32(13, isRemindVoice_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeInt32(14, isRemindVibration_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeInt32(15, isReadDel_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means the size has not been computed yet; a computed size can never be negative, so
		 * the marker is unambiguous.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Sums tag plus payload size for each entry and present field. For example curentDevType =
		 * 5 adds 2 bytes (one tag byte for 16, one varint byte), while -1 adds 11, since a
		 * negative int32 is sign-extended to a 10-byte varint.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			for (int i = 0; i < devToken_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1,
						devToken_.get(i));
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt32Size(2, curentDevType_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(3,
						getCurentdevBrandBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeInt64Size(4, from_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(5,
						getFromUserNameBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeInt64Size(6, roomId_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeBytesSize(7,
						getNameBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeInt64Size(8, to_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeInt32Size(9, msgType_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream.computeBytesSize(10,
						getContentBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream.computeBytesSize(11,
						getSendTineBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += CodedOutputStream.computeBytesSize(12,
						getAppPicUrlBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += CodedOutputStream.computeInt32Size(13,
						isRemindVoice_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += CodedOutputStream.computeInt32Size(14,
						isRemindVibration_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += CodedOutputStream.computeInt32Size(15, isReadDel_);
			}
			// Unknown fields are included so the total matches exactly what writeTo emits.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Java serialization writes the object returned here in place of this one; the override
		 * only defers to GeneratedMessage.
		 */
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Each parseFrom overload goes through PARSER and throws InvalidProtocolBufferException
		 * when the bytes are malformed or a required field is missing.
		 */
		public static OfflineChatMsgPushRequest parseFrom(
				com.google.protobuf.ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static OfflineChatMsgPushRequest parseFrom(
				com.google.protobuf.ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static OfflineChatMsgPushRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static OfflineChatMsgPushRequest parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * InputStream variants read up to the end of the stream, so the stream must hold only this
		 * one message.
		 */
		public static OfflineChatMsgPushRequest parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static OfflineChatMsgPushRequest parseFrom(java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes, so several messages can
		 * follow each other in one stream; it returns null when the stream is already at its end.
		 */
		public static OfflineChatMsgPushRequest parseDelimitedFrom(
				java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static OfflineChatMsgPushRequest parseDelimitedFrom(
				java.io.InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static OfflineChatMsgPushRequest parseFrom(CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		/**
		 * The registry is handed to the parsing constructor, which passes it on to DevToken
		 * parsing and to parseUnknownField.
		 */
		public static OfflineChatMsgPushRequest parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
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
		 * Starts a builder holding prototype's present fields via mergeFrom; prototype itself is
		 * not changed.
		 */
		public static Builder newBuilder(
				OfflineChatMsgPushRequest prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		/**
		 * Builder pre-filled from this message, so a changed copy can be built without touching
		 * the original.
		 */
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Used when this message is edited as a nested field of another builder; changes are
		 * reported to that parent through onChanged.
		 */
		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code OfflineChatMsgPushRequest}
		 * 
		 * <pre>
		 * 离线推送
		 * </pre>
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder>
				implements OfflineChatMsgPushRequestOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return OfflineChatMsgPushProto.internal_static_OfflineChatMsgPushRequest_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return OfflineChatMsgPushProto.internal_static_OfflineChatMsgPushRequest_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								OfflineChatMsgPushRequest.class,
								Builder.class);
			}

			// Construct using OfflineChatMsgPushRequest.newBuilder()
			private Builder() {
				// The plain constructor has no parent, so onChanged calls from this builder notify
				// nobody.
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the library's alwaysUseFieldBuilders switch is on, the devToken list is moved
			 * into a RepeatedFieldBuilderV3 at once instead of on first nested-builder access.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getDevTokenFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Restores every field to its default and clears its presence bit, using the Builder's
			 * shifted layout: curentDevType's bit here is 0x2 and isReadDel's is 0x4000. If a
			 * field builder owns the devToken entries, that builder is emptied instead of being
			 * replaced.
			 */
			public Builder clear() {
				super.clear();
				if (devTokenBuilder_ == null) {
					devToken_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
				} else {
					devTokenBuilder_.clear();
				}
				curentDevType_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				curentdevBrand_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				from_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000008);
				fromUserName_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				roomId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000020);
				name_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				to_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000080);
				msgType_ = 0;
				bitField0_ = (bitField0_ & ~0x00000100);
				content_ = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				sendTine_ = "";
				bitField0_ = (bitField0_ & ~0x00000400);
				appPicUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000800);
				isRemindVoice_ = 0;
				bitField0_ = (bitField0_ & ~0x00001000);
				isRemindVibration_ = 0;
				bitField0_ = (bitField0_ & ~0x00002000);
				isReadDel_ = 0;
				bitField0_ = (bitField0_ & ~0x00004000);
				return this;
			}

			/**
			 * Copies through buildPartial and mergeFrom, so missing required fields do not stop
			 * the clone.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return OfflineChatMsgPushProto.internal_static_OfflineChatMsgPushRequest_descriptor;
			}

			public OfflineChatMsgPushRequest getDefaultInstanceForType() {
				return OfflineChatMsgPushRequest.getDefaultInstance();
			}

			/**
			 * Throws when any of the eleven required fields is unset; buildPartial returns an
			 * incomplete message instead.
			 */
			public OfflineChatMsgPushRequest build() {
				OfflineChatMsgPushRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value into a new message and maps the Builder's presence bits down one
			 * place: builder 0x2 (curentDevType) becomes message 0x1, and builder 0x4000
			 * (isReadDel) becomes 0x2000. Values are copied unconditionally; with the bit clear
			 * they hold the defaults that the setters and clear methods leave behind.
			 */
			public OfflineChatMsgPushRequest buildPartial() {
				OfflineChatMsgPushRequest result = new OfflineChatMsgPushRequest(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (devTokenBuilder_ == null) {
					// Freezing the list and dropping the mutable bit lets the message and this
					// builder share it; a later edit on the builder copies it first through
					// ensureDevTokenIsMutable, so the built message never sees the change.
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						devToken_ = java.util.Collections.unmodifiableList(devToken_);
						bitField0_ = (bitField0_ & ~0x00000001);
					}
					result.devToken_ = devToken_;
				} else {
					result.devToken_ = devTokenBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000001;
				}
				result.curentDevType_ = curentDevType_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000002;
				}
				result.curentdevBrand_ = curentdevBrand_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000004;
				}
				result.from_ = from_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000008;
				}
				result.fromUserName_ = fromUserName_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000010;
				}
				result.roomId_ = roomId_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000020;
				}
				result.name_ = name_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000040;
				}
				result.to_ = to_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000080;
				}
				result.msgType_ = msgType_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000100;
				}
				result.content_ = content_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000200;
				}
				result.sendTine_ = sendTine_;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000400;
				}
				result.appPicUrl_ = appPicUrl_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00000800;
				}
				result.isRemindVoice_ = isRemindVoice_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.isRemindVibration_ = isRemindVibration_;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.isReadDel_ = isReadDel_;
				result.bitField0_ = to_bitField0_;
				// Tells the base class the build is done, so later edits report to a parent
				// builder again.
				onBuilt();
				return result;
			}

			/**
			 * Messages of this same type take the typed path below; any other message falls back
			 * to the reflective merge in GeneratedMessage.Builder.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof OfflineChatMsgPushRequest) {
					return mergeFrom((OfflineChatMsgPushRequest) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Merges with protobuf rules: other's devToken entries are appended after this
			 * builder's, each field present in other overwrites the value here, and fields absent
			 * in other are left alone. The default instance is skipped by an identity check, since
			 * it sets nothing.
			 */
			public Builder mergeFrom(OfflineChatMsgPushRequest other) {
				if (other == OfflineChatMsgPushRequest.getDefaultInstance())
					return this;
				if (devTokenBuilder_ == null) {
					if (!other.devToken_.isEmpty()) {
						// When this list is empty, other's immutable list is adopted as is, with
						// the mutable bit cleared so the first later edit copies it.
						if (devToken_.isEmpty()) {
							devToken_ = other.devToken_;
							bitField0_ = (bitField0_ & ~0x00000001);
						} else {
							ensureDevTokenIsMutable();
							devToken_.addAll(other.devToken_);
						}
						onChanged();
					}
				} else {
					if (!other.devToken_.isEmpty()) {
						// An empty field builder is discarded and other's list adopted directly;
						// the field builder is created again right away only under
						// alwaysUseFieldBuilders.
						if (devTokenBuilder_.isEmpty()) {
							devTokenBuilder_.dispose();
							devTokenBuilder_ = null;
							devToken_ = other.devToken_;
							bitField0_ = (bitField0_ & ~0x00000001);
							devTokenBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getDevTokenFieldBuilder()
									: null;
						} else {
							devTokenBuilder_.addAllMessages(other.devToken_);
						}
					}
				}
				if (other.hasCurentDevType()) {
					setCurentDevType(other.getCurentDevType());
				}
				// String fields copy the raw String-or-ByteString object, avoiding a decode;
				// other's message bit 0x2 becomes bit 0x4 in this builder.
				if (other.hasCurentdevBrand()) {
					bitField0_ |= 0x00000004;
					curentdevBrand_ = other.curentdevBrand_;
					onChanged();
				}
				if (other.hasFrom()) {
					setFrom(other.getFrom());
				}
				if (other.hasFromUserName()) {
					bitField0_ |= 0x00000010;
					fromUserName_ = other.fromUserName_;
					onChanged();
				}
				if (other.hasRoomId()) {
					setRoomId(other.getRoomId());
				}
				if (other.hasName()) {
					bitField0_ |= 0x00000040;
					name_ = other.name_;
					onChanged();
				}
				if (other.hasTo()) {
					setTo(other.getTo());
				}
				if (other.hasMsgType()) {
					setMsgType(other.getMsgType());
				}
				if (other.hasContent()) {
					bitField0_ |= 0x00000200;
					content_ = other.content_;
					onChanged();
				}
				if (other.hasSendTine()) {
					bitField0_ |= 0x00000400;
					sendTine_ = other.sendTine_;
					onChanged();
				}
				if (other.hasAppPicUrl()) {
					bitField0_ |= 0x00000800;
					appPicUrl_ = other.appPicUrl_;
					onChanged();
				}
				if (other.hasIsRemindVoice()) {
					setIsRemindVoice(other.getIsRemindVoice());
				}
				if (other.hasIsRemindVibration()) {
					setIsRemindVibration(other.getIsRemindVibration());
				}
				if (other.hasIsReadDel()) {
					setIsReadDel(other.getIsReadDel());
				}
				// Unknown fields of other are merged too, so they survive a round trip through the
				// builder.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Same required-field check as the message's, but not memoized, since builder fields
			 * keep changing.
			 */
			public final boolean isInitialized() {
				if (!hasCurentDevType()) {
					return false;
				}
				if (!hasCurentdevBrand()) {
					return false;
				}
				if (!hasFrom()) {
					return false;
				}
				if (!hasFromUserName()) {
					return false;
				}
				if (!hasTo()) {
					return false;
				}
				if (!hasMsgType()) {
					return false;
				}
				if (!hasContent()) {
					return false;
				}
				if (!hasSendTine()) {
					return false;
				}
				if (!hasIsRemindVoice()) {
					return false;
				}
				if (!hasIsRemindVibration()) {
					return false;
				}
				if (!hasIsReadDel()) {
					return false;
				}
				return true;
			}

			/**
			 * Parses a whole message first and then merges it, so values read from the stream
			 * overwrite or append to what is already set. On a parse error the partial message is
			 * still merged in the finally block before the exception propagates, leaving the
			 * builder with whatever was read up to the error.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				OfflineChatMsgPushRequest parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (OfflineChatMsgPushRequest) e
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
			 * Builder bits: 0x1 means devToken_ is a private ArrayList this builder may change;
			 * 0x2 through 0x4000 mark fields 2 through 15 as set.
			 */
			private int bitField0_;

			/**
			 * Starts as the shared immutable empty list and is set to null once
			 * getDevTokenFieldBuilder hands it to devTokenBuilder_; from then on only that builder
			 * holds the entries, which is why every accessor tests devTokenBuilder_ first.
			 */
			private java.util.List<DevToken> devToken_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write: the first edit after adopting a shared or frozen list copies it into
			 * a new ArrayList and sets bit 0x1, so the shared list stays untouched; later edits
			 * reuse the copy.
			 */
			private void ensureDevTokenIsMutable() {
				if (!((bitField0_ & 0x00000001) == 0x00000001)) {
					devToken_ = new java.util.ArrayList<DevToken>(
							devToken_);
					bitField0_ |= 0x00000001;
				}
			}

			/**
			 * Created lazily by getDevTokenFieldBuilder once a nested DevToken.Builder is needed;
			 * it then owns the entries.
			 */
			private RepeatedFieldBuilderV3<DevToken, DevToken.Builder, DevTokenOrBuilder> devTokenBuilder_;

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public java.util.List<DevToken> getDevTokenList() {
				// Without a field builder, callers get an unmodifiable view, so they cannot change
				// the list around the copy-on-write step.
				if (devTokenBuilder_ == null) {
					return java.util.Collections.unmodifiableList(devToken_);
				} else {
					return devTokenBuilder_.getMessageList();
				}
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public int getDevTokenCount() {
				if (devTokenBuilder_ == null) {
					return devToken_.size();
				} else {
					return devTokenBuilder_.getCount();
				}
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public DevToken getDevToken(int index) {
				if (devTokenBuilder_ == null) {
					return devToken_.get(index);
				} else {
					return devTokenBuilder_.getMessage(index);
				}
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public Builder setDevToken(int index, DevToken value) {
				// Null is rejected before the list is touched; an index outside 0 to count-1
				// throws from the list's set.
				if (devTokenBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureDevTokenIsMutable();
					devToken_.set(index, value);
					onChanged();
				} else {
					devTokenBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public Builder setDevToken(int index, DevToken.Builder builderForValue) {
				if (devTokenBuilder_ == null) {
					ensureDevTokenIsMutable();
					// The value builder is built at once, so later changes to builderForValue do
					// not reach this list.
					devToken_.set(index, builderForValue.build());
					onChanged();
				} else {
					devTokenBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public Builder addDevToken(DevToken value) {
				// Appends at the end; null is rejected with NullPointerException before any copy
				// is made.
				if (devTokenBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureDevTokenIsMutable();
					devToken_.add(value);
					onChanged();
				} else {
					devTokenBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public Builder addDevToken(int index, DevToken value) {
				if (devTokenBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureDevTokenIsMutable();
					// Inserts at index and shifts later entries up; index may equal the count to
					// append.
					devToken_.add(index, value);
					onChanged();
				} else {
					devTokenBuilder_.addMessage(index, value);
				}
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public Builder addDevToken(DevToken.Builder builderForValue) {
				if (devTokenBuilder_ == null) {
					ensureDevTokenIsMutable();
					devToken_.add(builderForValue.build());
					onChanged();
				} else {
					devTokenBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public Builder addDevToken(int index, DevToken.Builder builderForValue) {
				if (devTokenBuilder_ == null) {
					ensureDevTokenIsMutable();
					devToken_.add(index, builderForValue.build());
					onChanged();
				} else {
					devTokenBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public Builder addAllDevToken(Iterable<? extends DevToken> values) {
				if (devTokenBuilder_ == null) {
					ensureDevTokenIsMutable();
					// Adds through the inherited addAll helper after making the list private; with
					// a field builder the values go to addAllMessages instead.
					super.addAll(values, devToken_);
					onChanged();
				} else {
					devTokenBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public Builder clearDevToken() {
				// Falling back to the shared empty list also clears the mutable bit, so the next
				// add starts a fresh copy.
				if (devTokenBuilder_ == null) {
					devToken_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
					onChanged();
				} else {
					devTokenBuilder_.clear();
				}
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public Builder removeDevToken(int index) {
				if (devTokenBuilder_ == null) {
					ensureDevTokenIsMutable();
					// Removes one entry and shifts later ones down; an index out of range throws
					// from the list.
					devToken_.remove(index);
					onChanged();
				} else {
					devTokenBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public DevToken.Builder getDevTokenBuilder(int index) {
				// Returns a live builder for the entry at index. This moves the list into the
				// field builder for the rest of this builder's life, and edits made through the
				// returned builder show up in the next build.
				return getDevTokenFieldBuilder().getBuilder(index);
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public DevTokenOrBuilder getDevTokenOrBuilder(int index) {
				if (devTokenBuilder_ == null) {
					return devToken_.get(index);
				} else {
					return devTokenBuilder_.getMessageOrBuilder(index);
				}
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public java.util.List<? extends DevTokenOrBuilder> getDevTokenOrBuilderList() {
				if (devTokenBuilder_ != null) {
					return devTokenBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(devToken_);
				}
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public DevToken.Builder addDevTokenBuilder() {
				// Appends a default DevToken and returns its builder so the entry can be filled in
				// place.
				return getDevTokenFieldBuilder().addBuilder(
						DevToken.getDefaultInstance());
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public DevToken.Builder addDevTokenBuilder(int index) {
				return getDevTokenFieldBuilder().addBuilder(index,
						DevToken.getDefaultInstance());
			}

			/**
			 * <pre>
			 * 客户端设备Token
			 * </pre>
			 * 
			 * <code>repeated .DevToken devToken = 1;</code>
			 */
			public java.util.List<DevToken.Builder> getDevTokenBuilderList() {
				// Also moves the entries into the field builder; the returned list reflects later
				// additions made through it.
				return getDevTokenFieldBuilder().getBuilderList();
			}

			/**
			 * On first call hands the current list to a RepeatedFieldBuilderV3, passing bit 0x1 so
			 * it knows whether the list is already a private copy or must be copied before
			 * editing, then nulls devToken_ so no path uses the stale list.
			 */
			private RepeatedFieldBuilderV3<DevToken, DevToken.Builder, DevTokenOrBuilder> getDevTokenFieldBuilder() {
				if (devTokenBuilder_ == null) {
					devTokenBuilder_ = new RepeatedFieldBuilderV3<DevToken, DevToken.Builder, DevTokenOrBuilder>(
							devToken_,
							((bitField0_ & 0x00000001) == 0x00000001),
							getParentForChildren(),
							isClean());
					devToken_ = null;
				}
				return devTokenBuilder_;
			}

			/**
			 * Value of field 2; its presence bit in this builder is 0x2, one place higher than in
			 * the message.
			 */
			private int curentDevType_;

			/**
			 * <pre>
			 * 客户端设备类型
			 * </pre>
			 * 
			 * <code>required int32 curentDevType = 2;</code>
			 */
			public boolean hasCurentDevType() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <pre>
			 * 客户端设备类型
			 * </pre>
			 * 
			 * <code>required int32 curentDevType = 2;</code>
			 */
			public int getCurentDevType() {
				return curentDevType_;
			}

			/**
			 * <pre>
			 * 客户端设备类型
			 * </pre>
			 * 
			 * <code>required int32 curentDevType = 2;</code>
			 */
			public Builder setCurentDevType(int value) {
				// Any int is accepted, including 0; setting 0 still marks the field present,
				// unlike clearCurentDevType.
				bitField0_ |= 0x00000002;
				curentDevType_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备类型
			 * </pre>
			 * 
			 * <code>required int32 curentDevType = 2;</code>
			 */
			public Builder clearCurentDevType() {
				// Clears the presence bit and restores 0, so build fails until the field is set
				// again.
				bitField0_ = (bitField0_ & ~0x00000002);
				curentDevType_ = 0;
				onChanged();
				return this;
			}

			/**
			 * String or ByteString, starting as the empty String with its presence bit clear.
			 */
			private Object curentdevBrand_ = "";

			/**
			 * <pre>
			 * 客户端设备品牌
			 * </pre>
			 * 
			 * <code>required string curentdevBrand = 3;</code>
			 */
			public boolean hasCurentdevBrand() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <pre>
			 * 客户端设备品牌
			 * </pre>
			 * 
			 * <code>required string curentdevBrand = 3;</code>
			 */
			public String getCurentdevBrand() {
				// Unlike the message getter, this always swaps in the decoded String, even for
				// bytes that are not valid UTF-8, so a later getCurentdevBrandBytes re-encodes the
				// decoded text rather than returning the original bytes.
				Object ref = curentdevBrand_;
				if (!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					curentdevBrand_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <pre>
			 * 客户端设备品牌
			 * </pre>
			 * 
			 * <code>required string curentdevBrand = 3;</code>
			 */
			public com.google.protobuf.ByteString getCurentdevBrandBytes() {
				Object ref = curentdevBrand_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					curentdevBrand_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * <pre>
			 * 客户端设备品牌
			 * </pre>
			 * 
			 * <code>required string curentdevBrand = 3;</code>
			 */
			public Builder setCurentdevBrand(String value) {
				// Null throws NullPointerException before anything changes; the empty string is
				// allowed and counts as present.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				curentdevBrand_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备品牌
			 * </pre>
			 * 
			 * <code>required string curentdevBrand = 3;</code>
			 */
			public Builder clearCurentdevBrand() {
				bitField0_ = (bitField0_ & ~0x00000004);
				// Takes the default instance's value, the empty string set by initFields.
				curentdevBrand_ = getDefaultInstance().getCurentdevBrand();
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 客户端设备品牌
			 * </pre>
			 * 
			 * <code>required string curentdevBrand = 3;</code>
			 */
			public Builder setCurentdevBrandBytes(
					com.google.protobuf.ByteString value) {
				// Stores the bytes as given, without a UTF-8 check; they are written out unchanged
				// unless a String getter decodes them first.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				curentdevBrand_ = value;
				onChanged();
				return this;
			}

			/**
			 * Field 4, builder bit 0x8; copied to message bit 0x4 by buildPartial.
			 */
			private long from_;

			/**
			 * <pre>
			 * 发送方
			 * </pre>
			 * 
			 * <code>required int64 from = 4;</code>
			 */
			public boolean hasFrom() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * <pre>
			 * 发送方
			 * </pre>
			 * 
			 * <code>required int64 from = 4;</code>
			 */
			public long getFrom() {
				return from_;
			}

			/**
			 * <pre>
			 * 发送方
			 * </pre>
			 * 
			 * <code>required int64 from = 4;</code>
			 */
			public Builder setFrom(long value) {
				// Sets the sender id and marks it present; 0 is a valid present value.
				bitField0_ |= 0x00000008;
				from_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 发送方
			 * </pre>
			 * 
			 * <code>required int64 from = 4;</code>
			 */
			public Builder clearFrom() {
				bitField0_ = (bitField0_ & ~0x00000008);
				from_ = 0L;
				onChanged();
				return this;
			}

			/**
			 * Field 5, builder bit 0x10, stored as String or ByteString.
			 */
			private Object fromUserName_ = "";

			/**
			 * <pre>
			 * 发送方用户名称
			 * </pre>
			 * 
			 * <code>required string fromUserName = 5;</code>
			 */
			public boolean hasFromUserName() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			/**
			 * <pre>
			 * 发送方用户名称
			 * </pre>
			 * 
			 * <code>required string fromUserName = 5;</code>
			 */
			public String getFromUserName() {
				// Decodes stored bytes and keeps the decoded String, as getCurentdevBrand does.
				Object ref = fromUserName_;
				if (!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					fromUserName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <pre>
			 * 发送方用户名称
			 * </pre>
			 * 
			 * <code>required string fromUserName = 5;</code>
			 */
			public com.google.protobuf.ByteString getFromUserNameBytes() {
				Object ref = fromUserName_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					fromUserName_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * <pre>
			 * 发送方用户名称
			 * </pre>
			 * 
			 * <code>required string fromUserName = 5;</code>
			 */
			public Builder setFromUserName(String value) {
				// Rejects null; the empty string counts as a present sender name.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				fromUserName_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 发送方用户名称
			 * </pre>
			 * 
			 * <code>required string fromUserName = 5;</code>
			 */
			public Builder clearFromUserName() {
				bitField0_ = (bitField0_ & ~0x00000010);
				fromUserName_ = getDefaultInstance().getFromUserName();
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 发送方用户名称
			 * </pre>
			 * 
			 * <code>required string fromUserName = 5;</code>
			 */
			public Builder setFromUserNameBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				fromUserName_ = value;
				onChanged();
				return this;
			}

			/**
			 * Optional field 6, builder bit 0x20; build succeeds whether or not it is set.
			 */
			private long roomId_;

			/**
			 * <pre>
			 * 房间ID
			 * </pre>
			 * 
			 * <code>optional int64 roomId = 6;</code>
			 */
			public boolean hasRoomId() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			/**
			 * <pre>
			 * 房间ID
			 * </pre>
			 * 
			 * <code>optional int64 roomId = 6;</code>
			 */
			public long getRoomId() {
				return roomId_;
			}

			/**
			 * <pre>
			 * 房间ID
			 * </pre>
			 * 
			 * <code>optional int64 roomId = 6;</code>
			 */
			public Builder setRoomId(long value) {
				bitField0_ |= 0x00000020;
				roomId_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 房间ID
			 * </pre>
			 * 
			 * <code>optional int64 roomId = 6;</code>
			 */
			public Builder clearRoomId() {
				bitField0_ = (bitField0_ & ~0x00000020);
				roomId_ = 0L;
				onChanged();
				return this;
			}

			/**
			 * Optional field 7, builder bit 0x40.
			 */
			private Object name_ = "";

			/**
			 * <pre>
			 * 名称
			 * </pre>
			 * 
			 * <code>optional string name = 7;</code>
			 */
			public boolean hasName() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			/**
			 * <pre>
			 * 名称
			 * </pre>
			 * 
			 * <code>optional string name = 7;</code>
			 */
			public String getName() {
				Object ref = name_;
				if (!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					name_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <pre>
			 * 名称
			 * </pre>
			 * 
			 * <code>optional string name = 7;</code>
			 */
			public com.google.protobuf.ByteString getNameBytes() {
				Object ref = name_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					name_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * <pre>
			 * 名称
			 * </pre>
			 * 
			 * <code>optional string name = 7;</code>
			 */
			public Builder setName(String value) {
				// Rejects null; clearName is the way to make the field absent again.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				name_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 名称
			 * </pre>
			 * 
			 * <code>optional string name = 7;</code>
			 */
			public Builder clearName() {
				bitField0_ = (bitField0_ & ~0x00000040);
				name_ = getDefaultInstance().getName();
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 名称
			 * </pre>
			 * 
			 * <code>optional string name = 7;</code>
			 */
			public Builder setNameBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				name_ = value;
				onChanged();
				return this;
			}

			/**
			 * Field 8, builder bit 0x80; required for build.
			 */
			private long to_;

			/**
			 * <pre>
			 * 接收方
			 * </pre>
			 * 
			 * <code>required int64 to = 8;</code>
			 */
			public boolean hasTo() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			/**
			 * <pre>
			 * 接收方
			 * </pre>
			 * 
			 * <code>required int64 to = 8;</code>
			 */
			public long getTo() {
				return to_;
			}

			/**
			 * <pre>
			 * 接收方
			 * </pre>
			 * 
			 * <code>required int64 to = 8;</code>
			 */
			public Builder setTo(long value) {
				bitField0_ |= 0x00000080;
				to_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 接收方
			 * </pre>
			 * 
			 * <code>required int64 to = 8;</code>
			 */
			public Builder clearTo() {
				bitField0_ = (bitField0_ & ~0x00000080);
				to_ = 0L;
				onChanged();
				return this;
			}

			/**
			 * Field 9, builder bit 0x100; required for build.
			 */
			private int msgType_;

			/**
			 * <pre>
			 * 消息类型
			 * </pre>
			 * 
			 * <code>required int32 msgType = 9;</code>
			 */
			public boolean hasMsgType() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			/**
			 * <pre>
			 * 消息类型
			 * </pre>
			 * 
			 * <code>required int32 msgType = 9;</code>
			 */
			public int getMsgType() {
				return msgType_;
			}

			/**
			 * <pre>
			 * 消息类型
			 * </pre>
			 * 
			 * <code>required int32 msgType = 9;</code>
			 */
			public Builder setMsgType(int value) {
				bitField0_ |= 0x00000100;
				msgType_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 消息类型
			 * </pre>
			 * 
			 * <code>required int32 msgType = 9;</code>
			 */
			public Builder clearMsgType() {
				bitField0_ = (bitField0_ & ~0x00000100);
				msgType_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Field 10, builder bit 0x200, stored as String or ByteString.
			 */
			private Object content_ = "";

			/**
			 * <pre>
			 * 消息体
			 * </pre>
			 * 
			 * <code>required string content = 10;</code>
			 */
			public boolean hasContent() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			/**
			 * <pre>
			 * 消息体
			 * </pre>
			 * 
			 * <code>required string content = 10;</code>
			 */
			public String getContent() {
				Object ref = content_;
				if (!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					content_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <pre>
			 * 消息体
			 * </pre>
			 * 
			 * <code>required string content = 10;</code>
			 */
			public com.google.protobuf.ByteString getContentBytes() {
				Object ref = content_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					content_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * <pre>
			 * 消息体
			 * </pre>
			 * 
			 * <code>required string content = 10;</code>
			 */
			public Builder setContent(String value) {
				// Rejects null; the text is kept as given and only encoded to UTF-8 when bytes are
				// first needed.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				content_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 消息体
			 * </pre>
			 * 
			 * <code>required string content = 10;</code>
			 */
			public Builder clearContent() {
				bitField0_ = (bitField0_ & ~0x00000200);
				content_ = getDefaultInstance().getContent();
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 消息体
			 * </pre>
			 * 
			 * <code>required string content = 10;</code>
			 */
			public Builder setContentBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				content_ = value;
				onChanged();
				return this;
			}

			/**
			 * Field 11, builder bit 0x400; required, and kept as free text.
			 */
			private Object sendTine_ = "";

			/**
			 * <pre>
			 * 时间
			 * </pre>
			 * 
			 * <code>required string sendTine = 11;</code>
			 */
			public boolean hasSendTine() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			/**
			 * <pre>
			 * 时间
			 * </pre>
			 * 
			 * <code>required string sendTine = 11;</code>
			 */
			public String getSendTine() {
				Object ref = sendTine_;
				if (!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					sendTine_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <pre>
			 * 时间
			 * </pre>
			 * 
			 * <code>required string sendTine = 11;</code>
			 */
			public com.google.protobuf.ByteString getSendTineBytes() {
				Object ref = sendTine_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					sendTine_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * <pre>
			 * 时间
			 * </pre>
			 * 
			 * <code>required string sendTine = 11;</code>
			 */
			public Builder setSendTine(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				sendTine_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 时间
			 * </pre>
			 * 
			 * <code>required string sendTine = 11;</code>
			 */
			public Builder clearSendTine() {
				bitField0_ = (bitField0_ & ~0x00000400);
				sendTine_ = getDefaultInstance().getSendTine();
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 时间
			 * </pre>
			 * 
			 * <code>required string sendTine = 11;</code>
			 */
			public Builder setSendTineBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				sendTine_ = value;
				onChanged();
				return this;
			}

			/**
			 * Optional field 12, builder bit 0x800.
			 */
			private Object appPicUrl_ = "";

			/**
			 * <code>optional string appPicUrl = 12;</code>
			 */
			public boolean hasAppPicUrl() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			/**
			 * <code>optional string appPicUrl = 12;</code>
			 */
			public String getAppPicUrl() {
				Object ref = appPicUrl_;
				if (!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					appPicUrl_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string appPicUrl = 12;</code>
			 */
			public com.google.protobuf.ByteString getAppPicUrlBytes() {
				Object ref = appPicUrl_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					appPicUrl_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * <code>optional string appPicUrl = 12;</code>
			 */
			public Builder setAppPicUrl(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				appPicUrl_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string appPicUrl = 12;</code>
			 */
			public Builder clearAppPicUrl() {
				bitField0_ = (bitField0_ & ~0x00000800);
				appPicUrl_ = getDefaultInstance().getAppPicUrl();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string appPicUrl = 12;</code>
			 */
			public Builder setAppPicUrlBytes(
					com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				appPicUrl_ = value;
				onChanged();
				return this;
			}

			/**
			 * Field 13, builder bit 0x1000; required for build.
			 */
			private int isRemindVoice_;

			/**
			 * <pre>
			 * 是否提示音
			 * </pre>
			 * 
			 * <code>required int32 isRemindVoice = 13;</code>
			 */
			public boolean hasIsRemindVoice() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			/**
			 * <pre>
			 * 是否提示音
			 * </pre>
			 * 
			 * <code>required int32 isRemindVoice = 13;</code>
			 */
			public int getIsRemindVoice() {
				return isRemindVoice_;
			}

			/**
			 * <pre>
			 * 是否提示音
			 * </pre>
			 * 
			 * <code>required int32 isRemindVoice = 13;</code>
			 */
			public Builder setIsRemindVoice(int value) {
				bitField0_ |= 0x00001000;
				isRemindVoice_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 是否提示音
			 * </pre>
			 * 
			 * <code>required int32 isRemindVoice = 13;</code>
			 */
			public Builder clearIsRemindVoice() {
				bitField0_ = (bitField0_ & ~0x00001000);
				isRemindVoice_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Field 14, builder bit 0x2000; required for build.
			 */
			private int isRemindVibration_;

			/**
			 * <pre>
			 * 是否振动
			 * </pre>
			 * 
			 * <code>required int32 isRemindVibration = 14;</code>
			 */
			public boolean hasIsRemindVibration() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			/**
			 * <pre>
			 * 是否振动
			 * </pre>
			 * 
			 * <code>required int32 isRemindVibration = 14;</code>
			 */
			public int getIsRemindVibration() {
				return isRemindVibration_;
			}

			/**
			 * <pre>
			 * 是否振动
			 * </pre>
			 * 
			 * <code>required int32 isRemindVibration = 14;</code>
			 */
			public Builder setIsRemindVibration(int value) {
				bitField0_ |= 0x00002000;
				isRemindVibration_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 是否振动
			 * </pre>
			 * 
			 * <code>required int32 isRemindVibration = 14;</code>
			 */
			public Builder clearIsRemindVibration() {
				bitField0_ = (bitField0_ & ~0x00002000);
				isRemindVibration_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Field 15, builder bit 0x4000, the highest builder bit; buildPartial maps it to
			 * message bit 0x2000.
			 */
			private int isReadDel_;

			/**
			 * <pre>
			 * 己读立即销毁
			 * </pre>
			 * 
			 * <code>required int32 isReadDel = 15;</code>
			 */
			public boolean hasIsReadDel() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}

			/**
			 * <pre>
			 * 己读立即销毁
			 * </pre>
			 * 
			 * <code>required int32 isReadDel = 15;</code>
			 */
			public int getIsReadDel() {
				return isReadDel_;
			}

			/**
			 * <pre>
			 * 己读立即销毁
			 * </pre>
			 * 
			 * <code>required int32 isReadDel = 15;</code>
			 */
			public Builder setIsReadDel(int value) {
				bitField0_ |= 0x00004000;
				isReadDel_ = value;
				onChanged();
				return this;
			}

			/**
			 * <pre>
			 * 己读立即销毁
			 * </pre>
			 * 
			 * <code>required int32 isReadDel = 15;</code>
			 */
			public Builder clearIsReadDel() {
				bitField0_ = (bitField0_ & ~0x00004000);
				isReadDel_ = 0;
				onChanged();
				return this;
			}
		}
	}

	/**
	 * Filled by the assigner in the static block below; null until that block has run.
	 */
	private static Descriptors.Descriptor internal_static_OfflineChatMsgPushRequest_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_OfflineChatMsgPushRequest_fieldAccessorTable;

	/**
	 * File-level descriptor, available once class initialization has run the static block.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;

	static {
		// Serialized schema of this file split into string pieces; it is parsed at class load, and
		// its field numbers, types and labels must agree with those the parsing and writing code
		// above uses.
		String[] descriptorData = { "\n\030OfflineChatMsgPush.proto\032\030DevTokenObj"
				+ "Message.proto\"\301\002\n\031OfflineChatMsgPushReq" + "uest\022\033\n\010devToken\030\001 \003(\0132\t.DevToken\022\025\n\rc"
				+ "urentDevType\030\002 \002(\005\022\026\n\016curentdevBrand\030\003 \002" + "(\t\022\014\n\004from\030\004 \002(\003\022\024\n\014fromUserName\030\005 \002(\t\022\016" + "\n\006roomId\030\006 \001(\003\022\014\n\004name\030\007 \001(\t\022\n\n\002to\030\010 \002(\003"
				+ "\022\017\n\007msgType\030\t \002(\005\022\017\n\007content\030\n \002(\t\022\020\n\bsen" + "dTine\030\013 \002(\t\022\021\n\tappPicUrl\030\014 \001(\t\022\025\n\risRemin" + "dVoice\030\r \002(\005\022\031\n\021isRemindVibration\030\016 \002(\005\022\021\n\t"
				+ "isReadDel\030\017 \002(\005B5\n\032com.im.protobuf.messag"
				+ "e.scB\027OfflineChatMsgPushProto" };
		// Called by internalBuildGeneratedFileFrom once the descriptor is built: it stores the
		// root, takes message type 0 as this request's descriptor and builds the accessor table.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_OfflineChatMsgPushRequest_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// Names are matched to accessor methods by adding prefixes such as get, has and
				// set, in the order of the descriptor's fields; renaming an accessor without
				// updating this list breaks reflection.
				internal_static_OfflineChatMsgPushRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_OfflineChatMsgPushRequest_descriptor,
						new String[] { "DevToken", "CurentDevType",
								"CurentdevBrand", "From", "FromUserName",
								"RoomId", "Name", "To", "MsgType", "Content",
								"SendTine", "AppPicUrl", "IsRemindVoice",
								"IsRemindVibration", "IsReadDel", });
				// Null means no extension registry needs filling for this file.
				return null;
			}
		};
		// Builds the file descriptor with DevTokenObj's descriptor as its one dependency; calling
		// DevTokenObj.getDescriptor initializes that class first.
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(
						descriptorData,
						new Descriptors.FileDescriptor[] { DevTokenObj
								.getDescriptor(), }, assigner);
	}
}
