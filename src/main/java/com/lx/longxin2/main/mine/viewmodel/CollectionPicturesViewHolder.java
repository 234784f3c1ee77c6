/*
 * Shows one collected picture with the collector's name and collect time. A tap serializes a
 * one-picture list, including the thumbnail's on-screen position, and opens PreHeadActivity with a
 * transition from the thumbnail. A long press opens a bottom sheet. Its save item requests both
 * storage permissions and then downloads the image to the gallery. If permission is refused and no
 * rationale will be shown, a dialog sends the user to the app's settings page. refreshView binds
 * both listeners again each time, so a recycled holder acts on the current item.
 */
package com.lx.longxin2.main.mine.viewmodel;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lx.longxin2.base.base.base.BaseViewHolder;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.ui.anim.ActivityAnimationHelper;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.contacts.ui.PreHeadActivity;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class CollectionPicturesViewHolder  extends BaseViewHolder {
    private ImageView ivCollection;
    private TextView tvName;
    private TextView tvTime;
    /**
     * Created inside showBottomSheetDialog after the sheet's listeners are attached; those
     * listeners reach the dialog through this field when they fire.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Must be a FragmentActivity, because the save action casts it to create RxPermissions.
     */
    private Context mContxet;
    public CollectionPicturesViewHolder(Context context) {
        super(context);
        mContxet=context;
    }

    @Override
    protected int initResourceId() {
        return R.layout.collection_pictures_layout;
    }

    @Override
    protected void onInitializeView(View itemView) {
        ivCollection = itemView.findViewById(R.id.iv_collection);
        tvName = itemView.findViewById(R.id.tv_name);
        tvTime = itemView.findViewById(R.id.tv_time);

    }

    @Override
    protected void refreshView(Object itemData) {
        Collect collection = (Collect) itemData;
        CollectContent collecConten = ToCollectContent.getCollecConten(collection.content);
        // The image address comes from the content's file name, and the secret is passed along so
        // the loader can handle the stored content.
        GlideHelper.loadHeadNoRadies(getContext(), MessageType.getCollectFileUrl(collecConten.getFileName()), ivCollection,collecConten.getSecret());
        ivCollection.setOnClickListener(v -> {
            List<Picture> tempGlidePictures = new ArrayList<>();
            Picture tempGlidePicture = new Picture(MessageType.getCollectFileUrl(collecConten.getFileName()),collecConten.getSecret());
            int[] location = new int[2];
            // calculatePivotXY fills location, and the values are copied into the picture so the
            // preview can start from where the thumbnail sits.
            DisplayUtil.calculatePivotXY(ivCollection, location,getContext());
            tempGlidePicture.locationX=location[0];
            tempGlidePicture.locationY=location[1];
            tempGlidePictures.add(tempGlidePicture);
            // The preview reads its pictures from the JSON string under the "user_data" extra, so
            // the key and the list format must match what PreHeadActivity expects.
            String json2 = new Gson().toJson(tempGlidePictures);
            Intent intent0 = new Intent(getContext(), PreHeadActivity.class);
            intent0.putExtra("user_data", json2);
            ActivityAnimationHelper.startActivity(getContext(),intent0, ivCollection);
        });

        ivCollection.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBottomSheetDialog( MessageType.getCollectFileUrl(collecConten.getFileName()),collecConten.getSecret());
                // Returning true consumes the long press, so the tap listener does not also open
                // the preview.
                return true;
            }
        });

        String time = TimeUtils.getTime(collection.collectTime);
        tvTime.setText(time);
        // With an empty room name only the nickname is shown; otherwise both appear separated by
        // two spaces, e.g. room "R" and nickname "N" give "R  N".
        tvName.setText(TextUtils.isEmpty(collection.roomName)?collection.nickName:collection.roomName+"  "+collection.nickName );
    }


    public void showBottomSheetDialog( String fileUrl, String secret){
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.item_sheet_dialog, null);
        TextView takePhoto_save = bottomSheetView.findViewById(R.id.save_camer);
        TextView takePhoto_collection = bottomSheetView.findViewById(R.id.collection);

        takePhoto_save.setOnClickListener(view1 -> {
            mBottomSheetDialog.dismiss();
            RxPermissions rxPermission = new RxPermissions((FragmentActivity) mContxet);
            // requestEachCombined emits one result for both permissions, granted only when both
            // are granted. When refused with no rationale to show, the settings dialog is offered;
            // otherwise nothing happens and the user can try again.
            rxPermission.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
                if (permission.granted) {
                    FileUtil.downImageToGallery(getContext(), fileUrl, secret);

                } else if (!permission.shouldShowRequestPermissionRationale) {
                   showPermissionDialog();
                }
            });
        });

        // The second sheet entry only closes the sheet.
        takePhoto_collection.setOnClickListener(view1 -> mBottomSheetDialog.dismiss());

        mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(bottomSheetView);
        mBottomSheetDialog.show();

    }
    AlertDialog permissionDialog;
    public void showPermissionDialog(){

        // Not cancelable, so back or an outside tap does not close it; only the two buttons below
        // do.
        permissionDialog = new AlertDialog.Builder(mContxet).create();

        //自定义布局
        View root = LayoutInflater.from(mContxet).inflate(R.layout.permission_request_dialog, null);
        permissionDialog.setView(root);
        permissionDialog.setCancelable(false);
        permissionDialog.show();

        // The listeners are attached to this second inflation of the layout, and this view becomes
        // the window content at the end of the method.
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.permission_request_dialog, null);
        TextView tvCancellationOfOrder = bottomSheetView.findViewById(R.id.tv_cancellation_of_order);
        TextView tvContinuePayment = bottomSheetView.findViewById(R.id.tv_continue_payment);
        tvContinuePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        });
        //打开应用详情设置页
        tvCancellationOfOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's details page in system settings so the user can grant storage
                // access by hand; NEW_TASK lets the page start from the given context.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package",mContxet.getPackageName(),null));
                mContxet.startActivity(intent);
                permissionDialog.dismiss();
            }
        });

        // The dialog is 60 pixels narrower than the screen, e.g. 1080 pixels wide gives 1020, and
        // its height wraps the content.
        int mWidth = mContxet.getResources().getDisplayMetrics().widthPixels-60;
        permissionDialog.getWindow().setLayout(mWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(bottomSheetView);
    }

}
