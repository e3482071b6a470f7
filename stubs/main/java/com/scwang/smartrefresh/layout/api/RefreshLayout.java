// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from the app's callers only.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
