// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview), written from the app's callers only.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/** One list of options on wheel "options1"; "options2"/"options3" are hidden. */
public class OptionsPickerView extends BasePickerView {
    private final WheelView[] wheels;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = setUpContent(new String[]{"options1", "options2", "options3"});
        for (int i = 1; i < wheels.length; i++) {
            if (wheels[i] != null) wheels[i].setVisibility(View.GONE);
        }
    }

    public void setPicker(List<?> items) {
        List<String> texts = new ArrayList<>();
        // Each item shows its String.valueOf text here; the library shows getPickerViewText() for
        // items that implement IPickerViewData.
        for (Object item : items) texts.add(String.valueOf(item));
        if (wheels[0] != null) wheels[0].setItems(texts);
    }

    public void setSelectOptions(int option1) {
        if (wheels[0] != null) wheels[0].setCurrentItem(option1);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null && wheels[0] != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), 0, 0, contentView);
        }
    }
}
