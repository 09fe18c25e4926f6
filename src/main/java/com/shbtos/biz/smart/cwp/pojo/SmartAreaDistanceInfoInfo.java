/*
 * Plain getter/setter bean with no logic of its own that ties a berth, a yard area number and a
 * bay number to a travel time.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Travel time from a yard area to a vessel bay.
 */
public class SmartAreaDistanceInfoInfo {
    private Long berthId;
    private String areaNo;
    private String bayNo;
    /**
     * Boxed Double, so an unset time is null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    private Double distanceTime;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public String getBayNo() {
        return bayNo;
    }

    public void setBayNo(String bayNo) {
        this.bayNo = bayNo;
    }

    public Double getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(Double distanceTime) {
        this.distanceTime = distanceTime;
    }
}
