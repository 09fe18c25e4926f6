/*
 * Describes one row within a bay by bay id, vessel code, text row number, numeric sequence and two
 * weight limits, maxWeight20 and maxWeight40.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Vessel structure: row.
 */
public class SmartVpsVslRowsInfo {
    private Long bayId;
    private String vesselCode;
    private String rowNo;
    /**
     * rowSeq carries numeric order apart from the text rowNo, where "10" would sort before "2".
     */
    private Integer rowSeq;
    /**
     * Both limits are nullable Doubles with no default, so callers that unbox them must handle
     * null; nothing enforces any relation between the two.
     */
    private Double maxWeight20;
    private Double maxWeight40;

    public Long getBayId() {
        return bayId;
    }

    public void setBayId(Long bayId) {
        this.bayId = bayId;
    }

    public String getVesselCode() {
        return vesselCode;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public String getRowNo() {
        return rowNo;
    }

    public void setRowNo(String rowNo) {
        this.rowNo = rowNo;
    }

    public Integer getRowSeq() {
        return rowSeq;
    }

    public void setRowSeq(Integer rowSeq) {
        this.rowSeq = rowSeq;
    }

    public Double getMaxWeight20() {
        return maxWeight20;
    }

    public void setMaxWeight20(Double maxWeight20) {
        this.maxWeight20 = maxWeight20;
    }

    public Double getMaxWeight40() {
        return maxWeight40;
    }

    public void setMaxWeight40(Double maxWeight40) {
        this.maxWeight40 = maxWeight40;
    }
}
