/*
 * Mutable hatch record for one vessel code: an id, a string hatch number, an Integer sequence and
 * three Double measures (length, position, width). Each setter stores its argument as given.
 * Nothing ties the id to the vessel code or checks the measures.
 */
package com.weldaLor.pojo;

public class SmartVpsVslHatchs {
    private Long hatchId;
    private String vesselCode;
    private String hatchNo;
    private Integer hatchSeq;
    private Double hatchLength;
    private Double hatchPosition;
    private Double hatchWidth;

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public void setHatchNo(String hatchNo) {
        this.hatchNo = hatchNo;
    }

    public void setHatchSeq(Integer hatchSeq) {
        this.hatchSeq = hatchSeq;
    }

    public void setHatchLength(Double hatchLength) {
        this.hatchLength = hatchLength;
    }

    public void setHatchPosition(Double hatchPosition) {
        this.hatchPosition = hatchPosition;
    }

    public void setHatchWidth(Double hatchWidth) {
        this.hatchWidth = hatchWidth;
    }
}
