package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.Entity;

/**
 * One row per stranger userId. lxphone, provinceId and cityId are strings here, while MyInfo keeps
 * the province and city ids as ints. The pyq fields mirror the flag and time fields of Friend.
 */
@Entity(tableName = "stranger", primaryKeys = {"userId"})
public class Stranger {
    public String nickname;
    public long userId;
    public String description;
    public int idcardSex;
    public int level;
    public String avatarUrl;
    public String avatarSmallUrl;
    public String idcardBirthday;
    public int isBlack;
    public int isBeenBlack;
    public int isTopChat;
    public int isNotDisturb;

    public String lxphone;

    public String provinceId;
    public String cityId;

    public int pyqIsAccess;
    public int pyqIsBeenAccess;
    public int pyqIsCanAccess;
    public int pyqWatchOverTime;
    public String pyqTitlePicUrl;
}
/*
nickname	string	昵称
userId	int	用户ID
description	string	签名
idcardSex	int	性别
level	int	好友级别
avatarUrl	string	平台头像(大)
avatarSmallUrl	string	平台头像(小)
idcardBirthday	string	出生日期
isBlack	int	是否拉黑对方(0=无,1=拉黑)
isBeenBlack	int	是否被对方拉黑(0=无,1=拉黑)
isTopChat	int	是否置顶(0不置顶 1 置顶)
isNotDisturb	int	是否开启免打扰（0不开启 1 开启）
lxphone	long	龙心号
provinceId	int	省
cityId	int	市
pyqIsAccess	int	陌生人是否允许访问朋友圈(0=禁止,1=允许)
pyqIsBeenAccess	int	陌生人是否可访问朋友圈(0=禁止,1=允许)
pyqIsCanAccess	int	陌生人是否可见朋友圈(0=禁止,1=允许)
pyqWatchOverTime	int	允许陌生人看朋友圈时间(秒)
pyqTitlePicUrl	string	朋友圈标题背景URL*/
