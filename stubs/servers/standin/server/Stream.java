// Part of the IM gate server stand-in: one user's change log for a synced stream (friends, follows, rooms, moments, calls).
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A client pulls a stream with the last version it holds and gets what changed after it. Entries
 * with a key (a friend's user id...) replace the older entry of that key; entries without one (a
 * room or moments change record) are kept in order. Versions rise across all users.
 */
public class Stream {
    private static final AtomicLong clock = new AtomicLong();
    private final Map<Long, List<Object[]>> logs = new HashMap<>();
    private final Map<Long, Long> versions = new HashMap<>();

    /** Records a change for the user and returns the user's new version. */
    public long add(long userId, Object key, Object value) {
        long version = clock.incrementAndGet();
        List<Object[]> log = logs.computeIfAbsent(userId, k -> new ArrayList<>());
        if (key != null) {
            for (Iterator<Object[]> it = log.iterator(); it.hasNext(); ) {
                if (key.equals(it.next()[1])) it.remove();
            }
        }
        log.add(new Object[]{version, key, value});
        versions.put(userId, version);
        return version;
    }

    /** The values changed after the given version, oldest first. */
    public List<Object> since(long userId, long version) {
        List<Object> out = new ArrayList<>();
        for (Object[] e : logs.getOrDefault(userId, new ArrayList<>())) {
            if ((Long) e[0] > version) out.add(e[2]);
        }
        return out;
    }

    /** Drops the entries of the given versions (a client confirmed them). */
    public void remove(long userId, List<Long> confirmed) {
        List<Object[]> log = logs.get(userId);
        if (log != null) log.removeIf(e -> confirmed.contains((Long) e[0]));
    }

    public long version(long userId) {
        return versions.getOrDefault(userId, 0L);
    }
}
