/*
 * Holds one announcement title, exposed read-only with no setter.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 首页滚动公告
 */
public class AdvertBean extends BaseBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
