/*
 * Holds the bindable state of the "me" page: String fields for profile text, Integer fields that
 * carry View visibility constants, and selNumberTop, which holds a size computed by
 * DisplayUtil.dip2px. The layout reads these fields and invokes the BindingCommand fields. del is
 * the command built in the constructor; when run, it hides the non_real_name section and sets
 * selNumberTop.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lx.longxin2.main.main.utils.DisplayUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 我页面的VM
 */
public class MeViewModel extends BaseViewModel {
    public ObservableField<String> level = new ObservableField<>();
    public ObservableField<String> relationshipValue = new ObservableField<>();
    public ObservableField<String> creditValue = new ObservableField<>();
    public ObservableField<String> lxNum = new ObservableField<>();
    /**
     * Starts GONE. Together with the defaults below, these initial values decide what the page
     * shows before any data is written into the fields.
     */
    public ObservableField<Integer> idcardBirthdayShow = new ObservableField<>(View.GONE);
    /**
     * Starts VISIBLE. del is the code here that sets it to GONE, and nothing in this class sets it
     * back.
     */
    public ObservableField<Integer> non_real_name = new ObservableField<>(View.VISIBLE);

    private int progress;
    /**新的详情页的数据*/
    //图片
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableField<String> imgPath2 = new ObservableField<>();
    //姓名
    public ObservableField<String> name = new ObservableField<>();
    //个性签名
    public ObservableField<String> personalizedSignature = new ObservableField<>();
    //年龄
    public ObservableField<String> age = new ObservableField<>();
    public ObservableField<String> age2 = new ObservableField<>();
    public ObservableField<String> name2 = new ObservableField<>();
    //权限
    public ObservableField<Integer> jurisdiction = new ObservableField<>();
    //选号页面是否显示
    public ObservableField<Integer> isShowSelectNum = new ObservableField<>(View.VISIBLE);
    //管理员页面是否显示
    public ObservableField<Integer> isShowAdimin = new ObservableField<>(View.GONE);
    //手机号可见性
    public ObservableField<Integer> isShowLXPhone = new ObservableField<>(View.GONE);
    /**
     * adminTop and collectTop start VISIBLE, while selNumberTop below has no default.
     */
    public ObservableField<Integer> adminTop = new ObservableField<>(View.VISIBLE);
    /**
     * Has no initial value, so it stays null until del stores the converted 12 in it.
     */
    public ObservableField<Integer> selNumberTop = new ObservableField<>();
    public ObservableField<Integer> collectTop = new ObservableField<>(View.VISIBLE);
    //管理按钮逻辑
    public ObservableField<Integer> isSetting = new ObservableField<>(View.GONE);

    public MeViewModel(Application application) {
        super(application);
        // When run, del first hides the unverified-account notice and then stores
        // DisplayUtil.dip2px(context, 12) in selNumberTop. Both steps write bound fields, so the
        // layout picks up each change as it is set.
        del = new BindingCommand<>(() -> {
            non_real_name.set(View.GONE);
            selNumberTop.set(DisplayUtil.dip2px(Utils.getContext(),12));
        });
    }

    public void setProgress(int progress){
        this.progress = progress;
    }

    /**新UI 添加的功能*/
    public BindingCommand acquaintance = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

        }
    });

    public BindingCommand stranger = new BindingCommand<>(() -> {

    });

    public BindingCommand lxJianHao = new BindingCommand<>(() -> {

    });

    //管理页面
    public BindingCommand administration = new BindingCommand<>(() -> {

    });

    //收藏页面
    public BindingCommand collection = new BindingCommand<>(() -> {

    });

    //身份证页面
    public BindingCommand idcard = new BindingCommand<>(() -> {

    });

    //点击进入我的二维码
    public BindingCommand myQRCode = new BindingCommand<>(() -> {

    });

    //点击进入设置页面
    public BindingCommand setting = new BindingCommand<>(() -> {

    });

    //点击隐藏未认证账户
    public BindingCommand del;
}
