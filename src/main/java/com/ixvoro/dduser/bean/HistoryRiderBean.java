/*
 * Mutable pair of a rider name and telephone, both null until set.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

public class HistoryRiderBean extends BaseBean{
    private String rider;
    private String telephone;

    public String getRider() {
        return rider;
    }

    public void setRider(String rider) {
        this.rider = rider;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
