/*
 * Plain data holder pairing an flevel value with a friendCount, with no behavior.
 */
package com.lx.longxin2.imcore.database.api.pojo;

public class FriendTypeCountInfo {
    public int flevel;
    public int friendCount;
}
