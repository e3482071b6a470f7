/*
 * ButterKnife binding for EmployeeInformationActivity. The constructor finds each required view in
 * the source root (the window's decor view by default) and writes the annotated fields into the
 * activity. It also attaches one DebouncingOnClickListener per clickable id, each forwarding to
 * onViewClicked. The clicked views are kept in private fields so unbind() can detach their
 * listeners, and unbind() may run only once.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.yalantis.ucrop.view.CropImageView;

public class EmployeeInformationActivity_ViewBinding implements Unbinder {
  private EmployeeInformationActivity target;

  /**
   * These fields hold every view that received a click listener, including btn_password, btn_enter
   * and btn_cancl, which have no field in the activity.
   */
  private View btnHeadView;

  private View btnNicknameView;

  private View btnUsernameView;

  private View btnPhoneView;

  private View btnPasswordView;

  private View btnEnterView;

  private View btnCanclView;

  public EmployeeInformationActivity_ViewBinding(EmployeeInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeInformationActivity_ViewBinding(final EmployeeInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type.
    // The quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CropImageView.class);
    // Clickable rows that also have an activity field are looked up once, cast to LinearLayout for
    // the field, and reused for the listener. The message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_head, "field 'btnHead' and method 'onViewClicked'");
    target.btnHead = Utils.castView(view, R.id.btn_head, "field 'btnHead'", LinearLayout.class);
    btnHeadView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. Each
    // listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUName = Utils.findRequiredViewAsType(source, R.id.tv_u_name, "field 'tvUName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nickname, "field 'btnNickname' and method 'onViewClicked'");
    target.btnNickname = Utils.castView(view, R.id.btn_nickname, "field 'btnNickname'", LinearLayout.class);
    btnNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_username, "field 'btnUsername' and method 'onViewClicked'");
    target.btnUsername = Utils.castView(view, R.id.btn_username, "field 'btnUsername'", LinearLayout.class);
    btnUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onViewClicked'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", LinearLayout.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    // These three ids are bound only for clicks, so there is no cast and no write to the activity.
    view = Utils.findRequiredView(source, R.id.btn_password, "method 'onViewClicked'");
    btnPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancl, "method 'onViewClicked'");
    btnCanclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeInformationActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to its views after unbinding.
    target.ivHead = null;
    target.btnHead = null;
    target.tvUName = null;
    target.btnNickname = null;
    target.tvDepartment = null;
    target.btnUsername = null;
    target.tvPhone = null;
    target.btnPhone = null;
    target.tvPassword = null;

    // Each listener references target, so clearing it removes the link from the view back to the
    // activity.
    btnHeadView.setOnClickListener(null);
    btnHeadView = null;
    btnNicknameView.setOnClickListener(null);
    btnNicknameView = null;
    btnUsernameView.setOnClickListener(null);
    btnUsernameView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    btnPasswordView.setOnClickListener(null);
    btnPasswordView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
    btnCanclView.setOnClickListener(null);
    btnCanclView = null;
  }
}
