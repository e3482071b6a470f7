// Stand-in for the CircleDialog library (com.mylhyl.circledialog), written from the app's callers only.
package com.mylhyl.circledialog.callback;

import android.view.View;

public interface OnCreateBodyViewListener {
    void onCreateBodyView(View view);
}
