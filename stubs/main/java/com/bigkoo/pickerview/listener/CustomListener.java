// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview), written from the app's callers only.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the inflated custom layout once, when the picker is built. */
public interface CustomListener {
    void customLayout(View v);
}
