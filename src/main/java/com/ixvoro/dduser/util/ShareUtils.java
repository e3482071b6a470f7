/*
 * Opens the system chooser to share plain text, using the title both as the subject extra and as
 * the chooser heading.
 */
package com.ixvoro.dduser.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 功能描述 : 系统分享
 */
public class ShareUtils {

    public static void shareText(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, title);
        // The flag goes on the chooser because that is the intent actually started, and a
        // non-Activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
