/*
 * Mutable record of one location string under a vessel code and bay id. It carries a size code,
 * the rffg value, left and right bstruction values and an rfPoint value, all strings except the
 * Long bay id. Setters store arguments unchanged, and unset fields remain null.
 */
package com.weldaLor.pojo;

public class SmartVpsVslLocations {
    private String location;
    private String vesselCode;
    private Long bayId;
    private String size;
    private String rffg;
    private String bstructionLeft;
    private String bstructionRight;
    private String rfPoint;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public void setBayId(Long bayId) {
        this.bayId = bayId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setRffg(String rffg) {
        this.rffg = rffg;
    }

    public void setBstructionLeft(String bstructionLeft) {
        this.bstructionLeft = bstructionLeft;
    }

    public void setBstructionRight(String bstructionRight) {
        this.bstructionRight = bstructionRight;
    }

    public void setRfPoint(String rfPoint) {
        this.rfPoint = rfPoint;
    }
}
