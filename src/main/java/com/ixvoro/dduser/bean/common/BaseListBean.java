/*
 * Wraps one page of results as items. getItems returns null when no list was set.
 */
package com.ixvoro.dduser.bean.common;

import com.ixvoro.dduser.base.BaseBean;

import java.util.List;

/**
 * 分页列表：{items}
 */
public class BaseListBean<T> extends BaseBean {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
