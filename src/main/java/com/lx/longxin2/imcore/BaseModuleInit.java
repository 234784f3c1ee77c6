/*
 * Implements the two module-startup hooks for the IM core. The early hook only makes sure the
 * IMCore singleton exists. The later hook fetches each service from that singleton and calls its
 * init in a fixed sequence, logging a line before each step. Both hooks return false.
 */
package com.lx.longxin2.imcore;

import android.app.Application;

import com.lx.longxin2.base.base.base.IModuleInit;
import com.lx.longxin2.imcore.base.singleton.IMCore;

import me.goldze.mvvmhabit.utils.KLog;

public class BaseModuleInit implements IModuleInit {
  @Override
  public boolean onInitAhead(Application application) {
    KLog.e("im核心模块初始化 -- onInitAhead");
    // Called for the side effect of creating the singleton; the returned instance is not kept.
    IMCore.getInstance();
return false;
  }

  @Override
  public boolean onInitLow(Application application) {
    KLog.e("im核心模块初始化 -- onInitLow");
    //配置
    KLog.e("IIMFileConfigManager init");
    // Order is file config, push messages, task messages, then my info, friends, follow, groups,
    // chat, calls, OSS and moments. Moving a line changes which services are already initialised
    // when the next one starts.
    IMCore.getInstance().getImFileConfigManager().init();
    KLog.e("IMPushMessageService init");
    //推送
    IMCore.getInstance().getImPushMessageService().init();
    KLog.e("IMRespMessageService init");
    //请求响应
    IMCore.getInstance().getImTaskMessageService().init();
    KLog.e("MyInfoService init");
    //我的信息
    IMCore.getInstance().getMyInfoService().init();
    KLog.e("FriendService init");
    //联系人
    IMCore.getInstance().getFriendService().init();
    KLog.e("FollowService init");
    //关注
    IMCore.getInstance().getFollowService().init();
    KLog.e("GroupService init");
    //群组
    IMCore.getInstance().getGroupService().init();
    KLog.e("ChatMsgService init");
    //聊天
    IMCore.getInstance().getChatMsgService().init();
    KLog.e("VVCallService init");
    //音视频通话
    IMCore.getInstance().getVVCallService().init();

    KLog.e("OSSService init");
    IMCore.getInstance().getOssService().init();

    KLog.e("MomentsService init");
    IMCore.getInstance().getMomentsService().init();
    return false;
  }
}
