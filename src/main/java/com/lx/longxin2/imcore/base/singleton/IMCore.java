/*
 * Holds one shared instance of each IM-core service and hands them out through getters. The first
 * getInstance call constructs the singleton, and its field initializers then construct all fifteen
 * services in declaration order, on the calling thread and while the class lock is held. No getter
 * creates, replaces or initializes anything, so a service is handed out as soon as the singleton
 * exists, whether or not its setup has run. getDataBase is a static shortcut through the database
 * manager.
 */
package com.lx.longxin2.imcore.base.singleton;

import com.lx.longxin2.imcore.data.api.BlackService;
import com.lx.longxin2.imcore.data.api.ChatMsgService;
import com.lx.longxin2.imcore.data.api.FollowService;
import com.lx.longxin2.imcore.data.api.FriendService;
import com.lx.longxin2.imcore.data.api.GroupService;
import com.lx.longxin2.imcore.data.api.IMProtoParsService;
import com.lx.longxin2.imcore.data.api.MomentsService;
import com.lx.longxin2.imcore.data.api.MyInfoService;
import com.lx.longxin2.imcore.data.api.OSSService;
import com.lx.longxin2.imcore.data.api.VVCallService;
import com.lx.longxin2.imcore.data.impl.BlackServiceImpl;
import com.lx.longxin2.imcore.data.impl.ChatMsgServiceImpl;
import com.lx.longxin2.imcore.data.impl.FollowServiceImpl;
import com.lx.longxin2.imcore.data.impl.FriendServiceImpl;
import com.lx.longxin2.imcore.data.impl.GroupServiceImpl;
import com.lx.longxin2.imcore.data.impl.IMProtoParsServiceImpl;
import com.lx.longxin2.imcore.data.impl.MomentsServiceImpl;
import com.lx.longxin2.imcore.data.impl.MyInfoServiceImpl;
import com.lx.longxin2.imcore.data.impl.OSSServiceImpl;
import com.lx.longxin2.imcore.data.impl.VVCallServiceImpl;
import com.lx.longxin2.imcore.database.api.IMDatabase;
import com.lx.longxin2.imcore.database.api.IMDatabaseManager;
import com.lx.longxin2.imcore.database.api.IMFileConfigManager;
import com.lx.longxin2.imcore.database.impl.IMDatabaseManagerImpl;
import com.lx.longxin2.imcore.database.impl.IMFileConfigManagerImpl;
import com.lx.longxin2.imcore.message.api.IMNetService;
import com.lx.longxin2.imcore.message.api.IMPushMessageService;
import com.lx.longxin2.imcore.message.api.IMTaskMessageService;
import com.lx.longxin2.imcore.message.impl.IMNetServiceImpl;
import com.lx.longxin2.imcore.message.impl.IMPushMessageServiceImpl;
import com.lx.longxin2.imcore.message.impl.IMTaskMessageServiceImpl;

/**
 * Entry point of the IM core: one instance of each service, created with the singleton.
 * BaseModuleInit runs their init() in order.
 */
public class IMCore {
    /**
     * volatile makes a thread that sees inst non-null also see the fully built object and all its
     * service fields, even without taking the lock.
     */
    private static volatile IMCore inst = null;

    /**
     * These initializers run inside IMCore's constructor, before inst is assigned; a service
     * constructor must not call getInstance, because the lock is reentrant on this thread and inst
     * is still null, so it would start building another IMCore.
     */
    private final IMFileConfigManager imFileConfigManager = new IMFileConfigManagerImpl();
    private final IMDatabaseManager imDatabaseManager = new IMDatabaseManagerImpl();
    private final IMNetService imNetService = new IMNetServiceImpl();
    private final IMPushMessageService imPushMessageService = new IMPushMessageServiceImpl();
    private final IMTaskMessageService imTaskMessageService = new IMTaskMessageServiceImpl();
    private final IMProtoParsService imProtoParsService = new IMProtoParsServiceImpl();
    private final MyInfoService myInfoService = new MyInfoServiceImpl();
    private final FriendService friendService = new FriendServiceImpl();
    private final FollowService followService = new FollowServiceImpl();
    private final GroupService groupService = new GroupServiceImpl();
    private final ChatMsgService chatMsgService = new ChatMsgServiceImpl();
    private final VVCallService vvCallService = new VVCallServiceImpl();
    private final MomentsService momentsService = new MomentsServiceImpl();
    private final BlackService blackService = new BlackServiceImpl();
    private final OSSService ossService = new OSSServiceImpl();

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, stops
     * two threads that both passed the first check from each building an instance.
     */
    public static IMCore getInstance() {
        if (null == inst) {
            synchronized (IMCore.class) {
                if (null == inst) {
                    inst = new IMCore();
                }
            }
        }
        return inst;
    }

    /** The signed-in user's database (null before loadDatabase). */
    public static IMDatabase getDataBase() {
        // Goes through getInstance on every call, so calling it first still builds the whole core;
        // it returns whatever the manager holds at that moment, so a caller that keeps the result
        // will not see a later change.
        return getInstance().getImDatabaseManager().getDatabase();
    }

    /**
     * Each getter returns the same final object on every call, with no lazy creation or setup.
     */
    public IMFileConfigManager getImFileConfigManager() {
        return imFileConfigManager;
    }

    public IMDatabaseManager getImDatabaseManager() {
        return imDatabaseManager;
    }

    public IMNetService getImNetService() {
        return imNetService;
    }

    public IMPushMessageService getImPushMessageService() {
        return imPushMessageService;
    }

    public IMTaskMessageService getImTaskMessageService() {
        return imTaskMessageService;
    }

    public IMProtoParsService getImProtoParsService() {
        return imProtoParsService;
    }

    public MyInfoService getMyInfoService() {
        return myInfoService;
    }

    public FriendService getFriendService() {
        return friendService;
    }

    public FollowService getFollowService() {
        return followService;
    }

    public GroupService getGroupService() {
        return groupService;
    }

    public ChatMsgService getChatMsgService() {
        return chatMsgService;
    }

    public VVCallService getVVCallService() {
        return vvCallService;
    }

    public MomentsService getMomentsService() {
        return momentsService;
    }

    public BlackService getBlackService() {
        return blackService;
    }

    public OSSService getOssService() {
        return ossService;
    }
}
