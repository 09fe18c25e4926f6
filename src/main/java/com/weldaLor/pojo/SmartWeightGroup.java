/*
 * Weight band for one berth, identified by weightId and bounded by minWeight and maxWeight. The
 * getters and setters pass values straight through. No check keeps min at or below max, and null
 * bounds are allowed.
 */
package com.weldaLor.pojo;

/**
 * minWeight and maxWeight are in tonnes.
 */
public class SmartWeightGroup {
    private Long berthId;
    private Long weightId;
    private Double minWeight;
    private Double maxWeight;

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
}
