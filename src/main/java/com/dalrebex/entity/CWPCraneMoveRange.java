/*
 * Holds only a crane number, set once by the constructor and read back through its getter.
 */
package com.dalrebex.entity;

/**
 * 桥吊作业范围，按桥吊编号登记(不含倍位范围)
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
