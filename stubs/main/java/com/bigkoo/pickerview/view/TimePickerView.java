// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview), written from the app's callers only.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Wheels "year","month","day","hour","min","second" (shown per setType), kept within the range. */
public class TimePickerView extends BasePickerView {
    private final WheelView[] wheels;
    private final int[] first = new int[6];
    private final int[] initial;

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = setUpContent(new String[]{"year", "month", "day", "hour", "min", "second"});
        first[0] = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int lastYear = options.endDate != null ? Math.max(first[0], options.endDate.get(Calendar.YEAR)) : 2100;
        // Months always run 1 to 12 and days 1 to 31 here, whatever the year or month, unlike the
        // library, which narrows them to the month's length and to the start and end dates;
        // returnData instead caps the day and clamps the date.
        int[] last = {lastYear, 12, 31, 23, 59, 59};
        first[1] = 1;
        first[2] = 1;
        Calendar date = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
        initial = new int[]{date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            WheelView w = wheels[i];
            if (w == null) continue;
            List<String> items = new ArrayList<>();
            for (int v = first[i]; v <= last[i]; v++) items.add(i == 0 ? String.valueOf(v) : String.format(Locale.US, "%02d", v));
            w.setItems(items);
            w.setCurrentItem(initial[i] - first[i]);
            if (options.labels != null) w.setLabel(options.labels[i]);
            w.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
    }

    private Calendar clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) return (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) return (Calendar) options.endDate.clone();
        return c;
    }

    @Override
    public void returnData() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = wheels[i] != null ? first[i] + wheels[i].getCurrentItem() : initial[i];
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(clamp(c).getTime(), contentView);
    }
}
