/*
 * Plain mutable block record with one getter and one setter per field and no logic of its own.
 * BeanCopy pairs properties by name and requires the setter type to accept the getter type. So
 * renaming any accessor here, or changing a field's type, makes that value drop out of the copy
 * without an error.
 */
package com.dalrebex.single.cwp.processorder;

import java.util.Date;

/**
 * CWP作业块，属性名与 SmartReCwpBlockInfo 一致（BeanCopy 互相复制）；mergeHatchSeq 非空表示已被合并
 */
public class ReCwpBlock {
    private Long hatchId;
    private String bayNo;
    private String craneNo;
    /**
     * Boxed Long like the other numbers here, so an unset sequence is null, and unboxing it in a
     * comparison throws NullPointerException.
     */
    private Long craneSeq;
    private Long hatchSeq;
    private String lockFlag;
    private Long planAmount;
    /**
     * BeanCopy hands over the same Date object, so after a copy both beans refer to one instance,
     * and mutating it through either one changes both.
     */
    private Date workingStartTime;
    private Date workingEndTime;
    /**
     * BeanCopy does not write null source values. Copying a block whose mergeHatchSeq is null onto
     * one that already has a value leaves the old value in place, so the target still reads as
     * merged.
     */
    private Long mergeHatchSeq;

    public Long getHatchId() {
        return hatchId;
    }

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    public String getBayNo() {
        return bayNo;
    }

    public void setBayNo(String bayNo) {
        this.bayNo = bayNo;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public void setCraneNo(String craneNo) {
        this.craneNo = craneNo;
    }

    public Long getCraneSeq() {
        return craneSeq;
    }

    public void setCraneSeq(Long craneSeq) {
        this.craneSeq = craneSeq;
    }

    public Long getHatchSeq() {
        return hatchSeq;
    }

    public void setHatchSeq(Long hatchSeq) {
        this.hatchSeq = hatchSeq;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public Long getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(Long planAmount) {
        this.planAmount = planAmount;
    }

    public Date getWorkingStartTime() {
        return workingStartTime;
    }

    public void setWorkingStartTime(Date workingStartTime) {
        this.workingStartTime = workingStartTime;
    }

    public Date getWorkingEndTime() {
        return workingEndTime;
    }

    public void setWorkingEndTime(Date workingEndTime) {
        this.workingEndTime = workingEndTime;
    }

    public Long getMergeHatchSeq() {
        return mergeHatchSeq;
    }

    public void setMergeHatchSeq(Long mergeHatchSeq) {
        this.mergeHatchSeq = mergeHatchSeq;
    }
}
