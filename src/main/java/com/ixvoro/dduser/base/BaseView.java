/*
 * Contract that presenters use to reach their screen: closing it and getting its context.
 */
package com.ixvoro.dduser.base;

import android.content.Context;

public interface BaseView {

    void finishActivity();

    Context getContext();
}
