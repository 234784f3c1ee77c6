/*
 * Lets the user file a complaint (type 1) or a report (any other type) about the id passed in the
 * launch intent, with a chosen reason, free text counted against 120, and up to four images. The
 * image grid is backed by mListStringAdd, which holds picked paths plus a trailing "000000"
 * placeholder tile. onItemClick, onItemDelClick and onActivityResult each edit that shared list in
 * place and hand it back to AddImageAdapter. On submit, subComplainData compresses the adapter's
 * images, generates upload names for them, and builds and sends a ComplaintDeliveryRequest with
 * the compressed files, finishing the screen only when the server answers result 1.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.im.protobuf.message.ComplaintDeliverytProto;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.adapter.AddImageAdapter;
import com.lx.longxin2.main.contacts.ui.PreHeadActivity;
import com.lx.longxin2.main.databinding.ActivityComplainBinding;
import com.lx.longxin2.main.mine.utils.CompressUtil;
import com.lx.longxin2.main.mine.utils.SoftKeyboardUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/**
 * Acts as the click listener of its own AddImageAdapter, so taps on image tiles and on their
 * delete buttons arrive in onItemClick and onItemDelClick.
 */
public class ComplainActivity extends LxBaseActivity<ActivityComplainBinding, BaseViewModel> implements AddImageAdapter.RecycerViewOnItemClickListener {
    private AddImageAdapter mAdapter;
    /**
     * Request code passed to ImagePicker.start and matched in onActivityResult.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 1;
    private List<String> reasionStringList = new ArrayList<>();
    /**
     * Reason code sent to the server; it is the spinner position plus one, so the default 1
     * matches the first reason listed.
     */
    private int mComplaintType = 1;
    /**
     * Id of the target, read from the "room_id" extra; it is -1 when the extra is absent, and it
     * is sent as a decimal string.
     */
    private Long mId;
    /**
     * 1 selects complaint wording; any other value, including the -1 default, selects report
     * wording. It is also sent as the target's type.
     */
    private int mType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_complain;
    }

    @Override
    public int initVariableId() {
        return 0;
    }



    /**
     * Does nothing when TimeUtils reports the click came too fast, so repeated taps open one
     * screen. The id goes under "room_id" whatever kind of target it is.
     */
    public static void startActivity(Context context, long id,int type) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("room_id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }




    /**
     * Backing list of the image grid: selected paths in order, followed by the "000000"
     * placeholder while fewer than four images are held. The placeholder is only ever added at the
     * end, so an image's grid position equals its index among the images.
     */
    private ArrayList<String> mListStringAdd = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();

        mId = getIntent().getLongExtra("room_id", -1);
        mType = getIntent().getIntExtra("type", -1);
        if (mType == 1){
            //投诉
            binding.tvTitle.setText("投诉");
            binding.etResion.setHint("请输入投诉内容...");
            binding.tvType.setText("请选择投诉类型：");
        }else{
            //举报
            binding.tvTitle.setText("举报");
            binding.etResion.setHint("请输入举报内容...");
            binding.tvType.setText("请选择举报类型：");
        }
        //可以解决键盘遮挡问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Reasons in display order; spinner position 0 maps to mComplaintType 1 and position 4
        // maps to 5.
        reasionStringList.add("存在欺诈骗钱行为");
        reasionStringList.add("发布不适当内容对我造成骚扰");
        reasionStringList.add("此号可能被盗用了");
        reasionStringList.add("传播宗教色情文章、图片、视频");
        reasionStringList.add("冒充他人");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, reasionStringList);
        binding.spinner.setAdapter(arrayAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, picking the third reason (position 2) sends
                // ComplaintTypeEnum.valueOf(3).
                mComplaintType = 1 + position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.etResion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the change arguments; 7 characters show
                // "7/120". The 120 is only displayed, not enforced here.
                binding.tvEtCount.setText(binding.etResion.getText().toString().length() + "/" + 120);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts with just the placeholder, so the grid first shows a single add tile.
        mListStringAdd.add("000000");
        mAdapter = new AddImageAdapter(this, mListStringAdd);
        binding.recyerview.setAdapter(mAdapter);
        mAdapter.setmListen(this);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Four columns, matching the four-image cap used in onItemClick and onActivityResult.
        binding.recyerview.setLayoutManager(new GridLayoutManager(ComplainActivity.this, 4));

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text must be non-empty; whitespace-only input shows the matching
                // complaint or report prompt and nothing is sent. Images are not required, and the
                // reason always has a value.
                if (binding.etResion.getText().toString().trim().length() <= 0) {
                    if (mType == 1){
                        ToastUtils.showLong("请输入投诉信息");
                    }else{
                        ToastUtils.showLong("请输入举报信息");
                    }
                    return;
                }
                subComplainData();
            }
        });
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onItemClick(View v, int position) {
        // A tap on the placeholder opens the picker; a tap on an image opens the preview.
        if ("000000".equals(mListStringAdd.get(position))) {
            // The placeholder is removed before counting so the size is the number of real images;
            // onActivityResult puts it back, even when picking is cancelled.
            mListStringAdd.remove(mListStringAdd.get(position));
            // Slots left: with two images held, 4 - 2 lets the picker return at most two more.
            int i = 4 - mListStringAdd.size();
            //图片选择
            ImagePicker.getInstance()
                    .setTitle("选择图片")//设置标题
                    .showImage(true)//是否展示图片
                    .showVideo(false)//是否展示视频
                    .setMaxCount(i)//最大选择图片数量
                    .setImagePaths(new ArrayList<String>())//保存上一次选择图片的状态，如果不需要可以忽略
                    .setImageLoader(new ImageLoader() {//图片加载器
                        @Override
                        public void loadImage(ImageView imageView, String imagePath) {
                            Glide.with(imageView).load(imagePath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
                        }

                        @Override
                        public void loadPreImage(ImageView imageView, String imagePath) {
                            Glide.with(imageView).load(imagePath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
                        }

                        @Override
                        public void clearMemoryCache() {
                            Glide.get(getApplicationContext()).clearMemory();
                        }
                    })
                    .start(this, REQUEST_SELECT_IMAGES_CODE);
        } else {
            //图片预览
            ArrayList<Picture> list = new ArrayList<>();
            // Builds the preview list from images only, skipping the placeholder; because the
            // placeholder sits last, the tapped position still indexes the same image in this
            // list.
            for (int i = 0; i < mListStringAdd.size(); i++) {
                Picture pic = new Picture(mListStringAdd.get(i), "");
                if (!mListStringAdd.get(i).contains("000000")) {
                    list.add(pic);
                }
            }
            // The pictures are passed to the preview as a Gson JSON array.
            PreHeadActivity.startActivity(ComplainActivity.this, position, 1, new Gson().toJson(list));
        }
    }

    @Override
    public void onItemDelClick(View v, int position) {
        // listemp is the same list object as mListStringAdd, so the removal changes the activity's
        // state directly.
        List<String> listemp = mListStringAdd;
        listemp.remove(position);
        // Deleting from a full grid of four images leaves no placeholder, so one is appended and
        // the user can add again.
        if (!listemp.contains("000000")) {
            listemp.add("000000");
        }
        mAdapter.setmData(listemp);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked paths are appended only on a successful picker result. The rest runs for every
        // result, so the placeholder removed in onItemClick comes back.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            mListStringAdd.addAll(data.getStringArrayListExtra("selectItems"));
        }
        List<String> listemp = mListStringAdd;
        // Moves the placeholder to the end and keeps it only while fewer than four images are
        // held; three images plus one picked makes four, and no add tile is shown.
        listemp.remove("000000");
        if (listemp.size() < 4) {
            listemp.add("000000");
        }
        mAdapter.setmData(listemp);
        mAdapter.notifyDataSetChanged();
    }




    public void report(String id, String content){
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /** 点击空白位置 隐藏软键盘 */
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Checked only on ACTION_DOWN; the event is then passed on unchanged, so normal touch
            // handling still happens.
            if (isShouldHideKeyboard(getCurrentFocus(), ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The progress dialog is shown first. Compression and naming then run on the calling thread
     * before the request is subscribed; only the FriendService call is moved to the io scheduler.
     */
    private void subComplainData() {
        mCustonDialog.show();
        // Comma-separated paths of the selected images, which getLocalUrl splits; getLocalUrl
        // returns null when there are none.
        String imagePath = mAdapter.getImagePath();
        String[] localUrl = getLocalUrl(imagePath);
        // Upload names are derived from the compressed paths, and having no images makes
        // setPictures receive "".
        String netUrl = getNetUrl(localUrl == null ? "" : TextUtils.join(",", localUrl));
        ComplaintDeliverytProto.ComplaintDeliveryRequest request = ComplaintDeliverytProto.ComplaintDeliveryRequest.newBuilder()
                .setBeenCompaintId(mId + "")
                .setBeenCompainttype(mType)
                .setComplaintType(ComplaintDeliverytProto.ComplaintTypeEnum.valueOf(mComplaintType))
                .setContent(binding.etResion.getText().toString())
                .setPictures(netUrl)
                .build();
        // The compressed local files are sent along with the request, which names them through
        // setPictures.
        IMCore.getInstance().getFriendService().complaintDeliveryRequest(request, localUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ComplaintDeliverytProto.ComplaintDeliveryResponse>() {
                    @Override
                    public void accept(ComplaintDeliverytProto.ComplaintDeliveryResponse complaintDeliveryResponse) throws Exception {
                        mCustonDialog.dismiss();
                        // Only result 1 gives feedback and closes the screen; any other result
                        // just dismisses the dialog and leaves the form as it was.
                        if (complaintDeliveryResponse != null && complaintDeliveryResponse.getResult() == 1) {
                            if (mType == 1){
                                ToastUtils.showLong("投诉成功");
                            }else{
                                ToastUtils.showLong("举报成功");
                            }
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure is reported with the connect_outtiem string and the dialog
                        // is dismissed.
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });
    }

    /**
     * Each image is compressed and the compressed paths are returned. Returns null, not an empty
     * array, when there are no images.
     */
    private String[] getLocalUrl(String imagePaths) {
        if (TextUtils.isEmpty(imagePaths)) return null;
        String[] split = imagePaths.split(",");
        String[] array = new String[split.length];
        for (int i = 0; i < split.length; i++) {
            // Each entry is replaced by the path of its compressed copy, keeping the input order.
            array[i] = CompressUtil.compressImage(this, new File(split[i])).getAbsolutePath();
        }
        return array;
    }

    /**
     * Each already compressed image is given a generated name: MD5 of the user id, then a uuid,
     * then the original extension. For example, "a.jpg,b.png" gives two names ending ".jpg" and
     * ".png", joined by commas. If any path is empty, "" is returned and every name is dropped.
     */
    private String getNetUrl(String imagePaths) {
        if (TextUtils.isEmpty(imagePaths)) return "";
        StringBuffer imagesBuffer = new StringBuffer();
        String[] split = imagePaths.split(",");
        for (int i = 0; i < split.length; i++) {
            //已压缩的图片
            File file = new File(split[i]);
            String imageUrl = file.getAbsolutePath();
            if (TextUtils.isEmpty(imageUrl)) {
                return "";
            }
            String extName = file.getAbsolutePath().substring(imageUrl.lastIndexOf("."));
            // The MD5 prefix is the same for every image of this user; the uuid makes each name
            // distinct.
            String imgUrlName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();
            imagesBuffer.append(imgUrlName + extName);
            imagesBuffer.append(",");
        }
        // Drops the comma appended after the last name.
        return StringUtils.removeEndComma(imagesBuffer.toString());
    }
}
