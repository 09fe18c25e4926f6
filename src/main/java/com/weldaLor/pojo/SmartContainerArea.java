/*
 * Describes one container area as a mutable bean of Strings and Integers. It holds the area's
 * number and type, its bay, tier and row counts, three separate work counters and a work
 * efficiency figure.
 */
package com.weldaLor.pojo;

public class SmartContainerArea {
    private String areaNo;
    /**
     * The three dimensions are independent Integers with no range check; nothing derives a
     * capacity from them, and unboxing a null dimension throws NullPointerException.
     */
    private Integer bayNumber;
    private Integer tierNumber;
    private Integer rowNumber;
    private String areaType;
    /**
     * dispatchWork, preDispatchedWork and dispatchedWork are stored separately and no method keeps
     * them consistent, so a caller moving work from one counter to another must update both fields
     * itself.
     */
    private Integer dispatchWork;
    private Integer preDispatchedWork;
    private Integer dispatchedWork;
    private Integer workEfficiency;

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public Integer getBayNumber() {
        return bayNumber;
    }

    public void setBayNumber(Integer bayNumber) {
        this.bayNumber = bayNumber;
    }

    public Integer getTierNumber() {
        return tierNumber;
    }

    public void setTierNumber(Integer tierNumber) {
        this.tierNumber = tierNumber;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public Integer getDispatchWork() {
        return dispatchWork;
    }

    public void setDispatchWork(Integer dispatchWork) {
        this.dispatchWork = dispatchWork;
    }

    public Integer getPreDispatchedWork() {
        return preDispatchedWork;
    }

    public void setPreDispatchedWork(Integer preDispatchedWork) {
        this.preDispatchedWork = preDispatchedWork;
    }

    public Integer getDispatchedWork() {
        return dispatchedWork;
    }

    public void setDispatchedWork(Integer dispatchedWork) {
        this.dispatchedWork = dispatchedWork;
    }

    public Integer getWorkEfficiency() {
        return workEfficiency;
    }

    public void setWorkEfficiency(Integer workEfficiency) {
        this.workEfficiency = workEfficiency;
    }
}
