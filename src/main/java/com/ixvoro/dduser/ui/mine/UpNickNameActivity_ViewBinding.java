/*
 * Connects UpNickNameActivity to its layout. The constructor finds the text field and the enter
 * button under a root view, stores the field on the activity and routes debounced clicks on the
 * button to onViewClicked. unbind undoes both, so neither the activity nor the button keeps hold
 * of the other.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class UpNickNameActivity_ViewBinding implements Unbinder {
  private UpNickNameActivity target;

  private View btnEnterView;

  public UpNickNameActivity_ViewBinding(UpNickNameActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UpNickNameActivity_ViewBinding(final UpNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.edNewPhone = Utils.findRequiredViewAsType(source, R.id.ed_new_phone, "field 'edNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpNickNameActivity target = this.target;
    // Clearing target on the first call makes a second unbind fail loudly instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNewPhone = null;

    // The anonymous listener captures the activity, so it is removed here to drop the button's
    // reference to it.
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
