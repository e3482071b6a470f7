/*
 * View callback receiving a list of M items with an int.
 */
package com.ixvoro.dduser.presenter_view;

import com.ixvoro.dduser.base.BaseView;

import java.util.List;

public interface ArrayView<M> extends BaseView {

    void addNews(List<M> list, int num);

}
