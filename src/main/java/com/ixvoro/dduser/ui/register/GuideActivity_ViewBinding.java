/*
 * Connects GuideActivity's viewpager field to the R.id.viewpager view and releases it again. The
 * constructor must run before the field is used, and unbind may run only once.
 */
package com.ixvoro.dduser.ui.register;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.viewpager = null;
            return;
        }
        // Reached on a second unbind, since the first one cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
