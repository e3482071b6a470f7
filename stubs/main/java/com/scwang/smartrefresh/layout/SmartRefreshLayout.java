// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from the app's callers only.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one list. Refresh runs on autoRefresh() or on a pull down while the list is at its top;
 * load-more runs when a RecyclerView child is scrolled to its end or pulled up there.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean pulled;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore();
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View target = getChildCount() > 0 ? getChildAt(0) : null;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulled = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !pulled && target != null) {
            float dy = ev.getY() - downY;
            float threshold = 60 * getResources().getDisplayMetrics().density;
            if (dy > threshold && !target.canScrollVertically(-1)) {
                pulled = true;
                refresh();
            } else if (dy < -threshold && !target.canScrollVertically(1)) {
                pulled = true;
                loadMore();
            }
        }
        // Events pass on unchanged, so the list never follows the finger and no header or footer
        // appears. The library drags the content and animates its header and footer.
        return super.dispatchTouchEvent(ev);
    }

    private void refresh() {
        if (refreshing || refreshListener == null) return;
        refreshing = true;
        refreshListener.onRefresh(this);
    }

    private void loadMore() {
        if (!enableLoadMore || loading || refreshing || loadMoreListener == null) return;
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public boolean autoRefresh() {
        // Posts the refresh callback at once, without the header animation the library plays
        // before calling onRefresh.
        new Handler(Looper.getMainLooper()).post(this::refresh);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }
}
