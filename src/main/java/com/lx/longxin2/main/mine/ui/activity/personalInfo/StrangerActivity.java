/*
 * Shows the current user's profile page: a collapsing header with the small avatar, a swipeable
 * gallery of avatar images, and nickname, signature and address bound through the view model.
 * initData sets up the toolbar and its scroll-driven styling first, then loads the profile off the
 * main thread and fills the views. A REFRESH_USERINFO UI message reruns the same load. The
 * toolbar's menu item opens the edit screen with the loaded profile, and onDestroy clears any
 * pending load.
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

import com.google.android.material.appbar.AppBarLayout;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.StrangerActivityBinding;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.mine.ui.adapter.MyinfoImageAdapter;
import com.lx.longxin2.main.mine.utils.AddressUtils;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.viewmodel.StrangerVM;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class StrangerActivity extends LxBaseActivity<StrangerActivityBinding,StrangerVM> implements PopupWindow.OnDismissListener, Toolbar.OnMenuItemClickListener {
    private MyinfoImageAdapter myinfoImageAdapter;

    private MyInfo  myInfo;

    /**
     * Holds the profile-load subscriptions so that onDestroy can clear them in one call.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Kept so that each setBannerData call can remove the previous listener before adding its own;
     * without this, every refresh would add one more listener to the pager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.stranger_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, StrangerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {}

    @Override
    public boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean initDark() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers for REFRESH_USERINFO so that onMessage can reload the profile when it changes.
        subscribeUIMessage(UIMessage.MsgId.REFRESH_USERINFO);
        // The toolbar and header listener are set up once here, before any data arrives, because
        // initView only fills in values and can run many times.
        initPicUI();
        getdata();

    }

    /**
     * Shows the loading dialog, reads the profile on an io thread and delivers it on the main
     * thread. If the profile is null nothing is emitted, so the views keep their previous values
     * and only the completion hook closes the dialog.
     */
    private void getdata() {
        mCustonDialog.show();
        mDisposables.add(Observable.create(new ObservableOnSubscribe<MyInfo>() {
            @Override
            public void subscribe(ObservableEmitter<MyInfo> emitter) throws Exception {
                MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                if(myInfo!=null){
                    emitter.onNext(myInfo);
                }
                // Completing even when nothing was emitted lets doOnComplete dismiss the dialog in
                // the null case too.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                mCustonDialog.dismiss();
            }
        }).subscribe(new Consumer<MyInfo>() {
            @Override
            public void accept(MyInfo myInfo) throws Exception {
                // Stored in the field because setBannerData reads avatarUrlTime from it and the
                // menu click passes it on, so it must be set before initView runs.
                StrangerActivity.this.myInfo = myInfo;
                initView(myInfo);
                mCustonDialog.dismiss();
            }
        }));
    }

    private void initView(MyInfo myInfo){
        viewModel.nickName.set(myInfo.nickname);
        viewModel.personalizedSignature.set(myInfo.description);
        // The numeric province and city ids are turned into strings by concatenating them with an
        // empty string.
        viewModel.address.set(AddressUtils.getAdress(""+myInfo.provinceId,""+myInfo.cityId));

        GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(myInfo.avatarSmallUrl), binding.ivImage,""+myInfo.userId);

        // avatarUrl holds comma-separated image paths; the trailing comma is stripped before
        // setBannerData splits it into pages.
        setBannerData(StringUtils.removeEndComma(myInfo.avatarUrl));
    }

    private void initPicUI(){
        binding.toolbar.setNavigationIcon(R.drawable.fanhui1_3);
        binding.toolbar.inflateMenu(R.menu.user_pic_toolbar_right);
        binding.toolbar.setOnMenuItemClickListener(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The activity runs in full-screen mode, so a top padding of one status bar height keeps
        // the toolbar's icons below the status bar.
        binding.toolbar.setPadding(0,statusBarHeight,0,0);
        // The title colour starts with alpha 0, so it is fully transparent.
        viewModel.toolbarTitleColor.set(Color.argb(0, 0, 0, 0));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                finish();
            }
        });

        //设置CollapsingToolbarLayout中标题文字的颜色，设置这两个属性才能生效，未展开时的颜色，展开时的颜色
        binding.ctlUser.setExpandedTitleColor(ContextCompat.getColor(this, R.color.sign_text_touming));
        binding.ctlUser.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.sign_text_black));

                /*为AppBarLayout添加监听，AppBarLayout中有一个内部接口
                OnOffsetChangedListener，当AppBarLayout的偏移值发生改变时会
                进行回调
                 */
        binding.alUser.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i){
                // The header height is 380dp in pixels. For example, with 1000 px and a 60 px
                // status bar the threshold is 1000 - 240 = 760 px. Scrolling past 760 switches to
                // the white toolbar and dark icons, and scrolling back below it restores the
                // transparent style. At exactly 760 neither branch runs, so the icons and status
                // bar keep their last state.
                int ulh = DisplayUtil.dip2px(StrangerActivity.this,380);
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Switch toolbar style once the header is scrolled past (header height - 4 status bar heights)
                if (Math.abs(i)>ulh-statusBarHeight*4) {
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.toolbar.setNavigationIcon(R.drawable.nav_return);
                    binding.toolbar.getMenu().findItem(R.id.action_modify).setIcon(R.drawable.bianji_3);
                    StatusBarUtils.setStatusBar( StrangerActivity.this,R.color.white,false);
                } else if(Math.abs(i)<ulh-statusBarHeight*4) {
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.toolbar.setNavigationIcon(R.drawable.fanhui1_3);
                    binding.toolbar.getMenu().findItem(R.id.action_modify).setIcon(R.drawable.bianji1_3);
                    StatusBarUtils.setStatusBar( StrangerActivity.this,R.color.white,true);
                }

            }
        });

    }



    /**
     * Builds one page URL per avatar path, each with "?" and avatarUrlTime appended. For example,
     * "a.jpg,b.jpg" gives two URLs. An empty string gives one "" page, which sets count and
     * currentIndex to 0. Otherwise currentIndex starts at 1 and count is the list size.
     */
    private void setBannerData(String avatars) {

        List<String> list = new ArrayList<>();

        if(avatars.contains(",")){
            for (int i = 0 ; i<avatars.split(",").length;i++){
                list.add(ImageUrlUtils.getMyInfoImageUrl(avatars.split(",")[i])+ "?" +myInfo.avatarUrlTime);
            }
        }else {
            if(!TextUtils.isEmpty(avatars)){
                list.add(ImageUrlUtils.getMyInfoImageUrl(avatars)+ "?" +myInfo.avatarUrlTime);
            }else {
                list.add("");
            }

        }

        // A new adapter is created on every load, so a refresh replaces all the pages.
        myinfoImageAdapter = new MyinfoImageAdapter(getSupportFragmentManager(), list);
        binding.viewpager.setAdapter(myinfoImageAdapter);
        if(list.size() == 1 && TextUtils.isEmpty(list.get(0))){
            viewModel.count.set(0);
            viewModel.currentIndex.set(0);
        }else {
            viewModel.currentIndex.set(1);
            viewModel.count.set(list.size());
        }


        if (mPageChangeListener != null) {
            binding.viewpager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // ViewPager positions start at 0, so one is added to match the 1-based index set
                // in setBannerData.
                viewModel.currentIndex.set(i + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        binding.viewpager.addOnPageChangeListener(mPageChangeListener);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Passes the fixed mode "1" and the last profile that was loaded to the edit screen.
        StrangerEditActivity.startActivity(this,"1",myInfo);
        return true;
    }

    @Override
    public void onMessage(UIMessage message) {
        if(UIMessage.MsgId.REFRESH_USERINFO.equals(message.getMsg_id())){
            getdata();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing before the superclass teardown disposes any load still in flight, so its
        // callbacks no longer reach this activity's views or dialog.
        mDisposables.clear();
        super.onDestroy();

    }
}
