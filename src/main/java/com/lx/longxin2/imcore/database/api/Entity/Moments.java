package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import java.io.Serializable;

/**
 * Per owner, both pushTime and recentSeq must be unique, so two posts by one owner with the same
 * pushTime string conflict even if their autoId values differ. The class is Serializable without a
 * serialVersionUID, so changing fields breaks reading older serialized instances.
 */
@Entity(tableName = "moments", primaryKeys = {"autoId"},
        indices = {@Index(value = {"ownerUserId", "pushTime"}, unique = true),
                @Index(value = {"ownerUserId", "recentSeq"}, unique = true),
        })
public class Moments implements Serializable {
    @ColumnInfo(index = true)
    public long autoId;
    public long ownerUserId;
    public long recentId;
    public long recentSeq;
    public int isPrivate;
    public String pushTime;
    public long friendVisibleTimeDifference;
    public long strangerVisibleTimeDifference;
    public int visibleRange;

    public String words;
    public String reminds;
    // loaction and longtude are column names as spelled, so renaming them changes the schema. The
    // coordinates here are kept as strings.
    public String loaction;
    public String longtude;
    public String latitude;
    public String filters;
    public int filterMode;

    public String mediaUrlList;
    public String loaclFile;

    public int ownerRelation;
    public int ownerSex;
    public int isFollow;
    public int destRelation;
    public int isCanSee;
    public int isRead;
    public int contentType;

    public int pyqIsAccess;
    public int pyqIsCanAccess;
    public int pushState;

    public long pushTimeStamp;
}
/*
autoId	int	自增id
ownerUserId	int	商圈内容所有者用户id
recentId	int	商圈Id
recentSeq	uint	最近序列号
isPrivate	int	是否仅自己可见(0=任何人可见,1=仅自己可见)
pushTime	string	商圈推送时间
recentId	int	商圈Id
friendVisibleTimeDifference	string	可见好友差值时间（秒）
strangerVisibleTimeDifference	string	可见陌生人差值时间（秒）
words	string	文字描述内容
reminds	string	记事提醒（标题,时间,阀值）
loaction	string	位置
longtude	double	经度
latitude	double	纬度
filters	string	滤镜名（如 ip1,ip2 ...）
filterMode	int	滤镜模式（0 本班 1 本地）
mediaUrlList	string	媒体文件路由列表（如 path1,path2 ...）
ownerRelation	int	商圈内容所有者是登陆用户的什么关系(loginUserRecentMode)
ownerSex	int	商圈内容所有者性别0男性 1 女性
isFollow	int	是否本人关注(0=不关注,1=关注)
destRelation	int	商圈内容所有者是登陆用户的什么关系(loginUserRecentMode)
isCanSee	int	本人是否可见(0=不可见,1=可见)
isRead	int	是否查看（阅读）过(0=不查看过,1=查看过)
contentType	int	内容类型(0=文字,1=图片,2=视频,3=语音)
pushState	int	推送状态,0=推送成功,4=推送失败,5=同意推送
pushTimeStamp	int	推送时间戳*/
