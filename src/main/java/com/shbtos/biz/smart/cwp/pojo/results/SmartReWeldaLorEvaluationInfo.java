/*
 * Holds per-berth evaluation figures as Double rates: two container-level rates and six per-row
 * hatch rates named one through six. The class only stores these values; it computes none of them
 * and does not check their range.
 */
package com.shbtos.biz.smart.cwp.pojo.results;

/**
 * Stowage evaluation result.
 */
public class SmartReWeldaLorEvaluationInfo {
    private Long berthId;
    /**
     * Every rate is a boxed Double, so an unset rate reads null rather than 0.0, and unboxing it
     * in arithmetic throws NullPointerException.
     */
    private Double overCntRate;
    private Double splitCntRate;
    /**
     * The six row rates are separate fields, not an array, so code looping over rows must call
     * each getter by name, and a seventh row would need its own field and accessor pair.
     */
    private Double rowOneHatchRate;
    private Double rowTwoHatchRate;
    private Double rowThreeHatchRate;
    private Double rowFourHatchRate;
    private Double rowFiveHatchRate;
    private Double rowSixHatchRate;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Double getOverCntRate() {
        return overCntRate;
    }

    public void setOverCntRate(Double overCntRate) {
        this.overCntRate = overCntRate;
    }

    public Double getSplitCntRate() {
        return splitCntRate;
    }

    public void setSplitCntRate(Double splitCntRate) {
        this.splitCntRate = splitCntRate;
    }

    public Double getRowOneHatchRate() {
        return rowOneHatchRate;
    }

    public void setRowOneHatchRate(Double rowOneHatchRate) {
        this.rowOneHatchRate = rowOneHatchRate;
    }

    public Double getRowTwoHatchRate() {
        return rowTwoHatchRate;
    }

    public void setRowTwoHatchRate(Double rowTwoHatchRate) {
        this.rowTwoHatchRate = rowTwoHatchRate;
    }

    public Double getRowThreeHatchRate() {
        return rowThreeHatchRate;
    }

    public void setRowThreeHatchRate(Double rowThreeHatchRate) {
        this.rowThreeHatchRate = rowThreeHatchRate;
    }

    public Double getRowFourHatchRate() {
        return rowFourHatchRate;
    }

    public void setRowFourHatchRate(Double rowFourHatchRate) {
        this.rowFourHatchRate = rowFourHatchRate;
    }

    public Double getRowFiveHatchRate() {
        return rowFiveHatchRate;
    }

    public void setRowFiveHatchRate(Double rowFiveHatchRate) {
        this.rowFiveHatchRate = rowFiveHatchRate;
    }

    public Double getRowSixHatchRate() {
        return rowSixHatchRate;
    }

    public void setRowSixHatchRate(Double rowSixHatchRate) {
        this.rowSixHatchRate = rowSixHatchRate;
    }
}
