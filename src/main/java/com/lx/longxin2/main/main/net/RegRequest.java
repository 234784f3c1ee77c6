/*
 * Wraps each RegService endpoint in a method that sends a ready-made RequestBody and reports the
 * outcome to an IResponse callback. Every method gets a client from RetrofitClient2, creates
 * RegService from it, and chains lifecycle binding (when a view model is given), scheduling and
 * exception transformers before subscribing. Plain replies such as CodeResult go straight to the
 * callback. The wallet calls on getInstance6 first check the return code, route failures to
 * authFail or throwable, and pass business codes other than 1 to onResponse for a toast and
 * sometimes a screen change. Transport errors always reach the caller as a fixed network-error
 * message rather than the original exception.
 */
package com.lx.longxin2.main.main.net;

import android.os.Bundle;
import android.util.Log;

import com.lx.longxin2.main.main.net.model.BalanceResult;
import com.lx.longxin2.main.main.net.model.BasePayResult;
import com.lx.longxin2.main.main.net.model.BillDetailsResult;
import com.lx.longxin2.main.main.net.model.BillListResult;
import com.lx.longxin2.main.main.net.model.BillTypeResult;
import com.lx.longxin2.main.main.net.model.BusinessConfigResult;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.net.model.LxbBillStatResult;
import com.lx.longxin2.main.main.net.model.LxbPayResult;
import com.lx.longxin2.main.main.net.model.LxbQueryResult;
import com.lx.longxin2.main.main.net.model.PayAuthResult;
import com.lx.longxin2.main.main.net.model.PayResult;
import com.lx.longxin2.main.main.net.model.PdtListResult;
import com.lx.longxin2.main.main.net.model.SysConfigResult;
import com.lx.longxin2.main.main.net.model.SystemConfigureResult;
import com.lx.longxin2.main.main.net.serv.RegService;
import com.lx.longxin2.main.mine.ui.activity.certification.CertificationActivity;
import com.lx.longxin2.main.mine.ui.activity.wallet.LxbNewPwActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.RequestBody;

/**
 * Holds no state besides its own singleton, so calls from different view models share nothing but
 * the static instance and can run side by side.
 */
public class RegRequest {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final RegRequest regRequest = new RegRequest();
    /**
     * Kept private so the static field stays the only instance; there is nothing to initialise.
     */
    private RegRequest(){

    }

    /**
     * Returns the same object on every call, so callers may cache it or fetch it again as they
     * like.
     */
    public static RegRequest getInstance(){
        return regRequest;
    }

    /**
     * Sends the body through the client from RetrofitClient2.getInstance and reports the
     * CodeResult. Its error handler differs from the other CodeResult calls: it checks response
     * for null and also shows a long toast with the network-error text, so the user sees a message
     * even when no callback is given.
     */
    public void sendSmCode(BaseViewModel viewModel, RequestBody body, IResponse response){
        // The order of the chain matters: bindToLifecycle ties the request to the view model's
        // lifecycle provider, schedulersTransformer picks the threads, and exceptionTransformer
        // converts failures before they reach the error consumer. The view model must be non-null
        // because getLifecycleProvider is called while the chain is built, before any request goes
        // out. A RegService is requested from the client anew on every call; this class keeps
        // none.
        RetrofitClient2.getInstance()
                .create(RegService.class)
                .sendSmCode(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    // Runs once for each reply that gets through the transformers. The CodeResult
                    // is forwarded unchanged, so any failure flag inside it is left for the caller
                    // to check.
                    @Override
                    public void accept(CodeResult stringBaseResponse) throws Exception {
                        // getResult and getSigCode are only logged under the tag reg; neither
                        // value affects what happens next.
                        Log.i("reg","stringBaseResponse:  " + stringBaseResponse.getResult());
                        Log.i("reg","stringBaseResponse:  " + stringBaseResponse.getSigCode());
                        // A null response is accepted on this path, and the reply is then only
                        // logged.
                        if(response!=null){
                            response.accept(stringBaseResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Every failure, whatever its cause, becomes a new Exception with the fixed
                    // network-error text. Callers therefore cannot tell a timeout from a parse
                    // error, and the original message appears only in the log.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        if(response!=null){
                            response.throwable(new Exception("网络连接错误"));
                        }
                        // The toast runs after the callback and also when response is null, so
                        // this method always gives visible feedback on failure.
                        ToastUtils.showLong("网络连接错误");
                    }
                }, new Action() {
                    // Runs only when the stream completes normally. Under the RxJava contract it
                    // is never called after the error consumer, so code that must run on both
                    // outcomes cannot live here alone.
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Same flow as sendSmCode but on the client from getInstance4. The error consumer shows no
     * toast and calls response.throwable directly, so callers pass a non-null response and show
     * their own message.
     */
    public void verifyPhone(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance4()
                .create(RegService.class)
                .verifyPhone(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    // Logs both result and sigCode, then hands the CodeResult on only if a
                    // callback exists.
                    @Override
                    public void accept(CodeResult stringBaseResponse) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + stringBaseResponse.getResult());
                        Log.i("reg","stringBaseResponse:  " + stringBaseResponse.getSigCode());
                        if(response!=null){
                            response.accept(stringBaseResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Replaces the failure with the generic network-error exception; the real
                    // cause goes only to the log.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    // Only logs completion. A caller that needs to know the request has finished
                    // relies on accept or throwable instead.
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Sends the registration body through getInstance4 and returns the raw CodeResult. This method
     * inspects its fields only for logging, so the caller decides from the result whether
     * registration succeeded.
     */
    public void registerPhone(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance4()
                .create(RegService.class)
                .registerPhone(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    // If response.accept throws, RxJava's lambda observer disposes the
                    // subscription and passes that exception to the error consumer below. A fault
                    // in the caller's handler then comes back as a network error.
                    @Override
                    public void accept(CodeResult stringBaseResponse) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + stringBaseResponse.getResult());
                        Log.i("reg","stringBaseResponse:  " + stringBaseResponse.getSigCode());
                        if(response!=null){
                            response.accept(stringBaseResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // response.throwable is called without a null check on this path, unlike the
                    // success path above.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * A login call on getInstance4 with the same shape as registerPhone. The CodeResult reaches
     * response.accept without any check, and any transport or conversion failure becomes
     * response.throwable with the generic message.
     */
    public void  loginSimple(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance4()
                .create(RegService.class)
                .loginSimple(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    // The parameter is named codeResult here instead of stringBaseResponse; the
                    // logging and forwarding are the same as in the earlier CodeResult calls.
                    @Override
                    public void accept(CodeResult codeResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + codeResult.getResult());
                        Log.i("reg","stringBaseResponse:  " + codeResult.getSigCode());
                        if(response!=null){
                            response.accept(codeResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Because of the lifecycle binding, this consumer may never run if the view
                    // model's lifecycle ends the subscription first; in that case the caller
                    // receives neither callback.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Quick login on getInstance4. It is handled exactly like loginSimple and differs only in the
     * RegService endpoint it calls.
     */
    public void loginQuick(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance4()
                .create(RegService.class)
                .loginQuick(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    // The sig code logged here is not stored or passed on separately; the caller
                    // reads it from the same CodeResult if needed.
                    @Override
                    public void accept(CodeResult codeResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + codeResult.getResult());
                        Log.i("reg","stringBaseResponse:  " + codeResult.getSigCode());
                        if(response!=null){
                            response.accept(codeResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Password reset through getInstance4. Unlike the login calls it logs only getResult, not the
     * sig code, before forwarding the CodeResult.
     */
    public void reSetPass(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance4()
                .create(RegService.class)
                .reSetPass(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    // A reply only counts as a failure to the caller if the caller itself checks
                    // its fields; this layer treats every parsed reply as delivered.
                    @Override
                    public void accept(CodeResult codeResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + codeResult.getResult());
                        if(response!=null){
                            response.accept(codeResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Changes the login password via getInstance4. The flow matches reSetPass: one log line, a
     * null-guarded forward on success, and a direct generic-error callback on failure.
     */
    public void changePw(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance4()
                .create(RegService.class)
                .changePw(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    @Override
                    public void accept(CodeResult codeResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + codeResult.getResult());
                        if(response!=null){
                            response.accept(codeResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Checks a telephone number via getInstance4. The CodeResult is forwarded as received; no code
     * or message in it is interpreted here.
     */
    public void verifyTelephone(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance4()
                .create(RegService.class)
                .verifyTelephone(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    @Override
                    public void accept(CodeResult codeResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + codeResult.getResult());
                        if(response!=null){
                            response.accept(codeResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Changes the telephone number on getInstance4 with the same forwarding and error handling as
     * verifyTelephone.
     */
    public void modTelephone(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance4()
                .create(RegService.class)
                .modTelephone(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    @Override
                    public void accept(CodeResult codeResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + codeResult.getResult());
                        if(response!=null){
                            response.accept(codeResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Sends changed certification data on getInstance4. It shares the CodeResult handling of the
     * other account calls, so the caller checks the result itself.
     */
    public void modCertificationInfo(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance4()
                .create(RegService.class)
                .modCertificationInfo(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CodeResult>() {
                    @Override
                    public void accept(CodeResult codeResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + codeResult.getResult());
                        if(response!=null){
                            response.accept(codeResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Takes no view model, so the chain has no bindToLifecycle step. The request on the
     * getInstance2 client runs until it completes or fails, even if a screen closes, and the
     * callback may fire after the caller is gone.
     */
    public void systemConfigInfo(RequestBody body, IResponse response){
        RetrofitClient2.getInstance2()
                .create(RegService.class)
                .systemConfigInfo(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<SystemConfigureResult>() {
                    // The SystemConfigureResult is passed on whole; the configuration values
                    // inside it are not read or stored by this class.
                    @Override
                    public void accept(SystemConfigureResult  systemConfigureResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + systemConfigureResult.getResult());
                        if(response!=null){
                            response.accept(systemConfigureResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // There is no lifecycle binding here, so this consumer always runs on failure.
                    // It calls response.throwable directly, which makes a non-null response a
                    // requirement.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Uses the getInstance3 client and parses the reply as SystemConfigureResult, the same type as
     * systemConfigInfo. Unlike that method, it is bound to the view model's lifecycle.
     */
    public void getGateAddr(BaseViewModel viewModel, RequestBody body, IResponse response){
        RetrofitClient2.getInstance3()
                .create(RegService.class)
                .getGateAddr(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<SystemConfigureResult>() {
                    // Only getResult is logged; the reply goes to the callback without any check.
                    @Override
                    public void accept(SystemConfigureResult  systemConfigureResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + systemConfigureResult.getResult());
                        if(response!=null){
                            response.accept(systemConfigureResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Unbound like systemConfigInfo, on the getInstance5 client. The BusinessConfigResult is
     * forwarded as received whenever a callback exists.
     */
    public void queryBusinessConfig(RequestBody body, IResponse response){
        RetrofitClient2.getInstance5()
                .create(RegService.class)
                .queryBusinessConfig(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BusinessConfigResult>() {
                    @Override
                    public void accept(BusinessConfigResult baseConfigResult) throws Exception {
                        Log.i("reg","stringBaseResponse:  " + baseConfigResult.getResult());
                        if(response!=null){
                            response.accept(baseConfigResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * The first wallet call on getInstance6, which sorts each reply before calling back. With
     * returnCode SUCCESS, the result goes to response.accept, and also to onResponse when
     * businessCode is not 1. Any other returnCode leads to authFail for the three token messages,
     * or to throwable carrying returnMsg.
     */
    public void queryBalance(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .queryBalance(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BalanceResult>() {
                    // Unlike the CodeResult calls, this consumer logs nothing, so a successful
                    // reply leaves no trace in the log.
                    @Override
                    public void accept(BalanceResult balanceResult) throws Exception {
                        // The whole sorting sits inside this null check. With a null response,
                        // neither a callback nor onResponse runs, so business-code toasts are
                        // skipped as well.
                        if(response!=null){
                            // Putting the constant first in equals keeps a null returnCode from
                            // throwing; such a reply simply falls into the else branch as a
                            // failure.
                            if("SUCCESS".equals(balanceResult.getReturnCode())){
                                // The caller gets the result before onResponse runs, so its own
                                // handling happens before any toast or screen change triggered
                                // below.
                                response.accept(balanceResult);
                                // Example: businessCode 1 calls only accept; 1002 calls accept and
                                // then shows the insufficient-balance toast; 1006 also starts
                                // CertificationActivity. A code that onResponse does not list,
                                // such as 0, passes this test but has no visible effect there.
                                if(1 != balanceResult.getBusinessCode()) {
                                    onResponse(viewModel, balanceResult);
                                }
                            }else {
                                // The three messages are compared exactly and case-sensitively;
                                // any other text, including null, falls through to throwable.
                                if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                    response.authFail();
                                }else {
                                    // The server's returnMsg becomes the exception message. A null
                                    // returnMsg gives an Exception whose getMessage is null.
                                    response.throwable(new Exception(balanceResult.getReturnMsg()));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Transport failures bypass the sorting above and never reach authFail,
                    // whatever their cause.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Bill list query on getInstance6, sorted like queryBalance. The BillListResult reaches accept
     * even when its businessCode then triggers an onResponse toast.
     */
    public void queryBillList(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .queryBillList(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BillListResult>() {
                    @Override
                    public void accept(BillListResult balanceResult) throws Exception {
                        if(response!=null){
                            // Only this returnCode value counts as success; a reply with any other
                            // value, even one carrying list data, takes the failure branches.
                            if("SUCCESS".equals(balanceResult.getReturnCode())){
                                response.accept(balanceResult);
                                if(1 != balanceResult.getBusinessCode()) {
                                    onResponse(viewModel, balanceResult);
                                }
                            }else {
                                if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                    response.authFail();
                                }else {
                                    // Here too the server's own failure text is passed to the
                                    // caller rather than the generic network message.
                                    response.throwable(new Exception(balanceResult.getReturnMsg()));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Bill detail query on getInstance6. It uses the same sorting and the same order of accept
     * before onResponse as queryBalance.
     */
    public void queryBillDetail(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .queryBillDetail(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BillDetailsResult>() {
                    @Override
                    public void accept(BillDetailsResult balanceResult) throws Exception {
                        if(response!=null){
                            if("SUCCESS".equals(balanceResult.getReturnCode())){
                                response.accept(balanceResult);
                                // Only a businessCode of exactly 1 skips onResponse; every other
                                // value, listed or not, is handed over.
                                if(1 != balanceResult.getBusinessCode()) {
                                    onResponse(viewModel, balanceResult);
                                }
                            }else {
                                if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                    response.authFail();
                                }else {
                                    response.throwable(new Exception(balanceResult.getReturnMsg()));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Shares LxbBillStatResult and all of its handling with queryYBillStatistics; the two differ
     * only in the RegService endpoint called.
     */
    public void queryMBillStatistics(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .queryMBillStatistics(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<LxbBillStatResult>() {
                    @Override
                    public void accept(LxbBillStatResult balanceResult) throws Exception {
                        if(response!=null){
                            if("SUCCESS".equals(balanceResult.getReturnCode())){
                                response.accept(balanceResult);
                                // onResponse receives this result as a BasePayResult, so it can
                                // read getBusinessCode from every wallet result type.
                                if(1 != balanceResult.getBusinessCode()) {
                                    onResponse(viewModel, balanceResult);
                                }
                            }else {
                                if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                    response.authFail();
                                }else {
                                    response.throwable(new Exception(balanceResult.getReturnMsg()));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Yearly counterpart by name of queryMBillStatistics, with identical sorting, callbacks and
     * error text.
     */
    public void queryYBillStatistics(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .queryYBillStatistics(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<LxbBillStatResult>() {
                    @Override
                    public void accept(LxbBillStatResult balanceResult) throws Exception {
                        if(response!=null){
                            if("SUCCESS".equals(balanceResult.getReturnCode())){
                                response.accept(balanceResult);
                                if(1 != balanceResult.getBusinessCode()) {
                                    onResponse(viewModel, balanceResult);
                                }
                            }else {
                                if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                    response.authFail();
                                }else {
                                    response.throwable(new Exception(balanceResult.getReturnMsg()));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * Sets the pay password and returns PayResult, handled like queryBalance. A repeated
     * submission, for example, reaches the caller through accept first, and then onResponse shows
     * its toast for code 1005.
     */
    public void setPayPassword(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .setPayPassword(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult balanceResult) throws Exception {
                        if(response!=null){
                            if("SUCCESS".equals(balanceResult.getReturnCode())){
                                response.accept(balanceResult);
                                if(1 != balanceResult.getBusinessCode()) {
                                    onResponse(viewModel, balanceResult);
                                }
                            }else {
                                // The token messages lead to authFail without any toast from this
                                // class; the caller's authFail implementation decides what the
                                // user sees.
                                if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                    response.authFail();
                                }else {
                                    response.throwable(new Exception(balanceResult.getReturnMsg()));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Changes the pay password, with the same PayResult type and the same sorting as
     * setPayPassword.
     */
    public void modifyPayPassword(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .modifyPayPassword(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult balanceResult) throws Exception {
                        if(response!=null){
                            if("SUCCESS".equals(balanceResult.getReturnCode())){
                                response.accept(balanceResult);
                                // A wrong-password reply with code 1003 still counts as a
                                // returnCode success here, so accept runs before the error toast
                                // appears.
                                if(1 != balanceResult.getBusinessCode()) {
                                    onResponse(viewModel, balanceResult);
                                }
                            }else {
                                if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                    response.authFail();
                                }else {
                                    response.throwable(new Exception(balanceResult.getReturnMsg()));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }
    /**
     * The only wallet call whose error consumer also shows a toast, with its own network-failure
     * text that asks the user to retry. The toast comes before the generic exception is passed on.
     * On success it follows the queryBalance sorting.
     */
    public void queryBillType(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .queryBillType(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BillTypeResult>() {
                    @Override
                    public void accept(BillTypeResult balanceResult) throws Exception {
                        if(response!=null){
                            if("SUCCESS".equals(balanceResult.getReturnCode())){
                                response.accept(balanceResult);
                                if(1 != balanceResult.getBusinessCode()) {
                                    onResponse(viewModel, balanceResult);
                                }
                            }else {
                                if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                        "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                    response.authFail();
                                }else {
                                    response.throwable(new Exception(balanceResult.getReturnMsg()));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        // Shown before the callback runs, so the message appears whatever the
                        // callback then does.
                        ToastUtils.showLong("网络连接失败，请重试");
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Pay authorisation on getInstance6, returning PayAuthResult. The sorting matches
     * queryBalance, but there is no outer null check, so response must be non-null on every path,
     * including success.
     */
    public void auth(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .auth(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<PayAuthResult>() {
                    @Override
                    public void accept(PayAuthResult balanceResult) throws Exception {
                        // Without the outer guard, this branch calls response.accept directly. A
                        // null response throws here, and the error consumer then runs with that
                        // exception.
                        if("SUCCESS".equals(balanceResult.getReturnCode())){
                            response.accept(balanceResult);
                            if(1 != balanceResult.getBusinessCode()) {
                                onResponse(viewModel, balanceResult);
                            }
                        }else {
                            if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                response.authFail();
                            }else {
                                response.throwable(new Exception(balanceResult.getReturnMsg()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Product list query on getInstance6. It is handled like auth: the same three-way sorting with
     * no null check around it.
     */
    public void queryPdtList(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .queryPdtList(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<PdtListResult>() {
                    @Override
                    public void accept(PdtListResult balanceResult) throws Exception {
                        if("SUCCESS".equals(balanceResult.getReturnCode())){
                            response.accept(balanceResult);
                            // The product list still reaches the caller when onResponse is about
                            // to show a business-code toast.
                            if(1 != balanceResult.getBusinessCode()) {
                                onResponse(viewModel, balanceResult);
                            }
                        }else {
                            if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                response.authFail();
                            }else {
                                response.throwable(new Exception(balanceResult.getReturnMsg()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Like auth, this call needs a non-null response. Unlike the earlier wallet calls, a non-auth
     * failure reports the fixed network-error text instead of the server's returnMsg.
     */
    public void querySystemConfigList(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .querySystemConfigList(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<SysConfigResult>() {
                    @Override
                    public void accept(SysConfigResult balanceResult) throws Exception {
                        if("SUCCESS".equals(balanceResult.getReturnCode())){
                            response.accept(balanceResult);
                            if(1 != balanceResult.getBusinessCode()) {
                                onResponse(viewModel, balanceResult);
                            }
                        }else {
                            if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                response.authFail();
                            }else {
                                // The server's returnMsg is dropped here, so the caller cannot
                                // tell this failure from a transport error.
                                response.throwable(new Exception("网络连接错误"));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Returns LxbPayResult and is the only wallet call that never uses onResponse. On SUCCESS the
     * result is forwarded whatever its businessCode, so codes such as 1002 show no toast and must
     * be read by the caller.
     */
    public void perRecharge(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .perRecharge(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<LxbPayResult>() {
                    @Override
                    public void accept(LxbPayResult balanceResult) throws Exception {
                        if("SUCCESS".equals(balanceResult.getReturnCode())){
                            // No businessCode check follows, so no screen is opened from here even
                            // for codes 1006 or 1007.
                            response.accept(balanceResult);
                        }else {
                            if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                response.authFail();
                            }else {
                                // A non-auth failure is reported with the generic network text,
                                // not the server's message.
                                response.throwable(new Exception("网络连接错误"));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    /**
     * Returns LxbQueryResult. Success takes the onResponse path again, and non-auth failures use
     * the generic text, as in querySystemConfigList.
     */
    public void queryRecharge(BaseViewModel viewModel,RequestBody body, IResponse response){
        RetrofitClient2.getInstance6()
                .create(RegService.class)
                .queryRecharge(body)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<LxbQueryResult>() {
                    @Override
                    public void accept(LxbQueryResult balanceResult) throws Exception {
                        if("SUCCESS".equals(balanceResult.getReturnCode())){
                            response.accept(balanceResult);
                            // The view model passed in is the one onResponse uses to start a
                            // screen for codes 1006 and 1007.
                            if(1 != balanceResult.getBusinessCode()) {
                                onResponse(viewModel, balanceResult);
                            }
                        }else {
                            if("NOT_AUTH".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_AUTH_FAIL".equals(balanceResult.getReturnMsg()) ||
                                    "TOKEN_EXPIRED".equals(balanceResult.getReturnMsg())){
                                response.authFail();
                            }else {
                                response.throwable(new Exception("网络连接错误"));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("reg","throwable:  " + throwable.getMessage());
                        response.throwable(new Exception("网络连接错误"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("reg","over");
                    }
                });
    }

    // Shows a toast for a non-success business code and opens the matching screen where one is needed.
    private void onResponse(BaseViewModel viewModel,BasePayResult basePayResult){
        // Each branch compares the same getter against one fixed code, so at most one branch runs.
        // Codes not listed, including 1, do nothing here, although every caller already filters
        // out 1.
        if(1001 == basePayResult.getBusinessCode()){
            ToastUtils.showLong("账户不存在");

        }else if(1002 == basePayResult.getBusinessCode()){
            ToastUtils.showLong("账户余额不足");

        }else if(1003 == basePayResult.getBusinessCode()){
            ToastUtils.showLong("账户支付密码错误");

        }else if(1004 == basePayResult.getBusinessCode()){
            ToastUtils.showLong("账户无效(冻结、注销)");

        }else if(1005 == basePayResult.getBusinessCode()){
            ToastUtils.showLong("重复请求");

        }else if(1006 == basePayResult.getBusinessCode()){
            ToastUtils.showLong("未进行实名制");
            // Starts the screen through the view model passed in by the wallet method, the same
            // one the request was bound to; the toast is shown first.
            viewModel.startActivity(CertificationActivity.class);

        }else if(1007 == basePayResult.getBusinessCode()){
            ToastUtils.showLong("未设置支付密码");
            // A new Bundle is built on every call; it carries LxbNewPwActivity.NEW_PW under the
            // key type to the activity being started.
            Bundle bundle = new Bundle();
            bundle.putInt("type", LxbNewPwActivity.NEW_PW);
            viewModel.startActivity(LxbNewPwActivity.class, bundle);

        }else if(1008 == basePayResult.getBusinessCode()){
            ToastUtils.showLong("账户类型不是个人账户");

        }else if(9999 == basePayResult.getBusinessCode()){
            // The last listed code; any other value leaves the method without a toast or a screen
            // change.
            ToastUtils.showLong("系统错误");

        }
    }
}
