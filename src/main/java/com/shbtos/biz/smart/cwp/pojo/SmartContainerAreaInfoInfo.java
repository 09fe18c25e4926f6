/*
 * Getter/setter bean for one yard area: its number and type, its bay, row and tier figures, and
 * two work counters. There is no logic, and every value is null until set.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * A yard container area.
 */
public class SmartContainerAreaInfoInfo {
    private String areaNo;
    private String areaType;
    /**
     * bayNumber, rowNumber and tierNumber are boxed Integers, so each may be null, and nothing
     * checks that they are positive.
     */
    private Integer bayNumber;
    private Integer rowNumber;
    private Integer tierNumber;
    /**
     * preDispatchedWork and dispatchedWork are set independently. Nothing here keeps one bounded
     * by the other.
     */
    private Integer preDispatchedWork;
    private Integer dispatchedWork;

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public Integer getBayNumber() {
        return bayNumber;
    }

    public void setBayNumber(Integer bayNumber) {
        this.bayNumber = bayNumber;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    public Integer getTierNumber() {
        return tierNumber;
    }

    public void setTierNumber(Integer tierNumber) {
        this.tierNumber = tierNumber;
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
}
