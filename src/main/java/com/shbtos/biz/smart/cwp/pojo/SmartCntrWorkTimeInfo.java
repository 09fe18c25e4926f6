/*
 * Getter/setter bean with no logic that pairs a container number with an ASC work time and a yard
 * location.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * ASC work time of a yard container.
 */
public class SmartCntrWorkTimeInfo {
    private String containerNo;
    private Double ascWorkCntrTime;
    /**
     * With the getter getYlocation, the bean property is named "ylocation", unlike "yLocation" in
     * SmartVesselContainerInfo, so BeanCopy does not match the two.
     */
    private String ylocation;

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public Double getAscWorkCntrTime() {
        return ascWorkCntrTime;
    }

    public void setAscWorkCntrTime(Double ascWorkCntrTime) {
        this.ascWorkCntrTime = ascWorkCntrTime;
    }

    public String getYlocation() {
        return ylocation;
    }

    public void setYlocation(String ylocation) {
        this.ylocation = ylocation;
    }
}
