/*
 * Mutable record for one tier range, tagged with berth, hatch and bay ids. It carries start and
 * end tier numbers, start and end weights and two string codes, htdkfg and heavyPressLight. Each
 * field is written by its own setter and stays null until set.
 */
package com.weldaLor.pojo;

public class SmartVesselTierWeight {
    private Long berthId;
    private Long hatchId;
    private Long bayId;
    private String htdkfg;
    /**
     * Tier numbers are strings, so nothing here compares them or checks that the start comes
     * before the end.
     */
    private String startTierNo;
    private String endTierNo;
    private Double startWeight;
    private Double endWeight;
    private String heavyPressLight;

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    public void setBayId(Long bayId) {
        this.bayId = bayId;
    }

    public void setHtdkfg(String htdkfg) {
        this.htdkfg = htdkfg;
    }

    public void setStartTierNo(String startTierNo) {
        this.startTierNo = startTierNo;
    }

    public void setEndTierNo(String endTierNo) {
        this.endTierNo = endTierNo;
    }

    public void setStartWeight(Double startWeight) {
        this.startWeight = startWeight;
    }

    public void setEndWeight(Double endWeight) {
        this.endWeight = endWeight;
    }

    public void setHeavyPressLight(String heavyPressLight) {
        this.heavyPressLight = heavyPressLight;
    }
}
