/*
 * Hands out 64-bit ids through a synchronized nextId. The method shares two pieces of state across
 * calls: the last millisecond used and a counter within that millisecond. The constructor rejects
 * any worker or data center id that does not fit in 5 bits.
 */
package com.lx.longxin2.imcore.base.utils;

/**
 * 64-bit ids that grow with time: 41 bits of milliseconds since 2020-01-01, 5 bits data center,
 * 5 bits worker, 12 bits sequence within the millisecond.
 */
public class SnowflakeIdWorker {
    private static final long EPOCH = 1577836800000L;
    private static final long WORKER_BITS = 5L;
    private static final long DATACENTER_BITS = 5L;
    private static final long SEQUENCE_BITS = 12L;
    /**
     * ~(-1L << 5) leaves only the low five bits set, so the limit is 31 and both ids must lie in
     * 0..31.
     */
    private static final long MAX_ID = ~(-1L << WORKER_BITS);
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private final long workerId;
    private final long datacenterId;
    private long sequence = 0L;
    private long lastTimestamp = -1L;

    public SnowflakeIdWorker(long workerId, long datacenterId) {
        if (workerId > MAX_ID || workerId < 0 || datacenterId > MAX_ID || datacenterId < 0) {
            throw new IllegalArgumentException("worker or data center id out of 0.." + MAX_ID);
        }
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            timestamp = lastTimestamp; // the clock went back: keep counting in the last millisecond
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // After 4096 ids in one millisecond, the masked counter wraps to 0. The loop then
            // spins until the clock passes lastTimestamp, so no id repeats, even after the clock
            // has gone back.
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // Time is shifted by 22 bits, the data center by 17 and the worker by 12. For example, 1
        // ms after EPOCH with data center 1, worker 2 and sequence 3 gives 4194304 + 131072 + 8192
        // + 3 = 4333571.
        return ((timestamp - EPOCH) << (SEQUENCE_BITS + WORKER_BITS + DATACENTER_BITS))
                | (datacenterId << (SEQUENCE_BITS + WORKER_BITS))
                | (workerId << SEQUENCE_BITS)
                | sequence;
    }
}
