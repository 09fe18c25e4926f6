package com.shbtos.biz.smart.cwp.pojo;

/**
 * CWP configuration of a berth.
 */
public class SmartCwpConfigurationInfo {
    private Long berthId;
    private String recycleCntWiFlag;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public String getRecycleCntWiFlag() {
        return recycleCntWiFlag;
    }

    public void setRecycleCntWiFlag(String recycleCntWiFlag) {
        this.recycleCntWiFlag = recycleCntWiFlag;
    }
}
