/*
 * ButterKnife binding for DepartmentSetActivity. The constructor finds recycle_view in the given
 * root (the window's decor view by default) and stores it in the activity's recycleView field.
 * unbind() clears that field and may run only once; a second call throws IllegalStateException.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class DepartmentSetActivity_ViewBinding implements Unbinder {
  private DepartmentSetActivity target;

  public DepartmentSetActivity_ViewBinding(DepartmentSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentSetActivity_ViewBinding(DepartmentSetActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DepartmentSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
