/*
 * Lets the user pick a visibility range with three radio buttons: 0, 1 (the "can see" list) or 2
 * (the "cannot see" list), where ranges 1 and 2 each keep their own set of groups, contacts,
 * followed users and labels. initData reads the incoming selection from the launching intent,
 * fills the matching m fields and summaries, loads the label rows in the background and copies
 * everything into the o snapshot fields. Picker screens started with request codes 2030 to 2035
 * report back through onActivityResult into setGroupCheck, setContactCheck and setFollowedCheck.
 * toOk checks the selection and returns it on the launching intent, while both back paths use
 * checkModify to decide whether to offer a save prompt.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.EditLabelActivity;
import com.lx.longxin2.main.databinding.WhoCanSeeBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WhoCanSeeActivity extends LxBaseActivity<WhoCanSeeBinding, BaseViewModel> {

    /**
     * Indexed by range value: slots 0, 1 and 2 hold radioButton1 to radioButton3 once initData
     * runs, and rangeSelect and toOk both rely on the slot index equalling the range.
     */
    private RadioButton[] radioButtonGroup = new RadioButton[3];

    /**
     * Working selection per list. Group and label ids are comma-separated id strings such as
     * "12,40", while the WithJson fields hold JSON arrays of id strings such as ["5","9"].
     * NoCanSee fields belong to range 2, the rest to range 1.
     */
    private String mSelectedGroupIdsCanSee = "";
    private String mSelectedGroupIdsNoCanSee = "";

    private String mSelectedIdsCanSeeWithJson = "";
    private String mSelectedIdsNoCanSeeWithJson = "";

    private String mSelectedFLIdsCanSeeWithJson = "";
    private String mSelectedFLIdsNoCanSeeWithJson = "";

    private String mSelectedLabelIdsCanSee = "";
    private String mSelectedLabelIdsNoCanSee = "";
    /**
     * pushType from the intent, default 1. Values 2 and 3 filter label members in initAllLabel, 2
     * also hides the follow pickers, and every picker receives it.
     */
    private int mPushType = 1;
    /**
     * Updated by initData and by rangeSelect; toOk reads the radio buttons instead, and
     * checkModify compares this with oRangeType.
     */
    private int mRangeType = 0;

    /**
     * Snapshot of the m fields taken at the end of initData; checkModify compares the live state
     * against these to decide whether leaving needs a save prompt.
     */
    private String oSelectedGroupIdsCanSee = "";
    private String oSelectedGroupIdsNoCanSee = "";

    private String oSelectedIdsCanSeeWithJson = "";
    private String oSelectedIdsNoCanSeeWithJson = "";

    private String oSelectedFLIdsCanSeeWithJson = "";
    private String oSelectedFLIdsNoCanSeeWithJson = "";

    private String oSelectedLabelIdsCanSee = "";
    private String oSelectedLabelIdsNoCanSee = "";

    private int oPushType = 1;
    private int oRangeType = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.who_can_see;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Order matches the range values, so radioButtonGroup[rangeType] is the button for that
        // range.
        radioButtonGroup[0] = binding.radioButton1;
        radioButtonGroup[1] = binding.radioButton2;
        radioButtonGroup[2] = binding.radioButton3;
        // Defaults to 0 when the extra is absent; then neither branch below stores the incoming
        // ids.
        int rangeType = getIntent().getIntExtra("rangeType", 0);
        mRangeType = rangeType;
        oRangeType = rangeType;
        String groupIds = getIntent().getStringExtra("groupIds");
        String contactIds = getIntent().getStringExtra("contactIds");
        String followedIds = getIntent().getStringExtra("followedIds");
        String labelIds = getIntent().getStringExtra("labelIds");
        mPushType = getIntent().getIntExtra("pushType", 1);
        if(rangeType == 1){
            mSelectedGroupIdsCanSee = groupIds;
            mSelectedIdsCanSeeWithJson = contactIds;
            mSelectedFLIdsCanSeeWithJson = followedIds;
            mSelectedLabelIdsCanSee = labelIds;
            // Posted rather than performed now, so the tap on ll1 runs on the main thread after
            // initData returns, once the view is attached.
            binding.ll1.post(new Runnable() {
                @Override
                public void run() {
                    binding.ll1.performClick();
                }
            });
        }else if(rangeType == 2){
            mSelectedGroupIdsNoCanSee = groupIds;
            mSelectedIdsNoCanSeeWithJson = contactIds;
            mSelectedFLIdsNoCanSeeWithJson = followedIds;
            mSelectedLabelIdsNoCanSee = labelIds;
            binding.ll2.post(new Runnable() {
                @Override
                public void run() {
                    binding.ll2.performClick();
                }
            });
        }
        // Runs asynchronously; the label rows and every picker click listener are attached only
        // when its result reaches the main thread.
        initAllLabel();
        // These run before the snapshot so a null group string becomes "" and an empty JSON array
        // "[]" becomes "" before copying. With rangeType 0 they take their else branches and write
        // to the range-2 fields and views.
        setGroupCheck(groupIds == null ? "" : groupIds, rangeType);
        setContactCheck(contactIds, rangeType);
        setFollowedCheck(followedIds, rangeType);

        // The posted tap above has not run yet here, so the snapshot holds the values built from
        // the intent; oRangeType was already set at the top.
        oSelectedGroupIdsCanSee = mSelectedGroupIdsCanSee ;
        oSelectedGroupIdsNoCanSee = mSelectedGroupIdsNoCanSee;
        oSelectedIdsCanSeeWithJson = mSelectedIdsCanSeeWithJson;
        oSelectedIdsNoCanSeeWithJson = mSelectedIdsNoCanSeeWithJson;
        oSelectedFLIdsCanSeeWithJson = mSelectedFLIdsCanSeeWithJson;
        oSelectedFLIdsNoCanSeeWithJson = mSelectedFLIdsNoCanSeeWithJson;
        oSelectedLabelIdsCanSee = mSelectedLabelIdsCanSee;
        oSelectedLabelIdsNoCanSee = mSelectedLabelIdsNoCanSee;
        oPushType = mPushType;
    }

    /**
     * Debounced launcher that passes no extras, so the screen opens with rangeType 0 and pushType
     * 1; being started with startActivity, the result set in toOk goes to no caller.
     */
    public static void startMe(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, WhoCanSeeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Click handler for the range options; the view's tag must be a decimal string such as "1",
     * and a view without a tag is ignored. Range 1 clears range 2's ids, summaries and label
     * checks, range 2 clears range 1's, and any other index clears both, so only the chosen list
     * can carry ids into toOk.
     */
    public void rangeSelect(View view){
        if(view.getTag() == null){
            return;
        }
        // A tag outside 0..2 leaves every button unchecked and mRangeType unchanged, yet still
        // reaches the final branch that clears both lists.
        int index = Integer.valueOf((String) view.getTag());
        int i = 0;
        while (i < radioButtonGroup.length){
            if(index == i){
                radioButtonGroup[i].setChecked(true);
                mRangeType = i;
            }else {
                radioButtonGroup[i].setChecked(false);
            }
            i++;
        }
        // Views without a suffix belong to range 1 and those ending in 2 to range 2.
        LinearLayout labelAll= findViewById(R.id.ll_label_all);
        LinearLayout labelAll2 = findViewById(R.id.ll_label_all2);

        TextView tvGroupsSelected = findViewById(R.id.tv_groups_selected);
        TextView tvGroupsSelected2 = findViewById(R.id.tv_groups_selected2);

        TextView tvFollowSelected = findViewById(R.id.tv_follow_selected);
        TextView tvFollowSelected2 = findViewById(R.id.tv_follow_selected2);

        TextView tvContactSelected = findViewById(R.id.tv_contacts_selected);
        TextView tvContactSelected2 = findViewById(R.id.tv_contacts_selected2);

        if(index == 1){
            binding.icCanSee.setVisibility(View.VISIBLE);
            binding.icNotSee.setVisibility(View.GONE);

            mSelectedGroupIdsNoCanSee = "";
            mSelectedIdsNoCanSeeWithJson = "";
            mSelectedFLIdsNoCanSeeWithJson = "";
            mSelectedLabelIdsNoCanSee = "";

            tvGroupsSelected2.setText("");
            tvGroupsSelected2.setVisibility(View.GONE);
            tvFollowSelected2.setText("");
            tvFollowSelected2.setVisibility(View.GONE);
            tvContactSelected2.setText("");
            tvContactSelected2.setVisibility(View.GONE);
            // toOk and checkModify read the label choice from these checkboxes, not from the label
            // id fields, so the checks must be cleared as well.
            for(int j = 0; j<labelAll2.getChildCount();j++){
                ((CheckBox)labelAll2.getChildAt(j).findViewById(R.id.checkbox)).setChecked(false);
            }

        }else if(index == 2){
            binding.icCanSee.setVisibility(View.GONE);
            binding.icNotSee.setVisibility(View.VISIBLE);

            mSelectedGroupIdsCanSee = "";
            mSelectedIdsCanSeeWithJson = "";
            mSelectedFLIdsCanSeeWithJson = "";
            mSelectedLabelIdsCanSee = "";

            tvGroupsSelected.setText("");
            tvGroupsSelected.setVisibility(View.GONE);
            tvFollowSelected.setText("");
            tvFollowSelected.setVisibility(View.GONE);
            tvContactSelected.setText("");
            tvContactSelected.setVisibility(View.GONE);
            for(int j = 0; j<labelAll.getChildCount();j++){
                ((CheckBox)labelAll.getChildAt(j).findViewById(R.id.checkbox)).setChecked(false);
            }
        }else {
            binding.icCanSee.setVisibility(View.GONE);
            binding.icNotSee.setVisibility(View.GONE);

            mSelectedGroupIdsCanSee = "";
            mSelectedIdsCanSeeWithJson = "";
            mSelectedFLIdsCanSeeWithJson = "";
            mSelectedLabelIdsCanSee = "";
            mSelectedGroupIdsNoCanSee = "";
            mSelectedIdsNoCanSeeWithJson = "";
            mSelectedFLIdsNoCanSeeWithJson = "";
            mSelectedLabelIdsNoCanSee = "";

            mSelectedGroupIdsCanSee = "";
            mSelectedIdsCanSeeWithJson = "";
            mSelectedFLIdsCanSeeWithJson = "";
            mSelectedLabelIdsCanSee = "";

            tvGroupsSelected.setText("");
            tvGroupsSelected.setVisibility(View.GONE);
            tvFollowSelected.setText("");
            tvFollowSelected.setVisibility(View.GONE);
            tvContactSelected.setText("");
            tvContactSelected.setVisibility(View.GONE);
            for(int j = 0; j<labelAll.getChildCount();j++){
                ((CheckBox)labelAll.getChildAt(j).findViewById(R.id.checkbox)).setChecked(false);
            }

            tvGroupsSelected2.setText("");
            tvGroupsSelected2.setVisibility(View.GONE);
            tvFollowSelected2.setText("");
            tvFollowSelected2.setVisibility(View.GONE);
            tvContactSelected2.setText("");
            tvContactSelected2.setVisibility(View.GONE);
            for(int j = 0; j<labelAll2.getChildCount();j++){
                ((CheckBox)labelAll2.getChildAt(j).findViewById(R.id.checkbox)).setChecked(false);
            }
        }
        // Posted so the scroll to the top happens after the visibility changes above are laid out.
        binding.svSelector.post(new Runnable() {
            @Override
            public void run() {
                binding.svSelector.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Off the main thread, builds a map from each stored label to {member display names, JSON
     * array of member ids}, with LinkedHashMap keeping the query order. On the main thread it then
     * wires every picker listener and inflates one row per label into each of the two label lists.
     */
    private void initAllLabel(){
        //加载本地库所有数据
        Observable.create(new ObservableOnSubscribe<Map<Label,String[]>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<Label,String[]>> emitter) throws Exception {
                // If this returns null nothing is emitted, so neither the label rows nor the
                // picker click listeners below get attached.
                List<Label> all = IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().getAll();
                Map<Label,String[]> map = new LinkedHashMap<>();
                if(all != null){
                    for(Label l : all){
                        String memberNames = "";
                        String memberIds = "";
                        List<LabelMember> members = IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().getByLabelId(l.labelId);
                        if(members != null){
                            List<String> idsStringList = new ArrayList<>();
                            for(LabelMember lm : members){
                                Friend fr = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(lm.userId);
                                Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(lm.userId);
                                // Members that are neither a friend nor a followed user are left
                                // out of both the names and the ids.
                                if(fr == null && follow == null){
                                    continue;
                                }
                                // pushType 2 keeps only friends with flevel of at least 1 and
                                // drops anyone with a follow row; pushType 3 drops friends with
                                // flevel above 0 but keeps followed users. Example: a friend with
                                // flevel 0 and no follow row is kept under 3 and dropped under 2.
                                if(mPushType == 2){
                                    if((fr != null && fr.flevel <1) || follow != null){
                                        continue;
                                    }
                                }
                                if(mPushType == 3){
                                    if(fr != null && fr.flevel > 0){
                                        continue;
                                    }
                                }
                                idsStringList.add(String.valueOf(lm.userId));
                                // A friend's non-empty remark name wins, else the friend's
                                // nickname; the follow nickname is used only when there is no
                                // friend row.
                                String showName = fr != null ? (TextUtils.isEmpty(fr.remarkName) ? fr.nickname:fr.remarkName) : follow.nickname;
                                // Display names are joined with the full-width comma "，", unlike
                                // the ASCII comma used for id strings.
                                if(TextUtils.isEmpty(memberNames)){
                                    memberNames += showName;
                                }else{
                                    memberNames += "，" + showName;
                                }

                            }
                            // Example: kept ids 5 and 9 become ["5","9"]. With no member list
                            // memberIds stays "", and with every member filtered out it becomes
                            // "[]".
                            Gson gson = new Gson();
                            memberIds=gson.toJson(idsStringList);
                        }
                        map.put(l, new String[]{memberNames,memberIds});
                    }
                    emitter.onNext(map);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<Label,String[]>>() {
                    @Override
                    public void accept(Map<Label,String[]> map) throws Exception {
                        LinearLayout labelAll= findViewById(R.id.ll_label_all);
                        LinearLayout labelAll2 = findViewById(R.id.ll_label_all2);
                        // Request codes pair up by kind: 2030/2031 groups, 2032/2033 contacts,
                        // 2034/2035 followed users, the even code for range 1 and the odd one for
                        // range 2; onActivityResult relies on this mapping. Each picker receives
                        // that list's current selection.
                        findViewById(R.id.tv_from_groups).setOnClickListener(v->{
                            if (TimeUtils.isClickTooFast()) {
                                return;
                            }
                            Intent intent = new Intent(WhoCanSeeActivity.this, MomentsGroupsSelectorActivity.class);
                            intent.putExtra("groupIds",mSelectedGroupIdsCanSee);
                            intent.putExtra("pushType",mPushType);
                            startActivityForResult(intent,2030);
                        });
                        findViewById(R.id.tv_from_groups2).setOnClickListener(v->{
                            if (TimeUtils.isClickTooFast()) {
                                return;
                            }
                            Intent intent = new Intent(WhoCanSeeActivity.this, MomentsGroupsSelectorActivity.class);
                            intent.putExtra("groupIds",mSelectedGroupIdsNoCanSee);
                            intent.putExtra("pushType",mPushType);
                            startActivityForResult(intent,2031);
                        });
                        // Tapping a summary text reopens the picker it summarises.
                        findViewById(R.id.tv_groups_selected).setOnClickListener(v->{
                            findViewById(R.id.tv_from_groups).performClick();
                        });
                        findViewById(R.id.tv_groups_selected2).setOnClickListener(v->{
                            findViewById(R.id.tv_from_groups2).performClick();
                        });

                        findViewById(R.id.tv_from_contacts).setOnClickListener(v->{
                            if (TimeUtils.isClickTooFast()) {
                                return;
                            }
                            Intent intent = new Intent(WhoCanSeeActivity.this, AddContactActivity.class);
                            // The contact and follow pickers are the same AddContactActivity told
                            // apart by uiType (100 here, 102 for followed users); the selection
                            // goes out and comes back under selectStr.
                            intent.putExtra("uiType",100);
                            intent.putExtra("pushType",mPushType);
                            intent.putExtra("selectStr",mSelectedIdsCanSeeWithJson);
                            startActivityForResult(intent,2032);
                        });
                        findViewById(R.id.tv_from_contacts2).setOnClickListener(v->{
                            if (TimeUtils.isClickTooFast()) {
                                return;
                            }
                            Intent intent = new Intent(WhoCanSeeActivity.this, AddContactActivity.class);
                            intent.putExtra("uiType",100);
                            intent.putExtra("pushType",mPushType);
                            intent.putExtra("selectStr",mSelectedIdsNoCanSeeWithJson);
                            startActivityForResult(intent,2033);
                        });

                        findViewById(R.id.tv_contacts_selected).setOnClickListener(v->{
                            findViewById(R.id.tv_from_contacts).performClick();
                        });
                        findViewById(R.id.tv_contacts_selected2).setOnClickListener(v->{
                            findViewById(R.id.tv_from_contacts2).performClick();
                        });

                        // Only hides the follow entry points; their listeners are still attached
                        // below.
                        if(mPushType == 2){
                            findViewById(R.id.tv_from_follow).setVisibility(View.GONE);
                            findViewById(R.id.tv_from_follow2).setVisibility(View.GONE);
                        }
                        findViewById(R.id.tv_from_follow).setOnClickListener(v->{
                            if (TimeUtils.isClickTooFast()) {
                                return;
                            }
                            Intent intent = new Intent(WhoCanSeeActivity.this, AddContactActivity.class);
                            intent.putExtra("uiType",102);
                            intent.putExtra("pushType",mPushType);
                            intent.putExtra("selectStr",mSelectedFLIdsCanSeeWithJson);
                            startActivityForResult(intent,2034);
                        });
                        findViewById(R.id.tv_from_follow2).setOnClickListener(v->{
                            if (TimeUtils.isClickTooFast()) {
                                return;
                            }
                            Intent intent = new Intent(WhoCanSeeActivity.this, AddContactActivity.class);
                            intent.putExtra("uiType",102);
                            intent.putExtra("pushType",mPushType);
                            intent.putExtra("selectStr",mSelectedFLIdsNoCanSeeWithJson);
                            startActivityForResult(intent,2035);
                        });
                        findViewById(R.id.tv_follow_selected).setOnClickListener(v->{
                            findViewById(R.id.tv_from_follow).performClick();
                        });
                        findViewById(R.id.tv_follow_selected2).setOnClickListener(v->{
                            findViewById(R.id.tv_from_follow2).performClick();
                        });



                        Iterator<Map.Entry<Label,String[]>> it = map.entrySet().iterator();
                        while (it.hasNext()){
                            Map.Entry<Label,String[]> e = it.next();
                            Label label = e.getKey();
                            String[] memberNames = e.getValue();
                            // Each label gets two separate rows, one per list, so checks in one
                            // list never affect the other.
                            View reveiw = getLayoutInflater().inflate(R.layout.selector_label_item,labelAll,false);
                            View reveiw2 = getLayoutInflater().inflate(R.layout.selector_label_item,labelAll2,false);

                            // Pre-checks from the comma-separated id string by whole tokens: "3,7"
                            // checks label 7 but not label 37.
                            if(Arrays.asList(mSelectedLabelIdsCanSee.split(",")).contains(""+label.labelId)){
                                ((CheckBox)reveiw.findViewById(R.id.checkbox)).setChecked(true);
                            }
                            if(Arrays.asList(mSelectedLabelIdsNoCanSee.split(",")).contains(""+label.labelId)){
                                ((CheckBox)reveiw2.findViewById(R.id.checkbox)).setChecked(true);
                            }
                            // ergodicCheckedLabels reads this Label tag back to build the returned
                            // ids and names.
                            reveiw.findViewById(R.id.checkbox).setTag(label);
                            reveiw2.findViewById(R.id.checkbox).setTag(label);
                            // Tapping the label text toggles the row's checkbox.
                            reveiw.findViewById(R.id.ll_label_info).setOnClickListener(v->{
                              reveiw.findViewById(R.id.checkbox).performClick();
                            });
                            reveiw2.findViewById(R.id.ll_label_info).setOnClickListener(v->{
                                reveiw2.findViewById(R.id.checkbox).performClick();
                            });
                            // Opens the label in EditLabelActivity's LOOK_TAG mode with the member
                            // id JSON built above, which already reflects the pushType filter.
                            reveiw.findViewById(R.id.iv_right).setOnClickListener(v->{
                                if (TimeUtils.isClickTooFast()) {
                                    return;
                                }
                                Intent intent = new Intent(WhoCanSeeActivity.this, EditLabelActivity.class);
                                intent.putExtra("selectStr",memberNames[1]);
                                intent.putExtra("opTag",EditLabelActivity.LOOK_TAG);
                                intent.putExtra("lableId",label.labelId);
                                startActivity(intent);
                            });
                            reveiw2.findViewById(R.id.iv_right).setOnClickListener(v->{
                                if (TimeUtils.isClickTooFast()) {
                                    return;
                                }
                                Intent intent = new Intent(WhoCanSeeActivity.this, EditLabelActivity.class);
                                intent.putExtra("selectStr",memberNames[1]);
                                intent.putExtra("opTag",EditLabelActivity.LOOK_TAG);
                                intent.putExtra("lableId",label.labelId);
                                startActivity(intent);
                            });
                            setLabel(reveiw,label.labelName,memberNames[0]);
                            setLabel(reveiw2,label.labelName,memberNames[0]);

                            labelAll.addView(reveiw);
                            labelAll2.addView(reveiw2);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void setLabel(View labelView,String labelName,String memberName){
        TextView tvLabelName = labelView.findViewById(R.id.tv_label_name);
        TextView tvLabelMember = labelView.findViewById(R.id.tv_label_member);
        tvLabelName.setText(labelName);
        tvLabelMember.setText(memberName);
    }

    /**
     * Only RESULT_OK replies are applied, and each is expected to carry a data intent. Even codes
     * update range 1, odd codes range 2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2030) {
                setGroupCheck(data.getStringExtra("groupIds"), 1);
            }else if(requestCode == 2031){
                setGroupCheck(data.getStringExtra("groupIds"), 2);
            }else if(requestCode == 2032){
                setContactCheck(data.getStringExtra("selectStr"), 1);
            }else if(requestCode == 2033){
                setContactCheck(data.getStringExtra("selectStr"), 2);
            }else if(requestCode == 2034){
                setFollowedCheck(data.getStringExtra("selectStr"), 1);
            }else if(requestCode == 2035){
                setFollowedCheck(data.getStringExtra("selectStr"), 2);
            }
        }
    }

    /**
     * Stores the comma-separated group ids into the field for the given range (1, with any other
     * value counting as 2) and shows the names of matching groups in that range's summary. Each
     * token must parse as a long, and groups missing from the local database are skipped.
     */
    private void setGroupCheck(String groupIds, int range){
        TextView tvGroupSelected = null;
        if(range == 1){
            mSelectedGroupIdsCanSee = groupIds;
            tvGroupSelected = findViewById(R.id.tv_groups_selected);
        }else {
            mSelectedGroupIdsNoCanSee = groupIds;
            tvGroupSelected = findViewById(R.id.tv_groups_selected2);
        }
        if(TextUtils.isEmpty(groupIds)){
            tvGroupSelected.setVisibility(View.GONE);
            tvGroupSelected.setText("");
        }else {
            String[] ids = groupIds.split(",");
            String groupNames = "";
            for(int i = 0; i<ids.length;i++){
                // Breaking once i exceeds 10 means at most 11 ids are looked up; with 15 ids the
                // summary lists at most the first 11 groups found.
                if(i > 10){
                    break;
                }
                // A synchronous database query on the calling thread, which for both callers here
                // is the main thread.
                ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(Long.valueOf(ids[i]));
                if(chatGroup != null){
                    if(TextUtils.isEmpty(groupNames)){
                        groupNames+=chatGroup.roomName;
                    }else {
                        groupNames+="，" + chatGroup.roomName;
                    }
                }
            }
            // When no id matched a stored group the summary is hidden, while the field still keeps
            // the ids.
            if(TextUtils.isEmpty(groupNames)){
                tvGroupSelected.setVisibility(View.GONE);
            }else {
                tvGroupSelected.setVisibility(View.VISIBLE);
                tvGroupSelected.setText(groupNames);
            }
        }
    }

    /**
     * Input is a JSON array of user ids such as ["5","9"]; any other JSON shape throws in
     * getAsJsonArray. On empty input only the summary is cleared and the stored field keeps its
     * value.
     */
    private void setContactCheck(String userIdsWithJson, int range){
        TextView tvUserSelected = null;
        if(range == 1){
            tvUserSelected = findViewById(R.id.tv_contacts_selected);
        }else {
            tvUserSelected = findViewById(R.id.tv_contacts_selected2);
        }
        if(TextUtils.isEmpty(userIdsWithJson)){
            tvUserSelected.setVisibility(View.GONE);
            tvUserSelected.setText("");
        }else {
            JsonParser jsonParser = new JsonParser();
            JsonArray jsonArray = jsonParser.parse(userIdsWithJson).getAsJsonArray();
            // An empty array "[]" is stored as "" so the emptiness checks in toOk and the
            // comparison in checkModify treat it as no selection.
            if(range == 1){
                if(jsonArray.size()>0){
                    mSelectedIdsCanSeeWithJson = userIdsWithJson ;
                }else{
                    mSelectedIdsCanSeeWithJson = "";
                }
            }else{
                if(jsonArray.size()>0){
                    mSelectedIdsNoCanSeeWithJson = userIdsWithJson;
                }else{
                    mSelectedIdsNoCanSeeWithJson = "";
                }
            }
            String names = "";
            // Same 11-entry cap as setGroupCheck; each id is looked up as a friend first and as a
            // followed user only when no friend row exists.
            for(int i =0;i<jsonArray.size();i++){
                if(i > 10){
                    break;
                }
                Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(Long.valueOf(jsonArray.get(i).getAsString()));
                if(friend != null){
                    if(TextUtils.isEmpty(names)){
                        names+=(TextUtils.isEmpty(friend.remarkName)? friend.nickname : friend.remarkName);
                    }else {
                        names+="，" + (TextUtils.isEmpty(friend.remarkName)? friend.nickname : friend.remarkName);
                    }
                }else {
                    Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(Long.valueOf(jsonArray.get(i).getAsString()));
                    if(follow != null){
                        if(TextUtils.isEmpty(names)){
                            names+=follow.nickname;
                        }else {
                            names+="，" + follow.nickname;
                        }
                    }
                }
            }
            if(TextUtils.isEmpty(names)){
                tvUserSelected.setVisibility(View.GONE);
                tvUserSelected.setText("");
            }else {
                tvUserSelected.setVisibility(View.VISIBLE);
                tvUserSelected.setText(names);
            }
        }
    }

    /**
     * Same steps as setContactCheck, including the friend-then-follow lookup and the 11-entry cap,
     * but stores into the FL fields used by the follow pickers.
     */
    private void setFollowedCheck(String userIdsWithJson, int range){
        TextView tvFollowedSelected = null;
        if(range == 1){
            tvFollowedSelected = findViewById(R.id.tv_follow_selected);
        }else {
            tvFollowedSelected = findViewById(R.id.tv_follow_selected2);
        }
        if(TextUtils.isEmpty(userIdsWithJson)){
            tvFollowedSelected.setVisibility(View.GONE);
            tvFollowedSelected.setText("");
        }else {
            JsonParser jsonParser = new JsonParser();
            JsonArray jsonArray = jsonParser.parse(userIdsWithJson).getAsJsonArray();
            if(range == 1){
                if(jsonArray.size()>0){
                    mSelectedFLIdsCanSeeWithJson = userIdsWithJson;
                }else {
                    mSelectedFLIdsCanSeeWithJson = "";
                }
            }else {
                if(jsonArray.size()>0){
                    mSelectedFLIdsNoCanSeeWithJson = userIdsWithJson;
                }else {
                    mSelectedFLIdsNoCanSeeWithJson = "";
                }
            }

            String names = "";
            for(int i =0;i<jsonArray.size();i++){
                if(i > 10){
                    break;
                }
                Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(Long.valueOf(jsonArray.get(i).getAsString()));
                if(friend != null){
                    if(TextUtils.isEmpty(names)){
                        names+=(TextUtils.isEmpty(friend.remarkName)? friend.nickname : friend.remarkName);
                    }else {
                        names+="，" + (TextUtils.isEmpty(friend.remarkName)? friend.nickname : friend.remarkName);
                    }
                }else {
                    Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(Long.valueOf(jsonArray.get(i).getAsString()));
                    if(follow != null){
                        if(TextUtils.isEmpty(names)){
                            names+=follow.nickname;
                        }else {
                            names+="，" + follow.nickname;
                        }
                    }
                }
            }
            if(TextUtils.isEmpty(names)){
                tvFollowedSelected.setVisibility(View.GONE);
                tvFollowedSelected.setText("");
            }else {
                tvFollowedSelected.setVisibility(View.VISIBLE);
                tvFollowedSelected.setText(names);
            }
        }
    }

    /**
     * Reads the range from the first checked radio button, -1 if none. Ranges 1 and 2 need at
     * least one label, group, contact or followed user, else a toast shows and the screen stays
     * open. The result goes onto the launching intent, so for range 0 or -1 the original extras
     * return unchanged beside range_type.
     */
    public void toOk(View view){
        int range = -1;
        for(int i = 0; i < radioButtonGroup.length; i++){
            if(radioButtonGroup[i].isChecked()){
                range = i;
                break;
            }
        }
        Intent intent = getIntent();
        if(range == 1){
            View labelAll= findViewById(R.id.ll_label_all);
            // Label ids come from the live checkboxes of that list, not from the label id fields.
            String[] checked = ergodicCheckedLabels(labelAll);
            if(TextUtils.isEmpty(checked[0]) && TextUtils.isEmpty(mSelectedGroupIdsCanSee) && TextUtils.isEmpty(mSelectedIdsCanSeeWithJson) && TextUtils.isEmpty(mSelectedFLIdsCanSeeWithJson)){
                ToastUtils.showLong("选择不能为空");
                return;
            }else {
                intent.putExtra("groupIds",mSelectedGroupIdsCanSee);
                intent.putExtra("contactIds", mSelectedIdsCanSeeWithJson);
                intent.putExtra("followedIds", mSelectedFLIdsCanSeeWithJson);
                intent.putExtra("labelIds", checked[0]);
                TextView tvGroup = findViewById(R.id.tv_groups_selected);
                TextView tvContact = findViewById(R.id.tv_contacts_selected);
                TextView tvFollow = findViewById(R.id.tv_follow_selected);
                // Built from the summary texts, which hold at most 11 names per kind, plus the
                // names of all checked labels.
                intent.putExtra("selectStr",buildSelectStr(tvGroup.getText().toString(),tvContact.getText().toString(),checked[1],tvFollow.getText().toString()));
            }
        }else if(range == 2){
            View labelAll= findViewById(R.id.ll_label_all2);
            String[] checked = ergodicCheckedLabels(labelAll);
            if(TextUtils.isEmpty(checked[0]) && TextUtils.isEmpty(mSelectedGroupIdsNoCanSee) && TextUtils.isEmpty(mSelectedIdsNoCanSeeWithJson) && TextUtils.isEmpty(mSelectedFLIdsNoCanSeeWithJson)){
                ToastUtils.showLong("选择不能为空");
                return;
            }else {
                intent.putExtra("groupIds",mSelectedGroupIdsNoCanSee);
                intent.putExtra("contactIds",mSelectedIdsNoCanSeeWithJson);
                intent.putExtra("followedIds", mSelectedFLIdsNoCanSeeWithJson);
                intent.putExtra("labelIds", checked[0]);
                TextView tvGroup = findViewById(R.id.tv_groups_selected2);
                TextView tvContact = findViewById(R.id.tv_contacts_selected2);
                TextView tvFollow = findViewById(R.id.tv_follow_selected2);
                intent.putExtra("selectStr",buildSelectStr(tvGroup.getText().toString(),tvContact.getText().toString(),checked[1],tvFollow.getText().toString()));
            }
        }
        setResult(RESULT_OK, intent.putExtra("range_type", range));
        this.finish();
    }

    /**
     * Walks the rows of one label list and returns {ids joined by ",", names joined by "，"} for
     * checked rows; checked labels 3 "Work" and 7 "Home" give {"3,7", "Work，Home"}. A row counts
     * only when its root is a RelativeLayout whose first child is the CheckBox, and a
     * non-LinearLayout argument yields two empty strings.
     */
    private String[] ergodicCheckedLabels(View vl){
        String labelIds = "";
        String labelNames = "";
        if(vl instanceof LinearLayout){
            for(int i = 0 ; i < ((LinearLayout)vl).getChildCount(); i++){
               View labelItem =  ((LinearLayout)vl).getChildAt(i);
               if(labelItem instanceof RelativeLayout){
                   RelativeLayout labelRL = (RelativeLayout)labelItem;
                   if(labelRL.getChildCount()>0){
                       View checkboxView = labelRL.getChildAt(0);
                       if(checkboxView instanceof CheckBox){
                           CheckBox cb = (CheckBox)checkboxView;
                           if(cb.isChecked()){
                               // initAllLabel set this tag to the Label object.
                               Label label = (Label) checkboxView.getTag();
                               if(TextUtils.isEmpty(labelIds)){
                                   labelIds+=label.labelId;
                               }else {
                                   labelIds+="," + label.labelId;
                               }
                               if(TextUtils.isEmpty(labelNames)){
                                   labelNames+=label.labelName;
                               }else {
                                   labelNames+="，" + label.labelName;
                               }
                           }
                       }
                   }
               }
            }
        }
        return new String[]{labelIds,labelNames};
    }

    /**
     * Joins the non-empty parts with "，" in the order group, contact, label, follow, skipping
     * empty ones. Example: ("", "C1", "L1", "") gives "C1" after the contact step and "C1，L1"
     * after the label step, and the empty follow part adds nothing.
     */
    private String buildSelectStr(String group, String contact, String label, String follow){
        String selectStr = group;
        if(!TextUtils.isEmpty(group) && !TextUtils.isEmpty(contact)){
            selectStr+="，" + contact;
        }else if(!TextUtils.isEmpty(contact)){
            selectStr+=contact;
        }

        if(!TextUtils.isEmpty(selectStr) && !TextUtils.isEmpty(label)){
            selectStr+="，" + label;
        }else if(!TextUtils.isEmpty(label)){
            selectStr+=label;
        }

        if(!TextUtils.isEmpty(selectStr) && !TextUtils.isEmpty(follow)){
            selectStr+="，" + follow;
        }else if(!TextUtils.isEmpty(follow)){
            selectStr+=follow;
        }
        return selectStr;
    }

    @Override
    public void back(View view){
        if(checkModify()){
            DialogUtil.showConfirmDialog(this, "是否保存此次编辑？", "不保存", "保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toOk(v);
                }
            });
        }else {
            super.back(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(checkModify()){
                DialogUtil.showConfirmDialog(this, "是否保存此次编辑？", "不保存", "保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toOk(v);
                    }
                });
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports a change when the range moved from another value to 0, when any id field differs
     * from its snapshot, or when the labels now checked in either list differ from the snapshot
     * label ids. A switch between ranges 1 and 2 alone does not count, but rangeSelect clears the
     * old list's fields on that switch, so it is caught whenever that list had ids.
     */
    private boolean checkModify(){
        boolean hasModify = false;
        View labelAll= findViewById(R.id.ll_label_all);
        String[] checked = ergodicCheckedLabels(labelAll);
        View labelAll2= findViewById(R.id.ll_label_all2);
        String[] checked2 = ergodicCheckedLabels(labelAll2);

        // Labels are compared as strings, so an incoming "7,3" against checked labels joined in
        // list order as "3,7" counts as a change.
        if( (oRangeType != mRangeType && mRangeType == 0) ||
                (!oSelectedGroupIdsCanSee.equals(mSelectedGroupIdsCanSee )) ||
                (!oSelectedGroupIdsNoCanSee.equals(mSelectedGroupIdsNoCanSee)) ||
                (!oSelectedIdsCanSeeWithJson.equals(mSelectedIdsCanSeeWithJson)) ||
                (!oSelectedIdsNoCanSeeWithJson.equals(mSelectedIdsNoCanSeeWithJson)) ||
                (!oSelectedFLIdsCanSeeWithJson.equals(mSelectedFLIdsCanSeeWithJson)) ||
                (!oSelectedFLIdsNoCanSeeWithJson.equals(mSelectedFLIdsNoCanSeeWithJson)) ||
                ( !oSelectedLabelIdsCanSee.equals(checked[0]) ) ||
                ( !oSelectedLabelIdsNoCanSee.equals(checked2[0]) )){
            hasModify = true;
        }
        return hasModify;
    }
}
