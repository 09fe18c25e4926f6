/*
 * Describes one vessel bay by id, owning hatch id, vessel code, bay number and deck-or-hatch
 * marker, all plain nullable values.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Vessel structure: bay.
 */
public class SmartVpsVslBaysInfo {
    private Long bayId;
    /**
     * Compare this with a hatch's hatchId using equals rather than ==, because boxed Long values
     * outside -128..127 are distinct objects.
     */
    private Long hatchId;
    private String vesselCode;
    private String bayNo;
    private String deckOrHatch;

    public Long getBayId() {
        return bayId;
    }

    public void setBayId(Long bayId) {
        this.bayId = bayId;
    }

    public Long getHatchId() {
        return hatchId;
    }

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    public String getVesselCode() {
        return vesselCode;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public String getBayNo() {
        return bayNo;
    }

    public void setBayNo(String bayNo) {
        this.bayNo = bayNo;
    }

    public String getDeckOrHatch() {
        return deckOrHatch;
    }

    public void setDeckOrHatch(String deckOrHatch) {
        this.deckOrHatch = deckOrHatch;
    }
}
