/*
 * Keeps per-bay planning data for one bay number within a hatch: a work position, four work-time
 * figures and three flags. Every value is a plain field set and read through accessors; no method
 * here computes anything.
 */
package com.dalrebex.entity;

public class CWPBay {
    private Integer bayNo;
    private Long hatchId;
    private Double workPosition; // 岸桥到达此bay的前指相对于船首的工作位置

    /**
     * The work times are boxed Long values, so a setter given null makes the matching getter
     * return null.
     */
    private Long dpTotalWorkTime;
    private Long dpCurrentTotalWorkTime;
    private Long dpAvailableWorkTime;
    private Long dpDynamicWorkTime;
    private boolean isKeyBay;
    private boolean isDividedBay;
    /**
     * Boxed Boolean, unlike the two primitive flags above, so setMaxRoadBay accepts null and
     * getMaxRoadBay can then return null.
     */
    private Boolean maxRoadBay;

    /**
     * The four work-time fields start at 0 and the flags at false, so their getters give zero or
     * false before any setter runs; workPosition has no default and stays null until
     * setWorkPosition.
     */
    public CWPBay(Integer bayNo, Long hatchId) {
        this.bayNo = bayNo;
        this.hatchId = hatchId;
        isKeyBay = false;
        isDividedBay = false;
        maxRoadBay = false;

        dpTotalWorkTime = 0L;
        dpCurrentTotalWorkTime = 0L;
        dpAvailableWorkTime = 0L;
        dpDynamicWorkTime = 0L;
    }

    public Boolean getMaxRoadBay() {
        return maxRoadBay;
    }

    public void setMaxRoadBay(Boolean maxRoadBay) {
        this.maxRoadBay = maxRoadBay;
    }

    public Long getDpCurrentTotalWorkTime() {
        return dpCurrentTotalWorkTime;
    }
    public void setDpCurrentTotalWorkTime(Long dpCurrentTotalWorkTime) {
        this.dpCurrentTotalWorkTime = dpCurrentTotalWorkTime;
    }

    public Integer getBayNo() {
        return bayNo;
    }

    public Long getHatchId() {
        return hatchId;
    }

    public Double getWorkPosition() {
        return workPosition;
    }

    public void setWorkPosition(Double workPosition) {
        this.workPosition = workPosition;
    }

    public Long getDpTotalWorkTime() {
        return dpTotalWorkTime;
    }

    public void setDpTotalWorkTime(Long dpTotalWorkTime) {
        this.dpTotalWorkTime = dpTotalWorkTime;
    }

    public Long getDpAvailableWorkTime() {
        return dpAvailableWorkTime;
    }

    public void setDpAvailableWorkTime(Long dpAvailableWorkTime) {
        this.dpAvailableWorkTime = dpAvailableWorkTime;
    }

    public Long getDpDynamicWorkTime() {
        return dpDynamicWorkTime;
    }

    public void setDpDynamicWorkTime(Long dpDynamicWorkTime) {
        this.dpDynamicWorkTime = dpDynamicWorkTime;
    }

    public boolean isKeyBay() {
        return isKeyBay;
    }

    public void setKeyBay(boolean keyBay) {
        isKeyBay = keyBay;
    }

    public boolean isDividedBay() {
        return isDividedBay;
    }

    public void setDividedBay(boolean dividedBay) {
        isDividedBay = dividedBay;
    }
}
