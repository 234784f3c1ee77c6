/*
 * Event carrying one int, addCount, fixed at construction and read through its getter.
 */
package com.lx.longxin2.imcore.base.RxBus;

public class IMCoreFollowChangeEvent {

    private int addCount;

    public int getAddCount() {
        return addCount;
    }

    public IMCoreFollowChangeEvent(int addCount) {
        this.addCount = addCount;
    }

}
