/*
 * Holds a set of Boolean switches for the process steps. Each switch starts from the same-named
 * static field of CWPDefaultValue and is read and changed through a getter and setter pair.
 * Nothing here checks or combines the switches; the class only carries the values that callers set
 * or leave at their defaults.
 */
package com.dalrebex.single.cwp.process;

import com.dalrebex.config.CWPDefaultValue;

/**
 * Field initializers run on every construction, so each new instance copies whatever the
 * CWPDefaultValue fields hold at that moment. Changing an instance later touches neither the
 * defaults nor other instances.
 */
public class MethodParameter {

    // 设置是否考虑跨搅拌次数
    private Boolean steppingCnt = CWPDefaultValue.steppingCnt;
    // 设置是否考虑关键箱位
    private Boolean keyBay = CWPDefaultValue.keyBay;

    /**
     * Like the two commented switches above, this field and every field below take their starting
     * value from the CWPDefaultValue field of the same name.
     */
    private Boolean dividedBay = CWPDefaultValue.dividedBay;

    private Boolean curWorkVesselBay = CWPDefaultValue.curWorkVesselBay;

    private Boolean keepLastSelectBay = CWPDefaultValue.keepLastSelectBay;

    private Boolean strictDividedBay = CWPDefaultValue.strictDividedBay;

    private Boolean keepOneHatchWork = CWPDefaultValue.keepOneHatchWork;

    private Boolean changeToLastSelectBay = CWPDefaultValue.changeToLastSelectBay;

    private Boolean changeSideCraneWork = CWPDefaultValue.changeSideCraneWork;

    private Boolean autoDeleteCrane = CWPDefaultValue.autoDeleteCrane;

    private Boolean keepMaxRoadBay = CWPDefaultValue.keepMaxRoadBay;

    private Boolean divideByMaxRoad = CWPDefaultValue.divideByMaxRoad;

    /**
     * These are two separate switches; setting one leaves the other at its own default.
     */
    private Boolean changeDpBySteppingCnt = CWPDefaultValue.changeDpBySteppingCnt;

    private Boolean changeDpByLoadSteppingCnt = CWPDefaultValue.changeDpByLoadSteppingCnt;


    /**
     * Getters hand back the stored Boolean as is, with no fallback to the default. After a setter
     * receives null, the getter returns null, and unboxing that in a condition throws
     * NullPointerException.
     */
    public Boolean getChangeDpByLoadSteppingCnt() {
        return changeDpByLoadSteppingCnt;
    }

    /**
     * Setters accept any value, including null, and the change applies only to this instance.
     */
    public void setChangeDpByLoadSteppingCnt(Boolean changeDpByLoadSteppingCnt) {
        this.changeDpByLoadSteppingCnt = changeDpByLoadSteppingCnt;
    }

    public Boolean getChangeDpBySteppingCnt() {
        return changeDpBySteppingCnt;
    }

    public void setChangeDpBySteppingCnt(Boolean changeDpBySteppingCnt) {
        this.changeDpBySteppingCnt = changeDpBySteppingCnt;
    }

    public Boolean getDivideByMaxRoad() {
        return divideByMaxRoad;
    }

    public void setDivideByMaxRoad(Boolean divideByMaxRoad) {
        this.divideByMaxRoad = divideByMaxRoad;
    }

    /**
     * Because the fields are Boolean wrappers rather than primitives, the readers are named getX
     * rather than isX, throughout the class.
     */
    public Boolean getSteppingCnt() {
        return steppingCnt;
    }

    public void setSteppingCnt(Boolean steppingCnt) {
        this.steppingCnt = steppingCnt;
    }

    public Boolean getKeyBay() {
        return keyBay;
    }

    public void setKeyBay(Boolean keyBay) {
        this.keyBay = keyBay;
    }

    public Boolean getDividedBay() {
        return dividedBay;
    }

    public void setDividedBay(Boolean dividedBay) {
        this.dividedBay = dividedBay;
    }

    public Boolean getCurWorkVesselBay() {
        return curWorkVesselBay;
    }

    public void setCurWorkVesselBay(Boolean curWorkVesselBay) {
        this.curWorkVesselBay = curWorkVesselBay;
    }

    public Boolean getKeepLastSelectBay() {
        return keepLastSelectBay;
    }

    public void setKeepLastSelectBay(Boolean keepLastSelectBay) {
        this.keepLastSelectBay = keepLastSelectBay;
    }

    public Boolean getStrictDividedBay() {
        return strictDividedBay;
    }

    public void setStrictDividedBay(Boolean strictDividedBay) {
        this.strictDividedBay = strictDividedBay;
    }

    public Boolean getKeepOneHatchWork() {
        return keepOneHatchWork;
    }

    public void setKeepOneHatchWork(Boolean keepOneHatchWork) {
        this.keepOneHatchWork = keepOneHatchWork;
    }

    public Boolean getChangeToLastSelectBay() {
        return changeToLastSelectBay;
    }

    public void setChangeToLastSelectBay(Boolean changeToLastSelectBay) {
        this.changeToLastSelectBay = changeToLastSelectBay;
    }

    public Boolean getChangeSideCraneWork() {
        return changeSideCraneWork;
    }

    public void setChangeSideCraneWork(Boolean changeSideCraneWork) {
        this.changeSideCraneWork = changeSideCraneWork;
    }

    public Boolean getAutoDeleteCrane() {
        return autoDeleteCrane;
    }

    public void setAutoDeleteCrane(Boolean autoDeleteCrane) {
        this.autoDeleteCrane = autoDeleteCrane;
    }

    public Boolean getKeepMaxRoadBay() {
        return keepMaxRoadBay;
    }

    public void setKeepMaxRoadBay(Boolean keepMaxRoadBay) {
        this.keepMaxRoadBay = keepMaxRoadBay;
    }
}
