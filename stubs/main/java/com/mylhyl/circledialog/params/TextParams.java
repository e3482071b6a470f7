// Stand-in for the CircleDialog library (com.mylhyl.circledialog), written from the app's callers only.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class TextParams {
    public int gravity = Gravity.CENTER;
    public int textColor = 0xFF333333;
}
