package com.im.protobuf.message.setting;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;

/**
 * Outer holder class for the private-info query messages. It is final and holds only nested types.
 */
public final class PrivateInfoQueryProto {
    /**
     * Read view shared by NewMsgRemindObj and its builder. Each int field comes with a has method
     * that tells an unset field from a value equal to its default.
     */
    public interface NewMsgRemindObjOrBuilder
            extends MessageOrBuilder {

        boolean hasMsgVoice();
        int getMsgVoice();

        boolean hasMsgVibration();
        int getMsgVibration();

        boolean hasMsgPush();
        int getMsgPush();

        boolean hasVoiceAndvVideoRemind();
        int getVoiceAndvVideoRemind();

        boolean hasVoiceAndvVideoRemindVoice();
        int getVoiceAndvVideoRemindVoice();

        boolean hasVoiceAndvVideoRemindVibration();
        int getVoiceAndvVideoRemindVibration();
    }
    /**
     * Query result with profile, id-card and pyq settings. Presence bits are spread over
     * bitField0_ and bitField1_, since there are more fields than one int has bits.
     */
    public static final class PrivateInfoQueryResponse extends com.google.protobuf.GeneratedMessage
            implements PrivateInfoQueryResponseOrBuilder {

        // presence bits for fields 1 to 32
        private int bitField0_;
        // presence bits for the fields after the 32nd
        private int bitField1_;
        private int result_;
        private Object nickname_;
        private Object desc_;
        private Object telephone_;
        private Object allPhone_;
        private Object lxphone_;
        private Object avatarUrl_;
        private Object avatarSmallUrl_;
        private Object idcardavatarUrl_;
        private Object idcardavatarSmallUrl_;
        private int isInvisible_;
        private int isEncrypt_;

        private Object msgDisturb_;
        public ByteString getMsgDisturbBytes() {
            Object ref = msgDisturb_;
            // The field holds either a String or a ByteString. This method swaps a String for its
            // UTF-8 bytes and stores them, so later byte reads skip the encoding step.
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                msgDisturb_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private NewMsgRemindObj newMsgRemindObj_;
        public boolean hasNewMsgRemindObj() {
            // Presence bits follow field order from the lowest bit. newMsgRemindObj is the 14th
            // field, so its bit is 1 << 13 = 0x00002000.
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        /**
         * Returns the default instance, never null, when the field is unset. Use
         * hasNewMsgRemindObj to tell unset from an empty message.
         */
        public NewMsgRemindObj getNewMsgRemindObj() {
            return newMsgRemindObj_;
        }
        /**
         * Returns the same object as getNewMsgRemindObj, seen through the read-only interface.
         */
        public NewMsgRemindObjOrBuilder getNewMsgRemindObjOrBuilder() {
            return newMsgRemindObj_;
        }

        private PrivateWorthObj.PrivateWorth privateWorth_;
        public boolean hasPrivateWorth() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        public PrivateWorthObj.PrivateWorth getPrivateWorth() {
            return privateWorth_;
        }
        public PrivateWorthObj.PrivateWorthOrBuilder getPrivateWorthOrBuilder() {
            return privateWorth_;
        }

        private Object idcardName_;
        public boolean hasIdcardName() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        /**
         * Decodes stored bytes lazily on first read. Later reads return the cached String when the
         * bytes were valid UTF-8.
         */
        public String getIdcardName() {
            Object ref = idcardName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Invalid input
                // keeps the original bytes, so re-serializing sends them back unchanged, and each
                // call decodes them again.
                if (bs.isValidUtf8()) {
                    idcardName_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardNameBytes() {
            Object ref = idcardName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                // After this call the field holds bytes, so the next getIdcardName call decodes
                // them again. Switching between the two getters converts every time.
                idcardName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object idcardBirthday_;
        public boolean hasIdcardBirthday() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        /**
         * Same lazy decode as getIdcardName. The stored form changes between String and bytes
         * depending on which getter ran last.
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
         * Same byte caching as getMsgDisturbBytes. It replaces a cached String, so the next String
         * read decodes again.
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

        private int idcardSex_;
        public boolean hasIdcardSex() {
            // Presence bit 18 (0x00020000). It says whether idcardSex was sent at all, since
            // getIdcardSex returns 0 either way.
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        public int getIdcardSex() {
            return idcardSex_;
        }

        private int provinceId_;
        public boolean hasProvinceId() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        public int getProvinceId() {
            return provinceId_;
        }

        private int cityId_;
        public boolean hasCityId() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        public int getCityId() {
            return cityId_;
        }

        private Object idcard_;
        public boolean hasIdcard() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        public String getIdcard() {
            Object ref = idcard_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcard_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardBytes() {
            Object ref = idcard_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcard_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object idcardPhotoUrl_;
        public boolean hasIdcardPhotoUrl() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        public String getIdcardPhotoUrl() {
            Object ref = idcardPhotoUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardPhotoUrl_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardPhotoUrlBytes() {
            Object ref = idcardPhotoUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardPhotoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object idcardNation_;
        public boolean hasIdcardNation() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        public String getIdcardNation() {
            Object ref = idcardNation_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardNation_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardNationBytes() {
            Object ref = idcardNation_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardNation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object idcardAddres_;
        public boolean hasIdcardAddres() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        public String getIdcardAddres() {
            Object ref = idcardAddres_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardAddres_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardAddresBytes() {
            Object ref = idcardAddres_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardAddres_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object idcardSignOrg_;
        public boolean hasIdcardSignOrg() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }
        public String getIdcardSignOrg() {
            Object ref = idcardSignOrg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardSignOrg_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardSignOrgBytes() {
            Object ref = idcardSignOrg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardSignOrg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object idcardValidityStart_;
        public boolean hasIdcardValidityStart() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }
        public String getIdcardValidityStart() {
            Object ref = idcardValidityStart_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardValidityStart_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardValidityStartBytes() {
            Object ref = idcardValidityStart_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardValidityStart_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object idcardValidityEnd_;
        public boolean hasIdcardValidityEnd() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        public String getIdcardValidityEnd() {
            Object ref = idcardValidityEnd_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardValidityEnd_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardValidityEndBytes() {
            Object ref = idcardValidityEnd_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardValidityEnd_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object idcardUrl_;
        public boolean hasIdcardUrl() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }
        public String getIdcardUrl() {
            Object ref = idcardUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardUrl_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardUrlBytes() {
            Object ref = idcardUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object idcardBackUrl_;
        public boolean hasIdcardBackUrl() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }
        public String getIdcardBackUrl() {
            Object ref = idcardBackUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idcardBackUrl_ = s;
                }
                return s;
            }
        }
        public ByteString getIdcardBackUrlBytes() {
            Object ref = idcardBackUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                idcardBackUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int isRealName_;
        public boolean hasIsRealName() {
            // Bit 30 (0x20000000). Without it, an unset isRealName and an explicit 0 both read as
            // 0.
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }
        public int getIsRealName() {
            return isRealName_;
        }

        private int qdCodeValidTime_;
        public boolean hasQdCodeValidTime() {
            // Bit 31 (0x40000000), the last positive mask in bitField0_. The next field uses the
            // sign bit.
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        public int getQdCodeValidTime() {
            return qdCodeValidTime_;
        }

        private Object urlUserPath_;
        public boolean hasUrlUserPath() {
            // This mask is the sign bit, so the masked value is negative. The check still holds
            // because both sides of == are the same int, -2147483648.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }
        public String getUrlUserPath() {
            Object ref = urlUserPath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    urlUserPath_ = s;
                }
                return s;
            }
        }
        public ByteString getUrlUserPathBytes() {
            Object ref = urlUserPath_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                urlUserPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object privateFileSecret_;
        public boolean hasPrivateFileSecret() {
            // The 33rd presence bit moves to bitField1_ and counts again from the lowest bit.
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }
        /**
         * Same lazy UTF-8 handling as the other string fields. Invalid bytes are decoded on every
         * call and not cached.
         */
        public String getPrivateFileSecret() {
            Object ref = privateFileSecret_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    privateFileSecret_ = s;
                }
                return s;
            }
        }
        public ByteString getPrivateFileSecretBytes() {
            Object ref = privateFileSecret_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                privateFileSecret_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int pyqFriendWatchOverTime_;
        public boolean hasPyqFriendWatchOverTime() {
            // Bit 2 of bitField1_. With privateFileSecret as bit 1, this is the 34th field in
            // order.
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        public int getPyqFriendWatchOverTime() {
            return pyqFriendWatchOverTime_;
        }

        private int pyqStrangerWatchOverTime_;
        public boolean hasPyqStrangerWatchOverTime() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        public int getPyqStrangerWatchOverTime() {
            return pyqStrangerWatchOverTime_;
        }

        private int pyqStrangerWatchTenCnt_;
        public boolean hasPyqStrangerWatchTenCnt() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }
        public int getPyqStrangerWatchTenCnt() {
            return pyqStrangerWatchTenCnt_;
        }

        private Object pyqTitlePicUrl_;
        public boolean hasPyqTitlePicUrl() {
            // Bit 5 (0x10) of bitField1_. Adding a field between existing ones would shift every
            // later mask in both bit fields.
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }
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

        private int pyqModifyRemind_;
        public boolean hasPyqModifyRemind() {
            // Bit 6 (0x20) of bitField1_, the last bit used. A new field appended after it would
            // take 0x40.
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }
        public int getPyqModifyRemind() {
            return pyqModifyRemind_;
        }

        /**
         * Strings default to "" and messages to their default instances, so no getter shown
         * returns null. This only resets values; presence is kept in the bit fields.
         */
        private void initFields() {
            result_ = 0;
            nickname_ = "";
            desc_ = "";
            telephone_ = "";
            allPhone_ = "";
            lxphone_ = "";
            avatarUrl_ = "";
            avatarSmallUrl_ = "";
            idcardavatarUrl_ = "";
            idcardavatarSmallUrl_ = "";
            isInvisible_ = 0;
            isEncrypt_ = 0;
            msgDisturb_ = "";
            // Message fields get the shared default instance, not null. Callers can then chain
            // getters without null checks even when the field is unset.
            newMsgRemindObj_ = NewMsgRemindObj.getDefaultInstance();
            privateWorth_ = PrivateWorthObj.PrivateWorth.getDefaultInstance();
            idcardName_ = "";
            idcardBirthday_ = "";
            idcardSex_ = 0;
            provinceId_ = 0;
            cityId_ = 0;
            idcard_ = "";
            idcardPhotoUrl_ = "";
            idcardNation_ = "";
            idcardAddres_ = "";
            idcardSignOrg_ = "";
            idcardValidityStart_ = "";
            idcardValidityEnd_ = "";
            idcardUrl_ = "";
            idcardBackUrl_ = "";
            isRealName_ = 0;
            qdCodeValidTime_ = 0;
            urlUserPath_ = "";
            privateFileSecret_ = "";
            pyqFriendWatchOverTime_ = 0;
            pyqStrangerWatchOverTime_ = 0;
            pyqStrangerWatchTenCnt_ = 0;
            pyqTitlePicUrl_ = "";
            pyqModifyRemind_ = 0;
        }
        /**
         * The cached answer uses -1 for not yet computed, 0 for false and 1 for true. A byte keeps
         * the three states without boxing.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Once computed, the result is never recomputed. This relies on the fields not
            // changing after the first call.
            if (isInitialized != -1) return isInitialized == 1;

            // result is the only field checked here. Every other field may be absent, and the
            // message still counts as initialized.
            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

    }

}
