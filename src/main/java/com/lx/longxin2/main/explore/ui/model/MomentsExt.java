/*
 * Extends Moments so one list type can carry three kinds of entries. The no-argument constructor
 * makes an empty-page placeholder, the two-argument constructor makes a new-message notice holding
 * lastUserId and messageCount, and the third makes a copy of a stored moment. maxLines starts at 6
 * in every case.
 */
package com.lx.longxin2.main.explore.ui.model;

import com.lx.longxin2.imcore.database.api.Entity.Moments;

public class MomentsExt extends Moments {

    public boolean isNewMessage;
    public boolean isEmptyPage;
    public int maxLines = 6;
    public long lastUserId;
    public int messageCount;

    public MomentsExt() {
        isEmptyPage = true;
    }

    public MomentsExt(long lastUserId, int messageCount) {
        this.isNewMessage = true;
        this.lastUserId = lastUserId;
        this.messageCount = messageCount;
    }

    /**
     * Copies field by field, so a field added to Moments stays at its default here until it is
     * listed.
     */
    public MomentsExt(Moments moments) {
        autoId = moments.autoId;
        recentSeq = moments.recentSeq;
        recentId = moments.recentId;
        ownerUserId = moments.ownerUserId;
        words = moments.words;
        contentType = moments.contentType;
        mediaUrlList = moments.mediaUrlList;
        loaclFile = moments.loaclFile;
        loaction = moments.loaction;
        longtude = moments.longtude;
        latitude = moments.latitude;
        pushTime = moments.pushTime;
        reminds = moments.reminds;
        ownerSex = moments.ownerSex;
        ownerRelation = moments.ownerRelation;
        isPrivate = moments.isPrivate;
        visibleRange = moments.visibleRange;
        filterMode = moments.filterMode;
        filters = moments.filters;
        pushState = moments.pushState;
        isCanSee = moments.isCanSee;
    }
}
