// Stand-in for the vendor push SDK (com.baidu.techain.ac): a plain stand-in, no push service. "getPushUid" answers
// a push id made once per install and kept in SharedPreferences; other methods answer an error.
package com.baidu.techain.ac;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class TH {

    private static Context context;

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static void tinvoke(int pluginId, String method, Callback cb) {
        if (context == null) {
            cb.onError("TH.init(Context) was not called");
        } else if ("getPushUid".equals(method)) {
            cb.onEnd(pushUid());
        } else {
            cb.onError("unsupported method: " + method);
        }
    }

    private static synchronized String pushUid() {
        SharedPreferences prefs = context.getSharedPreferences("techain_push", Context.MODE_PRIVATE);
        String id = prefs.getString("push_uid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("push_uid", id).commit();
        }
        return id;
    }
}
