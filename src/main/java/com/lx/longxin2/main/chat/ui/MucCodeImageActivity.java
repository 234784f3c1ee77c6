/*
 * Shows a group's card, with its avatar, its name and a 300×300 QR code encoding "addGroup:"
 * followed by the group's qdCode, and lets the user save that card to the gallery. initData reads
 * the group synchronously from the local database using the "room_id" extra, and hides the save
 * button when the group requires verification. The save action captures binding.view as a bitmap
 * through a bottom sheet. The static mucHead helper builds a list of member avatar URLs for a
 * room.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.FileUtil;
import com.lx.longxin2.base.base.utils.GroupImageUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityMucCodeBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MucCodeImageActivity extends LxBaseActivity<ActivityMucCodeBinding, BaseViewModel> {
    private Bitmap bitmap;
    private Long roomId;
    private ChatGroup chatGroup;
    private BottomSheetDialog mBottomSheetDialog;

    public static void toMucCodeImageActivity(Context context, Long roomId) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, MucCodeImageActivity.class);
        intent.putExtra("room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_muc_code;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        roomId = getIntent().getLongExtra("room_id", -1);
        // Later lines read chatGroup fields with no null check, so the room must already be in the
        // local database.
        chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(roomId);
        GroupImageUtils.setGroupImage(this, chatGroup.exitMod, chatGroup.AvatarUrl, binding.mucHead);
        // When isNeedVerify is 1 the tv view shows instead of btnRight, which is the only way
        // shown here to reach the save sheet.
        if (chatGroup.isNeedVerify == 1) {
            binding.tv.setVisibility(View.VISIBLE);
            binding.btnRight.setVisibility(View.GONE);
        } else {
            binding.tv.setVisibility(View.GONE);
            binding.btnRight.setVisibility(View.VISIBLE);
        }
        binding.mucname.setText(chatGroup.roomName);
        // The library takes a null logo here, so the QR code is drawn without a centre image.
        bitmap = CodeCreator.createQRCode("addGroup:" + chatGroup.qdCode, 300, 300, null);
        binding.codeView.setImageBitmap(bitmap);
    }

    /**
     * Click handler that opens the save sheet.
     */
    public void right(View view) {
        showBottomDialog();
    }

    @Override
    public void initViewObservable() {

    }

    private void showBottomDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_mucimage, null);
        view.findViewById(R.id.sendMp).setOnClickListener(v -> {
            try {
                // Captures the whole card view. Any failure is only printed, and the sheet closes
                // either way.
                Bitmap com_bitmap = FileUtil.captureView(binding.view);
                if (com_bitmap != null) {
                    FileUtil.saveImageToGallery(this, com_bitmap);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            mBottomSheetDialog.dismiss();
        });

        view.findViewById(R.id.collectionCancel).setOnClickListener(v
                -> {


            mBottomSheetDialog.dismiss();
        });
        // A new dialog is built on every call, and both click lambdas read the field when clicked,
        // so they close the one currently shown.
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }


    /**
     * Returns one URL per member, in database order, each passed through ImageUrlUtils. A room
     * with no rows gives an empty list.
     */
    public static List<String> mucHead(long roomId) {
        List<GroupMember> listAll = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomId(roomId);
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < listAll.size(); i++) {
            mList.add(ImageUrlUtils.getMyInfoImageUrl(listAll.get(i).avatarSmallUrl));
        }
        return mList;
    }
}
