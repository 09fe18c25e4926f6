/*
 * Describes one container held in the yard for a berth and voyage. It records identity, yard area,
 * a whole location string and separate bay, row and tier strings, type and size codes, destination
 * and weight, and several string flags. It also has planning fields: an Integer evaluation, a
 * work-plan count and id list, group and weight ids, and a planned work window. Every field has a
 * plain getter and setter with no checks or defaults, so all fields start as null.
 */
package com.weldaLor.pojo;

import java.util.Date;
import java.util.List;

public class SmartYardContainer {
    private Long berthId;
    private Long voyageId;
    private Long containerId;
    private String containerNo;
    private String areaNo;
    /**
     * Integer, so an unset value is null rather than 0, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer uptiers;
    /**
     * The whole location string and the bayID, rowID and tierID strings are set independently, and
     * nothing here keeps them consistent with each other.
     */
    private String ylocation;
    private String bayID;
    private String rowID;
    private String tierID;
    private String ctypeCd;
    private String cszCsizecd;
    private String dstPort;
    /**
     * No unit or range is enforced. A null weight unboxed into arithmetic throws
     * NullPointerException.
     */
    private Double weight;
    private String dtpDnggcd;
    private String rfcfg;
    private String stowagfg;
    /**
     * Boxed like the other numbers here, so callers must treat null as "not evaluated" or guard
     * against it.
     */
    private Integer evaluation;
    private String heiCheightcd;
    private String unNo;
    /**
     * Stored apart from wokPlanCntIdList, so this count need not match that list's size.
     */
    private Integer workPlanCntNumber;
    private String parentPortCd;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so a change made
     * through either reference is seen by every holder of this object.
     */
    private List<Long> wokPlanCntIdList;
    private Long groupId;
    private Long weightId;
    /**
     * A String rather than a Boolean, so its allowed values are whatever callers write into it.
     */
    private String isHeight;
    /**
     * Date is mutable and is kept and handed out by reference, so copy it before changing it. The
     * start and end times are not checked for order.
     */
    private Date planStartWorkTime;
    private Date planEndWorkTime;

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

    public Long getContainerId() {
        return containerId;
    }

    public void setContainerId(Long containerId) {
        this.containerId = containerId;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public Integer getUptiers() {
        return uptiers;
    }

    public void setUptiers(Integer uptiers) {
        this.uptiers = uptiers;
    }

    public String getYlocation() {
        return ylocation;
    }

    public void setYlocation(String ylocation) {
        this.ylocation = ylocation;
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

    public String getCtypeCd() {
        return ctypeCd;
    }

    public void setCtypeCd(String ctypeCd) {
        this.ctypeCd = ctypeCd;
    }

    public String getCszCsizecd() {
        return cszCsizecd;
    }

    public void setCszCsizecd(String cszCsizecd) {
        this.cszCsizecd = cszCsizecd;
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

    public String getDtpDnggcd() {
        return dtpDnggcd;
    }

    public void setDtpDnggcd(String dtpDnggcd) {
        this.dtpDnggcd = dtpDnggcd;
    }

    public String getRfcfg() {
        return rfcfg;
    }

    public void setRfcfg(String rfcfg) {
        this.rfcfg = rfcfg;
    }

    public String getStowagfg() {
        return stowagfg;
    }

    public void setStowagfg(String stowagfg) {
        this.stowagfg = stowagfg;
    }

    public Integer getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(Integer evaluation) {
        this.evaluation = evaluation;
    }

    public String getHeiCheightcd() {
        return heiCheightcd;
    }

    public void setHeiCheightcd(String heiCheightcd) {
        this.heiCheightcd = heiCheightcd;
    }

    public String getUnNo() {
        return unNo;
    }

    public void setUnNo(String unNo) {
        this.unNo = unNo;
    }

    public Integer getWorkPlanCntNumber() {
        return workPlanCntNumber;
    }

    public void setWorkPlanCntNumber(Integer workPlanCntNumber) {
        this.workPlanCntNumber = workPlanCntNumber;
    }

    public String getParentPortCd() {
        return parentPortCd;
    }

    public void setParentPortCd(String parentPortCd) {
        this.parentPortCd = parentPortCd;
    }

    public List<Long> getWokPlanCntIdList() {
        return wokPlanCntIdList;
    }

    public void setWokPlanCntIdList(List<Long> wokPlanCntIdList) {
        this.wokPlanCntIdList = wokPlanCntIdList;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getWeightId() {
        return weightId;
    }

    public void setWeightId(Long weightId) {
        this.weightId = weightId;
    }

    public String getIsHeight() {
        return isHeight;
    }

    public void setIsHeight(String isHeight) {
        this.isHeight = isHeight;
    }

    public Date getPlanStartWorkTime() {
        return planStartWorkTime;
    }

    public void setPlanStartWorkTime(Date planStartWorkTime) {
        this.planStartWorkTime = planStartWorkTime;
    }

    public Date getPlanEndWorkTime() {
        return planEndWorkTime;
    }

    public void setPlanEndWorkTime(Date planEndWorkTime) {
        this.planEndWorkTime = planEndWorkTime;
    }
}
