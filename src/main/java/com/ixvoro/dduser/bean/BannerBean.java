package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 秒杀页轮播图
 */
public class BannerBean extends BaseBean {
    private int id;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
