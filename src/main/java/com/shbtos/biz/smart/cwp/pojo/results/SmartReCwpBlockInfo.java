/*
 * Holds one work block result: hatch and bay, crane number and sequence, hatch sequence, lock
 * flag, planned amount, and start and end times. All fields are plain nullable values; nothing
 * derives planAmount or checks that the start time comes before the end time.
 */
package com.shbtos.biz.smart.cwp.pojo.results;

import java.util.Date;

/**
 * A CWP work block result; property names match ReCwpBlock (BeanCopy).
 */
public class SmartReCwpBlockInfo {
    private Long hatchId;
    private String bayNo;
    private String craneNo;
    private Long craneSeq;
    private Long hatchSeq;
    private String lockFlag;
    private Long planAmount;
    /**
     * Date is mutable and both getter and setter pass the same object, so changing a returned Date
     * also changes this block's time.
     */
    private Date workingStartTime;
    private Date workingEndTime;

    /**
     * Accessor names define the bean property names, so renaming a pair such as getHatchId and
     * setHatchId changes the property that a name-matching copier sees.
     */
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
}
