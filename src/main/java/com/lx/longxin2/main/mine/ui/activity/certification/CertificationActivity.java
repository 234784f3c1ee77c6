/*
 * Runs identity-card verification: the user photographs the front and back of an ID card in the
 * OCR SDK camera screen, each photo is recognized, and the recognized words are kept in fields
 * until both sides are present. The view model drives the steps through the ICamera callbacks
 * frontCard, backCard and confirmDialog. The dialog shows the parsed data, and confirming uploads
 * three images, then posts the data as JSON to the server. On a success code, the activity writes
 * the identity into the local MyInfo and group member records on an io thread and then finishes.
 * The OCR access token must be obtained before the native quality-control license is initialized,
 * so that order is chained through callbacks in initData.
 */
package com.lx.longxin2.main.mine.ui.activity.certification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.FileUtil;
import com.lx.longxin2.base.base.utils.RxPermissionUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.dao.MyInfoDao;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityCertificationBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.mine.viewmodel.RealNameVM;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements RealNameVM.ICamera so that buttons bound in the view model call back into this
 * activity to open the camera or show the confirmation dialog.
 */
public class CertificationActivity extends LxBaseActivity<ActivityCertificationBinding, RealNameVM> implements RealNameVM.ICamera {
    /**
     * Set only when OCR returns image status "normal" for that side; both being non-null enables
     * the step button and is required before the dialog's confirm button can be enabled.
     */
    private IDCardResult cardFrontResult;
    private IDCardResult cardBackResult;
    private String user_id;
    private String frontPath; // 身份证正面拍照后保存的本地路径
    private String backPath; // 身份证反面拍照后保存的本地路径
    /**
     * Image path returned by FaceHelper.genFaceBitmap for the recognized front photo; it is
     * uploaded as the portrait image and stays null until a front side is accepted.
     */
    private String headfrontPath;
    /**
     * Recreated on every showDialog call; onDestroy dismisses the latest one so its window is not
     * left attached to a finished activity.
     */
    private AlertDialog cardMsgDialog;
    /**
     * These card fields start empty and are overwritten only by non-null OCR words, so a value
     * from an earlier recognition survives if a later result lacks that word.
     */
    private String name = "";   //名字
    private String sex = "";    //性别
    private String nation = "";    //民族
    private String birthday = "";    //生日
    private String num = "";    //证件号
    private String address = "";    //地址
    private String issueAuthority = "";    //签发机关
    private String signDate = "";    //签发日期
    private String expityDate = "";    //到期时间
    /**
     * Output path of the most recent camera return, whichever side it was; onDestroy deletes only
     * this one file.
     */
    private String headfrontBitMapPath;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_certification;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Ignores taps that TimeUtils.isClickTooFast reports as too quick, so a double tap does not
     * open two copies of this screen.
     */
    public static void startActivity(Context mContext) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(mContext, CertificationActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Fixed file names under the app's private files directory; recIDCard routes results by
        // checking the path for these names, so renaming one here without changing recIDCard stops
        // that side from being stored.
        frontPath = new File(getFilesDir(), "ocrFront.jpg").getAbsolutePath();
        backPath = new File(getFilesDir(), "ocrBack.jpg").getAbsolutePath();
        // Registers this activity with the view model so its bound actions reach frontCard,
        // backCard and confirmDialog.
        viewModel.setCamera(this);
        // 设置扫描提示部分的文字
        SpannableStringBuilder spannableStringBuilder = StringUtils.getRepayNumBuilder(getResources().getString(R.string.number_scanning_tip2), getResources().getColor(R.color.appColor), 6, 0);
        binding.tvScanningTip2.setText(spannableStringBuilder);
        // Token setup has to finish before initLicense, which reads the license from the OCR
        // instance, so initLicense is called only from the token success callback.
        initAccessTokenLicenseFile();
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });


    }


    /**
     * On failure the error is only logged, so native quality control is never initialized, while
     * the camera buttons still work.
     */
    private void initAccessTokenLicenseFile() {
        OCR.getInstance(CertificationActivity.this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                KLog.i("devlog", "自定义文件路径licence方式获取token成功");
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                KLog.e("devlog", "自定义文件路径licence方式获取token失败" + error.getMessage());
            }
        }, getApplicationContext());
    }

    /**
     * Both branches set the same background; only the enabled state and the alpha (1 when both
     * sides are recognized, 0.4 otherwise) reflect progress.
     */
    private void setStep() {
        if (cardFrontResult != null && cardBackResult != null) {
            binding.tvCardStep.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_login_border_click));
            binding.tvCardStep.setEnabled(true);
            binding.tvCardStep.setAlpha(1f);
        } else {
            binding.tvCardStep.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_login_border_click));
            binding.tvCardStep.setEnabled(false);
            binding.tvCardStep.setAlpha(0.4f);
        }
    }

    // 用OCR授权初始化本地质量控制
    private void initLicense() {
        // The init error callback may arrive off the main thread, so the toast is posted through
        // runOnUiThread; codes 10, 11 and 12 get a fixed message and any other code is shown as
        // its number.
        CameraNativeHelper.init(CertificationActivity.this, OCR.getInstance(CertificationActivity.this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("本地质量控制初始化错误，错误原因： " + msg);
                            }
                        });
                    }
                });
    }

    @Override
    public void frontCard() {
        // Requests storage read and write together; on grant it opens the camera writing to
        // frontPath, permanent denial sends the user to app settings, and a plain denial does
        // nothing because should() is empty.
        RxPermissionUtils.checkPermissionRequestEachCombined(CertificationActivity.this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void granted() {
                Intent intent = new Intent(CertificationActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        frontPath);
                intent.putExtra("contentType",
                        "IDCardFront");
                intent.putExtra("nativeEnableManual",
                        true);
                // Both sides use request code 102; onActivityResult tells them apart by the
                // contentType extra that the camera returns.
                startActivityForResult(intent, 102);
            }

            @Override
            public void dontAsk() {
                toAndroidSetActivity();
            }

            @Override
            public void should() {

            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

    }

    @Override
    public void backCard() {
        // Same flow as frontCard, but the camera writes to backPath with contentType IDCardBack.
        RxPermissionUtils.checkPermissionRequestEachCombined(CertificationActivity.this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void granted() {
                Intent intent = new Intent(CertificationActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        backPath);
                intent.putExtra("contentType",
                        "IDCardBack");
                intent.putExtra("nativeEnableManual",
                        true);
                startActivityForResult(intent, 102);
            }

            @Override
            public void dontAsk() {
                toAndroidSetActivity();
            }

            @Override
            public void should() {

            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

    }

    @Override
    public void confirmDialog() {
        showDialog();
    }

    /**
     * Copies the recognized words into fields, decides whether confirming is allowed, formats the
     * dates for display and installs the filled view as the dialog content.
     */
    private void showDialog() {
        cardMsgDialog = new AlertDialog.Builder(this).create();
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.card_msg_dialog, null);
        cardMsgDialog.setView(dialogLayout);
        cardMsgDialog.show();
        // A second inflation whose widgets are filled below; this view becomes the window content
        // at the end, replacing the view that was passed to setView.
        View contentView = getLayoutInflater().inflate(R.layout.card_msg_dialog, null);
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        TextView tv_sex = contentView.findViewById(R.id.tv_sex);
        TextView tv_nation = contentView.findViewById(R.id.tv_nation);
        TextView tv_bir_day = contentView.findViewById(R.id.tv_bir_day);
        TextView tv_address = contentView.findViewById(R.id.tv_address);
        TextView tv_id_num = contentView.findViewById(R.id.tv_id_num);
        TextView tv_authority = contentView.findViewById(R.id.tv_authority);
        TextView tv_validity_period = contentView.findViewById(R.id.tv_validity_period);
        TextView tv_card_cancel = contentView.findViewById(R.id.tv_card_cancel);
        TextView tv_card_confirm = contentView.findViewById(R.id.tv_card_confirm);
        ImageView iv_watermark = contentView.findViewById(R.id.iv_watermark);
        ContentLoadingProgressBar progressBar = contentView.findViewById(R.id.progressBar);
        // Only non-null words are copied, so a side that was never recognized leaves its fields at
        // their earlier values.
        if (cardFrontResult != null) {
            if (cardFrontResult.getName() != null) {
                name = cardFrontResult.getName().toString();
            }
            if (cardFrontResult.getGender() != null) {
                sex = cardFrontResult.getGender().toString();
            }
            if (cardFrontResult.getEthnic() != null) {
                nation = cardFrontResult.getEthnic().toString();
            }
            if (cardFrontResult.getBirthday() != null) {
                birthday = cardFrontResult.getBirthday().toString();
            }
            if (cardFrontResult.getIdNumber() != null) {
                num = cardFrontResult.getIdNumber().toString();
            }
            if (cardFrontResult.getAddress() != null) {
                address = cardFrontResult.getAddress().toString();
            }
        }
        if (cardBackResult != null) {
            if (cardBackResult.getIssueAuthority() != null) {
                issueAuthority = cardBackResult.getIssueAuthority().toString();
            }
            if (cardBackResult.getSignDate() != null) {
                signDate = cardBackResult.getSignDate().toString();
            }
            if (cardBackResult.getExpiryDate() != null) {
                expityDate = cardBackResult.getExpiryDate().toString();
            }
        }
        // Confirm is enabled with the yrz_3 watermark only when both results exist and all nine
        // words are non-null and non-empty. For example, a back side recognized without an expiry
        // date leaves expityDate empty, which gives the wtg_3 watermark and a disabled, gray
        // confirm button.
        if (cardFrontResult != null && cardBackResult != null) {
            if (cardBackResult == null || (cardBackResult.getIssueAuthority() != null && cardBackResult.getSignDate() != null && cardBackResult.getExpiryDate() != null) && !TextUtils.isEmpty(issueAuthority) && !TextUtils.isEmpty(signDate) && !TextUtils.isEmpty(expityDate)) {
                if (cardFrontResult == null || (cardFrontResult.getName() != null && cardFrontResult.getGender() != null && cardFrontResult.getEthnic() != null && cardFrontResult.getBirthday() != null && cardFrontResult.getIdNumber() != null && cardFrontResult.getAddress() != null) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(sex) && !TextUtils.isEmpty(nation) && !TextUtils.isEmpty(birthday) && !TextUtils.isEmpty(num) && !TextUtils.isEmpty(address)) {
                    iv_watermark.setImageResource(R.drawable.yrz_3);
                    tv_card_confirm.setEnabled(true);
                    tv_card_confirm.setTextColor(ContextCompat.getColor(CertificationActivity.this, R.color.number_card_color));
                } else {
                    iv_watermark.setImageResource(R.drawable.wtg_3);
                    tv_card_confirm.setEnabled(false);
                    tv_card_confirm.setTextColor(ContextCompat.getColor(CertificationActivity.this, R.color.number_card_text));
                }
            } else {
                iv_watermark.setImageResource(R.drawable.wtg_3);
                tv_card_confirm.setEnabled(false);
                tv_card_confirm.setTextColor(ContextCompat.getColor(CertificationActivity.this, R.color.number_card_text));
            }
        } else {
            iv_watermark.setImageResource(R.drawable.wtg_3);
            tv_card_confirm.setEnabled(false);
            tv_card_confirm.setTextColor(ContextCompat.getColor(CertificationActivity.this, R.color.number_card_text));
        }
        tv_name.setText(name);
        tv_sex.setText(sex);
        tv_nation.setText(nation);
        StringBuilder birdthTv = new StringBuilder();
        KLog.i("devlog", "生日 ：" + birthday);
        // Assumes an eight-digit yyyyMMdd birthday: "19900101" becomes "1990年01月01日". An empty
        // birthday shows nothing.
        if (!TextUtils.isEmpty(birthday)) {
            birdthTv.append(birthday.substring(0, 4));
            birdthTv.append("年");
            birdthTv.append(birthday.substring(4, 6));
            birdthTv.append("月");
            birdthTv.append(birthday.substring(6, birthday.length()));
            birdthTv.append("日");
        }
        tv_bir_day.setText(birdthTv.toString());
        tv_address.setText(address);
        tv_id_num.setText(num);
        tv_authority.setText(issueAuthority);
        // Each date is dotted only when it is exactly eight characters long: "20150101" and
        // "20350101" give "2015.01.01-2035.01.01". Any other value is appended unchanged on its
        // side of the dash.
        StringBuilder signBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(signDate) && signDate.length() == 8) {
            signBuilder.append(signDate.substring(0, 4));
            signBuilder.append(".");
            signBuilder.append(signDate.substring(4, 6));
            signBuilder.append(".");
            signBuilder.append(signDate.substring(6, 8));
        } else {
            signBuilder.append(signDate);
        }
        signBuilder.append("-");
        if (!TextUtils.isEmpty(expityDate) && expityDate.length() == 8) {
            signBuilder.append(expityDate.substring(0, 4));
            signBuilder.append(".");
            signBuilder.append(expityDate.substring(4, 6));
            signBuilder.append(".");
            signBuilder.append(expityDate.substring(6, 8));
        } else {
            signBuilder.append(expityDate);
        }
        tv_validity_period.setText(signBuilder.toString());
        tv_card_cancel.setOnClickListener(view -> {
            cardMsgDialog.dismiss();
        });
        // Throttled like the launcher so that one confirmation starts one upload.
        tv_card_confirm.setOnClickListener(view -> {
            if (TimeUtils.isClickTooFast()) {
                return;
            }
            upLoadImage();

        });
        // Sets the dialog width to the screen width minus DisplayUtil.dip2px(this, 38), with a
        // wrapping height and a custom background.
        cardMsgDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(this, 38), ViewGroup.LayoutParams.WRAP_CONTENT);
        cardMsgDialog.getWindow().setBackgroundDrawableResource(R.drawable.card_msg_bg);

        // 加载视图
        cardMsgDialog.getWindow().setContentView(contentView);

    }

    /**
     * Shows the progress dialog, then names each upload with the MD5 of the user id plus a fixed
     * suffix, so one user always gets the same three names. The upload runs on io. A result of 0
     * continues to modCertificationInfo with these names, any other value just closes the progress
     * dialog without a message, and an error shows the timeout toast.
     */
    private void upLoadImage() {
        mCustonDialog.show();
        int id = IMCore.getInstance().getMyInfoService().getUserId();
        String idcardPhotoUrl = Md5Util.toMD5(id + "") + "idcardPhotoUrl.jpg";
        String idcardUrl = Md5Util.toMD5(id + "") + "idcardUrl.jpg";
        String idcardBackUrl = Md5Util.toMD5(id + "") + "idcardBackUrl.jpg";
        // Argument order pairs each remote name with its local file: the derived front image, then
        // the front photo, then the back photo.
        IMCore.getInstance().getMyInfoService().upIDCardFile(idcardPhotoUrl, headfrontPath, idcardUrl, frontPath, idcardBackUrl, backPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer aBoolean) throws Exception {
                if (aBoolean == 0) {
                    modCertificationInfo(idcardPhotoUrl, idcardUrl, idcardBackUrl);
                } else {
                    mCustonDialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ToastUtils.showLong(R.string.connect_outtiem);
                mCustonDialog.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with code 102 is handled. An empty or unknown contentType is
        // ignored, while the output path is still recorded for deletion in onDestroy.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String contentType = data.getStringExtra("contentType");
            headfrontBitMapPath = data.getStringExtra("outputFilePath");
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard("front", headfrontBitMapPath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", headfrontBitMapPath);
                }
            }
        }
    }

    /**
     * Builds OCR parameters with direction detection and compression quality 40. The idCardSide
     * value tells the SDK which face to read, but the result is stored according to the file name.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(40);

        OCR.getInstance(CertificationActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A result is kept only when its image status is "normal"; any other status shows
                // a toast and leaves the previous result for that side in place.
                if (result != null && "normal".equals(result.getImageStatus())) {
                    if (filePath.contains("ocrFront.jpg")) {
                        cardFrontResult = result;
                    } else if (filePath.contains("ocrBack.jpg")) {
                        cardBackResult = result;
                    }
                    if (filePath.contains("ocrFront.jpg")) {
                        binding.ivFrontCard.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        // Only the front photo produces the derived image path that upLoadImage
                        // sends as the portrait.
                        headfrontPath = FaceHelper.genFaceBitmap(filePath);
                    } else if (filePath.contains("ocrBack.jpg")) {
                        binding.ivBackCard.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    }
                    // Re-evaluated after every accepted side, so the step button enables once the
                    // second side arrives, in either order.
                    setStep();
                } else {
                    ToastUtils.showLong("请上传一张有效的身份证照片");
                }
            }

            @Override
            public void onError(OCRError error) {
                // Recognition errors show only a generic toast; the stored results are unchanged.
                ToastUtils.showShort("识别出错,请查看log错误代码");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismissing first avoids leaving the dialog window attached to a destroyed activity. The
        // native helper and the OCR instance are then released, and the OCR release is wrapped so
        // that an exception there does not stop cleanup.
        if (cardMsgDialog != null)
            cardMsgDialog.dismiss();
        CameraNativeHelper.release();
        try {
            OCR.getInstance(CertificationActivity.this).release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Deletes only the last camera output path, and only when that file still exists.
        if (!TextUtils.isEmpty(headfrontBitMapPath)) {
            if (new File(headfrontBitMapPath).exists()) {
                FileUtil.delFile(headfrontBitMapPath);
            }
        }
        super.onDestroy();
    }

    /**
     * Builds the request in a LinkedHashMap, so the JSON keys follow insertion order. Sex is sent
     * as "0" for "男" and as "1" for any other value, including an empty one, and devType is always
     * "1".
     */
    private void modCertificationInfo(String idcardPhotoUrl, String idcardUrl, String idcardBackUrl) {
        int id = IMCore.getInstance().getMyInfoService().getUserId();
        String token = IMCore.getInstance().getImFileConfigManager().getAccessToken();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userId", id + "");

        map.put("idcardName", name);
        // The birthday field itself is replaced with the TimeUtils.strTostr form, so that
        // converted value is both sent and saved locally, and a later showDialog would format the
        // converted string.
        birthday = TimeUtils.strTostr(birthday);
        KLog.i("devlog", "生日2 ：" + birthday);
        map.put("idcardBirthday", birthday);
        map.put("idcardSex", sex.equals("男") ? "0" : "1");

        map.put("idcard", num);
        map.put("idcardPhotoUrl", idcardPhotoUrl);
        map.put("idcardNation", nation);
        map.put("idcardAddres", address);
        map.put("idcardUrl", idcardUrl);
        map.put("idcardBackUrl", idcardBackUrl);
        map.put("idcardSignOrg", issueAuthority);
        map.put("idcardValidityStart", signDate);
        map.put("idcardValidityEnd", expityDate);
        map.put("devType", 1 + "");
        // The auth token comes from the file-config manager and is read at request time.
        map.put("authToken", token);

        String param = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        RegRequest.getInstance().modCertificationInfo(viewModel, body, new IResponse<CodeResult>() {
            @Override
            public void accept(CodeResult codeResult) {
                // Result "1" persists the identity locally. Results "3", "5" and "2" show their
                // messages, and any other result is silent. The progress dialog is dismissed in
                // every case, on success before the database work has finished.
                if ("1".equals(codeResult.getResult())) {
                    // Updates the cached MyInfo object in memory; the same object is written to
                    // the database in the io-thread consumer below.
                    MyInfo info = IMCore.getInstance().getMyInfoService().getMyInfo();
                    info.isAuthentication = 1;
                    info.idcard = num;
                    info.idcardName = name;
                    info.idcardBirthday = birthday;
                    info.idcardSex = sex.equals("男") ? 0 : 1;
                    info.idcardNation = nation;
                    info.idcardAddress = address;
                    info.idcardSignOrg = issueAuthority;
                    info.idcardValidityStart = signDate;
                    info.idcardValidityEnd = expityDate;
                    info.idcardPhotoUrl = idcardPhotoUrl;
                    info.idcardUrl = idcardUrl;
                    info.idcardBackUrl = idcardBackUrl;
                    // Emits the dao on the io thread only when it is non-null, and never
                    // completes. The updates in the consumer also run on the io thread.
                    Observable.create(new ObservableOnSubscribe<MyInfoDao>() {
                                @Override
                                public void subscribe(ObservableEmitter<MyInfoDao> emitter) throws Exception {
                                    MyInfoDao dao = IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao();
                                    if (dao != null) {
                                        emitter.onNext(dao);
                                    }
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<MyInfoDao>() {
                                @Override
                                public void accept(MyInfoDao myInfoDao) throws Exception {
                                    if (myInfoDao != null) {
                                        // Renames every group member row of this user to the
                                        // ID-card name. pyInitial is the uppercase first letter of
                                        // its Pinyin, or empty when the Pinyin is empty, and the
                                        // avatar URL is the small avatar URL and its time value
                                        // joined by "?".
                                        List<GroupMember> members = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByUserId(info.userId);
                                        for (GroupMember member:members){
                                            member.name = info.idcardName;
                                            String memberPinyin = Pinyin.toPinyin(member.name, "");
                                            member.pyInitial = TextUtils.isEmpty(memberPinyin) ? "" : memberPinyin.substring(0, 1).toUpperCase();
                                            member.avatarSmallUrl = info.idcardAvatarSmallUrl + "?" + info.idcardAvatarUrlTime;
                                            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(member);
                                        }

                                        // Both calls write the same MyInfo through the same
                                        // database's dao.
                                        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(info);
                                        myInfoDao.update(info);
                                        // Runs after the blanket rename above, so a member row
                                        // that has a remark name can get the remark back from
                                        // upDataGroup.
                                        upDataGroup(id);
                                        // Posting the refresh message and finishing the activity
                                        // touch the UI, so they are moved off the io thread.
                                        runOnUiThread(() -> {
                                            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_USERINFO));
                                            finish();
                                        });
                                    }

                                }
                            });

                } else if ("3".equals(codeResult.getResult())) {
                    ToastUtils.showLong("信息不完整，请重新扫描");
                } else if ("5".equals(codeResult.getResult())) {
                    ToastUtils.showLong("身份证已在另一个帐号上实名认证，认证失败");
                } else if ("2".equals(codeResult.getResult())) {
                    ToastUtils.showLong("用户不存在");
                }
                mCustonDialog.dismiss();
            }

            @Override
            public void throwable(Exception e) {
                super.throwable(e);
                mCustonDialog.dismiss();
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });

    }

    /**
     * Runs on the io thread from modCertificationInfo. For each normal chat group it loads this
     * user's member row and skips it when the row is missing or its name already equals its remark
     * name. Otherwise the name comes from the first non-empty of remarkName, the ID-card name and
     * the nickname. For example, an empty remark name and an ID-card name present give the ID-card
     * name.
     */
    private void upDataGroup(int id){
        List<ChatGroup> list = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getNromalAll();
        MyInfo myInfo = IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().getById(id);
        for (ChatGroup chatGroup : list) {
            GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(chatGroup.roomId, id);
            if(groupMember!=null&&!groupMember.name.equals(groupMember.remarkName)){
                if (!TextUtils.isEmpty(groupMember.remarkName)) {
                    groupMember.name = groupMember.remarkName;
                } else if (!TextUtils.isEmpty(myInfo.idcardName)) {
                    groupMember.name = myInfo.idcardName;
                } else {
                    groupMember.name = myInfo.nickname;
                }
                // An empty name clears both Pinyin fields. Otherwise the full Pinyin comes from
                // IMUtils.toChuanPing and the initial is its first character.
                if (TextUtils.isEmpty(groupMember.name)) {
                    groupMember.quanPin = "";
                    groupMember.pyInitial = "";
                } else {
                    groupMember.quanPin = IMUtils.toChuanPing(groupMember.name);
                    groupMember.pyInitial = String.valueOf(groupMember.quanPin.charAt(0));
                }
                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupMember);
            }

        }
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * 跳转当前APP设置
     */
    private void toAndroidSetActivity() {
        // Opens this app's details page in system settings, where storage permission can be
        // granted after "don't ask again". The flags start it in a new task, keep it out of
        // history and hide it from recents.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }
}
