package com.im.protobuf.message.setting;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the descriptor and the reflection table for PrivateInfoQueryResponse. Both are static and
 * are read through getDescriptor and internalGetFieldAccessorTable.
 */
public final class PrivateInfoQueryProto {
  private static Descriptors.Descriptor internal_static_PrivateInfoQueryResponse_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_PrivateInfoQueryResponse_fieldAccessorTable;

  /**
   * Protobuf type {@code PrivateInfoQueryResponse}
   */
  public static final class PrivateInfoQueryResponse extends
      GeneratedMessage
      implements PrivateInfoQueryResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * -1 marks a value that has not been computed yet.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * There is one presence bit per optional field, set as that field is parsed. bitField0_ is
     * full once 0x80000000 (urlUserPath_) is used, so fields 37 to 42 go in bitField1_, starting
     * again at 0x00000001.
     */
    private int bitField0_;
    private int bitField1_;
    private final UnknownFieldSet unknownFields;

    /**
     * Takes the unknown fields the builder gathered.
     */
    private PrivateInfoQueryResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. There is no builder, and the unknown fields are the
     * empty default set.
     */
    private PrivateInfoQueryResponse(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    // result

    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;

    @Override
    public boolean hasResult() {
      // This bit is set only when tag 16 was read. It separates an explicit 0 from an absent
      // field, since getResult alone cannot.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getResult() {
      return result_;
    }

    // nickname

    public static final int NICKNAME_FIELD_NUMBER = 3;
    /**
     * This holds either the wire bytes (ByteString) or a decoded String. getNickname and
     * getNicknameBytes switch between the two forms and cache whichever one they produce. The
     * other string fields follow the same pattern.
     */
    private Object nickname_;

    @Override
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
        // bytes stay in place, so re-encoding keeps them intact, and every call decodes them again
        // with replacement characters.
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        // The encoded bytes replace the cached String. A later getNickname decodes them again.
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // desc

    public static final int DESC_FIELD_NUMBER = 4;
    private Object desc_;

    @Override
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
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

    @Override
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

    // telephone

    public static final int TELEPHONE_FIELD_NUMBER = 5;
    private Object telephone_;

    @Override
    public boolean hasTelephone() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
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

    @Override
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

    // allPhone

    public static final int ALLPHONE_FIELD_NUMBER = 6;
    private Object allPhone_;

    @Override
    public boolean hasAllPhone() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public String getAllPhone() {
      Object ref = allPhone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          allPhone_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getAllPhoneBytes() {
      Object ref = allPhone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        allPhone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // lxphone

    public static final int LXPHONE_FIELD_NUMBER = 7;
    private Object lxphone_;

    @Override
    public boolean hasLxphone() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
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

    @Override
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

    // avatarUrl

    public static final int AVATARURL_FIELD_NUMBER = 8;
    private Object avatarUrl_;

    @Override
    public boolean hasAvatarUrl() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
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

    @Override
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

    // avatarSmallUrl

    public static final int AVATARSMALLURL_FIELD_NUMBER = 9;
    private Object avatarSmallUrl_;

    @Override
    public boolean hasAvatarSmallUrl() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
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

    @Override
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

    // idcardavatarUrl

    public static final int IDCARDAVATARURL_FIELD_NUMBER = 10;
    private Object idcardavatarUrl_;

    @Override
    public boolean hasIdcardavatarUrl() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public String getIdcardavatarUrl() {
      Object ref = idcardavatarUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          idcardavatarUrl_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getIdcardavatarUrlBytes() {
      Object ref = idcardavatarUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        idcardavatarUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // idcardavatarSmallUrl

    public static final int IDCARDAVATARSMALLURL_FIELD_NUMBER = 11;
    private Object idcardavatarSmallUrl_;

    @Override
    public boolean hasIdcardavatarSmallUrl() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public String getIdcardavatarSmallUrl() {
      Object ref = idcardavatarSmallUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          idcardavatarSmallUrl_ = s;
        }
        return s;
      }
    }

    @Override
    public ByteString getIdcardavatarSmallUrlBytes() {
      Object ref = idcardavatarSmallUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        idcardavatarSmallUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // isInvisible

    public static final int ISINVISIBLE_FIELD_NUMBER = 14;
    private int isInvisible_;

    @Override
    public boolean hasIsInvisible() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public int getIsInvisible() {
      return isInvisible_;
    }

    // isEncrypt

    public static final int ISENCRYPT_FIELD_NUMBER = 15;
    private int isEncrypt_;

    @Override
    public boolean hasIsEncrypt() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @Override
    public int getIsEncrypt() {
      return isEncrypt_;
    }

    // msgDisturb

    public static final int MSGDISTURB_FIELD_NUMBER = 16;
    private Object msgDisturb_;

    @Override
    public boolean hasMsgDisturb() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    @Override
    public String getMsgDisturb() {
      Object ref = msgDisturb_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msgDisturb_ = s;
        }
        return s;
      }
    }

    // newMsgRemindObj

    public static final int NEWMSGREMINDOBJ_FIELD_NUMBER = 18;
    private NewMsgRemindObj newMsgRemindObj_;

    // privateWorth

    public static final int PRIVATEWORTH_FIELD_NUMBER = 19;
    private PrivateWorthObj.PrivateWorth privateWorth_;

    // idcardName

    public static final int IDCARDNAME_FIELD_NUMBER = 20;
    private Object idcardName_;

    // idcardBirthday

    public static final int IDCARDBIRTHDAY_FIELD_NUMBER = 21;
    private Object idcardBirthday_;

    // idcardSex

    public static final int IDCARDSEX_FIELD_NUMBER = 22;
    private int idcardSex_;

    // provinceId

    public static final int PROVINCEID_FIELD_NUMBER = 23;
    private int provinceId_;

    // cityId

    public static final int CITYID_FIELD_NUMBER = 24;
    private int cityId_;

    // idcard

    public static final int IDCARD_FIELD_NUMBER = 25;
    private Object idcard_;

    // idcardPhotoUrl

    public static final int IDCARDPHOTOURL_FIELD_NUMBER = 26;
    private Object idcardPhotoUrl_;

    // idcardNation

    public static final int IDCARDNATION_FIELD_NUMBER = 27;
    private Object idcardNation_;

    // idcardAddres

    public static final int IDCARDADDRES_FIELD_NUMBER = 28;
    private Object idcardAddres_;

    // idcardSignOrg

    public static final int IDCARDSIGNORG_FIELD_NUMBER = 29;
    private Object idcardSignOrg_;

    // idcardValidityStart

    public static final int IDCARDVALIDITYSTART_FIELD_NUMBER = 30;
    private Object idcardValidityStart_;

    // idcardValidityEnd

    public static final int IDCARDVALIDITYEND_FIELD_NUMBER = 31;
    private Object idcardValidityEnd_;

    // idcardUrl

    public static final int IDCARDURL_FIELD_NUMBER = 32;
    private Object idcardUrl_;

    // idcardBackUrl

    public static final int IDCARDBACKURL_FIELD_NUMBER = 33;
    private Object idcardBackUrl_;

    // isRealName

    public static final int ISREALNAME_FIELD_NUMBER = 34;
    private int isRealName_;

    // qdCodeValidTime

    public static final int QDCODEVALIDTIME_FIELD_NUMBER = 35;
    private int qdCodeValidTime_;

    // urlUserPath

    public static final int URLUSERPATH_FIELD_NUMBER = 36;
    private Object urlUserPath_;

    // privateFileSecret

    public static final int PRIVATEFILESECRET_FIELD_NUMBER = 37;
    private Object privateFileSecret_;

    // pyqFriendWatchOverTime

    public static final int PYQFRIENDWATCHOVERTIME_FIELD_NUMBER = 38;
    private int pyqFriendWatchOverTime_;

    // pyqStrangerWatchOverTime

    public static final int PYQSTRANGERWATCHOVERTIME_FIELD_NUMBER = 39;
    private int pyqStrangerWatchOverTime_;

    // pyqStrangerWatchTenCnt

    public static final int PYQSTRANGERWATCHTENCNT_FIELD_NUMBER = 40;
    private int pyqStrangerWatchTenCnt_;

    // pyqTitlePicUrl

    public static final int PYQTITLEPICURL_FIELD_NUMBER = 41;
    private Object pyqTitlePicUrl_;

    // pyqModifyRemind

    public static final int PYQMODIFYREMIND_FIELD_NUMBER = 42;
    private int pyqModifyRemind_;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public static PrivateInfoQueryResponse getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PrivateInfoQueryResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Parses one message from the stream, field by field, until the input ends or an end-group tag
     * is read.
     */
    private PrivateInfoQueryResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs before any reading, so a field missing from the input keeps the value initFields
      // gives it.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type. Tag 16 is field 2 as a varint (2*8+0),
          // tag 26 is field 3 length-delimited (3*8+2), and tag 336 is field 42 as a varint
          // (42*8+0). Tags above 127, such as 130 (16*8+2), take two bytes on the wire, but
          // readTag returns the same int. A tag of 0 means the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // This branch comes first in the switch but is still taken only when no case matches.
            // Unrecognized fields are kept in unknownFields. A false return means an end-group
            // tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 16: {
              // If the tag repeats, the later value overwrites the earlier one, and the bit stays
              // set.
              bitField0_ |= 0x00000001;
              result_ = input.readInt32();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000002;
              nickname_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000004;
              desc_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000008;
              telephone_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000010;
              allPhone_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000020;
              lxphone_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000040;
              avatarUrl_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000080;
              avatarSmallUrl_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000100;
              idcardavatarUrl_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000200;
              idcardavatarSmallUrl_ = input.readBytes();
              break;
            }
            // Field numbers 12 and 13 have no case here. Tag 112 is field 14 (14*8+0). Tags for
            // fields 12, 13 or 17 fall through to default.
            case 112: {
              bitField0_ |= 0x00000400;
              isInvisible_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00000800;
              isEncrypt_ = input.readInt32();
              break;
            }
            case 130: {
              bitField0_ |= 0x00001000;
              msgDisturb_ = input.readBytes();
              break;
            }
            case 146: {
              NewMsgRemindObj.Builder subBuilder = null;
              // If field 18 already appeared, the new occurrence is merged into the earlier one
              // instead of replacing it. This is protobuf's rule for a repeated embedded message.
              if (((bitField0_ & 0x00002000) == 0x00002000)) {
                subBuilder = newMsgRemindObj_.toBuilder();
              }
              newMsgRemindObj_ = input.readMessage(NewMsgRemindObj.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(newMsgRemindObj_);
                newMsgRemindObj_ = subBuilder.buildPartial();
              }
              // The bit is set only after readMessage returns, so a failure inside it leaves the
              // field marked absent. The scalar cases instead set the bit before reading.
              bitField0_ |= 0x00002000;
              break;
            }
            case 154: {
              PrivateWorthObj.PrivateWorth.Builder subBuilder = null;
              if (((bitField0_ & 0x00004000) == 0x00004000)) {
                subBuilder = privateWorth_.toBuilder();
              }
              privateWorth_ = input.readMessage(PrivateWorthObj.PrivateWorth.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(privateWorth_);
                privateWorth_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00004000;
              break;
            }
            case 162: {
              bitField0_ |= 0x00008000;
              idcardName_ = input.readBytes();
              break;
            }
            case 170: {
              bitField0_ |= 0x00010000;
              idcardBirthday_ = input.readBytes();
              break;
            }
            case 176: {
              bitField0_ |= 0x00020000;
              idcardSex_ = input.readInt32();
              break;
            }
            case 184: {
              bitField0_ |= 0x00040000;
              provinceId_ = input.readInt32();
              break;
            }
            case 192: {
              bitField0_ |= 0x00080000;
              cityId_ = input.readInt32();
              break;
            }
            case 202: {
              bitField0_ |= 0x00100000;
              idcard_ = input.readBytes();
              break;
            }
            case 210: {
              bitField0_ |= 0x00200000;
              idcardPhotoUrl_ = input.readBytes();
              break;
            }
            case 218: {
              bitField0_ |= 0x00400000;
              idcardNation_ = input.readBytes();
              break;
            }
            case 226: {
              bitField0_ |= 0x00800000;
              idcardAddres_ = input.readBytes();
              break;
            }
            case 234: {
              bitField0_ |= 0x01000000;
              idcardSignOrg_ = input.readBytes();
              break;
            }
            case 242: {
              bitField0_ |= 0x02000000;
              idcardValidityStart_ = input.readBytes();
              break;
            }
            case 250: {
              bitField0_ |= 0x04000000;
              idcardValidityEnd_ = input.readBytes();
              break;
            }
            case 258: {
              bitField0_ |= 0x08000000;
              idcardUrl_ = input.readBytes();
              break;
            }
            case 266: {
              bitField0_ |= 0x10000000;
              idcardBackUrl_ = input.readBytes();
              break;
            }
            case 272: {
              bitField0_ |= 0x20000000;
              isRealName_ = input.readInt32();
              break;
            }
            case 280: {
              bitField0_ |= 0x40000000;
              qdCodeValidTime_ = input.readInt32();
              break;
            }
            case 290: {
              // This is the last bit of bitField0_, which is also the int's sign bit, so the field
              // value can read negative.
              bitField0_ |= 0x80000000;
              urlUserPath_ = input.readBytes();
              break;
            }
            case 298: {
              // bitField1_ restarts at bit 0 for field 37 onward.
              bitField1_ |= 0x00000001;
              privateFileSecret_ = input.readBytes();
              break;
            }
            case 304: {
              bitField1_ |= 0x00000002;
              pyqFriendWatchOverTime_ = input.readInt32();
              break;
            }
            case 312: {
              bitField1_ |= 0x00000004;
              pyqStrangerWatchOverTime_ = input.readInt32();
              break;
            }
            case 320: {
              bitField1_ |= 0x00000008;
              pyqStrangerWatchTenCnt_ = input.readInt32();
              break;
            }
            case 330: {
              bitField1_ |= 0x00000010;
              pyqTitlePicUrl_ = input.readBytes();
              break;
            }
            case 336: {
              bitField1_ |= 0x00000020;
              pyqModifyRemind_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so callers can see what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped, so this constructor only throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so an unfinished message still carries the unknown
        // fields collected up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return PrivateInfoQueryProto.internal_static_PrivateInfoQueryResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors to this class and its Builder on first use.
      return PrivateInfoQueryProto.internal_static_PrivateInfoQueryResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PrivateInfoQueryResponse.class, PrivateInfoQueryResponse.Builder.class);
    }

    @Override
    public Parser<PrivateInfoQueryResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<PrivateInfoQueryResponse> PARSER =
        new AbstractParser<PrivateInfoQueryResponse>() {
      @Override
      public PrivateInfoQueryResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Does no required-field check. All parsing happens in the stream constructor.
        return new PrivateInfoQueryResponse(input, extensionRegistry);
      }
    };

    private static final PrivateInfoQueryResponse defaultInstance;
    static {
      // Built with the non-parsing constructor, then filled by initFields. getDefaultInstance and
      // getDefaultInstanceForType both return this single shared object.
      defaultInstance = new PrivateInfoQueryResponse(true);
      defaultInstance.initFields();
    }
  }
}
