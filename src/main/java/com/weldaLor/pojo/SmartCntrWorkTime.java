/*
 * Records a container number with an ascWorkCntrTime value and its yard position fields. Only
 * containerNo and ascWorkCntrTime have getters; ylocation, bayID, rowID and tierID are set but not
 * read back through this class.
 */
package com.weldaLor.pojo;

public class SmartCntrWorkTime {
    private String containerNo;
    /**
     * A nullable Double, so an unset time reads null, not 0.0.
     */
    private Double ascWorkCntrTime;
    private String ylocation;
    private String bayID;
    private String rowID;
    private String tierID;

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

    public void setYlocation(String ylocation) {
        this.ylocation = ylocation;
    }

    public void setBayID(String bayID) {
        this.bayID = bayID;
    }

    public void setRowID(String rowID) {
        this.rowID = rowID;
    }

    public void setTierID(String tierID) {
        this.tierID = tierID;
    }
}
