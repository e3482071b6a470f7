// Stand-in for the CircleDialog library (com.mylhyl.circledialog), written from the app's callers only.
package com.mylhyl.circledialog.params;

public class ItemsParams {
    public int textColor = 0xFF333333;
}
