/*
 * Holds one carousel image URL, exposed read-only with no setter.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 秒杀页轮播图
 */
public class BannerBean extends BaseBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
