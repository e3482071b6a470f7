/*
 * Holds one list entry made of an icon drawable and its label text, both replaceable through
 * setters.
 */
package com.ixvoro.dduser.bean;

import android.graphics.drawable.Drawable;

import com.ixvoro.dduser.base.BaseBean;

public class PayListBean extends BaseBean {
    Drawable imgDraw;
    String contStr;

    public PayListBean(Drawable imgDraw, String contStr) {
        this.imgDraw = imgDraw;
        this.contStr = contStr;
    }

    public Drawable getImgDraw() {
        return imgDraw;
    }

    public void setImgDraw(Drawable imgDraw) {
        this.imgDraw = imgDraw;
    }

    public String getContStr() {
        return contStr;
    }

    public void setContStr(String contStr) {
        this.contStr = contStr;
    }
}
