/*
 * Base for portrait screens. onCreate registers the activity with the application's stack, sets up
 * the status bar, inflates the subclass layout, binds views with ButterKnife, attaches an optional
 * presenter, and then hands off to setListener and processLogic. Subclasses supply the layout id
 * and processLogic, and override createPresenter when they use a presenter. The remaining methods
 * are navigation, toast and soft-keyboard helpers shared by subclasses.
 */
package com.ixvoro.dduser.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.ixvoro.dduser.MyApplication;
import com.ixvoro.dduser.R;
import com.ixvoro.dduser.util.utilcode.LogUtils;
import com.ixvoro.dduser.util.utilcode.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<P extends BasePresenter> extends BaseToolbarTitle implements BaseView {

    public P presenter;//高级用法(泛型)
    protected Context context;//需要上下文时模版中提供
    protected String TAG;
    protected Bundle savedInstanceState;
    protected InputMethodManager inputMethodManager;

    /**
     * 初始化数据、UI、事件
     */
    protected abstract void processLogic();

    /**
     * 绑定布局视图——必须实现
     * layout布局设置
     */
    @LayoutRes
    protected abstract int provideContentViewId();

    /**
     * 使用Presenter时必须实现
     */
    public P createPresenter() {
        return null;
    }

    /**
     * Order matters here. The status bar is set before the layout. Views are bound only after
     * setContentView has inflated them. The presenter is attached before setListener and
     * processLogic, so both can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        TAG = getClass().getSimpleName();
        // Logs this activity's toString under the openClass tag, because getContext returns this
        // activity.
        LogUtils.iTag("openClass",getContext().toString());
        // 添加Activity到堆栈
        MyApplication.getInstance().addActivity(this);
        // Kept as a field so gotoActivity can cast it back to Activity when finishing.
        context = this;
        this.savedInstanceState = savedInstanceState;
        // Cached here; hideSoftKeyboard and showSoftKeyboard depend on it, so they must not be
        // called before onCreate.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initStateBar();
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        // The default createPresenter returns null, so screens without a presenter skip
        // attachView.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        setListener();
        processLogic();
    }

    /**
     * 状态栏沉浸
     */
    private void initStateBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * 初始化控件事件——可选重写
     */
    protected void setListener() {
    }

    @Override
    public Context getContext() {
        return this;//返回上下文
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, null);
    }

    public void gotoActivity(Class<?> cls, boolean isFinish) {
        gotoActivity(cls, isFinish, null);
    }

    /**
     * A null bundle adds no extras. With isFinish true, this screen is finished right after the
     * new one starts; for example, gotoActivity(X, true) leaves X without this screen beneath it.
     */
    public void gotoActivity(Class<?> cls, boolean isFinish, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * 隐藏软件键盘
     *
     * @param editText EditText控件
     */
    protected void hideSoftKeyboard(View editText) {
        // Uses the given view's window token, so the view must be attached to a window.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 显示软件键盘
     */
    protected void showSoftKeyboard(View view) {
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Description: 关闭当前activity并且跳转到指定activity并清除之前activity
     * @param toActivityName Class 指定activity
     */
    public void jumpToActivityAndClearTask(Class toActivityName) {
        Intent goToNewTaskIntent = new Intent(this, toActivityName);
        // NEW_TASK together with CLEAR_TASK empties the existing task before the target starts, so
        // Back cannot return to earlier screens; finish then closes this one as well.
        goToNewTaskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(goToNewTaskIntent);
        finish();
    }

}
