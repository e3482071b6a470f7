/*
 * View callback signalling success, identified only by an int argument.
 */
package com.ixvoro.dduser.presenter_view;

import com.ixvoro.dduser.base.BaseView;

public interface StateView extends BaseView {

    void success(int num);

}
