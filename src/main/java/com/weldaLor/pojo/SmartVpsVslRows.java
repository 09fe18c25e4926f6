/*
 * Mutable row record tied to a bay id and vessel code, with an Integer row sequence, a string row
 * number and two Double weight limits told apart by their 40 and 20 suffixes. Setters store values
 * unchanged, and null means unset.
 */
package com.weldaLor.pojo;

public class SmartVpsVslRows {
    private Long bayId;
    private String vesselCode;
    private Integer rowSeq;
    private String rowNo;
    private Double maxWeight40;
    private Double maxWeight20;

    public void setBayId(Long bayId) {
        this.bayId = bayId;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public void setRowSeq(Integer rowSeq) {
        this.rowSeq = rowSeq;
    }

    public void setRowNo(String rowNo) {
        this.rowNo = rowNo;
    }

    public void setMaxWeight40(Double maxWeight40) {
        this.maxWeight40 = maxWeight40;
    }

    public void setMaxWeight20(Double maxWeight20) {
        this.maxWeight20 = maxWeight20;
    }
}
