/*
 * Pairs one berthId with one poolId as nullable Long values; nothing checks them, so either reads
 * as null until its setter is called.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * The crane pool used by a berth.
 */
public class SmartVesselCranePoolInfo {
    private Long berthId;
    private Long poolId;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Long getPoolId() {
        return poolId;
    }

    public void setPoolId(Long poolId) {
        this.poolId = poolId;
    }
}
