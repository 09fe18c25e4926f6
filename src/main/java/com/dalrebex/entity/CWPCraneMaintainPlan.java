/*
 * Fixed maintenance window for one crane. The constructor sets all three fields and none has a
 * setter. Nothing checks for nulls or that the start comes before the end.
 */
package com.dalrebex.entity;

import java.util.Date;

/**
 * 桥吊维护计划
 */
public class CWPCraneMaintainPlan {
    private String craneNo;
    private Date maintainStartTime;
    private Date maintainEndTime;

    public CWPCraneMaintainPlan(String craneNo, Date maintainStartTime, Date maintainEndTime) {
        this.craneNo = craneNo;
        this.maintainStartTime = maintainStartTime;
        this.maintainEndTime = maintainEndTime;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public Date getMaintainStartTime() {
        return maintainStartTime;
    }

    public Date getMaintainEndTime() {
        return maintainEndTime;
    }
}
