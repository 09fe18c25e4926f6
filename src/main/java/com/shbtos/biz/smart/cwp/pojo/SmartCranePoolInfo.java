/*
 * Getter/setter bean that places one crane number in a pool by poolId, with work start and end
 * times that are null until set.
 */
package com.shbtos.biz.smart.cwp.pojo;

import java.util.Date;

/**
 * A crane of a crane pool; the work start/end times are written by ImportDataAnalyzer.
 */
public class SmartCranePoolInfo {
    private Long poolId;
    private String craneNo;
    /**
     * The setters keep the Date objects passed in, so a writer that later mutates one of those
     * Dates also changes this crane's times.
     */
    private Date workStartTime;
    private Date workEndTime;

    public Long getPoolId() {
        return poolId;
    }

    public void setPoolId(Long poolId) {
        this.poolId = poolId;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public void setCraneNo(String craneNo) {
        this.craneNo = craneNo;
    }

    public Date getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(Date workStartTime) {
        this.workStartTime = workStartTime;
    }

    public Date getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(Date workEndTime) {
        this.workEndTime = workEndTime;
    }
}
