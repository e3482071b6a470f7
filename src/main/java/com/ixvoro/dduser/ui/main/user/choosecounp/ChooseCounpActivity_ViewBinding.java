/*
 * Binds ChooseCounpActivity's recycler view and refresh layout by id and routes debounced clicks
 * on the right title button to its onClick. unbind clears these fields and the listener and can
 * run only once, throwing on a second call.
 */
package com.ixvoro.dduser.ui.main.user.choosecounp;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseCounpActivity_ViewBinding implements Unbinder {
  private ChooseCounpActivity target;

  private View rightTextButtonView;

  @UiThread
  public ChooseCounpActivity_ViewBinding(ChooseCounpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCounpActivity_ViewBinding(final ChooseCounpActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    // Throws if the view with this id is not a SmartRefreshLayout, naming the field in the
    // message.
    target.refreshLayout=Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text_button, "method 'onClick'");
    rightTextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCounpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    // Removing the listener stops the button from calling into the activity after unbind.
    rightTextButtonView.setOnClickListener(null);
    rightTextButtonView = null;
  }
}
