/*
 * Holds a concurrent map from a Long key to a set of Long values. getEvents returns the live map,
 * so callers change it in place.
 */
package com.lx.longxin2.imcore.base.RxBus;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupMemberEvents {

    private Map<Long, HashSet<Long>> events = new ConcurrentHashMap<>();

    public GroupMemberEvents() {

    }

    public Map<Long, HashSet<Long>> getEvents() {
        return events;
    }
}
