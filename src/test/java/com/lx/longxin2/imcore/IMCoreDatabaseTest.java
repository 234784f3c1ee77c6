package com.lx.longxin2.imcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/** The core starts under the host, and each signed-in user gets a database of his own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMCoreDatabaseTest {

    @Before
    public void startCore() {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.init(app);
        Utils.init(app);
        BaseModuleInit init = new BaseModuleInit();
        assertFalse(init.onInitAhead(app));
        assertFalse(init.onInitLow(app));
    }

    @Test
    public void eachUserHasHisOwnDatabase() {
        assertTrue(IMCore.getInstance().getImDatabaseManager().loadDatabase(1001));
        Friend bob = new Friend();
        bob.userId = 7;
        bob.nickname = "Bob";
        IMCore.getDataBase().friendDao().insert(bob);
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath(Md5Util.toMD5("mm1001") + "_lx2info.db").exists());

        assertTrue(IMCore.getInstance().getImDatabaseManager().loadDatabase(1002));
        assertNull(IMCore.getDataBase().friendDao().getByUserId(7));

        assertTrue(IMCore.getInstance().getImDatabaseManager().loadDatabase(1001));
        assertEquals("Bob", IMCore.getDataBase().friendDao().getByUserId(7).nickname);
    }
}
