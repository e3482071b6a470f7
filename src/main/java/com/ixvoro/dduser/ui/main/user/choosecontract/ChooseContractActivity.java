/*
 * Lets the user pick a rider's name and phone, either typed in or tapped from a history list, and
 * returns them to the calling activity. processLogic sets the title and submit text and asks the
 * presenter for the rider list. The list arrives in model under code 54 and fills the recycler
 * view, or a no-history label is shown instead when the list is null or empty. Both the submit
 * button and a tap on a history row put "name" and "phone" extras on the activity's own intent,
 * set RESULT_OK and finish.
 */
package com.ixvoro.dduser.ui.main.user.choosecontract;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.HistoryRiderBean;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.HistoryRiderAdapter;
import com.ixvoro.dduser.ui.main.user.appconfirm.AppConfirmPresenter;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ChooseContractActivity extends BaseActivity<AppConfirmPresenter> implements EntityView {

    /**
     * These fields are filled in by ChooseContractActivity_ViewBinding before processLogic runs,
     * and cleared again on unbind.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
@BindView(R.id.tv_nohistory)
TextView tvNohistory;

    @BindView(R.id.edit_name)
    EditText   edit_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;


    @Override
    public AppConfirmPresenter createPresenter() {
        return new AppConfirmPresenter();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choosecontract;
    }



    @Override
    protected void processLogic() {
        setTitleContent(getResources().getString(R.string.str_choosecontract));
        setRightText(getResources().getString(R.string.str_submit));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list loads asynchronously, so the recycler view has no adapter until model receives
        // code 54.
        presenter.GetRiderList();

    }




    @OnClick({R.id.nav_right_text_button})
    protected void onClick(View view) {
        if (view.getId()==R.id.nav_right_text_button){
                // Both inputs are trimmed, so text made only of spaces counts as empty and is
                // rejected below.
                String edit_nametext=this.edit_name.getText().toString().trim();
                String edit_phonetext=this.edit_phone.getText().toString().trim();

            // The name is checked before the phone, so only one toast shows per tap. Only
            // emptiness is tested.
            if (TextUtils.isEmpty(edit_nametext)) {
                ToastUtils.showShort(getResources().getString(R.string.str_realname));
                return;
            }
            if (TextUtils.isEmpty(edit_phonetext)) {
                ToastUtils.showShort(getResources().getString(R.string.str_hint_phone));
                return;
            }
            // Reusing the launching intent means the result carries every extra the caller sent,
            // plus these two.
            Intent intent=   getIntent();
            intent.putExtra("name",edit_nametext);
            intent.putExtra("phone",edit_phonetext);
            setResult(RESULT_OK, intent);
            finishActivity();
        }    }

    @Override
    public void model(int what, Object data) {

        if (what== 54) {
            // The cast is unchecked. Code 54 is the only code handled here, and its data must be a
            // list of HistoryRiderBean.
            List<HistoryRiderBean>  lsData = (List<HistoryRiderBean>) data;
            if (lsData==null||lsData.size()==0){
                recyclerView.setVisibility(View.GONE);
                tvNohistory.setVisibility(View.VISIBLE);
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);
            tvNohistory.setVisibility(View.GONE);
            // A new adapter is built each time a list arrives rather than updating an existing
            // one.
            HistoryRiderAdapter historyRiderAdapter=new HistoryRiderAdapter(lsData);
            recyclerView.setAdapter(historyRiderAdapter);
            historyRiderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row's rider and telephone are read straight from lsData by
                    // position and returned the same way the submit button returns them.
                    Intent intent=   getIntent();
                    intent.putExtra("name",lsData.get(position).getRider());
                    intent.putExtra("phone",lsData.get(position).getTelephone());
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            });
        }


    }

    /**
     * Failures change nothing on screen.
     */
    @Override
    public void error() {

    }
}
