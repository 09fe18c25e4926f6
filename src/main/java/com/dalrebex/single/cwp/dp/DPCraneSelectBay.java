/*
 * Holds, for one (crane, bay) pair, the DP weight in seconds of work and whether taking that bay
 * makes the crane cross another machine. The static lookup finds an entry by comparing pairs by
 * value.
 */
package com.dalrebex.single.cwp.dp;

import java.util.List;

/**
 * DP中某桥吊选择某倍位的权重(作业时间)及是否需要穿越机械
 */
public class DPCraneSelectBay {
    private DPPair dpPair;
    private long dpWorkTime;
    private boolean throughMachine;

    public DPCraneSelectBay(DPPair dpPair) {
        this.dpPair = dpPair;
    }

    /**
     * Linear scan using DPPair.equals that returns the first match. It returns null when no entry
     * matches, so a caller that dereferences the result must pass a pair that is in the list.
     */
    public static DPCraneSelectBay getDpCraneSelectBayByPair(List<DPCraneSelectBay> dpCraneSelectBays, DPPair dpPair) {
        for (DPCraneSelectBay dpCraneSelectBay : dpCraneSelectBays) {
            if (dpCraneSelectBay.getDpPair().equals(dpPair)) {
                return dpCraneSelectBay;
            }
        }
        return null;
    }

    public DPPair getDpPair() {
        return dpPair;
    }

    public long getDpWorkTime() {
        return dpWorkTime;
    }

    public void setDpWorkTime(long dpWorkTime) {
        this.dpWorkTime = dpWorkTime;
    }

    public boolean isThroughMachine() {
        return throughMachine;
    }

    public void setThroughMachine(boolean throughMachine) {
        this.throughMachine = throughMachine;
    }
}
