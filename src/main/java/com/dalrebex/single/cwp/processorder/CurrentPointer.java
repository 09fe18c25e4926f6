/*
 * Mutable work pointer: bay id, bay key and row are set once in the constructor, while the tier
 * and load/discharge type can be moved through setters. deepCopy lets a caller step one pointer
 * ahead without moving the one it came from.
 */
package com.dalrebex.single.cwp.processorder;

/**
 * CWP作业指针：某倍(bayKey)某排当前所在的层及装卸类型
 */
public class CurrentPointer {
    private Long bayId;
    private String bayKey;
    private Integer rowNo;
    private Integer tierNo;
    private String dlType;

    /**
     * Takes the values as given. Any of them may be null, and nothing checks the tier against the
     * row or bay.
     */
    public CurrentPointer(Long bayId, String bayKey, Integer rowNo, Integer tierNo, String dlType) {
        this.bayId = bayId;
        this.bayKey = bayKey;
        this.rowNo = rowNo;
        this.tierNo = tierNo;
        this.dlType = dlType;
    }

    /**
     * The copy shares the field objects, but Long, String and Integer are immutable, so setTierNo
     * or setDlType on the copy leaves this pointer unchanged.
     */
    public CurrentPointer deepCopy() {
        return new CurrentPointer(bayId, bayKey, rowNo, tierNo, dlType);
    }

    public Long getBayId() {
        return bayId;
    }

    public String getBayKey() {
        return bayKey;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public Integer getTierNo() {
        return tierNo;
    }

    public void setTierNo(Integer tierNo) {
        this.tierNo = tierNo;
    }

    public String getDlType() {
        return dlType;
    }

    public void setDlType(String dlType) {
        this.dlType = dlType;
    }
}
