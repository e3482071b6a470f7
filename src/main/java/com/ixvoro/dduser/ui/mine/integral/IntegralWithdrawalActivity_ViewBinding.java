/*
 * Assigns IntegralWithdrawalActivity's tabs and viewpager from views found by id, using the
 * window's decor view when only the activity is given, and sets them to null on unbind.
 */
package com.ixvoro.dduser.ui.mine.integral;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.google.android.material.tabs.TabLayout;

public class IntegralWithdrawalActivity_ViewBinding implements Unbinder {
  private IntegralWithdrawalActivity target;

  @UiThread
  public IntegralWithdrawalActivity_ViewBinding(IntegralWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralWithdrawalActivity_ViewBinding(IntegralWithdrawalActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, so a mismatched layout
    // fails at bind time.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralWithdrawalActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
  }
}
