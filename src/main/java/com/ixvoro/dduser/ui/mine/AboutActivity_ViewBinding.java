/*
 * Binds AboutActivity to its layout: it fills the three TextView fields and sends clicks on the
 * phone label, the version label and the privacy row to onViewClicked, which branches on the view
 * id. The views that get click listeners are held here so unbind can detach them. unbind may run
 * once; it nulls the activity's fields and clears the listeners.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvPhoneView;

  private View tvVersionView;

  private View llYinsiView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    // The phone label is both a field and a click target, so one lookup fills the field and also
    // receives the listener; the version label below works the same way.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap opens the call dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The privacy row has no activity field; this reference exists only so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onViewClicked'");
    llYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call finds target already null and throws rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppName = null;
    target.tvPhone = null;
    target.tvVersion = null;

    // Listeners are detached so taps after unbind no longer reach the activity.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    llYinsiView.setOnClickListener(null);
    llYinsiView = null;
  }
}
