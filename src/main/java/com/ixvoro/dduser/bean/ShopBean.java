/*
 * Holds one flash-sale item. ShopAdapter shows its image, its title, its price after a yuan sign
 * and its stock count.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 秒杀商品
 */
public class ShopBean extends BaseBean {
    private int id;
    private String title;
    private String imageUrl;
    private double price;
    private int stock;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }
}
