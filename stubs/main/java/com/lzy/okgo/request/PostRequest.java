// Stand-in for OkGo 3 (com.lzy.okgo): a POST sent with OkHttp off the main thread, answered on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private final String url;
    private String json;
    private final HttpParams params = new HttpParams();
    private boolean multipart;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> params(HttpParams p) {
        params.fileParams.putAll(p.fileParams);
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        multipart = isMultipart;
        return this;
    }

    public PostRequest<T> tag(Object tag) {
        // The tag is dropped, so a request cannot be cancelled by tag here as it can with
        // OkGo.cancelTag.
        return this;
    }

    private RequestBody body() {
        if (multipart || !params.fileParams.isEmpty()) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> e : params.fileParams.entrySet()) {
                File f = e.getValue();
                b.addFormDataPart(e.getKey(), f.getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), f));
            }
            return b.build();
        }
        if (json != null) {
            return RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        }
        return new FormBody.Builder().build();
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        Request request = new Request.Builder().url(url).post(body()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, new Response<T>(null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    // Any status outside 2xx goes to onError here; OkGo 3 fails only 404 and 5xx
                    // codes and converts the others.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + code + " " + response.message());
                    }
                    T body = callback.convertResponse(response);
                    deliver(main, callback, new Response<T>(body, null), true);
                } catch (Throwable t) {
                    deliver(main, callback, new Response<T>(null, t), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response, final boolean ok) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
