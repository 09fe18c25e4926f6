/*
 * Work block bean that carries only a berth id, as a boxed Long that is null until set.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * An input CWP work block.
 */
public class SmartCwpWorkBlockInfo {
    private Long berthId;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }
}
