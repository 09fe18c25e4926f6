/*
 * Carries one slot of a stowage result with a text containerId and a composite vlocation key. This
 * differs from SmartReWeldaLorInfo, where the id is a Long.
 */
package com.weldaLor.caller.entity;

/**
 * One stowed slot of a native stowage result.
 */
public class WeldaLorResult {
    /**
     * berthId is held as a Long and also appears inside the composite vlocation text, so the two
     * can disagree if they are set separately.
     */
    private Long berthId;
    /** Numeric text; the caller converts it with Long.valueOf. */
    private String containerId;
    /** berthId%hatchId%vLocation */
    private String vlocation;
    private String ylocation;
    private Long voyageId;
    private String unStowedReason;
    private String stowOrder;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    /**
     * Returns the raw text; a null or non-numeric value such as "12a" makes a Long.valueOf
     * conversion throw NumberFormatException.
     */
    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public String getVlocation() {
        return vlocation;
    }

    public void setVlocation(String vlocation) {
        this.vlocation = vlocation;
    }

    public String getYlocation() {
        return ylocation;
    }

    public void setYlocation(String ylocation) {
        this.ylocation = ylocation;
    }

    public Long getVoyageId() {
        return voyageId;
    }

    public void setVoyageId(Long voyageId) {
        this.voyageId = voyageId;
    }

    public String getUnStowedReason() {
        return unStowedReason;
    }

    public void setUnStowedReason(String unStowedReason) {
        this.unStowedReason = unStowedReason;
    }

    public String getStowOrder() {
        return stowOrder;
    }

    public void setStowOrder(String stowOrder) {
        this.stowOrder = stowOrder;
    }
}
