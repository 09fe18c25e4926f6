/*
 * Describes one vessel hatch by id, vessel code, hatch number, a numeric sequence and three Double
 * measures. No field is derived from another, and none is checked.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Vessel structure: hatch.
 */
public class SmartVpsVslHatchsInfo {
    private Long hatchId;
    private String vesselCode;
    private String hatchNo;
    /**
     * hatchSeq gives numeric order, so 2 sorts before 10, whereas sorting the string hatchNo puts
     * "10" before "2".
     */
    private Integer hatchSeq;
    /**
     * Each of these three Doubles may be null, and unboxing a null into arithmetic throws
     * NullPointerException.
     */
    private Double hatchLength;
    private Double hatchPosition;
    private Double hatchWidth;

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

    public String getHatchNo() {
        return hatchNo;
    }

    public void setHatchNo(String hatchNo) {
        this.hatchNo = hatchNo;
    }

    public Integer getHatchSeq() {
        return hatchSeq;
    }

    public void setHatchSeq(Integer hatchSeq) {
        this.hatchSeq = hatchSeq;
    }

    public Double getHatchLength() {
        return hatchLength;
    }

    public void setHatchLength(Double hatchLength) {
        this.hatchLength = hatchLength;
    }

    public Double getHatchPosition() {
        return hatchPosition;
    }

    public void setHatchPosition(Double hatchPosition) {
        this.hatchPosition = hatchPosition;
    }

    public Double getHatchWidth() {
        return hatchWidth;
    }

    public void setHatchWidth(Double hatchWidth) {
        this.hatchWidth = hatchWidth;
    }
}
