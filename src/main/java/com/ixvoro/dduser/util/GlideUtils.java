/*
 * Thin wrappers over Glide that build RequestOptions (placeholder, circle crop, rounded corners)
 * and load a string, Uri or Drawable into an ImageView. Two further helpers clear Glide's disk and
 * memory caches, each on the thread its call needs.
 */
package com.ixvoro.dduser.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/*****************************************
 * 功能描述：Glid加载图片封装类
 *****************************************
 */
public class GlideUtils {
    public static void showImageView(Context context, int placeholder, String resource, ImageView imageView) {
        // A null context makes the call a no-op, so nothing is loaded into the view.
        if (context == null) {
            return;
        }

        RequestOptions options = new RequestOptions();
        // A placeholder of 0 means none, so it is not set as a resource id.
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }
        // Glide ties the request to the lifecycle of the given context.
        Glide.with(context).load(resource).apply(options).into(imageView);
    }


    /**
     * 有占位图
     */
    public static void showImageView(Context context, int placeholder, Uri uri, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }
        Glide.with(context).load(uri).apply(options).into(imageView);
    }


    /**
     * 被动加载本地图片
     */
    public static void showImageView(Context context, int placeholder, Drawable resource, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options.placeholder(placeholder);
        }
        Glide.with(context).load(resource).apply(options).into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void showCircleImageView(Context context, int placeholder, String url, ImageView imageView) {
        RequestOptions options = RequestOptions.circleCropTransform();
        if (context == null) {
            return;
        }
        if (placeholder != 0) {
            // The same drawable is shown while loading and when the load fails.
            options = options.placeholder(placeholder)
                    .error(placeholder);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆角图
     */
    public static void showCenterCropImage(Context context, int placeholder, String url, ImageView imageView) {
        // Rounded corners of radius 50, applied to an image resized to 280 by 280 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(50)).override(280, 280);
        if (placeholder != 0) {
            options.placeholder(placeholder)
                    .error(placeholder);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    public static void clearImageDiskCache(final Context context) {
        try {
            // Glide requires disk cache clearing off the main thread, so a main-thread caller gets
            // a new background thread. Other callers clear synchronously and block until it is
            // done.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearImageMemoryCache(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                // From any other thread nothing happens and the memory cache stays as it is.
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

}
