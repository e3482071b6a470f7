/*
 * Connects LoginActivity's two text fields and three clickable views to the layout, and can remove
 * those links again. The constructor looks up each view by id through Utils, which fails when a
 * required view is absent. It gives the three clickable views one shared debouncing listener that
 * forwards to LoginActivity.OnClick. unbind clears the target first, so a second call throws, and
 * then it nulls the fields and detaches the listeners.
 */
package com.ixvoro.dduser.ui.register.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View btnLoginView;
    private View tvRegisterView;
    private View tvForgetView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // This form binds against the window's decor view, so the layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        // One listener serves all three views, so a fast second tap on any of them is dropped
        // along with repeats on the same view.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        };
        btnLoginView = Utils.findRequiredView(source, R.id.btn_login, "method 'OnClick'");
        btnLoginView.setOnClickListener(listener);
        tvRegisterView = Utils.findRequiredView(source, R.id.tv_register, "method 'OnClick'");
        tvRegisterView.setOnClickListener(listener);
        tvForgetView = Utils.findRequiredView(source, R.id.tv_forget, "method 'OnClick'");
        tvForgetView.setOnClickListener(listener);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.editPhone = null;
        target.editPassword = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
    }
}
