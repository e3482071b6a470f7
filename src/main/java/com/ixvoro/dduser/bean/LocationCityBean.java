/*
 * City, province and code triple, set by the constructor and exposed through getters only.
 */
package com.ixvoro.dduser.bean;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 地理City实体类
 */
public class LocationCityBean extends BaseBean {
    String City;    //城市
    String Province; //省份
    String YBCode;    //区号

    public LocationCityBean(String city, String province, String YBCode) {
        this.City = city;
        Province = province;
        this.YBCode = YBCode;
    }

    @Override
    public String toString() {
        // Null fields print as the word null; for example, a null city gives
        // LocationCityBean{City='null', ...}.
        return "LocationCityBean{" +
                "City='" + City + '\'' +
                ", Province='" + Province + '\'' +
                ", YBCode='" + YBCode + '\'' +
                '}';
    }

    public String getCity() {
        return City;
    }

    public String getProvince() {
        return Province;
    }

    public String getYBCode() {
        return YBCode;
    }
}
