/*
 * Mutable bay record tagged with a hatch id, vessel code and bay id, plus a string bay number and
 * a deckOrHatch code. Setters store their arguments unchanged, and unset fields stay null.
 */
package com.weldaLor.pojo;

public class SmartVpsVslBays {
    private Long hatchId;
    private String vesselCode;
    private Long bayId;
    private String bayNo;
    private String deckOrHatch;

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public void setBayId(Long bayId) {
        this.bayId = bayId;
    }

    public void setBayNo(String bayNo) {
        this.bayNo = bayNo;
    }

    public void setDeckOrHatch(String deckOrHatch) {
        this.deckOrHatch = deckOrHatch;
    }
}
