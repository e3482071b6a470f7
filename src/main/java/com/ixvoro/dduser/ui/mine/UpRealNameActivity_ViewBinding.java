/*
 * Connects UpRealNameActivity to its layout. The constructor assigns the name field and the enter
 * button from under a root view and sends debounced clicks to onViewClicked. unbind nulls both
 * fields and removes the listener, and it may run only once.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class UpRealNameActivity_ViewBinding implements Unbinder {
  private UpRealNameActivity target;

  private View btnEnterView;

  public UpRealNameActivity_ViewBinding(UpRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpRealNameActivity_ViewBinding(final UpRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.edRealname = Utils.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealname'", EditText.class);
    // A single lookup supplies both the Button field and the click source, so the id must resolve
    // to a Button or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", Button.class);
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpRealNameActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edRealname = null;
    target.btnEnter = null;

    // The listener captures the activity, so it is detached to release that reference.
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
