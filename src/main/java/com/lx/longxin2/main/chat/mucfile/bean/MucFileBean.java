package com.lx.longxin2.main.chat.mucfile.bean;

import java.io.Serializable;

/**
 * A chat file as the file screen shows it: url is the stored object (or the sender's own path),
 * name the file name it is saved under, secret its key.
 */
public class MucFileBean implements Serializable {
    private String nickname;
    private String url;
    private String localPath;
    private String name;
    private long size;
    private int state;
    private int type;
    private String secret;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
