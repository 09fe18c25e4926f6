/*
 * Describes one vessel slot location, tied to a bay through bayId and to a vessel through
 * vesselCode, with a size, flags and left and right values held as strings. The object only stores
 * what its setters give it: nothing parses location or checks that bayId names a known bay.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Vessel structure: slot location.
 */
public class SmartVpsVslLocationsInfo {
    private String location;
    private String vesselCode;
    /**
     * Same Long type as SmartVpsVslBaysInfo.bayId, so matching a location to its bay needs equals,
     * not ==.
     */
    private Long bayId;
    private String size;
    /**
     * rffg and rfPoint are independent strings; setting one neither sets nor checks the other.
     */
    private String rffg;
    /**
     * The left and right values are stored separately, and nothing here requires them to agree.
     */
    private String bstructionLeft;
    private String bstructionRight;
    private String rfPoint;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVesselCode() {
        return vesselCode;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public Long getBayId() {
        return bayId;
    }

    public void setBayId(Long bayId) {
        this.bayId = bayId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getRffg() {
        return rffg;
    }

    public void setRffg(String rffg) {
        this.rffg = rffg;
    }

    public String getBstructionLeft() {
        return bstructionLeft;
    }

    public void setBstructionLeft(String bstructionLeft) {
        this.bstructionLeft = bstructionLeft;
    }

    public String getBstructionRight() {
        return bstructionRight;
    }

    public void setBstructionRight(String bstructionRight) {
        this.bstructionRight = bstructionRight;
    }

    public String getRfPoint() {
        return rfPoint;
    }

    public void setRfPoint(String rfPoint) {
        this.rfPoint = rfPoint;
    }
}
