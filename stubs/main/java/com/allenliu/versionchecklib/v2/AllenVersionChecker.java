// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): download-only updates, fetched with OkHttp.
package com.allenliu.versionchecklib.v2;

import android.util.Log;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final OkHttpClient client = new OkHttpClient();
    private final List<Call> calls = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }

    public synchronized void cancelAllMission() {
        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
    }

    /**
     * The library tracks the download and offers to install the APK once it finishes; this stub
     * only saves the file through a .part copy and logs any failure.
     */
    public synchronized void download(String url, final File target) {
        final Call call = client.newCall(new Request.Builder().url(url).build());
        calls.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                done(call);
                Log.w("AllenVersionChecker", "download failed: " + target, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                File part = new File(target.getPath() + ".part");
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    target.getParentFile().mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    target.delete();
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                } catch (IOException e) {
                    part.delete();
                    Log.w("AllenVersionChecker", "download failed: " + target, e);
                } finally {
                    done(call);
                }
            }
        });
    }

    private synchronized void done(Call call) {
        calls.remove(call);
    }
}
