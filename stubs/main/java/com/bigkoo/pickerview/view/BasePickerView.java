// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview), written from the app's callers only.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/** A bottom dialog holding either the app's layout (setLayoutRes) or a default bar plus wheels. */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Dialog dialog;
    protected View contentView;

    /**
     * This stub always shows the picker in a Dialog, whereas the library by default attaches it to
     * the activity's decor view and uses a dialog only when asked to.
     */
    protected BasePickerView(PickerOptions options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
    }

    /** Builds the content; wheels are looked up by these id names in the app's layout (missing ones are null). */
    protected WheelView[] setUpContent(String[] wheelIds) {
        Context c = options.context;
        WheelView[] wheels = new WheelView[wheelIds.length];
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(c).inflate(options.layoutRes, null);
            for (int i = 0; i < wheelIds.length; i++) {
                int id = c.getResources().getIdentifier(wheelIds[i], "id", c.getPackageName());
                if (id != 0) wheels[i] = contentView.findViewById(id);
            }
        } else {
            LinearLayout root = new LinearLayout(c);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(c);
            TextView cancel = barText(options.cancelText, options.submitColor);
            cancel.setOnClickListener(v -> dismiss());
            TextView title = barText(options.titleText, 0xFF000000);
            title.setGravity(Gravity.CENTER);
            TextView submit = barText(options.submitText, options.submitColor);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
            bar.addView(submit);
            LinearLayout row = new LinearLayout(c);
            for (int i = 0; i < wheels.length; i++) {
                wheels[i] = new WheelView(c);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1f));
            }
            root.addView(bar);
            root.addView(row);
            contentView = root;
        }
        for (WheelView w : wheels) {
            if (w == null) continue;
            w.setTextSize(options.textSizeContent);
            w.setTextColorCenter(options.textColorCenter);
            w.setDividerColor(options.dividerColor);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.setCyclic(options.cyclic);
        }
        if (options.customListener != null) options.customListener.customLayout(contentView);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return wheels;
    }

    private TextView barText(String text, int color) {
        TextView tv = new TextView(options.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the wheels' current selection to the select listener. */
    public abstract void returnData();
}
