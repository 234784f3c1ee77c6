package com.lx.longxin2.main.explore.ui.model;

/**
 * One liker's avatar in the details screen's like grid.
 */
public class MomentDetailsZan {
    public String url;
    private long userId;

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
