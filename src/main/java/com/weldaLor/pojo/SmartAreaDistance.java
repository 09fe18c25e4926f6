/*
 * Pairs an area number and a bay number for one berth with a distanceTime value, as a mutable bean
 * whose fields stay null until set.
 */
package com.weldaLor.pojo;

public class SmartAreaDistance {
    private String areaNo;
    private String bayNo;
    private Long berthId;
    /**
     * A boxed Double, so an unset value reads null rather than 0.0.
     */
    private Double distanceTime;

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

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Double getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(Double distanceTime) {
        this.distanceTime = distanceTime;
    }
}
