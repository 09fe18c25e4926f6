/*
 * Models one vessel slot and what is planned or stowed into it as a large mutable bean. Its fields
 * cover the slot position (berth, voyage, hatch, vLocation, bay, row, tier), the yard position,
 * container attributes and codes, and the weight with its weightId and groupId. They also cover
 * crane work fields, manual planned and actual working times, and the stowed container's id,
 * number and remark. Nothing here validates or links fields, and every field is boxed or a String,
 * so unset values read null.
 */
package com.weldaLor.pojo;

import java.util.Date;

/**
 * containerID stays null until a yard container is stowed into the slot.
 */
public class SmartVesselContainer {
    /**
     * berthId, voyageId, hatchId and the slot location also appear by name on
     * SmartRePreStowVesselCntWeightInfo and SmartReWeldaLorInfo, where the location is spelled
     * vlocation.
     */
    private Long berthId;
    private Long voyageId;
    private Long hatchId;
    /**
     * Accessors for vLocation, yLocation, cSzCsizecd and cTypeCd keep the lowercase letter after
     * get or set, as in getvLocation, so callers must use those exact method names.
     */
    private String vLocation;
    /**
     * bayID, rowID and tierID are Strings held apart from vLocation; setting one does not update
     * the others, so a changed position must be written to all of them.
     */
    private String bayID;
    private String rowID;
    private String tierID;
    private String yLocation;
    private String cSzCsizecd;
    private String cTypeCd;
    private String effg;
    private String rfcfg;
    /**
     * effg, rfcfg, dtpDnggcd, isHeight and heiCheightcd are all Strings, including isHeight, so a
     * flag must be compared as text, not as a boolean.
     */
    private String dtpDnggcd;
    private String isHeight;
    private String heiCheightcd;
    private String dstPort;
    /**
     * weight is a Double, while weightId is a Long id, not a weight; SmartReWeightGroupInfo holds
     * tonne bounds under a weightId field of the same name and type.
     */
    private Double weight;
    private Long weightId;
    private Long groupId;
    private String craneNo;
    /**
     * cwpwkmovenum, craneNo, lduldfg and workflow share names and types with
     * SmartReCwpWorkOrderInfo, so values move between the two without conversion.
     */
    private Long cwpwkmovenum;
    private String lduldfg;
    private String workflow;
    private String throughFlag;
    private String workStatus;
    /**
     * The manual planned times and the working times are four independent Date references; none is
     * derived from another, and no order between start and end is checked.
     */
    private Date manualPlanWorkStartTime;
    private Date manualPlanWorkEndTime;
    private Date workingStartTime;
    private Date workingEndTime;
    /**
     * An Integer kept apart from the Date fields and not computed from them; a null value unboxed
     * in arithmetic throws NullPointerException.
     */
    private Integer containerWorkInterval;
    private Integer stowed;
    /**
     * containerID is a Long, while WeldaLorResult carries the id as text, so that text needs
     * Long.valueOf before it can be stored here.
     */
    private Long containerID;
    private String remark;
    private String containerNo;
    private String unNo;
    /**
     * unNo and ovlmtcd are free Strings; unNo shares its name and type with SmartContainerGroup.
     */
    private String ovlmtcd;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Long getVoyageId() {
        return voyageId;
    }

    public void setVoyageId(Long voyageId) {
        this.voyageId = voyageId;
    }

    public Long getHatchId() {
        return hatchId;
    }

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    public String getvLocation() {
        return vLocation;
    }

    public void setvLocation(String vLocation) {
        this.vLocation = vLocation;
    }

    public String getBayID() {
        return bayID;
    }

    public void setBayID(String bayID) {
        this.bayID = bayID;
    }

    public String getRowID() {
        return rowID;
    }

    public void setRowID(String rowID) {
        this.rowID = rowID;
    }

    public String getTierID() {
        return tierID;
    }

    public void setTierID(String tierID) {
        this.tierID = tierID;
    }

    public String getyLocation() {
        return yLocation;
    }

    public void setyLocation(String yLocation) {
        this.yLocation = yLocation;
    }

    public String getcSzCsizecd() {
        return cSzCsizecd;
    }

    public void setcSzCsizecd(String cSzCsizecd) {
        this.cSzCsizecd = cSzCsizecd;
    }

    public String getcTypeCd() {
        return cTypeCd;
    }

    public void setcTypeCd(String cTypeCd) {
        this.cTypeCd = cTypeCd;
    }

    public String getEffg() {
        return effg;
    }

    public void setEffg(String effg) {
        this.effg = effg;
    }

    public String getRfcfg() {
        return rfcfg;
    }

    public void setRfcfg(String rfcfg) {
        this.rfcfg = rfcfg;
    }

    public String getDtpDnggcd() {
        return dtpDnggcd;
    }

    public void setDtpDnggcd(String dtpDnggcd) {
        this.dtpDnggcd = dtpDnggcd;
    }

    public String getIsHeight() {
        return isHeight;
    }

    public void setIsHeight(String isHeight) {
        this.isHeight = isHeight;
    }

    public String getHeiCheightcd() {
        return heiCheightcd;
    }

    public void setHeiCheightcd(String heiCheightcd) {
        this.heiCheightcd = heiCheightcd;
    }

    public String getDstPort() {
        return dstPort;
    }

    public void setDstPort(String dstPort) {
        this.dstPort = dstPort;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Long getWeightId() {
        return weightId;
    }

    public void setWeightId(Long weightId) {
        this.weightId = weightId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public void setCraneNo(String craneNo) {
        this.craneNo = craneNo;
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

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public String getThroughFlag() {
        return throughFlag;
    }

    public void setThroughFlag(String throughFlag) {
        this.throughFlag = throughFlag;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public Date getManualPlanWorkStartTime() {
        return manualPlanWorkStartTime;
    }

    public void setManualPlanWorkStartTime(Date manualPlanWorkStartTime) {
        this.manualPlanWorkStartTime = manualPlanWorkStartTime;
    }

    public Date getManualPlanWorkEndTime() {
        return manualPlanWorkEndTime;
    }

    public void setManualPlanWorkEndTime(Date manualPlanWorkEndTime) {
        this.manualPlanWorkEndTime = manualPlanWorkEndTime;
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

    public Integer getContainerWorkInterval() {
        return containerWorkInterval;
    }

    public void setContainerWorkInterval(Integer containerWorkInterval) {
        this.containerWorkInterval = containerWorkInterval;
    }

    public void setStowed(Integer stowed) {
        this.stowed = stowed;
    }

    public Long getContainerID() {
        return containerID;
    }

    public void setContainerID(Long containerID) {
        this.containerID = containerID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public String getUnNo() {
        return unNo;
    }

    public void setUnNo(String unNo) {
        this.unNo = unNo;
    }

    public String getOvlmtcd() {
        return ovlmtcd;
    }

    public void setOvlmtcd(String ovlmtcd) {
        this.ovlmtcd = ovlmtcd;
    }
}
