/*
 * Wraps a chat Message so it can be sent in Intents and sorted by time for the preview pager. The
 * copy constructor takes the message fields and adds preview-only state: whether this is the
 * message the user opened, a collect flag and a screen location. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order and types; changing one without the
 * other shifts every later value.
 */
package com.lx.longxin2.main.chat.ui.preview;

import android.os.Parcel;
import android.os.Parcelable;

import com.lx.longxin2.imcore.database.api.Entity.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Message4Preview extends Message implements Parcelable, Comparable<Message4Preview> {


    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; each boolean is one
     * byte, and any nonzero value means true.
     */
    protected Message4Preview(Parcel in) {
        autoId = in.readLong();
        servId = in.readLong();
        msgSN = in.readLong();
        roomId = in.readLong();
        fromId = in.readLong();
        toId = in.readLong();
        isSend = in.readInt();
        MsgType = in.readInt();
        content = in.readString();
        isReadDel = in.readInt();
        receiveFlag = in.readInt();
        isBeenAssign = in.readInt();
        time = in.readString();
        beenAssignTo = in.readString();
        localFile = in.readString();
        localPicFile = in.readString();
        upFileState = in.readInt();
        isCurrent = in.readByte() != 0;
        isCollect = in.readByte() != 0;
        locationX = in.readInt();
        locationY = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances, for example when
     * PreviewActivity reads the list with getParcelableArrayListExtra.
     */
    public static final Creator<Message4Preview> CREATOR = new Creator<Message4Preview>() {
        @Override
        public Message4Preview createFromParcel(Parcel in) {
            return new Message4Preview(in);
        }

        @Override
        public Message4Preview[] newArray(int size) {
            return new Message4Preview[size];
        }
    };

    public boolean isCurrent;
    public boolean isCollect;


    /**
     * locationX and locationY are not copied here and stay 0 until a caller assigns them.
     */
    public Message4Preview(Message message, boolean current) {

        this.autoId = message.autoId;
        this.servId = message.servId;
        this.msgSN = message.msgSN;
        this.roomId = message.roomId;
        this.fromId = message.fromId;
        this.toId = message.toId;
        this.isSend = message.isSend;
        this.MsgType = message.MsgType;
        this.content = message.content;
        this.isReadDel = message.isReadDel;
        this.receiveFlag = message.receiveFlag;
        this.isBeenAssign = message.isBeenAssign;
        this.time = message.time;
        this.beenAssignTo = message.beenAssignTo;
        this.localFile = message.localFile;
        this.localPicFile = message.localPicFile;
        this.upFileState = message.upFileState;
        this.isCurrent = current;
        this.isCollect = isCollect;
    }


    /**
     * A screen position that PreviewActivity.getCurrentLoactions returns for the page on show.
     */
    public int locationX;
    public int locationY;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(autoId);
        dest.writeLong(servId);
        dest.writeLong(msgSN);
        dest.writeLong(roomId);
        dest.writeLong(fromId);
        dest.writeLong(toId);
        dest.writeInt(isSend);
        dest.writeInt(MsgType);
        dest.writeString(content);
        dest.writeInt(isReadDel);
        dest.writeInt(receiveFlag);
        dest.writeInt(isBeenAssign);
        dest.writeString(time);
        dest.writeString(beenAssignTo);
        dest.writeString(localFile);
        dest.writeString(localPicFile);
        dest.writeInt(upFileState);
        dest.writeByte((byte) (isCurrent ? 1 : 0));
        dest.writeByte((byte) (isCollect ? 1 : 0));
        dest.writeInt(locationX);
        dest.writeInt(locationY);
    }

    @Override
    public int compareTo(Message4Preview o) {
        long t1 = 0;
        long t2 = 0;
        // Both times are parsed with this pattern, and the millis are assigned only after both
        // parses succeed. One unparsable or null time makes the pair compare as 0 against 0, that
        // is, equal, and the error is printed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = simpleDateFormat.parse(this.time);
            Date date2 = simpleDateFormat.parse(o.time);
            t1 = date1.getTime();
            t2 = date2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Long.compare(t1, t2);
    }
}
