/*
 * Connects ChooseContractActivity's annotated fields and its click handler to the views in its
 * layout, and undoes that on unbind. The one-argument constructor binds against the window's decor
 * view. The two-argument constructor looks up each view by id and routes clicks on the right title
 * button to onClick through a debouncing listener. unbind clears the fields and the listener and
 * may run only once.
 */
package com.ixvoro.dduser.ui.main.user.choosecontract;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class ChooseContractActivity_ViewBinding implements Unbinder {
  private ChooseContractActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View rightTextButtonView;

  @UiThread
  public ChooseContractActivity_ViewBinding(ChooseContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseContractActivity_ViewBinding(final ChooseContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.edit_name =Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_phone =Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.tvNohistory=Utils.findRequiredViewAsType(source, R.id.tv_nohistory, "field 'tvNohistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text_button, "method 'onClick'");
    rightTextButtonView = view;
    // The debouncing listener ignores further clicks until the next frame, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseContractActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.tvNohistory = null;
    rightTextButtonView.setOnClickListener(null);
    rightTextButtonView = null;
  }
}
