/*
 * Holds one yard container for a berth and voyage, with identity, yard area and location, type,
 * size, height and danger codes, destination port, weight, flags and work-plan data. It is a flat
 * record whose setters store values as given, so any consistency between fields is left to
 * callers.
 */
package com.shbtos.biz.smart.cwp.pojo;

import java.util.List;

/**
 * A yard container.
 */
public class SmartYardContainerInfo {
    private Long berthId;
    private Long voyageId;
    private Long containerId;
    private String containerNo;
    private String areaNo;
    private String ylocation;
    private String ctypeCd;
    private String cszCsizecd;
    private String dstPort;
    /**
     * A nullable Double; compare it with SmartWeightGroupInfo bounds only after a null check, or
     * unboxing throws NullPointerException.
     */
    private Double weight;
    private String dtpDnggcd;
    private String rfcfg;
    private String stowagfg;
    private String heiCheightcd;
    private String unNo;
    /**
     * This Integer is not computed from wokPlanCntIdList, so the two can disagree: setting a list
     * of 3 ids leaves this number unchanged until it is set as well.
     */
    private Integer workPlanCntNumber;
    /**
     * Unlike the lists in the import-data classes, this one has no initializer, so
     * getWokPlanCntIdList returns null until the setter runs.
     */
    private List<Long> wokPlanCntIdList;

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

    public String getYlocation() {
        return ylocation;
    }

    public void setYlocation(String ylocation) {
        this.ylocation = ylocation;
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

    public List<Long> getWokPlanCntIdList() {
        return wokPlanCntIdList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setWokPlanCntIdList(List<Long> wokPlanCntIdList) {
        this.wokPlanCntIdList = wokPlanCntIdList;
    }
}
