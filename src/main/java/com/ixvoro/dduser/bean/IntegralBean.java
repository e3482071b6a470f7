/*
 * Mutable log entry made of its type text, an integer value and a creation time kept as text.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

public class IntegralBean extends BaseBean {
    private String logType;
    /**
     * Stays 0 until set.
     */
    private int integralValue;
    private String creationTime;

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public int getIntegralValue() {
        return integralValue;
    }

    public void setIntegralValue(int integralValue) {
        this.integralValue = integralValue;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }
}
