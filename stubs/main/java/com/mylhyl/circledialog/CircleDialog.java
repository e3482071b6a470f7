// Stand-in for the CircleDialog library (com.mylhyl.circledialog), written from the app's callers only.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.OnCreateBodyViewListener;
import com.mylhyl.circledialog.callback.OnInputClickListener;
import com.mylhyl.circledialog.callback.OnLvItemClickListener;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.res.drawable.CircleDrawable;

import java.util.List;

public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {
        float width = 0.8f;
        float maxHeight;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        CharSequence title;
        CharSequence text;
        String inputHint;
        int inputHeight;
        boolean inputShowKeyboard;
        List<?> items;
        OnLvItemClickListener itemListener;
        String positive;
        String negative;
        View.OnClickListener positiveListener;
        View.OnClickListener negativeListener;
        OnInputClickListener inputListener;
        int bodyLayout;
        OnCreateBodyViewListener bodyListener;
        final ButtonParams positiveParams = new ButtonParams();
        final ButtonParams negativeParams = new ButtonParams();
        final DialogParams dialogParams = new DialogParams();
        final InputParams inputParams = new InputParams();
        final ItemsParams itemsParams = new ItemsParams();
        final TextParams textParams = new TextParams();

        /** Fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /** Fraction of the screen height. */
        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            textParams.textColor = color;
            return this;
        }

        public Builder setInputHint(String hint) {
            this.inputHint = hint;
            return this;
        }

        /** Height of the input box in dp. */
        public Builder setInputHeight(int height) {
            this.inputHeight = height;
            return this;
        }

        public Builder setInputShowKeyboard(boolean show) {
            this.inputShowKeyboard = show;
            return this;
        }

        public Builder setInputEmoji(boolean emoji) {
            // The flag is ignored, so the input accepts any text; the library uses it to decide
            // whether emoji may be typed.
            return this;
        }

        public Builder setItems(List<?> items, OnLvItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positive = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            this.positive = text;
            this.inputListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negative = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setBodyView(int layoutRes, OnCreateBodyViewListener listener) {
            this.bodyLayout = layoutRes;
            this.bodyListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configInput(ConfigInput config) {
            config.onConfig(inputParams);
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(itemsParams);
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.builder = this;
            fragment.show(manager, "CircleDialog");
            return fragment;
        }
    }

    /** The shown dialog; its views are built in code from the builder. */
    public static class CircleDialogFragment extends DialogFragment {
        Builder builder;
        private EditText input;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, 0);
            if (builder != null) setCancelable(builder.cancelable);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            if (builder != null) dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            return dialog;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final Builder b = builder;
            if (b == null) {
                dismissAllowingStateLoss();
                return null;
            }
            final DisplayMetrics dm = getResources().getDisplayMetrics();
            LinearLayout root = new LinearLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    if (b.maxHeight > 0) {
                        int max = (int) (dm.heightPixels * b.maxHeight);
                        int size = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                                ? max : Math.min(max, MeasureSpec.getSize(heightSpec));
                        heightSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            root.setOrientation(LinearLayout.VERTICAL);
            if (b.bodyLayout == 0) root.setBackground(new CircleDrawable(Color.WHITE, dp(12), dp(12), dp(12), dp(12)));

            if (b.title != null) {
                TextView title = text(b.title, 0xFF000000, 18);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setGravity(Gravity.CENTER);
                root.addView(title);
            }
            if (b.text != null) {
                TextView text = text(b.text, b.textParams.textColor, 16);
                text.setGravity(b.textParams.gravity);
                root.addView(text);
            }
            if (b.bodyLayout != 0) {
                View body = inflater.inflate(b.bodyLayout, root, false);
                root.addView(body);
                if (b.bodyListener != null) b.bodyListener.onCreateBodyView(body);
            }
            if (b.inputListener != null || b.inputHint != null) {
                input = new EditText(getContext());
                input.setHint(b.inputHint);
                int type = b.inputParams.inputType;
                if ((type & InputType.TYPE_MASK_CLASS) == 0) type |= InputType.TYPE_CLASS_TEXT;
                input.setInputType(type);
                if (b.inputHeight > 0) input.setMinHeight(dp(b.inputHeight));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
                lp.setMargins(dp(16), dp(8), dp(16), dp(8));
                root.addView(input, lp);
                if (b.inputShowKeyboard) input.requestFocus();
            }
            if (b.items != null) {
                LinearLayout list = new LinearLayout(getContext());
                list.setOrientation(LinearLayout.VERTICAL);
                for (int i = 0; i < b.items.size(); i++) {
                    final int position = i;
                    TextView item = text(String.valueOf(b.items.get(i)), b.itemsParams.textColor, 16);
                    item.setGravity(Gravity.CENTER);
                    item.setOnClickListener(v -> {
                        // The parent passed is null here; the library passes its list view.
                        if (b.itemListener == null || b.itemListener.onItemClick(null, v, position, position)) dismiss();
                    });
                    list.addView(item);
                }
                ScrollView scroll = new ScrollView(getContext());
                scroll.addView(list);
                root.addView(scroll, new LinearLayout.LayoutParams(-1, -2, 1f));
            }
            if (b.positive != null || b.negative != null) {
                LinearLayout buttons = new LinearLayout(getContext());
                if (b.negative != null) {
                    TextView negative = text(b.negative, b.negativeParams.textColor, 16);
                    negative.setGravity(Gravity.CENTER);
                    negative.setOnClickListener(v -> {
                        if (b.negativeListener != null) b.negativeListener.onClick(v);
                        dismiss();
                    });
                    buttons.addView(negative, new LinearLayout.LayoutParams(0, -2, 1f));
                }
                if (b.positive != null) {
                    TextView positive = text(b.positive, b.positiveParams.textColor, 16);
                    positive.setGravity(Gravity.CENTER);
                    positive.setOnClickListener(v -> {
                        if (b.inputListener != null) {
                            if (b.inputListener.onClick(input.getText().toString(), v)) dismiss();
                            return;
                        }
                        if (b.positiveListener != null) b.positiveListener.onClick(v);
                        dismiss();
                    });
                    buttons.addView(positive, new LinearLayout.LayoutParams(0, -2, 1f));
                }
                root.addView(buttons);
            }
            return root;
        }

        @Override
        public void onStart() {
            super.onStart();
            Window window = getDialog() == null ? null : getDialog().getWindow();
            if (window == null || builder == null) return;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * builder.width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(builder.items != null ? Gravity.BOTTOM : Gravity.CENTER);
            // Only the animation style is taken from DialogParams here; the library also applies
            // its other dialog settings such as gravity, corner radius and background color.
            if (builder.dialogParams.animStyle != 0) window.setWindowAnimations(builder.dialogParams.animStyle);
            if (input != null && builder.inputShowKeyboard) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        private TextView text(CharSequence s, int color, int sp) {
            TextView tv = new TextView(getContext());
            tv.setText(s);
            tv.setTextColor(color);
            tv.setTextSize(sp);
            tv.setPadding(dp(16), dp(12), dp(16), dp(12));
            return tv;
        }

        private int dp(int v) {
            return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
