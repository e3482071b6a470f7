/*
 * Holds a chosen place as longitude and latitude strings plus an address line.
 * LocationSearchActivity builds one from a geocoder Address and returns it under "address".
 */
package com.ixvoro.dduser.ui.main.amap;

import com.ixvoro.dduser.base.BaseBean;

/**
 * 选中的地点：经纬度和详细地址
 */
public class LocationAddressInfo extends BaseBean {
    private String longitude;
    private String latitude;
    private String detailAddress;

    public LocationAddressInfo(String longitude, String latitude, String detailAddress, String title) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.detailAddress = detailAddress;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getDetailAddress() {
        return detailAddress;
    }
}
