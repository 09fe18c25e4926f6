/*
 * Holds one DP state: its total work time and the trace-back of chosen (crane, bay) pairs.
 * deepCopy gives the copy its own list, so appending to a copy's trace leaves the source's trace
 * unchanged.
 */
package com.dalrebex.single.cwp.dp;

import java.util.ArrayList;
import java.util.List;

/**
 * DP结果：总作业时间及按桥吊从左到右排列的(桥吊号, 倍位号)选择
 */
public class DPResult {
    private long dpWorkTime;
    private List<DPPair> dpTraceBack;

    public DPResult() {
        this.dpTraceBack = new ArrayList<>();
    }

    public DPResult deepCopy() {
        DPResult dpResult = new DPResult();
        dpResult.setDpWorkTime(dpWorkTime);
        // Only the list is new; the DPPair objects in it are shared with the source.
        dpResult.setDpTraceBack(new ArrayList<>(dpTraceBack));
        return dpResult;
    }

    public long getDpWorkTime() {
        return dpWorkTime;
    }

    public void setDpWorkTime(long dpWorkTime) {
        this.dpWorkTime = dpWorkTime;
    }

    public List<DPPair> getDpTraceBack() {
        return dpTraceBack;
    }

    public void setDpTraceBack(List<DPPair> dpTraceBack) {
        this.dpTraceBack = dpTraceBack;
    }
}
