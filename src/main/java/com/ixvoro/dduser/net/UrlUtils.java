/*
 * Returns a per-app directory path that ends in a slash, creating the directory when needed.
 */
package com.ixvoro.dduser.net;

import android.content.Context;

import java.io.File;

/**
 * 本地文件目录（在 FileProvider 的 external-files-path / files-path 之下）
 */
public class UrlUtils {

    public static String PATH_FILES(Context context) {
        return dir(context, "files");
    }

    public static String PATH_CROPIMAGE(Context context) {
        return dir(context, "cropimage");
    }

    private static String dir(Context context, String name) {
        // External app storage is tried first; when getExternalFilesDir returns null, internal
        // storage is used instead.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
