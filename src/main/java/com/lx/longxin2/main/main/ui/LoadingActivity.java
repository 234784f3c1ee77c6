/*
 * Shows a loading screen while the IM core prepares user data, then opens the main or login
 * screen. initData starts a Timer that cycles the dots text every 500 ms, starts the network
 * service, and subscribes to the initialization stream, whose Integer values drive the progress
 * bar and percentage text. If initialization completes, queryBusinessConfig posts the token and
 * user id as JSON, stores any business config returned, and opens the main screen. If
 * initialization fails, the isNeed flag chooses between the login screen and the main screen.
 * onDestroy cancels the Timer so the dot updates stop with the activity.
 */
package com.lx.longxin2.main.main.ui;

import android.os.Bundle;
import android.os.Handler;

import com.google.gson.Gson;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.LoadingActivityBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.BusinessConfigResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 加载界面
 */
public class LoadingActivity extends MainBaseActivity<LoadingActivityBinding,BaseViewModel> {
   /**
    * Created in initData on the main thread, so anything posted to it runs on that thread.
    */
   Handler mHandler;
   Timer timer;
   int progress = 0 ; //进度条的进度
   /**
    * The timer steps through these in order and wraps back to the start: "." to ".." to "..." to
    * ".".
    */
   String[] loadDot =new String[]{".","..","..."}; //正在加载的点（会动态修改字符串）
   /**
    * The timer thread changes this value, and the posted UI runnable reads it later, so the text
    * shown is whatever value it holds when that runnable runs.
    */
   String currentLoadDot = loadDot[0]; //初始化当前的动画状态
   //每50毫秒进度加1，到100后进入主界面
   Runnable rb = new Runnable() {
       @Override
       public void run() {
           if(progress < 100){
               binding.loadingProgressbar.setProgress(++progress);
               binding.tvLoadingPercentage.setText("" + progress);
               mHandler.postDelayed(rb,50);
           }else{
               startActivity(MainActivity.class);
           }
       }
   };
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.loading_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initData() {
        super.initData();
        mHandler =new Handler();
        timer = new Timer();
        // First run is after 500 ms, then every 500 ms; a TimerTask runs on the Timer's own
        // thread, so the view update is posted to tvDot to run on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                binding.tvDot.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvDot.setText(currentLoadDot);
                    }
                });
                //假动画（每500毫秒轮询一次，看看有没有点字符串相同，有 就更新成下一个点）
                for( int i=0;i<loadDot.length;i++){
                    if(currentLoadDot.equals(loadDot[i])){
                        if(i < loadDot.length-1){
                            currentLoadDot = loadDot[i+1];
                        }else{
                            currentLoadDot =loadDot[0];
                        }
                        break;
                    }
                }
            }
        },500,500);
        // With a maximum of 100, each Integer from initialization sets the bar as a percentage.
        binding.loadingProgressbar.setMax(100);
        // The network service is initialized before user info is requested.
        IMCore.getInstance().getImNetService().init();
        // The work is subscribed on the io scheduler and results are observed on the main thread,
        // so the callbacks can change views directly.
        IMCore.getInstance().getMyInfoService().getInitializeInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer aInteger) throws Exception {
                       // Skips view updates once the activity has been destroyed.
                       if (isDestroyed()) return;
                       binding.tvLoadingPercentage.setText(aInteger+"%");
                       binding.loadingProgressbar.setProgress(aInteger);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (isDestroyed()) return;
                        // When isNeed is true the failure sends the user to login with a toast;
                        // otherwise the app continues to the main screen.
                        if(IMCore.getInstance().getMyInfoService().isNeed()){
                            ToastUtils.showLong("初始化用户数据失败");
                            startActivity(LoginActivity.class);
                            finish();
                        }else{
                            // 其他错误处理逻辑
                            startActivity(MainActivity.class);
                            finish();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion the access token and user id are read from the file config
                        // manager and used for the business config query.
                        if (isDestroyed()) return;
                        //获取token，这里调用接口查询是否有属于这个用户的业务配置
                        String accessToken = IMCore.getInstance().getImFileConfigManager().getAccessToken();
                        int userId = IMCore.getInstance().getImFileConfigManager().getUserId();
                        queryBusinessConfig(accessToken,userId+"");


                    }
                });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call the Timer keeps running its task after the activity is gone.
        timer.cancel();
    }
    @Override
    public void initViewObservable() {

    }
    private void queryBusinessConfig(String accessToken,String userId){
        // LinkedHashMap keeps insertion order, so Gson writes the fields as userId, devType,
        // authToken; user id 42 gives {"userId":"42","devType":"1","authToken":<token>}.
        Map<String,String> params = new LinkedHashMap<>();
        params.put("userId",userId);
        params.put("devType","1");
        params.put("authToken",accessToken);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(type,json);
        RegRequest.getInstance().queryBusinessConfig(requestBody, new IResponse<BusinessConfigResult>() {
            @Override
            public void accept(BusinessConfigResult businessConfigResult) {
                // Only a result of "1" stores the config; any other value, including null, sets
                // the business code to an empty string.
                if("1".equals(businessConfigResult.getResult())){
                    //有数据
                    IMCore.getInstance().getImFileConfigManager().setBusinessCode(businessConfigResult.getBusinessCode());
                    IMCore.getInstance().getImFileConfigManager().setBusinessName(businessConfigResult.getBusinessName());
                    IMCore.getInstance().getImFileConfigManager().setbusinessUrl(businessConfigResult.getBusinessUrl());
                    IMCore.getInstance().getImFileConfigManager().setBussinessIconCheckedPicUrl(businessConfigResult.getBussinessIconCheckedPicUrl());
                    IMCore.getInstance().getImFileConfigManager().setBussinessIconNoCheckedPicUrl(businessConfigResult.getBussinessIconNoCheckedPicUrl());
                }else{
                    //没有
                    IMCore.getInstance().getImFileConfigManager().setBusinessCode("");
                }
                // Finishing after starting the main screen keeps this loading screen out of the
                // back stack.
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void throwable(Exception e) {
                // A failed request leaves the stored config unchanged and still opens the main
                // screen.
                startActivity(MainActivity.class);
                finish();
            }
        });

    }
}
