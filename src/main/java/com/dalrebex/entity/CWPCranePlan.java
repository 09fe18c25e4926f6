/*
 * Carries a crane number plus loading and discharging rates. The constructor sets only the number
 * and the rates have no setter, so they stay null here.
 */
package com.dalrebex.entity;

/**
 * 桥吊计划信息，装/卸效率单位为 关/小时，可为空
 */
public class CWPCranePlan {
    private String craneNo;
    private Double cwpLefficiency;
    private Double cwpDefficiency;

    public CWPCranePlan(String craneNo) {
        this.craneNo = craneNo;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public Double getCwpLefficiency() {
        return cwpLefficiency;
    }

    public Double getCwpDefficiency() {
        return cwpDefficiency;
    }
}
