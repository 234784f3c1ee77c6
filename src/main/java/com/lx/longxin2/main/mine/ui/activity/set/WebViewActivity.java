/*
 * Hosts a web page inside the app. initData adds the app version to the user agent, loads the URL,
 * then installs settings, a WebViewClient, a WebChromeClient and a JavaScript bridge named
 * "LxApp". The WebViewClient hands payment-app schemes to external activities and adds a Referer
 * to certain payment pages. The bridge's send call with action "auth" calls a page-named function
 * with the user id and access token. File-chooser callbacks are kept in fields and completed in
 * onActivityResult. App foreground and background messages become calls to the page functions
 * lxResume and lxPause, and back navigation walks web history before closing.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.utils.AppVersionUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.WebViewLayoutBinding;
import com.lx.longxin2.main.mine.viewmodel.WebViewViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.activity.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WebViewActivity extends BaseActivity<WebViewLayoutBinding, WebViewViewModel> {

    private String url;
    private String userId;

    // 标记是否第一次访问微信H5支付链接
    private boolean firstVisitWXH5PayUrl = true;
    /**
     * Updated from NOTIFY_APP_FOREGROUND_STATE messages in onMessage.
     */
    private boolean isForeground = true;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.web_view_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static void startActivity(Context mContext, String url,String title){
        // A second launch within 1000 ms is ignored.
        if(TimeUtils.isClickTooFast(1000))
            return;
        Intent intent = new Intent(mContext,WebViewActivity.class);
        intent.putExtra("web_view_url",url);
        intent.putExtra("web_view_title",title);

        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Without this subscription, onMessage would not receive foreground-state changes.
        subscribeUIMessage(UIMessage.MsgId.NOTIFY_APP_FOREGROUND_STATE);
        url=getIntent().getStringExtra("web_view_url");
        String title=getIntent().getStringExtra("web_view_title");
        // Read from the "user_id_sp" preferences, with "" when no value is stored.
        userId=(String) SPUtils.getInstance("user_id_sp").get("user_id","");
        // Together with the check after loadUrl, this shows tv_close only when no title was passed
        // (null or empty).
        if (TextUtils.isEmpty(title)) {
            binding.tvClose.setVisibility(View.VISIBLE);
        }
        // This is only the starting title; onReceivedTitle replaces it with the page's own title.
        viewModel.webViewTitle.set(title);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        String ua = binding.webView.getSettings().getUserAgentString();
        int versionCode = AppVersionUtil.getVersionCode(ContextHolder.getContext());
        // The version is appended to the default user agent. For example, versionCode 42 turns "…
        // Mobile Safari/537.36" into "… Mobile Safari/537.36 LongXin/42".
        binding.webView.getSettings().setUserAgentString(ua + " LongXin/" + versionCode);
        binding.webView.loadUrl(url);
        if (!TextUtils.isEmpty(title))
            findViewById(R.id.tv_close).setVisibility(View.GONE);
        initWebViewSetting(binding.webView);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.i("devlog", "WebViewActivity onResume()");
    }



    /**
     * Configures JavaScript, DOM storage and encoding, then attaches the two clients and the
     * "LxApp" bridge object that page scripts can call.
     */
    private void initWebViewSetting(WebView webView) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setSupportZoom(false);
        webSetting.setUseWideViewPort(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSavePassword(false);// 不保存密码
        webSetting.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式
        // The mixed-content setting only exists from Lollipop on, so the call is guarded by SDK
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode( WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        }

        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        // Pages reach this object as window.LxApp. @JavascriptInterface methods do not run on the
        // UI thread, so the reply goes through loadScriptUrl, which posts to it.
        webView.addJavascriptInterface(new Object() {
            // 供H5页面调用，action为"auth"时把用户信息回传给页面指定的方法
            @JavascriptInterface
            public void send(String paramsString) {

                Gson gson = new Gson();
                // The JSON must contain an "action" key; if it is absent, get returns null and
                // toString throws.
                HashMap params = gson.fromJson(paramsString, HashMap.class);
                String action = params.get("action").toString();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    String script= "";
                    int userId = IMCore.getInstance().getImFileConfigManager().getUserId();
                    String token = IMCore.getInstance().getImFileConfigManager().getAccessToken();
                    // For input {"action":"auth","method":"onAuth"} and user id 42, the script
                    // becomes onAuth({...}) with "userId":"42" and the token. Any other action
                    // leaves script empty, but loadScriptUrl is still called.
                    if("auth".equals(action)){
                        HashMap map = new HashMap<>();
                        map.put("userId",userId +"");
                        map.put("token",token);
                        String jsonString = gson.toJson(map);
                        script = params.get("method").toString() +"(" + jsonString + ")";
                    }
                    loadScriptUrl(script);
                }
            }
        }, "LxApp");
    }

    /**
     * Runs the script on the UI thread, as WebView calls require. It uses evaluateJavascript from
     * KitKat on and a javascript: URL load before that; both get the "javascript:" prefix.
     */
    private void loadScriptUrl(String script){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    binding.webView.evaluateJavascript("javascript:"+script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            // s即为js中return的返回值
                        }
                    });
                } else {
                    binding.webView.loadUrl("javascript:"+script);
                }
            }
        });
    }

    /**
     * Goes back one page when there is web history; otherwise it closes the activity.
     */
    public void finish(View view){
        finishUI();
    }

    /**
     * Closes the activity at once, whatever the web history.
     */
    public void close(View view){
        finish();
    }

    private void finishUI() {
        if(binding.webView.canGoBack()){
            binding.webView.goBack();
        }else{
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed only when there is history to go back to; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            finishUI();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    // 内部类，处理H5页面的加载
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError e) {
            // Cancelling means a page with a certificate error is not loaded, and no message is
            // shown here.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            KLog.i("devlog","shouldOverrideUrlLoading 加载H5页面的url : " + url);
            // Returning true stops the WebView from loading the scheme itself. If no app can open
            // the intent, the exception path shows a toast instead.
            if (url.startsWith("weixin://")) {// 如果是微信 H5 支付
                try {
                    firstVisitWXH5PayUrl = false;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));// 如果本机已安装微信，则跳转微信支付页，否则提示未安装微信
                    return true;
                } catch (Exception e) {
                    ToastUtils.showLong("该手机没有安装微信");
                    return true;
                }
            } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {// 如果是支付宝 H5 支付
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));// 尝试跳转支付宝，失败则忽略
                } catch (Exception e) {
                }
                return true;
            }
            // Any scheme not handled above and not starting with "http" is swallowed by returning
            // true.
            if (url.startsWith("http") || url.startsWith("https")) {
                if (url.contains("wx.tenpay.com")) { //判断是否为微信支付
                    // On these two releases the payment URL is reopened through a small data page
                    // whose script navigates to it, with the fixed base URL as the page origin.
                    // Gson.toJson turns the URL into a quoted, escaped string literal. Later
                    // visits skip this and fall through to return false.
                    if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {// Android 4.4.3/4.4.4 通过页面脚本跳转
                        if (firstVisitWXH5PayUrl) {
                            view.loadDataWithBaseURL("http://agent.example", "<script>window.location.href=" + new Gson().toJson(url) + ";</script>", "text/html", "utf-8", null);//设置referer
                            firstVisitWXH5PayUrl = false;
                        }
                    } else {
                        //否则，设置 Referer Header
                        HashMap<String, String> extraHeaders = new HashMap<>(1);
                        extraHeaders.put("Referer", "http://agent.example");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }

                }


            } else {
                return true;
            }
            // Returning false lets the WebView load the URL itself.
            return false;
        }


        //开始加载H5页面回调
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            KLog.i("devlog","onPageStarted 开始加载网页时的url : " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            KLog.i("devlog","onPageStarted 加载完成时的url : " + url);
        }
    }



    /**
     * Turns page dialogs, titles and file inputs into native UI and activity results.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result)
        {
            KLog.i("devlog","onJsAlert  url : " + url);

            // The page's alert stays pending until OK is tapped, because the dialog cannot be
            // cancelled and result.confirm is only called from the button. Returning true tells
            // the WebView the alert was handled.
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(view.getContext());
            localBuilder.setTitle("我是网页对话框");
            localBuilder.setMessage(message);
            localBuilder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            result.confirm();
                        }
                    });
            localBuilder.setCancelable(false);
            localBuilder.create();
            localBuilder.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            KLog.i("devlog","onJsPrompt  url : " + url);

            // Every prompt is answered with "result" whatever its message; the branch for "1" does
            // nothing.
            if (message.equals("1")) {
            }
            result.confirm("result");
            return true;
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title replaces the one passed in the intent.
            viewModel.webViewTitle.set(title);
        }


        // 选择图片
        protected void openFileChooser(ValueCallback<Uri> uploadMessage) {
            mUploadMessage = uploadMessage;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            WebViewActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        // 选择图片
        protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE);
        }


        // 选择图片
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
        }

        //For Android >= 5.0 选择图片
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // A pending callback is first answered with null, so at most one request is open at a
            // time.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            }
            catch (ActivityNotFoundException e) {
                uploadMessage = null;
                Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }

            return true;
        }
    }

    /**
     * The two request codes tell the single-Uri chooser path apart from the Lollipop array path in
     * onActivityResult.
     */
    private final static int FILECHOOSER_RESULTCODE = 2;
    public final static int REQUEST_SELECT_FILE = 100;
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // From Lollipop on, only REQUEST_SELECT_FILE is handled and other codes are ignored; below
        // it, FILECHOOSER_RESULTCODE is handled and any other code shows a toast. parseResult
        // yields null when the pick was cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or a missing intent delivers null, so the page's input is released
            // rather than left waiting.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else
            Toast.makeText(getBaseContext(), "Failed to Upload Image",
                    Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        if (message.getMsg_id() == UIMessage.MsgId.NOTIFY_APP_FOREGROUND_STATE){
            // The message data must be a Boolean. A true value calls the page's lxResume, and
            // false calls lxPause.
            isForeground = (boolean)message.getData();
            Log.i("webView",isForeground?"app前台运行":"app后台运行");
            if (isForeground) {
                binding.webView.loadUrl("javascript:lxResume()");
            } else {
                binding.webView.loadUrl("javascript:lxPause()");
            }
        }
    }

    @Override
    public void initViewObservable() {

    }
}
