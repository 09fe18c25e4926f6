/*
 * Holds the scores of one solution for one berth: the rehandle rate, the split rate and one work
 * rate for each of six hatch-cover rows. Every rate is stored as a String and is never parsed or
 * checked here, so its format and range are whatever the code that fills it writes. Getters and
 * setters only read and write fields, with no defaults, so any rate left unset stays null.
 */
package com.weldaLor.caller.entity;

/**
    *智能积配解结果评价 (WeldaLorEvaluation)实体类
    */
public class WeldaLorEvaluation {
    /**泊位Id*/
    private Long berthId;
    /**翻箱比率*/
    private String overCntRate;
    /**分票比率*/
    private String splitCntRate;
    /**第一行舱盖板ROB作业房率*/
    private String rowOneHatchRate;
    /**第二行舱盖板ROB作业房率*/
    private String rowTwoHatchRate;
    /**第三行舱盖板ROB作业房率*/
    private String rowThreeHatchRate;
    /**第四行舱盖板ROB作业房率*/
    private String rowFourHatchRate;
    /**第五行舱盖板ROB作业房率*/
    private String rowFiveHatchRate;
    /**第六行舱盖板ROB作业房率*/
    private String rowSixHatchRate;

    public Long getBerthId() {
        return berthId;
    }

    /**
     * One evaluation belongs to one berth; CallWeldaLorResult carries a list of these, so a call
     * may hold several berths.
     */
    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public String getOverCntRate() {
        return overCntRate;
    }

    public void setOverCntRate(String overCntRate) {
        this.overCntRate = overCntRate;
    }

    public String getSplitCntRate() {
        return splitCntRate;
    }

    public void setSplitCntRate(String splitCntRate) {
        this.splitCntRate = splitCntRate;
    }

    /**
     * The six row rates are separate fields, not a list; supporting more rows means adding fields
     * and accessors.
     */
    public String getRowOneHatchRate() {
        return rowOneHatchRate;
    }

    public void setRowOneHatchRate(String rowOneHatchRate) {
        this.rowOneHatchRate = rowOneHatchRate;
    }

    public String getRowTwoHatchRate() {
        return rowTwoHatchRate;
    }

    public void setRowTwoHatchRate(String rowTwoHatchRate) {
        this.rowTwoHatchRate = rowTwoHatchRate;
    }

    public String getRowThreeHatchRate() {
        return rowThreeHatchRate;
    }

    public void setRowThreeHatchRate(String rowThreeHatchRate) {
        this.rowThreeHatchRate = rowThreeHatchRate;
    }

    public String getRowFourHatchRate() {
        return rowFourHatchRate;
    }

    public void setRowFourHatchRate(String rowFourHatchRate) {
        this.rowFourHatchRate = rowFourHatchRate;
    }

    public String getRowFiveHatchRate() {
        return rowFiveHatchRate;
    }

    public void setRowFiveHatchRate(String rowFiveHatchRate) {
        this.rowFiveHatchRate = rowFiveHatchRate;
    }

    public String getRowSixHatchRate() {
        return rowSixHatchRate;
    }

    public void setRowSixHatchRate(String rowSixHatchRate) {
        this.rowSixHatchRate = rowSixHatchRate;
    }
}
