/*
 * Carries one weight group for a berth with the same fields and types as SmartReWeightGroupInfo,
 * so its values map across one to one.
 */
package com.weldaLor.caller.entity;

/**
 * One weight group of a native weight-level result; weights in tonnes.
 */
public class WeightGroupInfoResult {
    private Long berthId;
    private Long weightId;
    /**
     * Both bounds are nullable Doubles with no ordering check; a group with minWeight 30.0 and
     * maxWeight 20.0 is stored as given.
     */
    private Double minWeight;
    private Double maxWeight;
    private String modifyState;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Long getWeightId() {
        return weightId;
    }

    public void setWeightId(Long weightId) {
        this.weightId = weightId;
    }

    public Double getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(Double minWeight) {
        this.minWeight = minWeight;
    }

    public Double getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(Double maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getModifyState() {
        return modifyState;
    }

    public void setModifyState(String modifyState) {
        this.modifyState = modifyState;
    }
}
