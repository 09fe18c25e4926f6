/*
 * Pairs a weightId with a pairWL id for one berth. weightId and pairWL have getters and setters,
 * and berthId has a setter.
 */
package com.weldaLor.pojo;

public class SmartWeightGroupPair {
    private Long berthId;
    private Long weightId;
    private Long pairWL;

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Long getWeightId() {
        return weightId;
    }

    public void setWeightId(Long weightId) {
        this.weightId = weightId;
    }

    public Long getPairWL() {
        return pairWL;
    }

    public void setPairWL(Long pairWL) {
        this.pairWL = pairWL;
    }
}
