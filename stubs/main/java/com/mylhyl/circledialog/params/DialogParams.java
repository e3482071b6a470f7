// Stand-in for the CircleDialog library (com.mylhyl.circledialog), written from the app's callers only.
package com.mylhyl.circledialog.params;

public class DialogParams {
    /** Window animation style resource; 0 keeps the default. */
    public int animStyle;
}
