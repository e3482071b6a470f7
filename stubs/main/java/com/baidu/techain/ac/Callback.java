// Stand-in for the vendor push SDK (com.baidu.techain.ac): a plain stand-in; the answer callback of TH.tinvoke.
package com.baidu.techain.ac;

public interface Callback {

    Object onEnd(Object... objects);

    Object onError(Object... objects);
}
