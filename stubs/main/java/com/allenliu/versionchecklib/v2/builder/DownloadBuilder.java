// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): shows the app's update dialog; its
// "versionchecklib_version_dialog_commit" view downloads the file with OkHttp into the given folder.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;

public class DownloadBuilder {

    private final UIData uiData;
    private String downloadAPKPath;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        // This stub needs a custom dialog listener and throws without one, whereas the library
        // falls back to its own default update dialog.
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        int id = context.getResources().getIdentifier("versionchecklib_version_dialog_commit", "id",
                context.getPackageName());
        View commit = id == 0 ? null : dialog.findViewById(id);
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download();
                }
            });
        }
        dialog.show();
    }

    private void download() {
        String url = uiData.getDownloadUrl();
        String name = Uri.parse(url).getLastPathSegment();
        AllenVersionChecker.getInstance().download(url, new File(downloadAPKPath, name != null ? name : "update.apk"));
    }
}
