/*
 * Carries one tier-range weight record for a bay, keyed by berth, hatch and bay ids, with a start
 * and end tier and a weight for each. Every field is a nullable wrapper or string, set only
 * through its setter, with no validation or link between fields.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Tier weight limit of a vessel bay.
 */
public class SmartVesselTierWeightInfo {
    private Long berthId;
    private Long hatchId;
    private Long bayId;
    /**
     * htdkfg is kept as free text; nothing here checks it against a bay's deckOrHatch or any fixed
     * set of values.
     */
    private String htdkfg;
    /**
     * Tier numbers are strings, so ordering them with String.compareTo is lexical: "08" sorts
     * before "10", but "8" sorts after "10".
     */
    private String startTierNo;
    private String endTierNo;
    /**
     * Nothing keeps startWeight at or below endWeight, and a null here throws NullPointerException
     * if unboxed into a double.
     */
    private Double startWeight;
    private Double endWeight;
    private String heavyPressLight;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Long getHatchId() {
        return hatchId;
    }

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    public Long getBayId() {
        return bayId;
    }

    public void setBayId(Long bayId) {
        this.bayId = bayId;
    }

    public String getHtdkfg() {
        return htdkfg;
    }

    public void setHtdkfg(String htdkfg) {
        this.htdkfg = htdkfg;
    }

    public String getStartTierNo() {
        return startTierNo;
    }

    public void setStartTierNo(String startTierNo) {
        this.startTierNo = startTierNo;
    }

    public String getEndTierNo() {
        return endTierNo;
    }

    public void setEndTierNo(String endTierNo) {
        this.endTierNo = endTierNo;
    }

    public Double getStartWeight() {
        return startWeight;
    }

    public void setStartWeight(Double startWeight) {
        this.startWeight = startWeight;
    }

    public Double getEndWeight() {
        return endWeight;
    }

    public void setEndWeight(Double endWeight) {
        this.endWeight = endWeight;
    }

    public String getHeavyPressLight() {
        return heavyPressLight;
    }

    public void setHeavyPressLight(String heavyPressLight) {
        this.heavyPressLight = heavyPressLight;
    }
}
