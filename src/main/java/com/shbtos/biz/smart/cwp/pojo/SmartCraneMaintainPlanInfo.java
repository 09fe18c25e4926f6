/*
 * Getter/setter bean with no logic that gives one crane number a maintenance window as two Dates.
 */
package com.shbtos.biz.smart.cwp.pojo;

import java.util.Date;

/**
 * Maintenance plan of a quay crane.
 */
public class SmartCraneMaintainPlanInfo {
    private String craneNo;
    /**
     * Both Dates are kept by reference, and either may be null. Nothing checks that the start lies
     * before the end.
     */
    private Date maintainStartTime;
    private Date maintainEndTime;

    public String getCraneNo() {
        return craneNo;
    }

    public void setCraneNo(String craneNo) {
        this.craneNo = craneNo;
    }

    public Date getMaintainStartTime() {
        return maintainStartTime;
    }

    public void setMaintainStartTime(Date maintainStartTime) {
        this.maintainStartTime = maintainStartTime;
    }

    public Date getMaintainEndTime() {
        return maintainEndTime;
    }

    public void setMaintainEndTime(Date maintainEndTime) {
        this.maintainEndTime = maintainEndTime;
    }
}
