/*
 * Holds a yard area number and a berth id, read through two getters.
 */
package com.weldaLor.pojo;

public class SmartYardPlan {
    private String areaNo;
    private Long berthId;

    public String getAreaNo() {
        return areaNo;
    }

    public Long getBerthId() {
        return berthId;
    }
}
