/*
 * Builds Retrofit clients that share one OkHttp setup and hands them out as lazily created
 * singletons, one per base URL. Each constructor call assembles an OkHttpClient with a persistent
 * cookie jar, header and cache interceptors, the helper's SSL socket factory, a logging
 * interceptor, fixed timeouts and a connection pool. It then wraps that client in a Retrofit
 * instance with Gson conversion and RxJava2 call adapters. The getInstance variants differ only in
 * where the base URL comes from. Callers get a service from create and run its Observables through
 * execute.
 */
package com.lx.longxin2.main.main.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.lx.longxin2.base.base.utils.HttpsUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import me.goldze.mvvmhabit.http.cookie.CookieJarImpl;
import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;
import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor;
import me.goldze.mvvmhabit.http.interceptor.CacheInterceptor;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能:POST网络数据管理类.
 */

public class RetrofitClient2 {

    //服务器地址
    public static String baseUrl = System.getProperty("lx.baseUrl", "https://commonweb.example:19002");


    /**
     * Seconds, used for both the connect timeout and the write timeout below.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * Passed to Cache as its maximum size in bytes: 10 * 1024 * 1024 = 10,485,760 bytes, or 10
     * MiB.
     */
    private static final int CACHE_TIMEOUT = 10 * 1024 * 1024;
    //okhttp
    private static OkHttpClient okHttpClient;
    private Retrofit retrofit;

    private Cache cache = null;
    private File httpCacheDirectory;
    /**
     * Read once when the class loads, so it holds whatever Utils returned at that moment and is
     * shared by every instance.
     */
    private static Context mContext = Utils.getContext();

    /**
     * An empty or null url falls back to baseUrl. Every call site in this class passes null for
     * headers.
     */
    private RetrofitClient2(String url, Map<String, String> headers){
        if (TextUtils.isEmpty(url)){
            url = baseUrl;
        }
        // Cache files go in an lx_cache folder under the app's cache directory.
        if (httpCacheDirectory == null) {
            httpCacheDirectory = new File(mContext.getCacheDir(), "lx_cache");
        }

        // If the cache cannot be created, the failure is only logged, cache stays null and
        // construction carries on.
        try {
            if (cache == null) {
                cache = new Cache(httpCacheDirectory, CACHE_TIMEOUT);
            }
        } catch (Exception e) {
            KLog.e("Could not create http cache", e);
        }
        // The built client is stored in the static okHttpClient, so each new instance replaces the
        // reference left by the previous one, while each Retrofit keeps the client it was built
        // with.
        HttpsUtils.SSLParams sslSocketFactory = HttpsUtils.getSslSocketFactory();
        //okhttp
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(mContext)))
                .addInterceptor(new BaseInterceptor(headers)) //添加头部信息,
                .addInterceptor(new CacheInterceptor(mContext))
                .sslSocketFactory(sslSocketFactory.sSLSocketFactory,sslSocketFactory.trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Delegates to the platform's default hostname verifier, so the
                        // certificate must still match the requested host.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                //这里可以添加自定义拦截器 比如日志打印等等
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // Captured before proceeding, so the log shows the request as the earlier
                        // interceptors left it.
                        Request request = chain.request();
                        // t1 and t2 bracket only what runs downstream of this interceptor, chiefly
                        // the network exchange.
                        long t1 = System.currentTimeMillis();

                        Response response = chain.proceed(chain.request());
                        long t2 = System.currentTimeMillis();

                        // The content type is saved first because string() consumes the original
                        // body.
                        MediaType type = response.body().contentType();

                        // Reads the whole body into memory. The rebuilt response below carries
                        // this copy so that later readers still get the content.
                        String content = response.body().string();
                        // Request and response details are printed only when the Interceptor tag
                        // is loggable at DEBUG. The timing line is printed every time.
                        if (Log.isLoggable("Interceptor", Log.DEBUG)) {
                            Log.e("Interceptor", "请求地址：| " + request.toString());
                            // Multipart bodies are skipped, so file parts are not read out as
                            // text.
                            if (request.body() != null && !(request.body() instanceof MultipartBody)) {
                                printParams(request.body());
                            }
                            Log.e("Interceptor", "请求体返回：| Response:" + content);
                        }
                        Log.e("Interceptor", "----------请求耗时:" + (t2 - t1) + "毫秒----------");
                        // Returns a copy of the response whose new body is made from the saved
                        // type and content. The original body has already been consumed.
                        return response.newBuilder()
                                .body(ResponseBody.create(type, content))
                                .build();
                    }
                })
                //设置超时
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .proxy(Proxy.NO_PROXY)
                .build();

        // Gson converts the bodies, and the RxJava2 adapter lets service methods return
        // Observables.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    private RetrofitClient2() {
        this(baseUrl, null);
    }

    // 单例模式
    private static RetrofitClient2 INSTANCE;

    /**
     * Builds the instance on the first call using the SMS URL from IMCore's file config manager.
     * Later calls return that same object even if the URL changes afterwards.
     */
    public static RetrofitClient2 getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RetrofitClient2(IMCore.getInstance().getImFileConfigManager().getSmsUrl(), null);
        }
        return INSTANCE;
    }

    /**
     * Uses a holder class, so the baseUrl instance is built on the first call and class
     * initialization creates it only once.
     */
    public static RetrofitClient2 getInstance2() {
        return RetrofitClient2.SingletonHolder2.INSTANCE;
    }



    // 单例模式
    private static RetrofitClient2 INSTANCE3;

    /**
     * Same lazy pattern as getInstance, using the gate address URL.
     */
    public static RetrofitClient2 getInstance3() {
        if (INSTANCE3 == null) {
            INSTANCE3 = new RetrofitClient2(IMCore.getInstance().getImFileConfigManager().getGateAddrUrl(), null);
        }
        return INSTANCE3;
    }

    // 单例模式
    private static RetrofitClient2 INSTANCE4;

    /**
     * Same lazy pattern, using the SSO URL.
     */
    public static RetrofitClient2 getInstance4() {
        if (INSTANCE4 == null) {
            INSTANCE4 = new RetrofitClient2(IMCore.getInstance().getImFileConfigManager().getSsoUrl(), null);
        }
        return INSTANCE4;
    }

    // 单例模式
    private static RetrofitClient2 INSTANCE5;

    /**
     * Same lazy pattern, using the AboutH5 URL.
     */
    public static RetrofitClient2 getInstance5() {
        if (INSTANCE5 == null) {
            INSTANCE5 = new RetrofitClient2(IMCore.getInstance().getImFileConfigManager().getAboutH5Url(), null);
        }
        return INSTANCE5;
    }

    // 单例模式
    private static RetrofitClient2 INSTANCE6;

    /**
     * Same lazy pattern, using the wallet URL.
     */
    public static RetrofitClient2 getInstance6() {
        if (INSTANCE6 == null) {
            INSTANCE6 = new RetrofitClient2(IMCore.getInstance().getImFileConfigManager().getWalletUrl(), null);
        }
        return INSTANCE6;
    }

    private static class SingletonHolder2 {
        //单例对象实例
        private static RetrofitClient2 INSTANCE = new RetrofitClient2(baseUrl, null);
    }

    /**
     * 生成Service
     *
     * @param service Retrofit Service
     * @param <T>     需生产的Service
     * @return Service
     */
    public <T> T create(Class<T> service) {
        // A null service is rejected here with a RuntimeException before it reaches Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * 执行请求
     *
     * @param observable 请求数据
     * @param <T>        需生产的Service
     */
    public static <T> T execute(Observable<T> observable, final Observer<T> response) {
        // Subscribes on the IO scheduler and delivers every callback to response on the Android
        // main thread, so the observer can update the UI. Disposal also runs on IO.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response);
        // Results arrive only through the observer; the return value is always null.
        return null;
    }

    private void printParams(RequestBody body) {
        Buffer buffer = new Buffer();
        try {
            // Copies the full request body into the buffer so it can be read as a string.
            body.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                // UTF-8 is the default. On KITKAT and above, a charset named in the content type
                // replaces it, and charset(UTF_8) falls back to UTF-8 when none is named. For
                // example, text/plain; charset=ISO-8859-1 is decoded as ISO-8859-1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
            }
            String params = buffer.readString(charset);
            Log.e("Interceptor", "请求参数： | " + params);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
