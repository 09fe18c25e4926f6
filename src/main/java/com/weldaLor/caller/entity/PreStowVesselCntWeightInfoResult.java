/*
 * Carries one pre-stowed slot's weight level with the same fields and types as
 * SmartRePreStowVesselCntWeightInfo, so a field-for-field copy needs no type conversion. Each
 * field is a boxed id or a String that stays null until set.
 */
package com.weldaLor.caller.entity;

/**
 * The weight level given to one pre-stowed vessel slot by the native weight-level result.
 */
public class PreStowVesselCntWeightInfoResult {
    private Long berthId;
    private Long voyageId;
    private Long hatchId;
    private String vlocation;
    private Long weightId;
    private Long groupId;
    /**
     * lduld and fixedWeightlevel are free Strings; no accepted values are checked here, so a copy
     * passes them through unchanged.
     */
    private String lduld;
    private String fixedWeightlevel;
    /**
     * modifyState is a plain String with no default, so a result that never sets it reads null.
     */
    private String modifyState;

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

    public String getVlocation() {
        return vlocation;
    }

    public void setVlocation(String vlocation) {
        this.vlocation = vlocation;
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

    public String getLduld() {
        return lduld;
    }

    public void setLduld(String lduld) {
        this.lduld = lduld;
    }

    public String getFixedWeightlevel() {
        return fixedWeightlevel;
    }

    public void setFixedWeightlevel(String fixedWeightlevel) {
        this.fixedWeightlevel = fixedWeightlevel;
    }

    public String getModifyState() {
        return modifyState;
    }

    public void setModifyState(String modifyState) {
        this.modifyState = modifyState;
    }
}
