// Stand-in for the CircleDialog library (com.mylhyl.circledialog), written from the app's callers only.
package com.mylhyl.circledialog.callback;

import android.view.View;

/** Returns true to close the dialog, false to keep it open. */
public interface OnInputClickListener {
    boolean onClick(String text, View v);
}
