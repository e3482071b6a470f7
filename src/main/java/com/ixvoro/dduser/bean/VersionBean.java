/*
 * Describes the newest release: an int version code for comparison, a display name, a download URL
 * and release notes, all read-only.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 最新版本信息
 */
public class VersionBean extends BaseBean {
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String remark;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getRemark() {
        return remark;
    }
}
