/*
 * Activity base that wires a shared toolbar layout and applies the language chosen through
 * MultiLanguage. setTitleContent and setRightText look up toolbar views in the current content
 * view, so they need a layout with those ids and must run after setContentView. The language is
 * applied by wrapping the base context. applyOverrideConfiguration copies that context's
 * configuration so the language is not replaced.
 */
package com.ixvoro.dduser.base;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixvoro.dduser.R;
import com.github.jokar.multilanguages.library.MultiLanguage;

public class BaseToolbarTitle extends AppCompatActivity {
    /**
     * These fields point at this activity's own views once it has called setTitleContent or
     * setRightText.
     */
    public TextView tv_title;

    public Toolbar toolbar;

    public ImageView btn_back;

    public TextView right_txt_toolbar;

    public ImageView right_img_toolbar;

    /**
     * 公用标题栏
     */
    public void setTitleContent(String toolTitle) {
        // Only looks the views up; right_img_toolbar is found here but not otherwise changed.
        btn_back = findViewById(R.id.nav_left_text);
        tv_title = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        right_img_toolbar = findViewById(R.id.nav_right_imge_button);

        tv_title.setText(toolTitle);
        btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back button simply finishes this activity.
                finish();
            }
        });
    }

    /**
     * 公用标题栏
     */
    public void setRightText(String rightText) {
        right_txt_toolbar = findViewById(R.id.nav_right_text_button);
        right_txt_toolbar.setText(rightText);
        // The right text view becomes visible only once text is set here.
        right_txt_toolbar.setVisibility(View.VISIBLE);
    }


    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // Replaces the incoming override with the base context's current configuration, so
            // settings from the wrapped context, such as its locale, stay in force.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }
}
