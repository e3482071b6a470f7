/*
 * Assigns NumberManagerActivity's recycleView from the layout in the constructor and clears it in
 * unbind, which throws on a second call.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class NumberManagerActivity_ViewBinding implements Unbinder {
  private NumberManagerActivity target;

  public NumberManagerActivity_ViewBinding(NumberManagerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NumberManagerActivity_ViewBinding(NumberManagerActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NumberManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
