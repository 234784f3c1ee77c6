/*
 * Defines two protocol buffer message types with their builders: a request that carries a post
 * (sequence number, text, media type and URLs, position, privacy and visibility settings, watcher
 * user IDs, coordinates, address) and a response that carries a result code and an ID. Incoming
 * bytes go through each class's PARSER into a private parsing constructor, which fills the fields
 * and records presence bits. Outgoing messages are assembled in a Builder, and buildPartial copies
 * the builder's fields into a new immutable message, remapping presence bits on the way. writeTo
 * and getSerializedSize turn a message back into bytes. The outer static block builds the
 * descriptors that the reflective accessor tables and getDescriptor depend on, and it runs when
 * the class loads, before any of them is used.
 */
package com.im.protobuf.message.pyq;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container for both message classes and the file-level descriptor state; the private constructor
 * means it is only used through its static members and nested types.
 */
public final class RecentPublishProto {

    private RecentPublishProto() {
    }

    /**
     * The body is empty because neither message declares extensions, so a registry passed in comes
     * back unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read either one the same
     * way. Singular fields get a has/get pair. Repeated fields get list, count and indexed
     * getters. String fields also expose their raw UTF-8 bytes.
     */
    public interface RecentPublishRequestOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        boolean hasRecentSeq();

        long getRecentSeq();

        boolean hasWords();

        String getWords();

        ByteString getWordsBytes();

        boolean hasMediaType();

        int getMediaType();

        List<String> getMediaUrlListList();

        int getMediaUrlListCount();

        String getMediaUrlList(int index);

        ByteString
        getMediaUrlListBytes(int index);


        boolean hasPublishPosition();

        String getPublishPosition();

        ByteString
        getPublishPositionBytes();

        boolean hasIsPrivate();

        int getIsPrivate();


        boolean hasWhichGroupWatch();

        int getWhichGroupWatch();


        boolean hasWhoWatchType();

        int getWhoWatchType();

        List<Long> getWhoWatchUserIdsList();


        int getWhoWatchUserIdsCount();

        long getWhoWatchUserIds(int index);


        boolean hasLng();

        double getLng();

        boolean hasLat();

        double getLat();

        boolean hasPublishAddr();

        String getPublishAddr();

        ByteString
        getPublishAddrBytes();
    }

    /**
     * Immutable request message. Field presence lives in bitField0_, one bit per singular field in
     * message order: 0x1 recentSeq, 0x2 words, 0x4 mediaType, 0x8 publishPosition, 0x10 isPrivate,
     * 0x20 whichGroupWatch, 0x40 whoWatchType, 0x80 lng, 0x100 lat, 0x200 publishAddr. The two
     * repeated fields have no bit, so an empty list means the field is absent.
     */
    public static final class RecentPublishRequest extends
            GeneratedMessage
            implements RecentPublishRequestOrBuilder {

        /**
         * Copies only the unknown fields from the builder; buildPartial assigns every declared
         * field and the presence bits right after this constructor returns.
         */
        private RecentPublishRequest(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the fields keep their Java zero values until the
         * static block calls initFields.
         */
        private RecentPublishRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared all-defaults instance with no presence bits set; because required fields are
         * missing, its isInitialized returns false.
         */
        private static final RecentPublishRequest defaultInstance;

        public static RecentPublishRequest getDefaultInstance() {
            return defaultInstance;
        }

        public RecentPublishRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tag after tag from the stream until it hits end of input or an end-group tag,
         * storing each known field and setting its presence bit. A field that appears twice keeps
         * its last value, while list fields collect every occurrence.
         */
        private RecentPublishRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local record of which list fields already hold a fresh mutable list during this
            // parse: 0x8 for mediaUrlList and 0x100 for whoWatchUserIds. It is separate from
            // bitField0_, so these values do not clash with the presence bits for publishPosition
            // and lat.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which the first case treats as
                    // the normal stop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are kept in unknownFields so they survive a later
                        // writeTo. parseUnknownField returns false on an end-group tag, which also
                        // ends the loop. Java matches switch labels by value, so placing default
                        // before the other cases changes nothing.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A tag is the field number shifted left by three, OR'd with the wire
                        // type: 16 = 2<<3|0, a varint for recentSeq.
                        case 16: {
                            bitField0_ |= 0x00000001;
                            recentSeq_ = input.readInt64();
                            break;
                        }
                        // 26 = 3<<3|2, a length-delimited field. The raw ByteString is stored and
                        // only decoded to a String when getWords is first called.
                        case 26: {
                            bitField0_ |= 0x00000002;
                            words_ = input.readBytes();
                            break;
                        }
                        // 32 = 4<<3|0, a varint read as a 32-bit int; negative values arrive as
                        // ten-byte varints and still come out as the same int.
                        case 32: {
                            bitField0_ |= 0x00000004;
                            mediaType_ = input.readInt32();
                            break;
                        }
                        // 42 = 5<<3|2. The first occurrence replaces the shared empty list with a
                        // new one, and each later occurrence appends, so URLs keep their wire
                        // order.
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                mediaUrlList_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            mediaUrlList_.add(input.readBytes());
                            break;
                        }
                        // 50 = 6<<3|2. Presence uses message bit 0x8 here, which is the same value
                        // the mutable_bitField0_ check above uses for the URL list; the two flags
                        // live in different variables.
                        case 50: {
                            bitField0_ |= 0x00000008;
                            publishPosition_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000010;
                            isPrivate_ = input.readInt32();
                            break;
                        }
                        // 56, 64 and 72 are fields 7, 8 and 9 as varints, read into isPrivate_,
                        // whichGroupWatch_ and whoWatchType_ respectively.
                        case 64: {
                            bitField0_ |= 0x00000020;
                            whichGroupWatch_ = input.readInt32();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000040;
                            whoWatchType_ = input.readInt32();
                            break;
                        }
                        // 80 = 10<<3|0, one user ID per tag (unpacked encoding). Values append to
                        // the same list as the packed case below, so a stream that mixes both
                        // forms still yields every ID in order.
                        case 80: {
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                whoWatchUserIds_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            whoWatchUserIds_.add(input.readInt64());
                            break;
                        }
                        // 82 = 10<<3|2, the packed encoding: a length, then back-to-back varints.
                        // pushLimit keeps reads inside the block. For example, length 3 with bytes
                        // 01 AC 02 appends 1 and then 300. An empty block does not allocate a
                        // list.
                        case 82: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                                whoWatchUserIds_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                whoWatchUserIds_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // 89 = 11<<3|1, a fixed 8-byte double for lng; 97 below is 12<<3|1 for
                        // lat.
                        case 89: {
                            bitField0_ |= 0x00000080;
                            lng_ = input.readDouble();
                            break;
                        }
                        case 97: {
                            bitField0_ |= 0x00000100;
                            lat_ = input.readDouble();
                            break;
                        }
                        // 106 = 13<<3|2, the address, stored as raw bytes like the other string
                        // fields.
                        case 106: {
                            bitField0_ |= 0x00000200;
                            publishAddr_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message exposes
                // read-only lists and a built unknown-field set.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    mediaUrlList_ = new UnmodifiableLazyStringList(mediaUrlList_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    whoWatchUserIds_ = Collections.unmodifiableList(whoWatchUserIds_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor that the outer static block assigned; it is valid once
         * RecentPublishProto has finished class initialisation.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RecentPublishProto.internal_static_RecentPublishRequest_descriptor;
        }

        /**
         * Binds the reflective accessors to this class and its Builder the first time it is
         * called; later calls reuse the same table.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RecentPublishProto.internal_static_RecentPublishRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RecentPublishRequest.class, Builder.class);
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser.
         * parsePartialFrom only runs the parsing constructor and does not check required fields;
         * the AbstractParser entry points do that check afterwards.
         */
        public static Parser<RecentPublishRequest> PARSER =
                new AbstractParser<RecentPublishRequest>() {
                    public RecentPublishRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RecentPublishRequest(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RecentPublishRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits in the message layout described on the class; set by the parsing
         * constructor or copied in by buildPartial.
         */
        private int bitField0_;
        /**
         * Field numbers as they appear on the wire; each one is the high part of the matching tag
         * in the parsing switch.
         */
        public static final int RECENTSEQ_FIELD_NUMBER = 2;
        private long recentSeq_;


        public boolean hasRecentSeq() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }


        public long getRecentSeq() {
            return recentSeq_;
        }

        public static final int WORDS_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString; the two getters below switch it between forms and
         * cache the last one produced.
         */
        private Object words_;


        public boolean hasWords() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }


        /**
         * Decodes stored bytes on first use. The String is cached only when the bytes are valid
         * UTF-8, so invalid input keeps its original bytes and serialises back unchanged.
         */
        public String getWords() {
            Object ref = words_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    words_ = s;
                }
                return s;
            }
        }


        /**
         * Encodes a String once and caches the bytes in place; writeTo and getSerializedSize call
         * this, so repeated serialisation doesn't re-encode.
         */
        public ByteString
        getWordsBytes() {
            Object ref = words_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                words_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int MEDIATYPE_FIELD_NUMBER = 4;
        private int mediaType_;


        public boolean hasMediaType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }


        public int getMediaType() {
            return mediaType_;
        }

        public static final int MEDIAURLLIST_FIELD_NUMBER = 5;
        /**
         * After parsing or building this is an unmodifiable wrapper or the shared empty list,
         * which is why the getter can return it directly.
         */
        private LazyStringList mediaUrlList_;


        public List<String>
        getMediaUrlListList() {
            return mediaUrlList_;
        }


        public int getMediaUrlListCount() {
            return mediaUrlList_.size();
        }


        /**
         * Delegates to the list, so an index outside 0..count-1 throws IndexOutOfBoundsException;
         * the lazy list decodes the element to a String on access.
         */
        public String getMediaUrlList(int index) {
            return mediaUrlList_.get(index);
        }


        public ByteString
        getMediaUrlListBytes(int index) {
            // Returns the element's bytes without any UTF-8 round trip, which is what writeTo uses
            // for each URL.
            return mediaUrlList_.getByteString(index);
        }

        public static final int PUBLISHPOSITION_FIELD_NUMBER = 6;
        /**
         * Same String-or-ByteString scheme as words_, with presence on message bit 0x8.
         */
        private Object publishPosition_;


        public boolean hasPublishPosition() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }


        /**
         * Same decode-and-cache-if-valid rule as getWords.
         */
        public String getPublishPosition() {
            Object ref = publishPosition_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    publishPosition_ = s;
                }
                return s;
            }
        }


        public ByteString
        getPublishPositionBytes() {
            Object ref = publishPosition_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                publishPosition_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ISPRIVATE_FIELD_NUMBER = 7;
        private int isPrivate_;


        public boolean hasIsPrivate() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }


        public int getIsPrivate() {
            return isPrivate_;
        }

        public static final int WHICHGROUPWATCH_FIELD_NUMBER = 8;
        private int whichGroupWatch_;


        public boolean hasWhichGroupWatch() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }


        public int getWhichGroupWatch() {
            return whichGroupWatch_;
        }

        public static final int WHOWATCHTYPE_FIELD_NUMBER = 9;
        private int whoWatchType_;


        public boolean hasWhoWatchType() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }


        public int getWhoWatchType() {
            return whoWatchType_;
        }

        public static final int WHOWATCHUSERIDS_FIELD_NUMBER = 10;
        /**
         * Boxed Longs; getWhoWatchUserIds unboxes each element on access.
         */
        private List<Long> whoWatchUserIds_;


        public List<Long>
        getWhoWatchUserIdsList() {
            return whoWatchUserIds_;
        }


        public int getWhoWatchUserIdsCount() {
            return whoWatchUserIds_.size();
        }


        public long getWhoWatchUserIds(int index) {
            return whoWatchUserIds_.get(index);
        }

        public static final int LNG_FIELD_NUMBER = 11;
        /**
         * Set only from a fixed 64-bit double on the wire; 0.0 is the default when absent.
         */
        private double lng_;


        public boolean hasLng() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }


        public double getLng() {
            return lng_;
        }

        public static final int LAT_FIELD_NUMBER = 12;
        private double lat_;


        public boolean hasLat() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }


        public double getLat() {
            return lat_;
        }

        public static final int PUBLISHADDR_FIELD_NUMBER = 13;
        /**
         * Same String-or-ByteString scheme as words_, with presence on message bit 0x200.
         */
        private Object publishAddr_;


        public boolean hasPublishAddr() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }


        public String getPublishAddr() {
            Object ref = publishAddr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    publishAddr_ = s;
                }
                return s;
            }
        }


        public ByteString
        getPublishAddrBytes() {
            Object ref = publishAddr_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                publishAddr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Runs before parsing and for the default instance, so any field missing from the wire
         * reads as these defaults while its has method stays false.
         */
        private void initFields() {
            recentSeq_ = 0L;
            words_ = "";
            mediaType_ = 0;
            mediaUrlList_ = LazyStringArrayList.EMPTY;
            publishPosition_ = "";
            isPrivate_ = 0;
            whichGroupWatch_ = 0;
            whoWatchType_ = 0;
            whoWatchUserIds_ = Collections.emptyList();
            lng_ = 0D;
            lat_ = 0D;
            publishAddr_ = "";
        }

        /**
         * Cached answer of isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true. The message's fields are not changed after construction, so the cached answer
         * stays valid.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Only recentSeq, isPrivate, whichGroupWatch and whoWatchType are checked; every other
         * field may be absent. build and the AbstractParser entry points fail when this returns
         * false.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasRecentSeq()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIsPrivate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasWhichGroupWatch()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasWhoWatchType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in ascending field-number order, then the unknown fields. The
         * leading getSerializedSize call fills the size cache and the UTF-8 byte caches before
         * anything is written.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(2, recentSeq_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getWordsBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(4, mediaType_);
            }
            // Each URL gets its own tag 42; absent means an empty list, so nothing is written.
            for (int i = 0; i < mediaUrlList_.size(); i++) {
                output.writeBytes(5, mediaUrlList_.getByteString(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(6, getPublishPositionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(7, isPrivate_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(8, whichGroupWatch_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(9, whoWatchType_);
            }
            // IDs are written unpacked, one tag 80 per value, even when they were read in packed
            // form.
            for (int i = 0; i < whoWatchUserIds_.size(); i++) {
                output.writeInt64(10, whoWatchUserIds_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(11, lng_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeDouble(12, lat_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(13, getPublishAddrBytes());
            }
            // Appending the unknown fields last lets a message parsed with newer fields round-trip
            // them unchanged.
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached result of getSerializedSize: -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds tag plus payload size for each present field. For example, recentSeq = 5 adds 2
         * bytes (one tag byte and one varint byte); isPrivate = -1 adds 11, because negative int32
         * values take ten varint bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(2, recentSeq_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getWordsBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(4, mediaType_);
            }
            {
                // Sums each element's length prefix plus its bytes: ["ab", "c"] gives 3 + 2 = 5,
                // and the tag bytes added below bring it to 7.
                int dataSize = 0;
                for (int i = 0; i < mediaUrlList_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(mediaUrlList_.getByteString(i));
                }
                size += dataSize;
                // Tag 42 fits in a single varint byte, so each element costs exactly one tag byte.
                size += 1 * getMediaUrlListList().size();
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getPublishPositionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(7, isPrivate_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(8, whichGroupWatch_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(9, whoWatchType_);
            }
            {
                // Varint sizes of each ID: [1, 300] gives 1 + 2 = 3, and with one tag byte each
                // the total is 5. A negative ID costs 10 bytes.
                int dataSize = 0;
                for (int i = 0; i < whoWatchUserIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(whoWatchUserIds_.get(i));
                }
                size += dataSize;
                // Tag 80 is below 128, so each unpacked ID also costs one tag byte, which matches
                // how writeTo emits them.
                size += 1 * getWhoWatchUserIdsList().size();
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // A double is always 9 bytes: one tag byte plus 8 fixed bytes, whatever its value.
                size += CodedOutputStream
                        .computeDoubleSize(11, lng_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeDoubleSize(12, lat_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(13, getPublishAddrBytes());
            }
            // Stored in the cache so writeTo and later callers don't recompute it.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Hands Java serialisation over to the parent class's replacement object instead of
         * serialising these fields directly.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole buffer. Throws InvalidProtocolBufferException on malformed bytes or when
         * a required field is missing.
         */
        public static RecentPublishRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RecentPublishRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RecentPublishRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RecentPublishRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message.
         */
        public static RecentPublishRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static RecentPublishRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can
         * share one stream; returns null when the stream is already at its end.
         */
        public static RecentPublishRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RecentPublishRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from a CodedInputStream that the caller already owns, reading up to its current
         * limit or end.
         */
        public static RecentPublishRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static RecentPublishRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder, so every field is unset until a setter or merge runs.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's present fields and non-empty lists into the new builder,
         * through mergeFrom.
         */
        public static Builder newBuilder(RecentPublishRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by the protobuf runtime when this message is nested in another builder; the parent
         * is then notified through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }


        /**
         * Mutable builder for the request. Its bitField0_ has its own 12-bit layout: 0x1
         * recentSeq, 0x2 words, 0x4 mediaType, 0x8 the URL list is a private mutable copy, 0x10
         * publishPosition, 0x20 isPrivate, 0x40 whichGroupWatch, 0x80 whoWatchType, 0x100 the ID
         * list is a private mutable copy, 0x200 lng, 0x400 lat, 0x800 publishAddr. buildPartial
         * translates this into the message layout.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements RecentPublishProto.RecentPublishRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RecentPublishProto.internal_static_RecentPublishRequest_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RecentPublishProto.internal_static_RecentPublishRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RecentPublishRequest.class, RecentPublishRequest.Builder.class);
            }


            /**
             * Creates a standalone builder with no parent to notify.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The conditional has an empty body because there are no message-typed fields needing
             * sub-builders.
             */
            private void maybeForceBuilderInitialization() {
                if (RecentPublishRequest.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every value and its bit using the builder layout. Clearing the list bits
             * sends both lists back to shared immutable empties, so the next add copies first.
             */
            public Builder clear() {
                super.clear();
                recentSeq_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                words_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                mediaType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                mediaUrlList_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                publishPosition_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                isPrivate_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                whichGroupWatch_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                whoWatchType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                whoWatchUserIds_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                lng_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000200);
                lat_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000400);
                publishAddr_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            /**
             * buildPartial has side effects here: it freezes this builder's lists and clears their
             * ownership bits, so this builder copies its lists on the next list change.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return RecentPublishProto.internal_static_RecentPublishRequest_descriptor;
            }

            public RecentPublishRequest getDefaultInstanceForType() {
                return RecentPublishRequest.getDefaultInstance();
            }

            /**
             * Same as buildPartial, except it throws UninitializedMessageException when any of the
             * four required fields is unset.
             */
            public RecentPublishRequest build() {
                RecentPublishRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value and translates presence bits. For example, builder bits
             * 0x10|0x400 (publishPosition and lat) become message bits 0x8|0x100. The builder's
             * list ownership bits are not copied.
             */
            public RecentPublishRequest buildPartial() {
                RecentPublishRequest result = new RecentPublishRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.recentSeq_ = recentSeq_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.words_ = words_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.mediaType_ = mediaType_;
                // Hands the list over: the builder wraps its own copy read-only and drops
                // ownership, so message and builder share that list and any later builder change
                // copies it first. This check reads the live bitField0_, not the snapshot.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    mediaUrlList_ = new UnmodifiableLazyStringList(
                            mediaUrlList_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.mediaUrlList_ = mediaUrlList_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.publishPosition_ = publishPosition_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.isPrivate_ = isPrivate_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.whichGroupWatch_ = whichGroupWatch_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.whoWatchType_ = whoWatchType_;
                // Same handoff for the ID list, using ownership bit 0x100.
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    whoWatchUserIds_ = Collections.unmodifiableList(whoWatchUserIds_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.whoWatchUserIds_ = whoWatchUserIds_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.lng_ = lng_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.lat_ = lat_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.publishAddr_ = publishAddr_;
                // Assigned once all values are copied; before this point the result reports no
                // fields present.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A message of another type goes through the parent's reflective merge, which matches
             * fields by descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof RecentPublishRequest) {
                    return mergeFrom((RecentPublishRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present scalar and string fields in other overwrite this builder's values; lists are
             * appended; absent fields leave this builder untouched.
             */
            public Builder mergeFrom(RecentPublishRequest other) {
                // Identity check only: merging the shared default instance is a no-op, while an
                // equal but separate empty message still runs the checks below.
                if (other == RecentPublishRequest.getDefaultInstance()) return this;
                if (other.hasRecentSeq()) {
                    setRecentSeq(other.getRecentSeq());
                }
                // Copies the raw stored object, String or ByteString, without conversion, and sets
                // builder bit 0x2 directly instead of calling the setter.
                if (other.hasWords()) {
                    bitField0_ |= 0x00000002;
                    words_ = other.words_;
                    onChanged();
                }
                if (other.hasMediaType()) {
                    setMediaType(other.getMediaType());
                }
                // If this builder's list is empty it just adopts other's read-only list and clears
                // ownership, so nothing is copied unless this builder later changes the list.
                // Otherwise it takes a private copy and appends, e.g. [a] merged with [b, c] gives
                // [a, b, c].
                if (!other.mediaUrlList_.isEmpty()) {
                    if (mediaUrlList_.isEmpty()) {
                        mediaUrlList_ = other.mediaUrlList_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureMediaUrlListIsMutable();
                        mediaUrlList_.addAll(other.mediaUrlList_);
                    }
                    onChanged();
                }
                // Note the builder bit 0x10 for publishPosition, compared with 0x8 in the message.
                if (other.hasPublishPosition()) {
                    bitField0_ |= 0x00000010;
                    publishPosition_ = other.publishPosition_;
                    onChanged();
                }
                if (other.hasIsPrivate()) {
                    setIsPrivate(other.getIsPrivate());
                }
                if (other.hasWhichGroupWatch()) {
                    setWhichGroupWatch(other.getWhichGroupWatch());
                }
                if (other.hasWhoWatchType()) {
                    setWhoWatchType(other.getWhoWatchType());
                }
                // Same adopt-or-append rule as the URL list, using ownership bit 0x100.
                if (!other.whoWatchUserIds_.isEmpty()) {
                    if (whoWatchUserIds_.isEmpty()) {
                        whoWatchUserIds_ = other.whoWatchUserIds_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureWhoWatchUserIdsIsMutable();
                        whoWatchUserIds_.addAll(other.whoWatchUserIds_);
                    }
                    onChanged();
                }
                if (other.hasLng()) {
                    setLng(other.getLng());
                }
                if (other.hasLat()) {
                    setLat(other.getLat());
                }
                if (other.hasPublishAddr()) {
                    bitField0_ |= 0x00000800;
                    publishAddr_ = other.publishAddr_;
                    onChanged();
                }
                // Unknown fields from other are merged in so they survive into the next build.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same four required fields as the message check, recomputed on each call because the
             * builder changes.
             */
            public final boolean isInitialized() {
                if (!hasRecentSeq()) {

                    return false;
                }
                if (!hasIsPrivate()) {

                    return false;
                }
                if (!hasWhichGroupWatch()) {

                    return false;
                }
                if (!hasWhoWatchType()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses a message from the stream and merges it in. If parsing fails, the finally
             * block still merges the partly read message before the exception propagates, so this
             * builder keeps the fields read before the error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RecentPublishRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RecentPublishRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long recentSeq_;


            public boolean hasRecentSeq() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }


            public long getRecentSeq() {
                return recentSeq_;
            }


            /**
             * Like every setter here, it sets the presence bit, stores the value, and calls
             * onChanged so a parent builder can notice; it returns this for chaining.
             */
            public Builder setRecentSeq(long value) {
                bitField0_ |= 0x00000001;
                recentSeq_ = value;
                onChanged();
                return this;
            }


            /**
             * Clears the bit and restores the default value, so hasRecentSeq returns false and
             * build fails until it is set again.
             */
            public Builder clearRecentSeq() {
                bitField0_ = (bitField0_ & ~0x00000001);
                recentSeq_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String, matching the message default.
             */
            private Object words_ = "";


            public boolean hasWords() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }


            /**
             * Unlike the message getter, it always replaces stored bytes with the decoded String,
             * so a later getWordsBytes re-encodes that String instead of returning the original
             * bytes.
             */
            public String getWords() {
                Object ref = words_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    words_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            public ByteString
            getWordsBytes() {
                Object ref = words_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    words_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            /**
             * Null is rejected up front; an empty String is accepted and still marks the field as
             * present.
             */
            public Builder setWords(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                words_ = value;
                onChanged();
                return this;
            }


            /**
             * Restores the value from the default instance, which is the empty String from
             * initFields.
             */
            public Builder clearWords() {
                bitField0_ = (bitField0_ & ~0x00000002);
                words_ = getDefaultInstance().getWords();
                onChanged();
                return this;
            }


            /**
             * Stores the bytes as given, without checking UTF-8; decoding happens only when
             * getWords is called.
             */
            public Builder setWordsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                words_ = value;
                onChanged();
                return this;
            }

            private int mediaType_;


            public boolean hasMediaType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }


            public int getMediaType() {
                return mediaType_;
            }


            public Builder setMediaType(int value) {
                bitField0_ |= 0x00000004;
                mediaType_ = value;
                onChanged();
                return this;
            }


            public Builder clearMediaType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                mediaType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list; ownership bit 0x8 is clear until the
             * first change.
             */
            private LazyStringList mediaUrlList_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write: the first change after build, merge or clear copies the current
             * contents into a new list the builder owns, so lists already handed to messages never
             * change.
             */
            private void ensureMediaUrlListIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    mediaUrlList_ = new LazyStringArrayList(mediaUrlList_);
                    bitField0_ |= 0x00000008;
                }
            }


            public List<String>
            getMediaUrlListList() {
                // A read-only view of the current list object. If a later change swaps in a new
                // copy, this view keeps showing the old list.
                return Collections.unmodifiableList(mediaUrlList_);
            }


            public int getMediaUrlListCount() {
                return mediaUrlList_.size();
            }


            public String getMediaUrlList(int index) {
                return mediaUrlList_.get(index);
            }


            public ByteString
            getMediaUrlListBytes(int index) {
                return mediaUrlList_.getByteString(index);
            }


            /**
             * Replaces an existing element; an index outside 0..count-1 throws from the list's set
             * method.
             */
            public Builder setMediaUrlList(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaUrlListIsMutable();
                mediaUrlList_.set(index, value);
                onChanged();
                return this;
            }


            public Builder addMediaUrlList(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaUrlListIsMutable();
                mediaUrlList_.add(value);
                onChanged();
                return this;
            }


            /**
             * Appends every element of values after taking a private copy.
             */
            public Builder addAllMediaUrlList(
                    Iterable<String> values) {
                ensureMediaUrlListIsMutable();
                GeneratedMessage.Builder.addAll(
                        values, mediaUrlList_);
                onChanged();
                return this;
            }


            /**
             * Drops back to the shared empty list and gives up ownership instead of emptying the
             * current list, which may be shared with a built message.
             */
            public Builder clearMediaUrlList() {
                mediaUrlList_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }


            /**
             * Appends raw bytes; they are decoded only when read as a String.
             */
            public Builder addMediaUrlListBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMediaUrlListIsMutable();
                mediaUrlList_.add(value);
                onChanged();
                return this;
            }

            private Object publishPosition_ = "";


            /**
             * Builder bit 0x10; buildPartial maps it to message bit 0x8.
             */
            public boolean hasPublishPosition() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }


            public String getPublishPosition() {
                Object ref = publishPosition_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    publishPosition_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            public ByteString
            getPublishPositionBytes() {
                Object ref = publishPosition_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    publishPosition_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            /**
             * Null is rejected; sets builder bit 0x10.
             */
            public Builder setPublishPosition(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                publishPosition_ = value;
                onChanged();
                return this;
            }


            public Builder clearPublishPosition() {
                bitField0_ = (bitField0_ & ~0x00000010);
                publishPosition_ = getDefaultInstance().getPublishPosition();
                onChanged();
                return this;
            }


            /**
             * Stores the bytes without a UTF-8 check, like setWordsBytes.
             */
            public Builder setPublishPositionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                publishPosition_ = value;
                onChanged();
                return this;
            }

            private int isPrivate_;


            public boolean hasIsPrivate() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }


            public int getIsPrivate() {
                return isPrivate_;
            }


            /**
             * Sets builder bit 0x20 (0x10 in the message); this is one of the four fields build
             * requires.
             */
            public Builder setIsPrivate(int value) {
                bitField0_ |= 0x00000020;
                isPrivate_ = value;
                onChanged();
                return this;
            }


            public Builder clearIsPrivate() {
                bitField0_ = (bitField0_ & ~0x00000020);
                isPrivate_ = 0;
                onChanged();
                return this;
            }

            private int whichGroupWatch_;


            public boolean hasWhichGroupWatch() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }


            public int getWhichGroupWatch() {
                return whichGroupWatch_;
            }


            /**
             * Required by build; builder bit 0x40, message bit 0x20.
             */
            public Builder setWhichGroupWatch(int value) {
                bitField0_ |= 0x00000040;
                whichGroupWatch_ = value;
                onChanged();
                return this;
            }


            public Builder clearWhichGroupWatch() {
                bitField0_ = (bitField0_ & ~0x00000040);
                whichGroupWatch_ = 0;
                onChanged();
                return this;
            }

            private int whoWatchType_;


            public boolean hasWhoWatchType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }


            public int getWhoWatchType() {
                return whoWatchType_;
            }


            /**
             * Required by build; builder bit 0x80, message bit 0x40.
             */
            public Builder setWhoWatchType(int value) {
                bitField0_ |= 0x00000080;
                whoWatchType_ = value;
                onChanged();
                return this;
            }


            public Builder clearWhoWatchType() {
                bitField0_ = (bitField0_ & ~0x00000080);
                whoWatchType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list; ownership bit 0x100 is clear until the
             * first change.
             */
            private List<Long> whoWatchUserIds_ = Collections.emptyList();

            /**
             * Copy-on-write for the IDs, with the same reasoning as ensureMediaUrlListIsMutable.
             */
            private void ensureWhoWatchUserIdsIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    whoWatchUserIds_ = new ArrayList<Long>(whoWatchUserIds_);
                    bitField0_ |= 0x00000100;
                }
            }


            /**
             * Read-only view of the current list object; it does not follow a later swap to a new
             * copy.
             */
            public List<Long>
            getWhoWatchUserIdsList() {
                return Collections.unmodifiableList(whoWatchUserIds_);
            }


            public int getWhoWatchUserIdsCount() {
                return whoWatchUserIds_.size();
            }


            public long getWhoWatchUserIds(int index) {
                return whoWatchUserIds_.get(index);
            }


            /**
             * Replaces an existing ID; an index outside the list throws from the list's set
             * method.
             */
            public Builder setWhoWatchUserIds(
                    int index, long value) {
                ensureWhoWatchUserIdsIsMutable();
                whoWatchUserIds_.set(index, value);
                onChanged();
                return this;
            }


            public Builder addWhoWatchUserIds(long value) {
                ensureWhoWatchUserIdsIsMutable();
                whoWatchUserIds_.add(value);
                onChanged();
                return this;
            }


            /**
             * Appends every ID from values after taking a private copy.
             */
            public Builder addAllWhoWatchUserIds(
                    Iterable<? extends Long> values) {
                ensureWhoWatchUserIdsIsMutable();
                GeneratedMessage.Builder.addAll(
                        values, whoWatchUserIds_);
                onChanged();
                return this;
            }


            /**
             * Returns to the shared empty list instead of emptying the current one, which a built
             * message may still hold.
             */
            public Builder clearWhoWatchUserIds() {
                whoWatchUserIds_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
            }

            private double lng_;


            public boolean hasLng() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }


            public double getLng() {
                return lng_;
            }


            /**
             * Builder bit 0x200, which becomes message bit 0x80.
             */
            public Builder setLng(double value) {
                bitField0_ |= 0x00000200;
                lng_ = value;
                onChanged();
                return this;
            }


            public Builder clearLng() {
                bitField0_ = (bitField0_ & ~0x00000200);
                lng_ = 0D;
                onChanged();
                return this;
            }

            private double lat_;


            public boolean hasLat() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }


            public double getLat() {
                return lat_;
            }


            /**
             * Builder bit 0x400, which becomes message bit 0x100.
             */
            public Builder setLat(double value) {
                bitField0_ |= 0x00000400;
                lat_ = value;
                onChanged();
                return this;
            }


            public Builder clearLat() {
                bitField0_ = (bitField0_ & ~0x00000400);
                lat_ = 0D;
                onChanged();
                return this;
            }

            private Object publishAddr_ = "";


            public boolean hasPublishAddr() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }


            /**
             * Same unconditional decode-and-cache as the builder's getWords.
             */
            public String getPublishAddr() {
                Object ref = publishAddr_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    publishAddr_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            public ByteString
            getPublishAddrBytes() {
                Object ref = publishAddr_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    publishAddr_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            /**
             * Null is rejected; builder bit 0x800 becomes message bit 0x200.
             */
            public Builder setPublishAddr(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                publishAddr_ = value;
                onChanged();
                return this;
            }


            public Builder clearPublishAddr() {
                bitField0_ = (bitField0_ & ~0x00000800);
                publishAddr_ = getDefaultInstance().getPublishAddr();
                onChanged();
                return this;
            }


            /**
             * Stores the bytes without a UTF-8 check.
             */
            public Builder setPublishAddrBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                publishAddr_ = value;
                onChanged();
                return this;
            }

        }

        static {
            // Builds the default instance once when the class loads; initFields gives it empty
            // strings and lists so its getters never see null.
            defaultInstance = new RecentPublishRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by the response message and its Builder.
     */
    public interface RecentPublishResponseOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        boolean hasResult();

        int getResult();

        boolean hasRecentId();

        long getRecentId();
    }

    /**
     * Immutable response with two scalar fields; presence bit 0x1 is result and 0x2 is recentId,
     * and the builder uses the same layout.
     */
    public static final class RecentPublishResponse extends
            GeneratedMessage
            implements RecentPublishResponseOrBuilder {

        private RecentPublishResponse(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RecentPublishResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final RecentPublishResponse defaultInstance;

        public static RecentPublishResponse getDefaultInstance() {
            return defaultInstance;
        }

        public RecentPublishResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same loop as the request parser, minus the list handling; unrecognised tags go to
         * unknownFields.
         */
        private RecentPublishResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = 1<<3|0, the result as a varint; 16 below is 2<<3|0 for recentId.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            result_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            recentId_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RecentPublishProto.internal_static_RecentPublishResponse_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RecentPublishProto.internal_static_RecentPublishResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RecentPublishResponse.class, Builder.class);
        }

        public static Parser<RecentPublishResponse> PARSER =
                new AbstractParser<RecentPublishResponse>() {
                    public RecentPublishResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RecentPublishResponse(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RecentPublishResponse> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;


        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }


        public int getResult() {
            return result_;
        }

        public static final int RECENTID_FIELD_NUMBER = 2;
        private long recentId_;


        public boolean hasRecentId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }


        public long getRecentId() {
            return recentId_;
        }

        /**
         * Defaults for fields absent on the wire; their has methods stay false.
         */
        private void initFields() {
            result_ = 0;
            recentId_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Both fields are required; the answer is cached in memoizedIsInitialized with the same
         * -1/0/1 meaning as in the request.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRecentId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes result, then recentId, then unknown fields; the leading size call fills the
         * cache.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, result_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, recentId_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, result = 0 adds 2 bytes and recentId = 300 adds 3 (one tag byte and two
         * varint bytes), 5 in total with no unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, result_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, recentId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RecentPublishResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RecentPublishResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RecentPublishResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RecentPublishResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RecentPublishResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static RecentPublishResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then one response, so several can share a stream; returns null
         * at a clean end of stream.
         */
        public static RecentPublishResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RecentPublishResponse parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RecentPublishResponse parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static RecentPublishResponse parseFrom(
                CodedInputStream input,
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

        public static Builder newBuilder(RecentPublishResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }


        /**
         * Builder for the response; it keeps presence in the same two bits as the message, so
         * buildPartial copies them one for one.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements RecentPublishProto.RecentPublishResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RecentPublishProto.internal_static_RecentPublishResponse_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RecentPublishProto.internal_static_RecentPublishResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RecentPublishResponse.class, RecentPublishResponse.Builder.class);
            }


            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (RecentPublishResponse.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both values and their presence bits, so build fails until both are set again.
             */
            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                recentId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return RecentPublishProto.internal_static_RecentPublishResponse_descriptor;
            }

            public RecentPublishResponse getDefaultInstanceForType() {
                return RecentPublishResponse.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException unless both result and recentId are set.
             */
            public RecentPublishResponse build() {
                RecentPublishResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * With matching layouts, each bit that is set in the builder is set in the message
             * alongside its value.
             */
            public RecentPublishResponse buildPartial() {
                RecentPublishResponse result = new RecentPublishResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.result_ = result_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.recentId_ = recentId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof RecentPublishResponse) {
                    return mergeFrom((RecentPublishResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present fields in other overwrite this builder's values; the shared default instance
             * is skipped by identity.
             */
            public Builder mergeFrom(RecentPublishResponse other) {
                if (other == RecentPublishResponse.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasRecentId()) {
                    setRecentId(other.getRecentId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasResult()) {

                    return false;
                }
                if (!hasRecentId()) {

                    return false;
                }
                return true;
            }

            /**
             * Merges whatever was parsed even when parsing fails, then rethrows.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RecentPublishResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RecentPublishResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int result_;


            public boolean hasResult() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }


            public int getResult() {
                return result_;
            }


            /**
             * Sets bit 0x1, stores the value and notifies any parent builder.
             */
            public Builder setResult(int value) {
                bitField0_ |= 0x00000001;
                result_ = value;
                onChanged();
                return this;
            }


            public Builder clearResult() {
                bitField0_ = (bitField0_ & ~0x00000001);
                result_ = 0;
                onChanged();
                return this;
            }

            private long recentId_;


            public boolean hasRecentId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }


            public long getRecentId() {
                return recentId_;
            }


            /**
             * Sets bit 0x2, stores the ID and notifies any parent builder.
             */
            public Builder setRecentId(long value) {
                bitField0_ |= 0x00000002;
                recentId_ = value;
                onChanged();
                return this;
            }


            public Builder clearRecentId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                recentId_ = 0L;
                onChanged();
                return this;
            }

        }

        static {
            defaultInstance = new RecentPublishResponse(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Null until the static block below finishes; the getDescriptor and
     * internalGetFieldAccessorTable methods of each message read them.
     */
    private static Descriptors.Descriptor
            internal_static_RecentPublishRequest_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_RecentPublishRequest_fieldAccessorTable;
    private static Descriptors.Descriptor
            internal_static_RecentPublishResponse_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_RecentPublishResponse_fieldAccessorTable;

    /**
     * Descriptor for the whole file, holding both message types in declaration order.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor consumed by internalBuildGeneratedFileFrom. Its field numbers and
        // types must match the tags and read calls hard-coded in the classes above, or reflection
        // and the parsers will disagree.
        String[] descriptorData = {
                "\n\023RecentPublish.proto\"\204\002\n\024RecentPublishR" +
                        "equest\022\021\n\trecentSeq\030\002 \002(\003\022\r\n\005words\030\003 \001(\t" +
                        "\022\021\n\tmediaType\030\004 \001(\005\022\024\n\014mediaUrlList\030\005 \003" +
                        "(\t\022\027\n\017publishPosition\030\006 \001(\t\022\021\n\tisPrivate" +
                        "\030\007 \002(\005\022\027\n\017whichGroupWatch\030\010 \002(\005\022\024\n\014whoWat" +
                        "chType\030\t \002(\005\022\027\n\017whoWatchUserIds\030\n \003(\003\022\013\n" +
                        "\003lng\030\013 \001(\001\022\013\n\003lat\030\014 \001(\001\022\023\n\013publishAddr\030\r" +
                        " \001(\t\"9\n\025RecentPublishResponse\022\016\n\006result\030" +
                        "\001 \002(\005\022\020\n\010recentId\030\002 \002(\003B1\n\033com.im.protob" +
                        "uf.message.pyqB\022RecentPublishProto"
        };
        // Callback that runs once the file descriptor is built; it saves the descriptor and
        // derives the per-message ones from it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Message types are indexed by their order in the file: 0 is the request
                        // and 1 is the response.
                        internal_static_RecentPublishRequest_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // Names are camel-cased field names in declaration order; the accessor
                        // table pairs each name with its get, set, has and clear methods by
                        // reflection, so the order must match the descriptor.
                        internal_static_RecentPublishRequest_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_RecentPublishRequest_descriptor,
                                new String[]{"RecentSeq", "Words", "MediaType", "MediaUrlList", "PublishPosition", "IsPrivate", "WhichGroupWatch", "WhoWatchType", "WhoWatchUserIds", "Lng", "Lat", "PublishAddr",});
                        internal_static_RecentPublishResponse_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        internal_static_RecentPublishResponse_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_RecentPublishResponse_descriptor,
                                new String[]{"Result", "RecentId",});
                        // Returning null means there are no extensions to register.
                        return null;
                    }
                };
        // The empty dependency array means the file imports no other descriptors.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }


}
