/*
 * Shows the signed-in user's profile, with credit and relationship values, a two-slice pie chart,
 * an ID photo and a swipeable avatar pager. initData first subscribes to REFRESH_USERINFO, then
 * sets up the collapsing toolbar, then calls getData. getData loads the local MyInfo on an io
 * thread and then calls getWorthData, which asks the server for worth data. A successful reply
 * (result 1) is copied into MyInfo, saved to the database, announced with REFRESH_GRADE and
 * rendered; any other reply or a failure renders the stored MyInfo instead. The myInfo field is
 * shared by the loader, the avatar pager and the edit menu.
 */
package com.lx.longxin2.main.mine.ui.activity.personalInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.appbar.AppBarLayout;
import com.im.protobuf.message.setting.PrivateWorthObj;
import com.im.protobuf.message.setting.PrivateWorthQueryProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.AcquaintanceActivityBinding;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.mine.ui.adapter.MyinfoImageAdapter;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.viewmodel.AcquaintanceVM;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class AcquaintanceActivity extends LxBaseActivity<AcquaintanceActivityBinding, AcquaintanceVM> implements OnChartValueSelectedListener, PopupWindow.OnDismissListener, Toolbar.OnMenuItemClickListener {

    /**
     * Index 0 colours the credit slice and index 1 the relationship slice; setData also uses this
     * array's length to decide how many entries it turns grey.
     */
    public static final int[] PIE_COLORS = {
            Color.rgb(139, 195, 74), Color.rgb(0, 183, 255)
    };
    private PieChart pieChart;

    private MyinfoImageAdapter myinfoImageAdapter;

    /**
     * Assigned on the io thread inside getData and read later by setBannerData and
     * onMenuItemClick; it stays null until the first load completes.
     */
    private MyInfo myInfo;

    public static void startActivity(Context context) {
        // Returns without launching the screen whenever TimeUtils.isClickTooFast() reports true.
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, AcquaintanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acquaintance_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The subscription is made before getData, so REFRESH_USERINFO messages posted while the
        // first load runs still reach onMessage.
        subscribeUIMessage(UIMessage.MsgId.REFRESH_USERINFO);
        // The toolbar menu must be inflated here, before any scrolling, because the offset
        // listener looks up R.id.action_modify in it.
        initPicUI();
        getData();
    }

    /**
     * The dialog shown here is dismissed only on the worth-query path or on an error. A null
     * MyInfo is reported as an error.
     */
    private void getData() {
        mCustonDialog.show();
        Observable.create(new ObservableOnSubscribe<MyInfo>() {
            @Override public void subscribe(ObservableEmitter<MyInfo> e) throws Exception {
                // subscribeOn(Schedulers.io()) runs this database read off the main thread, so the
                // field is written from the io thread.
                myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                if (myInfo != null) {
                    e.onNext(myInfo);
                } else {
                    e.onError(new IllegalStateException("MyInfo not found"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyInfo>() {
            @Override public void accept(MyInfo myInfo) throws Exception {
                // Chains the second request; the dialog stays open until getWorthData ends in
                // either branch.
                getWorthData(myInfo);
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mCustonDialog.dismiss();
            }
        });
    }

    /**
     * 获取真值体系权重
     */
    private void getWorthData(MyInfo myInfo) {
        IMCore.getInstance().getMyInfoService().PrivateWorthQueryRequest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PrivateWorthQueryProto.PrivateWorthQueryResponse>() {
            @Override public void accept(PrivateWorthQueryProto.PrivateWorthQueryResponse privateWorthQueryResponse) throws Exception {
                // Only result 1 is treated as fresh data. Any other code renders the values
                // already stored in MyInfo, so the screen is filled either way.
                if (privateWorthQueryResponse.getResult() == 1) {
                    initMyinfoWorth(myInfo, privateWorthQueryResponse);
                } else {
                    initView(myInfo);
                }
                mCustonDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                // A network or parse failure also falls back to the stored MyInfo, then closes the
                // dialog.
                initView(myInfo);
                mCustonDialog.dismiss();
            }
        });
    }

    /**
     * Copies the server fields onto the MyInfo entity, with the BLv fields going into mRLv and the
     * MLv fields into oRLv. It writes the entity back through myInfoDao, posts REFRESH_GRADE and
     * renders the updated values. Because it runs in the main-thread subscriber, the database
     * update also happens on the main thread.
     */
    private void initMyinfoWorth(MyInfo value, PrivateWorthQueryProto.PrivateWorthQueryResponse privateWorthQueryResponse) {
        PrivateWorthObj.PrivateWorth privateWorth = privateWorthQueryResponse.getPrivateWorth();
        if (privateWorth != null) {
            value.mRLv0 = privateWorth.getBLv0();
            value.mRLv1 = privateWorth.getBLv1();
            value.mRLv2 = privateWorth.getBLv2();
            value.mRLv3 = privateWorth.getBLv3();
            value.oRLv0 = privateWorth.getMLv0();
            value.oRLv1 = privateWorth.getMLv1();
            value.oRLv2 = privateWorth.getMLv2();
            value.oRLv3 = privateWorth.getMLv3();
            value.creditValue = privateWorth.getCreditValue();//信用分
            value.relationshipValue = privateWorth.getRelationshipValue();//人脉值
            value.endCLGeneral = privateWorth.getEndCLGeneral();
            value.endCLGood = privateWorth.getEndCLGood();
            value.vCLV1Percent = privateWorth.getVCLV1Percent();
            value.vCLV2Percent = privateWorth.getVCLV2Percent();
            value.vCLV3Percent = privateWorth.getVCLV3Percent();
            value.vCLV4Percent = privateWorth.getVCLV4Percent();
            value.vCLV5Percent = privateWorth.getVCLV5Percent();
            value.vRLV1Percent = privateWorth.getVRLV1Percent();
            value.vRLV2Percent = privateWorth.getVRLV2Percent();
            value.vRLV3Percent = privateWorth.getVRLV3Percent();
            value.vRLV4Percent = privateWorth.getVRLV4Percent();
            value.vRLV5Percent = privateWorth.getVRLV5Percent();
            value.valueLevel = privateWorth.getLevel();//等级

            value.startRLLowest = privateWorth.getStartRLLowest();
            value.endRLLowest = privateWorth.getEndRLLowest();

            value.startRLLow = privateWorth.getStartRLLow();
            value.endRLLow = privateWorth.getEndRLLow();

            value.startRLGeneral = privateWorth.getStartRLGeneral();
            value.endRLGeneral = privateWorth.getEndRLGeneral();

            value.startRLGood = privateWorth.getStartRLGood();
            value.endRLGood = privateWorth.getEndRLGood();

            value.startRLBest = privateWorth.getStartRLBest();

            value.startCLLowest = privateWorth.getStartCLLowest();
            value.endCLLowest = privateWorth.getEndCLLowest();

            value.startCLLow = privateWorth.getStartCLLow();
            value.endCLLow = privateWorth.getEndCLLow();

            value.startCLGeneral = privateWorth.getStartCLGeneral();

            value.startCLGood = privateWorth.getStartCLGood();
            value.endCLGood = privateWorth.getEndCLGood();

            value.startCLBest = privateWorth.getStartCLBest();
            value.occupancyUserPercent = privateWorth.getOccupancyUserPercent();
        }
        // Runs even when the null check above skips the copy, in which case the unchanged entity
        // is written back.
        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(value);
        // Broadcasts through the UI message service so subscribers to REFRESH_GRADE can reload;
        // this activity listens only for REFRESH_USERINFO, so it does not react to its own post.
        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_GRADE));
        initView(value);
    }

    private void initView(MyInfo myInfo) {
        viewModel.name.set(myInfo.idcardName);
        String birthday = myInfo.idcardBirthday;
        String age = "";
        // Only an exact empty string yields age "0"; every other value, including null, goes to
        // the parsing branch.
        if ("".equals(birthday)) {
            age = "0";
        } else {
            long storageTime = TimeUtils.f_str_2_long(birthday, new SimpleDateFormat("yyyy-MM-dd"));
            long currentTime = System.currentTimeMillis() / 1000;
            // currentTime is converted to seconds, so the parsed birthday is treated as seconds
            // too. The whole difference is divided by a 365-day year and truncated, so a gap of
            // 946,080,000 s gives 946,080,000 / 31,536,000 = 30.
            Long ageL = (currentTime - Long.parseLong(String.valueOf(storageTime))) / (365L * 24 * 60 * 60);
            age = String.valueOf(ageL);
        }
        viewModel.age.set(age);
        viewModel.level.set(myInfo.valueLevel + "");
        viewModel.address.set(myInfo.idcardAddress);
        String sex = myInfo.idcardSex + "";
        // Sex code "0" selects the nan_3 drawables and "1" selects nv_3; any other code falls back
        // to the same drawables as "0". The background on the next line follows the same rule.
        viewModel.sexDrawable.set(ContextCompat.getDrawable(this, TextUtils.equals(sex, "0") ? R.drawable.nan_3 : TextUtils.equals(sex, "1") ? R.drawable.nv_3 : R.drawable.nan_3));
        viewModel.sexBackground.set(ContextCompat.getDrawable(this, TextUtils.equals(sex, "0") ? R.drawable.user_number_nan : TextUtils.equals(sex, "1") ? R.drawable.user_number_nv : R.drawable.user_number_nan));
        viewModel.identityCard.set(myInfo.idcard);
        viewModel.relationshipValue.set(myInfo.relationshipValue + "");
        viewModel.creditValue.set(myInfo.creditValue + "");
        viewModel.phone.set(myInfo.telephone);
        // A non-empty number gets a leading '*'; an empty or null one is shown as an empty string.
        viewModel.lxphone.set(TextUtils.isEmpty(myInfo.lxphone) ? "" : "*" + myInfo.lxphone);
        // The parentheses force numeric addition before string conversion, so relationship 300 and
        // credit 450 show "750", not "300450".
        viewModel.currentScore.set((myInfo.relationshipValue + myInfo.creditValue) + "");
        viewModel.grade.set(myInfo.valueLevel + "");
        viewModel.surpass.set(myInfo.occupancyUserPercent + "");

        // Each initView call replaces these listeners, so after a refresh they pass the newest
        // MyInfo to CreditValueActivity.
        binding.acquaintanceTvRelationalValueNum.setOnClickListener(view -> {
            CreditValueActivity.startActivity(this, getResources().getString(R.string.acquaintance_relational_value), myInfo);
        });
        binding.acquaintanceTvCreditValueNum.setOnClickListener(view -> {
            CreditValueActivity.startActivity(this, getResources().getString(R.string.acquaintance_credit_value), myInfo);
        });
        String idcardPhotoUrl = myInfo.idcardPhotoUrl;
        if (TextUtils.isEmpty(idcardPhotoUrl)) {
            viewModel.showIdcardPhotoUrl.set(View.GONE);
        } else {
            viewModel.showIdcardPhotoUrl.set(View.VISIBLE);
            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(idcardPhotoUrl), binding.ivPhotoUrl, myInfo.userId + "");
        }
        // Must come after the viewModel setters above, because PieChart reads grade, creditValue
        // and relationshipValue back from the view model.
        PieChart();
        String avatarUrl = myInfo.idcardAvatarUrl;
        avatarUrl = StringUtils.removeEndComma(avatarUrl);
        setBannerData(avatarUrl);
    }

    private void initPicUI() {
        binding.toolbar.setNavigationIcon(R.drawable.fanhui1_3);
        binding.toolbar.inflateMenu(R.menu.user_pic_toolbar_right);
        binding.toolbar.setOnMenuItemClickListener(this);
        // This height is used both as the top padding that pushes the toolbar below the status bar
        // and in the collapse threshold below.
        final int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        // The title starts fully transparent (alpha 0) while the header is expanded.
        viewModel.toolbarTitleColor.set(Color.argb(0, 0, 0, 0));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ctlUser.setExpandedTitleColor(ContextCompat.getColor(this, R.color.sign_text_black));
        binding.ctlUser.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.sign_text_black));
        binding.alUser.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 根据verticalOffset的绝对值切换工具栏和状态栏样式
                int maxOffset = DisplayUtil.dip2px(AcquaintanceActivity.this, 380);
                // verticalOffset grows more negative as the header collapses, so its absolute
                // value is compared. With 3 px per dp, 380 dp is 1140 px; with a 72 px status bar
                // the threshold is 1140 − 288 = 852. Past 852 the toolbar turns white with dark
                // icons, below 852 it is transparent, and exactly 852 leaves the current style.
                if (Math.abs(verticalOffset) > maxOffset - statusBarHeight * 4) {
                    binding.toolbar.setNavigationIcon(R.drawable.nav_return);
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.toolbar.getMenu().findItem(R.id.action_modify).setIcon(R.drawable.bianji_3);
                    StatusBarUtils.setStatusBar(AcquaintanceActivity.this, R.color.white, false);//修改状态栏颜色
                } else if (Math.abs(verticalOffset) < maxOffset - statusBarHeight * 4) {
                    binding.toolbar.setNavigationIcon(R.drawable.fanhui1_3);
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.toolbar.getMenu().findItem(R.id.action_modify).setIcon(R.drawable.bianji1_3);
                    StatusBarUtils.setStatusBar(AcquaintanceActivity.this, R.color.status_bar_color, true);//修改状态栏颜色
                }
            }
        });
    }

    /**
     * Builds one pager URL per comma-separated avatar path, each with "?" plus idcardAvatarUrlTime
     * appended so the URL changes whenever that time changes. It then sets the 1-based page
     * counter.
     */
    private void setBannerData(String avatarUrl) {
        List<String> urlList = new ArrayList<>();
        // "a,b" yields two URLs, one for path a and one for path b.
        if (avatarUrl.contains(",")) {
            for (int i = 0; i < avatarUrl.split(",").length; i++) {
                urlList.add(ImageUrlUtils.getMyInfoImageUrl(avatarUrl.split(",")[i]) + "?" + myInfo.idcardAvatarUrlTime);
            }
        } else {
            if (!TextUtils.isEmpty(avatarUrl)) {
                urlList.add(ImageUrlUtils.getMyInfoImageUrl(avatarUrl) + "?" + myInfo.idcardAvatarUrlTime);
            } else {
                // An empty path still gives the pager a single page, holding an empty URL.
                urlList.add("");
            }
        }
        myinfoImageAdapter = new MyinfoImageAdapter(getSupportFragmentManager(), urlList);
        binding.viewpager.setAdapter(myinfoImageAdapter);
        // That single empty page is detected here and shown as a 0/0 counter; otherwise the
        // counter starts at page 1 of N.
        if (urlList.size() == 1 && TextUtils.isEmpty(urlList.get(0))) {
            viewModel.count.set(0);
            viewModel.currentIndex.set(0);
        } else {
            viewModel.currentIndex.set(1);
            viewModel.count.set(urlList.size());
        }
        // initView runs again on every refresh, so old listeners are removed first; without this,
        // each reload would stack another listener.
        binding.viewpager.clearOnPageChangeListeners();
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions are 0-based while the counter is 1-based, so position 0
                // shows as 1.
                viewModel.currentIndex.set(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 饼状图
     */
    public void PieChart() {
        // Sets up the hollow chart with the grade as centre text, no legend and no rotation, then
        // feeds it the credit and relationship values parsed back from the view-model strings.
        pieChart = binding.acquaintancePcPieChart;
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0f, 5f, 0f, 0f);
        pieChart.setDragDecelerationFrictionCoef(1f);//设置拖动减速摩擦系数
        pieChart.setCenterText(viewModel.grade.get());//饼图中间的文字
        pieChart.setCenterTextSize(18f);//饼图中间的文字大小
        pieChart.setCenterTextColor(Color.argb(255, 110, 110, 110));
        pieChart.setDrawHoleEnabled(true);//空心饼图
        pieChart.setHoleColor(Color.WHITE);//中间的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);    //设置圆环的颜色
        pieChart.setTransparentCircleAlpha(110);    //设置圆环的透明度
        pieChart.setHoleRadius(60f);        //饼状图中间的圈的大小
        pieChart.setTransparentCircleRadius(40f); // 半透明圈
        pieChart.setDrawCenterText(true);//展示文字
        pieChart.setRotationEnabled(false);//设置是否可以手动旋转
        pieChart.setOnChartValueSelectedListener(this);//点击事件
        pieChart.getLegend().setEnabled(false);
        ArrayList<PieEntry> values = new ArrayList<PieEntry>();
        // Entry 0 is credit and entry 1 is relationship; setData depends on this order to read
        // them back by index.
        PieEntry pe = new PieEntry(Float.valueOf(viewModel.creditValue.get()));//信用值
        PieEntry pe1 = new PieEntry(Float.valueOf(viewModel.relationshipValue.get()));//人脉值
        values.add(pe);
        values.add(pe1);
        setData(values);
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);//设置动画
    }

    private void setData(ArrayList<PieEntry> pieEntries) {
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setDrawValues(false);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        float creditValueFloat = pieEntries.get(0).getValue();
        float relationshipValueFloat = pieEntries.get(1).getValue();
        String gradeStr = viewModel.grade.get();
        // A chart whose slices are all zero draws nothing, so when both values are 0 and the grade
        // is "0" each entry is replaced by 1 and coloured grey. This gives two equal grey halves.
        // The loop indexes pieEntries by PIE_COLORS.length, so it relies on exactly two entries.
        if (creditValueFloat == 0 && relationshipValueFloat == 0 && "0".equals(gradeStr)) {
            for (int i = 0; i < PIE_COLORS.length; i++) {
                pieEntries.set(i, new PieEntry(1));
                colors.add(Color.rgb(238, 238, 238));
            }
        } else {
            // Otherwise the colours follow the entry order: green for credit, blue for
            // relationship.
            for (int c : PIE_COLORS) {
                colors.add(c);
            }
        }
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        // The chart is made visible only once data is set.
        pieChart.setVisibility(View.VISIBLE);
        // 刷新 绘制
        pieChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected boolean initDark() {
        return false;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item opens StrangerEditActivity with mode "2" and the current myInfo, which
        // is still null if the first load has not finished.
        StrangerEditActivity.startActivity(this, "2", myInfo);
        return true;
    }

    @Override
    public void onMessage(UIMessage uiMessage) {
        // The reload runs only while another activity is in front; when this screen is the current
        // activity, the message is ignored.
        if (UIMessage.MsgId.REFRESH_USERINFO.equals(uiMessage.getMsg_id())) {
            if (AppManager.getAppManager().currentActivity() != this) {
                getData();
            }
        }
    }
}
