/*
 * Getter/setter bean with no logic that links a parent port code to a child port code within one
 * berth and voyage.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * A port group.
 */
public class SmartPortGroupInfo {
    private Long berthId;
    private Long voyageId;
    /**
     * The parent and child codes are independent Strings. Nothing here stops them from being equal
     * or null.
     */
    private String parentPortCd;
    private String childPortCd;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Long getVoyageId() {
        return voyageId;
    }

    public void setVoyageId(Long voyageId) {
        this.voyageId = voyageId;
    }

    public String getParentPortCd() {
        return parentPortCd;
    }

    public void setParentPortCd(String parentPortCd) {
        this.parentPortCd = parentPortCd;
    }

    public String getChildPortCd() {
        return childPortCd;
    }

    public void setChildPortCd(String childPortCd) {
        this.childPortCd = childPortCd;
    }
}
