/*
 * Holds two nullable Integer durations, restowCntrTime and ascWorkCntrTime, each set on its own;
 * neither has a default.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Yard work times.
 */
public class SmartYardWorkTimeInfo {
    private Integer restowCntrTime;
    private Integer ascWorkCntrTime;

    public Integer getRestowCntrTime() {
        return restowCntrTime;
    }

    public void setRestowCntrTime(Integer restowCntrTime) {
        this.restowCntrTime = restowCntrTime;
    }

    public Integer getAscWorkCntrTime() {
        return ascWorkCntrTime;
    }

    public void setAscWorkCntrTime(Integer ascWorkCntrTime) {
        this.ascWorkCntrTime = ascWorkCntrTime;
    }
}
