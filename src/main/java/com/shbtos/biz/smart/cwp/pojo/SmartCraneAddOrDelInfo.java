/*
 * Getter/setter bean with no logic for one crane change on a berth: when it happens, its flag, and
 * its left, right and target crane numbers.
 */
package com.shbtos.biz.smart.cwp.pojo;

import java.util.Date;

/**
 * A crane add (A) or delete (D) event of a berth.
 */
public class SmartCraneAddOrDelInfo {
    private Long berthId;
    /**
     * The setter keeps the caller's Date object, so mutating that Date afterwards changes this
     * event's time.
     */
    private Date addOrDelDate;
    /**
     * Stored as given. The setter accepts any String, including null.
     */
    private String addOrDelFlag;
    /**
     * leftCraneNum, rightCraneNum and targetCraneNum are independent boxed Integers. Nothing here
     * checks that they agree with each other.
     */
    private Integer leftCraneNum;
    private Integer rightCraneNum;
    private Integer targetCraneNum;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Date getAddOrDelDate() {
        return addOrDelDate;
    }

    public void setAddOrDelDate(Date addOrDelDate) {
        this.addOrDelDate = addOrDelDate;
    }

    public String getAddOrDelFlag() {
        return addOrDelFlag;
    }

    public void setAddOrDelFlag(String addOrDelFlag) {
        this.addOrDelFlag = addOrDelFlag;
    }

    public Integer getLeftCraneNum() {
        return leftCraneNum;
    }

    public void setLeftCraneNum(Integer leftCraneNum) {
        this.leftCraneNum = leftCraneNum;
    }

    public Integer getRightCraneNum() {
        return rightCraneNum;
    }

    public void setRightCraneNum(Integer rightCraneNum) {
        this.rightCraneNum = rightCraneNum;
    }

    public Integer getTargetCraneNum() {
        return targetCraneNum;
    }

    public void setTargetCraneNum(Integer targetCraneNum) {
        this.targetCraneNum = targetCraneNum;
    }
}
