// Stand-in for me.goldze.mvvmhabit.http.DownLoadManager (MVVMHabit fork): downloads a URL in the background into a ProgressCallBack.
package me.goldze.mvvmhabit.http;

import java.io.IOException;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadManager {
    private static final DownLoadManager sInstance = new DownLoadManager();

    private final OkHttpClient client = new OkHttpClient();

    public static DownLoadManager getInstance() {
        return sInstance;
    }

    public void load(String downUrl, final ProgressCallBack callBack) {
        Request request;
        try {
            request = new Request.Builder().url(downUrl).build();
        } catch (IllegalArgumentException e) {
            callBack.fail(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        callBack.save(response.body());
                    } else {
                        callBack.fail(new IOException("HTTP " + response.code() + " for " + call.request().url()));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
