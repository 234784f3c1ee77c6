/*
 * Fills the "mine" home screen from the locally stored MyInfo record and wires its menu entries to
 * other activities. initData subscribes to two UI refresh messages and loads MyInfo on an IO
 * thread. It passes the record to initView on the main thread, but only while the fragment still
 * has a view. onMessage reruns the whole of initData for either refresh message. initView pushes
 * nickname, level, values, signature and both avatars into the view model and binding, and chooses
 * the verified or unverified display from isAuthentication. Last, it sets the click listeners,
 * which are replaced on every refresh.
 */
package com.lx.longxin2.main.mine.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.MineFragmentHomeBinding;
import com.lx.longxin2.main.mine.ui.activity.certification.CertificationActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.CollectionActivity;
import com.lx.longxin2.main.mine.ui.activity.personalInfo.AcquaintanceActivity;
import com.lx.longxin2.main.mine.ui.activity.personalInfo.StrangerActivity;
import com.lx.longxin2.main.mine.ui.activity.qr.MyQRCodeActivity;
import com.lx.longxin2.main.mine.ui.activity.set.SettingActivity;
import com.lx.longxin2.main.mine.ui.activity.wallet.MyWalletActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.viewmodel.MeViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

public class MineHomeFragment extends LxBaseFragment<MineFragmentHomeBinding, MeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.mine_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        subscribeUIMessage(UIMessage.MsgId.REFRESH_USERINFO);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_GRADE);

        // Nothing is emitted when MyInfo is null, so initView is skipped and the screen keeps
        // whatever values it already shows.
        Observable.create(new ObservableOnSubscribe<MyInfo>() {
            @Override
            public void subscribe(ObservableEmitter<MyInfo> emitter) throws Exception {
                MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                if (myInfo != null) {
                    emitter.onNext(myInfo);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyInfo>() {
                    @Override
                    public void accept(MyInfo myInfo) throws Exception {
                        // The view can be gone if the fragment's view was destroyed while the IO
                        // load ran. initView needs it for findViewById.
                        if (getView() == null) {
                            return;
                        }
                        initView(myInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Either refresh message reloads MyInfo from storage and reapplies the whole screen, listeners
     * included.
     */
    @Override
    public void onMessage(UIMessage message) {
        if (UIMessage.MsgId.REFRESH_USERINFO.equals(message.getMsg_id())
                || UIMessage.MsgId.REFRESH_GRADE.equals(message.getMsg_id())) {
            //刷新用户信息
            initData();
        }
    }

    private void initView(MyInfo myInfo) {
        String birthday = myInfo.idcardBirthday;
        viewModel.name.set(myInfo.nickname);
        // Concatenating with "" turns the numeric fields into the strings the view-model fields
        // hold.
        viewModel.level.set("" + myInfo.valueLevel);
        viewModel.relationshipValue.set("" + myInfo.relationshipValue);
        viewModel.creditValue.set("" + myInfo.creditValue);
        // These defaults stand unless the verification
        // branch below changes them.
        viewModel.non_real_name.set(View.VISIBLE);
        // isSetting is hidden here and nothing later in this method shows it.
        viewModel.isSetting.set(View.GONE);
        viewModel.personalizedSignature.set(myInfo.description);
        String strangerImageUrl = ImageUrlUtils.getMyInfoImageUrl(myInfo.idcardAvatarSmallUrl);
        // The avatar time becomes a query suffix, so the URL text changes whenever that time
        // changes, even if the image path stays the same.
        strangerImageUrl += "?";
        strangerImageUrl += myInfo.idcardAvatarUrlTime;
        //我的  圆形陌生人头像  根据用户状况显示
        GlideHelper.loadHead(getContext(), strangerImageUrl, binding.ivSr, "" + myInfo.userId);

        //我的  圆形熟人头像
        GlideHelper.loadHead(getContext(), ImageUrlUtils.getMyInfoImageUrl(myInfo.avatarSmallUrl) + "?" + myInfo.avatarUrlTime, binding.ivMsr, "" + myInfo.userId);

        // 我的  实名认证
        int isAuthentication = myInfo.isAuthentication;
        // For values other than 0 and 1, name2, idcardBirthdayShow and age2 keep their earlier
        // values, and the defaults set above stay in effect.
        if (isAuthentication == 0) {
            viewModel.non_real_name.set(View.VISIBLE);
            viewModel.name2.set(getString(R.string.unverifiled));//未实名认证
            viewModel.idcardBirthdayShow.set(View.GONE);
        } else if (isAuthentication == 1) {
            //我的 已认证 menu
            viewModel.name2.set(myInfo.idcardName);
            viewModel.non_real_name.set(View.GONE);
            if (TextUtils.isEmpty(birthday)) {
                viewModel.idcardBirthdayShow.set(View.GONE);
            } else {
                // The age is the current epoch seconds minus the parsed birthday value, divided by
                // 365*24*60*60 = 31,536,000 and truncated. A difference of 946,080,000 gives 30.
                // Leap days are not counted.
                viewModel.idcardBirthdayShow.set(View.VISIBLE);
                //计算年龄
                viewModel.age2.set(String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(birthday, new SimpleDateFormat("yyyy-MM-dd")))))
                        / (365 * 24 * 60 * 60)));
                // idcardSex is an int, so strSex is never empty. A value of 1 picks nv_3 and
                // user_number_nv. A value of 0 picks nan_3 and user_number_nan. Any other value
                // picks nan_3 for the icon but user_number_nv for the background.
                int sex = myInfo.idcardSex;
                String strSex = "" + sex;
                Drawable drawable = getResources().getDrawable(TextUtils.isEmpty(strSex) ? R.drawable.nan_3 : TextUtils.equals(strSex, "0") ? R.drawable.nan_3 : TextUtils.equals(strSex, "1") ? R.drawable.nv_3 : R.drawable.nan_3);
                Drawable drawable2 = getResources().getDrawable(TextUtils.isEmpty(strSex) ? R.drawable.user_number_nan : TextUtils.equals(strSex, "0") ? R.drawable.user_number_nan : TextUtils.equals(strSex, "1") ? R.drawable.user_number_nv : R.drawable.user_number_nv);
                binding.tvSPNumber.setBackground(drawable2);
                binding.tvSPNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }

        /**
         * 我的 点击隐藏未实名认证
         */
        binding.clCard.setOnClickListener(view -> binding.tipNoRealName.setVisibility(View.GONE));

        /**
         * 跳转到二维码名片
         */
        getView().findViewById(R.id.cl_my_two_dimensional_code).setOnClickListener(view -> MyQRCodeActivity.startActivity(getContext()));

        /**
         * 我的 跳转收藏
         */
        getView().findViewById(R.id.cl_collection).setOnClickListener(view -> CollectionActivity.startActivity(getContext(), 2));

        /**
         * 我的 实名认证
         */
        getView().findViewById(R.id.cl_idCard).setOnClickListener(view -> CertificationActivity.startActivity(getContext()));

        /**
         * 我的 陌生人
         */
        getView().findViewById(R.id.cl_msr).setOnClickListener(view -> {
            // Repeated taps in quick succession are dropped, so the stranger page is not opened
            // twice.
            if (TimeUtils.isClickTooFast()) {
                return;
            }
            StrangerActivity.startActivity(getContext());
        });

        /**
         * 我的 熟人
         */
        getView().findViewById(R.id.cl_sr).setOnClickListener(view -> {
            // isAuthentication is captured from the MyInfo of this initView call. Unverified users
            // are sent to certification, and any value other than 0 or 1 makes the tap do nothing.
            if (isAuthentication == 0) {
                CertificationActivity.startActivity(getContext());
            } else if (isAuthentication == 1) {
                AcquaintanceActivity.startActivity(getContext());
            }
        });

        /**
         * 跳转到设置
         */
        getView().findViewById(R.id.cl_setting).setOnClickListener(view -> SettingActivity.startActivity(getContext()));

        /**
         * 跳转到钱包
         */
        getView().findViewById(R.id.cl_idWallet).setOnClickListener(view -> MyWalletActivity.startActivity(getContext()));
    }

    /**
     * The screen is refreshed through UI messages rather than observed fields, so nothing is
     * registered here.
     */
    @Override
    public void initViewObservable() {
    }


}
