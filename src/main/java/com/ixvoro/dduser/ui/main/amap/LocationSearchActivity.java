/*
 * Lets the user find a place by text and return it to the caller. processLogic resolves the city
 * from the CITYCODE extra or MMKV and wires the list and text watcher. Each text change calls
 * search, which geocodes the city joined to the text and passes the answer to show on the UI
 * thread. Tapping a row finishes with RESULT_OK and a LocationAddressInfo.
 */
package com.ixvoro.dduser.ui.main.amap;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.LocationCityBean;
import com.ixvoro.dduser.ui.adapter.LocationSearchAdapter;
import com.ixvoro.dduser.util.EmptyUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 地点搜索：在当前城市内按输入的文字查找地点，选中后以 "address" 返回
 */
public class LocationSearchActivity extends BaseActivity {
    private static final int MAX_RESULTS = 20;

    EditText editSearch;
    RecyclerView recyclerView;
    LocationSearchAdapter adapter;
    Geocoder geocoder;
    String city;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_location_search;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getString(R.string.str_choose_address));
        LocationCityBean cityBean = (LocationCityBean) getIntent().getSerializableExtra("CITYCODE");
        city = cityBean != null ? cityBean.getCity() : MMKV.defaultMMKV().decodeString("City");
        // Without this guard, concatenation would start every query with the word "null" when
        // neither source has a city.
        if (city == null) city = "";
        geocoder = new Geocoder(this);
        editSearch = findViewById(R.id.edit_search);
        recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocationSearchAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapterView, view, position) -> {
            Address address = adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("address", new LocationAddressInfo(address.getLongitude() + "", address.getLatitude() + "",
                    address.getAddressLine(0), ""));
            setResult(RESULT_OK, intent);
            finish();
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke starts a new lookup and earlier ones are not cancelled, so show
                // must discard their late results.
                search(s.toString().trim());
            }
        });
    }

    private void search(String text) {
        // Blank input is already trimmed to empty here, so it clears the list without querying.
        if (EmptyUtils.isEmpty(text)) {
            adapter.setNewData(new ArrayList<>());
            return;
        }
        // The city is prefixed with no separator, so city "Hangzhou" and text "West Lake" give the
        // query "HangzhouWest Lake".
        String query = city + text;
        // From API 33 the geocoder has an asynchronous listener. Older versions have only the
        // blocking call, which runs on a new thread to keep it off the UI thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, MAX_RESULTS, list -> runOnUiThread(() -> show(text, list)));
        } else {
            new Thread(() -> {
                List<Address> list;
                try {
                    list = geocoder.getFromLocationName(query, MAX_RESULTS);
                } catch (IOException e) {
                    // A failed lookup becomes null, which show turns into an empty list.
                    list = null;
                }
                List<Address> found = list;
                runOnUiThread(() -> show(text, found));
            }).start();
        }
    }

    /** 只显示当前输入框文字的结果，过时的回答丢弃 */
    private void show(String text, List<Address> list) {
        if (!text.equals(editSearch.getText().toString().trim())) return;
        adapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }
}
