/*
 * Getter/setter bean for one vessel schedule on a berth: vessel code and type, planned work
 * window, planned start and end positions, berthing direction and a maintainCwp String. Its
 * accessor names must match CWPSchedule's for BeanCopy to move a value. A null field here leaves
 * the target's value untouched.
 */
package com.shbtos.biz.smart.cwp.pojo;

import java.util.Date;

/**
 * A vessel schedule; copied into CWPSchedule by property name (BeanCopy).
 */
public class SmartScheduleIdInfo {
    private Long berthId;
    private String vesselCode;
    private String vesselType;
    /**
     * The planned times are Dates kept by reference, and BeanCopy passes the same objects on, so
     * the copy and this bean share them. Nothing checks that the begin time comes before the end
     * time.
     */
    private Date planBeginWorkTime;
    private Date planEndWorkTime;
    /**
     * planStartPst and planEndPst are boxed Longs, null until set, and nothing here orders them.
     */
    private Long planStartPst;
    private Long planEndPst;
    private String planBerthDirect;
    /**
     * A String stored as given, including null.
     */
    private String maintainCwp;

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
}
