// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview), written from the app's callers only.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
