package com.im.protobuf.message.setting;

public final class PrivateInfoQueryProto {
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  private static com.google.protobuf.Descriptors.Descriptor
      internal_static_NewMsgRemindObj_descriptor;
  private static
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_NewMsgRemindObj_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
      internal_static_PrivateInfoQueryRequest_descriptor;
  private static
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_PrivateInfoQueryRequest_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
      internal_static_PrivateInfoQueryResponse_descriptor;
  private static
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_PrivateInfoQueryResponse_fieldAccessorTable;

  static {
    String[] descriptorData = {
      "\n\u0016PrivateInfoQuery.proto\u001a\u0015WorthObjMessage.proto\"\u0019\n\u0017PrivateInfoQueryRequest\"\u008e\u0007\n\u0018PrivateInfoQueryResponse\u0012\u000e\n\u0006result\u0018\u0002 \u0002(\u0005\u0012\u0010\n\bnickname\u0018\u0003 \u0001(\t\u0012\f\n\u0004desc\u0018\u0004 \u0001(\t\u0012\u0011\n\ttelephone\u0018\u0005 \u0001(\t\u0012\u0010\n\ballPhone\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007lxphone\u0018\u0007 \u0001(\t\u0012\u0011\n\tavatarUrl\u0018\b \u0001(\t\u0012\u0016\n\u000eavatarSmallUrl\u0018\t \u0001(\t\u0012\u0017\n\u000fidcardavatarUrl\u0018\n \u0001(\t\u0012\u001c\n\u0014idcardavatarSmallUrl\u0018\u000b \u0001(\t\u0012\u0013\n\u000bisInvisible\u0018\u000e \u0001(\u0005\u0012\u0011\n\tisEncrypt\u0018\u000f \u0001(\u0005\u0012\u0012\n\nmsgDisturb\u0018\u0010 \u0001(\t\u0012)\n\u000fnewMsgRemindObj\u0018\u0012 \u0001(\u000b2\u0010.NewMsgRem",
      "indObj\u0012#\n\fprivateWorth\u0018\u0013 \u0001(\u000b2\r.PrivateWorth\u0012\u0012\n\nidcardName\u0018\u0014 \u0001(\t\u0012\u0016\n\u000eidcardBirthday\u0018\u0015 \u0001(\t\u0012\u0011\n\tidcardSex\u0018\u0016 \u0001(\u0005\u0012\u0012\n\nprovinceId\u0018\u0017 \u0001(\u0005\u0012\u000e\n\u0006cityId\u0018\u0018 \u0001(\u0005\u0012\u000e\n\u0006idcard\u0018\u0019 \u0001(\t\u0012\u0016\n\u000eidcardPhotoUrl\u0018\u001a \u0001(\t\u0012\u0014\n\fidcardNation\u0018\u001b \u0001(\t\u0012\u0014\n\fidcardAddres\u0018\u001c \u0001(\t\u0012\u0015\n\ridcardSignOrg\u0018\u001d \u0001(\t\u0012\u001b\n\u0013idcardValidityStart\u0018\u001e \u0001(\t\u0012\u0019\n\u0011idcardValidityEnd\u0018\u001f \u0001(\t\u0012\u0011\n\tidcardUrl\u0018  \u0001(\t\u0012\u0015\n\ridcardBackUrl\u0018! \u0001(\t\u0012\u0012\n\nisRealName\u0018\" \u0001(\u0005\u0012\u0017\n\u000fqdCodeValidTime\u0018# \u0001(\u0005\u0012\u0013\n\u000burlU",
      "serPath\u0018$ \u0001(\t\u0012\u0019\n\u0011privateFileSecret\u0018% \u0001(\t\u0012\u001e\n\u0016pyqFriendWatchOverTime\u0018& \u0001(\u0005\u0012 \n\u0018pyqStrangerWatchOverTime\u0018' \u0001(\u0005\u0012\u001e\n\u0016pyqStrangerWatchTenCnt\u0018( \u0001(\u0005\u0012\u0016\n\u000epyqTitlePicUrl\u0018) \u0001(\t\u0012\u0017\n\u000fpyqModifyRemind\u0018* \u0001(\u0005\"\u00b2\u0001\n\u000fNewMsgRemindObj\u0012\u000f\n\u0007msgPush\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bmsgVoice\u0018\u0004 \u0001(\u0005\u0012\u0014\n\fmsgVibration\u0018\u0005 \u0001(\u0005\u0012\u001c\n\u0014voiceAndvVideoRemind\u0018\u0006 \u0001(\u0005\u0012!\n\u0019voiceAndvVideoRemindVoice\u0018\u0007 \u0001(\u0005\u0012%\n\u001dvoiceAndvVideoRemindVibration\u0018\b \u0001(\u0005B8\n\u001fcom.im.protobuf.message.sett",
      "ingB\u0015PrivateInfoQueryProto"};
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            internal_static_PrivateInfoQueryRequest_descriptor =
              getDescriptor().getMessageTypes().get(0);
            internal_static_PrivateInfoQueryRequest_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PrivateInfoQueryRequest_descriptor,
                new String[0]);
            internal_static_PrivateInfoQueryResponse_descriptor =
              getDescriptor().getMessageTypes().get(1);
            internal_static_PrivateInfoQueryResponse_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_PrivateInfoQueryResponse_descriptor,
                new String[] { "Result", "Nickname", "Desc", "Telephone", "AllPhone", "Lxphone", "AvatarUrl", "AvatarSmallUrl", "IdcardavatarUrl", "IdcardavatarSmallUrl", "IsInvisible", "IsEncrypt", "MsgDisturb", "NewMsgRemindObj", "PrivateWorth", "IdcardName", "IdcardBirthday", "IdcardSex", "ProvinceId", "CityId", "Idcard", "IdcardPhotoUrl", "IdcardNation", "IdcardAddres", "IdcardSignOrg", "IdcardValidityStart", "IdcardValidityEnd", "IdcardUrl", "IdcardBackUrl", "IsRealName", "QdCodeValidTime", "UrlUserPath", "PrivateFileSecret", "PyqFriendWatchOverTime", "PyqStrangerWatchOverTime", "PyqStrangerWatchTenCnt", "PyqTitlePicUrl", "PyqModifyRemind", });
            internal_static_NewMsgRemindObj_descriptor =
              getDescriptor().getMessageTypes().get(2);
            internal_static_NewMsgRemindObj_fieldAccessorTable = new
              com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_NewMsgRemindObj_descriptor,
                new String[] { "MsgPush", "MsgVoice", "MsgVibration", "VoiceAndvVideoRemind", "VoiceAndvVideoRemindVoice", "VoiceAndvVideoRemindVibration", });
            return null;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.im.protobuf.message.setting.PrivateWorthObj.getDescriptor(),
        }, assigner);
  }

  private PrivateInfoQueryProto() {}

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
}
