/*
 * Retrofit declaration of the account, config and wallet endpoints. Each method posts a prebuilt
 * JSON RequestBody to a path relative to the Retrofit base URL. Each returns an RxJava Observable
 * of the parsed reply.
 */
package com.lx.longxin2.main.main.net.serv;

import com.lx.longxin2.main.main.net.model.BalanceResult;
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

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account, sign-in, configuration and wallet calls: one JSON POST each, the path being the method name.
 */
public interface RegService {

    /**
     * Expects telephone, vedifyType, timestamp and an MD5 sign, as ForgetPasswordActivity builds
     * them; a result of "1" means the code was sent.
     */
    @POST("sendSmCode")
    Observable<CodeResult> sendSmCode(@Body RequestBody body);

    @POST("verifyPhone")
    Observable<CodeResult> verifyPhone(@Body RequestBody body);

    @POST("registerPhone")
    Observable<CodeResult> registerPhone(@Body RequestBody body);

    /**
     * The account calls from sendSmCode through modCertificationInfo all decode into CodeResult,
     * so their status is the result string, not a businessCode.
     */
    @POST("loginSimple")
    Observable<CodeResult> loginSimple(@Body RequestBody body);

    @POST("loginQuick")
    Observable<CodeResult> loginQuick(@Body RequestBody body);

    @POST("reSetPass")
    Observable<CodeResult> reSetPass(@Body RequestBody body);

    @POST("changePw")
    Observable<CodeResult> changePw(@Body RequestBody body);

    @POST("verifyTelephone")
    Observable<CodeResult> verifyTelephone(@Body RequestBody body);

    @POST("modTelephone")
    Observable<CodeResult> modTelephone(@Body RequestBody body);

    @POST("modCertificationInfo")
    Observable<CodeResult> modCertificationInfo(@Body RequestBody body);

    /**
     * Both system calls decode into the same SystemConfigureResult.
     */
    @POST("systemConfigInfo")
    Observable<SystemConfigureResult> systemConfigInfo(@Body RequestBody body);

    @POST("getGateAddr")
    Observable<SystemConfigureResult> getGateAddr(@Body RequestBody body);

    /**
     * Answered with BusinessConfigResult, whose result is also a "1"-style string.
     */
    @POST("queryBusinessConfig")
    Observable<BusinessConfigResult> queryBusinessConfig(@Body RequestBody body);

    /**
     * The wallet calls begin here; the balance, bill-list and system-config replies extend
     * BasePayResult and report business success as businessCode 1.
     */
    @POST("queryBalance")
    Observable<BalanceResult> queryBalance(@Body RequestBody body);

    @POST("queryBillList")
    Observable<BillListResult> queryBillList(@Body RequestBody body);

    @POST("queryBillDetail")
    Observable<BillDetailsResult> queryBillDetail(@Body RequestBody body);

    @POST("queryMBillStatistics")
    Observable<LxbBillStatResult> queryMBillStatistics(@Body RequestBody body);

    @POST("queryYBillStatistics")
    Observable<LxbBillStatResult> queryYBillStatistics(@Body RequestBody body);

    @POST("setPayPassword")
    Observable<PayResult> setPayPassword(@Body RequestBody body);

    @POST("modifyPayPassword")
    Observable<PayResult> modifyPayPassword(@Body RequestBody body);

    @POST("queryBillType")
    Observable<BillTypeResult> queryBillType(@Body RequestBody body);

    /**
     * Its PayAuthResult carries the jwtToken, account id and password flag that AuthUtils.getAuth
     * stores.
     */
    @POST("auth")
    Observable<PayAuthResult> auth(@Body RequestBody body);

    @POST("queryPdtList")
    Observable<PdtListResult> queryPdtList(@Body RequestBody body);

    /**
     * Replies with SysConfigResult, whose cfg_val arrives as a string.
     */
    @POST("querySystemConfigList")
    Observable<SysConfigResult> querySystemConfigList(@Body RequestBody body);

    /**
     * Recharge and recharge lookup use their own reply types, LxbPayResult and LxbQueryResult.
     */
    @POST("perRecharge")
    Observable<LxbPayResult> perRecharge(@Body RequestBody body);

    @POST("queryRecharge")
    Observable<LxbQueryResult> queryRecharge(@Body RequestBody body);
}
