package com.im.protobuf.message.setting;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * 个人信息查询返回
 */
public final class PrivateInfoQueryProto {

    /**
     * 个人信息查询返回
     */
    public static final class PrivateInfoQueryResponse extends GeneratedMessage implements PrivateInfoQueryResponseOrBuilder {

        /**
         * Presence bits for optional fields, one bit per field. They continue into bitField1_ once
         * the 32 bits of bitField0_ are used up.
         */
        private int bitField0_;
        private int bitField1_;
        private int result_;
        /**
         * Each string field holds either a String or a ByteString. Accessors convert lazily and
         * store the converted form back into the field.
         */
        private Object nickname_;
        private Object desc_;
        private Object telephone_;
        private Object allPhone_;
        private Object lxphone_;
        private Object avatarUrl_;
        private Object avatarSmallUrl_;
        private Object idcardavatarUrl_;
        private Object idcardavatarSmallUrl_;
        private Object msgDisturb_;
        private Object idcardName_;
        private Object idcardBirthday_;
        private Object idcard_;
        private Object idcardPhotoUrl_;
        private Object idcardNation_;
        private Object idcardAddres_;
        private Object idcardSignOrg_;
        private Object idcardValidityStart_;
        private Object idcardValidityEnd_;
        private Object idcardUrl_;
        private Object idcardBackUrl_;
        private Object urlUserPath_;
        private Object privateFileSecret_;
        private Object pyqTitlePicUrl_;

        /**
         * Mutable builder for PrivateInfoQueryResponse. It uses the same presence-bit layout as
         * the message, so a mask must refer to the same field in both places.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PrivateInfoQueryResponseOrBuilder {

            private int bitField0_;
            private int bitField1_;
            private int result_;
            /**
             * Starts as a String, so getNickname returns it without conversion until bytes are set
             * or merged in.
             */
            private Object nickname_ = "";
            private Object desc_ = "";
            private Object telephone_ = "";
            private Object allPhone_ = "";
            private Object lxphone_ = "";
            private Object avatarUrl_ = "";
            private Object avatarSmallUrl_ = "";
            private Object idcardavatarUrl_ = "";
            private Object idcardavatarSmallUrl_ = "";
            private Object msgDisturb_ = "";
            private Object idcardName_ = "";
            private Object idcardBirthday_ = "";
            private Object idcard_ = "";
            private Object idcardPhotoUrl_ = "";
            private Object idcardNation_ = "";
            private Object idcardAddres_ = "";
            private Object idcardSignOrg_ = "";
            private Object idcardValidityStart_ = "";
            private Object idcardValidityEnd_ = "";
            private Object idcardUrl_ = "";
            private Object idcardBackUrl_ = "";
            private Object urlUserPath_ = "";
            private Object privateFileSecret_ = "";
            private Object pyqTitlePicUrl_ = "";

            /**
             * Copies every field that is present in other over this builder, and leaves fields
             * that are absent in other untouched. Scalar and string fields are replaced, and the
             * two nested messages are merged field by field.
             */
            public Builder mergeFrom(PrivateInfoQueryResponse other) {
                // The default instance has no fields set, so merging it would change nothing.
                // Returning early also skips the onChanged() calls.
                if (other == PrivateInfoQueryResponse.getDefaultInstance()) {
                    return this;
                }
                // Goes through setResult, which sets presence bit 1 and calls onChanged(). Scalars
                // have only one stored form, so no direct copy is needed.
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasNickname()) {
                    // Presence bits are set directly instead of calling setNickname, because
                    // other's field may hold a ByteString rather than a String. This copies the
                    // reference as stored, which is fine since both String and ByteString are
                    // immutable.
                    bitField0_ |= 2;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                if (other.hasDesc()) {
                    bitField0_ |= 4;
                    desc_ = other.desc_;
                    onChanged();
                }
                if (other.hasTelephone()) {
                    bitField0_ |= 8;
                    telephone_ = other.telephone_;
                    onChanged();
                }
                if (other.hasAllPhone()) {
                    bitField0_ |= 16;
                    allPhone_ = other.allPhone_;
                    onChanged();
                }
                if (other.hasLxphone()) {
                    bitField0_ |= 32;
                    lxphone_ = other.lxphone_;
                    onChanged();
                }
                if (other.hasAvatarUrl()) {
                    bitField0_ |= 64;
                    avatarUrl_ = other.avatarUrl_;
                    onChanged();
                }
                if (other.hasAvatarSmallUrl()) {
                    bitField0_ |= 128;
                    avatarSmallUrl_ = other.avatarSmallUrl_;
                    onChanged();
                }
                if (other.hasIdcardavatarUrl()) {
                    bitField0_ |= 256;
                    idcardavatarUrl_ = other.idcardavatarUrl_;
                    onChanged();
                }
                if (other.hasIdcardavatarSmallUrl()) {
                    bitField0_ |= 512;
                    idcardavatarSmallUrl_ = other.idcardavatarSmallUrl_;
                    onChanged();
                }
                // Boolean and numeric fields are copied through their setters. String fields are
                // copied directly, to keep other's stored form.
                if (other.hasIsInvisible()) {
                    setIsInvisible(other.getIsInvisible());
                }
                if (other.hasIsEncrypt()) {
                    setIsEncrypt(other.getIsEncrypt());
                }
                if (other.hasMsgDisturb()) {
                    // 0x1000 is 1 << 12, the presence bit for msgDisturb in bitField0_.
                    bitField0_ |= 0x1000;
                    msgDisturb_ = other.msgDisturb_;
                    onChanged();
                }
                if (other.hasNewMsgRemindObj()) {
                    // Merged, not replaced: fields already set in this builder's nested message
                    // survive unless other's nested message sets them too.
                    mergeNewMsgRemindObj(other.getNewMsgRemindObj());
                }
                if (other.hasPrivateWorth()) {
                    mergePrivateWorth(other.getPrivateWorth());
                }
                if (other.hasIdcardName()) {
                    bitField0_ |= 0x8000;
                    idcardName_ = other.idcardName_;
                    onChanged();
                }
                if (other.hasIdcardBirthday()) {
                    bitField0_ |= 0x10000;
                    idcardBirthday_ = other.idcardBirthday_;
                    onChanged();
                }
                if (other.hasIdcardSex()) {
                    setIdcardSex(other.getIdcardSex());
                }
                if (other.hasProvinceId()) {
                    setProvinceId(other.getProvinceId());
                }
                if (other.hasCityId()) {
                    setCityId(other.getCityId());
                }
                if (other.hasIdcard()) {
                    bitField0_ |= 0x100000;
                    idcard_ = other.idcard_;
                    onChanged();
                }
                if (other.hasIdcardPhotoUrl()) {
                    bitField0_ |= 0x200000;
                    idcardPhotoUrl_ = other.idcardPhotoUrl_;
                    onChanged();
                }
                if (other.hasIdcardNation()) {
                    bitField0_ |= 0x400000;
                    idcardNation_ = other.idcardNation_;
                    onChanged();
                }
                if (other.hasIdcardAddres()) {
                    bitField0_ |= 0x800000;
                    idcardAddres_ = other.idcardAddres_;
                    onChanged();
                }
                if (other.hasIdcardSignOrg()) {
                    bitField0_ |= 0x1000000;
                    idcardSignOrg_ = other.idcardSignOrg_;
                    onChanged();
                }
                if (other.hasIdcardValidityStart()) {
                    bitField0_ |= 0x2000000;
                    idcardValidityStart_ = other.idcardValidityStart_;
                    onChanged();
                }
                if (other.hasIdcardValidityEnd()) {
                    bitField0_ |= 0x4000000;
                    idcardValidityEnd_ = other.idcardValidityEnd_;
                    onChanged();
                }
                if (other.hasIdcardUrl()) {
                    bitField0_ |= 0x8000000;
                    idcardUrl_ = other.idcardUrl_;
                    onChanged();
                }
                if (other.hasIdcardBackUrl()) {
                    bitField0_ |= 0x10000000;
                    idcardBackUrl_ = other.idcardBackUrl_;
                    onChanged();
                }
                if (other.hasIsRealName()) {
                    setIsRealName(other.getIsRealName());
                }
                if (other.hasQdCodeValidTime()) {
                    setQdCodeValidTime(other.getQdCodeValidTime());
                }
                if (other.hasUrlUserPath()) {
                    // 0x80000000 is 1 << 31, the sign bit and the last mask bitField0_ can hold.
                    // The hasX test still works because it compares (bitField0_ & mask) against
                    // the same negative int.
                    bitField0_ |= 0x80000000;
                    urlUserPath_ = other.urlUserPath_;
                    onChanged();
                }
                if (other.hasPrivateFileSecret()) {
                    // bitField0_ is full, so presence bits continue in bitField1_ starting again
                    // at 1 << 0. A field's bit only has meaning together with the word it is
                    // stored in.
                    bitField1_ |= 1;
                    privateFileSecret_ = other.privateFileSecret_;
                    onChanged();
                }
                if (other.hasPyqFriendWatchOverTime()) {
                    setPyqFriendWatchOverTime(other.getPyqFriendWatchOverTime());
                }
                if (other.hasPyqStrangerWatchOverTime()) {
                    setPyqStrangerWatchOverTime(other.getPyqStrangerWatchOverTime());
                }
                if (other.hasPyqStrangerWatchTenCnt()) {
                    setPyqStrangerWatchTenCnt(other.getPyqStrangerWatchTenCnt());
                }
                if (other.hasPyqTitlePicUrl()) {
                    // 16 is 1 << 4 in bitField1_, not in bitField0_.
                    bitField1_ |= 16;
                    pyqTitlePicUrl_ = other.pyqTitlePicUrl_;
                    onChanged();
                }
                if (other.hasPyqModifyRemind()) {
                    setPyqModifyRemind(other.getPyqModifyRemind());
                }
                // Unknown fields from other are added after the known ones, so fields this class
                // cannot read are still carried along when the message is re-serialized.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasResult()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses one message from the stream and merges it into this builder. Whatever was
             * read before a failure is merged too, so on error the builder can hold a partial mix
             * of old and new values.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PrivateInfoQueryResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser attaches the fields it had decoded before the bad input. They are
                    // kept here so the finally block can merge them before the exception
                    // propagates.
                    parsedMessage = (PrivateInfoQueryResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // This is null only when parsing failed with an IOException other than
                    // InvalidProtocolBufferException. In that case nothing is merged and the
                    // builder is left unchanged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasResult() {
                // Bit 1 << 0 marks result as present. Mask values double with field order, for
                // example 2 for nickname, 4 for desc and 0x1000 for msgDisturb.
                return ((bitField0_ & 1) == 1);
            }

            public int getResult() {
                return result_;
            }

            public Builder setResult(int value) {
                bitField0_ |= 1;
                result_ = value;
                onChanged();
                return this;
            }

            public Builder clearResult() {
                // Clearing both the bit and the value keeps getResult() at 0 after a clear, the
                // same as a builder where result was never set.
                bitField0_ = (bitField0_ & ~1);
                result_ = 0;
                onChanged();
                return this;
            }

            public boolean hasNickname() {
                return ((bitField0_ & 2) == 2);
            }

            public String getNickname() {
                // If the field holds bytes, this decodes them once as UTF-8 and keeps the String,
                // so later calls skip the decode. Because of this, even a getter writes to the
                // builder.
                Object ref = nickname_;
                if (!(ref instanceof String)) {
                    // toStringUtf8 replaces malformed UTF-8 with replacement characters. After
                    // this assignment, getNicknameBytes encodes from the decoded String rather
                    // than returning the bytes originally stored.
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNicknameBytes() {
                Object ref = nickname_;
                // This is the mirror of getNickname: it encodes once and keeps the ByteString. A
                // field therefore flips between the two forms depending on which accessor was
                // called last.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    nickname_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setNickname(String value) {
                // Null is rejected so the field is never null. The getters cast the field without
                // any null check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                nickname_ = value;
                onChanged();
                return this;
            }

            public Builder clearNickname() {
                bitField0_ = (bitField0_ & ~2);
                // This resets to the default instance's value rather than a literal, so it always
                // matches what an unset field reports. The presence bit is cleared first, so
                // hasNickname() is false afterwards.
                nickname_ = getDefaultInstance().getNickname();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given, with no UTF-8 check here. Invalid sequences only
             * surface when getNickname decodes them.
             */
            public Builder setNicknameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                nickname_ = value;
                onChanged();
                return this;
            }

            public boolean hasDesc() {
                return ((bitField0_ & 4) == 4);
            }

            /**
             * Caches the decoded String the same way getNickname does. The remaining string fields
             * follow the same pattern, each with its own mask.
             */
            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    desc_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                desc_ = value;
                onChanged();
                return this;
            }

            public Builder clearDesc() {
                bitField0_ = (bitField0_ & ~4);
                desc_ = getDefaultInstance().getDesc();
                onChanged();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                desc_ = value;
                onChanged();
                return this;
            }

            public boolean hasTelephone() {
                return ((bitField0_ & 8) == 8);
            }

            public String getTelephone() {
                Object ref = telephone_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    telephone_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTelephoneBytes() {
                Object ref = telephone_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    telephone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTelephone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                telephone_ = value;
                onChanged();
                return this;
            }

            public Builder clearTelephone() {
                bitField0_ = (bitField0_ & ~8);
                telephone_ = getDefaultInstance().getTelephone();
                onChanged();
                return this;
            }

            public Builder setTelephoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                telephone_ = value;
                onChanged();
                return this;
            }

            public boolean hasAllPhone() {
                return ((bitField0_ & 16) == 16);
            }

            public String getAllPhone() {
                Object ref = allPhone_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    allPhone_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAllPhoneBytes() {
                Object ref = allPhone_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    allPhone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAllPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                allPhone_ = value;
                onChanged();
                return this;
            }

            public Builder clearAllPhone() {
                bitField0_ = (bitField0_ & ~16);
                allPhone_ = getDefaultInstance().getAllPhone();
                onChanged();
                return this;
            }

            public Builder setAllPhoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                allPhone_ = value;
                onChanged();
                return this;
            }

            public boolean hasLxphone() {
                return ((bitField0_ & 32) == 32);
            }

            public String getLxphone() {
                Object ref = lxphone_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    lxphone_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getLxphoneBytes() {
                Object ref = lxphone_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lxphone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLxphone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                lxphone_ = value;
                onChanged();
                return this;
            }

            public Builder clearLxphone() {
                bitField0_ = (bitField0_ & ~32);
                lxphone_ = getDefaultInstance().getLxphone();
                onChanged();
                return this;
            }

            public Builder setLxphoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                lxphone_ = value;
                onChanged();
                return this;
            }

            public boolean hasAvatarUrl() {
                return ((bitField0_ & 64) == 64);
            }

            public String getAvatarUrl() {
                Object ref = avatarUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    avatarUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAvatarUrlBytes() {
                Object ref = avatarUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    avatarUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAvatarUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 64;
                avatarUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatarUrl() {
                bitField0_ = (bitField0_ & ~64);
                avatarUrl_ = getDefaultInstance().getAvatarUrl();
                onChanged();
                return this;
            }

            public Builder setAvatarUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 64;
                avatarUrl_ = value;
                onChanged();
                return this;
            }

            public boolean hasAvatarSmallUrl() {
                return ((bitField0_ & 128) == 128);
            }

            public String getAvatarSmallUrl() {
                Object ref = avatarSmallUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    avatarSmallUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAvatarSmallUrlBytes() {
                Object ref = avatarSmallUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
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
                bitField0_ |= 128;
                avatarSmallUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatarSmallUrl() {
                bitField0_ = (bitField0_ & ~128);
                avatarSmallUrl_ = getDefaultInstance().getAvatarSmallUrl();
                onChanged();
                return this;
            }

            public Builder setAvatarSmallUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 128;
                avatarSmallUrl_ = value;
                onChanged();
                return this;
            }

            public boolean hasIdcardavatarUrl() {
                return ((bitField0_ & 256) == 256);
            }

            public String getIdcardavatarUrl() {
                Object ref = idcardavatarUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    idcardavatarUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdcardavatarUrlBytes() {
                Object ref = idcardavatarUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    idcardavatarUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIdcardavatarUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 256;
                idcardavatarUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdcardavatarUrl() {
                bitField0_ = (bitField0_ & ~256);
                idcardavatarUrl_ = getDefaultInstance().getIdcardavatarUrl();
                onChanged();
                return this;
            }
        }
    }
}
