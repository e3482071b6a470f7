// Stand-in for the CircleDialog library (com.mylhyl.circledialog), written from the app's callers only.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public interface ConfigDialog {
    void onConfig(DialogParams params);
}
