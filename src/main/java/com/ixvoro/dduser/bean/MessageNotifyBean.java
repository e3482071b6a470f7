/*
 * Holds one notification's title, content and creation time as read-only strings, which
 * MessageNotifyAdapter shows.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 消息通知
 */
public class MessageNotifyBean extends BaseBean {
    private String title;
    private String content;
    private String creationTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
