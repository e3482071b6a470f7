/*
 * Generic envelope that JsonCallback parses. success is a boxed Boolean, so it can be null when
 * the field is absent.
 */
package com.ixvoro.dduser.net;

/**
 * 接口返回的统一外层：{success, result, error{message}}
 */
public class LazyResponse<T> {

    public Boolean success;
    public T result;
    private ErrorInfo error;

    public ErrorInfo getError() {
        return error;
    }

    public static class ErrorInfo {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
