package com.im.protobuf.message.setting;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;

/**
 * Holder class for the nested message types; it has no state of its own.
 */
public final class PrivateInfoQueryProto {

  /**
   * Immutable response. Each String field is kept as an Object so it can hold either a String or a
   * ByteString, whichever form was last produced or requested.
   */
  public static final class PrivateInfoQueryResponse extends
      GeneratedMessage implements PrivateInfoQueryResponseOrBuilder {
    /**
     * Presence bits for fields that no longer fit in bitField0_. Bit 0 belongs to
     * privateFileSecret.
     */
    private int bitField1_;
    private Object privateFileSecret_;
    private int bitField0_;
    private Object urlUserPath_;
    private int qdCodeValidTime_;
    private int isRealName_;
    private Object idcardBackUrl_;
    private Object idcardUrl_;
    private Object idcardValidityEnd_;
    private Object idcardValidityStart_;
    private Object idcardSignOrg_;
    private Object idcardAddres_;
    private Object idcardNation_;
    private Object idcardPhotoUrl_;
    private Object idcard_;
    private int cityId_;

    /**
     * Mutable builder for the response. Every has method reads a presence bit rather than the
     * field value, so a field explicitly set to "" or 0 still reports as present.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements PrivateInfoQueryResponseOrBuilder {
      /**
       * One presence bit per field. cityId uses 0x00080000 (1 << 19), idcard uses 1 << 20, and
       * each field after it takes the next bit up to urlUserPath at 1 << 31.
       */
      private int bitField0_;
      private int bitField1_;

      private int cityId_ ;

      public Builder setCityId(int value) {
        // Marks cityId present even when value is 0, which is what separates "set to zero" from
        // "never set".
        bitField0_ |= 0x00080000;
        cityId_ = value;
        // Notifies any parent builder that this one has changed. Each setter and clear method
        // keeps this call after the field write, so the parent sees the new value.
        onChanged();
        return this;
      }

      public Builder clearCityId() {
        // Clears only this field's bit. For example, with 0x00180000 set, the result is
        // 0x00100000, so idcard stays present.
        bitField0_ = (bitField0_ & ~0x00080000);
        cityId_ = 0;
        onChanged();
        return this;
      }

      private Object idcard_ = "";

      /**
       * The mask is compared with ==, not != 0. That matters at bit 31, where the masked value is
       * negative.
       */
      public boolean hasIdcard() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }

      public String getIdcard() {
        // The field holds a String or a ByteString, never null. The set methods reject null, and
        // the initial value is "".
        Object ref = idcard_;
        // The first read after a setIdcardBytes call decodes the bytes and caches the String in
        // place of them. Later reads then skip the decode.
        if (!(ref instanceof String)) {
          // Malformed UTF-8 is decoded with replacement characters. Once the String is cached,
          // getIdcardBytes re-encodes that String, so it can return bytes that differ from the
          // ones that were set.
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcard_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardBytes() {
        Object ref = idcard_;
        // The reverse conversion also caches its result, so even these getters write to the field.
        // The stored representation flips to whichever form was requested last.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcard_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcard(
          String value) {
        // Null is refused up front. The getters cast the field to String or ByteString, and a
        // stored null would fail there instead of at the call that caused it.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00100000;
        idcard_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcard() {
        bitField0_ = (bitField0_ & ~0x00100000);
        // The reset value is taken from the default instance rather than a literal, so clearing
        // matches what an unset message reports.
        idcard_ = getDefaultInstance().getIdcard();
        onChanged();
        return this;
      }

      /**
       * The bytes are stored without UTF-8 validation. Any problem only shows up when getIdcard
       * decodes them.
       */
      public Builder setIdcardBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00100000;
        idcard_ = value;
        onChanged();
        return this;
      }

      private Object idcardPhotoUrl_ = "";

      public boolean hasIdcardPhotoUrl() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }

      public String getIdcardPhotoUrl() {
        Object ref = idcardPhotoUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardPhotoUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardPhotoUrlBytes() {
        Object ref = idcardPhotoUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardPhotoUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardPhotoUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00200000;
        idcardPhotoUrl_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardPhotoUrl() {
        bitField0_ = (bitField0_ & ~0x00200000);
        idcardPhotoUrl_ = getDefaultInstance().getIdcardPhotoUrl();
        onChanged();
        return this;
      }

      public Builder setIdcardPhotoUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00200000;
        idcardPhotoUrl_ = value;
        onChanged();
        return this;
      }

      private Object idcardNation_ = "";

      public boolean hasIdcardNation() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }

      public String getIdcardNation() {
        Object ref = idcardNation_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardNation_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardNationBytes() {
        Object ref = idcardNation_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardNation_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardNation(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00400000;
        idcardNation_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardNation() {
        bitField0_ = (bitField0_ & ~0x00400000);
        idcardNation_ = getDefaultInstance().getIdcardNation();
        onChanged();
        return this;
      }

      public Builder setIdcardNationBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00400000;
        idcardNation_ = value;
        onChanged();
        return this;
      }

      private Object idcardAddres_ = "";

      public boolean hasIdcardAddres() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }

      public String getIdcardAddres() {
        Object ref = idcardAddres_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardAddres_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardAddresBytes() {
        Object ref = idcardAddres_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardAddres_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardAddres(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00800000;
        idcardAddres_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardAddres() {
        bitField0_ = (bitField0_ & ~0x00800000);
        idcardAddres_ = getDefaultInstance().getIdcardAddres();
        onChanged();
        return this;
      }

      public Builder setIdcardAddresBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00800000;
        idcardAddres_ = value;
        onChanged();
        return this;
      }

      private Object idcardSignOrg_ = "";

      public boolean hasIdcardSignOrg() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }

      public String getIdcardSignOrg() {
        Object ref = idcardSignOrg_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardSignOrg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardSignOrgBytes() {
        Object ref = idcardSignOrg_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardSignOrg_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardSignOrg(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x01000000;
        idcardSignOrg_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardSignOrg() {
        bitField0_ = (bitField0_ & ~0x01000000);
        idcardSignOrg_ = getDefaultInstance().getIdcardSignOrg();
        onChanged();
        return this;
      }

      public Builder setIdcardSignOrgBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x01000000;
        idcardSignOrg_ = value;
        onChanged();
        return this;
      }

      private Object idcardValidityStart_ = "";

      public boolean hasIdcardValidityStart() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }

      public String getIdcardValidityStart() {
        Object ref = idcardValidityStart_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardValidityStart_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardValidityStartBytes() {
        Object ref = idcardValidityStart_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardValidityStart_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardValidityStart(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x02000000;
        idcardValidityStart_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardValidityStart() {
        bitField0_ = (bitField0_ & ~0x02000000);
        idcardValidityStart_ = getDefaultInstance().getIdcardValidityStart();
        onChanged();
        return this;
      }

      public Builder setIdcardValidityStartBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x02000000;
        idcardValidityStart_ = value;
        onChanged();
        return this;
      }

      private Object idcardValidityEnd_ = "";

      public boolean hasIdcardValidityEnd() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }

      public String getIdcardValidityEnd() {
        Object ref = idcardValidityEnd_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardValidityEnd_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardValidityEndBytes() {
        Object ref = idcardValidityEnd_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardValidityEnd_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardValidityEnd(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x04000000;
        idcardValidityEnd_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardValidityEnd() {
        bitField0_ = (bitField0_ & ~0x04000000);
        idcardValidityEnd_ = getDefaultInstance().getIdcardValidityEnd();
        onChanged();
        return this;
      }

      public Builder setIdcardValidityEndBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x04000000;
        idcardValidityEnd_ = value;
        onChanged();
        return this;
      }

      private Object idcardUrl_ = "";

      public boolean hasIdcardUrl() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }

      public String getIdcardUrl() {
        Object ref = idcardUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardUrlBytes() {
        Object ref = idcardUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x08000000;
        idcardUrl_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardUrl() {
        bitField0_ = (bitField0_ & ~0x08000000);
        idcardUrl_ = getDefaultInstance().getIdcardUrl();
        onChanged();
        return this;
      }

      public Builder setIdcardUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x08000000;
        idcardUrl_ = value;
        onChanged();
        return this;
      }

      private Object idcardBackUrl_ = "";

      public boolean hasIdcardBackUrl() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }

      public String getIdcardBackUrl() {
        Object ref = idcardBackUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          idcardBackUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getIdcardBackUrlBytes() {
        Object ref = idcardBackUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          idcardBackUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setIdcardBackUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x10000000;
        idcardBackUrl_ = value;
        onChanged();
        return this;
      }

      public Builder clearIdcardBackUrl() {
        bitField0_ = (bitField0_ & ~0x10000000);
        idcardBackUrl_ = getDefaultInstance().getIdcardBackUrl();
        onChanged();
        return this;
      }

      public Builder setIdcardBackUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x10000000;
        idcardBackUrl_ = value;
        onChanged();
        return this;
      }

      private int isRealName_ ;

      public boolean hasIsRealName() {
        // Same presence scheme as the string fields. Calling setIsRealName(0) still sets
        // 0x20000000, while clearIsRealName unsets it.
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }

      /**
       * When the presence bit is unset, this returns 0, the builder's initial value. Only
       * hasIsRealName tells that apart from an explicit 0.
       */
      public int getIsRealName() {
        return isRealName_;
      }

      public Builder setIsRealName(int value) {
        bitField0_ |= 0x20000000;
        isRealName_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsRealName() {
        bitField0_ = (bitField0_ & ~0x20000000);
        isRealName_ = 0;
        onChanged();
        return this;
      }

      private int qdCodeValidTime_ ;

      public boolean hasQdCodeValidTime() {
        // Bit 30. Callers needing to tell "unset" from "0" must check this before
        // getQdCodeValidTime.
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }

      public int getQdCodeValidTime() {
        return qdCodeValidTime_;
      }

      public Builder setQdCodeValidTime(int value) {
        // The value is stored as given. No range or sign check is made here.
        bitField0_ |= 0x40000000;
        qdCodeValidTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearQdCodeValidTime() {
        bitField0_ = (bitField0_ & ~0x40000000);
        qdCodeValidTime_ = 0;
        onChanged();
        return this;
      }

      private Object urlUserPath_ = "";

      public boolean hasUrlUserPath() {
        // 0x80000000 is Integer.MIN_VALUE, so when this bit is set, bitField0_ itself is negative.
        // A check written as (bitField0_ & mask) > 0 would report this field as absent.
        return ((bitField0_ & 0x80000000) == 0x80000000);
      }

      public String getUrlUserPath() {
        Object ref = urlUserPath_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          urlUserPath_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getUrlUserPathBytes() {
        Object ref = urlUserPath_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          urlUserPath_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setUrlUserPath(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Setting bit 31 makes bitField0_ negative, and that is expected. Code that reads the
        // field as a count or a size must not assume it is non-negative.
        bitField0_ |= 0x80000000;
        urlUserPath_ = value;
        onChanged();
        return this;
      }

      public Builder clearUrlUserPath() {
        // ~0x80000000 is 0x7FFFFFFF, so this clears only the sign bit and keeps every other
        // presence bit.
        bitField0_ = (bitField0_ & ~0x80000000);
        urlUserPath_ = getDefaultInstance().getUrlUserPath();
        onChanged();
        return this;
      }

      public Builder setUrlUserPathBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x80000000;
        urlUserPath_ = value;
        onChanged();
        return this;
      }

      // bitField0_ is full, so this field's presence bit lives in bitField1_
      private Object privateFileSecret_ = "";

      public boolean hasPrivateFileSecret() {
        // The bit lives in bitField1_, not bitField0_. Moving this field, or adding another after
        // it, means using bitField1_ bits in order from 0x00000001.
        return ((bitField1_ & 0x00000001) == 0x00000001);
      }

      public String getPrivateFileSecret() {
        Object ref = privateFileSecret_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          privateFileSecret_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
      getPrivateFileSecretBytes() {
        Object ref = privateFileSecret_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          privateFileSecret_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setPrivateFileSecret(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // This must target bitField1_. Setting bit 0 of bitField0_ here would mark a different
        // field present.
        bitField1_ |= 0x00000001;
        privateFileSecret_ = value;
        onChanged();
        return this;
      }

      public Builder clearPrivateFileSecret() {
        // Clears only bit 0 of bitField1_, leaving bitField0_ untouched.
        bitField1_ = (bitField1_ & ~0x00000001);
        // As with the other string fields, the cleared value comes from the default instance, and
        // the field again holds a String.
        privateFileSecret_ = getDefaultInstance().getPrivateFileSecret();
        onChanged();
        return this;
      }
    }

  }
}
