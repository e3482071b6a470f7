/*
 * Binds the three inputs and the code link of a ForgetPasswordActivity. Clicks on both the code
 * link and the confirm button go to the activity's OnClick through one shared debouncing listener.
 * The one-argument constructor searches the window's decor view. unbind clears the four fields and
 * both listeners once; a second call throws IllegalStateException.
 */
package com.ixvoro.dduser.ui.register.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;
    private View tvCodeView;
    private View btnEnterView;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        // One listener instance serves both views, and the activity's OnClick tells them apart by
        // id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        };
        // tv_code is both a field and a click target, so it is found once as a plain View and then
        // cast; castView fails with the field name if the view is not a TextView.
        tvCodeView = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'OnClick'");
        target.tvCode = Utils.castView(tvCodeView, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView.setOnClickListener(listener);
        btnEnterView = Utils.findRequiredView(source, R.id.btn_enter, "method 'OnClick'");
        btnEnterView.setOnClickListener(listener);
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.editPhone = null;
        target.etCode = null;
        target.editPassword = null;
        target.tvCode = null;
        // Both listeners are removed so that neither view keeps a path back to the activity
        // through the shared listener.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnEnterView.setOnClickListener(null);
        btnEnterView = null;
    }
}
