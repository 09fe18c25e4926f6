/*
 * Mutable pointer used to build a work order over one bay and row. It remembers the top and bottom
 * tier bounds and a current tier that starts at the top. getBoard reads its flag from bayKey, so
 * bayKey must be set and non-empty before it is called.
 */
package com.dalrebex.single.mo.processorder;

/**
 * 编写作业顺序用的作业指针：某倍(bayKey)某排当前所在的层及装卸类型，从顶层开始
 */
public class CurPointer {
    private String bayKey;
    private Integer bayNo;
    private Integer rowNo;
    private Integer tierNo;
    private Integer topTierNo;
    private Integer bottomTierNo;
    private String dlType;

    /**
     * Leaves every field null. Set bayKey before calling getBoard, which otherwise throws
     * NullPointerException.
     */
    public CurPointer() {
    }

    /**
     * tierNo starts equal to topTierNo, so a new pointer sits on the top tier. bottomTierNo is
     * only stored, and nothing checks that it lies below the top.
     */
    public CurPointer(String bayKey, Integer bayNo, Integer rowNo, Integer topTierNo, Integer bottomTierNo, String dlType) {
        this.bayKey = bayKey;
        this.bayNo = bayNo;
        this.rowNo = rowNo;
        this.tierNo = topTierNo;
        this.topTierNo = topTierNo;
        this.bottomTierNo = bottomTierNo;
        this.dlType = dlType;
    }

    // 甲板上下标志：bayKey 的最后一个字符
    public String getBoard() {
        // Example: bayKey "12D" yields "D". An empty bayKey makes substring(-1) throw
        // StringIndexOutOfBoundsException.
        return bayKey.substring(bayKey.length() - 1);
    }

    public String getBayKey() {
        return bayKey;
    }

    public void setBayKey(String bayKey) {
        this.bayKey = bayKey;
    }

    public Integer getBayNo() {
        return bayNo;
    }

    public void setBayNo(Integer bayNo) {
        this.bayNo = bayNo;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public void setRowNo(Integer rowNo) {
        this.rowNo = rowNo;
    }

    public Integer getTierNo() {
        return tierNo;
    }

    public void setTierNo(Integer tierNo) {
        this.tierNo = tierNo;
    }

    public Integer getTopTierNo() {
        return topTierNo;
    }

    public void setTopTierNo(Integer topTierNo) {
        this.topTierNo = topTierNo;
    }

    public Integer getBottomTierNo() {
        return bottomTierNo;
    }

    public void setBottomTierNo(Integer bottomTierNo) {
        this.bottomTierNo = bottomTierNo;
    }

    public String getDlType() {
        return dlType;
    }

    public void setDlType(String dlType) {
        this.dlType = dlType;
    }
}
