/*
 * Fills the DP table row by row for cranes and column by column for bays. Each cell takes the
 * better of skipping this bay, idling this crane, or assigning the crane to the bay on top of the
 * best result from earlier bays outside the gap. Pair work times come from the DPCraneSelectBay
 * list, and a missing pair counts as 0. The backward gap scan assumes bays in ascending work
 * position, as CWPData.getAllBays returns them. The last cell holds the result for all cranes and
 * bays.
 */
package com.dalrebex.single.cwp.dp;

import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.single.cwp.cwpvessel.CWPData;

import java.util.List;

/**
 * 桥吊选倍DP：每部桥吊最多选一个倍，桥吊按岸线顺序排列，相邻作业桥吊的倍位相距不小于作业通道宽度(两倍安全距离)，
 * 使所选(桥吊,倍)的作业时间之和最大。dp[i][j]为前i+1部桥吊在前j+1个倍中的最优结果。
 */
public class DP {

    public static DPResult[][] compute(List<CWPCrane> cwpCranes, List<CWPBay> cwpBays,
                                       List<DPCraneSelectBay> dpCraneSelectBays, CWPData cwpData) {
        // With no cranes or no bays the loops do nothing and an empty table is returned.
        int n = cwpCranes.size(), m = cwpBays.size();
        // With the default safe span of 14.0 the gap is 28.0.
        double span = 2.0 * cwpData.getCwpConfiguration().getCraneSafeSpan();
        DPResult[][] dp = new DPResult[n][m];
        for (int i = 0; i < n; i++) {
            CWPCrane cwpCrane = cwpCranes.get(i);
            for (int j = 0; j < m; j++) {
                CWPBay cwpBay = cwpBays.get(j);
                DPResult best = new DPResult();
                // 不选该倍 / 该桥吊不作业
                if (j > 0) best = better(best, dp[i][j - 1]);
                if (i > 0) best = better(best, dp[i - 1][j]);
                DPCraneSelectBay dpCraneSelectBay = DPCraneSelectBay.getDpCraneSelectBayByPair(dpCraneSelectBays,
                        new DPPair<>(cwpCrane.getCraneNo(), cwpBay.getBayNo()));
                // A pair with no entry, or with a time of 0 or less, is never assigned.
                long w = dpCraneSelectBay == null ? 0L : dpCraneSelectBay.getDpWorkTime();
                if (w > 0) {
                    // 前一部桥吊只能选距离该倍不小于通道宽度的倍
                    int k = j - 1;
                    // Example: a bay at 100 with earlier bays at 90, 80 and 60 and span 28. The
                    // gaps 10 and 20 are below 28, so k stops at the bay at 60, whose gap is 40.
                    while (k >= 0 && cwpBay.getWorkPosition() - cwpBays.get(k).getWorkPosition() < span) {
                        k--;
                    }
                    // For the first crane, or when no earlier bay is far enough away, the
                    // assignment starts from an empty result.
                    DPResult take = i > 0 && k >= 0 ? dp[i - 1][k].deepCopy() : new DPResult();
                    take.setDpWorkTime(take.getDpWorkTime() + w);
                    take.getDpTraceBack().add(new DPPair<>(cwpCrane.getCraneNo(), cwpBay.getBayNo()));
                    // Using >= means a tie in work time goes to the new assignment even with a
                    // longer trace-back, unlike better, which keeps the shorter one.
                    if (take.getDpWorkTime() >= best.getDpWorkTime()) {
                        best = take;
                    }
                }
                dp[i][j] = best;
            }
        }
        return dp;
    }

    // 作业时间大者优先，相同时选对数少者
    private static DPResult better(DPResult a, DPResult b) {
        // && binds tighter than ||, so the trace-back length only decides when the two work times
        // are equal.
        if (b.getDpWorkTime() > a.getDpWorkTime() || b.getDpWorkTime() == a.getDpWorkTime()
                && b.getDpTraceBack().size() < a.getDpTraceBack().size()) {
            return b;
        }
        return a;
    }
}
