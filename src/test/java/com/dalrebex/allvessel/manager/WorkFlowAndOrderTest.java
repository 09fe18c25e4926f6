/*
 * Runs AllVesselVisitManager.doWorkFlowAndOrder on CwpTestData inputs and checks the workflow and
 * move number it gives each container. The run helper asserts that every returned order has both
 * values and that each slot plus flag appears once, then returns the orders keyed that way. Tests
 * cover full coverage with discharge before load in each hatch, twin 20' pairing limited by weight
 * difference and by tank type, a bad schedule that is logged while the other berth is still
 * planned, and move order in a single-bay hatch.
 */
package com.dalrebex.allvessel.manager;

import com.dalrebex.CwpTestData;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartCwpImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpWorkOrderInfo;
import org.junit.Test;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static com.dalrebex.CwpTestData.BERTH;
import static com.dalrebex.CwpTestData.VESSEL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class WorkFlowAndOrderTest {

    /**
     * Results are written into r, so the caller can still read its logs; the returned map is keyed
     * by slot followed by flag, such as 010102D.
     */
    private static Map<String, SmartReCwpWorkOrderInfo> run(SmartCwpImportData d, SmartCwpResults r) {
        new AllVesselVisitManager().doWorkFlowAndOrder(d, r);
        Map<String, SmartReCwpWorkOrderInfo> byKey = new HashMap<>();
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            assertNotNull(o.getWorkflow());
            assertNotNull(o.getCwpwkmovenum());
            // Map.put returns the previous value, so a non-null result means the key was already
            // taken.
            assertEquals("container listed twice: " + o.getVesselLocation(), null,
                    byKey.put(o.getVesselLocation() + o.getLduldfg(), o));
        }
        return byKey;
    }

    /**
     * All 40 input containers must come back once. In each of the four hatches with discharge
     * work, the highest discharge move must be below the lowest load move, and the error log must
     * stay empty.
     */
    @Test
    public void everyContainerOnceWithFlowAndOrderDischargeFirst() {
        SmartCwpImportData d = CwpTestData.build();
        SmartCwpResults r = new SmartCwpResults();
        Map<String, SmartReCwpWorkOrderInfo> byKey = run(d, r);
        Set<String> input = new HashSet<>();
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            input.add(c.getvLocation() + c.getLduldfg());
        }
        assertEquals(40, input.size());
        assertEquals(input, byKey.keySet());
        Map<Long, Long> maxD = new HashMap<>(), minL = new HashMap<>();
        for (SmartReCwpWorkOrderInfo o : byKey.values()) {
            long mv = o.getCwpwkmovenum();
            if ("D".equals(o.getLduldfg())) {
                // The first discharge in a hatch is compared against 0, and the first load against
                // Long.MAX_VALUE.
                maxD.put(o.getHatchId(), Math.max(mv, maxD.containsKey(o.getHatchId()) ? maxD.get(o.getHatchId()) : 0L));
            } else {
                minL.put(o.getHatchId(), Math.min(mv, minL.containsKey(o.getHatchId()) ? minL.get(o.getHatchId()) : Long.MAX_VALUE));
            }
        }
        assertEquals(4, maxD.size());
        for (Long hatchId : maxD.keySet()) {
            // A hatch with discharge but no load would make minL.get return null and throw.
            assertTrue("hatch " + hatchId, maxD.get(hatchId) < minL.get(hatchId));
        }
        assertEquals("", r.getSmartReMessageInfo().getErrorLog());
        // The execute log must contain its closing line with the count 8.
        assertTrue(r.getSmartReMessageInfo().getExecuteLog().contains("结束，一共8关"));
    }

    /**
     * The weight limit decides twin pairing. Hatch 11's 20' pair becomes one move with workflow 2,
     * while hatch 12's pair, 10000 apart, stays as two single moves.
     */
    @Test
    public void twin20PairsUnlessWeightDifferenceTooBig() {
        SmartCwpImportData d = CwpTestData.build();
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            if (c.getvLocation().equals("070102")) {
                c.setWeight(20000.0); // partner 050102 weighs 10000, limit 5000
            }
        }
        Map<String, SmartReCwpWorkOrderInfo> byKey = run(d, new SmartCwpResults());
        // hatch 11: a twin pair, one move for both
        assertEquals("2", byKey.get("010102D").getWorkflow());
        assertEquals("2", byKey.get("030102D").getWorkflow());
        // A twin pair shares one move number.
        assertEquals(byKey.get("010102D").getCwpwkmovenum(), byKey.get("030102D").getCwpwkmovenum());
        // The 40' in even bay 02 stays a single lift.
        assertEquals("1", byKey.get("020202D").getWorkflow());
        // hatch 12: too heavy a difference, two single moves
        assertEquals("1", byKey.get("050102D").getWorkflow());
        assertEquals("1", byKey.get("070102D").getWorkflow());
        assertNotEquals(byKey.get("050102D").getCwpwkmovenum(), byKey.get("070102D").getCwpwkmovenum());
    }

    /**
     * Turning 030102 into a tank leaves its general partner 010102 unpaired, and both get workflow
     * 1.
     */
    @Test
    public void tankPairsOnlyWithTank() {
        SmartCwpImportData d = CwpTestData.build();
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            if (c.getvLocation().equals("030102")) {
                c.setcTypeCd("TK"); // partner 010102 is a general container
            }
        }
        Map<String, SmartReCwpWorkOrderInfo> byKey = run(d, new SmartCwpResults());
        assertEquals("1", byKey.get("010102D").getWorkflow());
        assertEquals("1", byKey.get("030102D").getWorkflow());
    }

    /**
     * Adds berth 2 with vessel V2 and clears its berth direction. That schedule fails on its own,
     * its error is logged, and the first berth's 40 containers are still planned.
     */
    @Test
    public void badScheduleIsSkippedAndOtherBerthGoesOn() {
        SmartCwpImportData d = CwpTestData.build();
        CwpTestData.addBerth(d, 2L, "V2");
        d.getSmartScheduleIdInfoList().get(1).setPlanBerthDirect(null);
        SmartCwpResults r = new SmartCwpResults();
        Map<String, SmartReCwpWorkOrderInfo> byKey = run(d, r);
        assertEquals(40, byKey.size());
        for (SmartReCwpWorkOrderInfo o : byKey.values()) {
            // No order may come from berth 2.
            assertEquals(Long.valueOf(BERTH), o.getBerthId());
        }
        assertTrue(r.getSmartReMessageInfo().getErrorLog().contains("船舶(berthId:2)创建船期信息过程中发生异常！"));
    }

    /**
     * Adds hatch 15 with bay 17 on deck and in the hold, each holding one discharge and one load.
     * It also removes 010102, so 030102 has no twin partner.
     */
    @Test
    public void singleBayHatchAndSingle20AfterA40AreOrdered() {
        SmartCwpImportData d = CwpTestData.build();
        // hatch 15: one bay 17, discharge and load on deck and in the hold
        CwpTestData.hatch(d, VESSEL, 15L, 170.0);
        CwpTestData.bay(d, VESSEL, BERTH, 15L, 17, "D", 82);
        CwpTestData.bay(d, VESSEL, BERTH, 15L, 17, "H", 2);
        for (String loc : new String[]{"170182D", "170102D", "170104L", "170184L"}) {
            // substring(0, 6) is the slot and substring(6) the flag; each container is a 20' of
            // 10000.
            CwpTestData.cnt(d, BERTH, 15L, loc.substring(0, 6), "20", loc.substring(6), 10000.0);
        }
        // hatch 11: hold 20' 030102 alone, ordered after the 40' 020202 of the even bay
        d.getSmartVesselContainerInfoList().removeIf(c -> c.getvLocation().equals("010102"));
        Map<String, SmartReCwpWorkOrderInfo> byKey = run(d, new SmartCwpResults());
        // 40 containers, minus 010102, plus the four new ones gives 43.
        assertEquals(43, byKey.size());
        assertEquals("1", byKey.get("030102D").getWorkflow());
        long[] order = new long[4];
        int i = 0;
        for (String key : new String[]{"170182D", "170102D", "170104L", "170184L"}) {
            order[i++] = byKey.get(key).getCwpwkmovenum();
        }
        // The order must be deck discharge, hold discharge, hold load, then deck load.
        assertTrue(order[0] < order[1] && order[1] < order[2] && order[2] < order[3]);
    }
}
