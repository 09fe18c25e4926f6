/*
 * Plain getter/setter bean describing one yard crane's area, identity, type, status, speed and
 * efficiency figures. It has no logic, and every field is a String or boxed Integer that stays
 * null until set.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Status plan of a yard crane (ASC).
 */
public class SmartAscStatusPlanInfo {
    /**
     * Same property name and type as areaNo in the container area and area distance beans.
     */
    private String areaNo;
    private String ascNo;
    private String ascType;
    private String ascStatus;
    private String ascMoveStatus;
    /**
     * Integer rather than int, so a missing speed is null, and callers that unbox it must check
     * first.
     */
    private Integer ascSpeed;
    private Integer workEfficiency;
    /**
     * Stored independently of workEfficiency. Nothing here derives one from the other or keeps
     * them equal.
     */
    private Integer suggestWorkEfficiency;

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public String getAscNo() {
        return ascNo;
    }

    public void setAscNo(String ascNo) {
        this.ascNo = ascNo;
    }

    public String getAscType() {
        return ascType;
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

    public Integer getAscSpeed() {
        return ascSpeed;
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

    public Integer getSuggestWorkEfficiency() {
        return suggestWorkEfficiency;
    }

    public void setSuggestWorkEfficiency(Integer suggestWorkEfficiency) {
        this.suggestWorkEfficiency = suggestWorkEfficiency;
    }
}
