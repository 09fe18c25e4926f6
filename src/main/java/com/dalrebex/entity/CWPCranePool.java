/*
 * Ties one crane to a pool by poolId. The constructor fixes the crane number and pool id.
 */
package com.dalrebex.entity;

import java.util.Date;

/**
 * 桥吊池中的一部桥吊
 */
public class CWPCranePool {
    private String craneNo;
    private Long poolId;
    /**
     * The working window is optional and starts null; nothing checks that the start precedes the
     * end.
     */
    private Date workStartTime;
    private Date workEndTime;

    public CWPCranePool(String craneNo, Long poolId) {
        this.craneNo = craneNo;
        this.poolId = poolId;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public Long getPoolId() {
        return poolId;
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
