/*
 * Binds AddEmployeeInformationActivity to its layout. It fills four TextView fields and two Button
 * fields, and sends clicks on six buttons to onViewClicked, which tells them apart by view id.
 * Four of those buttons have no field in the activity: nickname, username, phone and password.
 * They are held here only so unbind can detach their listeners. unbind may run once: it nulls the
 * six activity fields, clears all six listeners and drops its own references.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class AddEmployeeInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards is what makes a second unbind fail.
   */
  private AddEmployeeInformationActivity target;

  private View btnEnterView;

  private View btnPhoneView;

  private View btnNicknameView;

  private View btnUsernameView;

  private View btnCanclView;

  private View btnPasswordView;

  public AddEmployeeInformationActivity_ViewBinding(AddEmployeeInformationActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddEmployeeInformationActivity_ViewBinding(final AddEmployeeInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required and throws if the id is missing or the view has another type, so
    // layout ids and field types must stay in step.
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    // The confirm button is both a field and a click target; one lookup fills btnEnter and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", Button.class);
    btnEnterView = view;
    // The debouncing listener drops quick repeat taps, which keeps a double tap from calling
    // CreateMember twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancl, "field 'btnCancl' and method 'onViewClicked'");
    target.btnCancl = Utils.castView(view, R.id.btn_cancl, "field 'btnCancl'", Button.class);
    btnCanclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nickname, "method 'onViewClicked'");
    btnNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button opens the department picker in onViewClicked, not a name dialog, despite its id.
    view = Utils.findRequiredView(source, R.id.btn_username, "method 'onViewClicked'");
    btnUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onViewClicked'");
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password, "method 'onViewClicked'");
    btnPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEmployeeInformationActivity target = this.target;
    // A second call finds target null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUName = null;
    target.tvDepartment = null;
    target.tvPhone = null;
    target.tvPassword = null;
    target.btnEnter = null;
    target.btnCancl = null;

    // Each listener is removed before its reference is dropped, so later taps cannot call into the
    // unbound activity.
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
    btnCanclView.setOnClickListener(null);
    btnCanclView = null;
    btnNicknameView.setOnClickListener(null);
    btnNicknameView = null;
    btnUsernameView.setOnClickListener(null);
    btnUsernameView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    btnPasswordView.setOnClickListener(null);
    btnPasswordView = null;
  }
}
