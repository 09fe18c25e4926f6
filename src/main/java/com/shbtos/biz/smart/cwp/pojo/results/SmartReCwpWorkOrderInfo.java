/*
 * Holds one work order result as a plain mutable bean. It groups berth, crane, bay, hatch and
 * vessel location fields with working start and end times, a separate per-move work time, a plan
 * amount and several String flags. Every field is a boxed type or a String, so each reads null
 * until its setter is called. The class performs no validation or conversion, and no field is
 * derived from another.
 */
package com.shbtos.biz.smart.cwp.pojo.results;

import java.util.Date;

/**
 * A CWP work order result, one per container.
 */
public class SmartReCwpWorkOrderInfo {
    private Long berthId;
    private String craneNo;
    /**
     * Stored as a Double, so a position can be fractional; a null value unboxed in arithmetic
     * throws NullPointerException.
     */
    private Double cranePosition;
    private String bayNo;
    /**
     * hatchId is a Long while bayNo above is free text; the two are set independently and nothing
     * here checks that they agree.
     */
    private Long hatchId;
    private String vesselLocation;
    private String cszcsizecd;
    private String workflow;
    private Long cwpwkmovenum;
    private String lduldfg;
    /**
     * The two Date fields are stored by reference, not copied, so changing a Date after passing it
     * to a setter changes this record too; nothing checks that the end is not before the start.
     */
    private Date workingStartTime;
    private Date workingEndTime;
    /**
     * A separate Integer that is not computed from the two Date fields, so setting the times
     * leaves it unchanged and the caller must keep both consistent.
     */
    private Integer moveWorkTime;
    private String qdc;
    private Long planAmount;
    private Long vpcCntrId;
    /**
     * Both flags are free Strings with no accepted value set enforced here, so comparisons depend
     * on how whoever fills them spells the values.
     */
    private String recycleWiFlag;
    private String lockFlag;
    private Long cwpBlockId;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public void setCraneNo(String craneNo) {
        this.craneNo = craneNo;
    }

    public Double getCranePosition() {
        return cranePosition;
    }

    public void setCranePosition(Double cranePosition) {
        this.cranePosition = cranePosition;
    }

    public String getBayNo() {
        return bayNo;
    }

    public void setBayNo(String bayNo) {
        this.bayNo = bayNo;
    }

    public Long getHatchId() {
        return hatchId;
    }

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    public String getVesselLocation() {
        return vesselLocation;
    }

    public void setVesselLocation(String vesselLocation) {
        this.vesselLocation = vesselLocation;
    }

    public String getCszcsizecd() {
        return cszcsizecd;
    }

    public void setCszcsizecd(String cszcsizecd) {
        this.cszcsizecd = cszcsizecd;
    }

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public Long getCwpwkmovenum() {
        return cwpwkmovenum;
    }

    public void setCwpwkmovenum(Long cwpwkmovenum) {
        this.cwpwkmovenum = cwpwkmovenum;
    }

    public String getLduldfg() {
        return lduldfg;
    }

    public void setLduldfg(String lduldfg) {
        this.lduldfg = lduldfg;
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

    public Integer getMoveWorkTime() {
        return moveWorkTime;
    }

    public void setMoveWorkTime(Integer moveWorkTime) {
        this.moveWorkTime = moveWorkTime;
    }

    public String getQdc() {
        return qdc;
    }

    public void setQdc(String qdc) {
        this.qdc = qdc;
    }

    public Long getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(Long planAmount) {
        this.planAmount = planAmount;
    }

    public Long getVpcCntrId() {
        return vpcCntrId;
    }

    public void setVpcCntrId(Long vpcCntrId) {
        this.vpcCntrId = vpcCntrId;
    }

    public String getRecycleWiFlag() {
        return recycleWiFlag;
    }

    public void setRecycleWiFlag(String recycleWiFlag) {
        this.recycleWiFlag = recycleWiFlag;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public Long getCwpBlockId() {
        return cwpBlockId;
    }

    public void setCwpBlockId(Long cwpBlockId) {
        this.cwpBlockId = cwpBlockId;
    }
}
