// Stand-in for OkGo 3 (com.lzy.okgo): request parameters (files).
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    public final Map<String, File> fileParams = new LinkedHashMap<>();

    public void put(String key, File file) {
        fileParams.put(key, file);
    }
}
