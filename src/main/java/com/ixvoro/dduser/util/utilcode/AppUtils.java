/*
 * Reads this app's label and version from the package manager through the application singleton.
 */
package com.ixvoro.dduser.util.utilcode;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixvoro.dduser.MyApplication;

/**
 * 功能描述 : 本应用的名称和版本
 */
public class AppUtils {

    public static String getAppName() {
        MyApplication app = MyApplication.getInstance();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        // When the package lookup fails, the name falls back to an empty string and the code to
        // -1, so callers test for those values and need no catch.
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        MyApplication app = MyApplication.getInstance();
        try {
            // Flags of 0 ask only for the basic package record, which already holds versionName
            // and versionCode.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
