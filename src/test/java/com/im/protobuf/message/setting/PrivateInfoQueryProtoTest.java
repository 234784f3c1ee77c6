package com.im.protobuf.message.setting;

import static org.junit.Assert.assertEquals;

import com.im.protobuf.message.setting.PrivateInfoQueryProto.NewMsgRemindObj;
import com.im.protobuf.message.setting.PrivateInfoQueryProto.PrivateInfoQueryResponse;

import org.junit.Test;

/** The merged PrivateInfoQueryProto carries the 6000 reply that MyInfoServiceImpl.getMyInfo reads at login. */
public class PrivateInfoQueryProtoTest {

    @Test
    public void responseRoundTripsEveryFieldTheLoginReads() throws Exception {
        PrivateInfoQueryResponse sent = PrivateInfoQueryResponse.newBuilder()
                .setResult(1).setNickname("Ann").setDesc("hi").setTelephone("13800000000").setAllPhone("1,2")
                .setLxphone("8001").setAvatarUrl("a.jpg").setAvatarSmallUrl("a_s.jpg")
                .setIdcardavatarUrl("i.jpg").setIdcardavatarSmallUrl("i_s.jpg").setIsInvisible(1).setIsEncrypt(1)
                .setMsgDisturb("{\"msgDisturb\":\"1\",\"msgDisturbTimeStart\":\"22:00\",\"msgDisturbTimeEnd\":\"07:00\"}")
                .setNewMsgRemindObj(NewMsgRemindObj.newBuilder().setMsgPush(1).setMsgVoice(1).setMsgVibration(0)
                        .setVoiceAndvVideoRemind(1).setVoiceAndvVideoRemindVoice(0).setVoiceAndvVideoRemindVibration(1))
                .setPrivateWorth(PrivateWorthObj.PrivateWorth.newBuilder().setLevel(3).setTotalValue(720))
                .setIdcardName("Ann Lee").setIdcardBirthday("1990-01-02").setIdcardSex(2).setProvinceId(11).setCityId(1101)
                .setIdcard("110101199001020000").setIdcardPhotoUrl("p.jpg").setIdcardNation("Han").setIdcardAddres("Road 1")
                .setIsRealName(1).setQdCodeValidTime(7).setUrlUserPath("u/1").setPrivateFileSecret("k")
                .setPyqFriendWatchOverTime(3).setPyqStrangerWatchOverTime(4).setPyqStrangerWatchTenCnt(1)
                .setPyqTitlePicUrl("t.jpg").setPyqModifyRemind(1)
                .build();

        PrivateInfoQueryResponse got = PrivateInfoQueryResponse.parseFrom(sent.toByteArray());

        assertEquals(sent, got);
        assertEquals(1, got.getResult());
        assertEquals("Ann", got.getNickname());
        assertEquals("i_s.jpg", got.getIdcardavatarSmallUrl());
        assertEquals(1, got.getIsEncrypt());
        assertEquals("{\"msgDisturb\":\"1\",\"msgDisturbTimeStart\":\"22:00\",\"msgDisturbTimeEnd\":\"07:00\"}", got.getMsgDisturb());
        assertEquals(1, got.getNewMsgRemindObj().getVoiceAndvVideoRemindVibration());
        assertEquals(3, got.getPrivateWorth().getLevel());
        assertEquals(1101, got.getCityId());
        assertEquals("u/1", got.getUrlUserPath());
        assertEquals("k", got.getPrivateFileSecret());
        assertEquals(1, got.getPyqModifyRemind());
    }
}
