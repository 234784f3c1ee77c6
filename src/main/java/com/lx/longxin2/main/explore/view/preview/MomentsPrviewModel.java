/*
 * A Parcelable carrier for one preview item. It is passed to the preview fragments through their
 * arguments, and contentType selects which fragment the adapter builds. writeToParcel and the
 * Parcel constructor must keep the same field order, starting with recentId. A new field must be
 * added at the same position in both, or later fields would be read from the wrong bytes.
 */
package com.lx.longxin2.main.explore.view.preview;

import android.os.Parcel;
import android.os.Parcelable;

public class MomentsPrviewModel implements Parcelable {
    /**
     * 1 builds an image page, 2 a video page, 3 a PushImageFragment; other values build no page.
     */
    public int contentType;
    public String picUrl;
    public String videoUrl;

    public boolean isCurrent = false;
    public long recentId;
    public long ownerUserId;

    public String words;

    public String pushTime;

    public int isPrivate;

    public int isFollow;

    public int locationX;
    public int locationY;

    public String mediaUrlList;

    public MomentsPrviewModel() {
    }

    protected MomentsPrviewModel(Parcel in) {
        recentId = in.readLong();
        contentType = in.readInt();
        picUrl = in.readString();
        videoUrl = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false.
        isCurrent = in.readByte() != 0;
        ownerUserId = in.readLong();
        words = in.readString();
        pushTime = in.readString();
        isPrivate = in.readInt();
        isFollow = in.readInt();
        locationX = in.readInt();
        locationY = in.readInt();
        mediaUrlList = in.readString();
    }

    public static final Creator<MomentsPrviewModel> CREATOR = new Creator<MomentsPrviewModel>() {
        @Override
        public MomentsPrviewModel createFromParcel(Parcel in) {
            return new MomentsPrviewModel(in);
        }

        @Override
        public MomentsPrviewModel[] newArray(int size) {
            return new MomentsPrviewModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(recentId);
        parcel.writeInt(contentType);
        parcel.writeString(picUrl);
        parcel.writeString(videoUrl);
        parcel.writeByte((byte) (isCurrent ? 1 : 0));
        parcel.writeLong(ownerUserId);
        parcel.writeString(words);
        parcel.writeString(pushTime);
        parcel.writeInt(isPrivate);
        parcel.writeInt(isFollow);
        parcel.writeInt(locationX);
        parcel.writeInt(locationY);
        parcel.writeString(mediaUrlList);
    }
}
