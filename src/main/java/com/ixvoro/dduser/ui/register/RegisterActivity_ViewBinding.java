/*
 * Binds RegisterActivity's five input fields and two text views from a root view. It routes clicks
 * on tv_code, btn_yonghu, tv_login and btn_register to the activity's single OnClick, which
 * switches on the view id. Each clicked view is kept in its own field so unbind can detach the
 * listener later. unbind clears every field it set and may be called only once.
 */
package com.ixvoro.dduser.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoro.dduser.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;
    private View tvCodeView;
    private View btnYonghuView;
    private View tvLoginView;
    private View btnRegisterView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.editRepassword = Utils.findRequiredViewAsType(source, R.id.edit_repassword, "field 'editRepassword'", EditText.class);
        target.editInviteCode = Utils.findRequiredViewAsType(source, R.id.edit_invite_code, "field 'editInviteCode'", EditText.class);
        // The view is found first as a plain View and cast separately, because the same view
        // serves both the tvCode field and the click listener. A missing id fails with the given
        // description.
        View view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'OnClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        this.tvCodeView = view;
        // DebouncingOnClickListener ignores a second click delivered before the main thread has
        // moved on from the first, so a rapid double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_yonghu, "field 'btnYonghu' and method 'OnClick'");
        target.btnYonghu = Utils.castView(view2, R.id.btn_yonghu, "field 'btnYonghu'", TextView.class);
        this.btnYonghuView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // tv_login and btn_register get no field, only a listener, matching the activity, which
        // declares no view for them.
        View view3 = Utils.findRequiredView(source, R.id.tv_login, "method 'OnClick'");
        this.tvLoginView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btn_register, "method 'OnClick'");
        this.btnRegisterView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.editPhone = null;
            target.etCode = null;
            target.editPassword = null;
            target.editRepassword = null;
            target.editInviteCode = null;
            target.tvCode = null;
            target.btnYonghu = null;
            // Removing the listeners also drops their captured reference to the activity, not only
            // the views.
            this.tvCodeView.setOnClickListener(null);
            this.tvCodeView = null;
            this.btnYonghuView.setOnClickListener(null);
            this.btnYonghuView = null;
            this.tvLoginView.setOnClickListener(null);
            this.tvLoginView = null;
            this.btnRegisterView.setOnClickListener(null);
            this.btnRegisterView = null;
            return;
        }
        // A second call finds target already null and ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
