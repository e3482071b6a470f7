/*
 * Loads images with Glide after turning relative paths into full URLs on a fixed image host. The
 * header variant shows a default avatar while loading and on error.
 */
package com.ixvoro.dduser.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvoro.dduser.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/*****************************************
 * 功能描述：图片加载
 *****************************************
 */
public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        try {
            // Any string lacking http anywhere gets the host prefix, so /a/b.jpg becomes the host
            // plus /a/b.jpg; null or empty strings pass through unchanged.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = "http://img.example" + url;
            }
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        } catch (Exception e) {
            // Exceptions from building the request are logged, not rethrown.
            e.printStackTrace();
        }
    }

    public static void loadHeadImage(Context context, ImageView imageView, String url) {
        try {
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = "http://img.example" + url;
            }
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.icon_def_header);
            requestOptions.error(R.mipmap.icon_def_header);
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
