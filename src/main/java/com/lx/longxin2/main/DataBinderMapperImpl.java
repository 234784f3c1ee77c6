/*
 * Turns a view inflated from one of this module's layouts into its generated binding object. A
 * framework layout id is mapped through a sparse table to a dense local number from 1 to 113. The
 * single-view getDataBinder rejects untagged views and picks one of three helper switches by
 * blocks of 50. That helper checks the root tag against one exact string before constructing the
 * binding. getLayoutId and convertBrIdToString answer reverse queries from two nested tables built
 * on first use, and collectDependencies hands back the mappers of four other modules for layouts
 * this class does not list.
 */
package com.lx.longxin2.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.databinding.AccountNumberAcitvityBindingImpl;
import com.lx.longxin2.main.databinding.AcquaintanceActivityBindingImpl;
import com.lx.longxin2.main.databinding.AcquaintanceCreditValueBindingImpl;
import com.lx.longxin2.main.databinding.ActivityAddContactBindingImpl;
import com.lx.longxin2.main.databinding.ActivityAddFriendBindingImpl;
import com.lx.longxin2.main.databinding.ActivityAddFriendsThreeBindingImpl;
import com.lx.longxin2.main.databinding.ActivityAllLableBindingImpl;
import com.lx.longxin2.main.databinding.ActivityBillDetailsBindingImpl;
import com.lx.longxin2.main.databinding.ActivityBindNewphoneBindingImpl;
import com.lx.longxin2.main.databinding.ActivityCertificationBindingImpl;
import com.lx.longxin2.main.databinding.ActivityChangePhoneNumBindingImpl;
import com.lx.longxin2.main.databinding.ActivityCommentsBindingImpl;
import com.lx.longxin2.main.databinding.ActivityComplainBindingImpl;
import com.lx.longxin2.main.databinding.ActivityDelLabelContactBindingImpl;
import com.lx.longxin2.main.databinding.ActivityEditLabelBindingImpl;
import com.lx.longxin2.main.databinding.ActivityFilterBindingImpl;
import com.lx.longxin2.main.databinding.ActivityForgetBindingImpl;
import com.lx.longxin2.main.databinding.ActivityForgetPwdBindingImpl;
import com.lx.longxin2.main.databinding.ActivityFriendDetailBindingImpl;
import com.lx.longxin2.main.databinding.ActivityGroupListBindingImpl;
import com.lx.longxin2.main.databinding.ActivityGroupManagementBindingImpl;
import com.lx.longxin2.main.databinding.ActivityInvitationDetailBindingImpl;
import com.lx.longxin2.main.databinding.ActivityInvitationRoomBindingImpl;
import com.lx.longxin2.main.databinding.ActivityLoginBindingImpl;
import com.lx.longxin2.main.databinding.ActivityLxbBillBindingImpl;
import com.lx.longxin2.main.databinding.ActivityLxbPayBindingImpl;
import com.lx.longxin2.main.databinding.ActivityLxbPayForgetBindingImpl;
import com.lx.longxin2.main.databinding.ActivityLxbPayManageBindingImpl;
import com.lx.longxin2.main.databinding.ActivityLxbPwBindingImpl;
import com.lx.longxin2.main.databinding.ActivityLxbStatBindingImpl;
import com.lx.longxin2.main.databinding.ActivityMainBindingImpl;
import com.lx.longxin2.main.databinding.ActivityMomentsBindingImpl;
import com.lx.longxin2.main.databinding.ActivityMomentsDetailsBindingImpl;
import com.lx.longxin2.main.databinding.ActivityMomentsPermissonBindingImpl;
import com.lx.longxin2.main.databinding.ActivityMucChatPersonBindingImpl;
import com.lx.longxin2.main.databinding.ActivityMucCodeBindingImpl;
import com.lx.longxin2.main.databinding.ActivityMucSettingBindingImpl;
import com.lx.longxin2.main.databinding.ActivityMyMomentsBindingImpl;
import com.lx.longxin2.main.databinding.ActivityMyWalletBindingImpl;
import com.lx.longxin2.main.databinding.ActivityPhoneBindingImpl;
import com.lx.longxin2.main.databinding.ActivityPreHeadBindingImpl;
import com.lx.longxin2.main.databinding.ActivityPreviewBindingImpl;
import com.lx.longxin2.main.databinding.ActivityPreviewImageBindingImpl;
import com.lx.longxin2.main.databinding.ActivityPreviewMomentsBindingImpl;
import com.lx.longxin2.main.databinding.ActivityPreviewPushMomentsBindingImpl;
import com.lx.longxin2.main.databinding.ActivityPreviewVideoBindingImpl;
import com.lx.longxin2.main.databinding.ActivityRecoredBindingImpl;
import com.lx.longxin2.main.databinding.ActivityRegisterBindingImpl;
import com.lx.longxin2.main.databinding.ActivityRemarkInfoBindingImpl;
import com.lx.longxin2.main.databinding.ActivityRoomFriendBindingImpl;
import com.lx.longxin2.main.databinding.ActivityRoomMembersBindingImpl;
import com.lx.longxin2.main.databinding.ActivitySearchBindingImpl;
import com.lx.longxin2.main.databinding.ActivitySearchChatAttachedMessageBindingImpl;
import com.lx.longxin2.main.databinding.ActivitySearchChatMessageBindingImpl;
import com.lx.longxin2.main.databinding.ActivitySearchGroupMessageBindingImpl;
import com.lx.longxin2.main.databinding.ActivitySearchLxrBindingImpl;
import com.lx.longxin2.main.databinding.ActivitySearchSingleChatMessageBindingImpl;
import com.lx.longxin2.main.databinding.ActivitySendCodeBindingImpl;
import com.lx.longxin2.main.databinding.ActivitySetMomentPermissionBindingImpl;
import com.lx.longxin2.main.databinding.ActivitySilentBindingImpl;
import com.lx.longxin2.main.databinding.ActivityStranagerMsgBindingImpl;
import com.lx.longxin2.main.databinding.ActivityToCommentsBindingImpl;
import com.lx.longxin2.main.databinding.ActivityVideoBindingImpl;
import com.lx.longxin2.main.databinding.ActivtiyUpdateGroupBindingImpl;
import com.lx.longxin2.main.databinding.BlacklistActivityBindingImpl;
import com.lx.longxin2.main.databinding.CanSeeSelector2BindingImpl;
import com.lx.longxin2.main.databinding.CanSeeSelectorBindingImpl;
import com.lx.longxin2.main.databinding.CardXxwActivityBindingImpl;
import com.lx.longxin2.main.databinding.CollectionActivityBindingImpl;
import com.lx.longxin2.main.databinding.CollectionDetailActiviyBindingImpl;
import com.lx.longxin2.main.databinding.CollectionTypeActivityBindingImpl;
import com.lx.longxin2.main.databinding.ContactsActivityMyGroupBindingImpl;
import com.lx.longxin2.main.databinding.ContactsActivityNewFriendBindingImpl;
import com.lx.longxin2.main.databinding.ContactsAddLabelBindingImpl;
import com.lx.longxin2.main.databinding.ContactsFragmentHomeBindingImpl;
import com.lx.longxin2.main.databinding.ContactsItemAddFriendsBindingImpl;
import com.lx.longxin2.main.databinding.ContactsItemContactsInfoDetailBindingImpl;
import com.lx.longxin2.main.databinding.ContactssFragmentHeadItemBindingImpl;
import com.lx.longxin2.main.databinding.DoNotDisturbModeBindingImpl;
import com.lx.longxin2.main.databinding.ForwardContactSelectorBindingImpl;
import com.lx.longxin2.main.databinding.FragmentBussinessBindingImpl;
import com.lx.longxin2.main.databinding.FragmentDialKeyboardBindingImpl;
import com.lx.longxin2.main.databinding.FragmentExploreBindingImpl;
import com.lx.longxin2.main.databinding.FragmentFontSizeBindingImpl;
import com.lx.longxin2.main.databinding.FragmentMsgBindingImpl;
import com.lx.longxin2.main.databinding.FragmentWorkBindingImpl;
import com.lx.longxin2.main.databinding.FramentMonthBindingImpl;
import com.lx.longxin2.main.databinding.FramentYearsBindingImpl;
import com.lx.longxin2.main.databinding.GroupMembersBindingImpl;
import com.lx.longxin2.main.databinding.ImageItemBindingImpl;
import com.lx.longxin2.main.databinding.ImageLookActivityBindingImpl;
import com.lx.longxin2.main.databinding.LoadingActivityBindingImpl;
import com.lx.longxin2.main.databinding.MineFragmentHomeBindingImpl;
import com.lx.longxin2.main.databinding.ModifyPasswordActivityBindingImpl;
import com.lx.longxin2.main.databinding.MomentsGroupsSelectorBindingImpl;
import com.lx.longxin2.main.databinding.MsgActivityChatMessageBindingImpl;
import com.lx.longxin2.main.databinding.MsgActivityGroupCreateBindingImpl;
import com.lx.longxin2.main.databinding.MsgActivitySingleChatSettingBindingImpl;
import com.lx.longxin2.main.databinding.MyQrCodeActivityBindingImpl;
import com.lx.longxin2.main.databinding.NewMessageActivityBindingImpl;
import com.lx.longxin2.main.databinding.PeriodTimeItemBindingImpl;
import com.lx.longxin2.main.databinding.PrivacyActivityBindingImpl;
import com.lx.longxin2.main.databinding.PushMomentsBindingImpl;
import com.lx.longxin2.main.databinding.PushTypeBindingImpl;
import com.lx.longxin2.main.databinding.QuanwenBindingImpl;
import com.lx.longxin2.main.databinding.SettingActivityBindingImpl;
import com.lx.longxin2.main.databinding.StrangerActivityBindingImpl;
import com.lx.longxin2.main.databinding.StrangerEditActivityBindingImpl;
import com.lx.longxin2.main.databinding.ValidityPeriodOfTwoDimensionalCodeActivityBindingImpl;
import com.lx.longxin2.main.databinding.WebViewLayoutBindingImpl;
import com.lx.longxin2.main.databinding.WelcomeGuideActivityBindingImpl;
import com.lx.longxin2.main.databinding.WelcomeGuideItemBindingImpl;
import com.lx.longxin2.main.databinding.WhoCanSeeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four structures must stay in step for every layout: its local constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the helper chosen by its block of 50, and its tag entry
 * in InnerLayoutIdLookup. A layout missing from the lookup makes getDataBinder return null. One
 * missing from its helper's switch also yields null. A tag literal that differs from the real root
 * tag throws IllegalArgumentException at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for an absent key, and
   * getDataBinder reads 0 as a layout this module does not own. A layout given the number 0 would
   * therefore get a null binding with no error.
   */
  private static final int LAYOUT_ACCOUNTNUMBERACITVITY = 1;

  /**
   * Numbers follow the alphabetical order of the layout resource names. Inserting a layout
   * renumbers everything after it, and can push a layout across a block-of-50 boundary so that its
   * case must move to a different helper switch.
   */
  private static final int LAYOUT_ACQUAINTANCEACTIVITY = 2;

  private static final int LAYOUT_ACQUAINTANCECREDITVALUE = 3;

  private static final int LAYOUT_ACTIVITYADDCONTACT = 4;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 5;

  private static final int LAYOUT_ACTIVITYADDFRIENDSTHREE = 6;

  private static final int LAYOUT_ACTIVITYALLLABLE = 7;

  /**
   * Value 8 gives block index (8 - 1) / 50 = 0, so internalGetViewDataBinding0 builds this
   * binding, as it does for each value from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYBILLDETAILS = 8;

  private static final int LAYOUT_ACTIVITYBINDNEWPHONE = 9;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUM = 11;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 12;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 13;

  private static final int LAYOUT_ACTIVITYDELLABELCONTACT = 14;

  private static final int LAYOUT_ACTIVITYEDITLABEL = 15;

  private static final int LAYOUT_ACTIVITYFILTER = 16;

  private static final int LAYOUT_ACTIVITYFORGET = 17;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 18;

  private static final int LAYOUT_ACTIVITYFRIENDDETAIL = 19;

  private static final int LAYOUT_ACTIVITYGROUPLIST = 20;

  private static final int LAYOUT_ACTIVITYGROUPMANAGEMENT = 21;

  private static final int LAYOUT_ACTIVITYINVITATIONDETAIL = 22;

  private static final int LAYOUT_ACTIVITYINVITATIONROOM = 23;

  /**
   * Value 24: integer division (24 - 1) / 50 drops the remainder 23 and gives 0, so this layout
   * stays in the first helper.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYLXBBILL = 25;

  private static final int LAYOUT_ACTIVITYLXBPAY = 26;

  private static final int LAYOUT_ACTIVITYLXBPAYFORGET = 27;

  private static final int LAYOUT_ACTIVITYLXBPAYMANAGE = 28;

  private static final int LAYOUT_ACTIVITYLXBPW = 29;

  private static final int LAYOUT_ACTIVITYLXBSTAT = 30;

  /**
   * Value 31 gives (31 - 1) / 50 = 0 under integer division; the remainder is discarded, not
   * rounded, so even 50 still maps to block 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYMOMENTS = 32;

  private static final int LAYOUT_ACTIVITYMOMENTSDETAILS = 33;

  private static final int LAYOUT_ACTIVITYMOMENTSPERMISSON = 34;

  private static final int LAYOUT_ACTIVITYMUCCHATPERSON = 35;

  private static final int LAYOUT_ACTIVITYMUCCODE = 36;

  private static final int LAYOUT_ACTIVITYMUCSETTING = 37;

  private static final int LAYOUT_ACTIVITYMYMOMENTS = 38;

  private static final int LAYOUT_ACTIVITYMYWALLET = 39;

  /**
   * Value 40 gives 39 / 50 = 0; values in a block share one helper method, which keeps each switch
   * to at most 50 cases.
   */
  private static final int LAYOUT_ACTIVITYPHONE = 40;

  private static final int LAYOUT_ACTIVITYPREHEAD = 41;

  private static final int LAYOUT_ACTIVITYPREVIEW = 42;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 43;

  private static final int LAYOUT_ACTIVITYPREVIEWMOMENTS = 44;

  private static final int LAYOUT_ACTIVITYPREVIEWPUSHMOMENTS = 45;

  private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 46;

  private static final int LAYOUT_ACTIVITYRECORED = 47;

  private static final int LAYOUT_ACTIVITYREGISTER = 48;

  private static final int LAYOUT_ACTIVITYREMARKINFO = 49;

  /**
   * Value 50 is the last in the first block: (50 - 1) / 50 = 0. Its case therefore belongs in
   * internalGetViewDataBinding0. Moving it to the second helper would make getDataBinder return
   * null for this layout, because the first helper would have no matching case.
   */
  private static final int LAYOUT_ACTIVITYROOMFRIEND = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1. internalGetViewDataBinding1 must hold its
   * case, together with each value up to 100.
   */
  private static final int LAYOUT_ACTIVITYROOMMEMBERS = 51;

  private static final int LAYOUT_ACTIVITYSEARCH = 52;

  /**
   * Value 54 is declared here, ahead of the 53 below, yet numbering still follows the resource
   * names. activity_search__single_chat_message sorts before activity_search_chat_attached_message
   * because its second underscore precedes the letter c. Only the values matter to the lookup and
   * the switches, not the order of declaration.
   */
  private static final int LAYOUT_ACTIVITYSEARCHCHATATTACHEDMESSAGE = 54;

  private static final int LAYOUT_ACTIVITYSEARCHCHATMESSAGE = 55;

  private static final int LAYOUT_ACTIVITYSEARCHGROUPMESSAGE = 56;

  private static final int LAYOUT_ACTIVITYSEARCHLXR = 57;

  /**
   * Value 53 sits between ACTIVITYSEARCH (52) and the attached-message layout (54). Its put in the
   * static block appears in that numeric order, and its tag literal keeps the resource's double
   * underscore.
   */
  private static final int LAYOUT_ACTIVITYSEARCHSINGLECHATMESSAGE = 53;

  private static final int LAYOUT_ACTIVITYSENDCODE = 58;

  private static final int LAYOUT_ACTIVITYSETMOMENTPERMISSION = 59;

  private static final int LAYOUT_ACTIVITYSILENT = 60;

  private static final int LAYOUT_ACTIVITYSTRANAGERMSG = 61;

  private static final int LAYOUT_ACTIVITYTOCOMMENTS = 62;

  private static final int LAYOUT_ACTIVITYVIDEO = 63;

  private static final int LAYOUT_ACTIVTIYUPDATEGROUP = 64;

  private static final int LAYOUT_BLACKLISTACTIVITY = 65;

  /**
   * can_see_selector sorts before can_see_selector2 because it is a prefix of it. The shorter name
   * therefore takes 66 and the longer one 67.
   */
  private static final int LAYOUT_CANSEESELECTOR = 66;

  private static final int LAYOUT_CANSEESELECTOR2 = 67;

  private static final int LAYOUT_CARDXXWACTIVITY = 68;

  /**
   * Value 69 gives (69 - 1) / 50 = 1, so this layout is resolved by the second helper.
   */
  private static final int LAYOUT_COLLECTIONACTIVITY = 69;

  private static final int LAYOUT_COLLECTIONDETAILACTIVIY = 70;

  private static final int LAYOUT_COLLECTIONTYPEACTIVITY = 71;

  private static final int LAYOUT_CONTACTSACTIVITYMYGROUP = 72;

  private static final int LAYOUT_CONTACTSACTIVITYNEWFRIEND = 73;

  private static final int LAYOUT_CONTACTSADDLABEL = 74;

  private static final int LAYOUT_CONTACTSFRAGMENTHOME = 75;

  private static final int LAYOUT_CONTACTSITEMADDFRIENDS = 76;

  private static final int LAYOUT_CONTACTSITEMCONTACTSINFODETAIL = 77;

  private static final int LAYOUT_CONTACTSSFRAGMENTHEADITEM = 78;

  private static final int LAYOUT_DONOTDISTURBMODE = 79;

  private static final int LAYOUT_FORWARDCONTACTSELECTOR = 80;

  private static final int LAYOUT_FRAGMENTBUSSINESS = 81;

  private static final int LAYOUT_FRAGMENTDIALKEYBOARD = 82;

  private static final int LAYOUT_FRAGMENTEXPLORE = 83;

  private static final int LAYOUT_FRAGMENTFONTSIZE = 84;

  /**
   * Value 85 gives (85 - 1) / 50 = 1, so this layout is also resolved in the second helper,
   * alongside every value from 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTMSG = 85;

  private static final int LAYOUT_FRAGMENTWORK = 86;

  /**
   * Value 87 gives 86 / 50 = 1. The constant's spelling matches the resource name frament_month
   * letter for letter, and the binding class and tag literal use that same spelling.
   */
  private static final int LAYOUT_FRAMENTMONTH = 87;

  private static final int LAYOUT_FRAMENTYEARS = 88;

  private static final int LAYOUT_GROUPMEMBERS = 89;

  /**
   * Value 90 gives 89 / 50 = 1. The resource name image_item becomes the binding class
   * ImageItemBindingImpl and the tag "layout/image_item_0".
   */
  private static final int LAYOUT_IMAGEITEM = 90;

  private static final int LAYOUT_IMAGELOOKACTIVITY = 91;

  private static final int LAYOUT_LOADINGACTIVITY = 92;

  private static final int LAYOUT_MINEFRAGMENTHOME = 93;

  private static final int LAYOUT_MODIFYPASSWORDACTIVITY = 94;

  private static final int LAYOUT_MOMENTSGROUPSSELECTOR = 95;

  private static final int LAYOUT_MSGACTIVITYCHATMESSAGE = 96;

  private static final int LAYOUT_MSGACTIVITYGROUPCREATE = 97;

  private static final int LAYOUT_MSGACTIVITYSINGLECHATSETTING = 98;

  private static final int LAYOUT_MYQRCODEACTIVITY = 99;

  /**
   * Value 100 is the last of the second block: (100 - 1) / 50 = 1. The value 101 below starts the
   * third block.
   */
  private static final int LAYOUT_NEWMESSAGEACTIVITY = 100;

  /**
   * Value 101 gives (101 - 1) / 50 = 2, the first layout handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PERIODTIMEITEM = 101;

  private static final int LAYOUT_PRIVACYACTIVITY = 102;

  private static final int LAYOUT_PUSHMOMENTS = 103;

  private static final int LAYOUT_PUSHTYPE = 104;

  /**
   * Value 105 gives 104 / 50 = 2; the third helper holds only 13 cases, from 101 to 113.
   */
  private static final int LAYOUT_QUANWEN = 105;

  private static final int LAYOUT_SETTINGACTIVITY = 106;

  private static final int LAYOUT_STRANGERACTIVITY = 107;

  private static final int LAYOUT_STRANGEREDITACTIVITY = 108;

  /**
   * Value 109 gives (109 - 1) / 50 = 2, after 2.16 is truncated, so the third helper handles it.
   */
  private static final int LAYOUT_VALIDITYPERIODOFTWODIMENSIONALCODEACTIVITY = 109;

  private static final int LAYOUT_WEBVIEWLAYOUT = 110;

  private static final int LAYOUT_WELCOMEGUIDEACTIVITY = 111;

  private static final int LAYOUT_WELCOMEGUIDEITEM = 112;

  /**
   * 113 is the highest local number and equals the number of layouts, so both the lookup table
   * below and the tag map are sized 113. A 114th layout would still land in block 2, because (114
   * - 1) / 50 = 2. A number of 151 or more gives block 3, and getDataBinder has no branch for
   * that.
   */
  private static final int LAYOUT_WHOCANSEE = 113;

  /**
   * Maps each framework R.layout id to its dense local number. SparseIntArray stores primitive
   * ints without boxing and answers 0 for ids it does not hold. Its capacity of 113 matches the
   * number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

  static {
    // Keys are this module's generated R.layout ids, and values are the local numbers above. A key
    // and its value must belong to the same layout. A mismatched pair sends the view to the wrong
    // case, whose tag comparison then fails and throws IllegalArgumentException instead of
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_number_acitvity, LAYOUT_ACCOUNTNUMBERACITVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acquaintance_activity, LAYOUT_ACQUAINTANCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acquaintance_credit_value, LAYOUT_ACQUAINTANCECREDITVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friends_three, LAYOUT_ACTIVITYADDFRIENDSTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_lable, LAYOUT_ACTIVITYALLLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, LAYOUT_ACTIVITYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_newphone, LAYOUT_ACTIVITYBINDNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_num, LAYOUT_ACTIVITYCHANGEPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_del_label_contact, LAYOUT_ACTIVITYDELLABELCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_label, LAYOUT_ACTIVITYEDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_detail, LAYOUT_ACTIVITYFRIENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_list, LAYOUT_ACTIVITYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_management, LAYOUT_ACTIVITYGROUPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_detail, LAYOUT_ACTIVITYINVITATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_room, LAYOUT_ACTIVITYINVITATIONROOM);
    // Login layout to 24. SparseIntArray binary-searches its sorted keys, so a lookup costs a
    // logarithmic number of comparisons whatever the put order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lxb_bill, LAYOUT_ACTIVITYLXBBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lxb_pay, LAYOUT_ACTIVITYLXBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lxb_pay_forget, LAYOUT_ACTIVITYLXBPAYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lxb_pay_manage, LAYOUT_ACTIVITYLXBPAYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lxb_pw, LAYOUT_ACTIVITYLXBPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lxb_stat, LAYOUT_ACTIVITYLXBSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moments, LAYOUT_ACTIVITYMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moments_details, LAYOUT_ACTIVITYMOMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moments_permisson, LAYOUT_ACTIVITYMOMENTSPERMISSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_muc_chat_person, LAYOUT_ACTIVITYMUCCHATPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_muc_code, LAYOUT_ACTIVITYMUCCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_muc_setting, LAYOUT_ACTIVITYMUCSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_moments, LAYOUT_ACTIVITYMYMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_head, LAYOUT_ACTIVITYPREHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_moments, LAYOUT_ACTIVITYPREVIEWMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_push_moments, LAYOUT_ACTIVITYPREVIEWPUSHMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recored, LAYOUT_ACTIVITYRECORED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remark_info, LAYOUT_ACTIVITYREMARKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_friend, LAYOUT_ACTIVITYROOMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_members, LAYOUT_ACTIVITYROOMMEMBERS);
    // Value 52 is the last layout before the double-underscore search layout; both fall in block 1
    // because 51 / 50 = 1 and 52 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    // The double-underscore layout maps to 53 and is put before the attached-message layout (54),
    // keeping the puts in numeric order. SparseIntArray sorts keys itself, so the put order
    // changes no lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search__single_chat_message, LAYOUT_ACTIVITYSEARCHSINGLECHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_chat_attached_message, LAYOUT_ACTIVITYSEARCHCHATATTACHEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_chat_message, LAYOUT_ACTIVITYSEARCHCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_group_message, LAYOUT_ACTIVITYSEARCHGROUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_lxr, LAYOUT_ACTIVITYSEARCHLXR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_code, LAYOUT_ACTIVITYSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_moment_permission, LAYOUT_ACTIVITYSETMOMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_silent, LAYOUT_ACTIVITYSILENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stranager_msg, LAYOUT_ACTIVITYSTRANAGERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_comments, LAYOUT_ACTIVITYTOCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_update_group, LAYOUT_ACTIVTIYUPDATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blacklist_activity, LAYOUT_BLACKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.can_see_selector, LAYOUT_CANSEESELECTOR);
    // can_see_selector2 has its own resource id and the local number 67. It is a separate
    // resource, so it needs its own put, case and tag entry, just as can_see_selector does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.can_see_selector2, LAYOUT_CANSEESELECTOR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_xxw_activity, LAYOUT_CARDXXWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_activity, LAYOUT_COLLECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_detail_activiy, LAYOUT_COLLECTIONDETAILACTIVIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_type_activity, LAYOUT_COLLECTIONTYPEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_activity_my_group, LAYOUT_CONTACTSACTIVITYMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_activity_new_friend, LAYOUT_CONTACTSACTIVITYNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_add_label, LAYOUT_CONTACTSADDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_fragment_home, LAYOUT_CONTACTSFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_item_add_friends, LAYOUT_CONTACTSITEMADDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_item_contacts_info_detail, LAYOUT_CONTACTSITEMCONTACTSINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contactss_fragment_head_item, LAYOUT_CONTACTSSFRAGMENTHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.do_not_disturb_mode, LAYOUT_DONOTDISTURBMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forward_contact_selector, LAYOUT_FORWARDCONTACTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bussiness, LAYOUT_FRAGMENTBUSSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_keyboard, LAYOUT_FRAGMENTDIALKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_size, LAYOUT_FRAGMENTFONTSIZE);
    // fragment_msg to 85; the put pairs the resource with the same constant its helper case
    // switches on, so a lookup here and the case label agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_month, LAYOUT_FRAMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_years, LAYOUT_FRAMENTYEARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_members, LAYOUT_GROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_look_activity, LAYOUT_IMAGELOOKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_activity, LAYOUT_LOADINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_home, LAYOUT_MINEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_password_activity, LAYOUT_MODIFYPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moments_groups_selector, LAYOUT_MOMENTSGROUPSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_chat_message, LAYOUT_MSGACTIVITYCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_group_create, LAYOUT_MSGACTIVITYGROUPCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_single_chat_setting, LAYOUT_MSGACTIVITYSINGLECHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_qr_code_activity, LAYOUT_MYQRCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_activity, LAYOUT_NEWMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.period_time_item, LAYOUT_PERIODTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_activity, LAYOUT_PRIVACYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_moments, LAYOUT_PUSHMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_type, LAYOUT_PUSHTYPE);
    // quanwen to 105, a third-block value because 104 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quanwen, LAYOUT_QUANWEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stranger_activity, LAYOUT_STRANGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stranger_edit_activity, LAYOUT_STRANGEREDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validity_period_of_two_dimensional_code_activity, LAYOUT_VALIDITYPERIODOFTWODIMENSIONALCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_layout, LAYOUT_WEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_guide_activity, LAYOUT_WELCOMEGUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_guide_item, LAYOUT_WELCOMEGUIDEITEM);
    // Last of the 113 puts. After this block the table is only read, by the two getDataBinder
    // overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.who_can_see, LAYOUT_WHOCANSEE);
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into a local number,
   * and ids not listed here give null. A known id on a view without a tag throws RuntimeException
   * before any dispatch. Otherwise the local number selects a helper by blocks of 50, and that
   * helper checks the tag text and constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any layout id not put in the static block, which is the signal that this class
    // does not cover the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the absent-key answer, so only the positive numbers 1 to 113 proceed, and everything
    // else falls through to the final null return.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helper compares the same object that
      // passed the null check.
      final Object tag = view.getTag();
      // An untagged view with a layout id known here throws RuntimeException instead of returning
      // null, so a known layout cannot quietly produce no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: local 24 gives (24 - 1) / 50 = 0 and goes to the first helper, 75 gives 74
      // / 50 = 1, and 113 gives 112 / 50 = 2. With numbers capped at 113 the index is always 0, 1
      // or 2, so no default branch is needed.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A known id either
    // returns from a helper or throws before this point.
    return null;
  }

  /**
   * Array form for layouts whose root is several views. After rejecting a null or empty array, it
   * looks up the layout and requires the first view to carry a tag. No layout in this module is
   * dispatched from here, so any call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes before views[0] is read, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 again means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned alike for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string such as "layout/activity_login_0" into the
   * matching R.layout id. It returns 0 when the tag is null or is not one of this module's 113
   * tags. The first non-null call loads InnerLayoutIdLookup, whose static block fills the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never causes the tag table to be built, and the 0 answer for
    // null does not depend on how HashMap treats a null key.
    if (tag == null) {
      return 0;
    }
    // The map lookup is an exact, case-sensitive string match. A tag that differs by one
    // character, such as a single underscore in place of a double one, is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; id 3, for example, yields
   * "model". Ids outside 0 to 8 return null, since SparseArray.get answers null for absent keys.
   * The table is built on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no null check after the lookup, so an unknown id reaches the caller as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, for layouts and variable ids this class
   * does not hold. A new list is built on every call, holding four freshly constructed mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four adds below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified names are required because each module's mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new com.lx.longxin2.base.DataBinderMapperImpl());
    result.add(new com.lx.longxin2.imcore.DataBinderMapperImpl());
    result.add(new com.lx.longxin2.module_main.api.DataBinderMapperImpl());
    // A caller receives a fresh list on each call, so changing one list does not affect the list
    // returned by a later call.
    return result;
  }

  /**
   * Builds bindings for the local numbers 1 to 50. Each case accepts only its one exact tag
   * literal. A wrong tag throws IllegalArgumentException that names the expected layout and quotes
   * the received tag, so a view from another layout is never bound with this case's class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Case labels are the compile-time constants declared above, and each value from 1 to 50 has a
    // case here.
    switch(localizedLayoutId) {
      // The tag is compared by calling equals on the literal, so a null tag would give false
      // rather than throw; getDataBinder has already thrown for null before this point.
      case  LAYOUT_ACCOUNTNUMBERACITVITY: {
        // This literal must equal the key for the same layout in InnerLayoutIdLookup. If the two
        // drift apart, getLayoutId and this check disagree about the same view.
        if ("layout/account_number_acitvity_0".equals(tag)) {
          // The component and view are passed through unchanged; this helper keeps no state and
          // returns the new object directly.
          return new AccountNumberAcitvityBindingImpl(component, view);
        }
        // The message appends the tag by string concatenation, which renders any tag object
        // through its toString.
        throw new IllegalArgumentException("The tag for account_number_acitvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACQUAINTANCEACTIVITY: {
        if ("layout/acquaintance_activity_0".equals(tag)) {
          return new AcquaintanceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acquaintance_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACQUAINTANCECREDITVALUE: {
        if ("layout/acquaintance_credit_value_0".equals(tag)) {
          return new AcquaintanceCreditValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acquaintance_credit_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCONTACT: {
        if ("layout/activity_add_contact_0".equals(tag)) {
          return new ActivityAddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFRIEND: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFRIENDSTHREE: {
        if ("layout/activity_add_friends_three_0".equals(tag)) {
          return new ActivityAddFriendsThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friends_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLLABLE: {
        if ("layout/activity_all_lable_0".equals(tag)) {
          return new ActivityAllLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAILS: {
        if ("layout/activity_bill_details_0".equals(tag)) {
          return new ActivityBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
      }
      // Binding class names come from the resource name with underscores removed and each part
      // capitalised, so activity_bind_newphone becomes ActivityBindNewphoneBindingImpl.
      case  LAYOUT_ACTIVITYBINDNEWPHONE: {
        if ("layout/activity_bind_newphone_0".equals(tag)) {
          return new ActivityBindNewphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_newphone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATION: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONENUM: {
        if ("layout/activity_change_phone_num_0".equals(tag)) {
          return new ActivityChangePhoneNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTS: {
        if ("layout/activity_comments_0".equals(tag)) {
          return new ActivityCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAIN: {
        if ("layout/activity_complain_0".equals(tag)) {
          return new ActivityComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELLABELCONTACT: {
        if ("layout/activity_del_label_contact_0".equals(tag)) {
          return new ActivityDelLabelContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_del_label_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITLABEL: {
        if ("layout/activity_edit_label_0".equals(tag)) {
          return new ActivityEditLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDDETAIL: {
        if ("layout/activity_friend_detail_0".equals(tag)) {
          return new ActivityFriendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_detail is invalid. Received: " + tag);
      }
      // Local 20 gives 19 / 50 = 0. The tag differs from the neighbouring group layouts only in
      // its last word, so the exact comparison keeps them apart.
      case  LAYOUT_ACTIVITYGROUPLIST: {
        if ("layout/activity_group_list_0".equals(tag)) {
          return new ActivityGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMANAGEMENT: {
        if ("layout/activity_group_management_0".equals(tag)) {
          return new ActivityGroupManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONDETAIL: {
        if ("layout/activity_invitation_detail_0".equals(tag)) {
          return new ActivityInvitationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONROOM: {
        if ("layout/activity_invitation_room_0".equals(tag)) {
          return new ActivityInvitationRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_room is invalid. Received: " + tag);
      }
      // Local 24 gives (24 - 1) / 50 = 0. The tag must be exactly "layout/activity_login_0"; any
      // other string, including the tag of activity_register, throws instead of constructing.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLXBBILL: {
        if ("layout/activity_lxb_bill_0".equals(tag)) {
          return new ActivityLxbBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lxb_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLXBPAY: {
        if ("layout/activity_lxb_pay_0".equals(tag)) {
          return new ActivityLxbPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lxb_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLXBPAYFORGET: {
        if ("layout/activity_lxb_pay_forget_0".equals(tag)) {
          return new ActivityLxbPayForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lxb_pay_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLXBPAYMANAGE: {
        if ("layout/activity_lxb_pay_manage_0".equals(tag)) {
          return new ActivityLxbPayManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lxb_pay_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLXBPW: {
        if ("layout/activity_lxb_pw_0".equals(tag)) {
          return new ActivityLxbPwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lxb_pw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLXBSTAT: {
        if ("layout/activity_lxb_stat_0".equals(tag)) {
          return new ActivityLxbStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lxb_stat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOMENTS: {
        if ("layout/activity_moments_0".equals(tag)) {
          return new ActivityMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOMENTSDETAILS: {
        if ("layout/activity_moments_details_0".equals(tag)) {
          return new ActivityMomentsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moments_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOMENTSPERMISSON: {
        if ("layout/activity_moments_permisson_0".equals(tag)) {
          return new ActivityMomentsPermissonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moments_permisson is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUCCHATPERSON: {
        if ("layout/activity_muc_chat_person_0".equals(tag)) {
          return new ActivityMucChatPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_muc_chat_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUCCODE: {
        if ("layout/activity_muc_code_0".equals(tag)) {
          return new ActivityMucCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_muc_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUCSETTING: {
        if ("layout/activity_muc_setting_0".equals(tag)) {
          return new ActivityMucSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_muc_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMOMENTS: {
        if ("layout/activity_my_moments_0".equals(tag)) {
          return new ActivityMyMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_moments is invalid. Received: " + tag);
      }
      // Local 39 gives 38 / 50 = 0. As in every case, the check runs before construction, so a
      // failed match creates no binding object.
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONE: {
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREHEAD: {
        if ("layout/activity_pre_head_0".equals(tag)) {
          return new ActivityPreHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
        if ("layout/activity_preview_image_0".equals(tag)) {
          return new ActivityPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWMOMENTS: {
        if ("layout/activity_preview_moments_0".equals(tag)) {
          return new ActivityPreviewMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_moments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWPUSHMOMENTS: {
        if ("layout/activity_preview_push_moments_0".equals(tag)) {
          return new ActivityPreviewPushMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_push_moments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORED: {
        if ("layout/activity_recored_0".equals(tag)) {
          return new ActivityRecoredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recored is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMARKINFO: {
        if ("layout/activity_remark_info_0".equals(tag)) {
          return new ActivityRemarkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remark_info is invalid. Received: " + tag);
      }
      // Local 50 is the final case of this helper; the next number, 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYROOMFRIEND: {
        if ("layout/activity_room_friend_0".equals(tag)) {
          return new ActivityRoomFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_friend is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only 1 to 50 here and each has a case, so this returns null only if a
    // number is added to that range without adding its case.
    return null;
  }

  /**
   * Builds bindings for the local numbers 51 to 100, with the same tag rule as the first helper:
   * an exact match constructs, and anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // A switch on an int matches by value, so case order does not matter here; the
    // attached-message case (54) appearing before the single-chat case (53) changes nothing.
    switch(localizedLayoutId) {
      // 51 is the first value of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYROOMMEMBERS: {
        if ("layout/activity_room_members_0".equals(tag)) {
          return new ActivityRoomMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCHATATTACHEDMESSAGE: {
        if ("layout/activity_search_chat_attached_message_0".equals(tag)) {
          return new ActivitySearchChatAttachedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_chat_attached_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCHATMESSAGE: {
        if ("layout/activity_search_chat_message_0".equals(tag)) {
          return new ActivitySearchChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGROUPMESSAGE: {
        if ("layout/activity_search_group_message_0".equals(tag)) {
          return new ActivitySearchGroupMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_group_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLXR: {
        if ("layout/activity_search_lxr_0".equals(tag)) {
          return new ActivitySearchLxrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_lxr is invalid. Received: " + tag);
      }
      // Local 53. Its tag keeps the double underscore of activity_search__single_chat_message,
      // while the binding class name has none; the view's tag must match the literal, not the
      // class name.
      case  LAYOUT_ACTIVITYSEARCHSINGLECHATMESSAGE: {
        if ("layout/activity_search__single_chat_message_0".equals(tag)) {
          return new ActivitySearchSingleChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search__single_chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDCODE: {
        if ("layout/activity_send_code_0".equals(tag)) {
          return new ActivitySendCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETMOMENTPERMISSION: {
        if ("layout/activity_set_moment_permission_0".equals(tag)) {
          return new ActivitySetMomentPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_moment_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSILENT: {
        if ("layout/activity_silent_0".equals(tag)) {
          return new ActivitySilentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_silent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRANAGERMSG: {
        if ("layout/activity_stranager_msg_0".equals(tag)) {
          return new ActivityStranagerMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stranager_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOCOMMENTS: {
        if ("layout/activity_to_comments_0".equals(tag)) {
          return new ActivityToCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVTIYUPDATEGROUP: {
        if ("layout/activtiy_update_group_0".equals(tag)) {
          return new ActivtiyUpdateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activtiy_update_group is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKLISTACTIVITY: {
        if ("layout/blacklist_activity_0".equals(tag)) {
          return new BlacklistActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blacklist_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CANSEESELECTOR: {
        if ("layout/can_see_selector_0".equals(tag)) {
          return new CanSeeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for can_see_selector is invalid. Received: " + tag);
      }
      // can_see_selector2 has its own tag literal. A view tagged "layout/can_see_selector_0" does
      // not pass here, and the case for 66 handles it instead.
      case  LAYOUT_CANSEESELECTOR2: {
        if ("layout/can_see_selector2_0".equals(tag)) {
          return new CanSeeSelector2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for can_see_selector2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDXXWACTIVITY: {
        if ("layout/card_xxw_activity_0".equals(tag)) {
          return new CardXxwActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_xxw_activity is invalid. Received: " + tag);
      }
      // Local 69 gives 68 / 50 = 1. The message names the resource collection_activity, which the
      // binding class name alone does not spell out.
      case  LAYOUT_COLLECTIONACTIVITY: {
        if ("layout/collection_activity_0".equals(tag)) {
          return new CollectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONDETAILACTIVIY: {
        if ("layout/collection_detail_activiy_0".equals(tag)) {
          return new CollectionDetailActiviyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_detail_activiy is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONTYPEACTIVITY: {
        if ("layout/collection_type_activity_0".equals(tag)) {
          return new CollectionTypeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_type_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSACTIVITYMYGROUP: {
        if ("layout/contacts_activity_my_group_0".equals(tag)) {
          return new ContactsActivityMyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_activity_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSACTIVITYNEWFRIEND: {
        if ("layout/contacts_activity_new_friend_0".equals(tag)) {
          return new ContactsActivityNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_activity_new_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSADDLABEL: {
        if ("layout/contacts_add_label_0".equals(tag)) {
          return new ContactsAddLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_add_label is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSFRAGMENTHOME: {
        if ("layout/contacts_fragment_home_0".equals(tag)) {
          return new ContactsFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSITEMADDFRIENDS: {
        if ("layout/contacts_item_add_friends_0".equals(tag)) {
          return new ContactsItemAddFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_item_add_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSITEMCONTACTSINFODETAIL: {
        if ("layout/contacts_item_contacts_info_detail_0".equals(tag)) {
          return new ContactsItemContactsInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_item_contacts_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSSFRAGMENTHEADITEM: {
        if ("layout/contactss_fragment_head_item_0".equals(tag)) {
          return new ContactssFragmentHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contactss_fragment_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DONOTDISTURBMODE: {
        if ("layout/do_not_disturb_mode_0".equals(tag)) {
          return new DoNotDisturbModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for do_not_disturb_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FORWARDCONTACTSELECTOR: {
        if ("layout/forward_contact_selector_0".equals(tag)) {
          return new ForwardContactSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forward_contact_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSSINESS: {
        if ("layout/fragment_bussiness_0".equals(tag)) {
          return new FragmentBussinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bussiness is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALKEYBOARD: {
        if ("layout/fragment_dial_keyboard_0".equals(tag)) {
          return new FragmentDialKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFONTSIZE: {
        if ("layout/fragment_font_size_0".equals(tag)) {
          return new FragmentFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font_size is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENTMONTH: {
        if ("layout/frament_month_0".equals(tag)) {
          return new FramentMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENTYEARS: {
        if ("layout/frament_years_0".equals(tag)) {
          return new FramentYearsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_years is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPMEMBERS: {
        if ("layout/group_members_0".equals(tag)) {
          return new GroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_members is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEITEM: {
        if ("layout/image_item_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGELOOKACTIVITY: {
        if ("layout/image_look_activity_0".equals(tag)) {
          return new ImageLookActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_look_activity is invalid. Received: " + tag);
      }
      // Local 92 gives 91 / 50 = 1. A mismatched tag is reported with the received value, so the
      // exception shows which layout's tag the view actually carried.
      case  LAYOUT_LOADINGACTIVITY: {
        if ("layout/loading_activity_0".equals(tag)) {
          return new LoadingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENTHOME: {
        if ("layout/mine_fragment_home_0".equals(tag)) {
          return new MineFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYPASSWORDACTIVITY: {
        if ("layout/modify_password_activity_0".equals(tag)) {
          return new ModifyPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_password_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MOMENTSGROUPSSELECTOR: {
        if ("layout/moments_groups_selector_0".equals(tag)) {
          return new MomentsGroupsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moments_groups_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGACTIVITYCHATMESSAGE: {
        if ("layout/msg_activity_chat_message_0".equals(tag)) {
          return new MsgActivityChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity_chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGACTIVITYGROUPCREATE: {
        if ("layout/msg_activity_group_create_0".equals(tag)) {
          return new MsgActivityGroupCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity_group_create is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGACTIVITYSINGLECHATSETTING: {
        if ("layout/msg_activity_single_chat_setting_0".equals(tag)) {
          return new MsgActivitySingleChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity_single_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MYQRCODEACTIVITY: {
        if ("layout/my_qr_code_activity_0".equals(tag)) {
          return new MyQrCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_qr_code_activity is invalid. Received: " + tag);
      }
      // Local 100 is the last of this block; 101 moves to the third helper.
      case  LAYOUT_NEWMESSAGEACTIVITY: {
        if ("layout/new_message_activity_0".equals(tag)) {
          return new NewMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_message_activity is invalid. Received: " + tag);
      }
    }
    // Each number from 51 to 100 has a case above, so numbers from the lookup table do not reach
    // this return.
    return null;
  }

  /**
   * Builds bindings for the local numbers 101 to 113, the smaller final block; the same exact-tag
   * rule applies.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 gives (101 - 1) / 50 = 2, the first case of this block.
      case  LAYOUT_PERIODTIMEITEM: {
        if ("layout/period_time_item_0".equals(tag)) {
          return new PeriodTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for period_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYACTIVITY: {
        if ("layout/privacy_activity_0".equals(tag)) {
          return new PrivacyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PUSHMOMENTS: {
        if ("layout/push_moments_0".equals(tag)) {
          return new PushMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_moments is invalid. Received: " + tag);
      }
      case  LAYOUT_PUSHTYPE: {
        if ("layout/push_type_0".equals(tag)) {
          return new PushTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_type is invalid. Received: " + tag);
      }
      case  LAYOUT_QUANWEN: {
        // Each tag is the fixed "layout/" prefix, the resource name and the "_0" suffix, giving
        // "layout/quanwen_0" for quanwen.
        if ("layout/quanwen_0".equals(tag)) {
          return new QuanwenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quanwen is invalid. Received: " + tag);
      }
      // Local 106 gives 105 / 50 = 2. A view from this layout whose tag is anything but the
      // literal throws rather than falling through to the next case.
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STRANGERACTIVITY: {
        if ("layout/stranger_activity_0".equals(tag)) {
          return new StrangerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stranger_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STRANGEREDITACTIVITY: {
        if ("layout/stranger_edit_activity_0".equals(tag)) {
          return new StrangerEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stranger_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VALIDITYPERIODOFTWODIMENSIONALCODEACTIVITY: {
        // The longest tag in the table; a match still needs every character, and a failed match
        // reports the resource name in full.
        if ("layout/validity_period_of_two_dimensional_code_activity_0".equals(tag)) {
          return new ValidityPeriodOfTwoDimensionalCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for validity_period_of_two_dimensional_code_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/web_view_layout_0".equals(tag)) {
          return new WebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_layout is invalid. Received: " + tag);
      }
      // Local 111 gives 110 / 50 = 2. Its tag and the tag for welcome_guide_item, two cases
      // further on, share a prefix but differ in the last word, so each view binds only to its own
      // class.
      case  LAYOUT_WELCOMEGUIDEACTIVITY: {
        if ("layout/welcome_guide_activity_0".equals(tag)) {
          return new WelcomeGuideActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_guide_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WELCOMEGUIDEITEM: {
        if ("layout/welcome_guide_item_0".equals(tag)) {
          return new WelcomeGuideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_guide_item is invalid. Received: " + tag);
      }
      // 113 is the final local number. Layouts added after it, up to 150, extend this switch,
      // since those numbers still give block index 2.
      case  LAYOUT_WHOCANSEE: {
        if ("layout/who_can_see_0".equals(tag)) {
          return new WhoCanSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for who_can_see is invalid. Received: " + tag);
      }
    }
    // Each number from 101 to 113 has a case above, so numbers from the lookup table do not reach
    // this return.
    return null;
  }

  /**
   * Holds the variable-id-to-name pairs used only by convertBrIdToString. As a nested static
   * class, its table is built by its own static initializer on first access, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 leaves room for the nine ids 0 to 8 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is paired with "_all"; any id not put here returns null from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "toolbarViewModel");
      sKeys.put(5, "viewhonder");
      sKeys.put(6, "item");
      sKeys.put(7, "viewHonlder");
      // Keys run without gaps from 0 to 8; names are stored exactly as spelled, so
      // convertBrIdToString returns them unchanged.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id pairs used only by getLayoutId. Like InnerBrLookup, its HashMap is
   * filled on the first access to the class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the helpers compare. Values are the same R.layout ids used as
     * keys of INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by getDataBinder resolves back to
     * the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // The fully qualified R reference names this module's own resource class, the same one the
      // static lookup block uses unqualified.
      sKeys.put("layout/account_number_acitvity_0", com.lx.longxin2.main.R.layout.account_number_acitvity);
      sKeys.put("layout/acquaintance_activity_0", com.lx.longxin2.main.R.layout.acquaintance_activity);
      sKeys.put("layout/acquaintance_credit_value_0", com.lx.longxin2.main.R.layout.acquaintance_credit_value);
      sKeys.put("layout/activity_add_contact_0", com.lx.longxin2.main.R.layout.activity_add_contact);
      sKeys.put("layout/activity_add_friend_0", com.lx.longxin2.main.R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_friends_three_0", com.lx.longxin2.main.R.layout.activity_add_friends_three);
      sKeys.put("layout/activity_all_lable_0", com.lx.longxin2.main.R.layout.activity_all_lable);
      sKeys.put("layout/activity_bill_details_0", com.lx.longxin2.main.R.layout.activity_bill_details);
      sKeys.put("layout/activity_bind_newphone_0", com.lx.longxin2.main.R.layout.activity_bind_newphone);
      sKeys.put("layout/activity_certification_0", com.lx.longxin2.main.R.layout.activity_certification);
      sKeys.put("layout/activity_change_phone_num_0", com.lx.longxin2.main.R.layout.activity_change_phone_num);
      sKeys.put("layout/activity_comments_0", com.lx.longxin2.main.R.layout.activity_comments);
      sKeys.put("layout/activity_complain_0", com.lx.longxin2.main.R.layout.activity_complain);
      sKeys.put("layout/activity_del_label_contact_0", com.lx.longxin2.main.R.layout.activity_del_label_contact);
      sKeys.put("layout/activity_edit_label_0", com.lx.longxin2.main.R.layout.activity_edit_label);
      sKeys.put("layout/activity_filter_0", com.lx.longxin2.main.R.layout.activity_filter);
      sKeys.put("layout/activity_forget_0", com.lx.longxin2.main.R.layout.activity_forget);
      sKeys.put("layout/activity_forget_pwd_0", com.lx.longxin2.main.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_friend_detail_0", com.lx.longxin2.main.R.layout.activity_friend_detail);
      sKeys.put("layout/activity_group_list_0", com.lx.longxin2.main.R.layout.activity_group_list);
      sKeys.put("layout/activity_group_management_0", com.lx.longxin2.main.R.layout.activity_group_management);
      sKeys.put("layout/activity_invitation_detail_0", com.lx.longxin2.main.R.layout.activity_invitation_detail);
      sKeys.put("layout/activity_invitation_room_0", com.lx.longxin2.main.R.layout.activity_invitation_room);
      sKeys.put("layout/activity_login_0", com.lx.longxin2.main.R.layout.activity_login);
      sKeys.put("layout/activity_lxb_bill_0", com.lx.longxin2.main.R.layout.activity_lxb_bill);
      sKeys.put("layout/activity_lxb_pay_0", com.lx.longxin2.main.R.layout.activity_lxb_pay);
      sKeys.put("layout/activity_lxb_pay_forget_0", com.lx.longxin2.main.R.layout.activity_lxb_pay_forget);
      sKeys.put("layout/activity_lxb_pay_manage_0", com.lx.longxin2.main.R.layout.activity_lxb_pay_manage);
      sKeys.put("layout/activity_lxb_pw_0", com.lx.longxin2.main.R.layout.activity_lxb_pw);
      sKeys.put("layout/activity_lxb_stat_0", com.lx.longxin2.main.R.layout.activity_lxb_stat);
      sKeys.put("layout/activity_main_0", com.lx.longxin2.main.R.layout.activity_main);
      sKeys.put("layout/activity_moments_0", com.lx.longxin2.main.R.layout.activity_moments);
      sKeys.put("layout/activity_moments_details_0", com.lx.longxin2.main.R.layout.activity_moments_details);
      sKeys.put("layout/activity_moments_permisson_0", com.lx.longxin2.main.R.layout.activity_moments_permisson);
      sKeys.put("layout/activity_muc_chat_person_0", com.lx.longxin2.main.R.layout.activity_muc_chat_person);
      sKeys.put("layout/activity_muc_code_0", com.lx.longxin2.main.R.layout.activity_muc_code);
      sKeys.put("layout/activity_muc_setting_0", com.lx.longxin2.main.R.layout.activity_muc_setting);
      sKeys.put("layout/activity_my_moments_0", com.lx.longxin2.main.R.layout.activity_my_moments);
      sKeys.put("layout/activity_my_wallet_0", com.lx.longxin2.main.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_phone_0", com.lx.longxin2.main.R.layout.activity_phone);
      sKeys.put("layout/activity_pre_head_0", com.lx.longxin2.main.R.layout.activity_pre_head);
      sKeys.put("layout/activity_preview_0", com.lx.longxin2.main.R.layout.activity_preview);
      sKeys.put("layout/activity_preview_image_0", com.lx.longxin2.main.R.layout.activity_preview_image);
      sKeys.put("layout/activity_preview_moments_0", com.lx.longxin2.main.R.layout.activity_preview_moments);
      sKeys.put("layout/activity_preview_push_moments_0", com.lx.longxin2.main.R.layout.activity_preview_push_moments);
      sKeys.put("layout/activity_preview_video_0", com.lx.longxin2.main.R.layout.activity_preview_video);
      sKeys.put("layout/activity_recored_0", com.lx.longxin2.main.R.layout.activity_recored);
      sKeys.put("layout/activity_register_0", com.lx.longxin2.main.R.layout.activity_register);
      sKeys.put("layout/activity_remark_info_0", com.lx.longxin2.main.R.layout.activity_remark_info);
      sKeys.put("layout/activity_room_friend_0", com.lx.longxin2.main.R.layout.activity_room_friend);
      sKeys.put("layout/activity_room_members_0", com.lx.longxin2.main.R.layout.activity_room_members);
      sKeys.put("layout/activity_search_0", com.lx.longxin2.main.R.layout.activity_search);
      // The double underscore is part of the key, so getLayoutId with a single-underscore spelling
      // returns 0.
      sKeys.put("layout/activity_search__single_chat_message_0", com.lx.longxin2.main.R.layout.activity_search__single_chat_message);
      sKeys.put("layout/activity_search_chat_attached_message_0", com.lx.longxin2.main.R.layout.activity_search_chat_attached_message);
      sKeys.put("layout/activity_search_chat_message_0", com.lx.longxin2.main.R.layout.activity_search_chat_message);
      sKeys.put("layout/activity_search_group_message_0", com.lx.longxin2.main.R.layout.activity_search_group_message);
      sKeys.put("layout/activity_search_lxr_0", com.lx.longxin2.main.R.layout.activity_search_lxr);
      sKeys.put("layout/activity_send_code_0", com.lx.longxin2.main.R.layout.activity_send_code);
      sKeys.put("layout/activity_set_moment_permission_0", com.lx.longxin2.main.R.layout.activity_set_moment_permission);
      sKeys.put("layout/activity_silent_0", com.lx.longxin2.main.R.layout.activity_silent);
      sKeys.put("layout/activity_stranager_msg_0", com.lx.longxin2.main.R.layout.activity_stranager_msg);
      sKeys.put("layout/activity_to_comments_0", com.lx.longxin2.main.R.layout.activity_to_comments);
      sKeys.put("layout/activity_video_0", com.lx.longxin2.main.R.layout.activity_video);
      sKeys.put("layout/activtiy_update_group_0", com.lx.longxin2.main.R.layout.activtiy_update_group);
      sKeys.put("layout/blacklist_activity_0", com.lx.longxin2.main.R.layout.blacklist_activity);
      sKeys.put("layout/can_see_selector_0", com.lx.longxin2.main.R.layout.can_see_selector);
      sKeys.put("layout/can_see_selector2_0", com.lx.longxin2.main.R.layout.can_see_selector2);
      sKeys.put("layout/card_xxw_activity_0", com.lx.longxin2.main.R.layout.card_xxw_activity);
      sKeys.put("layout/collection_activity_0", com.lx.longxin2.main.R.layout.collection_activity);
      sKeys.put("layout/collection_detail_activiy_0", com.lx.longxin2.main.R.layout.collection_detail_activiy);
      sKeys.put("layout/collection_type_activity_0", com.lx.longxin2.main.R.layout.collection_type_activity);
      sKeys.put("layout/contacts_activity_my_group_0", com.lx.longxin2.main.R.layout.contacts_activity_my_group);
      sKeys.put("layout/contacts_activity_new_friend_0", com.lx.longxin2.main.R.layout.contacts_activity_new_friend);
      sKeys.put("layout/contacts_add_label_0", com.lx.longxin2.main.R.layout.contacts_add_label);
      sKeys.put("layout/contacts_fragment_home_0", com.lx.longxin2.main.R.layout.contacts_fragment_home);
      sKeys.put("layout/contacts_item_add_friends_0", com.lx.longxin2.main.R.layout.contacts_item_add_friends);
      sKeys.put("layout/contacts_item_contacts_info_detail_0", com.lx.longxin2.main.R.layout.contacts_item_contacts_info_detail);
      sKeys.put("layout/contactss_fragment_head_item_0", com.lx.longxin2.main.R.layout.contactss_fragment_head_item);
      sKeys.put("layout/do_not_disturb_mode_0", com.lx.longxin2.main.R.layout.do_not_disturb_mode);
      sKeys.put("layout/forward_contact_selector_0", com.lx.longxin2.main.R.layout.forward_contact_selector);
      sKeys.put("layout/fragment_bussiness_0", com.lx.longxin2.main.R.layout.fragment_bussiness);
      sKeys.put("layout/fragment_dial_keyboard_0", com.lx.longxin2.main.R.layout.fragment_dial_keyboard);
      sKeys.put("layout/fragment_explore_0", com.lx.longxin2.main.R.layout.fragment_explore);
      sKeys.put("layout/fragment_font_size_0", com.lx.longxin2.main.R.layout.fragment_font_size);
      sKeys.put("layout/fragment_msg_0", com.lx.longxin2.main.R.layout.fragment_msg);
      sKeys.put("layout/fragment_work_0", com.lx.longxin2.main.R.layout.fragment_work);
      sKeys.put("layout/frament_month_0", com.lx.longxin2.main.R.layout.frament_month);
      sKeys.put("layout/frament_years_0", com.lx.longxin2.main.R.layout.frament_years);
      sKeys.put("layout/group_members_0", com.lx.longxin2.main.R.layout.group_members);
      sKeys.put("layout/image_item_0", com.lx.longxin2.main.R.layout.image_item);
      sKeys.put("layout/image_look_activity_0", com.lx.longxin2.main.R.layout.image_look_activity);
      sKeys.put("layout/loading_activity_0", com.lx.longxin2.main.R.layout.loading_activity);
      sKeys.put("layout/mine_fragment_home_0", com.lx.longxin2.main.R.layout.mine_fragment_home);
      sKeys.put("layout/modify_password_activity_0", com.lx.longxin2.main.R.layout.modify_password_activity);
      sKeys.put("layout/moments_groups_selector_0", com.lx.longxin2.main.R.layout.moments_groups_selector);
      sKeys.put("layout/msg_activity_chat_message_0", com.lx.longxin2.main.R.layout.msg_activity_chat_message);
      sKeys.put("layout/msg_activity_group_create_0", com.lx.longxin2.main.R.layout.msg_activity_group_create);
      sKeys.put("layout/msg_activity_single_chat_setting_0", com.lx.longxin2.main.R.layout.msg_activity_single_chat_setting);
      sKeys.put("layout/my_qr_code_activity_0", com.lx.longxin2.main.R.layout.my_qr_code_activity);
      sKeys.put("layout/new_message_activity_0", com.lx.longxin2.main.R.layout.new_message_activity);
      sKeys.put("layout/period_time_item_0", com.lx.longxin2.main.R.layout.period_time_item);
      sKeys.put("layout/privacy_activity_0", com.lx.longxin2.main.R.layout.privacy_activity);
      sKeys.put("layout/push_moments_0", com.lx.longxin2.main.R.layout.push_moments);
      sKeys.put("layout/push_type_0", com.lx.longxin2.main.R.layout.push_type);
      sKeys.put("layout/quanwen_0", com.lx.longxin2.main.R.layout.quanwen);
      sKeys.put("layout/setting_activity_0", com.lx.longxin2.main.R.layout.setting_activity);
      sKeys.put("layout/stranger_activity_0", com.lx.longxin2.main.R.layout.stranger_activity);
      sKeys.put("layout/stranger_edit_activity_0", com.lx.longxin2.main.R.layout.stranger_edit_activity);
      sKeys.put("layout/validity_period_of_two_dimensional_code_activity_0", com.lx.longxin2.main.R.layout.validity_period_of_two_dimensional_code_activity);
      sKeys.put("layout/web_view_layout_0", com.lx.longxin2.main.R.layout.web_view_layout);
      sKeys.put("layout/welcome_guide_activity_0", com.lx.longxin2.main.R.layout.welcome_guide_activity);
      sKeys.put("layout/welcome_guide_item_0", com.lx.longxin2.main.R.layout.welcome_guide_item);
      // Last of the 113 entries. A new layout needs an entry here as well, or getLayoutId returns
      // 0 for its tag even though getDataBinder can bind it.
      sKeys.put("layout/who_can_see_0", com.lx.longxin2.main.R.layout.who_can_see);
    }
  }
}
