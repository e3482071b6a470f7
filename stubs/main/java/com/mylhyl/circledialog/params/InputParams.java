// Stand-in for the CircleDialog library (com.mylhyl.circledialog), written from the app's callers only.
package com.mylhyl.circledialog.params;

import android.text.InputType;

public class InputParams {
    public int inputType = InputType.TYPE_CLASS_TEXT;
}
