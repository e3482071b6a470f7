/*
 * Shows the department list in a RecyclerView and lets the user add, rename or delete departments
 * through CircleDialog prompts. processLogic wires the views and asks the UserPresenter for the
 * list. Every create, update or delete goes to the presenter, and results come back through
 * model(): tag 35 replaces the shown rows, while tags 36 and 37 only request the list again.
 * lsData mirrors the adapter's rows, so a clicked position maps to a department id.
 */
package com.ixvoro.dduser.ui.mine;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.DepartmentBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.DepartmentsetAdapter;
import com.ixvoro.dduser.ui.register.UserPresenter;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

public class DepartmentSetActivity extends BaseActivity<UserPresenter> implements EntityView {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    DepartmentsetAdapter adapter;
    /**
     * Copy of the last list delivered under tag 35. The dialog callbacks read the department id
     * from it by clicked position, so it must hold the same items in the same order as the
     * adapter's rows.
     */
    List<DepartmentBean> lsData;

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_departmentset;
    }

    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_departmentset));

        // The right toolbar image doubles as the add button; its click listener is set at the end
        // of processLogic.
        right_img_toolbar.setVisibility(View.VISIBLE);
        right_img_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.icon_department_add));

        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        lsData = new ArrayList<>();
        // The adapter starts over an empty list because the data only arrives later in model().
        // Binding it to the RecyclerView first lets setEmptyView take a layout id there.
        adapter = new DepartmentsetAdapter(lsData);
        adapter.bindToRecyclerView(recycleView);
        // The reply is delivered to model() under tag 35, which fills both lsData and the adapter.
        presenter.getDepartmentList();
        // Only the btn_del and btn_edit children of a row react. Clicks on any other child id fall
        // through the switch and do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.btn_del:
                        // The delete confirmation cannot be closed by the back key or an outside
                        // touch. Only the positive button calls DeleteDept with the id at the
                        // clicked position; the negative button has no listener and just closes
                        // the dialog.
                        new CircleDialog.Builder()
                                .setMaxHeight(.8f)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .configDialog(params -> {
                                })
                                .setTitle(getResources().getString(R.string.str_tishi))
                                .setText(getResources().getString(R.string.str_del_depart))
                                .configText(params -> params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                                .setNegative(getResources().getString(R.string.str_cacle), null)
                                .setPositive(getResources().getString(R.string.str_ok), v -> presenter.DeleteDept(lsData.get(position).getId()))
                                .configPositive(params -> params.textColor = getResources().getColor(R.color.color_main))
                                .show(getSupportFragmentManager());

                        break;
                    case R.id.btn_edit:
                        // For a rename, an empty entry shows a toast and returns false so the
                        // dialog stays up. Otherwise UpdateDept gets the row's id and the typed
                        // name. The list on screen only changes once a later reload arrives.
                        new CircleDialog.Builder()
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(true)
                                .setTitle(getResources().getString(R.string.str_up_departname))
                                .setInputHint(getResources().getString(R.string.str_hint_departname))
                                .setInputHeight(60)
                                .setInputShowKeyboard(true)
                                .setInputEmoji(true)
                                .setNegative(getResources().getString(R.string.str_cacle), null)
                                .setPositiveInput(getResources().getString(R.string.str_ok), (text, v) -> {
                                    if (TextUtils.isEmpty(text)){
                                        ToastUtils.showShort(getResources().getString(R.string.str_neirong));
                                        return false;
                                    }else {
                                        presenter.UpdateDept(lsData.get(position).getId(), text);
                                        return true;
                                    }
                                })
                                .configPositive(params -> params.textColor = getResources().getColor(R.color.color_main))
                                .show(getSupportFragmentManager());

                        break;
                }
            }
        });

        right_img_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same input rules as the rename dialog, but CreateDept receives only the typed
                // name, with no id.
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(true)
                        .setTitle(getResources().getString(R.string.str_add_departname))
                        .setInputHint(getResources().getString(R.string.str_hint_departname))
                        .setInputHeight(60)
                        .setInputShowKeyboard(true)
                        .setInputEmoji(true)
                        .setNegative(getResources().getString(R.string.str_cacle), null)
                        .setPositiveInput(getResources().getString(R.string.str_ok), (text, v2) -> {
                            if (TextUtils.isEmpty(text)){
                                ToastUtils.showShort(getResources().getString(R.string.str_neirong));
                                return false;
                            }else {
                                presenter.CreateDept(text);
                                return true;
                            }
                        })
                        .configPositive(params -> params.textColor = getResources().getColor(R.color.color_main))
                        .show(getSupportFragmentManager());
            }
        });
    }

    @Override
    public void model(int tags, Object obj) {
        switch (tags){
            case 35:
                List<DepartmentBean> departments = (List<DepartmentBean>) obj;
                // The empty placeholder is set only when the list has zero items. Either way, the
                // rows below are replaced.
                if (departments.size() == 0){
                    adapter.setEmptyView(R.layout.view_emptyview);
                }
                // lsData is refilled before the adapter gets departments, so the two are separate lists
                // with identical order. That keeps position lookups in the dialogs aligned with
                // the rows.
                lsData.clear();
                lsData.addAll(departments);
                adapter.setNewData(departments);
                break;
            // Tags 36 and 37 carry no data that is used here. They just trigger a new list
            // request, whose tag 35 reply redraws the rows.
            case 36:
                presenter.getDepartmentList();
                break;
            case 37:
                presenter.getDepartmentList();
                break;
        }
    }

    /**
     * Failures are ignored, so the screen keeps whatever rows it last showed.
     */
    @Override
    public void error() {

    }
}
