// Stand-in for the CircleDialog library (com.mylhyl.circledialog), written from the app's callers only.
package com.mylhyl.circledialog.callback;

import android.view.View;
import android.widget.AdapterView;

/** Returns true to close the dialog, false to keep it open; parent is always null here. */
public interface OnLvItemClickListener {
    boolean onItemClick(AdapterView<?> parent, View view, int position, long id);
}
