package com.dalrebex.entity;

/**
 * 桥吊作业范围（倍位号）
 */
public class CWPCraneMoveRange {
    private String craneNo;

    public CWPCraneMoveRange(String craneNo) {
        this.craneNo = craneNo;
    }

    public String getCraneNo() {
        return craneNo;
    }
}
