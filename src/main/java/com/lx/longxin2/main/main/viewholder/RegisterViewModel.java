/*
 * Runs the registration entry screen: the phone number is normalised and checked locally, then
 * posted to the phone verification endpoint, and on result code "1" SendCodeActivity is started
 * with the normalised number. The other commands close the screen, clear the input, or open the
 * user agreement and privacy pages in WebViewActivity under the config manager's about URL. The
 * host sets mCustomDialog, act and the error text from setErrorPhone, and the commands read them
 * directly.
 */
package com.lx.longxin2.main.main.viewholder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.ui.SendCodeActivity;
import com.lx.longxin2.main.main.utils.PromptStrUtil;
import com.lx.longxin2.main.mine.ui.activity.set.WebViewActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterViewModel extends BaseViewModel {

    public ObservableField<String> phoneNum = new ObservableField<>();
    /**
     * Shown at the start of each verification and dismissed when it ends, so it must be assigned
     * before loginOnClickCommand runs.
     */
    public CustomDialog mCustomDialog;
    private String errorPhone;


    public RegisterViewModel(@NonNull Application application) {
        super(application);
        // Assigns the private application field declared further down; the commands themselves use
        // BaseViewModel's getApplication.
        this.application = application;
    }

    public BindingCommand loginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mCustomDialog.show();
            // Formatted once and captured as final, so the check, the request body and the intent
            // extra all use the same normalised number.
            final String phone = RegexUtils.formatPhoneNum(phoneNum.get());
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showLong(errorPhone);
                mCustomDialog.dismiss();
                return;
            }


            Map<String, String> postBody = new LinkedHashMap<>();
            postBody.put("telephone", phone);

            String str = new Gson().toJson(postBody);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);

            //校验手机号信息
            RegRequest.getInstance().verifyPhone(RegisterViewModel.this, body, new IResponse<CodeResult>() {

                @Override
                public void accept(CodeResult result) {
                    // Registration continues on "1", whereas ForgetViewModel continues on "2" from
                    // the same verifyPhone call.
                    if ("1".equals(result.getResult())) {
                        //执行跳转功能
                        Intent intent = new Intent(getApplication(), SendCodeActivity.class);
                        intent.putExtra("number", phone);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().startActivity(intent);
                        mCustomDialog.dismiss();

                    } else {
                        // On other codes the dialog is dismissed and the message from
                        // PromptStrUtil.checkTeleStr is shown only when act has been set.
                        if (act != null) {
                            mCustomDialog.dismiss();
                            ToastUtils.showLong(PromptStrUtil.checkTeleStr(result.getResult()));
                        }
                    }
                }

                @Override
                public void throwable(Exception e) {
                    mCustomDialog.dismiss();
                    ToastUtils.showLong("网络连接错误");

                }
            });


        }
    });

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand toLoginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //这个是将输入框清空的
    public BindingCommand delete = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phoneNum.set("");
        }
    });

    //这个是用户协议的点击事件
    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Builds the URL from the configured about base plus the agreement page path; act is
            // the launching context, so it must be set.
            WebViewActivity.startActivity(act,
                    IMCore.getInstance().getImFileConfigManager().getAboutH5Url() + "/about/page/pact.html",
                    "《示例用户协议》");
        }
    });
    //这个是隐私条款的点击事件
    public BindingCommand privacyClauseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same pattern as the agreement link, with the privacy page path.
            WebViewActivity.startActivity(act,
                    IMCore.getInstance().getImFileConfigManager().getAboutH5Url() + "/about/page/secrecy.html",
                    "《示例隐私条款》");
        }
    });

    private Application application;

    public Activity act;


    public void setErrorPhone(String errorPhone) {
        this.errorPhone = errorPhone;
    }
}
