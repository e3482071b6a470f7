/*
 * Fragment counterpart of the activity base. onCreateView inflates the subclass layout and binds
 * its views. onViewCreated then creates and attaches the optional presenter and runs processLogic,
 * and onDestroy releases the binding. It implements BaseView like the activities do, but
 * finishActivity does nothing here.
 */
package com.ixvoro.dduser.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public P presenter;//高级用法(泛型)
    protected View view;
    protected Context context;
    Unbinder unbinder;
    protected String TAG;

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        TAG = getClass().getSimpleName();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(provideContentViewId(), container, false);
        // The Unbinder is stored so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        processLogic();
    }

    @Override
    public void finishActivity() {
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, null);
    }

    public void gotoActivity(Class<?> cls, boolean isFinish) {
        gotoActivity(cls, isFinish, null);
    }

    public void gotoActivity(Class<?> cls, boolean isFinish, Bundle bundle) {
        // context is the host activity captured in onCreateView, so navigation needs the view to
        // have been created.
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

}
