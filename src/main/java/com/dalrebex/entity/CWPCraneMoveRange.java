package com.dalrebex.entity;

/**
 * 桥吊作业范围（倍位号）
 */
public class CWPCraneMoveRange {
    private String craneNo;
    private Integer bayNoFrom;
    private Integer bayNoTo;

    public CWPCraneMoveRange(String craneNo, Integer bayNoFrom, Integer bayNoTo) {
        this.craneNo = craneNo;
        this.bayNoFrom = bayNoFrom;
        this.bayNoTo = bayNoTo;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public Integer getBayNoFrom() {
        return bayNoFrom;
    }

    public Integer getBayNoTo() {
        return bayNoTo;
    }
}
