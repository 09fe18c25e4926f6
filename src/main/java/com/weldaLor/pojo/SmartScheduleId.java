/*
 * Holds one berth's schedule: vessel type and code, planned begin and end work times, planned
 * start and end positions, a berth direction and a maintainCwp string. Every field has a setter
 * but no getter in this class.
 */
package com.weldaLor.pojo;

import java.util.Date;

public class SmartScheduleId {
    private Long berthId;
    private String vesselType;
    private String vesselCode;
    /**
     * The Dates are kept by reference and never compared, so an end before the begin is stored as
     * given.
     */
    private Date planBeginWorkTime;
    private Date planEndWorkTime;
    private Long planStartPst;
    private Long planEndPst;
    private String planBerthDirect;
    private String maintainCwp;

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public void setVesselType(String vesselType) {
        this.vesselType = vesselType;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public void setPlanBeginWorkTime(Date planBeginWorkTime) {
        this.planBeginWorkTime = planBeginWorkTime;
    }

    public void setPlanEndWorkTime(Date planEndWorkTime) {
        this.planEndWorkTime = planEndWorkTime;
    }

    public void setPlanStartPst(Long planStartPst) {
        this.planStartPst = planStartPst;
    }

    public void setPlanEndPst(Long planEndPst) {
        this.planEndPst = planEndPst;
    }

    public void setPlanBerthDirect(String planBerthDirect) {
        this.planBerthDirect = planBerthDirect;
    }

    public void setMaintainCwp(String maintainCwp) {
        this.maintainCwp = maintainCwp;
    }
}
