/*
 * Serializable holder for two string values. When read with Gson, the JSON field ad_switch maps to
 * adSwitch through @SerializedName, while djId is matched by its own field name.
 */
package com.valsazo.robot.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstalBean implements Serializable {
    //广告厂商
    @SerializedName(value = "ad_switch")
    private String adSwitch;

    public String getAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(String adSwitch) {
        this.adSwitch = adSwitch;
    }

    //头条djId
    private String djId;

    public String getDjId() {
        return djId;
    }

    public void setDjId(String djId) {
        this.djId = djId;
    }
}
