// Stand-in for OkGo 3 (com.lzy.okgo): the callback base the app's JsonCallback extends.
package com.lzy.okgo.callback;

public abstract class AbsCallback<T> implements Callback<T> {
}
