package com.lx.longxin2.main.contacts.bean;

/**
 * One group hit of the global search; hits of the same room count as one (equals and hashCode by roomId).
 */
public class SearchGroupBean {
    public long roomId;
    public String AvatarUrl;
    public String roomName;
    public int exitMod;
    public String name;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setAvatarUrl(String avatarUrl) {
        AvatarUrl = avatarUrl;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setExitMod(int exitMod) {
        this.exitMod = exitMod;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchGroupBean && ((SearchGroupBean) o).roomId == roomId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(roomId);
    }
}
