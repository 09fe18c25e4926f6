/*
 * Plain mutable holder for one crane add or remove event: when it happens, its flag, and the crane
 * counts to the left, to the right and in the target. Every field starts null, and nothing checks
 * that the flag is one of the two documented values.
 */
package com.dalrebex.entity;

import java.util.Date;

/**
 * 桥吊增减机信息，addOrDelFlag："A"加机，"D"减机
 */
public class CWPCraneAddOrDelInfo {
    private Date addOrDelDate;
    private String addOrDelFlag;
    /**
     * Boxed counts, so an unset count is null rather than 0, and reading it as an int needs a null
     * check first.
     */
    private Integer leftCraneNum;
    private Integer rightCraneNum;
    private Integer targetCraneNum;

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
