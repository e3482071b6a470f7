/*
 * View callback for one M result tagged by an int, or failure.
 */
package com.ixvoro.dduser.presenter_view;

import com.ixvoro.dduser.base.BaseView;

public interface EntityView<M> extends BaseView {

    void model(int num, M mode);

    void error();
}
