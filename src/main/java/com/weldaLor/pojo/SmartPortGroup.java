/*
 * Links a parent port code to a child port code for one berth and voyage; all four fields have
 * setters only, so this class offers no getters to read them back.
 */
package com.weldaLor.pojo;

public class SmartPortGroup {
    private Long berthId;
    private Long voyageId;
    private String parentPortCd;
    private String childPortCd;

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public void setVoyageId(Long voyageId) {
        this.voyageId = voyageId;
    }

    public void setParentPortCd(String parentPortCd) {
        this.parentPortCd = parentPortCd;
    }

    public void setChildPortCd(String childPortCd) {
        this.childPortCd = childPortCd;
    }
}
