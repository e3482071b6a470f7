/*
 * Turns a Uri into a File. A file Uri or one without a scheme maps straight to its path. A content
 * Uri is copied byte for byte into a new file in the cache directory. Any other scheme gives null,
 * as do a null Uri and a failed copy.
 */
package com.ixvoro.dduser.util.utilcode;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 功能描述 : Uri 转文件；content:// 复制到缓存目录
 */
public class FileUtils {

    public static File getFileByUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        // The name uses the current milliseconds, so each call writes a new cache file; two calls
        // in the same millisecond would share one name.
        File file = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null, and then the method returns null rather than a
            // file.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            // Read and write failures are printed and become a null result instead of an
            // exception.
            e.printStackTrace();
            return null;
        }
    }
}
