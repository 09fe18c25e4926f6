package com.dalrebex.single.cwp.dp;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.single.cwp.cwpvessel.CWPData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class DPTest {

    // 安全距离14，通道宽度28；倍位置 1@0 3@10 5@30 7@40 9@60
    private DPResult run(long[][] w) {
        CWPData cwpData = new CWPData(new VesselVisit(1L, "V", "VES_BER_DIRECT_L", "VESSEL_TYPE_FCS", new SmartCwpResults()));
        List<CWPCrane> cranes = Arrays.asList(new CWPCrane("C1"), new CWPCrane("C2"));
        double[] pos = {0, 10, 30, 40, 60};
        List<CWPBay> bays = new ArrayList<>();
        List<DPCraneSelectBay> list = new ArrayList<>();
        for (int j = 0; j < pos.length; j++) {
            CWPBay bay = new CWPBay(2 * j + 1, 1L);
            bay.setWorkPosition(pos[j]);
            bays.add(bay);
            for (int i = 0; i < 2; i++) {
                DPCraneSelectBay d = new DPCraneSelectBay(new DPPair<>(cranes.get(i).getCraneNo(), bay.getBayNo()));
                d.setDpWorkTime(w[i][j]);
                list.add(d);
            }
        }
        DPResult[][] dp = DP.compute(cranes, bays, list, cwpData);
        return dp[1][4];
    }

    @Test
    public void choosesMostWorkKeepingOrderAndSpan() {
        // C2 单独选3倍(120)不如 C1选1倍 + C2选5倍(相距30)
        DPResult r = run(new long[][]{{100, 50, 0, 0, 0}, {0, 120, 90, 0, 0}});
        assertEquals(190, r.getDpWorkTime());
        assertEquals(Arrays.asList(new DPPair<>("C1", 1), new DPPair<>("C2", 5)), r.getDpTraceBack());
        // 1倍和3倍相距10，不能同时作业
        r = run(new long[][]{{100, 0, 0, 0, 0}, {0, 120, 0, 0, 0}});
        assertEquals(Arrays.asList(new DPPair<>("C2", 3)), r.getDpTraceBack());
        // 桥吊不能交叉：C1在左，C2在右
        r = run(new long[][]{{0, 0, 0, 0, 500}, {500, 0, 0, 0, 0}});
        assertEquals(500, r.getDpWorkTime());
        assertEquals(1, r.getDpTraceBack().size());
    }
}
