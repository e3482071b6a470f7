/*
 * Lists employee entries in a RecyclerView and lets the user open, edit or delete one, or add one
 * from the toolbar icon. processLogic registers on EventBus, builds the adapter over lsData and
 * requests the list from UserPresenter. Replies arrive in model: type 38 refills the list, and
 * type 39 triggers a fresh request, as does an EventBus message of type 49. Registration is undone
 * in onDestroy.
 */
package com.ixvoro.dduser.ui.mine;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvoro.dduser.R;
import com.ixvoro.dduser.base.BaseActivity;
import com.ixvoro.dduser.bean.EmployeeInformationBean;
import com.ixvoro.dduser.bean.MessageEvent;
import com.ixvoro.dduser.presenter_view.EntityView;
import com.ixvoro.dduser.ui.adapter.EmployeeAdapter;
import com.ixvoro.dduser.ui.register.UserPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NumberManagerActivity extends BaseActivity<UserPresenter> implements EntityView {

  @BindView(R.id.recycle_view)
  RecyclerView recycleView;


  EmployeeAdapter adapter;
  /**
   * Mirrors the adapter's rows so a click position indexes the same bean; model keeps both lists
   * in step.
   */
  List<EmployeeInformationBean> lsData;

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_number_manager;
  }

  @Override
  public UserPresenter createPresenter() {
    return new UserPresenter();
  }

  @Override
  protected void processLogic() {

    // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers twice,
    // and a missing unregister would leave this activity referenced.
    EventBus.getDefault().register(this);

    setTitleContent(getResources().getString(R.string.str_number_manager));
    right_img_toolbar.setVisibility(View.VISIBLE);
    right_img_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.icon_department_add));

    recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    lsData = new ArrayList<>();
    adapter = new EmployeeAdapter(lsData);
    // The adapter is bound before any data arrives; setEmptyView with a layout id later inflates
    // against this bound RecyclerView.
    adapter.bindToRecyclerView(recycleView);
    presenter.GetMemberList();

    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EmployeeInformationActivity.startActivity(getContext(), lsData.get(position));
      }
    });

    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.btn_del:
            // The confirm dialog closes only through its buttons; confirming sends the id of the
            // row at the tapped position to DeleteMember.
            new CircleDialog.Builder()
              .setMaxHeight(.8f)
              .setCanceledOnTouchOutside(false)
              .setCancelable(false)
              .configDialog(params -> {
              })
              .setTitle(getResources().getString(R.string.str_tishi))
              .setText(getResources().getString(R.string.str_del_yuangong))
              .configText(params -> {
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
              })
              .setNegative(getResources().getString(R.string.str_cacle), null)
              .setPositive(getResources().getString(R.string.str_ok), view1 -> {
                presenter.DeleteMember(lsData.get(position).getId());
              })
              .configPositive(params -> params.textColor = getResources().getColor(R.color.color_main))
              .show(getSupportFragmentManager());
            break;
          case R.id.btn_edit:
            EmployeeInformationActivity.startActivity(getContext(), lsData.get(position));
            break;
        }
      }
    });

    right_img_toolbar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        gotoActivity(AddEmployeeInformationActivity.class);
      }
    });

  }

  @Override
  public void model(int type, Object object) {
    switch (type) {
      case 38:    //获取员工信息
        List<EmployeeInformationBean> listEmployee = (List<EmployeeInformationBean>) object;
        // The empty layout is set only for an empty reply; the adapter shows it while it has no
        // rows.
        if (listEmployee.size() == 0) {
          adapter.setEmptyView(R.layout.view_emptyview);
        }
        // lsData gets the same bean references in the same order as listEmployee, which becomes
        // the adapter's data.
        lsData.clear();
        lsData.addAll(listEmployee);
        adapter.setNewData(listEmployee);
        break;
      case 39:
        // Type 39 carries nothing read here; it only starts a fresh list request.
        presenter.GetMemberList();
        break;

    }
  }

  @Override
  public void error() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }


  /**
   * Runs on the main thread, so the list request starts there whatever thread posted the event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    switch (event.getType()) {
      case 49:
        presenter.GetMemberList();
        break;
    }
  }
}
