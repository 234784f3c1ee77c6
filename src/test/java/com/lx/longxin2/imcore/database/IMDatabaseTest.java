/*
 * Builds an in-memory IMDatabase and checks two DAO filters. messageDao keeps one-to-one messages,
 * found by user, apart from group messages, found by room. friendDao's getNoBlackAll leaves out
 * rows whose isBlack is set.
 */
package com.lx.longxin2.imcore.database;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.IMDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The core's Room database stores and queries messages and friends through its DAOs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IMDatabaseTest {

    @Test
    public void storesAndQueriesMessagesAndFriends() {
        // Kept in memory, so nothing persists between runs. Main-thread queries are allowed
        // because the test calls the DAOs directly on its own thread.
        IMDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IMDatabase.class)
                .allowMainThreadQueries().build();
        Message m = new Message();
        m.fromId = 1;
        m.toId = 2;
        m.destId = 2;
        m.content = "{\"text\":\"hi\"}";
        m.isVisible = 1;
        db.messageDao().insert(m);
        // The group message has a roomId and no toId, so getByUserid(2) must not return it and the
        // one-to-one list counts 1.
        Message group = new Message();
        group.roomId = 9;
        group.fromId = 1;
        group.isVisible = 1;
        db.messageDao().insert(group);

        List<Message> chat = db.messageDao().getByUserid(2);
        assertEquals(1, chat.size());
        assertEquals("{\"text\":\"hi\"}", chat.get(0).content);
        // The room query returns only the group message.
        assertEquals(1, db.messageDao().getByRoomId(9).size());

        Friend f = new Friend();
        f.userId = 2;
        f.nickname = "Bob";
        Friend blocked = new Friend();
        blocked.userId = 3;
        // Flagged as blacklisted, so getNoBlackAll returns only Bob's row.
        blocked.isBlack = 1;
        db.friendDao().insert(f, blocked);
        assertEquals("Bob", db.friendDao().getByUserId(2).nickname);
        assertEquals(1, db.friendDao().getNoBlackAll().size());
        // Closes the in-memory database; its data is discarded with it.
        db.close();
    }
}
