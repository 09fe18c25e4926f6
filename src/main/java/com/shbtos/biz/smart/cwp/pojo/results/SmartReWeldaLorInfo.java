/*
 * Holds one stowage result for a berth and voyage as nullable fields: the container by id and
 * number, its size code, the vessel and yard locations, a stow order and an unstowed reason.
 */
package com.shbtos.biz.smart.cwp.pojo.results;

/**
 * A stowage result, one per vessel slot.
 */
public class SmartReWeldaLorInfo {
    private Long berthId;
    private Long voyageId;
    /**
     * containerId is a Long here, while WeldaLorResult keeps the same id as numeric text;
     * containerNo and cszCsizecd have no counterpart in WeldaLorResult.
     */
    private Long containerId;
    private String containerNo;
    private String cszCsizecd;
    private String vlocation;
    private String ylocation;
    /**
     * stowOrder is a String, so sorting by it is lexical: "10" sorts before "9" unless all values
     * share a fixed width.
     */
    private String stowOrder;
    private String unStowedReason;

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

    public Long getContainerId() {
        return containerId;
    }

    public void setContainerId(Long containerId) {
        this.containerId = containerId;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getCszCsizecd() {
        return cszCsizecd;
    }

    public void setCszCsizecd(String cszCsizecd) {
        this.cszCsizecd = cszCsizecd;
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

    public String getStowOrder() {
        return stowOrder;
    }

    public void setStowOrder(String stowOrder) {
        this.stowOrder = stowOrder;
    }

    public String getUnStowedReason() {
        return unStowedReason;
    }

    public void setUnStowedReason(String unStowedReason) {
        this.unStowedReason = unStowedReason;
    }
}
