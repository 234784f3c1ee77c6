package com.im.protobuf.message.sc;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class ChatMsgTypeEnum {
  private ChatMsgTypeEnum() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code ChatMsgType}
   */
  public enum ChatMsgType
      implements ProtocolMessageEnum {
    /**
     * <code>text = 1;</code>
     */
    text(0, 1),
    /**
     * <code>voice = 2;</code>
     */
    voice(1, 2),
    /**
     * <code>picture = 3;</code>
     */
    picture(2, 3),
    /**
     * <code>video = 4;</code>
     */
    video(3, 4),
    /**
     * <code>location = 5;</code>
     */
    location(4, 5),
    /**
     * <code>card = 6;</code>
     */
    card(5, 6),
    /**
     * <code>file = 7;</code>
     */
    file(6, 7),
    /**
     * <code>voidCall = 21;</code>
     */
    voidCall(7, 21),
    /**
     * <code>vedioCall = 22;</code>
     */
    vedioCall(8, 22),
    /**
     * <code>msgCancel = 101;</code>
     */
    msgCancel(9, 101),
    /**
     * <code>roomCreate = 201;</code>
     */
    roomCreate(10, 201),
    /**
     * <code>roomDismiss = 202;</code>
     */
    roomDismiss(11, 202),
    /**
     * <code>roomJoin = 203;</code>
     */
    roomJoin(12, 203),
    /**
     * <code>roomOut = 204;</code>
     */
    roomOut(13, 204),
    /**
     * <code>roomScanCodeJoin = 205;</code>
     */
    roomScanCodeJoin(14, 205),
    /**
     * <code>roomSelfOut = 206;</code>
     */
    roomSelfOut(15, 206),
    /**
     * <code>roomTransfer = 207;</code>
     */
    roomTransfer(16, 207),
    /**
     * <code>roomSetManager = 208;</code>
     */
    roomSetManager(17, 208),
    /**
     * <code>roomCancelManager = 209;</code>
     */
    roomCancelManager(18, 209),
    /**
     * <code>roomSetNameDesc = 210;</code>
     */
    roomSetNameDesc(19, 210),
    /**
     * <code>roomSetNotice = 211;</code>
     */
    roomSetNotice(20, 211),
    /**
     * <code>roomSetAllForbidTalk = 212;</code>
     */
    roomSetAllForbidTalk(21, 212),
    /**
     * <code>roomSetForbidMember = 213;</code>
     */
    roomSetForbidMember(22, 213),
    /**
     * <code>roomSetCancelForbidMember = 214;</code>
     */
    roomSetCancelForbidMember(23, 214),
    /**
     * <code>roomSetJoinVerify = 217;</code>
     */
    roomSetJoinVerify(24, 217),
    /**
     * <code>roomSetDelMemberNotify = 218;</code>
     */
    roomSetDelMemberNotify(25, 218),
    /**
     * <code>roomSetAllowPrivateChat = 219;</code>
     */
    roomSetAllowPrivateChat(26, 219),
    /**
     * <code>roomSetAllowInviteFriend = 220;</code>
     */
    roomSetAllowInviteFriend(27, 220),
    ;

    /**
     * <code>text = 1;</code>
     */
    public static final int text_VALUE = 1;
    /**
     * <code>voice = 2;</code>
     */
    public static final int voice_VALUE = 2;
    /**
     * <code>picture = 3;</code>
     */
    public static final int picture_VALUE = 3;
    /**
     * <code>video = 4;</code>
     */
    public static final int video_VALUE = 4;
    /**
     * <code>location = 5;</code>
     */
    public static final int location_VALUE = 5;
    /**
     * <code>card = 6;</code>
     */
    public static final int card_VALUE = 6;
    /**
     * <code>file = 7;</code>
     */
    public static final int file_VALUE = 7;
    /**
     * <code>voidCall = 21;</code>
     */
    public static final int voidCall_VALUE = 21;
    /**
     * <code>vedioCall = 22;</code>
     */
    public static final int vedioCall_VALUE = 22;
    /**
     * <code>msgCancel = 101;</code>
     */
    public static final int msgCancel_VALUE = 101;
    /**
     * <code>roomCreate = 201;</code>
     */
    public static final int roomCreate_VALUE = 201;
    /**
     * <code>roomDismiss = 202;</code>
     */
    public static final int roomDismiss_VALUE = 202;
    /**
     * <code>roomJoin = 203;</code>
     */
    public static final int roomJoin_VALUE = 203;
    /**
     * <code>roomOut = 204;</code>
     */
    public static final int roomOut_VALUE = 204;
    /**
     * <code>roomScanCodeJoin = 205;</code>
     */
    public static final int roomScanCodeJoin_VALUE = 205;
    /**
     * <code>roomSelfOut = 206;</code>
     */
    public static final int roomSelfOut_VALUE = 206;
    /**
     * <code>roomTransfer = 207;</code>
     */
    public static final int roomTransfer_VALUE = 207;
    /**
     * <code>roomSetManager = 208;</code>
     */
    public static final int roomSetManager_VALUE = 208;
    /**
     * <code>roomCancelManager = 209;</code>
     */
    public static final int roomCancelManager_VALUE = 209;
    /**
     * <code>roomSetNameDesc = 210;</code>
     */
    public static final int roomSetNameDesc_VALUE = 210;
    /**
     * <code>roomSetNotice = 211;</code>
     */
    public static final int roomSetNotice_VALUE = 211;
    /**
     * <code>roomSetAllForbidTalk = 212;</code>
     */
    public static final int roomSetAllForbidTalk_VALUE = 212;
    /**
     * <code>roomSetForbidMember = 213;</code>
     */
    public static final int roomSetForbidMember_VALUE = 213;
    /**
     * <code>roomSetCancelForbidMember = 214;</code>
     */
    public static final int roomSetCancelForbidMember_VALUE = 214;
    /**
     * <code>roomSetJoinVerify = 217;</code>
     */
    public static final int roomSetJoinVerify_VALUE = 217;
    /**
     * <code>roomSetDelMemberNotify = 218;</code>
     */
    public static final int roomSetDelMemberNotify_VALUE = 218;
    /**
     * <code>roomSetAllowPrivateChat = 219;</code>
     */
    public static final int roomSetAllowPrivateChat_VALUE = 219;
    /**
     * <code>roomSetAllowInviteFriend = 220;</code>
     */
    public static final int roomSetAllowInviteFriend_VALUE = 220;
    
    
    public final int getNumber() { return value; }
    
    public static ChatMsgType valueOf(int value) {
      switch (value) {
        case 1: return text;
        case 2: return voice;
        case 3: return picture;
        case 4: return video;
        case 5: return location;
        case 6: return card;
        case 7: return file;
        case 21: return voidCall;
        case 22: return vedioCall;
        case 101: return msgCancel;
        case 201: return roomCreate;
        case 202: return roomDismiss;
        case 203: return roomJoin;
        case 204: return roomOut;
        case 205: return roomScanCodeJoin;
        case 206: return roomSelfOut;
        case 207: return roomTransfer;
        case 208: return roomSetManager;
        case 209: return roomCancelManager;
        case 210: return roomSetNameDesc;
        case 211: return roomSetNotice;
        case 212: return roomSetAllForbidTalk;
        case 213: return roomSetForbidMember;
        case 214: return roomSetCancelForbidMember;
        case 217: return roomSetJoinVerify;
        case 218: return roomSetDelMemberNotify;
        case 219: return roomSetAllowPrivateChat;
        case 220: return roomSetAllowInviteFriend;
        default: return null;
      }
    }
    
    public static Internal.EnumLiteMap<ChatMsgType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<ChatMsgType>
        internalValueMap =
          new Internal.EnumLiteMap<ChatMsgType>() {
            public ChatMsgType findValueByNumber(int number) {
              return ChatMsgType.valueOf(number);
            }
          };
    
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return ChatMsgTypeEnum.getDescriptor().getEnumTypes().get(0);
    }
    
    private static final ChatMsgType[] VALUES = values();
    
    public static ChatMsgType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    
    private final int index;
    private final int value;
    
    private ChatMsgType(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    // @@protoc_insertion_point(enum_scope:ChatMsgType)
  }
  
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\u0015ChatMsgTypeEnum.proto*\u00a2\u0004\n\u000bChatMsgType\u0012\b\n\u0004text\u0010\u0001\u0012\t\n\u0005voice\u0010\u0002\u0012\u000b\n\u0007picture\u0010\u0003\u0012\t\n\u0005video\u0010\u0004\u0012\f\n\blocation\u0010\u0005\u0012\b\n\u0004card\u0010\u0006\u0012\b\n\u0004file\u0010\u0007\u0012\f\n\bvoidCall\u0010\u0015\u0012\r\n\tvedioCall\u0010\u0016\u0012\r\n\tmsgCancel\u0010e\u0012\u000f\n\nroomCreate\u0010\u00c9\u0001\u0012\u0010\n\u000broomDismiss\u0010\u00ca\u0001\u0012\r\n\broomJoin\u0010\u00cb\u0001\u0012\f\n\u0007roomOut\u0010\u00cc\u0001\u0012\u0015\n\u0010roomScanCodeJoin\u0010\u00cd\u0001\u0012\u0010\n\u000broomSelfOut\u0010\u00ce\u0001\u0012\u0011\n\froomTransfer\u0010\u00cf\u0001\u0012\u0013\n\u000eroomSetManager\u0010\u00d0\u0001\u0012\u0016\n\u0011roomCancelManager\u0010\u00d1\u0001\u0012\u0014\n\u000froomSetNameDesc\u0010\u00d2\u0001\u0012\u0012\n\rroomSetNotice\u0010\u00d3\u0001\u0012\u0019\n\u0014roomSetAllForbidTalk\u0010\u00d4\u0001",
      "\u0012\u0018\n\u0013roomSetForbidMember\u0010\u00d5\u0001\u0012\u001e\n\u0019roomSetCancelForbidMember\u0010\u00d6\u0001\u0012\u0016\n\u0011roomSetJoinVerify\u0010\u00d9\u0001\u0012\u001b\n\u0016roomSetDelMemberNotify\u0010\u00da\u0001\u0012\u001c\n\u0017roomSetAllowPrivateChat\u0010\u00db\u0001\u0012\u001d\n\u0018roomSetAllowInviteFriend\u0010\u00dc\u0001B-\n\u001acom.im.protobuf.message.scB\u000fChatMsgTypeEnum"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
