/*
 * Carries only an int type posted on EventBus. PaymentHelp posts type 33 after a successful
 * payment.
 */
package com.ixvoro.dduser.bean;

/**
 * EventBus 事件，type 区分用途
 */
public class MessageEvent {
    private int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
