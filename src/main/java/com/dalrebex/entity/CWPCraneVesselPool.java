/*
 * Mutable pair of a berth id and a pool id, both null until set; its poolId has the same Long type
 * as CWPCranePool's.
 */
package com.dalrebex.entity;

/**
 * 船舶(泊位)使用的桥吊池
 */
public class CWPCraneVesselPool {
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
