/*
 * Composes and publishes a moments post made of text up to 2000 characters, up to nine photos or
 * one video, an optional location, a circle (push type 1, 2 or 3) and a visibility range. Picked
 * media become child views of the llPicSelectedSub grid, and those views and their tags are the
 * only record of the attachments. Publishing, the draft saver, the preview and the publish button
 * state all read the attachments back from the grid. processRangeData turns the group, label,
 * contact and follow ids into mRangeUserIds, filtered by the current circle. Drafts live in a
 * per-user preferences file, and each circle keeps its last successful range selection in a file
 * of its own. publish builds a protobuf request, passes it with a map of upload keys to local
 * paths to the moments service, and on success saves the range and finishes.
 */
package com.lx.longxin2.main.explore.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.LocationMapActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.im.protobuf.message.pyq.RecentPublishProto;
import com.lcw.library.imagepicker.ImagePicker;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.RecoredActivity;
import com.lx.longxin2.main.chat.ui.view.SwitchButton;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.chat.util.GpsUtil;
import com.lx.longxin2.main.chat.util.MediaFileHelper;
import com.lx.longxin2.main.chat.util.MyImagLoader;
import com.lx.longxin2.main.chat.util.XfileUtils;
import com.lx.longxin2.main.databinding.PushMomentsBinding;
import com.lx.longxin2.main.explore.view.preview.MomentsPrviewModel;
import com.lx.longxin2.main.mine.utils.CompressUtil;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/**
 * Activity built on LxBaseActivity with the PushMomentsBinding layout binding and a plain
 * BaseViewModel; all screen state lives in the fields below and in the bound views.
 */
public class PushMomentsActivity extends LxBaseActivity<PushMomentsBinding, BaseViewModel> {

    /**
     * Request code for RecoredActivity (in-app capture); its result carries file_type and
     * file_path for a single file.
     */
    private static final int REQUEST_CODE_SELECT_VIDEO = 3;
    /**
     * Request code for the ImagePicker album; its result carries the chosen paths in the
     * selectItems list.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 2;
    /**
     * Request code for PushTypeActivity; the push_type in its result replaces mPushType.
     */
    private static final int PUSH_TYPE_REQUEST = 2020;
    /**
     * Request code for WhoCanSeeActivity; its result carries range_type, the four id strings and
     * selectStr.
     */
    private static final int PUSH_RANGE_REQUEST = 2021;
    /**
     * Request code for the map location picker; its result carries a place name, an address
     * description and coordinates.
     */
    public static final int REQUEST_CODE_SELECT_LOCATE = 5;

    /**
     * Comma-separated chat group ids. processRangeData and getLastSelectedStr split them and parse
     * each one with Long.valueOf.
     */
    private  String mGroupIds = "";
    /**
     * JSON array of friend user ids, parsed with Gson's JsonParser; each element is read with
     * getAsString, so numbers and numeric strings both work.
     */
    private String mContactIds = "";
    /**
     * JSON array of followed user ids, in the same format as mContactIds.
     */
    private  String mFollowedIds = "";
    /**
     * Comma-separated label ids, handled like mGroupIds.
     */
    private String mLabelIds = "";
    /**
     * Display text for the current selection, shown in tvRangeType when the range is restricted.
     */
    private String mSelectStr = "";
    /**
     * 0 lets everyone in the circle see the post, 1 lets only the selected people see it, and 2
     * hides it from the selected people; sent as whoWatchType.
     */
    private  int mRangeType = 0;
    /**
     * Circle the post goes to, 1, 2 or 3, sent as whichGroupWatch; it also picks the
     * last-selection preferences file and decides how processRangeData filters group and label
     * members.
     */
    private int mPushType = 1;
    /**
     * User ids resolved from the four id strings, without duplicates; publish sends them only when
     * mRangeType is not 0.
     */
    private List<Long> mRangeUserIds = new ArrayList<>();

    private double mLongitude;   //定位的经度
    /**
     * Latitude from the location picker; if either coordinate is 0, publish sends no location.
     */
    private double mLatiude;

  /**
   * Obtained in initData; hideInput and showInput rely on it being set.
   */
  private InputMethodManager mInputMethodManager;
  /**
   * One bottom popup at a time, shared by the add-media menu and the delete menu; each show
   * replaces this reference.
   */
  private PopupWindow mPopupWindow;

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.push_moments;
  }

  /**
   * -1 means no media, 0 photos and 1 video. createAndSetPic sets it, and it goes back to -1 once
   * only the add button remains. clickPhoto and the result handlers read it to keep photos and
   * video apart.
   */
  private int mCurrentFileType = -1;
  /**
   * Last successful range selection for circle 1, in a file named by the user id followed by
   * a_data. Keys are rangeType (stored as a string), groupIds, contactIds, followedIds, labelIds
   * and selectStr.
   */
  private SharedPreferences aSharedPreferences = null;
  /**
   * Last successful range selection for circle 2, same keys, file suffix f_data.
   */
  private SharedPreferences fSharedPreferences = null;
  /**
   * Last successful range selection for circle 3, same keys, file suffix s_data.
   */
  private SharedPreferences sSharedPreferences = null;
  /**
   * Draft store named by the user id plus Unpush_data. saveUnSendData writes it, clearUnSendData
   * resets it and checkSaveUnSendData reads it.
   */
  private SharedPreferences saveUnPushsharedPreferences = null;//保存未发送的

  /**
   * Opens the preferences files keyed by the current user id, so each account keeps its own drafts
   * and selections. It subscribes to MOMENTS_DEL_PIC for onMessage, wires the text and touch
   * listeners, then restores any draft. The draft is restored before the final setButtonModify, so
   * the button reflects the restored text and media.
   */
  @Override
  public void initData() {
    super.initData();
    long mUserId = IMCore.getInstance().getMyInfoService().getUserId();
    aSharedPreferences  = getSharedPreferences(mUserId+"a_data", Context.MODE_PRIVATE);
    fSharedPreferences  = getSharedPreferences(mUserId+"f_data", Context.MODE_PRIVATE);
    sSharedPreferences  = getSharedPreferences(mUserId+"s_data", Context.MODE_PRIVATE);
    saveUnPushsharedPreferences  = getSharedPreferences(mUserId+"Unpush_data", Context.MODE_PRIVATE);
    subscribeUIMessage(UIMessage.MsgId.MOMENTS_DEL_PIC);
    mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    binding.etWords.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The counter shows typed characters against the 2000 limit, for example 15/2000, and
        // every edit rechecks whether publishing is allowed.
        binding.tvLimit.setText(""+binding.etWords.getText().length()+"/2000");
        setButtonModify();
      }
    });

    this.binding.etWords.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v,MotionEvent event){
        if(v.getId() == R.id.et_words){
          // While a finger is on the text box, its parent may not intercept touches, so dragging
          // inside a long text scrolls the text rather than an outer container; ACTION_UP hands
          // interception back.
          v.getParent().requestDisallowInterceptTouchEvent(true);
          if(event.getAction() == MotionEvent.ACTION_UP){
            v.getParent().requestDisallowInterceptTouchEvent(false);
          }
        }
        // Returning false leaves the event to the EditText's own handling of cursor, selection and
        // scrolling.
        return false;
      }
    });
    // Restores the saved draft before the button state is computed below.
    checkSaveUnSendData();
    setButtonModify();
  }

  /**
   * Launches the screen; a second tap within TimeUtils' fast-click window is ignored.
   */
  public static void startMe(Context activity){
    if(TimeUtils.isClickTooFast()){
      return;
    }
    Intent intent = new Intent(activity , PushMomentsActivity.class);
    activity.startActivity(intent);
  }
  /**
   * Opens WhoCanSeeActivity with the current ids, range type and circle so it can show them
   * already selected. The result returns through PUSH_RANGE_REQUEST, where the range comes back
   * under range_type, not rangeType.
   */
  public void toCanSeeSelect(View view){
      if(TimeUtils.isClickTooFast()){
        return;
      }
      Intent intent = new Intent(this,WhoCanSeeActivity.class);
      intent.putExtra("groupIds",mGroupIds);
      intent.putExtra("contactIds",mContactIds);
      intent.putExtra("followedIds",mFollowedIds);
      intent.putExtra("labelIds",mLabelIds);
      intent.putExtra("rangeType",mRangeType);
      intent.putExtra("pushType",mPushType);
      startActivityForResult(intent , PUSH_RANGE_REQUEST);
  }
  /**
   * Opens PushTypeActivity with the current circle; the choice returns through PUSH_TYPE_REQUEST.
   */
  public void toPushType(View view){
      if(TimeUtils.isClickTooFast()){
        return;
      }
      Intent intent = new Intent(this, PushTypeActivity.class);
      intent.putExtra("pushType",mPushType);
      startActivityForResult(intent , PUSH_TYPE_REQUEST);
  }

  /**
   * Reapplies the range saved for the current circle after its last successful publish. selectStr
   * is rebuilt from the stored ids through getLastSelectedStr rather than read back, so names
   * follow the current local database and deleted groups or contacts drop out. Integer.valueOf and
   * the id parsing inside processRangeData can throw; those exceptions are swallowed, keeping
   * whatever fields were already set.
   */
  public void lastSelected(View view){
      if(mPushType == 1){
        String rangeType = aSharedPreferences.getString("rangeType", "0");
        String groupIds = aSharedPreferences.getString("groupIds", "");
        String contactIds = aSharedPreferences.getString("contactIds", "");
        String followedIds = aSharedPreferences.getString("followedIds", "");
        String labelIds = aSharedPreferences.getString("labelIds", "");
        String selectStr = getLastSelectedStr(aSharedPreferences.getString("groupIds", ""), aSharedPreferences.getString("contactIds", ""),
            aSharedPreferences.getString("followedIds", ""), aSharedPreferences.getString("labelIds", ""));
        try {
          processRangeData(Integer.valueOf(rangeType), groupIds, contactIds,
              followedIds, labelIds, selectStr);
        } catch (Exception e1) {
        }
      }else if(mPushType == 2){
        String rangeType = fSharedPreferences.getString("rangeType", "0");
        String groupIds = fSharedPreferences.getString("groupIds", "");
        String contactIds = fSharedPreferences.getString("contactIds", "");
        String followedIds = fSharedPreferences.getString("followedIds", "");
        String labelIds = fSharedPreferences.getString("labelIds", "");
        String selectStr = getLastSelectedStr(fSharedPreferences.getString("groupIds", ""), fSharedPreferences.getString("contactIds", ""),
            fSharedPreferences.getString("followedIds", ""), fSharedPreferences.getString("labelIds", ""));
        try {
          processRangeData(Integer.valueOf(rangeType), groupIds, contactIds,
              followedIds, labelIds, selectStr);
        } catch (Exception e1) {
        }
      }else if(mPushType == 3){
        String rangeType = sSharedPreferences.getString("rangeType", "0");
        String groupIds = sSharedPreferences.getString("groupIds", "");
        String contactIds = sSharedPreferences.getString("contactIds", "");
        String followedIds = sSharedPreferences.getString("followedIds", "");
        String labelIds = sSharedPreferences.getString("labelIds", "");
        String selectStr = getLastSelectedStr(sSharedPreferences.getString("groupIds", ""), sSharedPreferences.getString("contactIds", ""),
            sSharedPreferences.getString("followedIds", ""), sSharedPreferences.getString("labelIds", ""));
        try {
          processRangeData(Integer.valueOf(rangeType), groupIds, contactIds,
              followedIds, labelIds, selectStr);
        } catch (Exception e1) {
        }
      }
  }

  /**
   * Stores a range selection and resolves it into mRangeUserIds. Group and label members are
   * filtered by mPushType: type 2 keeps friends with flevel above 0, type 3 keeps friends with
   * flevel below 1 or anyone followed, and other types keep any friend or follow. Example: members
   * A (friend, flevel 2), B (friend, flevel 0) and C (follow only) give [A] for type 2, [B, C] for
   * type 3 and [A, B, C] for type 1. Directly picked follows and contacts are only checked to
   * exist locally.
   */
  private void processRangeData(int rangeType,String groupIds,String contactIds,String followedIds,String labelIds,String selectStr){
      mRangeType = rangeType;
      mGroupIds = groupIds;
      mContactIds = contactIds;
      mFollowedIds = followedIds;
      mLabelIds = labelIds;
      mSelectStr = selectStr;

      // Cleared first so a new selection never inherits users from the previous one.
      mRangeUserIds.clear();
      // Null or empty id strings skip the block, which matters because the getStringExtra values
      // passed from onActivityResult can be null.
      if(!TextUtils.isEmpty(groupIds)){
       String[] mgroupids =  groupIds.split(",");
        for(String mgid :mgroupids){
          List<GroupMember> members =  IMCore.getDataBase().groupMemberDao().getByRoomId(Long.valueOf(mgid));
          ChatGroup chatGroup = IMCore.getDataBase().chatGroupDao().getByChatGroupId(Long.valueOf(mgid));
          // A group missing from either the member table or the group table is skipped as a whole.
          if(members!= null&& chatGroup!= null){
            for(GroupMember member : members){
              Friend friend = IMCore.getDataBase().friendDao().getByUserId(member.userId);
              Follow follow = IMCore.getDataBase().followDao().getByUserId(member.userId);
              if(mPushType == 2){
                if(friend!= null&&friend.flevel>0){
                  // contains keeps the list free of duplicates when a user appears in several
                  // groups or labels. It is a linear scan, so the cost grows with the square of
                  // the member count.
                  if(!mRangeUserIds.contains(member.userId)){
                    mRangeUserIds.add(member.userId);
                  }
                }
              }else if(mPushType == 3){
                if((friend!= null&&friend.flevel<1)|| follow!= null){
                  if(!mRangeUserIds.contains(member.userId)){
                    mRangeUserIds.add(member.userId);
                  }
                }
              }else if(friend!= null|| follow!= null){
                if(!mRangeUserIds.contains(member.userId)){
                  mRangeUserIds.add(member.userId);
                }
              }
            }
          }
        }
      }
      if(!TextUtils.isEmpty(labelIds)){
        String[] mlabelids =  labelIds.split(",");
        for(String mlid :mlabelids){
         List<LabelMember> members = IMCore.getDataBase().labelMemberDao().getByLabelId(Long.valueOf(mlid));
          Label label = IMCore.getDataBase().labelDao().getByLabelId(Long.valueOf(mlid));
          // Labels are expanded exactly like groups, with the same per-circle filter.
          if(members!= null&& label!= null){
            for(LabelMember member : members){
              Friend friend = IMCore.getDataBase().friendDao().getByUserId(member.userId);
              Follow follow = IMCore.getDataBase().followDao().getByUserId(member.userId);
              if(mPushType == 2){
                if(friend!= null&&friend.flevel>0){
                  if(!mRangeUserIds.contains(member.userId)){
                    mRangeUserIds.add(member.userId);
                  }
                }
              }else if(mPushType == 3){
                if((friend!= null&&friend.flevel<1)|| follow!= null){
                  if(!mRangeUserIds.contains(member.userId)){
                    mRangeUserIds.add(member.userId);
                  }
                }
              }else if(friend!= null|| follow!= null){
                if(!mRangeUserIds.contains(member.userId)){
                  mRangeUserIds.add(member.userId);
                }
              }
            }
          }
        }
      }
      // followedIds and contactIds are JSON arrays, unlike the comma lists above; a string that is
      // not an array makes getAsJsonArray throw.
      if(!TextUtils.isEmpty(followedIds)){
        JsonParser mparser = new JsonParser();
        JsonArray marray = mparser.parse(followedIds).getAsJsonArray();
        for(int i = 0; i < marray.size(); i++){
          if(!mRangeUserIds.contains(Long.valueOf(marray.get(i).getAsString()))){
            Follow follow = IMCore.getDataBase().followDao().getByUserId(Long.valueOf(marray.get(i).getAsString()));
            if(follow!=null){
              mRangeUserIds.add(Long.valueOf(marray.get(i).getAsString()));
            }
          }
        }
      }
      if(!TextUtils.isEmpty(contactIds)){
        JsonParser mparser = new JsonParser();
        JsonArray marray = mparser.parse(contactIds).getAsJsonArray();
        for(int i = 0; i < marray.size(); i++){
          if(!mRangeUserIds.contains(Long.valueOf(marray.get(i).getAsString()))){
            Friend friend = IMCore.getDataBase().friendDao().getByUserId(Long.valueOf(marray.get(i).getAsString()));
            if(friend!=null){
              mRangeUserIds.add(Long.valueOf(marray.get(i).getAsString()));
            }
          }
        }
      }
      // Range 0 means no restriction. clearRangeSelected resets the label and empties the id
      // fields just stored, while mRangeUserIds keeps what was built; publish ignores that list
      // when the range is 0.
      if(mRangeType == 0){
        clearRangeSelected();
      }else  if(mRangeType == 1){
        // Range 1 (who can see) shows the selected names in blue; range 2 (who cannot see) shows
        // them in red with a different icon.
        binding.tvRangeType.setText(mSelectStr);
        binding.tvCanSee.setText("谁可以看");
        binding.tvCanSee.setTextColor(Color.parseColor("#6699ff"));
        binding.tvRangeType.setTextColor(Color.parseColor("#6699ff"));
        binding.iv4.setImageResource(R.drawable.explore_release_who1);
      }else if(mRangeType == 2){
        binding.tvRangeType.setText(mSelectStr);
        binding.tvCanSee.setText("谁不可看");
        binding.tvCanSee.setTextColor(Color.parseColor("#ff5050"));
        binding.tvRangeType.setTextColor(Color.parseColor("#ff5050"));
        binding.iv4.setImageResource(R.drawable.explore_release_who2);
      }
      // The tag mirrors the range type on the label view.
      binding.tvCanSee.setTag(mRangeType);
  }
  /**
   * Joins the display names for the stored ids with commas, in the order groups, contacts,
   * follows, labels, and leaves out ids no longer found locally. Contacts show remarkName when it
   * is set, otherwise nickname. Example: group 10 named G1 and label 7 named L1, with no contacts
   * or follows, give G1,L1; all-empty input gives an empty string.
   */
  private String getLastSelectedStr(String groupIds,String contactIds,String followedIds,String labelIds){
      String selectStr = "";
      if(!TextUtils.isEmpty(groupIds)){
        String[] mgroupids =  groupIds.split(",");
        for(String mgid :mgroupids){
          ChatGroup chatGroup = IMCore.getDataBase().chatGroupDao().getByChatGroupId(Long.valueOf(mgid));
          if(chatGroup!= null){
            // The first name goes in bare and later names get a leading comma, so the result never
            // starts with a comma.
            if(TextUtils.isEmpty(selectStr)){
              selectStr += chatGroup.roomName;
            }else{
              selectStr += ("," + chatGroup.roomName);
            }
          }
        }
      }
      if(!TextUtils.isEmpty(contactIds)){
        JsonParser mparser = new JsonParser();
        JsonArray marray = mparser.parse(contactIds).getAsJsonArray();
        for(int i = 0; i < marray.size(); i++){
            Friend friend = IMCore.getDataBase().friendDao().getByUserId(Long.valueOf(marray.get(i).getAsString()));
            if(friend!=null){
              if(TextUtils.isEmpty(selectStr)){
                selectStr += (TextUtils.isEmpty(friend.remarkName)?friend.nickname:friend.remarkName);
              }else{
                selectStr += ("," + (TextUtils.isEmpty(friend.remarkName)?friend.nickname:friend.remarkName));
              }
            }
        }
      }
      if(!TextUtils.isEmpty(followedIds)){
        JsonParser mparser = new JsonParser();
        JsonArray marray = mparser.parse(followedIds).getAsJsonArray();
        for(int i = 0; i < marray.size(); i++){
            Follow follow = IMCore.getDataBase().followDao().getByUserId(Long.valueOf(marray.get(i).getAsString()));
            if(follow!=null){
              if(TextUtils.isEmpty(selectStr)){
                selectStr += follow.nickname;
              }else{
                selectStr += ("," + follow.nickname);
              }
            }
        }
      }
      if(!TextUtils.isEmpty(labelIds)){
        String[] mlabelids =  labelIds.split(",");
        for(String mlid :mlabelids){
          Label label = IMCore.getDataBase().labelDao().getByLabelId(Long.valueOf(mlid));
          if(label!= null){
            if(TextUtils.isEmpty(selectStr)){
              selectStr += label.labelName;
            }else{
              selectStr += ("," + label.labelName);
            }
          }
        }
      }
      return selectStr;
  }

  /**
   * Results are handled only when the code is RESULT_OK and the intent is not null; a cancelled
   * picker changes nothing.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if(resultCode == Activity.RESULT_OK&&data!=null){
        if(requestCode == PUSH_TYPE_REQUEST){
          int push_type = data.getIntExtra("push_type",1);
          // Switching circles drops the current range, because its members were filtered for the
          // old circle.
          if(mPushType != push_type){
            clearRangeSelected();
          }
          mPushType = push_type;
          // Each circle sets its label. If its preferences hold a previous selection that still
          // resolves to names, the last-selection row (上次分组) is shown with those names; otherwise
          // the row is hidden.
          if(push_type == 1){
            binding.tvPushType.setText("全部可见");
            String tempstr = getLastSelectedStr(aSharedPreferences.getString("groupIds", ""), aSharedPreferences.getString("contactIds", ""),
                aSharedPreferences.getString("followedIds", ""), aSharedPreferences.getString("labelIds", ""));
            if(!TextUtils.isEmpty(tempstr)){
              binding.llLastSelected.setVisibility(View.VISIBLE);
              binding.vLastSelected.setVisibility(View.VISIBLE);
              binding.tvLastSelected.setText("上次分组："+tempstr);
            }else{
              binding.llLastSelected.setVisibility(View.GONE);
              binding.vLastSelected.setVisibility(View.GONE);
            }
          }else if(push_type == 2){
            binding.tvPushType.setText("熟人圈");
            String tempstr = getLastSelectedStr(fSharedPreferences.getString("groupIds", ""), fSharedPreferences.getString("contactIds", ""),
                fSharedPreferences.getString("followedIds", ""), fSharedPreferences.getString("labelIds", ""));
            if(!TextUtils.isEmpty(tempstr)){
              binding.llLastSelected.setVisibility(View.VISIBLE);
              binding.vLastSelected.setVisibility(View.VISIBLE);
              binding.tvLastSelected.setText("上次分组："+tempstr);
            }else{
              binding.llLastSelected.setVisibility(View.GONE);
              binding.vLastSelected.setVisibility(View.GONE);
            }
          }else if(push_type == 3){
            binding.tvPushType.setText("生人圈");
            String tempstr = getLastSelectedStr(sSharedPreferences.getString("groupIds", ""), sSharedPreferences.getString("contactIds", ""),
                sSharedPreferences.getString("followedIds", ""),sSharedPreferences.getString("labelIds", ""));
            if(!TextUtils.isEmpty(tempstr)){
              binding.llLastSelected.setVisibility(View.VISIBLE);
              binding.vLastSelected.setVisibility(View.VISIBLE);
              binding.tvLastSelected.setText("上次分组："+tempstr);
            }else{
              binding.llLastSelected.setVisibility(View.GONE);
              binding.vLastSelected.setVisibility(View.GONE);
            }
          }
          // The tag mirrors the chosen circle on the label view.
          binding.tvPushType.setTag(push_type);
        }else if(requestCode == PUSH_RANGE_REQUEST){
          // The range type defaults to 0 when missing; null id strings are treated as empty by
          // processRangeData.
          int rangeType = data.getIntExtra("range_type",0);
          String groupIds = data.getStringExtra("groupIds");
          String contactIds = data.getStringExtra("contactIds");
          String followedIds = data.getStringExtra("followedIds");
          String labelIds = data.getStringExtra("labelIds");
          String selectStr = data.getStringExtra("selectStr");
          processRangeData(rangeType,groupIds,contactIds,followedIds,labelIds,selectStr);
        }else if(requestCode == REQUEST_CODE_SELECT_LOCATE){
          // The place name becomes the visible text and the address description goes into the tag
          // for publishAddr. If only the description exists, it is shown and no tag is set.
          // Missing coordinates default to 0, which publish reads as no location.
          String loaction = data.getStringExtra("baidu_address_name");
          String address = data.getStringExtra("baidu_address_desc");
          mLongitude = data.getDoubleExtra("baidu_longitude",0);
          mLatiude = data.getDoubleExtra("baidu_latiude",0);
          if(loaction!=null){
            binding.tvLoaction.setText(loaction);
            binding.tvLoaction.setTag(address);
          }else if(address!=null){
            binding.tvLoaction.setText(address);
          }
        }
        else if (requestCode == REQUEST_CODE_PICK_PHOTO) {
        // Paths are added in order; images go straight into the grid, while videos must pass the
        // checks below.
        ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
        if(selectItems==null){
          return;
        }
        for(String path : selectItems){
          if(MediaFileHelper.isImageFileType(path)){
            createAndSetPic(binding.llPicSelectedSub,path,0,null);
          }else{
            ArrayList<String> pickpics = new ArrayList<>();
            // More than one child while in photo mode means at least one photo sits beside the add
            // button. Any tagged child then counts; only whether the list ends up empty matters,
            // and the built strings are never used.
            if(binding.llPicSelectedSub.getChildCount()>1&&mCurrentFileType==0){ //原先有图片，不能添加视频
              for(int i = 0; i < binding.llPicSelectedSub.getChildCount(); i++){
                View targetView = binding.llPicSelectedSub.getChildAt(i);
                if(targetView.getTag()!=null){
                  pickpics.add(((String)targetView.getTag())+UUID.randomUUID().toString()+".bak");
                }
              }
            }
            // A video is refused by returning, which also drops any remaining selected paths and
            // skips setButtonModify.
            if(!pickpics.isEmpty()){
              ToastUtils.showLong("已经选择了图片，不能再包含视频选择");
              return;
            }
            //视频
            File tempf = new File(path);
            // A file whose size from XfileUtils.fromatSizeM exceeds 15 is skipped with a toast,
            // and the loop moves on to the next path.
            if(XfileUtils.fromatSizeM(tempf.length())>15){
              ToastUtils.showLong("单个图片或视频文件太大");
              continue;
            }
            // The grid shows a saved MINI_KIND frame of the video, while the original path is
            // passed along as the video path.
            String filepath =  FileUtil.saveBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND));
            createAndSetPic(binding.llPicSelectedSub,filepath,1,path);
          }

        }
        setButtonModify();
      }else if(requestCode == REQUEST_CODE_SELECT_VIDEO){
          // Results from RecoredActivity describe one file; file_type defaults to 1 when missing.
          int type = data.getIntExtra("file_type",1);//1为图片，否则为视频
          if(type == 1){
            createAndSetPic(binding.llPicSelectedSub,data.getStringExtra("file_path"),0,null);
          }else {
            ArrayList<String> pickpics = new ArrayList<>();
            // Same photo-versus-video check as in the album branch.
            if(binding.llPicSelectedSub.getChildCount()>1&&mCurrentFileType==0){ //原先有图片，不能添加视频
              for(int i = 0; i < binding.llPicSelectedSub.getChildCount(); i++){
                View targetView = binding.llPicSelectedSub.getChildAt(i);
                if(targetView.getTag()!=null){
                  pickpics.add(((String)targetView.getTag())+UUID.randomUUID().toString()+".bak");
                }
              }
            }
            if(!pickpics.isEmpty()){
              ToastUtils.showLong("已经选择了图片，不能再包含视频选择");
              return;
            }
            // Unlike the album branch, an oversized file here only shows the toast and nothing is
            // added.
            File tempf = new File(data.getStringExtra("file_path"));
            if(XfileUtils.fromatSizeM(tempf.length())>15){
              ToastUtils.showLong("单个图片或视频文件太大");
            }else {
              String filepath =  FileUtil.saveBitmap(ThumbnailUtils.createVideoThumbnail(data.getStringExtra("file_path"), MediaStore.Video.Thumbnails.MINI_KIND));
              createAndSetPic(binding.llPicSelectedSub,filepath,1,data.getStringExtra("file_path"));
            }

          }
          setButtonModify();
      }
    }
  }
  /**
   * Resets the range to 0 (everyone) and restores the neutral colours, icon and 全部 label;
   * mRangeUserIds is not touched.
   */
  private void clearRangeSelected(){
    binding.tvRangeType.setText("全部");
    binding.tvCanSee.setText("谁可以看");
    mGroupIds = "";
    mContactIds = "";
    mLabelIds = "";
    mFollowedIds = "";
    mSelectStr = "";
    mRangeType = 0;
    binding.tvCanSee.setTextColor(Color.parseColor("#1F1F1F"));
    binding.tvRangeType.setTextColor(Color.parseColor("#1F1F1F"));
    binding.iv4.setImageResource(R.drawable.explore_release_who);
  }
  /**
   * Asks for fine location. If location services are on, it opens the map picker with source 1; if
   * they are off, it offers the system location settings. A denied permission does nothing.
   */
  public void clickLocation(View view){
    if(TimeUtils.isClickTooFast()){
      return;
    }
    RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean aBoolean) throws Exception {
            if(aBoolean){
              if(GpsUtil.isLocationEnabled(PushMomentsActivity.this)){
                Intent mapInent = new Intent(PushMomentsActivity.this, LocationMapActivity.class);
                mapInent.putExtra("source", 1);
                PushMomentsActivity.this.startActivityForResult(mapInent,REQUEST_CODE_SELECT_LOCATE);
              }else{
                DialogUtil.showConfirmDialog(PushMomentsActivity.this ,
                    "当前定位服务已关闭，是否打开"
                    , "取消" , "设置" , new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(myIntent);
                      }
                    });
              }

            }
          }
        });
  }

  /**
   * Hides the keyboard and opens a bottom menu with the camera and album choices, with the delete
   * entry hidden. While the menu shows, the window is dimmed to 0.7 alpha, and dismissing restores
   * 1. Nothing opens if a popup is showing while mCustonDialog is also showing.
   */
  public void showSelectPicPop(View view){
    if(TimeUtils.isClickTooFast()){
      return;
    }
    hideInput();
    if (mPopupWindow != null&&mPopupWindow.isShowing()) {
      if(mCustonDialog.isShowing()){
        return;
      }
    }
    // 设置布局文件
    View popupView  = getLayoutInflater().inflate(R.layout.bottom_standard_pop, null);
    popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPopupWindow.dismiss();
      }
    });
    popupView.findViewById(R.id.ll_takephoto).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickCamera();
        mPopupWindow.dismiss();
      }
    });
    popupView.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickPhoto();
        mPopupWindow.dismiss();
      }
    });
    popupView.findViewById(R.id.tv_del_pic).setVisibility(View.GONE);
    mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // A background drawable on the focusable, outside-touchable popup lets a touch outside it or
    // the back key close it.
    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    mPopupWindow.setFocusable(true);
    mPopupWindow.setOutsideTouchable(true);
    mPopupWindow.setAnimationStyle(R.style.stranger_popup_window);
    mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        setBackgroundAlpha(1f);
      }
    });
    setBackgroundAlpha(0.7f);
  }

  /**
   * Dims or restores the whole activity window: 1 is opaque, and 0.7 gives the dimmed look behind
   * the popups.
   */
  public void setBackgroundAlpha(float bgAlpha) {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = bgAlpha; // 0.0 - 1.0
    getWindow().setAttributes(lp);
  }

  /**
   * Counts the photos already in the grid so the picker cannot push the total past nine; for
   * example, three photos leave setMaxCount(6). Videos are offered only when the grid holds no
   * photos (mCurrentFileType is not 0). Single-type mode with a single video stops one pick from
   * mixing photos and video.
   */
  public void clickPhoto(){
    ArrayList<String> pickpics = new ArrayList<>();
    if(binding.llPicSelectedSub.getChildCount()>1&&mCurrentFileType==0){ //原先有图片，不能添加视频
      for(int i = 0; i < binding.llPicSelectedSub.getChildCount(); i++){
        View targetView = binding.llPicSelectedSub.getChildAt(i);
        if(targetView.getTag()!=null){
          pickpics.add(((String)targetView.getTag())+UUID.randomUUID().toString()+".bak");
        }
      }
    }
    RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
    // requestEachCombined emits one combined result that is granted only if all four permissions
    // are granted. A denial marked never ask again leads to showPermissionDialog; an ordinary
    // denial does nothing.
    rxPermissions
        .requestEachCombined(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
            ,Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        .subscribe(permission -> {
          if (permission.granted) {
            ImagePicker.getInstance()
                .setTitle("相册与视频")
                .showImage(true).setImagePaths(new ArrayList<>())
                .showVideo(mCurrentFileType!=0)
                .setMaxCount(9-pickpics.size())
                .setSingleType(true)
                .setImageLoader(new MyImagLoader())
                .setSingleVideo(true)
                .start(PushMomentsActivity.this, REQUEST_CODE_PICK_PHOTO);

          } else if (!permission.shouldShowRequestPermissionRationale) {
            // Denied permission with ask never again
            // Need to go to the settings
            showPermissionDialog();
          }
        });
  }

  /**
   * After the same four permissions, opens the in-app recorder. If NPMainActivity exists and its
   * chatType shows a video call (2) or a voice call (1), a toast explains and nothing opens.
   */
  public void clickCamera(){
    RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
    rxPermissions
        .requestEachCombined(Manifest.permission.RECORD_AUDIO
            ,Manifest.permission.CAMERA
            ,Manifest.permission.WRITE_EXTERNAL_STORAGE
            ,Manifest.permission.READ_EXTERNAL_STORAGE)
        .subscribe(permission -> {
          if (permission.granted) {
            if(AppManager.getAppManager().getActivity(NPMainActivity.class)!= null){
              if(NPMainActivity.chatType == 2 ){//视频
                ToastUtils.showLong("视频通话中,无法使用此功能");
                return;
              }
              if(NPMainActivity.chatType == 1 ){//语音
                ToastUtils.showLong("语音通话中,无法使用此功能");
                return;
              }
            }
            Intent nintent = new Intent(this, RecoredActivity.class);
            startActivityForResult(nintent, REQUEST_CODE_SELECT_VIDEO);
          }else  {
            boolean shouldShowRequestPermissionRationale = permission.shouldShowRequestPermissionRationale;
          }
        });
  }

  /**
   * Kept in a field so the button listeners can dismiss it.
   */
  AlertDialog permissionDialog;
  /**
   * Shows a dialog that can't be cancelled, explaining why the permissions are needed.
   * tv_cancellation_of_order opens this app's details page in system settings, and
   * tv_continue_payment only closes the dialog. The listeners are bound on the view passed to
   * setContentView at the end, which is the view the dialog finally shows. The dialog is as wide
   * as the screen minus 60 pixels.
   */
  public void showPermissionDialog(){
    permissionDialog = new AlertDialog.Builder(PushMomentsActivity.this).create();
    permissionDialog.setView(LayoutInflater.from(PushMomentsActivity.this).inflate(R.layout.permission_request_dialog,null));
    permissionDialog.setCancelable(false);
    permissionDialog.show();
    View view = getLayoutInflater().inflate(R.layout.permission_request_dialog, null);
    TextView mTvCancellationOfOrders = (TextView) view.findViewById(R.id.tv_cancellation_of_order);
    TextView mTvContinuePayment = (TextView) view.findViewById(R.id.tv_continue_payment);
    mTvContinuePayment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PushMomentsActivity.this.permissionDialog.dismiss();
      }
    });
    mTvCancellationOfOrders.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package",
            PushMomentsActivity.this.getPackageName(), null));
        PushMomentsActivity.this.startActivity(localIntent);
        PushMomentsActivity.this.permissionDialog.dismiss();
      }
    });
    permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels-60,ViewGroup.LayoutParams.WRAP_CONTENT);
    permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
    permissionDialog.getWindow().setContentView(view);
  }

  /**
   * Adds one thumbnail to the grid, whose last child is the add button while there is room. Type 0
   * inserts an ImageView tagged with its path before the add button. Type 1 replaces the add
   * button with a video_item whose iv_video is tagged with the original video path and displays
   * the thumbnail at path. mCurrentFileType takes the type before anything else happens.
   */
  private void createAndSetPic(GridLayout parentsView,String path,int type,String videopath){
      mCurrentFileType = type;//0图片，1是视频
      if(type == 0){//图片
        ImageView newView = new ImageView(this);
        newView.setTag(path);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.height = ConvertUtils.dp2px(92);
        lp.width = ConvertUtils.dp2px(92);
        lp.setMargins(ConvertUtils.dp2px(3),ConvertUtils.dp2px(3),ConvertUtils.dp2px(3),ConvertUtils.dp2px(3));
        newView.setLayoutParams(lp);
        newView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Inserting at the last index keeps the add button at the end; an empty grid gets no view
        // here, because the insert happens only when a child exists.
        if(parentsView.getChildCount()>0){
          parentsView.addView(newView,parentsView.getChildCount()-1);
        }
        // Example: eight photos plus the add button make nine children. A ninth photo makes ten,
        // so the add button is removed and the grid is full at nine photos.
        if(parentsView.getChildCount()>9){
          parentsView.removeViewAt(parentsView.getChildCount()-1);
        }
        // Glide caches the decoded resource on disk and shows the placeholder, or the error
        // drawable on failure; CENTER_CROP fills the 92dp square.
        Glide.with(this)
            .load(path)
            .apply(new RequestOptions()
                .error(R.drawable.message_default1)
                .placeholder(R.drawable.message_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .into(newView);
        // A long press grows the tile from 92dp to 101dp with negative margins so it looks picked,
        // then opens the delete menu; the menu's dismiss listener sets it back to 92dp.
        newView.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            GridLayout.LayoutParams lp = (GridLayout.LayoutParams) newView.getLayoutParams();
            if(lp.height == ConvertUtils.dp2px(92)){
              lp.height = ConvertUtils.dp2px(101);
              lp.width = ConvertUtils.dp2px(101);
              lp.setMargins(ConvertUtils.dp2px(-2),ConvertUtils.dp2px(-3),ConvertUtils.dp2px(-2),ConvertUtils.dp2px(-3));
            }else {
              lp.height = ConvertUtils.dp2px(92);
              lp.width = ConvertUtils.dp2px(92);
              lp.setMargins(ConvertUtils.dp2px(3),ConvertUtils.dp2px(3),ConvertUtils.dp2px(3),ConvertUtils.dp2px(3));
            }
            newView.setLayoutParams(lp);
            delSelectedPic(parentsView,newView);
            return true;
          }
        });
        // Tapping a photo opens the preview with every tagged child in grid order and marks the
        // tapped one isCurrent, so the preview can start on it.
        newView.setOnClickListener(view -> {
            List<MomentsPrviewModel> prviewModels = new ArrayList<>();
            for(int i = 0; i < parentsView.getChildCount(); i++){
              View v = parentsView.getChildAt(i);
              if(v.getTag()!=null){
                MomentsPrviewModel momentsPrviewModel = new MomentsPrviewModel();
                momentsPrviewModel.contentType = 3;
                momentsPrviewModel.picUrl = (String)v.getTag();
                if(v == newView){
                  momentsPrviewModel.isCurrent = true;
                }
                prviewModels.add(momentsPrviewModel);
              }
            }
          PushMomentsPreviewActivity.startMe(this,(ArrayList)prviewModels);
        });
      }else {
        // The item is inflated against the grid with attachToRoot false, so the layout's params
        // apply. It is added at the end after the add button is removed, so a video always
        // occupies the grid alone.
        View newView = LayoutInflater.from(this).inflate(R.layout.video_item, parentsView,false);
        if( parentsView.getChildCount()>0){
          parentsView.removeViewAt(parentsView.getChildCount()-1);
        }
        parentsView.addView(newView);
        ImageView viewById = newView.findViewById(R.id.iv_video);
        viewById.setTag(videopath);
        Glide.with(this)
            .load(path)
            .apply(new RequestOptions()
                .error(R.drawable.message_default1)
                .placeholder(R.drawable.message_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .into(viewById);
        // Same pick-and-delete long press as the photo tiles, applied to the whole video item.
        newView.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            GridLayout.LayoutParams lp = (GridLayout.LayoutParams) newView.getLayoutParams();
            if(lp.height == ConvertUtils.dp2px(92)){
              lp.height = ConvertUtils.dp2px(101);
              lp.width = ConvertUtils.dp2px(101);
              lp.setMargins(ConvertUtils.dp2px(-2),ConvertUtils.dp2px(-3),ConvertUtils.dp2px(-2),ConvertUtils.dp2px(-3));
            }else {
              lp.height = ConvertUtils.dp2px(92);
              lp.width = ConvertUtils.dp2px(92);
              lp.setMargins(ConvertUtils.dp2px(3),ConvertUtils.dp2px(3),ConvertUtils.dp2px(3),ConvertUtils.dp2px(3));
            }
            newView.setLayoutParams(lp);
            delSelectedPic(parentsView,newView);
            return true;
          }
        });
        // Plays the original video file, not the thumbnail.
        newView.setOnClickListener(view -> {
          FullVideoViewActivity.startMe(PushMomentsActivity.this,videopath);
        });
      }
  }

  /**
   * Opens a bottom menu with only the delete entry, labelled for a photo or a video depending on
   * whether the tile is an ImageView. Deleting removes the tile and puts the add button back at
   * the end if fewer than nine children remain and it is missing. Once only the add button is
   * left, mCurrentFileType goes back to -1. Example: deleting the single video leaves no children,
   * the add button returns and the type resets.
   */
  private void delSelectedPic(GridLayout parentsView,View showView){
    if (mPopupWindow != null&&mPopupWindow.isShowing()) {
      if(mCustonDialog.isShowing()){
        return;
      }
    }
    // 设置布局文件
    View popupView  = getLayoutInflater().inflate(R.layout.bottom_standard_pop, null);
    popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPopupWindow.dismiss();
      }
    });
    popupView.findViewById(R.id.ll_takephoto).setVisibility(View.GONE);
    popupView.findViewById(R.id.tv_album).setVisibility(View.GONE);
    TextView tv_del_pic = popupView.findViewById(R.id.tv_del_pic);
    if(showView instanceof ImageView){
      tv_del_pic.setText("删除该图片");
    }else {
      tv_del_pic.setText("删除该视频");
    }
    tv_del_pic.setOnClickListener(view -> {
      parentsView.removeView(showView);
      // Below nine children there is room again; findViewById searches the whole grid, so the add
      // button is never added twice.
      if(parentsView.getChildCount()<9){
        if(parentsView.findViewById(R.id.iv_add) == null){
          parentsView.addView(binding.ivAdd);
        }
      }
      //只剩添加按钮时重置文件类型
        if(parentsView.getChildCount()==1){
          if(parentsView.findViewById(R.id.iv_add) != null){
            mCurrentFileType = -1;
          }
        }
        mPopupWindow.dismiss();
        // The button state is rechecked after every deletion, because removing the last media can
        // leave nothing to publish.
        setButtonModify();
    });
    mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    mPopupWindow.setFocusable(true);
    mPopupWindow.setOutsideTouchable(true);
    mPopupWindow.setAnimationStyle(R.style.stranger_popup_window);
    mPopupWindow.showAtLocation(parentsView, Gravity.BOTTOM, 0, 0);
    // Dismissing always restores the 92dp size and margins, whether the tile was deleted or the
    // menu was cancelled.
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        setBackgroundAlpha(1f);
        GridLayout.LayoutParams lp = (GridLayout.LayoutParams)showView.getLayoutParams();
        lp.height = ConvertUtils.dp2px(92);
        lp.width = ConvertUtils.dp2px(92);
        lp.setMargins(ConvertUtils.dp2px(3),ConvertUtils.dp2px(3),ConvertUtils.dp2px(3),ConvertUtils.dp2px(3));
        showView.setLayoutParams(lp);
      }
    });
    setBackgroundAlpha(0.7f);
  }
  /**
   * Publish is disabled and faded to 0.4 when the grid holds at most one child, the trimmed text
   * is empty, and that single child is not a video item. Examples: the add button alone with blank
   * text gives disabled; one photo makes two children and enables it; a lone video item enables it
   * even with no text.
   */
  private void setButtonModify(){
    boolean hasVideo = binding.llPicSelectedSub.getChildCount()==1&&!(binding.llPicSelectedSub.getChildAt(0)
        instanceof ImageView); //只有一个子view且不是图片，即为视频
    if(binding.llPicSelectedSub.getChildCount()<=1&&TextUtils.isEmpty(binding.etWords.getText().toString().trim())&&!hasVideo){
      binding.tvPublish.setEnabled(false);
      binding.tvPublish.setAlpha(0.4f);
    }else{
      binding.tvPublish.setEnabled(true);
      binding.tvPublish.setAlpha(1f);
    }
  }

  /**
   * Set while a publish is in flight so repeated taps return at once. Every failure path resets
   * it; on success it stays set because the screen finishes.
   */
  private  boolean ispushinng = false;

  /**
   * Collects media from the grid, checks content and range, builds the publish request and sends
   * it off the main thread, with mCustonDialog showing throughout. The saved draft is cleared at
   * the start. Any exception while building the request, such as a media path with no dot, lands
   * in the catch below, which shows a toast and resets the flag and the dialog.
   */
  public  synchronized void publish(View view){
    if(ispushinng){
      return;
    }
    ispushinng = true;
    try {
        mCustonDialog.show();
        clearUnSendData();
        List<String> urls = new ArrayList<>();
        Map<String,String> localFilePath = new HashMap<>();
        // 3 means text only; a photo sets 1 and a video sets 2, and the last media found wins.
        int mediaType = 3;
        if(binding.llPicSelectedSub.getChildCount()>0){
          for(int i = 0; i < binding.llPicSelectedSub.getChildCount(); i++){
            View childAt = binding.llPicSelectedSub.getChildAt(i);
            if(childAt instanceof ImageView&&childAt.getTag()!=null){ //imageview
              if(MediaFileHelper.isImageFileType((String) childAt.getTag())){
                File compressFile = new File((String)childAt.getTag());
                if(compressFile.exists()){
                  // Each photo that still exists is compressed, and the compressed file is the one
                  // uploaded; photos gone from disk are skipped silently.
                  File file = CompressUtil.compressImage(this , compressFile);
                  String suffix = ((String) childAt.getTag()).substring(((String) childAt.getTag()).lastIndexOf("."));//文件后缀
                  // The upload key is the MD5 of the user id, then a fresh IMUtils.uuid, then the
                  // suffix from the last dot with the dot included, for example base plus .jpg.
                  // localFilePath maps each key to the local file the moments service should
                  // upload.
                  String url = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()))+ IMUtils.uuid();
                  String bigurl = url+suffix;
                  urls.add(bigurl);
                  localFilePath.put(bigurl,file.getAbsolutePath());
                  mediaType = 1;//图片
                }
              }
            }else {
              ImageView video = (ImageView) childAt.findViewById(R.id.iv_video);
              if(video!=null&&video.getTag()!=null){
                String suffix = ((String) video.getTag()).substring(((String) video.getTag()).lastIndexOf("."));//文件后缀
                String url = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()))+ IMUtils.uuid();
                // A video gives two keys from one base: base+small+suffix for a newly generated
                // thumbnail and base+suffix for the video itself. For example, /x/v.mp4 yields
                // Xsmall.mp4 and X.mp4, in that order in urls.
                String smallurl = url+"small"+suffix;
                String bigurl = url+suffix;
                urls.add(smallurl);
                urls.add(bigurl);
                localFilePath.put(smallurl,getVideoThumbnailLocalPath((String) video.getTag()));
                localFilePath.put(bigurl, (String) video.getTag());
                mediaType = 2;//视频
              }
            }
          }
        }
        // A post with no usable media and blank text is refused before any request is built.
        if(mediaType == 3&&TextUtils.isEmpty(binding.etWords.getText().toString().trim())){
          ToastUtils.showLong("发布内容不能为空");
          ispushinng = false;
          mCustonDialog.dismiss();
          return;
        }

        RecentPublishProto.RecentPublishRequest.Builder builder = RecentPublishProto.RecentPublishRequest.newBuilder();
        // The sequence number comes from the chat service's GenServId. isPrivate is 1 when the
        // switch is CLOSE and 2 otherwise.
        builder.setRecentSeq(IMCore.getInstance().getChatMsgService().GenServId())
            .setMediaType(mediaType)
            .setIsPrivate(binding.swMessageFree.getmCurrentState()== SwitchButton.State.CLOSE?1:2)
            .setWhichGroupWatch(mPushType)
            .setWhoWatchType(mRangeType)
            .addAllMediaUrlList(urls);
        // User ids are sent only with a restricted range. Range 1 with nobody resolved would leave
        // no one able to see the post, so it is refused; range 2 with an empty list is sent as it
        // is.
        if(mRangeType!=0){
          if(mRangeUserIds.isEmpty()&&mRangeType == 1){
            ToastUtils.showLong("谁可以看成员不能为空");
            ispushinng = false;
            mCustonDialog.dismiss();
            return;
          }
          builder.addAllWhoWatchUserIds(mRangeUserIds);
        }

        // Text is sent trimmed, and only when it is not blank.
        if(!TextUtils.isEmpty(binding.etWords.getText().toString().trim())){
          builder.setWords(binding.etWords.getText().toString().trim());
        }
        // Location is sent only when both coordinates are non-zero and a place text exists;
        // publishAddr comes from the tag set by the location result.
        if(mLongitude!=0&&mLatiude!=0&& !TextUtils.isEmpty(binding.tvLoaction.getText())){
          builder.setLng(mLongitude)
              .setLat(mLatiude)
              .setPublishPosition(binding.tvLoaction.getText().toString());
          if(binding.tvLoaction.getTag()!=null){
            builder.setPublishAddr(""+binding.tvLoaction.getTag());
          }
        }
        RecentPublishProto.RecentPublishRequest recentPublishRequest = builder.build();
        // The request runs on the io scheduler, and the response is handled on the main thread,
        // where views and preferences are touched.
        IMCore.getInstance().getMomentsService()
            .RecentPublishRequest(recentPublishRequest,localFilePath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<RecentPublishProto.RecentPublishResponse>() {
          @Override
          public void accept(RecentPublishProto.RecentPublishResponse rsp) throws Exception {
            Log.i("RecentPublishRequest","" +rsp.getResult()+"  "+rsp.getRecentId());
            mCustonDialog.dismiss();
            // Result 1 is success. The new recent id goes out in a MOMENTS_PUSH UI message with
            // the value 0, the range selection is saved for this circle to feed its last-selection
            // row, and the screen closes.
            if(rsp.getResult()==1){
              HashMap map = new HashMap<>();
              map.put(rsp.getRecentId(),0);
              IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.MOMENTS_PUSH)
               .setData(map));//更新发布内容
              if(mPushType == 1){
                SharedPreferences.Editor editor = aSharedPreferences.edit();
                editor.putString("groupIds",mGroupIds);
                editor.putString("contactIds",mContactIds);
                editor.putString("followedIds",mFollowedIds);
                editor.putString("labelIds",mLabelIds);
                editor.putString("selectStr",mSelectStr);
                editor.putString("rangeType",""+mRangeType);
                // commit writes synchronously, so the selection is on disk before finish runs.
                editor.commit();
              }else if(mPushType == 2){
                SharedPreferences.Editor editor = fSharedPreferences.edit();
                editor.putString("groupIds",mGroupIds);
                editor.putString("contactIds",mContactIds);
                editor.putString("followedIds",mFollowedIds);
                editor.putString("labelIds",mLabelIds);
                editor.putString("selectStr",mSelectStr);
                editor.putString("rangeType",""+mRangeType);
                editor.commit();
              }else if(mPushType == 3){
                SharedPreferences.Editor editor = sSharedPreferences.edit();
                editor.putString("groupIds",mGroupIds);
                editor.putString("contactIds",mContactIds);
                editor.putString("followedIds",mFollowedIds);
                editor.putString("labelIds",mLabelIds);
                editor.putString("selectStr",mSelectStr);
                editor.putString("rangeType",""+mRangeType);
                editor.commit();
              }
              finish();
            }else{
              ispushinng = false;
              ToastUtils.showLong("发布失败");
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // A transport or service error shows a network toast and re-enables publishing.
            Log.i("RecentPublishRequest"," " + throwable.getMessage());
            ToastUtils.showLong("网络连接错误");
            ispushinng = false;
            mCustonDialog.dismiss();
          }
        });
      }catch (Exception e){
      ToastUtils.showLong("发布时间不能回退");
      ispushinng = false;
      mCustonDialog.dismiss();
    }
  }

  /**
   * Saves a MINI_KIND frame of the video at showurl through FileUtil.saveBitmap and returns the
   * saved path; publish uploads it as the video's thumbnail.
   */
  public static String getVideoThumbnailLocalPath(String showurl){
    return FileUtil.saveBitmap(ThumbnailUtils.createVideoThumbnail(showurl, MediaStore.Video.Thumbnails.MINI_KIND));
  }

  /**
   * peekDecorView returns null before the window has a decor view, and then there is nothing to
   * hide from.
   */
  protected void hideInput() {
    View v = getWindow().peekDecorView();
    if (null != v) {
      mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
  }
  /**
   * Focus comes first so the soft keyboard attaches to the text box; SHOW_IMPLICIT asks for it
   * without forcing it.
   */
  public void showInput() {
    binding.etWords.requestFocus();
    mInputMethodManager.showSoftInput(binding.etWords, InputMethodManager.SHOW_IMPLICIT);
  }

  /**
   * Click handler that brings up the keyboard for the text box.
   */
  public void toEdite(View view){
      showInput();
  }

  @Override
  public void initViewObservable() {

  }

  /**
   * Handles MOMENTS_DEL_PIC, whose data is a child index in the grid. It removes that child and
   * rebalances the add button and media type the same way delSelectedPic does. A bad index or data
   * that is not an Integer throws inside the try and is ignored.
   */
  @Override
  public void onMessage(UIMessage message) {
    super.onMessage(message);
    if (UIMessage.MsgId.MOMENTS_DEL_PIC.equals(message.getMsg_id())) {
      if (message.getData() == null) {
        return;
      }
      try{
        int index = (int) message.getData();
        if(binding.llPicSelectedSub != null){
          binding.llPicSelectedSub.removeViewAt(index);
          if (binding.llPicSelectedSub.getChildCount() < 9 && binding.llPicSelectedSub
              .findViewById(R.id.iv_add) == null) {
            binding.llPicSelectedSub.addView(binding.ivAdd);
          }
          if (binding.llPicSelectedSub.getChildCount() == 1) {
            if (binding.llPicSelectedSub.findViewById(R.id.iv_add) != null) {
              mCurrentFileType = -1;
            }
          }
        }
        setButtonModify();
      }catch (Exception e){}
    }
  }

  /**
   * Writes the draft: the text, the comma-joined media paths (photos from their tags, the video as
   * its original path so its thumbnail can be rebuilt), privacy, circle, range ids, names,
   * coordinates as strings and the location text. filePaths is written only when the grid has
   * children.
   */
  private void saveUnSendData(){
    SharedPreferences.Editor editor = saveUnPushsharedPreferences.edit();
    editor.putString("words", binding.etWords.getText().toString());
    if (binding.llPicSelectedSub.getChildCount() > 0) {
      String path = "";
      for (int i = 0; i < binding.llPicSelectedSub.getChildCount(); i++) {
        View childAt = binding.llPicSelectedSub.getChildAt(i);
        if (childAt instanceof ImageView && childAt.getTag() != null) { //imageview
          if(TextUtils.isEmpty(path)){
            path+=childAt.getTag();
          }else {
            path+=","+childAt.getTag();
          }
        } else {
          ImageView video = (ImageView) childAt.findViewById(R.id.iv_video);
          if (video != null && video.getTag() != null) {
            if(TextUtils.isEmpty(path)){
              path+=video.getTag();
            }else {
              path+=","+video.getTag();
            }
          }
        }
      }
      editor.putString("filePaths",path);
    }
      // Privacy uses the same CLOSE-is-1 rule as publish, so a restored draft sends the same
      // value.
      editor.putInt("isPrivate",binding.swMessageFree.getmCurrentState()== SwitchButton.State.CLOSE?1:2);
      editor.putInt("pushType", mPushType);
      editor.putInt("rangeType", mRangeType);
      editor.putString("groupIds", mGroupIds);
      editor.putString("contactIds", mContactIds);
      editor.putString("followedIds", mFollowedIds);
      editor.putString("labelIds", mLabelIds);
      editor.putString("selectStr", mSelectStr);
      editor.putString("longitude", ""+mLongitude);
      editor.putString("latiude", ""+mLatiude);
      editor.putString("loaction", binding.tvLoaction.getText().toString());
    editor.commit();
  }
  /**
   * Restores the draft written by saveUnSendData. With nothing saved, every read falls back to the
   * values clearUnSendData writes, so the screen opens empty with circle 1 and range 0. selectStr
   * is recomputed from the ids rather than read back.
   */
  private void checkSaveUnSendData(){
    String words = saveUnPushsharedPreferences.getString("words", "");
    String filePaths = saveUnPushsharedPreferences.getString("filePaths", "");
    int isPrivate =   saveUnPushsharedPreferences.getInt("isPrivate", 1);
    int pushType =  saveUnPushsharedPreferences.getInt("pushType", 1);
    int rangeType =  saveUnPushsharedPreferences.getInt("rangeType", 0);
    String groupIds = saveUnPushsharedPreferences.getString("groupIds", "");
    String contactIds = saveUnPushsharedPreferences.getString("contactIds", "");
    String followedIds = saveUnPushsharedPreferences.getString("followedIds", "");
    String labelIds =  saveUnPushsharedPreferences.getString("labelIds", "");
    String selectStr = getLastSelectedStr(groupIds, contactIds,followedIds, labelIds);
    String longitude = saveUnPushsharedPreferences.getString("longitude","0");
    String latiude =  saveUnPushsharedPreferences.getString("latiude", "0");
    String loaction =  saveUnPushsharedPreferences.getString("loaction", "");
    // Coordinates are stored as strings; Double.valueOf turns the default 0 back into 0.0, which
    // publish reads as no location.
    mLongitude = Double.valueOf(longitude);
    mLatiude = Double.valueOf(latiude);
    binding.tvLoaction.setText(loaction);
      // processRangeData filters members by mPushType, so the saved push type is restored first.
      mPushType = pushType;
      processRangeData(rangeType,groupIds,contactIds,followedIds,labelIds,selectStr);
      // Restores the circle label and last-selection row exactly as the push type result does.
      if(pushType == 1){
        binding.tvPushType.setText("全部可见");
        String tempstr = getLastSelectedStr(aSharedPreferences.getString("groupIds", ""), aSharedPreferences.getString("contactIds", ""),
            aSharedPreferences.getString("followedIds", ""), aSharedPreferences.getString("labelIds", ""));
        if(!TextUtils.isEmpty(tempstr)){
          binding.llLastSelected.setVisibility(View.VISIBLE);
          binding.vLastSelected.setVisibility(View.VISIBLE);
          binding.tvLastSelected.setText("上次分组："+tempstr);
        }else{
          binding.llLastSelected.setVisibility(View.GONE);
          binding.vLastSelected.setVisibility(View.GONE);
        }
      }else if(pushType == 2){
        binding.tvPushType.setText("熟人圈");
        String tempstr = getLastSelectedStr(fSharedPreferences.getString("groupIds", ""), fSharedPreferences.getString("contactIds", ""),
            fSharedPreferences.getString("followedIds", ""), fSharedPreferences.getString("labelIds", ""));
        if(!TextUtils.isEmpty(tempstr)){
          binding.llLastSelected.setVisibility(View.VISIBLE);
          binding.vLastSelected.setVisibility(View.VISIBLE);
          binding.tvLastSelected.setText("上次分组："+tempstr);
        }else{
          binding.llLastSelected.setVisibility(View.GONE);
          binding.vLastSelected.setVisibility(View.GONE);
        }
      }else if(pushType == 3){
        binding.tvPushType.setText("生人圈");
        String tempstr = getLastSelectedStr(sSharedPreferences.getString("groupIds", ""), sSharedPreferences.getString("contactIds", ""),
            sSharedPreferences.getString("followedIds", ""), sSharedPreferences.getString("labelIds", ""));
        if(!TextUtils.isEmpty(tempstr)){
          binding.llLastSelected.setVisibility(View.VISIBLE);
          binding.vLastSelected.setVisibility(View.VISIBLE);
          binding.tvLastSelected.setText("上次分组："+tempstr);
        }else{
          binding.llLastSelected.setVisibility(View.GONE);
          binding.vLastSelected.setVisibility(View.GONE);
        }
      }
    // The tag mirrors the restored circle on the label view.
    binding.tvPushType.setTag(pushType);
    // isPrivate 2 passes true to setmCurrentState, and 1 passes false.
    binding.swMessageFree.setmCurrentState(isPrivate==2?true:false);
    // Setting the text fires the watcher, so the counter and the publish button update.
    binding.etWords.setText(words);
    // An empty filePaths splits into one empty string, which the check below skips. Each video
    // gets a new thumbnail before its item is created.
    String[] pathstr = filePaths.split(",");
    for(String path :pathstr){
      if(!TextUtils.isEmpty(path)){
        if(MediaFileHelper.isImageFileType(path)){
          createAndSetPic(binding.llPicSelectedSub,path,0,null);
        }else {
          String filepath =  FileUtil.saveBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND));
          createAndSetPic(binding.llPicSelectedSub,filepath,1,path);
        }
      }

    }
  }
  /**
   * Overwrites every draft key with the defaults checkSaveUnSendData falls back to, so the next
   * open starts empty.
   */
  private void clearUnSendData(){
    SharedPreferences.Editor editor = saveUnPushsharedPreferences.edit();
    editor.putString("words", "");
    editor.putString("filePaths", "");
    editor.putInt("isPrivate",1);
    editor.putInt("pushType", 1);
    editor.putInt("rangeType", 0);
    editor.putString("groupIds", "");
    editor.putString("contactIds", "");
    editor.putString("followedIds", "");
    editor.putString("labelIds", "");
    editor.putString("selectStr", "");
    editor.putString("longitude", "0");
    editor.putString("latiude", "0");
    editor.putString("loaction", "");
    editor.commit();
  }

  /**
   * Back from the title bar: if there is something to publish, the user chooses between discarding
   * the draft (不保存) and saving it (保存), and both close the screen; otherwise the base handling
   * runs.
   */
  @Override
  public void back(View view) {
    if(binding.tvPublish.isEnabled()){
      DialogUtil.showConfirmDialog(this ,
          "是否保存此次编辑？"
          , "不保存" , "保存" , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              clearUnSendData();
              finish();
            }
          }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              saveUnSendData();
              finish();
            }
          });
    }else {
      super.back(view);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Offers the same choice for the hardware back key; returning true stops the default close
    // while the dialog is up.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if(binding.tvPublish.isEnabled()){
        DialogUtil.showConfirmDialog(this ,
            "是否保存此次编辑？"
            , "不保存" , "保存" , new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                clearUnSendData();
                finish();
              }
            }, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                saveUnSendData();
                finish();
              }
            });
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  private boolean canVerticalScroll(EditText editText) {
    //行数
    int scrollHeight = editText.getLineCount();
    //maxLine
    int maxLine = editText.getMaxLines();
    if (scrollHeight > maxLine) {
      return true;
    }
    return false;
  }
  @Override
  public int initVariableId() {
    return 0;
  }
}
