/*
 * Mutable vessel schedule for one berth. berthId comes from the constructor and can be changed
 * later; every other field is filled through setters and starts null. getVesselTime turns the two
 * plan times into a whole number of seconds.
 */
package com.dalrebex.entity;

import java.util.Date;

/**
 * 船期信息；除berthId外的属性由 BeanCopy 从 SmartScheduleIdInfo 复制，属性名与类型须与之一致
 */
public class CWPSchedule {
    private Long berthId;
    private String vesselCode;
    private String vesselType;
    private Date planBeginWorkTime;
    private Date planEndWorkTime;
    /**
     * Boxed planned start and end positions; they stay null until copied in.
     */
    private Long planStartPst;
    private Long planEndPst;
    private String planBerthDirect;
    private String maintainCwp;

    public CWPSchedule(Long berthId) {
        this.berthId = berthId;
    }

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public String getVesselCode() {
        return vesselCode;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public String getVesselType() {
        return vesselType;
    }

    public void setVesselType(String vesselType) {
        this.vesselType = vesselType;
    }

    public Date getPlanBeginWorkTime() {
        return planBeginWorkTime;
    }

    public void setPlanBeginWorkTime(Date planBeginWorkTime) {
        this.planBeginWorkTime = planBeginWorkTime;
    }

    public Date getPlanEndWorkTime() {
        return planEndWorkTime;
    }

    public void setPlanEndWorkTime(Date planEndWorkTime) {
        this.planEndWorkTime = planEndWorkTime;
    }

    public Long getPlanStartPst() {
        return planStartPst;
    }

    public void setPlanStartPst(Long planStartPst) {
        this.planStartPst = planStartPst;
    }

    public Long getPlanEndPst() {
        return planEndPst;
    }

    public void setPlanEndPst(Long planEndPst) {
        this.planEndPst = planEndPst;
    }

    public String getPlanBerthDirect() {
        return planBerthDirect;
    }

    public void setPlanBerthDirect(String planBerthDirect) {
        this.planBerthDirect = planBerthDirect;
    }

    public String getMaintainCwp() {
        return maintainCwp;
    }

    public void setMaintainCwp(String maintainCwp) {
        this.maintainCwp = maintainCwp;
    }

    // 允许占用的船时(秒) = 计划作业结束时间 - 计划作业开始时间
    public long getVesselTime() {
        // Both plan times must be set, or getTime throws NullPointerException. Integer division
        // drops the remainder: a gap of 9,000,900 ms gives 9000 seconds, and an end before the
        // begin gives a negative result.
        return (planEndWorkTime.getTime() - planBeginWorkTime.getTime()) / 1000;
    }
}
