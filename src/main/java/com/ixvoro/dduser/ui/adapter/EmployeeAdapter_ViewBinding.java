/*
 * Assigns the head image (a uCrop CropImageView), the username TextView and the department
 * TextView of an EmployeeAdapter from a row view, and nulls them on unbind.
 */
package com.ixvoro.dduser.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;
import com.yalantis.ucrop.view.CropImageView;

public class EmployeeAdapter_ViewBinding implements Unbinder {
    private EmployeeAdapter target;

    public EmployeeAdapter_ViewBinding(EmployeeAdapter target, View source) {
        this.target = target;

        // The iv_head view must be a CropImageView; a plain ImageView with this id fails the type
        // check.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CropImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvDepartmenname = Utils.findRequiredViewAsType(source, R.id.tv_departmenname, "field 'tvDepartmenname'", TextView.class);
    }

    @Override
    public void unbind() {
        EmployeeAdapter target = this.target;
        // Throws on a repeated unbind because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvUsername = null;
        target.tvDepartmenname = null;
    }
}
