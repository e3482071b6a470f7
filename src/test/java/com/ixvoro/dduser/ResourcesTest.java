package com.ixvoro.dduser;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The build's wiring: aapt's R and resource package reach the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesWithThePinnedIdsThatAppConfirmNamesRaw() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.activity_appconfirm, null);
        // AppConfirmActivity's @OnClick names 2131231315 for the confirm button.
        View confirm = root.findViewById(2131231315);
        assertTrue(confirm instanceof TextView);
        assertEquals(R.id.tv_confirmorder, confirm.getId());
    }

    @Test
    public void yearAndMonthWordsFitTheEnterpriseOrderDatePattern() {
        Context context = RuntimeEnvironment.getApplication();
        // EnterpriseOrderAllActivity builds "yyyy" + str_year + "MM" + str_month as a SimpleDateFormat pattern.
        new SimpleDateFormat("yyyy" + context.getString(R.string.str_year) + "MM" + context.getString(R.string.str_month));
    }
}
