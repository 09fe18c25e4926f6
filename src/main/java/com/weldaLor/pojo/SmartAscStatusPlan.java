/*
 * Describes one ASC in an area as nullable fields: identifier, type, status and move status,
 * speed, two efficiency figures and a side type. Only some fields have getters; ascNo, ascType,
 * ascSpeed and suggestWorkEfficiency can be set but not read back through this class.
 */
package com.weldaLor.pojo;

public class SmartAscStatusPlan {
    private String areaNo;
    private String ascNo;
    private String ascType;
    private String ascStatus;
    private String ascMoveStatus;
    private Integer ascSpeed;
    /**
     * workEfficiency and suggestWorkEfficiency are separate Integers; setting one never changes
     * the other, and a null value unboxed in arithmetic throws NullPointerException.
     */
    private Integer workEfficiency;
    private Integer suggestWorkEfficiency;
    private String sideType;

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public void setAscNo(String ascNo) {
        this.ascNo = ascNo;
    }

    public void setAscType(String ascType) {
        this.ascType = ascType;
    }

    public String getAscStatus() {
        return ascStatus;
    }

    public void setAscStatus(String ascStatus) {
        this.ascStatus = ascStatus;
    }

    public String getAscMoveStatus() {
        return ascMoveStatus;
    }

    public void setAscMoveStatus(String ascMoveStatus) {
        this.ascMoveStatus = ascMoveStatus;
    }

    public void setAscSpeed(Integer ascSpeed) {
        this.ascSpeed = ascSpeed;
    }

    public Integer getWorkEfficiency() {
        return workEfficiency;
    }

    public void setWorkEfficiency(Integer workEfficiency) {
        this.workEfficiency = workEfficiency;
    }

    public void setSuggestWorkEfficiency(Integer suggestWorkEfficiency) {
        this.suggestWorkEfficiency = suggestWorkEfficiency;
    }

    public String getSideType() {
        return sideType;
    }

    public void setSideType(String sideType) {
        this.sideType = sideType;
    }
}
